/*
 * Jetty WebSocket handler that sends each text message received on any connection to every open
 * connection, the sender included. Each upgrade gets its own socket object. The socket joins a
 * shared copy-on-write set in onOpen and leaves it in onClose, so a broadcast iterates over a
 * snapshot while others connect or disconnect.
 */
package my.com.calraren.util.jniserver;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketHandler;

/**
 * Simple Echo WebSocket handler
 */
public class JniServerWebSocketHandler extends WebSocketHandler
{
	private final Set<JniServerWebSocket> webSockets = new CopyOnWriteArraySet<JniServerWebSocket>();

	@Override
	public WebSocket doWebSocketConnect(HttpServletRequest request, String protocol)
	{
		// The new socket joins the broadcast set only once onOpen runs.
		return new JniServerWebSocket();
	}

	private class JniServerWebSocket implements WebSocket.OnTextMessage
	{
		private Connection connection;

		public void onOpen(Connection connection)
		{
			this.connection = connection;
			webSockets.add(this);
                        
		}

		public void onMessage(String data)
		{
			// a socket that fails is closed, and the message still goes to the others
			for (JniServerWebSocket webSocket : webSockets)
			{
				try
				{
					webSocket.connection.sendMessage(data);
				}
				catch (IOException x)
				{
					webSocket.connection.close();
				}
			}
		}

		public void onClose(int closeCode, String message)
		{
			webSockets.remove(this);
		}
	}
}

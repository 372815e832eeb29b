/*
 * Broadcasts text over websockets. Each connection gets its own JniServerSocket, which joins the
 * shared _members set when opened and leaves it on close. Every text message received on any
 * socket is sent to all current members, the sender included. Ordinary GET requests are handed to
 * the container's servlet named "default".
 */
package my.com.calraren.util.jniserver;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;

/**
 * The device server's general websocket: each text message goes to every open socket.
 */
public class JniServerWebSocketServlet extends WebSocketServlet {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(JniServerWebSocketServlet.class);

	/**
	 * Copy-on-write, so a broadcast iterates over a snapshot, and sockets that open or close
	 * meanwhile cause no ConcurrentModificationException.
	 */
	private final Set<JniServerSocket> _members = new CopyOnWriteArraySet<JniServerSocket>();

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		getServletContext().getNamedDispatcher("default").forward(request, response);
	}

	@Override
	public WebSocket doWebSocketConnect(HttpServletRequest request, String protocol) {
		return new JniServerSocket();
	}

	class JniServerSocket implements WebSocket.OnTextMessage {
		private Connection _connection;

		public void onOpen(Connection connection) {
			_connection = connection;
			_members.add(this);
		}

		public void onMessage(String data) {
			logger.debug("Received: " + data);
			// When a send to one member fails, that member's connection is closed and the loop
			// goes on to the rest.
			for (JniServerSocket member : _members) {
				try {
					member._connection.sendMessage(data);
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
					member._connection.close();
				}
			}
		}

		public void onClose(int closeCode, String message) {
			_members.remove(this);
		}
	}
}

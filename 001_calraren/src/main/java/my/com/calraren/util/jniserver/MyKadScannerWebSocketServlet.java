/*
 * WebSocket servlet that turns text commands into fingerprint, MyKad and picture calls on the
 * Client singleton and sends the results back. While a fingerprint call blocks, a task on a shared
 * single-thread scheduler raises the FINGERPRINT ACQUISITION window once per second. The task is
 * cancelled when the call returns or throws. Text results go out as text frames and byte results
 * as binary frames. Any exception becomes a JSON error reply with status 1. Plain HTTP GET
 * requests are forwarded to the servlet named default.
 */
package my.com.calraren.util.jniserver;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.factory.Client;
import my.com.calraren.util.jna.WindowUtil;
import org.apache.log4j.Logger;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketServlet;
import org.json.simple.JSONObject;

public class MyKadScannerWebSocketServlet extends WebSocketServlet {

	private static final long serialVersionUID = 1L;
	
	 private static final Logger logger = Logger.getLogger(MyKadScannerWebSocketServlet.class);
	
   public static String NEWLINE = System.getProperty("line.separator");
	/**
	 * Sockets are added in onOpen and removed in onClose.
	 */
	private final Set<MyKadScannerSocket> _members = new CopyOnWriteArraySet<MyKadScannerSocket>();
      
   /**
    * One scheduler thread shared by all sockets of this servlet; destroy stops it with
    * shutdownNow.
    */
   private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
      
	@Override
	public void init() throws ServletException {
            super.init();
	}

	@Override
	public void destroy() {
            executor.shutdownNow();
            super.destroy();
	}


    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Hands ordinary HTTP GET requests to the static DefaultServlet that the server registers
        // as default.
        getServletContext().getNamedDispatcher("default").forward(request, response);
    }


	@Override
	public WebSocket doWebSocketConnect(HttpServletRequest request, String protocol) {
		return new MyKadScannerSocket();
	}

	class MyKadScannerSocket implements WebSocket.OnTextMessage {
		private Connection _connection;

		public void onClose(int closeCode, String message) {
			_members.remove(this);
		}

		public void sendMessage(String data) throws IOException {
                    logger.debug("sending binary message: " + data);
                    _connection.sendMessage(data);
		}
                
                public void sendMessage(byte[] data, int offset, int length) throws IOException {
                    logger.debug("sending binary message: " + length);
                    _connection.sendMessage(data, offset, length);
		}

		/**
		 * Commands are matched exactly; any other string is ignored without a reply.
		 */
		public void onMessage(String command) {
                    logger.debug("Received: " + command);
                    try {
                        final String windowTitle = "FINGERPRINT ACQUISITION";
                        logger.debug("Command: " + command);
                        if("verifyFingerprint".equals(command)) {
                           // keep the fingerprint window in front while the device waits
                           ScheduledFuture<?> windowTask = executor.scheduleAtFixedRate(new Runnable() {
                              public void run() {
                               WindowUtil.showWindow(windowTitle, 9);
                              }
                            }, 0L, 1L, TimeUnit.SECONDS);
                            String[] verifyFingerprint;
                            try {
                                verifyFingerprint = Client.getInstance().verifyFingerprint();
                            } finally {
                                windowTask.cancel(true);
                            }
                            // A null result sends nothing; otherwise the array goes out as list
                            // text, such as [a, b].
                            if(null != verifyFingerprint) {
                               sendMessage(Arrays.asList(verifyFingerprint).toString());
                            }
                        } else if("getFingerprint".equals(command)) {
                            // Same window-raising task as for verifyFingerprint, here while
                            // getFingerprint blocks.
                            ScheduledFuture<?> windowTask = executor.scheduleAtFixedRate(new Runnable() {
                              public void run() {
                               WindowUtil.showWindow(windowTitle, 9);
                              }
                            }, 0L, 1L, TimeUnit.SECONDS);
                            byte[] fingerprint;
                            try {
                                fingerprint = Client.getInstance().getFingerprint();
                            } finally {
                                windowTask.cancel(true);
                            }
                            if(null != fingerprint) {
                               sendMessage(fingerprint, 0, fingerprint.length);
                            }
                        } else if("getMatchResult".equals(command)) {
                            // The match result is not sent back to the client.
                            Client.getInstance().getMatchResult(null, null);
                        } else if("verifyMykadAndFingerprint".equals(command)) {
                            HashMap<String, Object> details = Client.getInstance().verifyMykadAndFingerprint();
                            JSONObject jsonObject = new JSONObject();
                            for (Map.Entry<String, Object> entry : details.entrySet()) {
                                logger.debug("key:" + entry.getKey() + ", value:" + entry.getValue());
                                // Only String values reach the JSON. For example, {name="A",
                                // photo=byte[]} is sent as {"name":"A"}.
                                if(entry.getValue() instanceof String) {
                                    jsonObject.put(entry.getKey(), entry.getValue());
                                }
                            }
                            sendMessage(jsonObject.toJSONString());                              
                        } else if("getPicture".equals(command)) {
                            byte[] picture = Client.getInstance().getPicture();
                            if(null != picture) {
                               sendMessage(picture, 0, picture.length);
                            }
                        }
                    } catch (Exception e) {
                        logger.error(e.getMessage(), e);
                        // Exceptions from every command end here and become
                        // {"status":"1","data":message}. If sending that reply fails, it is only
                        // logged.
                        JSONObject errorResponse = new JSONObject();
                        errorResponse.put("status", "1");
                        errorResponse.put("data", e.getMessage());
                        try {
                            sendMessage(errorResponse.toJSONString());
                        } catch (IOException ioe) {
                            logger.error(ioe.getMessage(), ioe);
                        }
                    }
		}

		public boolean isOpen() {
			return _connection.isOpen();
		}
		
		@Override
		public void onOpen(Connection connection) {
			_members.add(this);
			// Set in onOpen; the send methods and isOpen rely on it, so they expect onOpen to have
			// run.
			this._connection = connection;
			try {
				// A greeting is sent as soon as the socket opens; a send failure is only printed.
				connection.sendMessage("Server received Web Socket upgrade and added it to Receiver List.");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

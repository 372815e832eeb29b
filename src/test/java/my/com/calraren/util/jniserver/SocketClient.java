/*
 * A blocking websocket client for ServerTest built on Jetty's client factory, which is created and
 * started on the first open and then shared. open connects and waits at most ten seconds; the
 * connection handed to onOpen is kept for send, and every frame received is queued so next returns
 * frames in arrival order.
 */
package my.com.calraren.util.jniserver;

import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.websocket.WebSocket;
import org.eclipse.jetty.websocket.WebSocketClientFactory;

/**
 * A websocket client for the tests: text frames arrive as Strings, binary frames as byte[].
 */
class SocketClient implements WebSocket.OnTextMessage, WebSocket.OnBinaryMessage {

    /**
     * Started lazily without locking, so open is meant to be called from one thread.
     */
    private static WebSocketClientFactory factory;

    final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
    private Connection connection;

    static SocketClient open(String path) throws Exception {
        if (null == factory) {
            factory = new WebSocketClientFactory();
            factory.start();
        }
        SocketClient socket = new SocketClient();
        // get blocks until the handshake completes and throws a TimeoutException after ten
        // seconds.
        factory.newWebSocketClient().open(new URI("ws://localhost:" + ServerTest.PORT + path), socket).get(10, TimeUnit.SECONDS);
        return socket;
    }

    void send(String text) throws Exception {
        connection.sendMessage(text);
    }

    Object next() throws InterruptedException {
        // Returns null when no frame arrives within 20 seconds, so a test's equality check fails
        // instead of hanging.
        return received.poll(20, TimeUnit.SECONDS);
    }

    public void onOpen(Connection connection) {
        this.connection = connection;
    }

    public void onClose(int closeCode, String message) {
    }

    public void onMessage(String data) {
        received.add(data);
    }

    /**
     * Only the frame's range is copied out, so each queued array holds exactly this message and
     * does not depend on the buffer passed in.
     */
    public void onMessage(byte[] data, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        received.add(copy);
    }
}

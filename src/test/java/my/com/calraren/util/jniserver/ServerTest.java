/*
 * Starts the device server through App.main on a daemon thread once for the class and waits until
 * its REST entry point answers, then drives it over HTTP and websockets. The tests cover REST
 * replies, default-servlet pages, delivery of each message to every open socket, and the card,
 * fingerprint and cheque commands, whose answers are checked against files under the directory
 * that device.data.dir names. Websocket tests go through SocketClient, which queues each frame for
 * next.
 */
package my.com.calraren.util.jniserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The device server as App starts it, on the device stand-ins.
 */
public class ServerTest {

    /**
     * SocketClient builds its URLs from this port too, so it must be the port App listens on.
     */
    static final int PORT = 8088;
    /**
     * The first text frame each device socket is expected to receive after connecting.
     */
    private static final String GREETING = "Server received Web Socket upgrade and added it to Receiver List.";
    /**
     * Read once when the class loads; the fingerprint test overrides the property and restores it
     * from this value.
     */
    private static final String DATA = System.getProperty("device.data.dir");

    @BeforeClass
    public static void startServer() throws Exception {
        // A daemon thread lets setup continue while App.main runs, and lets the JVM exit without
        // stopping the server.
        Thread server = new Thread(new Runnable() {
            public void run() {
                try {
                    App.main(new String[0]);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        server.setDaemon(true);
        server.start();
        // Polls at most 100 times, 200 ms apart, about 20 seconds; if the server never answers,
        // setup still ends and the tests fail on their first request.
        for (int i = 0; i < 100 && !answers("/restapi/entry-point/test"); i++) {
            Thread.sleep(200);
        }
    }

    /**
     * Any exception, such as a refused connection while the server starts, counts as not
     * answering.
     */
    private static boolean answers(String path) {
        try {
            get(path);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the whole body as UTF-8; an error status makes getInputStream throw instead of
     * returning.
     */
    private static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + PORT + path).openConnection();
        InputStream in = connection.getInputStream();
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void restEntryPointAnswersTextAndJson() throws Exception {
        assertEquals("Test", get("/restapi/entry-point/test"));
        JSONObject json = (JSONObject) new JSONParser().parse(get("/restapi/entry-point/testjson"));
        assertEquals("Hello", json.get("message"));
        assertEquals("Entry Point", json.get("source"));
    }

    @Test
    public void plainGetsReachTheDefaultServlet() throws Exception {
        assertTrue(get("/jniserver/").contains("Device server"));
        assertTrue(get("/mykadscanner/").contains("Device server"));
    }

    @Test
    public void echoAndWebsocketSendEachMessageToEveryOpenSocket() throws Exception {
        for (String path : new String[] { "/echo/", "/websocket" }) {
            // Waiting for the first socket's own message shows it has been registered, so the
            // second socket's message reaches both.
            SocketClient first = SocketClient.open(path);
            // its own message comes back once the server has added it to the open sockets
            first.send("first open");
            assertEquals("first open", first.next());
            SocketClient second = SocketClient.open(path);
            second.send("hello from " + path);
            assertEquals("hello from " + path, first.next());
            assertEquals("hello from " + path, second.next());
        }
    }

    @Test
    public void mykadScannerReadsTheCardAndItsPhoto() throws Exception {
        SocketClient socket = SocketClient.open("/mykadscanner");
        assertEquals(GREETING, socket.next());

        socket.send("verifyMykadAndFingerprint");
        // Text frames arrive as String and binary frames as byte[], hence the casts.
        JSONObject card = (JSONObject) new JSONParser().parse((String) socket.next());
        assertEquals("AHMAD BIN ABDULLAH", card.get("name"));
        assertEquals("800101145678", card.get("newIC"));
        assertEquals("A1234567", card.get("oldIC"));
        assertEquals("50450", card.get("postCode"));

        socket.send("getPicture");
        assertArrayEquals(Files.readAllBytes(Paths.get(DATA, "mykad/photo.jpg")), (byte[]) socket.next());
    }

    @Test
    public void mykadScannerTakesAndVerifiesTheLiveFinger() throws Exception {
        SocketClient socket = SocketClient.open("/mykadscanner");
        assertEquals(GREETING, socket.next());

        socket.send("getFingerprint");
        assertArrayEquals(Files.readAllBytes(Paths.get(DATA, "finger/live.tpl")), (byte[]) socket.next());

        socket.send("verifyFingerprint");
        // The answer is a list in toString form: status 0, then the old and new IC numbers.
        assertEquals("[0, A1234567, 800101145678]", socket.next());

        // a card whose old IC number cannot be read: the command answers with its error
        Path card = Files.createTempDirectory("devices");
        Files.createDirectories(card.resolve("mykad"));
        Files.write(card.resolve("mykad/card.properties"), "name=SOMEONE\n".getBytes());
        System.setProperty("device.data.dir", card.toString());
        try {
            socket.send("verifyFingerprint");
            JSONObject error = (JSONObject) new JSONParser().parse((String) socket.next());
            assertEquals("1", error.get("status"));
            assertTrue(error.toString(), ((String) error.get("data")).contains("old I/C No"));
        } finally {
            System.setProperty("device.data.dir", DATA);
        }
    }

    @Test
    public void chequeScannerAnswersTheScannedChequesSplitByTheConfiguredPositions() throws Exception {
        SocketClient socket = SocketClient.open("/chequescanner?country=MY");
        assertEquals(GREETING, socket.next());

        // Two cheques are fed, giving two answers, the second holding both cheques.
        socket.send("doScanMultiple");
        // one answer per cheque fed, each with every cheque scanned so far
        assertEquals(1, ((JSONArray) new JSONParser().parse((String) socket.next())).size());
        JSONArray cheques = (JSONArray) new JSONParser().parse((String) socket.next());
        assertEquals(2, cheques.size());
        JSONObject second = (JSONObject) cheques.get(1);
        assertEquals("123457", second.get("chequeNumber"));
        assertEquals("14", second.get("chequeDigit"));
        assertEquals("010001", second.get("branchCode"));
        assertEquals("012345678901", second.get("accountNumber"));
        assertEquals("10", second.get("transactionCode"));
    }
}

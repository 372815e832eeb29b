/*
 * Tests the serial MICR path on a pseudo-terminal pair that socat creates once for the class. It
 * checks the settings read from the KERN_COMMON_MICR category, a MICR line written at the device
 * end and parsed into a ChequeMicr by the MicrLocal brand, the raw line passed to a MicrReader
 * listener, and bytes sent from SerialInterface reaching the device end. Each test that opens the
 * port releases it before it ends.
 */
package my.com.calraren.icba10.kernel.deviceinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gnu.io.SerialPort;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import my.com.calraren.icba10.kernel.deviceinterface.local.InterfaceUtil;
import my.com.calraren.icba10.kernel.deviceinterface.local.ParallelInterface;
import my.com.calraren.icba10.kernel.deviceinterface.local.SerialInterface;
import my.com.calraren.icba10.kernel.deviceinterface.local.SerialProperties;
import my.com.calraren.icba10.kernel.deviceinterface.local.event.DataAvailable;
import my.com.calraren.icba10.kernel.deviceinterface.local.event.ReceiveInputType;
import my.com.calraren.icba10.kernel.deviceinterface.local.exception.InterfaceNotSupportedException;
import my.com.calraren.icba10.kernel.deviceinterface.local.micrreader.MicrReader;
import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrBrand;
import my.com.calraren.icba10.kernel.deviceinterface.micr.brand.MicrCallback;
import my.com.calraren.icba10.kernel.deviceinterface.micr.factory.ChequeMicrServiceFactory;
import my.com.calraren.icba10.kernel.deviceinterface.micr.utils.ChequeMicr;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The serial MICR reader on a socat pty pair: /tmp/ttyMICR is the port the code opens,
 * /tmp/ttyMICR.device the reader's end.
 */
public class SerialPortTest {

    private static Process socat;

    @BeforeClass
    public static void plugInTheReader() throws Exception {
        // raw,echo=0 makes both ends pass bytes unchanged and not echo them back.
        socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=/tmp/ttyMICR", "pty,raw,echo=0,link=/tmp/ttyMICR.device").start();
        // Waits up to 50 times 100 ms, five seconds, for the device link to appear, and goes on
        // even if it never does.
        for (int i = 0; i < 50 && !new File("/tmp/ttyMICR.device").exists(); i++) {
            Thread.sleep(100);
        }
    }

    @AfterClass
    public static void unplugTheReader() {
        socat.destroy();
    }

    @Test
    public void serialSettingsComeFromTheMicrCategory() {
        SerialProperties settings = InterfaceUtil.getSerialProperties("KERN_COMMON_MICR");
        assertEquals("/tmp/ttyMICR", settings.getPort());
        assertEquals(9600, settings.getBaudRate());
        assertEquals(8, settings.getDatabits());
        assertEquals(1, settings.getStopbits());
        assertEquals(SerialPort.PARITY_NONE, settings.getParity());
    }

    @Test
    public void aMicrLineFromTheReaderReachesTheCallbackParsed() throws Exception {
        final BlockingQueue<List<ChequeMicr>> scanned = new LinkedBlockingQueue<List<ChequeMicr>>();
        MicrBrand reader = ChequeMicrServiceFactory.getBrandByName("MicrLocal");
        reader.setCountryCode("MY");
        // The callback only queues the parsed list, handing it to the waiting test; the raw string
        // list is ignored.
        reader.setCallback(new MicrCallback() {
            public void setChequeMicrList(List<ChequeMicr> chequeMicrList) {
                scanned.add(chequeMicrList);
            }

            public void setMicrList(List<String> micrList) {
            }
        });
        // Connected before the line is written, so the port is open to receive it.
        reader.doConnect();
        try (OutputStream device = new FileOutputStream("/tmp/ttyMICR.device")) {
            device.write(";123456<t14010001t012345678901<10".getBytes());
        }
        List<ChequeMicr> cheques = scanned.poll(20, TimeUnit.SECONDS);
        // Disconnected before the asserts, so a failing assert still leaves the port free for
        // later tests.
        reader.doDisconnect();

        // The line ;123456<t14010001t012345678901<10 splits as 123456 for the cheque number; after
        // t, the eight digits 14010001 give digit 14 and branch 010001; after the next t comes
        // account 012345678901; and after < comes transaction code 10.
        assertEquals(1, cheques.size());
        ChequeMicr cheque = cheques.get(0);
        assertEquals("123456", cheque.getChequeNumber());
        assertEquals("14", cheque.getChequeDigit());
        assertEquals("010001", cheque.getBranchCode());
        assertEquals("012345678901", cheque.getAccountNumber());
        assertEquals("10", cheque.getTransactionCode());
    }

    @Test
    public void micrReaderHandsALineToItsListenerAndClosesThePortOnExit() throws Exception {
        final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
        DataAvailable listener = new DataAvailable() {
            public void onDataAvailable(Integer dataSize, String data) {
                received.add(data);
            }

            public void onDataAvailable(InputStream data) {
            }
        };
        // Only the string overload records data, and the listener is set to DATA_ONLY input.
        listener.setReceiveInputType(ReceiveInputType.DATA_ONLY);
        MicrReader reader = new MicrReader();
        reader.init(listener);
        // longer than the 20 bytes read at a time
        try (OutputStream device = new FileOutputStream("/tmp/ttyMICR.device")) {
            device.write(";123456<t14010001t012345678901<10".getBytes());
        }
        // The 33-character line needs two 20-byte reads, yet it reaches the listener whole.
        assertEquals(";123456<t14010001t012345678901<10", received.poll(20, TimeUnit.SECONDS));
        reader.exit();
        // closed on exit, so the port opens again
        new SerialInterface("test", InterfaceUtil.getSerialProperties("KERN_COMMON_MICR")).getSerialPort().close();
    }

    @Test
    public void sendReachesTheReaderAndAMissingParallelPortIsRefused() throws Exception {
        SerialInterface serial = new SerialInterface("test", InterfaceUtil.getSerialProperties("KERN_COMMON_MICR"));
        try (InputStream device = new FileInputStream("/tmp/ttyMICR.device")) {
            serial.send("PING");
            byte[] received = new byte[4];
            int read = 0;
            // A read may return fewer bytes than asked for, so it loops until all four have come.
            while (read < 4) {
                read += device.read(received, read, 4 - read);
            }
            assertEquals("PING", new String(received));
        } finally {
            // Closed in finally, so the port is released even when the assert fails.
            serial.getSerialPort().close();
        }
        // this machine has no parallel port
        try {
            new ParallelInterface(null, "test");
            fail("no parallel port here");
        } catch (InterfaceNotSupportedException e) {
            // Constructing a ParallelInterface on a machine without a parallel port fails with
            // error code 0101013.
            assertEquals("0101013", e.getErrorCode());
        }
    }
}

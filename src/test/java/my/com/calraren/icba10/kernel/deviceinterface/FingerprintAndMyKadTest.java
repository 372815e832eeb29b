/*
 * Exercises fingerprint checking and MyKad card reading against device files in a per-test
 * DeviceData copy. Tests edit that copy to change the live finger, the card contents or the reader
 * status. Results come back as codes: "0" for a match, "99" for no match and "98" when there is no
 * template or card. The @After method points device.data.dir back at the shipped data, and runMain
 * captures what a main method prints.
 */
package my.com.calraren.icba10.kernel.deviceinterface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;

import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.authenticate.BiometricsAuthentication;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.factory.Client;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.factory.FingerPrintServiceFactory;
import my.com.calraren.icba10.kernel.deviceinterface.fingerprint.utils.ResolveFingerPrintBrands;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.exception.MykadException;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.factory.MyKadFactory;
import my.com.calraren.icba10.kernel.security.auth.delegate.AuthenticationResult;
import my.com.calraren.icba10.kernel.security.auth.delegate.SecurityDto;
import my.com.calraren.icba10.kernel.security.auth.jaas.LoginFailedException;
import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;

import org.apache.log4j.Logger;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.SimpleLayout;
import org.junit.After;
import org.junit.Test;

public class FingerprintAndMyKadTest {

    @After
    public void restoreDevices() {
        // Runs even when a test fails, so a later test never reads an edited copy.
        DeviceData.restore();
    }

    @Test
    public void verifyFingerprintMatchesTheLiveFingerAgainstTheCard() throws Exception {
        DeviceData devices = new DeviceData().use();
        // With the shipped data, the first element is the match code and the other two are values
        // read from the card.
        assertEquals(Arrays.asList("0", "A1234567", "800101145678"), Arrays.asList(new Client().verifyFingerprint()));

        devices.write("finger/live.tpl", "MINUTIAE:SOMEONE-ELSE");
        assertEquals("99", new Client().verifyFingerprint()[0]);

        // a brand that does no matching matches no finger
        devices.write("finger/live.tpl", new String(devices.read("mykad/right.tpl"), "UTF-8"));
        // CustomConfig is shared and not reset by @After, so the brand is put back to Sagem in
        // finally.
        CustomConfig.getInstance().setProperty("KERN_BUNDLE_ScanningDevice", "Device", "SecureMetric");
        try {
            assertEquals("99", new Client().verifyFingerprint()[0]);
        } finally {
            CustomConfig.getInstance().setProperty("KERN_BUNDLE_ScanningDevice", "Device", "Sagem");
        }

        // a card field that cannot be read ends the check, and the reader is released
        devices.write("mykad/card.properties", new String(devices.read("mykad/card.properties"), "UTF-8").replaceAll("oldICNo=.*\\n", ""));
        try {
            new Client().verifyFingerprint();
            fail("no old IC number on the card");
        } catch (MykadException e) {
            assertNull(MyKadFactory.getEngineByName("Sagem").getPicture());
        }

        devices.write("mykad/status", "nocard");
        // With no card, the code is "98" and both card values are null; the combined call then
        // returns a map holding only authResult.
        assertEquals(Arrays.asList("98", null, null), Arrays.asList(new Client().verifyFingerprint()));
        HashMap<?, ?> details = new Client().verifyMykadAndFingerprint();
        assertEquals("98", details.get("authResult"));
        assertEquals(1, details.size());
    }

    @Test
    public void matchResultTellsMatchNoMatchAndNoTemplate() throws Exception {
        DeviceData devices = new DeviceData().use();
        Client client = new Client();
        assertEquals("0", client.getMatchResult(client.getFingerprint(), devices.read("mykad/right.tpl")));
        assertEquals("99", client.getMatchResult(client.getFingerprint(), devices.read("mykad/left.tpl")));
        assertEquals("98", client.getMatchResult(null, null));
    }

    /**
     * Builds a login that requires biometrics, with the given authentication type, unique id and
     * two stored templates.
     */
    private static SecurityDto login(String authTyp, String uniqID, byte[] bio1, byte[] bio2) {
        AuthenticationResult result = new AuthenticationResult();
        result.setAuthReq("Y");
        result.setAuthTyp(authTyp);
        result.setUniqID(uniqID);
        result.setBioByte1(bio1);
        result.setBioByte2(bio2);
        SecurityDto dto = new SecurityDto();
        dto.setAuthenticationResult(result);
        return dto;
    }

    @Test
    public void biometricLoginFollowsItsBranches() throws Exception {
        DeviceData devices = new DeviceData().use();
        BiometricsAuthentication auth = new BiometricsAuthentication();
        byte[] left = devices.read("mykad/left.tpl");
        byte[] right = devices.read("mykad/right.tpl");

        // stored templates: the live finger matches the second one
        assertEquals("0", auth.authenticate(login("R", null, left, right), "u1"));
        assertEquals("99", auth.authenticate(login("R", null, left, left), "u1"));
        // a second template is required as well as the first
        assertEquals("98", auth.authenticate(login("R", null, right, null), "u1"));

        // MyKad card: the matching card must be the user's
        assertEquals("0", auth.authenticate(login("L", "800101145678", null, null), "u1"));
        try {
            auth.authenticate(login("L", "900101145678", null, null), "u1");
            fail("another user's card");
        } catch (LoginFailedException e) {
            // A card whose number differs from the unique id fails with error code 0101021.
            assertEquals("0101021", e.getErrorCode());
        }

        // no finger required
        SecurityDto noFinger = login("L", null, null, null);
        noFinger.getAuthenticationResult().setAuthReq("N");
        // With authReq N, the result is "0" although no template or card value is given.
        assertEquals("0", auth.authenticate(noFinger, "u1"));
    }

    @Test
    public void myKadFactoryMainPrintsTheCardOfTheEngineTyped() throws Exception {
        // main ends with System.exit, so it runs in a process of its own
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"),
                "-Djava.library.path=" + System.getProperty("java.library.path"),
                "-Ddevice.data.dir=" + System.getProperty("device.data.dir"),
                MyKadFactory.class.getName()).redirectErrorStream(true).start();
        // The engine name goes in on standard input, and closing that stream ends the input.
        // Stderr was merged into stdout, so one stream holds everything printed.
        process.getOutputStream().write("Sagem\n".getBytes());
        process.getOutputStream().close();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor());
        assertTrue(out, out.contains("Name: AHMAD BIN ABDULLAH"));
        assertTrue(out, out.contains("New Ic NO 800101145678"));
        // The printed output includes the byte length of the shipped photo file.
        assertTrue(out, out.contains(String.valueOf(DeviceData.shipped("mykad/photo.jpg").length())));
    }

    @Test
    public void brandMainsPrintTheDeclaredBrands() throws Exception {
        // FingerPrintServiceFactory prints to System.out, so runMain captures it.
        String out = runMain(null, () -> FingerPrintServiceFactory.main(new String[0]));
        assertTrue(out, out.contains("Default Brand: Sagem"));

        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // ResolveFingerPrintBrands logs rather than prints, so a WriterAppender on its logger
        // collects the lines, and finally detaches it again.
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        Logger.getLogger(ResolveFingerPrintBrands.class).addAppender(appender);
        try {
            ResolveFingerPrintBrands.main(new String[0]);
        } finally {
            Logger.getLogger(ResolveFingerPrintBrands.class).removeAppender(appender);
        }
        String brands = log.toString();
        // Each brand appears in Brand.toString form: name = implClass, with " (default)" added for
        // the default.
        assertTrue(brands, brands.contains("Sagem = my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand.Sagem (default)"));
        assertTrue(brands, brands.contains("Iris = "));
        assertTrue(brands, brands.contains("SecureMetric = "));
    }

    @Test
    public void cardPictureIsThePhotoOnTheCard() throws Exception {
        DeviceData devices = new DeviceData().use();
        assertArrayEquals(devices.read("mykad/photo.jpg"), new Client().getPicture());
        // Status noreader makes getPicture return null.
        devices.write("mykad/status", "noreader");
        assertNull(new Client().getPicture());
    }

    /**
     * Unlike Runnable, lets the body throw checked exceptions such as those of main.
     */
    interface Main {
        void run() throws Exception;
    }

    /**
     * Swaps System.in only when a stream is given and System.out always, puts both back in
     * finally, and returns what was printed; the PrintStream flushes on each println.
     */
    static String runMain(InputStream in, Main main) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (null != in) {
                System.setIn(in);
            }
            System.setOut(new PrintStream(out, true));
            main.run();
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        return out.toString();
    }
}

/*
 * Tests signature capture by writing a script for the pad to a temp file and naming it in the
 * signature.pad property. SignatureWizardScript's capture leaves JPEG bytes and sets an icon on
 * the given label. CustomSignatureWizardScript reports through its listener whether the capture
 * was accepted, cancelled or failed. Captures run in the background, so the tests poll or wait on
 * a queue, and each waits until the script stops running before starting another.
 */
package my.com.calraren.icba10.kernel.deviceinterface.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import my.com.calraren.icba10.kernel.deviceinterface.signature.custom.CustomSignatureEventListener;
import my.com.calraren.icba10.kernel.deviceinterface.signature.custom.CustomSignatureStatusType;
import my.com.calraren.icba10.kernel.deviceinterface.signature.custom.CustomSignatureWizardScript;
import my.com.calraren.icba10.kernel.deviceinterface.signature.custom.SignatureResult;

import org.junit.After;
import org.junit.Test;

/**
 * Signing on the stand-in pad, whose input is the file that "signature.pad" names.
 */
public class SignaturePadTest {

    /**
     * The pad is 640 by 480, model STU-500; after three button presses, one four-point stroke is
     * drawn and Ok ends the signing.
     */
    private static final String SIGNING = "pad 640 480 STU-500\npress Next\npress Check\npress Next\n"
            + "stroke 100,300 200,250 300,320 400,260\npress Ok\n";

    @After
    public void unplug() {
        // Cleared after each test so a later test does not read this test's pad file.
        System.clearProperty("signature.pad");
    }

    private static void pad(String input) throws Exception {
        File file = File.createTempFile("pad", ".txt");
        Files.write(file.toPath(), input.getBytes("UTF-8"));
        System.setProperty("signature.pad", file.getPath());
    }

    @Test
    public void wizardRendersTheSignedStrokesAsJpegIntoTheLabel() throws Exception {
        pad(SIGNING);
        JLabel label = new JLabel();
        SignatureWizardScript script = new SignatureWizardScript(new JPanel(), label, "AHMAD", "");
        script.startCapturing();
        // Polls up to 100 times 100 ms, ten seconds, for the captured bytes.
        for (int i = 0; i < 100 && null == script.getFileByteArrays(); i++) {
            Thread.sleep(100);
        }
        byte[] jpeg = script.getFileByteArrays();
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg));
        // The JPEG is 500 by 300 although the pad declared 640 by 480, and the label's icon has
        // the same width.
        assertEquals(500, image.getWidth());
        assertEquals(300, image.getHeight());
        assertEquals(500, ((ImageIcon) label.getIcon()).getIconWidth());
        // Waits for this capture to stop before the next pad file is set.
        for (int i = 0; i < 100 && script.isRunning(); i++) {
            Thread.sleep(50);
        }

        // a pad of no known model is let go
        pad("pad 500 300 XYZ-1\npress Next\n");
        script = new SignatureWizardScript(new JPanel(), label, "AHMAD", "");
        script.startCapturing();
        // Gives the capture time to start, so the running check below is not passed merely because
        // it has not yet begun.
        Thread.sleep(500);
        for (int i = 0; i < 100 && script.isRunning(); i++) {
            Thread.sleep(50);
        }
        assertFalse(script.isRunning());
    }

    /**
     * Each event is queued as its name and its SignatureResult, in the order the listener receives
     * them.
     */
    private static BlockingQueue<Object[]> listen(CustomSignatureWizardScript script) {
        final BlockingQueue<Object[]> events = new LinkedBlockingQueue<Object[]>();
        script.setCustomSignatureEventListener(new CustomSignatureEventListener() {
            public void canceledEvent(SignatureResult result) {
                events.add(new Object[] { "canceled", result });
            }

            public void errorEvent(SignatureResult result) {
                events.add(new Object[] { "error", result });
            }

            public void acceptedEvent(SignatureResult result) {
                events.add(new Object[] { "accepted", result });
            }
        });
        return events;
    }

    /** One pad: the next capture may start once this one has let it go. */
    private static void released(CustomSignatureWizardScript script) throws InterruptedException {
        // Waits at most 100 times 50 ms, five seconds.
        for (int i = 0; i < 100 && script.isRunning(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void customWizardReportsAcceptedCancelledAndPadNotFound() throws Exception {
        pad(SIGNING);
        CustomSignatureWizardScript script = new CustomSignatureWizardScript(new JPanel(), "AHMAD", "", "Cash withdrawal",
                "RM 500.00", "I agree to the terms", "ref:TX-1001");
        BlockingQueue<Object[]> events = listen(script);
        script.startCapturing();
        // Waits up to ten seconds and gives null if no event comes.
        Object[] event = events.poll(10, TimeUnit.SECONDS);
        assertEquals("accepted", event[0]);
        SignatureResult result = (SignatureResult) event[1];
        assertEquals(CustomSignatureStatusType.ACCEPTED.getValue(), result.getStatus());
        byte[] png = result.getSignatureData();
        // 0x89 then P are the first bytes of the PNG file signature.
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
        // Read as ISO-8859-1, each byte maps to one character, so the reference text inside the
        // PNG can be searched as a string.
        assertTrue(new String(png, "ISO-8859-1").contains("ref:TX-1001"));
        released(script);

        pad("pad 800 480 STU-530\nstroke 10,10 50,50\npress Cancel\n");
        // The terms and reference may be null.
        script = new CustomSignatureWizardScript(new JPanel(), "AHMAD", "", "Cash withdrawal", "RM 500.00", null, null);
        events = listen(script);
        script.startCapturing();
        event = events.poll(10, TimeUnit.SECONDS);
        assertEquals("canceled", event[0]);
        assertEquals(CustomSignatureStatusType.CANCEL.getValue(), ((SignatureResult) event[1]).getStatus());
        // A cancelled capture leaves no image bytes.
        assertNull(script.getFileByteArrays());
        released(script);

        pad("nopad\n");
        script = new CustomSignatureWizardScript(new JPanel(), "AHMAD", "", "Cash withdrawal", "RM 500.00", null, null);
        events = listen(script);
        script.startCapturing();
        event = events.poll(10, TimeUnit.SECONDS);
        assertEquals("error", event[0]);
        // A nopad script gives an error event with status PAD_NOT_FOUND.
        assertEquals(CustomSignatureStatusType.PAD_NOT_FOUND.getValue(), ((SignatureResult) event[1]).getStatus());
        assertNotNull(event[1]);
    }
}

/*
 * Runs a two-page signing wizard on a signature pad from its own thread. startCapturing claims a
 * static running flag, optionally watches the parent panel and starts run, which creates the pad
 * controls, installs the button handler, connects the pad, picks a layout from the pad width and
 * shows a terms page. Next moves to the signature page only after the check box is ticked; Ok
 * renders a captured signature to JPEG bytes, shows it in the label and closes the wizard. Cancel,
 * or removing the panel from its ancestors, closes the wizard without a result.
 */
package my.com.calraren.icba10.kernel.deviceinterface.signature;

import com.florentis.signature.SigCtl;
import com.florentis.signature.SigObj;
import com.florentis.signature.WizCtl;

import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SignatureWizardScript implements Runnable {
    Logger logger = Logger.getLogger(SignatureWizardScript.class);

    /**
     * Static, so it is shared by every instance. It is set when a capture starts and cleared when
     * no pad connects or in closeWizard.
     */
    private static volatile boolean scriptIsRunning = false;

    /**
     * Null until startWizard has matched the pad width to a layout.
     */
    private TPad pad;

    private WizCtl wizCtl;

    private SigCtl sigCtl;

    private SigObj sigObj;

    /**
     * Flipped by every Check event and reset to false on each connect; Next moves on only while it
     * is true.
     */
    private boolean isCheck;

    private JLabel imageLabel;

    private String signatorName;

    private String fileName;

    /**
     * Cleared at the start of every wizard, so getFileByteArrays returns null after a cancel or
     * when no signature was captured.
     */
    private byte[] data;

    private JPanel parentPanel;

    /**
     * Kept so that stopListening can remove this same listener instance.
     */
    private AncestorListener ancestorListener;

    public SignatureWizardScript(JPanel parentPanel, JLabel imageLabel, String signatorName, String fileName) {
        this.imageLabel = imageLabel;
        this.signatorName = signatorName;
        this.fileName = fileName;
        this.parentPanel = parentPanel;
    }

    /**
     * The flag is static, so this returns without doing anything while any instance is capturing.
     */
    public void startCapturing() {
        if (scriptIsRunning)
            return;
        scriptIsRunning = true;

        if (null != parentPanel) {
            // When the panel is removed from its ancestors, a running wizard is cancelled and the
            // pad released. The listener is removed again when the wizard closes.
            ancestorListener = new AncestorListener() {

                @Override
                public void ancestorAdded(AncestorEvent event) {
                    // do nothing
                }

                @Override
                public void ancestorMoved(AncestorEvent event) {
                    // do nothing
                }

                @Override
                public void ancestorRemoved(AncestorEvent event) {
                    if (scriptIsRunning) {
                        scriptCancelled();
                    }
                }
            };
            parentPanel.addAncestorListener(ancestorListener);
        }

        // The wizard runs on its own thread, so startCapturing returns at once.
        Thread tWizard = new Thread(this);
        tWizard.start();
    }

    @Override
    public void run() {
        wizCtl = new WizCtl();
        sigCtl = new SigCtl();
        // This field feeds the ink area in step2; scriptCompleted reads the signature from sigCtl
        // again.
        sigObj = sigCtl.signature();

        // Button ids coming from the pad must match the ids given to addObject in step1 and step2,
        // and any other id is only logged.
        wizCtl.setEventHandler(new WizCtl.WizCtlEvents() {
            public boolean onPadEvent(WizCtl ctl, String id, Object type) {
                if ("Ok".equals(id))
                    scriptCompleted();
                else if ("Clear".equals(id))
                    logger.debug("Clear signature area");
                else if ("Cancel".equals(id))
                    scriptCancelled();
                else if ("Check".equals(id))
                    isCheck = !isCheck;
                else if ("Next".equals(id)) {
                    // don't advance if check box not set
                    if (isCheck)
                        step2();
                } else
                    logger.error("Unexpected pad event: " + id);
                return true;
            }
        });

        // The handler is installed before the pad is connected and the first page is shown, so
        // presses on that page reach it.
        startWizard();
        // An interruption here is only logged; the pad is not disconnected and the flag is not
        // cleared.
        try {
            wizCtl.processEvents();
        } catch (InterruptedException e) {
            logger.error("Unexpected process Events" + e.getMessage());
        }
    }

    /****
     * Start and initialize wizard. Automatically detects the properties of the
     * pad
     * 
     ****/
    private void startWizard() {
        data = null;
        // If the connection fails, only the flag and the listener are cleared, and no page is
        // shown.
        boolean success = wizCtl.padConnect();
        if (success) {
            scriptIsRunning = true;
            isCheck = false;
            logger.debug("Pad detected " + wizCtl.padWidth() + " x " + wizCtl.padHeight());
            // The layout is chosen by pad width in pixels; for example, 396 gives a signature line
            // at y 60, who and why text at y 200, font sizes 8, 8 and 16, and buttons 70 wide.
            switch (wizCtl.padWidth()) {
                case 320:
                    // ePad or STU-430
                    pad = new TPad("STU-430 or ePad", 100, 130, 150, 10, 12, 16, 110);
                    break;

                case 396:
                    // STU-300
                    pad = new TPad("STU-300", 60, 200, 200, 8, 8, 16, 70);
                    break;

                case 640:
                    // STU-500
                    pad = new TPad("STU-500", 300, 360, 390, 16, 22, 32, 110);
                    break;

                case 800:
                    // STU-520 or STU-530
                    pad = new TPad("STU-520 or STU-530", 300, 360, 390, 16, 22, 32, 110);
                    break;

                // For an unknown width the connected pad is closed without showing any page.
                default:
                    logger.debug("No compatible device found");
                    closeWizard();
                    return;
            }
            logger.debug("Pad model : " + pad.model);
            step1();
        }else {
            logger.debug("Pad is not connect correclty.");
            stopListening();
        }
    }

    /****
     * Display introductory text page
     ****/
    private void step1() {
        // Clear window
        wizCtl.reset();
        // Display text caption
        wizCtl.setFont(pad.textFont);
        // The id "Check" is what comes back to onPadEvent when the box is ticked or unticked.
        wizCtl.addObject(2, "Check", "centre", "middle",
                "I have read and I accept the terms and conditions", 2);

        // Display cancel and next buttons
        wizCtl.setFont(pad.buttonFont);
        // The ids "Cancel" and "Next" are the strings the event handler compares against.
        wizCtl.addObject(1, "Cancel", "left", "bottom", "Cancel", pad.buttonWidth);
        wizCtl.addObject(1, "Next", "right", "bottom", "Next", pad.buttonWidth);

        wizCtl.display();
    }

    /****
     * Display signature capture page
     ****/
    private void step2() {
        // Clear screen
        wizCtl.reset();

        // Display a caption
        wizCtl.setFont(pad.textFont);
        wizCtl.addObject(0, "txt", "centre", "top", "Please sign below...", null);

        // Display a sign here line
        wizCtl.setFont(pad.sigLineFont);
        // The 396-wide model gets a left-aligned signature line and, further down, buttons stacked
        // along the right edge; the other models get a centred line and a bottom button row.
        if (pad.model == "STU-300") {
            // STU-300 gets a left-aligned signature line
            wizCtl.addObject(0, "txt", "left", pad.signatureLineY, "X..............................", null);
        } else {
            wizCtl.addObject(0, "txt", "centre", pad.signatureLineY, "X..............................", null);
        }

        // Display the vector ink
        wizCtl.setFont(pad.textFont);
        // The ink area is bound to the sigObj taken from sigCtl in run.
        wizCtl.addObject(3, "Sig", 0, 0, sigObj, null);

        // Show who the signature belongs to
        wizCtl.addObject(0, "who", "right", pad.whoY, signatorName, null);
        // Who and why are both right-aligned, at the y values set for the current pad.
        wizCtl.addObject(0, "why", "right", pad.whyY, "I certify that the information is correct", null);

        // Display cancel, clear and ok buttons
        wizCtl.setFont(pad.buttonFont);
        if (pad.model == "STU-300") {
            wizCtl.addObject(1, "Cancel", "right", "top", "Cancel", pad.buttonWidth);
            wizCtl.addObject(1, "Clear", "right", "middle", "Clear", pad.buttonWidth);
            wizCtl.addObject(1, "Ok", "right", "bottom", "OK", pad.buttonWidth);
        } else {
            wizCtl.addObject(1, "Cancel", "left", "bottom", "Cancel", pad.buttonWidth);
            wizCtl.addObject(1, "Clear", "center", "bottom", "Clear", pad.buttonWidth);
            wizCtl.addObject(1, "Ok", "right", "bottom", "OK", pad.buttonWidth);
        }

        wizCtl.display();
    }

    /****
     * 
     * Script completed
     * 
     ****/
    private void scriptCompleted() {
        logger.debug("Signature wizard script completed");

        // If nothing has been captured, this does nothing and the pad stays connected on the
        // signature page.
        SigObj sigObj = sigCtl.signature();
        if (sigObj.isCaptured()) {
            String filename;
            // With an empty or null fileName, the name falls back to signatorName plus ".jpg", so
            // a signer "A" gives "A.jpg".
            if (StringUtils.isNotEmpty(fileName)) {
                filename = fileName;
            } else {
                filename = signatorName + ".jpg";
            }

            // render as jpeg
            int height = 300;
            int width = 500;
            int flags1 = SigObj.outputBinary | SigObj.color32BPP;
            // Renders a 500 by 300 JPEG, and the result is cast to a byte array.
            data = (byte[]) sigObj.renderBitmap(filename, width, height, "image/jpeg", 0.5f, 0xff0000, 0xffffff, 0.0f, 0.0f, flags1);

            // Writes the whole array to the debug log.
            logger.debug("byteArrays generated : " + Arrays.toString(data));

            // The label is set from the wizard thread before the pad is closed.
            paintSignatureByByteArray(data);
            closeWizard();
        }
    }

    /****
     * 
     * Script cancelled
     * 
     ****/
    private void scriptCancelled() {
        logger.debug("Signature wizard script cancelled");
        closeWizard();
    }

    /**
     * The flag and listener are cleared first, so a later ancestor removal does not cancel again;
     * the pad screen is then reset and redrawn before the disconnect.
     */
    private void closeWizard() {
        logger.debug("Signature wizard script closed");
        stopListening();
        wizCtl.reset();
        wizCtl.display();
        wizCtl.padDisconnect();
    }

    /**
     * Also called on its own when the pad fails to connect.
     */
    private void stopListening() {
        scriptIsRunning = false;
        if (null != parentPanel) {
            parentPanel.removeAncestorListener(ancestorListener);
        }
    }

    private void paintSignatureByByteArray(byte[] byteArray) {
        // With a null label, the image is built but not shown.
        ImageIcon signatureImage = new ImageIcon(byteArray);
        if (null != imageLabel) {
            imageLabel.setIcon(signatureImage);
        }
    }

    /**
     * Reports the shared static flag, so it is true while any instance is capturing.
     */
    public boolean isRunning() {
        return scriptIsRunning;
    }

    public byte[] getFileByteArrays() {
        return data;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Per-model layout: y positions for the signature line and the who and why text, a button
     * width, and three fonts that share one font name at different sizes.
     */
    private class TPad {
        private static final String FONT_NAME = "Verdana";
        private String model;
        private WizCtl.Font textFont, buttonFont, sigLineFont;
        private int buttonWidth;
        private int signatureLineY;
        private int whoY;
        private int whyY;

        /**
         * The order is model, signature line y, who y, why y, text size, button size, signature
         * line size, button width.
         */
        private TPad(String model, int signatureLineY, int whoY, int whyY, int textFontSize, int buttonFontSize, int signLineSize, int buttonWidth) {
            this.model = model;
            this.signatureLineY = signatureLineY;
            this.whoY = whoY;
            this.whyY = whyY;
            this.buttonWidth = buttonWidth;
            this.textFont = new WizCtl.Font();
            this.textFont.name = FONT_NAME;
            this.textFont.size = textFontSize;
            this.buttonFont = new WizCtl.Font();
            this.buttonFont.name = FONT_NAME;
            this.buttonFont.size = buttonFontSize;
            this.sigLineFont = new WizCtl.Font();
            this.sigLineFont.name = FONT_NAME;
            this.sigLineFont.size = signLineSize;
        }
    }
}

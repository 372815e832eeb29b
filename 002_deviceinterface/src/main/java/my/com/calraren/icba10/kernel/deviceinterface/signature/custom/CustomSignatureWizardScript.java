package my.com.calraren.icba10.kernel.deviceinterface.signature.custom;

import com.florentis.signature.SigCtl;
import com.florentis.signature.SigObj;
import com.florentis.signature.WizCtl;

import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class uses 'Custom Wizard' method to capture signature
 * and return an array of signature file bytes.
 *
 * <p/>
 * Parameters:
 * <p/>
 * (1) JPanel parentPanel - A parent JPanel; capturing is cancelled
 * when it is removed from its ancestor.
 * <p/>
 * (2) String signatorName - signature owner name, who is signing
 * on capture device.
 * <p/>
 * (3) String fileName - signature file name.
 */
public class CustomSignatureWizardScript implements Runnable {
    Logger logger = Logger.getLogger(CustomSignatureWizardScript.class);

    private static final String defaultFileExtension = ".png";

    /**
     * Static, so it is shared by every instance. While any capture is running, startCapturing on
     * another instance does nothing.
     */
    private static volatile boolean scriptIsRunning;
    private TPad pad;
    private WizCtl wizCtl;
    private SigCtl sigCtl;
    private SigObj sigObj;
    private boolean isCheck;
    // Name of the person signing
    private String signatorName;
    private String fileName;
    private String signatureTitle;
    private String signatureText;
    private String upfrontConfirmationMessage;
    private String encodedMessage;
    private byte[] data;

    private JPanel parentPanel;

    private AncestorListener ancestorListener;

    /**
     * The customSignatureEventListener.
     */
    private CustomSignatureEventListener customSignatureEventListener;


    /**
     * Instantiates a new custom signature wizard script.
     *
     * @param parentPanel                the parent panel
     * @param signatorName               the signator name
     * @param fileName                   the file name
     * @param signatureTitle             the signature title
     * @param signatureText              the signature text
     * @param upfrontConfirmationMessage the upfront confirmation message
     * @param encodedMessage             message stored as extra data in the encoded signature image
     */
    public CustomSignatureWizardScript(JPanel parentPanel, String signatorName, String fileName, String signatureTitle, String signatureText,
                                       String upfrontConfirmationMessage, String encodedMessage) {

        this.signatorName = signatorName;
        this.fileName = fileName;
        this.parentPanel = parentPanel;
        this.upfrontConfirmationMessage = upfrontConfirmationMessage;
        this.signatureTitle = signatureTitle;
        this.signatureText = signatureText;
        this.encodedMessage = encodedMessage;
    }

    /**
     * Start capturing.
     */
    public void startCapturing() {

        // The flag is set here, before the worker thread connects a pad, so a second call made
        // meanwhile is rejected too.
        if (scriptIsRunning) {
            return;
        }
        scriptIsRunning = true;

        if (null != parentPanel) {
            // Removing the parent panel from its ancestor cancels a running capture. That reports
            // CANCEL to the listener and disconnects the pad. The listener is removed again when
            // the capture closes.
            ancestorListener = new AncestorListener() {
                @Override
                public void ancestorAdded(AncestorEvent event) {
                }

                @Override
                public void ancestorMoved(AncestorEvent event) {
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

        Thread tWizard = new Thread(this);

        tWizard.start();
    }

    @Override
    public void run() {
        //create the supporting objects
        wizCtl = new WizCtl();
        sigCtl = new SigCtl();
        // step2 binds this object to the signature area. scriptCompleted reads the signature again
        // from sigCtl rather than from this field.
        sigObj = sigCtl.signature();
        //Register the event handler as an anonymous class
        wizCtl.setEventHandler(new WizCtl.WizCtlEvents() {
            public boolean onPadEvent(WizCtl ctl, String id, Object type) {
                if ("Ok".equals(id)) {
                    scriptCompleted();
                } else if ("Clear".equals(id)) {
                    logger.debug("Clear signature area");
                } else if ("Cancel".equals(id)) {
                    scriptCancelled();
                } else if ("Check".equals(id)) {
                    // Each press toggles the box, so an even number of presses leaves it
                    // unchecked.
                    isCheck = !isCheck;
                } else if ("Next".equals(id)) {
                    // Next is ignored until the confirmation box is checked, so the pad stays on
                    // the confirmation screen.
                    if (isCheck) {
                        step2();
                    }
                } else {
                    logger.error("Unexpected pad event: " + id);
                }
                // Every pad event is reported as handled, including unknown ids, which are only
                // logged.
                return true;
            }
        });

        // start the wizard
        //初始化、获取设备参数
        startWizard();
        //catch clicks in the Anonymous class event handler
        try {
            // Blocks this worker thread while the pad buttons are dispatched to the handler above.
            wizCtl.processEvents();
        } catch (InterruptedException e) {
            logger.error("Unexpected process Events" + e.getMessage());
        }
    }

    private void startWizard() {
        // Cleared so that a failed or cancelled capture does not leave a previous signature in
        // getFileByteArrays.
        data = null;
        boolean success = wizCtl.padConnect();
        if (success) {
            // Already set by startCapturing. When the connect fails the flag is cleared and the
            // listener receives PAD_NOT_FOUND.
            scriptIsRunning = true;
            isCheck = false;
            logger.debug("Pad detected " + wizCtl.padWidth() + " x " + wizCtl.padHeight());
            // Layout is chosen by pad width alone. A width not listed here gets the same values as
            // the 320-wide layout.
            switch (wizCtl.padWidth()) {
                case 320:
                    pad = new TPad(
                            "STU-430 or ePad",                  //name
                            100,                                  //signatureLineY
                            130,                                  //whoY
                            150,                                  //whyY
                            10,                               //textFontSize
                            12,                                 //buttonFontSize
                            16,                             //signLineSize
                            110);                                 //buttonWidth
                    break;
                case 396:
                    pad = new TPad(
                            "STU-300",                  //name
                            60,                                 //signatureLineY
                            200,                               //whoY
                            200,                                 //whyY
                            8,                                //textFontSize
                            8,                                 //buttonFontSize
                            16,                             //signLineSize
                            70);                                 //buttonWidth
                    break;
                case 640:
                    pad = new TPad(
                            "STU-500",                        //name
                            300,                                 //signatureLineY
                            360,                                //whoY
                            390,                                 //whyY
                            16,                               //textFontSize
                            22,                                 //buttonFontSize
                            32,                             //signLineSize
                            110);                                 //buttonWidth
                    break;
                case 800:
                    pad = new TPad(
                            "STU-520 or STU-530",  //name
                            300,                                 //signatureLineY
                            360,                                //whoY
                            390,                                 //whyY
                            16,                               //textFontSize
                            22,                                 //buttonFontSize
                            32,                             //signLineSize
                            110);                                 //buttonWidth
                    break;
                default:
                    logger.debug("No compatible device found, will use default configuration");
                    pad = new TPad(
                            "Not Recognize",           //name
                            100,                                  //signatureLineY
                            130,                                  //whoY
                            150,                                  //whyY
                            10,                                   //textFontSize
                            12,                                   //buttonFontSize
                            16,                                   //signLineSize
                            110);                                 //buttonWidth
                    break;
            }

            logger.debug("Pad model : " + pad.model);

            // With no confirmation message the check step is skipped and signing starts directly.
            if (StringUtils.isNotEmpty(this.upfrontConfirmationMessage)) {
                step1();
            } else {
                step2();
            }

        } else {
            logger.debug("Pad is not connect correclty.");
            stopListening();
            if(null != customSignatureEventListener) {
                SignatureResult result = new SignatureResult();
                result.setStatus(CustomSignatureStatusType.PAD_NOT_FOUND.getValue());
                customSignatureEventListener.errorEvent(result);
            }
        }
    }

    private void step1() {
        wizCtl.reset();

        wizCtl.setFont(pad.textFont);
        // The Check object id must match the "Check" branch in onPadEvent that toggles isCheck.
        wizCtl.addObject(2, "Check", "centre", "middle", this.upfrontConfirmationMessage, 2);

        wizCtl.setFont(pad.buttonFont);
        wizCtl.addObject(1, "Cancel", "left", "bottom", "Cancel", pad.buttonWidth);
        wizCtl.addObject(1, "Next", "right", "bottom", "Next", pad.buttonWidth);

        wizCtl.display();
    }

    private void step2() {
        wizCtl.reset();
        wizCtl.setFont(pad.textFont);

        if (StringUtils.isNotEmpty(signatureTitle)) {
            wizCtl.addObject(0, "why", "centre", "top", signatureTitle, null);
        }

        wizCtl.setFont(pad.sigLineFont);

        // This is a reference comparison. It matches only because model is set from this same
        // string literal in startWizard.
        if (pad.model == "STU-300") {
            // on this model the buttons sit on the right side, so the signature line moves to the left
            wizCtl.addObject(0, "txt", "left", pad.signatureLineY, "X..............................", null);
        } else {
            wizCtl.addObject(0, "txt", "centre", pad.signatureLineY, "X..............................", null);
        }

        wizCtl.setFont(pad.textFont);
        wizCtl.addObject(3, "Sig", 0, 0, sigObj, null); //the entire display as the signature control

        wizCtl.addObject(0, "who", "right", pad.whoY, signatorName, null);

        if (StringUtils.isNotEmpty(signatureText)) {
            wizCtl.addObject(0, "txt", "centre", pad.whyY, signatureText, null);
        }

        wizCtl.setFont(pad.buttonFont);

        // STU-300 layout: buttons stacked on the right side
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

    private void scriptCompleted() {
        logger.debug("Signature wizard script completed");
        // An empty pad leaves isCaptured false. In that case nothing is reported, the wizard stays
        // open and OK can be pressed again.
        SigObj sigObj = sigCtl.signature();

        if (sigObj.isCaptured()) {
            String filename;
            if (StringUtils.isNotEmpty(fileName)) {
                filename = fileName;
            } else {
                // With no file name the signer's name is used. A null name gives "null.png".
                filename = signatorName + defaultFileExtension;
            }
            int height = -300;
            int width = -500;
            int flags1 = SigObj.outputBinary | SigObj.color32BPP;
            if (StringUtils.isNotEmpty(encodedMessage)) {
                // extraData must be set before renderBitmap, and encodeData is what puts it into
                // the image.
                flags1 = SigObj.outputBinary | SigObj.color32BPP | SigObj.encodeData;
                sigObj.extraData("encodedMessage", encodedMessage);
            }
            // data is assigned before the listener runs, so getFileByteArrays already returns
            // these bytes inside acceptedEvent.
            data = (byte[]) sigObj.renderBitmap(filename, width, height, "image/png", .5f, 0, 0x00FFFFFF, 20.0f, 20.0f, flags1);

            if(null != customSignatureEventListener) {
                SignatureResult result = new SignatureResult();
                result.setStatus(CustomSignatureStatusType.ACCEPTED.getValue());
                result.setSignatureData(data);

                // The listener runs before closeWizard, so isRunning is still true during
                // acceptedEvent and the pad is still connected.
                customSignatureEventListener.acceptedEvent(result);
            }

            closeWizard();

        }
    }

    /**
     * Reached from the pad's Cancel button and from the parent panel being removed. Both report
     * CANCEL and then close.
     */
    private void scriptCancelled() {
        logger.debug("Signature wizard script cancelled");
        if(null != customSignatureEventListener) {
            SignatureResult result = new SignatureResult();
            result.setStatus(CustomSignatureStatusType.CANCEL.getValue());

            customSignatureEventListener.canceledEvent(result);
        }

        closeWizard();
    }

    private void closeWizard() {
        logger.debug("Signature wizard script closed");

        // Cleared first so that the ancestor listener no longer treats the capture as running.
        stopListening();

        // Resetting and redisplaying blanks the pad screen before the connection is dropped.
        wizCtl.reset();
        wizCtl.display();

        wizCtl.padDisconnect();
    }

    private void stopListening() {
        scriptIsRunning = false;
        if (null != parentPanel) {
            parentPanel.removeAncestorListener(ancestorListener);
        }
    }

    /**
     * Checks if is running.
     *
     * @return true, if is running
     */
    public boolean isRunning() {
        return scriptIsRunning;
    }

    /**
     * Gets the file byte arrays.
     *
     * @return the file byte arrays
     */
    public byte[] getFileByteArrays() {
        // Null until a signature has been accepted, and reset to null when a new capture connects.
        return data;
    }

    /**
     * Gets the file name.
     *
     * @return the file name
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the file name.
     *
     * @param fileName the new file name
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Sets the custom signature event listener.
     *
     * @param customSignatureEventListener the new custom signature event listener
     */
    public void setCustomSignatureEventListener(CustomSignatureEventListener customSignatureEventListener) {
        this.customSignatureEventListener = customSignatureEventListener;
    }

    /**
     * Layout and font settings for a pad model.
     */
    private class TPad {

        private static final String FONT_NAME = "Verdana";
        private String model;
        private WizCtl.Font textFont;
        private WizCtl.Font buttonFont;
        private WizCtl.Font sigLineFont;
        private int buttonWidth;
        private int signatureLineY;
        private int whoY;
        private int whyY;

        private TPad(String model, int signatureLineY, int whoY, int whyY,
                     int textFontSize, int buttonFontSize, int signLineSize, int buttonWidth) {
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

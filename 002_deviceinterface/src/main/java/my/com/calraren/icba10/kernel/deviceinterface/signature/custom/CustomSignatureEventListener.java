package my.com.calraren.icba10.kernel.deviceinterface.signature.custom;

import java.util.EventListener;

/**
 * The listener interface for receiving customSignatureEvent events.
 * The class that is interested in processing a customSignature
 * event implements this interface, and the object created
 * with that class is registered with this listener.
 */

public interface CustomSignatureEventListener extends EventListener {
    /**
     * Canceled event.
     *
     * @param result the result
     */
    void canceledEvent(SignatureResult result);

    /**
     * Error event.
     *
     * @param result the result
     */
    void errorEvent(SignatureResult result);

    /**
     * Accepted event.
     *
     * @param result the result
     */
    void acceptedEvent(SignatureResult result);
}

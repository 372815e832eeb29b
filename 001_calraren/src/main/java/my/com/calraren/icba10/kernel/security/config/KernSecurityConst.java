/*
 * Exposes the security component's message-bundle class name through a single instance that is
 * created lazily.
 */
package my.com.calraren.icba10.kernel.security.config;

/**
 * Constants of the security component.
 */
public class KernSecurityConst {

    private final static String SECURITY_ERR_MSG_LOC = "my.com.calraren.icba10.kernel.uiframework.config.bundle.KERNMessageBundle";

    private static KernSecurityConst Instance = null;

    public static KernSecurityConst getInstance() {
        // The instance is created on the first call; it has no fields, so getSecurityErrMsgLoc
        // returns the same constant whichever instance answers.
        if (null == Instance) {
            Instance = new KernSecurityConst();
        }
        return Instance;
    }

    public String getSecurityErrMsgLoc() {
        return SECURITY_ERR_MSG_LOC;
    }
}

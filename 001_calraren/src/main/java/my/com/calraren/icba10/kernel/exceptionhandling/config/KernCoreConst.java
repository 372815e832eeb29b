/*
 * Supplies the dotted names of the message sources used for error text, through one lazily created
 * shared instance. The system location differs from the other three, which hold the same string,
 * so application, core and kernel errors all resolve to one source. The two inherited location
 * getters return null, leaving the specific getters as this class's only non-null sources.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.config;

import my.com.calraren.icba10.kernel.base.config.AbstractComponentConstants;

/**
 * This class presents essential constants used within the
 * component code
 */
public class KernCoreConst implements AbstractComponentConstants {

    //....................................................................................................................................
    // Attributes
    //....................................................................................................................................
    private final static String SYSTEM_ERR_MSG_LOC = "my.com.calraren.icba10.kernel.exceptionhandling.config.ErrorMessageSystem";
    /**
     * These three are separate constants that happen to be equal, so changing one does not change
     * the others.
     */
    private final static String APP_ERR_MSG_LOC = "my.com.calraren.icba10.kernel.uiframework.config.bundle.KERNMessageBundle";
    private final static String KERN_ERR_MSG_LOC = "my.com.calraren.icba10.kernel.uiframework.config.bundle.KERNMessageBundle";
    private final static String CORE_ERR_MSG_LOC = "my.com.calraren.icba10.kernel.uiframework.config.bundle.KERNMessageBundle";

    private static KernCoreConst Instance = null;

    /**
     * Creates the instance on the first call and returns that same object on later calls; the
     * class holds no per-instance state.
     */
    public static KernCoreConst getInstance() {
        if (null == Instance) {
            Instance = new KernCoreConst();
        }
        return Instance;
    }

    public String getAppErrMsgLoc() {
        return APP_ERR_MSG_LOC;
    }

    public String getCoreErrMsgLoc() {
        return CORE_ERR_MSG_LOC;
    }

    public String getKernErrMsgLoc() {
        return KERN_ERR_MSG_LOC;
    }

    public String getSystemErrMsgLoc() {
        return SYSTEM_ERR_MSG_LOC;
    }

    //....................................................................................................................................
    // Inherited Operations
    //....................................................................................................................................
    @Override
    public String getApplicationContextLocation() {
        return null;
    }

    @Override
    public String getErrorMessageLocation() {
        return null;
    }
}

/*
 * Holds one shared string constant: the dotted class path of a message bundle.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.config;

public class  KernDeviceInterfaceConst {
	public static final String DEVICE_INTERFACE_ERR_MSG_LOC = "my.com.calraren.icba10.kernel.uiframework.config.bundle.KERNMessageBundle";
}

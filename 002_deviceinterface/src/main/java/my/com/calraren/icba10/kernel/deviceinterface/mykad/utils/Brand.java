/*
 * One brand entry from the device configuration: a display name, the class name of its engine
 * implementation, and whether it is the default device. It is filled through the setters and read
 * back through the getters.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.utils;

public class Brand {

    private String name;
    private String impl;
    /**
     * Stays false unless setDefaultDevice is called.
     */
    private boolean defaultDevice;

    private String version = "1.0";

    public void setName(String name) {
        this.name = name;
    }

    public void setImpl(String impl) {
        this.impl = impl;
    }

    public void setDefaultDevice(boolean defaultDevice) {
        this.defaultDevice = defaultDevice;
    }

    public String getName() {
        return name;
    }

    public String getImpl() {
        return impl;
    }

    public boolean getDefaultDevice() {
        return defaultDevice;
    }

    @Override
    public String toString() {
        return version;
    }
}

/*
 * Collects Engine objects in a Vector in the order they are added. getEngines returns the live
 * vector, so changes a caller makes to it show up here.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.utils;

import java.util.Vector;

public class Component {

    private final Vector<Engine> engines;

    private String version = "1.0";

    public Component() {
        engines = new Vector<Engine>();
    }

    public Vector<Engine> getEngines() {
        return engines;
    }

    public void addEngine(Engine engine) {
        engines.addElement(engine);
    }

    @Override
    public String toString() {
        return version;
    }
}

/*
 * Keeps a registry of MyKad engines and the name of a default engine, with lookup, registration
 * and removal passed through to a MyKadEngineRegistry built in the constructor. The default name
 * is only stored and is never checked against the registered engines.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.service;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.engine.MyKadEngine;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.engine.MyKadEngineRegistry;

public class MyKadServiceImpl implements MyKadService {

    /**
     * default engine name
     */
    private String defaultEngine;

    /**
     * Created once per service instance, so engines registered on one instance are not visible
     * through another.
     */
    private final MyKadEngineRegistry registryEngine;

    private String version = "1.0";

    /**
     * 
     * MyKadServiceImpl constructor
     */
    public MyKadServiceImpl() {
        registryEngine = new MyKadEngineRegistry();
    }

    /**
     * 
     * 
     * get default engine name
     * 
     * @return String
     * @see my.com.calraren.icba10.kernel.deviceinterface.mykad.service.MyKadService#getDefaultEngineName()
     */
    @Override
    public String getDefaultEngineName() {
        return defaultEngine;
    }

    @Override
    public MyKadEngine getMyKadEngineByName(String engineName) {
        return registryEngine.getMyKadEngineByName(engineName);
    }

    /**
     * An engine whose name is the empty string is not registered and only a console message is
     * printed; a null name passes the check, and a null engine throws NullPointerException when
     * its name is read.
     */
    @Override
    public void registerMyKadEngine(MyKadEngine engine) {
        // This will check if the object has no engine name defined.
        if (!"".equals(engine.getEngineName())) {
            registryEngine.register(engine);
        }
        else {
            System.out.println("Error. engine with no name detected");
        }
    }

    /**
     * The name is stored as given, so it may name an engine that is not registered yet, or never
     * will be.
     */
    @Override
    public void setDefaultEngineName(String engineName) {
        defaultEngine = engineName;
    }

    @Override
    public void unregisterMyKadEngine(MyKadEngine engine) {
        registryEngine.unregister(engine);
    }

    @Override
    public String toString() {
        return version;
    }
}

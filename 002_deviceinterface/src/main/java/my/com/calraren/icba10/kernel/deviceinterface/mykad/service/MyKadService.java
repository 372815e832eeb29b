package my.com.calraren.icba10.kernel.deviceinterface.mykad.service;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.engine.MyKadEngine;

/**
 * Holds MyKad engines that are looked up by name, plus the name of the engine to use by default.
 */
public interface MyKadService {

    /**
     * 
     * get default engine name
     * 
     * @return default engine name
     */
    String getDefaultEngineName();

    /**
     * 
     * get MyKad engine by name
     * 
     * @param engineName
     * @return MyKad engine
     */
    MyKadEngine getMyKadEngineByName(String engineName);

    /**
     * 
     * register MyKad engine
     * 
     * @param engine
     */
    void registerMyKadEngine(MyKadEngine engine);

    /**
     * 
     * set default engine name
     * 
     * @param defaultEngine
     */
    void setDefaultEngineName(String defaultEngine);

    /**
     * 
     * remove engine
     * 
     * @param engine
     */
    void unregisterMyKadEngine(MyKadEngine engine);

}

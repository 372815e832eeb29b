/*
 * Keeps engines in a HashMap keyed by each engine's name, with register guarding against
 * duplicates by both name and instance. Lookups go straight to the map, and clearCache empties it.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.engine;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * MyKad engine storage. MyKadEngine will be store as respective to the engine
 * name.
 */
public class MyKadEngineRegistry {
	private final Map<String, MyKadEngine> registry;
	private static final String VERSION = "1";
	public static final Logger LOG = Logger
			.getLogger(MyKadEngineRegistry.class);

	public MyKadEngineRegistry() {
		registry = new HashMap<String, MyKadEngine>();
		if (LOG.isDebugEnabled())
			LOG.debug("Creating new registry");
	}

	public void register(MyKadEngine engine) {
		// An engine is skipped silently when its name is already taken or an equal engine is
		// stored under any name, so the first registration for a name wins.
		if (!isRegistered(engine.getEngineName()) && !isRegistered(engine)) {
			registry.put(engine.getEngineName(), engine);
			if (LOG.isDebugEnabled())
				LOG.debug("Registering new engine " + engine + " into registry.");
		}
	}

	public void unregister(MyKadEngine engine) {
		if (isRegistered(engine)) {
			// Removes the first entry holding this engine; register keeps an engine under at most
			// one key.
			registry.values().remove(engine);
			if (LOG.isDebugEnabled())
				LOG.debug("Deregistering engine " + engine + " into registry.");
		}
	}

	public boolean isRegistered(MyKadEngine engine) {
		return registry.containsValue(engine);
	}

	public boolean isRegistered(String name) {
		return registry.containsKey(name);
	}

	public int getSize() {
		return registry.size();
	}

	public MyKadEngine getMyKadEngineByName(String name) {
		return registry.get(name);
	}
	
	public void clearCache(){
		registry.clear();
	}

	@Override
	public String toString() {
		return VERSION;
	}
}

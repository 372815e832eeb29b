/*
 * Builds the list of JNDI servers once, from the KERN_COMMON_JNDISERVER bundle or from two DEFAULT
 * servers, and caches one InitialContext per server name. getInitialContext(String) splits a JNDI
 * name on "/". Names of the form x/PeriodicTaskServiceBean/remote go to the periodic server, and
 * every other name goes to the application server. The server list becomes unmodifiable once
 * loading finishes. Context creation runs under the instance lock, over a synchronized map.
 */
package my.com.calraren.icba10.kernel.util.jndi;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import my.com.calraren.icba10.kernel.util.configuration.CustomConfig;
import my.com.calraren.icba10.kernel.util.jndi.server.JndiApplicationServer;
import my.com.calraren.icba10.kernel.util.jndi.server.JndiPeriodicServer;
import my.com.calraren.icba10.kernel.util.jndi.server.JndiServer;

import org.apache.log4j.Logger;

/**
 * Provides and caches InitialContexts for the configured JNDI servers.
 */
public class InitialContextProvider {
	/**
	 * Keyed by server name, so servers that share a name share whichever context was created
	 * first.
	 */
	private Map<String, InitialContext> initialContexts;
	private List<JndiServer> jndiServers;
	private static InitialContextProvider instance;

	private ResourceBundle resourceBundle;
	private static final Logger log = Logger
			.getLogger(InitialContextProvider.class);

	// matches one bracketed part of a key, e.g. [NAME]
	private String pattern = "\\[[^]]+\\]";
	private Pattern p = Pattern.compile(pattern);
	private String jndiPackage = "my.com.calraren.icba10.kernel.util.jndi.server";
	/**
	 * Servers with this name get a no-argument InitialContext, which takes its settings from
	 * system properties and jndi.properties.
	 */
	private String defaultName = "DEFAULT";

	private InitialContextProvider() {
		this.initialContexts = Collections
				.synchronizedMap(new HashMap<String, InitialContext>());
		this.jndiServers = new ArrayList<JndiServer>();
		// loadServers adds to and clears the list, so it must run before the list is wrapped.
		// After wrapping, any add or clear throws UnsupportedOperationException.
		loadServers();
		this.jndiServers = Collections.unmodifiableList(this.jndiServers);
	}

	/**
	 * A null bean name and any bean other than PeriodicTaskServiceBean both resolve to the
	 * application context.
	 */
	private InitialContext lookup(String beanName) {
		if (beanName == null)
			return getApplicationInitialContext();

		if (beanName.equals("PeriodicTaskServiceBean"))
			return getPeriodicInitialContext();

		return getApplicationInitialContext();
	}

	private void createDefaultJNDI() {
		// Clearing discards servers already loaded from earlier groups. For example, if group A
		// loads, group B fails and group C loads, the list ends as the two defaults plus C.
		this.jndiServers.clear();
		JndiServer server = new JndiApplicationServer(this.defaultName);
		jndiServers.add(server);
		server = new JndiPeriodicServer(this.defaultName);
		jndiServers.add(server);
	}

	/**
	 * Loads the servers from KERN_COMMON_JNDISERVER.<br>
	 * Sorted keys are read in groups of three, one group per server. Each key
	 * has three bracketed parts; the second names the server class in
	 * my.com.calraren.icba10.kernel.util.jndi.server, the third the property
	 * name.<br>
	 * Without the bundle, or when a server cannot be created, the default
	 * servers are used.
	 */
	private void loadServers() {
		try {
			resourceBundle = CustomConfig.getInstance().getPropResourceBundle(
					"KERN_COMMON_JNDISERVER");
		} catch (MissingResourceException e) {
			log.debug(e.getMessage());
			resourceBundle = null;
		} catch (NullPointerException e) {
			log.debug(e.getMessage());
			resourceBundle = null;
		}

		if (resourceBundle == null) {

			createDefaultJNDI();

		} else {

			String key = "";
			String[] separatedKeys = new String[3];
			List<String> jndiKeys = new ArrayList<String>();
			jndiKeys.addAll(resourceBundle.keySet());
			// Sorting places the three keys of one server next to each other when they share their
			// leading bracketed parts. The key count must be a multiple of three. Otherwise get(i
			// + 1) or get(i + 2) throws IndexOutOfBoundsException, which is outside the try and so
			// is not caught here.
			Collections.sort(jndiKeys);

			for (int i = 0; i < jndiKeys.size(); i += 3) {
				Properties prop = new Properties();

				key = jndiKeys.get(i);
				separatedKeys = getArgumentValue(key);
				prop.put(separatedKeys[2], resourceBundle.getString(key));

				key = jndiKeys.get(i + 1);
				separatedKeys = getArgumentValue(key);
				prop.put(separatedKeys[2], resourceBundle.getString(key));

				key = jndiKeys.get(i + 2);
				separatedKeys = getArgumentValue(key);
				prop.put(separatedKeys[2], resourceBundle.getString(key));
				try {
					// The class name comes from the group's last key read.
					@SuppressWarnings("unchecked")
					Class<JndiServer> cl = (Class<JndiServer>) Class
							.forName(jndiPackage + "." + separatedKeys[1]);
					// The class needs a public (String, Properties) constructor. The server name
					// passed in is the class name itself, such as JndiPeriodicServer, not the
					// first bracketed part.
					Constructor<JndiServer> co = cl.getConstructor(
							String.class, Properties.class);
					JndiServer server = co
							.newInstance(separatedKeys[1], prop);

					this.jndiServers.add(server);
					this.log.debug("Added server - " + server.getServerName()
							+ " done!");

				} catch (ClassNotFoundException e) {

					this.log.debug("Class not found - " + jndiPackage + "."
							+ separatedKeys[1]);
					createDefaultJNDI();
					e.printStackTrace();
				} catch (Exception e) {
					this.log.debug("Unexpected exception - " + e.getMessage());
					createDefaultJNDI();
					e.printStackTrace();
				}

			}

		}
	}

	/**
	 * For "[A][JndiPeriodicServer][java.naming.provider.url]" this returns {"A",
	 * "JndiPeriodicServer", "java.naming.provider.url"}. A key with fewer than three bracketed
	 * parts makes m.group() throw IllegalStateException.
	 */
	private String[] getArgumentValue(String key) {
		String[] values = new String[3];
		Matcher m = p.matcher(key);
		m.find();
		values[0] = m.group().replaceAll("\\[", "").replaceAll("\\]", "");
		m.find();
		values[1] = m.group().replaceAll("\\[", "").replaceAll("\\]", "");
		m.find();
		values[2] = m.group().replaceAll("\\[", "").replaceAll("\\]", "");
		return values;
	}

	public static synchronized InitialContextProvider getInstance() {

		if (null == instance)
			instance = new InitialContextProvider();

		return instance;
	}

	/**
	 * "app/PeriodicTaskServiceBean/remote" splits into three parts with "remote" third, so the
	 * beanName is PeriodicTaskServiceBean. "app/Foo" has only two parts and leaves beanName null.
	 * A null jndiName throws NullPointerException at split.
	 */
	public InitialContext getInitialContext(String jndiName) {
		String[] names;
		String beanName = null;
		names = jndiName.split("/");
		if (names.length >= 3) {
			if (names[2].equals("remote")) {
				beanName = names[1];
			}
		}
		return lookup(beanName);
	}

	public InitialContext getApplicationInitialContext() {
		// The argument is a JndiServer, so this calls the cached-context overload, and it returns
		// null when no application server exists.
		return getInitialContext(getApplicationServer());
	}

	public InitialContext getPeriodicInitialContext() {
		return getInitialContext(getPeriodicServer());
	}

	/**
	 * Prefers the first server flagged as main app server and otherwise takes the first in load
	 * order.
	 */
	public JndiServer getApplicationServer() {
		List<JndiServer> servers = getServers(JndiApplicationServer.class);
		if (servers != null && !servers.isEmpty()) {
			for (JndiServer server : servers) {
				if (server.isMainAppServer()) {
					return server;
				}
			}
			return servers.get(0);
		}
		return null;
	}

	public JndiServer getPeriodicServer() {
		List<JndiServer> servers = getServers(JndiPeriodicServer.class);
		if (servers != null && !servers.isEmpty()) {
			return servers.get(0);
		}
		return null;
	}

	/**
	 * Exact, case-sensitive name match; returns an empty list when nothing matches.
	 */
	public List<JndiServer> findServers(String serverName) {
		List<JndiServer> servers = new ArrayList<JndiServer>();
		for (JndiServer server : jndiServers) {
			if (server.getServerName().equals(serverName))
				servers.add(server);
		}
		return servers;
	}

	/**
	 * Synchronized so the containsKey check and the put happen as one step, and each name gets
	 * exactly one context. ServiceLocatorException is thrown without a throws clause, so it is
	 * unchecked.
	 */
	public synchronized InitialContext getInitialContext(JndiServer server) {
		if (server == null) {
			return null;
		}
		if (!initialContexts.containsKey(server.getServerName())) {
			try {
				if (server.getServerName().equals(this.defaultName))
					initialContexts.put(server.getServerName(),
							new InitialContext());
				else
					initialContexts.put(server.getServerName(),
							new InitialContext(server.getServerProperties()));

			} catch (NamingException e) {
				throw new ServiceLocatorException(e);
			}
		}
		return initialContexts.get(server.getServerName());
	}

	/**
	 * The source is the application server and the destination is the periodic server.
	 */
	public JndiServer getSourceServer() {
		return getApplicationServer();
	}

	public JndiServer getDestServer() {
		return getPeriodicServer();
	}

	public List<JndiServer> getServers(Class<? extends JndiServer> serverClass) {
		List<JndiServer> servers = new ArrayList<JndiServer>();
		for (JndiServer server : jndiServers) {
			// Exact class comparison, so instances of subclasses of serverClass are not returned.
			if (server.getClass() == serverClass) {
				servers.add(server);
			}
		}
		return servers;
	}

}

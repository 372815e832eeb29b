/*
 * Reads the JNDI naming factory and provider URL from the jndi_en_US bundle when the first
 * instance is created. The server.type value selects the WAS, JBOSS or generic keys. All values
 * are static, so a setter changes them for every caller. Any later init() call reloads them from
 * the bundle and overwrites earlier setter changes.
 */
package my.com.calraren.icba10.kernel.util.jndi;

import java.util.ResourceBundle;

public class ServerLookupHelper {

	private static ServerLookupHelper instance;
	private static String jndiNamingFactory;
	private static String jndiURL;
	private static String serverType;

	private ServerLookupHelper() {
		init();
	}

	public static ServerLookupHelper getInstance() {
		if (instance == null) {
			instance = new ServerLookupHelper();
		}
		return instance;
	}

	public void init() {
		ResourceBundle serviceLocaterBundle = ResourceBundle
				.getBundle("my/com/calraren/icba10/kernel/util/jndi/jndi_en_US");
		// A missing bundle or key makes getBundle or getString throw MissingResourceException.
		serverType = serviceLocaterBundle.getString("server.type");

		// The comparison is case-sensitive, so a value such as "was" falls through to the generic
		// keys.
		if (serverType.equals("WAS")) {
			jndiNamingFactory = serviceLocaterBundle
					.getString("java.naming.factory.was.initial");
			jndiURL = serviceLocaterBundle.getString("java.naming.provider.was.url");
		} else if (serverType.equals("JBOSS")) {
			jndiNamingFactory = serviceLocaterBundle
					.getString("java.naming.factory.jboss.initial");
			jndiURL = serviceLocaterBundle
					.getString("java.naming.provider.jboss.url");
		} else {
			jndiNamingFactory = serviceLocaterBundle
					.getString("java.naming.factory.initial");
			jndiURL = serviceLocaterBundle.getString("java.naming.provider.url");
		}
	}

	public String getJndiNamingFactory() {
		return jndiNamingFactory;
	}

	public void setJndiNamingFactory(String jndiNamingFactory) {
		ServerLookupHelper.jndiNamingFactory = jndiNamingFactory;
	}

	public String getJndiURL() {
		return jndiURL;
	}

	public void setJndiURL(String jndiURL) {
		ServerLookupHelper.jndiURL = jndiURL;
	}

	public String getServerType() {
		return serverType;
	}

	public void setServerType(String serverType) {
		ServerLookupHelper.serverType = serverType;
	}

}

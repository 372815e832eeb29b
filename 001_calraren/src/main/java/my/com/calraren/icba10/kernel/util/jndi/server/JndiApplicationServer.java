/*
 * Application-server entry; JndiServerAbstract supplies all state, name-based equality and a
 * default priority of 5.
 */
package my.com.calraren.icba10.kernel.util.jndi.server;

import java.util.Properties;

public class JndiApplicationServer extends JndiServerAbstract {

	public JndiApplicationServer(String name) {
		super(name);
	}

	public JndiApplicationServer(String name, Properties props) {
		super(name, props);
	}

}

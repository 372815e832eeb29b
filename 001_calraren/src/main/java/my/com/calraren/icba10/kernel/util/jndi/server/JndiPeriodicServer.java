/*
 * Periodic-server entry with no behaviour of its own beyond JndiServerAbstract's fields and
 * name-based equality.
 */
package my.com.calraren.icba10.kernel.util.jndi.server;

import java.util.Properties;

public class JndiPeriodicServer extends JndiServerAbstract {

	public JndiPeriodicServer(String name) {
		super(name);
	}

	public JndiPeriodicServer(String name, Properties props) {
		super(name, props);
	}

}

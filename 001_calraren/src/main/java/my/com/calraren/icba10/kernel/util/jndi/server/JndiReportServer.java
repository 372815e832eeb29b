/*
 * Report-server entry; like its siblings, all state and name-based equality are inherited from
 * JndiServerAbstract.
 */
package my.com.calraren.icba10.kernel.util.jndi.server;

import java.util.Properties;

public class JndiReportServer extends JndiServerAbstract {

	public JndiReportServer(String name) {
		super(name);
	}

	public JndiReportServer(String name, Properties props) {
		super(name, props);
	}

}

/*
 * A mutable holder for the interface servlet's context root, servlet name, port and host name; all
 * four are unchecked strings, null until set.
 */
package my.com.calraren.icba10.kernel.core.interfaces;

/**
 * Where the interface servlet listens, as read from Servlet-Params.xml.
 */
public class ServletParams {

	private String contextRoot;
	private String servletName;
	/**
	 * The port is kept as a String, so a caller building a URL or socket address must parse it and
	 * handle a non-numeric value itself.
	 */
	private String port;
	private String hostName;

	public String getContextRoot() {
		return contextRoot;
	}

	public void setContextRoot(String contextRoot) {
		this.contextRoot = contextRoot;
	}

	public String getServletName() {
		return servletName;
	}

	public void setServletName(String servletName) {
		this.servletName = servletName;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
}

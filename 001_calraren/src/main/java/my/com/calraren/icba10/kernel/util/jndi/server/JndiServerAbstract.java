package my.com.calraren.icba10.kernel.util.jndi.server;

import java.util.Properties;

import my.com.calraren.icba10.kernel.base.delegate.BaseDto;

/**
 * Base for the named server kinds. Priority starts at 5, maxThread at 0, and every flag starts
 * false.
 */
public abstract class JndiServerAbstract extends BaseDto implements JndiServer {
	
	private static final long serialVersionUID = 1L;

	private String name;
	private Properties props;
	private int priority = 5;
	private int maxThread;
	private boolean suspense;
	private boolean connectFailed;
	private boolean mainAppServer;

	/**
	 * The name must not be null, because equals and hashCode dereference it. The properties stay
	 * null with this constructor.
	 */
	public JndiServerAbstract(String name) {
		this.name = name;
	}

	public JndiServerAbstract(String name, Properties props) {
		this.name = name;
		this.props = props;
	}

	/**
	 * Two servers are equal when their names match, even across subclasses. A report server and an
	 * application server with the same name therefore collide in sets and maps.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj instanceof JndiServer) {
			return this.getServerName().equals(((JndiServer) obj).getServerName());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getServerName().hashCode();
	}

	@Override
	public String getServerName() {
		return this.name;
	}

	@Override
	public Properties getServerProperties() {
		// Returns the stored instance itself, so changes made by the caller show through here.
		return this.props;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * @return the priority
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * @param maxThread
	 *            the maxThread to set
	 */
	public void setMaxThread(int maxThread) {
		this.maxThread = maxThread;
	}

	/**
	 * @return the maxThread
	 */
	public int getMaxThread() {
		return maxThread;
	}

	/**
	 * @param suspense
	 *            the suspense to set
	 */
	public void setSuspense(boolean suspense) {
		this.suspense = suspense;
	}

	/**
	 * @return the suspense
	 */
	public boolean isSuspense() {
		return suspense;
	}

	/**
	 * @param connectFailed
	 *            the connectFailed to set
	 */
	public void setConnectFailed(boolean connectFailed) {
		this.connectFailed = connectFailed;
	}

	/**
	 * @return the connectFailed
	 */
	public boolean isConnectFailed() {
		return connectFailed;
	}

	/**
	 * @param mainAppServer
	 *            the mainAppServer to set
	 */
	public void setMainAppServer(boolean mainAppServer) {
		this.mainAppServer = mainAppServer;
	}

	/**
	 * @return the mainAppServer
	 */
	public boolean isMainAppServer() {
		return mainAppServer;
	}

}

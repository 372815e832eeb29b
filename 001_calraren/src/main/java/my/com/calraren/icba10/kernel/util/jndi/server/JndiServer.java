/*
 * Contract for a named server entry with a priority, a thread limit and status flags.
 * JndiServerAbstract implements it and treats any two entries with the same name as equal,
 * whatever their subclass.
 */
package my.com.calraren.icba10.kernel.util.jndi.server;

import java.util.Properties;

public interface JndiServer {

	String getServerName();

	Properties getServerProperties();

	void setPriority(int priority);

	int getPriority();

	void setMaxThread(int maxThread);

	int getMaxThread();

	void setSuspense(boolean suspense);

	boolean isSuspense();

	void setConnectFailed(boolean connectFailed);

	boolean isConnectFailed();

	void setMainAppServer(boolean mainAppServer);

	boolean isMainAppServer();

}

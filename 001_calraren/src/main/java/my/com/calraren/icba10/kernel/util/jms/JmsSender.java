/*
 * Sends one serializable object as a JMS ObjectMessage to a queue looked up by JNDI name. A lazily
 * created singleton resolves the queue connection factory once, using the JNDI name from
 * configuration. Each pushToQueue call then opens its own connection and session, sends, and
 * closes both. Lookup and JMS failures are logged and rethrown as BaseSystemException, so
 * pushToQueue either returns true or throws.
 */
package my.com.calraren.icba10.kernel.util.jms;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

import my.com.calraren.icba10.kernel.core.config.common.Icba10Config;
import my.com.calraren.icba10.kernel.core.config.common.Icba10ConfigKey;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseSystemException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocatorException;

import org.apache.log4j.Logger;

public class JmsSender {

	private static Logger logger = Logger.getLogger(JmsSender.class);

	QueueConnectionFactory queueConnectionFactory;

	/**
	 * Field initializers run before the constructor body, so this name is already set when the
	 * constructor looks up the factory.
	 */
	private final String QUEUE_CONN_FACTORY = Icba10Config.getInstance()
			.getProperty(Icba10ConfigKey.QUEUE_CONNECTION_FACTORY_JNDI);

	private ServiceLocator serviceLocator = ServiceLocator.getInstance();

	private static JmsSender instance;

	private JmsSender() {
		// getInstance builds at most one instance, so this factory lookup happens once and the
		// factory is shared by all sends.
		queueConnectionFactory = serviceLocator
				.getQueueConnectionFactory(QUEUE_CONN_FACTORY);
	}

	/**
	 * Synchronized so that two threads making the first call cannot each construct an instance and
	 * repeat the lookup.
	 */
	public static synchronized JmsSender getInstance() {
		if (null == instance) {
			instance = new JmsSender();
		}
		return instance;
	}

	public boolean pushToQueue(String queueName, Serializable object) {
		QueueConnection qc = null;
		QueueSession qs = null;
		QueueSender sender = null;
		ObjectMessage msg = null;
		boolean status = false;
		try {
			logger.debug("Attempt to send to queue... " + queueName);
			qc = queueConnectionFactory.createQueueConnection();
			// A non-transacted session delivers the send without needing a commit.
			qs = qc.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
			// The queue is resolved on every call rather than cached.
			Queue queue = serviceLocator.getQueue(queueName);
			sender = qs.createSender(queue);
			msg = qs.createObjectMessage();
			msg.setObject(object);
			sender.send(msg);
			status = true;
		} catch (ServiceLocatorException jmse) {
			logger.error(jmse.getMessage(), jmse);
			status = false;
			throw new BaseSystemException("Please Contact SA. JMS error.",
					KernCoreConst.getInstance().getSystemErrMsgLoc(),
					"BaseSystemException", SystemErr.SYS0002.getValue(),
					new Object[0]);
		} catch (JMSException e) {
			logger.error(e.getMessage(), e);
			status = false;
			throw new BaseSystemException("Please Contact SA. JMS error.",
					KernCoreConst.getInstance().getSystemErrMsgLoc(),
					"BaseSystemException", SystemErr.SYS0002.getValue(),
					new Object[0]);
		} finally {
			// The session is closed before its connection, which is closed even when the session
			// close fails. A close failure is thrown from here and replaces any exception already
			// raised in the try block.
			try {
				try {
					if (null != qs) {
						qs.close();
					}
				} finally {
					if (null != qc) {
						qc.close();
					}
				}
			} catch (JMSException je) {
				logger.error(je.getMessage(), je);
				throw new BaseSystemException("Please Contact SA. JMS error.",
						KernCoreConst.getInstance().getSystemErrMsgLoc(),
						"BaseSystemException", SystemErr.SYS0002.getValue(),
						new Object[0]);
			}
		}
		return status;
	}
}

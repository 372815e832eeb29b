package my.com.calraren.icba10.kernel.exceptionhandling;

import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;
import javax.persistence.OptimisticLockException;

import my.com.calraren.icba10.cbs.exceptionhandling.AccountInsufficientFundsException;
import my.com.calraren.icba10.cbs.exceptionhandling.ExceededAccountMinimumBalanceException;
import my.com.calraren.icba10.cbs.exceptionhandling.config.CbsErr;
import my.com.calraren.icba10.kernel.base.delegate.BaseDto;
import my.com.calraren.icba10.kernel.exceptionhandling.config.AppErr;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;
import my.com.calraren.icba10.kernel.exceptionhandling.handler.ExceptionHandler;
import my.com.calraren.icba10.kernel.exceptionhandling.handler.ExceptionHandlerFactory;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;

import org.apache.log4j.Logger;

/**
 * This class is use to handle Exception Interceptor.
 */
public class ExceptionInterceptor {
	
	/** The Constant Log. */
	private static final Logger Log = Logger.getLogger(ExceptionInterceptor.class.getName());

	
	/** The handler. */
	private ExceptionHandler handler = null;
	
	/** The sql exception. */
	private SQLException sqlException;

	/** The session context. */
	@Resource
	SessionContext sessionContext;
	
	/**
	 * Capture exception.
	 *
	 * @param invocationContext the invocation context
	 * @return the object
	 * @throws Exception the exception
	 */
	@AroundInvoke
	public Object captureException(InvocationContext invocationContext) throws Exception {
		// Only calls whose first argument is a BaseDto get exception translation and rollback
		// marking. A call with no arguments, or a null argument array, proceeds with its
		// exceptions passed through untouched.
		if (null == invocationContext.getParameters() || 0 == invocationContext.getParameters().length) {
			/*
			 * No arguments: simply proceed with the call.
			 */
			Log.debug("=========== in the ExceptionInterceptor: No Parameters ===========");
			return invocationContext.proceed();
		}

		// Only position zero is checked, so a BaseDto passed later in the argument list does not
		// turn handling on.
		Object param = invocationContext.getParameters()[0];

		if (!(param instanceof BaseDto)) {
			return invocationContext.proceed();
		} else {

			if (Log.isDebugEnabled()) {
				Log.debug("=========== in the ExceptionInterceptor ===========");
				Log.debug("Method intercepted: " + invocationContext.getTarget() + "." + invocationContext.getMethod().getName());
			}

			Log.debug("First parameter is instance of BaseDto");
			try {				
				return invocationContext.proceed();
			} catch (AppAlertException aae) {
				/*
				 * Explicitly mark the transaction for roll back.
				 */
				sessionContext.setRollbackOnly();
				throw aae;
			} catch (OverridingAlertException oe) {
				Log.warn("Transaction Require Overriding.");
				throw oe;
			} catch (BaseAppException ap) {
					/*
					 * Mark the transaction for roll back when this exception is captured.
					 */
					Log.debug("some exception ", ap);
					// setRollbackOnly throws IllegalStateException when no transaction is active.
					// The original app exception is still rethrown in that case.
					try {
						sessionContext.setRollbackOnly();
					} catch (IllegalStateException e) {
						throw ap;
					}
					throw ap;
			} catch (BaseSystemException se) {
				// DataDeletedException is a system exception, so it is translated here.
				if (isDataDeletedException(se)) {
					Log.debug(" isDataDeletedException", se.getCause());
					throw new RecordHaveBeenDeletedException("Record Have Been Deleted.", KernCoreConst.getInstance().getAppErrMsgLoc(), AppErr.INF0000060.getValue(), ModuleType.KERNEL
							.getValue(), null, null);
				}
				// The handler sees every system exception, including one whose app exception cause
				// is rethrown in its place below.
				getExceptionHandler().handle(Thread.currentThread(), se);
				
				// Only the direct cause is checked, so an app exception nested deeper stays
				// wrapped.
				if (se.getCause() instanceof BaseAppException) {
					sessionContext.setRollbackOnly();
					Log.debug("BaseApp wrapped in BaseSystem");
					throw (BaseAppException) se.getCause();
				}
				
				Log.debug("BaseApp wrapped in BaseSystem");
				throw se;

			} catch (RuntimeException re) {
				Log.debug("BaseApp wrapped in RuntimeException");
				BaseSystemException se = null;
				BaseAppException ap = null;

				// This test looks only at re itself, not its causes. OptimisticLockException is
				// also a JPA PersistenceException, so its test must stay ahead of
				// isLoopPersistence. DataDeletedException never gets here: it is a system
				// exception, translated in the catch above.
				if (isOptimisticLockException(re)) {
					Log.debug(" isOptimisticLockException", re.getCause());

					ap = new RecordHaveBeenUpdatedException("Record Have Been Updated.", KernCoreConst.getInstance().getAppErrMsgLoc(), AppErr.INF0000059.getValue(), ModuleType.KERNEL
							.getValue(), null, null);

				} else if (isLoopPersistence(re)) {
					// This walks from the outermost cause inward to the first integrity-constraint
					// violation. Rollback is marked only when one is found.
					Throwable causeThrowable = re.getCause();
					while (null != causeThrowable) {
						if (causeThrowable instanceof SQLIntegrityConstraintViolationException) {
							sessionContext.setRollbackOnly();
							Log.debug("SQLIntegrityConstraintViolationException wrapped in RuntimeException");

							SQLIntegrityConstraintViolationException exception = (SQLIntegrityConstraintViolationException) causeThrowable;
							int errorCode = exception.getErrorCode();

							// Any other vendor code leaves ap null, so the generic system
							// exception below is thrown instead.
							if (2292 == errorCode) {
								ap = new ChildRecordFoundException("Child Record Found. Not Allowed To Remove.", KernCoreConst.getInstance().getAppErrMsgLoc(), AppErr.INF0000027.getValue(),
										ModuleType.KERNEL.getValue(), null, null);
							} else if (1 == errorCode) {
								ap = new DuplicateRecordException("Record already exists.", KernCoreConst.getInstance().getAppErrMsgLoc(), AppErr.INF0000002.getValue(),
										ModuleType.KERNEL.getValue(), null, null);
							}

							break;
						}
						causeThrowable = causeThrowable.getCause();
					}

					se = new PersistenceException("Please contact SA. RuntimeException caught in ExceptionInterceptor", re, KernCoreConst.getInstance().getSystemErrMsgLoc(),
							"BaseSystemException", SystemErr.SYS0008.getValue(), new Object[] {});
				} else if (isLoopBaseApp(re)) {
					// This branch is reached only when the chain holds no JPA
					// PersistenceException, so an app exception beneath one is not unwrapped here.
					Throwable causeThrowable = re.getCause();
					while (null != causeThrowable) {
						if (causeThrowable instanceof BaseAppException) {
							sessionContext.setRollbackOnly();
							Log.debug("BaseApp wrapped in RuntimeException");

							ap = (BaseAppException) causeThrowable;
							break;
						}
						causeThrowable = causeThrowable.getCause();
					}

				} else if (isSQLException(re)) {

					// sqlException was just set by isSQLException as a side effect, so that call
					// must stay before this read.
					int errorCode = sqlException.getErrorCode();
					String userDefinedCode = sqlException.getSQLState();

					Log.debug("sqlException.getErrorCode()::" + sqlException.getErrorCode());
					Log.debug("sqlException.getSQLState()::" + sqlException.getSQLState());

					// Either sign of the vendor code, or the SQLState alone, is enough to match.
					// These throw at once, without rollback marking or the handler. SQL errors
					// matching neither check fall through to the generic system exception.
					if (errorCode == 20003 || errorCode == -20003 || (null != userDefinedCode && userDefinedCode.equals("UD003"))) {
						Log.debug("ExceededAccountMinimumBalanceException");
					
						throw new ExceededAccountMinimumBalanceException("Cannot Withdraw Exceeding Account Minimum Balance.",
								"my.com.calraren.icba10.cbs.core.ui.bundle.CBSMessageBundle", CbsErr.INFO0438021
										.getValue(), CbsErr.INFO0438021.getValue(), ModuleType.CBS.getValue(), null, new Object[] {});
					}

					if (errorCode == 20004 || errorCode == -20004 || (null != userDefinedCode && userDefinedCode.equals("UD004"))) {
						Log.debug("AccountInsufficientFundsException");
						throw new AccountInsufficientFundsException("Account Insufficient Funds.", "my.com.calraren.icba10.cbs.core.ui.bundle.CBSMessageBundle", CbsErr.INFO0438022
								.getValue(), CbsErr.INFO0438022.getValue(), ModuleType.CBS.getValue(), null, new Object[] {});
					}
				}
				
				// The translated app exception replaces re. These constructors take no cause, so
				// the original runtime exception is not chained.
				if (null != ap) {
					throw ap;
				}

				if (null == se) {
					se = new BaseSystemException("Please contact SA. RuntimeException caught in ExceptionInterceptor", re, KernCoreConst.getInstance().getSystemErrMsgLoc(),
							"BaseSystemException", SystemErr.SYS0002.getValue(), new Object[] {});
				}

				getExceptionHandler().handle(Thread.currentThread(), se);
				throw se;

			} catch (Error e) {
				Log.debug("BaseApp wrapped in Error");
				// An Error is wrapped and replaced, so callers of an intercepted call receive a
				// BaseSystemException, not the Error itself.
				BaseSystemException se = new BaseSystemException("Please contact SA. Error caught in ExceptionInterceptor", e, KernCoreConst.getInstance().getSystemErrMsgLoc(),
						"BaseSystemException", SystemErr.SYS0003.getValue(), new Object[] {});

				getExceptionHandler().handle(Thread.currentThread(), se);
				throw se;
			}
		}
	}


	/**
	 * To return an ExceptionHandler instance.
	 *
	 * @return ExceptionHandler instance
	 */
	private ExceptionHandler getExceptionHandler() {
		// The handler is created on first use and then reused for the life of this interceptor
		// instance.
		if (null == handler) {
			handler = ExceptionHandlerFactory.getInstance().getEjbExceptionHandler();
		}
		return handler;

	}

	
	/**
	 * Checks if is loop persistence.
	 *
	 * @param throwable the throwable
	 * @return true, if is loop persistence
	 */
	private boolean isLoopPersistence(Throwable throwable) {
		Log.debug(throwable.getClass().getName());

		// This is fully qualified because the unqualified PersistenceException in this package is
		// a different class, a BaseSystemException.
		if (!(throwable instanceof javax.persistence.PersistenceException)) {
			Throwable causeThrowable = throwable.getCause();

			if (null == causeThrowable) {
				return false;
			} else {
				return isLoopPersistence(causeThrowable);
			}
		}

		return true;
	}

	
	/**
	 * Checks if is loop base app.
	 *
	 * @param throwable the throwable
	 * @return true, if is loop base app
	 */
	private boolean isLoopBaseApp(Throwable throwable) {
		Log.debug(throwable.getClass().getName());

		if (!(throwable instanceof BaseAppException)) {
			Throwable causeThrowable = throwable.getCause();

			if (null == causeThrowable) {
				return false;
			} else {
				return isLoopBaseApp(causeThrowable);
			}
		}

		return true;
	}

	
	/**
	 * Checks if is data deleted exception.
	 *
	 * @param throwable the throwable
	 * @return true, if is data deleted exception
	 */
	private boolean isDataDeletedException(Throwable throwable) {
		if (throwable instanceof DataDeletedException) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * Checks if is optimistic lock exception.
	 *
	 * @param throwable the throwable
	 * @return true, if is optimistic lock exception
	 */
	private boolean isOptimisticLockException(Throwable throwable) {
		if (throwable instanceof OptimisticLockException) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * Checks if is SQL exception.
	 *
	 * @param throwable the throwable
	 * @return true, if is SQL exception
	 */
	private boolean isSQLException(Throwable throwable) {
		if (!(throwable instanceof SQLException)) {
			Throwable causeThrowable = throwable.getCause();

			if (null == causeThrowable) {
				return false;
			} else {
				return isSQLException(causeThrowable);
			}
		}
		// As a side effect, this keeps the first SQLException found, outermost first, for
		// captureException to read.
		this.sqlException = (SQLException) throwable;
		return true;
	}

}

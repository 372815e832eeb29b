/*
 * A serializable bean of per-request audit data, held for each thread by ThreadRepository. It only
 * stores and returns what its setters are given, and each field stays null (false for the lock
 * flag) until set.
 */
package my.com.calraren.icba10.kernel.audittrail.framework;

import java.io.Serializable;
import java.util.Date;

/**
 * What the current request tells the audit trail: who, at which branch, on which application date.
 */
public class AuditTrailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transactionBranch;
	private String userId;
	/**
	 * The date and the date-time are two independent fields; nothing here derives one from the
	 * other, so a caller that needs both must set both.
	 */
	private Date icbaApplicationSysDate;
	private Date icbaApplicationSysDateTime;
	/**
	 * A primitive boolean, so a new instance reads false until setOptimisticLockFlag(true) is
	 * called.
	 */
	private boolean optimisticLockFlag;

	public String getTransactionBranch() {
		return transactionBranch;
	}

	public void setTransactionBranch(String transactionBranch) {
		this.transactionBranch = transactionBranch;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getIcbaApplicationSysDate() {
		return icbaApplicationSysDate;
	}

	public void setIcbaApplicationSysDate(Date icbaApplicationSysDate) {
		this.icbaApplicationSysDate = icbaApplicationSysDate;
	}

	public Date getIcbaApplicationSysDateTime() {
		return icbaApplicationSysDateTime;
	}

	public void setIcbaApplicationSysDateTime(Date icbaApplicationSysDateTime) {
		this.icbaApplicationSysDateTime = icbaApplicationSysDateTime;
	}

	public boolean isOptimisticLockFlag() {
		return optimisticLockFlag;
	}

	public void setOptimisticLockFlag(boolean optimisticLockFlag) {
		this.optimisticLockFlag = optimisticLockFlag;
	}
}

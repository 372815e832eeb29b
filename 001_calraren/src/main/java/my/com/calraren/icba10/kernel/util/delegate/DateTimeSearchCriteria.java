/*
 * A serializable set of three optional string filters (branch, module and user) passed to
 * DateTimeService.getIcbaApplicationSysDate; each is null until set and none is checked here.
 */
package my.com.calraren.icba10.kernel.util.delegate;

import java.io.Serializable;

/**
 * Selects the application date: the branch, and optionally the module and the user.
 */
public class DateTimeSearchCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private String branchCode;
	/**
	 * ModuleType.getValue gives the codes that fit here, such as "KERN" or "CBS".
	 */
	private String moduleCode;
	private String userID;

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}

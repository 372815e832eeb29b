package my.com.calraren.icba10.kernel.util.delegate;

import java.util.Date;
import java.util.Map;

import my.com.calraren.icba10.kernel.base.delegate.FormDelegate;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;
import my.com.calraren.icba10.kernel.util.service.DateTimeServiceRemote;

/**
 * Delegate for Date Time operations
 * 
 */
public class DateTimeDelegate extends FormDelegate {

	/**
	 * Remote reference to Date/Time services
	 */
	private DateTimeServiceRemote dateTimeServiceRemote;

	public DateTimeDelegate() {
		super(DateTimeServiceRemote.class);
	}
	
	/**
	 * Initialize the DateTimeServiceRemote reference
	 */
	private DateTimeServiceRemote getDateTimeServiceRemote(){
		if (null == dateTimeServiceRemote){
			// The remote is looked up only on the first call and kept in this field, so every
			// later call reuses the same reference without another ServiceLocator lookup.
			dateTimeServiceRemote = (DateTimeServiceRemote) ServiceLocator.getRemoteInstance().locate(DateTimeServiceRemote.class);
		}
		return dateTimeServiceRemote;		
	}

	/**
	 * Get ICBA current system dates for each module (with time)
	 * <p>
	 * The key is based on ModuleType and the value is the matched date
	 */
	public Map<ModuleType, Date> getIcbaApplicationDateWithTimeMap() {
		// This map is not filtered by branch, and unlike the other lookups it declares no
		// BaseAppException.
		return getDateTimeServiceRemote().getIcbaApplicationDateWithTimeMap();
	}

	/**
	 * Get ICBA current system date by branch
	 * 
	 * @throws BaseAppException
	 */
	public Date getIcbaApplicationSysDate(String branchCode)
			throws BaseAppException {
		return getDateTimeServiceRemote().getIcbaApplicationSysDate(branchCode);
	}

	/**
	 * Get ICBA current system date by branch & module
	 * 
	 * @throws BaseAppException
	 */
	public Date getIcbaApplicationSysDate(String branchCode, String moduleCode)
			throws BaseAppException {
		// Branch and module are wrapped in criteria so the service's criteria overload does the
		// matching. The branch-only variant above calls a separate String overload.
		DateTimeSearchCriteria criteria = new DateTimeSearchCriteria();
		criteria.setBranchCode(branchCode);
		criteria.setModuleCode(moduleCode);
		return getDateTimeServiceRemote().getIcbaApplicationSysDate(criteria);
	}

	/**
	 * Get ICBA current system date by branch (with time part)
	 * 
	 * @throws BaseAppException
	 */
	public Date getIcbaApplicationSysDateWithTime(String branchCode)
			throws BaseAppException {
		return getDateTimeServiceRemote().getIcbaApplicationSysDateWithTime(
				branchCode);
	}

	/**
	 * Get ICBA current system date by branch for each module
	 * <p>
	 * The key is based on ModuleType and the value is the matched date
	 * 
	 * @throws BaseAppException
	 */
	public Map<ModuleType, Date> getIcbaApplicationSysDateMap(String branchCode)
			throws BaseAppException {
		// Only the branch is set and the module is left unset on the criteria, so the returned map
		// holds one entry per ModuleType for that branch.
		DateTimeSearchCriteria criteria = new DateTimeSearchCriteria();
		criteria.setBranchCode(branchCode);
		return getDateTimeServiceRemote().getIcbaApplicationSysDateMap(criteria);
	}

	/**
	 * Get ICBA current system date by criteria
	 * 
	 * @param dateTimeSearchCriteria
	 * @throws BaseAppException
	 */
	public Date getIcbaApplicationSysDate(DateTimeSearchCriteria dateTimeSearchCriteria)
			throws BaseAppException {
		return getDateTimeServiceRemote().getIcbaApplicationSysDate(
				dateTimeSearchCriteria);
	}

	/**
	 * Get ICBA current system date for each module by criteria
	 * <p>
	 * The key is based on ModuleType and the value is the matched date
	 * 
	 * @param dateTimeSearchCriteria
	 * @throws BaseAppException
	 */
	public Map<ModuleType, Date> getIcbaApplicationSysDateMap(
			DateTimeSearchCriteria dateTimeSearchCriteria)
			throws BaseAppException {
		return getDateTimeServiceRemote().getIcbaApplicationSysDateMap(
				dateTimeSearchCriteria);
	}
    
}

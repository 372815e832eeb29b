/*
 * Resolves the application's business date for a branch and module through a DateTimeService, and
 * builds date-times that pair that business date with the server's current clock time. The service
 * is located once and kept in a static field for all later calls. The branch-based methods take
 * the branch and module as arguments. The module-type and alternative methods instead read the
 * branch, user and stored dates from the AuditTrailInfo that ThreadRepository holds for the
 * current thread. In those thread-bound methods, a failed service lookup is rethrown as
 * DateTimeException.
 */
package my.com.calraren.icba10.kernel.util;

import java.util.Calendar;
import java.util.Date;

import my.com.calraren.icba10.kernel.audittrail.framework.AuditTrailInfo;
import my.com.calraren.icba10.kernel.audittrail.framework.ThreadRepository;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.exceptionhandling.DateTimeException;
import my.com.calraren.icba10.kernel.exceptionhandling.config.KernCoreConst;
import my.com.calraren.icba10.kernel.exceptionhandling.config.SystemErr;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;
import my.com.calraren.icba10.kernel.util.delegate.DateTimeSearchCriteria;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;
import my.com.calraren.icba10.kernel.util.service.DateTimeService;

import org.apache.log4j.Logger;

public class ApplicationDateUtil {
    private static final Logger logger = Logger.getLogger(ApplicationDateUtil.class.getName());
	/**
	 * Lazily located DateTimeService shared by all methods
	 */
	private static DateTimeService dateTimeService = null;
	/**
	 * Method to initialize DateTimeService object for the application.
	 * @return DateTimeService
	 */
	private static DateTimeService getDateTimeService() {
		// Located through ServiceLocator on first use; later calls reuse the same instance.
		if( dateTimeService == null ) {
			dateTimeService = (DateTimeService) ServiceLocator.getInstance()
					.locate(DateTimeService.class);
		}
		return dateTimeService;
	}
	/**
	 * Method to return the ICBA Application date for the specified branchCode and moduleCode
	 * @param branchCode
	 * @param moduleCode
	 * @return Date, or null when branchCode is null
	 * @throws BaseAppException
	 */
	public static Date getIcbaApplicationSysDate(String branchCode, String moduleCode) throws BaseAppException {
		Date systemDate = null;
		// A null branch skips the service and returns null, so the with-time overload built on
		// this method also returns null.
		if (null != branchCode) {
			// User ID is left null, so only the branch and the module narrow the lookup.
			systemDate = getDateTimeService().getIcbaApplicationSysDate(
					initDateTimeSearchCriteria(branchCode, moduleCode, null));
			logger.debug("system date for module: "+ "["+moduleCode+"] is ::"+systemDate);
		}
		return systemDate;
	}
	/**
	 * Method to return the ICBA Application date for the specified branchCode and moduleCode with current system time
	 * @param branchCode
	 * @param moduleCode
	 * @return Date
	 * @throws BaseAppException
	 */
	public static Date getIcbaApplicationSysDateWithTime(String branchCode, String moduleCode) throws BaseAppException{
		// If the branch is null, this date is null and the Date overload below returns null.
		Date systemDate = getIcbaApplicationSysDate(branchCode, moduleCode);
		
		return getIcbaApplicationSysDateWithTime(systemDate);
	}
	/**
	 * Unlike the two-argument form, the branch is passed to the service even when null, and the
	 * module code is sent as null.
	 */
	public static Date getIcbaApplicationSysDate(String branchCode) throws BaseAppException {
		return getDateTimeService().getIcbaApplicationSysDate(
				initDateTimeSearchCriteria(branchCode, null, null));
	}
	public static Date getIcbaApplicationSysDateWithTime(String branchCode) throws BaseAppException{
		Date systemDate = getIcbaApplicationSysDate(branchCode);
		
		return getIcbaApplicationSysDateWithTime(systemDate);
	}
	/**
	 * Combines the date part of the given application date with the current server time
	 * @param icbaApplicationDate
	 * @return
	 */
    public static Date getIcbaApplicationSysDateWithTime(Date icbaApplicationDate) {
		
    	// The server clock is read on entry, so the time part reflects the moment of this call.
    	Date serverDate = new Date(); //Server CPU Date
    	
    	// With no application date there is nothing to combine, so null is returned rather than an
    	// exception thrown.
    	if( null == icbaApplicationDate ) {
    		return null;
    	}
				
    	final Calendar icbaCalendar = Calendar.getInstance();
    	icbaCalendar.setTime(icbaApplicationDate);
		
    	final Calendar serverCalendar = Calendar.getInstance();
    	serverCalendar.setTime(serverDate);
		
    	final Calendar finalCalendar = Calendar.getInstance();
		
    	final int year = icbaCalendar.get(Calendar.YEAR);
    	final int month = icbaCalendar.get(Calendar.MONTH);
    	final int day = icbaCalendar.get(Calendar.DATE);
		
    	// HOUR_OF_DAY is in the range 0 to 23, so afternoon times keep their 24-hour value.
    	final int hour = serverCalendar.get(Calendar.HOUR_OF_DAY);
    	final int minute = serverCalendar.get(Calendar.MINUTE);
    	final int second = serverCalendar.get(Calendar.SECOND);
		
    	// Date fields come from the application date and time fields from the server clock; for
    	// example, an application date on day D and a server time of 14:05:30 give day D at
    	// 14:05:30. set does not touch MILLISECOND, so the result keeps the milliseconds
    	// finalCalendar had when getInstance created it.
    	finalCalendar.set(year, month, day, hour, minute, second);
		
    	final Date systemDateTime = finalCalendar.getTime();
    	
    	if (logger.isDebugEnabled()) {
    		logger.debug("Current ICBA Application System Date and Time: "+systemDateTime);
		}
		
    	return systemDateTime;
	}
	public static Date getIcbaApplicationDateByModuleType(final ModuleType moduleType) {
		final AuditTrailInfo auditTrailInfo = ThreadRepository.getInstance().get();
		Date icbaApplicationDate = null;
		// Without thread audit info or its transaction branch, the lookup cannot run, so a
		// DateTimeException is thrown instead of returning null.
		if(null != auditTrailInfo && null != auditTrailInfo.getTransactionBranch()) {
			try {
				// Unlike the branch-based methods, the current user's ID is added to the search
				// criteria.
				icbaApplicationDate =  getDateTimeService().getIcbaApplicationSysDate(
						initDateTimeSearchCriteria(auditTrailInfo.getTransactionBranch(), 
								moduleType.getValue(), auditTrailInfo.getUserId()));
			} catch (BaseAppException e) {
				// DateTimeException can be thrown from this method without a throws clause, so the
				// checked BaseAppException becomes an unchecked error naming the branch and module
				// with code SYS0010.
				throw new DateTimeException("Unable to get ICBA Application for Branch :: "+auditTrailInfo.getTransactionBranch() +
						" , And Module :: "+moduleType.getValue(),
						KernCoreConst.getInstance().getSystemErrMsgLoc(),
						"DateTimeException", SystemErr.SYS0010.getValue(),
						new Object[] {});
			}
		} else {
			throw new DateTimeException("Unable to get Transaction Branch Code Date from AuditTrailInfo",
					KernCoreConst.getInstance().getSystemErrMsgLoc(),
					"DateTimeException", SystemErr.SYS0010.getValue(),
					new Object[] {});
		}
		return icbaApplicationDate;
	}
	public static Date getIcbaApplicationDateWithTime() {
		// The CBS module is used as the default.
		return getIcbaApplicationDateWithTimeByModuleType(ModuleType.CBS);
	}
	/**
	 * Combines the application date of the given module with the current server time
	 * @param moduleType
	 * @return
	 */
	public static Date getIcbaApplicationDateWithTimeByModuleType(final ModuleType moduleType) {
		
		// This call throws when the thread has no transaction branch, so the null check below only
		// covers the service returning null.
		final Date icbaApplicationDate = getIcbaApplicationDateByModuleType(moduleType);
    	
    	Date serverDate = new Date(); //Server CPU Date
    	
    	if( null == icbaApplicationDate ) {
    		return null;
    	}
				
    	final Calendar icbaCalendar = Calendar.getInstance();
    	icbaCalendar.setTime(icbaApplicationDate);
		
    	final Calendar serverCalendar = Calendar.getInstance();
    	serverCalendar.setTime(serverDate);
		
    	final Calendar finalCalendar = Calendar.getInstance();
		
    	final int year = icbaCalendar.get(Calendar.YEAR);
    	final int month = icbaCalendar.get(Calendar.MONTH);
    	final int day = icbaCalendar.get(Calendar.DATE);
		
    	final int hour = serverCalendar.get(Calendar.HOUR_OF_DAY);
    	final int minute = serverCalendar.get(Calendar.MINUTE);
    	final int second = serverCalendar.get(Calendar.SECOND);
		
    	// Same merge as the Date overload: date fields from the application date, time fields from
    	// the server clock, and milliseconds left over from getInstance.
    	finalCalendar.set(year, month, day, hour, minute, second);
		
    	final Date systemDateTime = finalCalendar.getTime();
    	
		if (logger.isDebugEnabled()) {
			logger.debug("Current ICBA Application Date and Time: "+systemDateTime);
		}
    	
		return systemDateTime;
	}
	public static Date getAlternativeIcbaApplicationSysDate() {
		final AuditTrailInfo auditTrailInfo = ThreadRepository.getInstance().get();
		Date applicationDateTime = null;
		
		// Reads only the date already stored on the thread's AuditTrailInfo and makes no service
		// call. A missing record or date throws DateTimeException.
		if(null != auditTrailInfo && null != auditTrailInfo.getIcbaApplicationSysDate()) {
			applicationDateTime = auditTrailInfo.getIcbaApplicationSysDate();
		} else {
			throw new DateTimeException("Unable to get ICBA Application Date from AuditTrailInfo",
					KernCoreConst.getInstance().getSystemErrMsgLoc(),
					"DateTimeException", SystemErr.SYS0010.getValue(),
					new Object[] {});
		}
		return applicationDateTime;
	}
	/**
	 * Falls back from the audit trail date time to the transaction branch date, then to the server CPU date time
	 * @return
	 */
	public static Date getAlternativeIcbaApplicationSysDateTime() {
		final AuditTrailInfo auditTrailInfo = ThreadRepository.getInstance().get();
		Date applicationDateTime = null;
		
		if(null != auditTrailInfo && null != auditTrailInfo.getIcbaApplicationSysDateTime()) {
			applicationDateTime = auditTrailInfo.getIcbaApplicationSysDateTime();
		} else {
			if(null != auditTrailInfo && null != auditTrailInfo.getTransactionBranch()) {
				try {
					// The second fallback looks up the branch date with no module code and adds
					// the current server time.
					applicationDateTime = getIcbaApplicationSysDateWithTime(auditTrailInfo.getTransactionBranch());
				} catch (BaseAppException e) {
					throw new DateTimeException("Unable to get ICBA Application Date from AuditTrailInfo",
							KernCoreConst.getInstance().getSystemErrMsgLoc(),
							"DateTimeException", SystemErr.SYS0010.getValue(),
							new Object[] {});
				}
			} else {
				// This is the last fallback, used when there is no audit info or no branch. A
				// failed branch lookup above throws instead of reaching this line.
				applicationDateTime = DateTimeUtil.getServerCpuDateTime();
			}
			
		}
		return applicationDateTime;
	}
	/**
	 * internal method to initialize object DateTimeSearchCriteria
	 * @param branchCode
	 * @param moduleCode
	 * @param userID
	 * @return
	 */
	private static DateTimeSearchCriteria initDateTimeSearchCriteria(final String branchCode, 
			final String moduleCode, final String userID) {
		// A new criteria object is built on each call, so no criteria instance is shared between
		// lookups.
		final DateTimeSearchCriteria dateTimeSearchCriteria = new DateTimeSearchCriteria();
		dateTimeSearchCriteria.setBranchCode(branchCode);
		dateTimeSearchCriteria.setModuleCode(moduleCode);
		dateTimeSearchCriteria.setUserID(userID);
		return dateTimeSearchCriteria;
	}
}

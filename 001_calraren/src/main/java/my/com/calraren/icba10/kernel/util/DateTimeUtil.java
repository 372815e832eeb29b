/*
 * Static date and time helpers: they truncate dates to midnight, shift dates by days, hours and
 * minutes through a lenient Calendar, compare dates and measure spans between them, and format
 * Joda periods. Two target completion methods turn a day/hour/minute allowance into seconds and
 * pass it, with process type, start, branch and currency, to a database function through the
 * stored procedure service; one of them first reads the working-day length from a system
 * parameter. Both services are found through ServiceLocator on first use and cached in public
 * static fields shared by every caller. Calendar work uses the JVM default time zone.
 */
package my.com.calraren.icba10.kernel.util;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import my.com.calraren.icba10.kernel.audittrail.framework.AuditTrailInfo;
import my.com.calraren.icba10.kernel.audittrail.framework.ThreadRepository;
import my.com.calraren.icba10.kernel.system.domain.SystemParam;
import my.com.calraren.icba10.kernel.system.service.SystemParamService;
import my.com.calraren.icba10.kernel.util.db.sp.service.StoredProcedureService;
import my.com.calraren.icba10.kernel.util.db.sp.type.ProcedureName;
import my.com.calraren.icba10.kernel.util.jndi.ServiceLocator;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class DateTimeUtil {
	
	private static final Logger logger = Logger.getLogger(DateTimeUtil.class);
	
	public static final long MILLISECS_PER_MINUTE = 60*1000;
	
	/**
	 * Filled lazily by getStoredProcedureService; being public, it can also be assigned directly,
	 * and a non-null value is then used without any lookup.
	 */
	public static StoredProcedureService storedProcedureService;
	
	public static SystemParamService systemParamService;
	
	
	/**
	 * Looks the service up through ServiceLocator on the first call only and returns the cached
	 * instance afterwards.
	 */
	public static StoredProcedureService getStoredProcedureService() {
		if(DateTimeUtil.storedProcedureService == null) {
			DateTimeUtil.storedProcedureService = (StoredProcedureService) ServiceLocator.getInstance().locate(StoredProcedureService.class);
		}
		return DateTimeUtil.storedProcedureService;
	}
	
	public static SystemParamService getSystemParamService() {
	// Same lazy lookup and caching as the stored procedure service, used by
	// calculateTargetCompletionDate to read working hours.
	if (DateTimeUtil.systemParamService == null) {
	DateTimeUtil.systemParamService = (SystemParamService) ServiceLocator.getInstance().locate(SystemParamService.class);		}
	return DateTimeUtil.systemParamService;
	}
	

	/**
	 * @param startDate
	 * @param endDate
	 * @param periodType
	 * @return
	 */
	public static Period calculatePeriodBetween(final Date startDate, final Date endDate, final PeriodType periodType) {
		
		// Both dates go through epoch milliseconds into Joda DateTime in the default zone; the
		// Period then splits the span into the fields periodType allows, with negative fields when
		// endDate precedes startDate.
		DateTime start = new DateTime(startDate.getTime());
		DateTime end = new DateTime(endDate.getTime());
		
		if(logger.isDebugEnabled()) {
	        logger.debug("java.util.Date-start        : " + startDate);
	        logger.debug("java.util.Date-end          : " + endDate);
	        logger.debug("org.joda.time.DateTime-start: " + start);
	        logger.debug("org.joda.time.DateTime-end  : " + end);
		}
		
		return new Period(start, end, periodType);
	}
	
	
	/**
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public static String getFormattedPeriodBetween(final Date startDate, final Date endDate) {
		
		// dayTime has no year or month field, so a long span is all days: 40 days 3 hours stays 40
		// days, not one month and ten days; milliseconds are dropped from the text.
		Period period = DateTimeUtil.calculatePeriodBetween(startDate, endDate, PeriodType.dayTime());
		
		StringBuffer formattedPeriod = new StringBuffer(String.valueOf(period.getDays()));
		formattedPeriod.append(" ");
		
		// Plural only above one, so zero and one both read day; fields are not padded, so 1 day 2
		// h 5 min 9 s gives 1 day 2:5:9.
		if(1 < period.getDays()) {
			formattedPeriod.append("days");
		} else {
			formattedPeriod.append("day");	
		}
		
		formattedPeriod.append(" ");
		formattedPeriod.append(String.valueOf(period.getHours()));
		formattedPeriod.append(":");
		formattedPeriod.append(String.valueOf(period.getMinutes()));
		formattedPeriod.append(":");
		formattedPeriod.append(String.valueOf(period.getSeconds()));
		
		String formattedPeriodString = formattedPeriod.toString();
		
		if(logger.isDebugEnabled()) {
	        logger.debug("Formatted Period: " + formattedPeriodString);
		}
		
		return formattedPeriodString;
	}
	
	
	
	public static Date getServerCpuDate() {
		
		// Current date at 00:00:00.000 in the default zone, unlike getServerCpuDateTime which
		// keeps the clock time.
		Calendar calendar = Calendar.getInstance();
		
		int year = calendar.get(Calendar.YEAR);
		
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		
		Date systemDateTime = calendar.getTime();
		
		if(logger.isDebugEnabled()) {
			logger.debug("Current ICBA Server Date : " + systemDateTime);
		} 

		return systemDateTime;
	}	
	
	
	
	public static Date getServerCpuDateTime() {
		
		Date serverCpuDateTime = new Date();
	
		if(logger.isDebugEnabled()) {
			logger.debug("Current Server CPU Date and Time: " + serverCpuDateTime);
		} 
		
		return serverCpuDateTime;
	}
	
	
	
	public static Timestamp getServerCpuTimestamp() {
		// Same instant as getServerCpuDateTime, as a JDBC Timestamp with millisecond precision.
		Timestamp serverCpuTimestamp = new Timestamp(getServerCpuDateTime().getTime());
	
		if(logger.isDebugEnabled()) {
			logger.debug("Current Server CPU Timestamp: " + serverCpuTimestamp);
		} 
		
		return serverCpuTimestamp;
	}	
	
	
	
	/**
	 * Inclusive on both ends and at day precision; any null argument gives false.
	 */
	public static boolean isGivenDateWithInRange(Date searchDate, Date startDate, Date endDate) {
		
		boolean isInRange = false;
		
		if(null != searchDate && null != startDate && null != endDate) {
			
			// Ignore the time part by formatting and re-parsing the dates without time
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			try {
				// Formatting to month/day/year and parsing back yields midnight of the same day in
				// the default zone, so a searchDate of 5 March 23:59 against an endDate of 5 March
				// 00:00 compares equal and is in range.
				searchDate = sdf.parse(sdf.format(searchDate));
				startDate  = sdf.parse(sdf.format(startDate));
				endDate    = sdf.parse(sdf.format(endDate));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			if(null != startDate && null != endDate && null != searchDate) {
				isInRange = (searchDate.equals(startDate) || searchDate.after(startDate)) && 
							(searchDate.equals(endDate)   || searchDate.before(endDate));
			}  	else {
				isInRange = false;
			}
		}
		
		return isInRange;
	}
	
	
	/**
	 * Returns toDate minus fromDate in whole minutes of local clock time, positive when toDate is
	 * later.
	 */
	public static long getDifferenceBetweenTwoDates(Date fromDate, Date toDate) {

		// Shift both times to local wall-clock time by adding the zone and DST offsets
	    GregorianCalendar fromCalDate = new GregorianCalendar(); 
	    fromCalDate.setTime(fromDate);
	    // Adding zone and DST offsets measures wall-clock minutes, so across a one-hour DST change
	    // the result differs from the elapsed minutes by 60.
	    long fromOffset = fromCalDate.get(Calendar.ZONE_OFFSET) + fromCalDate.get(Calendar.DST_OFFSET);  
	    // Each time is floored to its minute before subtracting, so 10:00:59 to 10:01:00 gives 1
	    // although one second passed, and 10:01:00 to 10:01:59 gives 0.
	    long fromMinute = (long)Math.floor((fromCalDate.getTimeInMillis() + fromOffset) / (double) MILLISECS_PER_MINUTE);

	    GregorianCalendar toCalDate = new GregorianCalendar(); 
	    toCalDate.setTime(toDate);
	    long toOffset = toCalDate.get(Calendar.ZONE_OFFSET) + toCalDate.get(Calendar.DST_OFFSET);  
	    long toMinute = (long)Math.floor((toCalDate.getTimeInMillis() + toOffset) / (double) MILLISECS_PER_MINUTE);

		return toMinute - fromMinute;
	}
	
	
	/**
	 * Method used to compare 2 dates
	 * 
	 * @param fromDate - start date
	 * @param toDate - end date
	 * @return
	 */
	public static int compareTwoDates(Date fromDate, Date toDate) {
		// 1 - inputDate < currentdate i.e. not active
		// 0 - inputDate = currentdate i.e. active
		// -1 - inputDate > currentdate i.e. not active
		
		int fromYear = getValueFromDate(fromDate, Calendar.YEAR);
		int fromMonth = getValueFromDate(fromDate, Calendar.MONTH);
		int fromDay = getValueFromDate(fromDate, Calendar.DAY_OF_MONTH);
		int toYear = getValueFromDate(toDate, Calendar.YEAR);
		int toMonth = getValueFromDate(toDate, Calendar.MONTH);
		int toDay = getValueFromDate(toDate, Calendar.DAY_OF_MONTH);

		// Only year, month and day count: 1 when fromDate falls on an earlier day than toDate, 0
		// on the same day, -1 when later; for example 31 January against 1 February of the same
		// year gives 1 at the month check. A null date reads as 0 in every field, so it sorts
		// before any real date and two nulls give 0.
		if (fromYear < toYear) {
			return 1;
		} else if (fromYear == toYear && fromMonth < toMonth) {
			return 1;
		} else if (fromYear == toYear && fromMonth == toMonth && fromDay < toDay) {
			return 1;
		} else if (fromYear == toYear && fromMonth == toMonth && fromDay == toDay) {
			return 0;
		} else {
			return -1;
		}
	}
	
	/**
	 * Method used to get the Date, Month or Year
	 * 
	 * @param inputDateTime - date to be checked
	 * @param type - 1 : year, 2 : month, 5 : date
	 * @return
	 */
	public static int getValueFromDate(Date inputDateTime, int type) {
		// Null gives 0 for any field. type is a Calendar field constant read in the default zone;
		// MONTH counts from 0 for January.
		if (inputDateTime == null) {
			return 0;
		}
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(inputDateTime);
		return gc.get(type);
	} 
	
	/**
	 * Method used to minus Days, Hours and Minutes to a Date
	 * 
	 * @param initialDate - Date
	 * @param days - Days
	 * @param hours - Hours
	 * @param minutes - Minutes
	 * @return Final Date
	 */
	public static Date minusDate(Date initialDate, int days, int hours, int minutes) {
		if (logger.isDebugEnabled()) {
			logger.debug("Initial Date       : " + initialDate);
			logger.debug("Days               : " + days);
			logger.debug("Hours              : " + hours);
			logger.debug("Minutes            : " + minutes);
		}
		// The calendar from getInstance is lenient, so values pushed below range roll back into
		// the larger fields: 3 March minus 5 days sets DATE to -2, which resolves to 26 February
		// in a 28-day February.
		Calendar initialCalender = Calendar.getInstance();
		initialCalender.setTime(initialDate);
		
		// A zero amount skips its field; days, hours and minutes are applied in that order on the
		// same calendar.
		if(0 != days){
			
			int initialDay = initialCalender.get(Calendar.DATE);
			initialDay = initialDay - days;
			initialCalender.set(Calendar.DATE, initialDay);	
		}
		if(0 != hours){
			int initialHour = initialCalender.get(Calendar.HOUR_OF_DAY);
			initialHour = initialHour - hours;
			initialCalender.set(Calendar.HOUR_OF_DAY, initialHour);	
		}
		if(0 != minutes){
			int initialMinutes = initialCalender.get(Calendar.MINUTE);
			initialMinutes = initialMinutes - minutes;
			initialCalender.set(Calendar.MINUTE, initialMinutes);	
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Add Date       : " + initialCalender.getTime());
		}
		return initialCalender.getTime();
	}
	/**
	 * Method used to Add Days, Hours and Minutes to a Date
	 * 
	 * @param initialDate - Date
	 * @param days - Days
	 * @param hours - Hours
	 * @param minutes - Minutes
	 * @return Final Date
	 */
	public static Date addDate(Date initialDate, int days, int hours, int minutes) {
		if (logger.isDebugEnabled()) {
			logger.debug("Initial Date       : " + initialDate);
			logger.debug("Days               : " + days);
			logger.debug("Hours              : " + hours);
			logger.debug("Minutes            : " + minutes);
		}
		// Mirrors minusDate with addition; overflow rolls forward, so 23:30 plus 45 minutes sets
		// MINUTE to 75 and yields 00:15 the next day.
		Calendar initialCalender = Calendar.getInstance();
		initialCalender.setTime(initialDate);
		
		if(0 != days){
			
			int initialDay = initialCalender.get(Calendar.DATE);
			initialDay = initialDay + days;
			initialCalender.set(Calendar.DATE, initialDay);	
		}
		if(0 != hours){
			int initialHour = initialCalender.get(Calendar.HOUR_OF_DAY);
			initialHour = initialHour + hours;
			initialCalender.set(Calendar.HOUR_OF_DAY, initialHour);	
		}
		if(0 != minutes){
			int initialMinutes = initialCalender.get(Calendar.MINUTE);
			initialMinutes = initialMinutes + minutes;
			initialCalender.set(Calendar.MINUTE, initialMinutes);	
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Add Date       : " + initialCalender.getTime());
		}
		return initialCalender.getTime();
	}
	
	/**
	 * This method is used to removeTimeStamp from the date
	 * (dd/MM/yyyy 00:00:00.000)
	 * 
	 * @param date to be removed the time stamp
	 * @return returns the date without time stamp
	 */
	public static Date removeTimeStampFromDate(Date date) {
		// Zeroing the four time fields in the default zone gives that day's midnight.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	public static Date addMonths(Date date, int months) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar.add keeps the day within the target month, so 31 January plus one month gives
		// the last day of February.
		calendar.add(Calendar.MONTH, months);
		return calendar.getTime();
	}
	
	public static Date addDays(Date date, int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return calendar.getTime();
	}
	
	public static Date addYears(Date date, int years) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.YEAR, years);
		return calendar.getTime();
	}
	
	public static boolean isLeapYear() {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		// Gregorian rule on the current year in the default zone: not a leap year when it is not
		// divisible by 400 and either divisible by 100 or not by 4, so a century year is a leap
		// year only when divisible by 400.
		if((year % 400 != 0) && ((year % 100 == 0) || (year % 4 != 0))) {
			return false;
		}
		else {
			return true;
		}
	}
	
	/**
	 * 
	 * @param startDate
	 * @param numberOfDays
	 * @param numberOfHours
	 * @param numberOfMinutes
	 * @return
	 */
	public static Date getTargetCompletionDateTime(final Date startDate, 
												   final Integer numberOfDays, 
												   final Integer numberOfHours, 
												   final Integer numberOfMinutes) {
		
		DateTimeUtil.logger.debug("startDate        : " + startDate);
		DateTimeUtil.logger.debug("numberOfDays     : " + numberOfDays);
		DateTimeUtil.logger.debug("numberOfHours    : " + numberOfHours);
		DateTimeUtil.logger.debug("numberOfMinutes  : " + numberOfMinutes);
		
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		
		// A null component is skipped; non-null ones are added by setting the field past its range
		// and letting the lenient calendar roll over.
		if(null != numberOfDays) {
			int day   = calendar.get(Calendar.DAY_OF_MONTH);
			calendar.set(Calendar.DAY_OF_MONTH, (day + numberOfDays));
		}
		
		if(null != numberOfHours) {
			// Works on the 12-hour HOUR field; the overflow carries through AM/PM, so 11 PM plus 3
			// hours sets HOUR to 14 and resolves to 2 AM the next day.
			int hour  = calendar.get(Calendar.HOUR);
			calendar.set(Calendar.HOUR, (hour + numberOfHours));
		}
		
		if(null != numberOfMinutes) {
			int minute = calendar.get(Calendar.MINUTE);
			calendar.set(Calendar.MINUTE, (minute + numberOfMinutes));
		}
		
		Date targerCompletionDateTime = calendar.getTime();
		
		DateTimeUtil.logger.debug("targerDate       : " + targerCompletionDateTime);
		
		return targerCompletionDateTime;
	}

	/**
	 * 
	 * @param startDate
	 * @param numberOfDays
	 * @param numberOfHours
	 * @param numberOfMinutes
	 * @return
	 */
	public static Date getAlertDateTime(final Date startDate, 
												  final Integer numberOfDays, 
												  final Integer numberOfHours, 
												  final Integer numberOfMinutes) {
		
		DateTimeUtil.logger.debug("startDate        : " + startDate);
		DateTimeUtil.logger.debug("numberOfDays     : " + numberOfDays);
		DateTimeUtil.logger.debug("numberOfHours    : " + numberOfHours);
		DateTimeUtil.logger.debug("numberOfMinutes  : " + numberOfMinutes);
		
		// Same steps as getTargetCompletionDateTime except that hours and minutes are subtracted
		// while days are still added, so 10:00 with 1 day, 2 hours and 30 minutes gives 07:30 on
		// the following day.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		
		if(null != numberOfDays) {
			int day   = calendar.get(Calendar.DAY_OF_MONTH);
			calendar.set(Calendar.DAY_OF_MONTH, (day + numberOfDays));
		}
		
		if(null != numberOfHours) {
			int hour  = calendar.get(Calendar.HOUR);
			calendar.set(Calendar.HOUR, (hour - numberOfHours));
		}
		
		if(null != numberOfMinutes) {
			int minute = calendar.get(Calendar.MINUTE);
			calendar.set(Calendar.MINUTE, (minute - numberOfMinutes));
		}
		
		Date targerCompletionDateTime = calendar.getTime();
		
		DateTimeUtil.logger.debug("targerDate       : " + targerCompletionDateTime);
		
		return targerCompletionDateTime;
	}

	
	/**
	 * 
	 * @param days
	 * @param hours
	 * @param minutes
	 * @param startDateTime
	 * @param processTypeWorkHour
	 * @return
	 */
	public static Date computeTargetCompletionDate(final Integer days, 
												   final Integer hours,
												   final Integer minutes,
												   final Date startDateTime,
												   final String processTypeWorkHour,
												   final String branchCode,
												   final String currency) {
		
		
        // Each day counts as 24 hours here; the sums use int arithmetic, and a null argument fails
        // on unboxing.
        int daysToSeconds    = ( days * 24 * 3600);
        int hoursToSeconds   = (hours * 3600);
        int minutesToSeconds = (minutes * 60);
        
        int totalSeconds = daysToSeconds + hoursToSeconds + minutesToSeconds;		
		
		Date targetCompletionDateTime = startDateTime;
		
		if(logger.isDebugEnabled()) {
			logger.debug("Target Completion Date (Before) :: " + targetCompletionDateTime);
			logger.debug("Total Seconds :: " + totalSeconds);
			logger.debug("processTypeWorkHour :" + processTypeWorkHour);
			logger.debug("StartDateTime :" + startDateTime);
			logger.debug("BranchCode :" + branchCode);
		}
				
		// With no positive total the database function is not called and startDateTime comes back
		// unchanged.
		if(totalSeconds > 0) {
			// Arguments reach the database function in this order: process type, start, total
			// seconds, branch code, currency; its result is cast to Date and returned.
			targetCompletionDateTime = (Date) getStoredProcedureService().executeFunction(ProcedureName.CBS_COMPUTE_TRGT_COMP.getValue(), 
																				   Date.class, 
																				   new Object[] { processTypeWorkHour, startDateTime, totalSeconds, branchCode, currency});
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("Target Completion Date (After):: " + targetCompletionDateTime);
		}		
		
		return targetCompletionDateTime;
	}
	
	
	

	/**
	 * Like computeTargetCompletionDate, but a day counts as the configured length of the working
	 * day, read from a system parameter, instead of 24 hours.
	 */
	public static Date calculateTargetCompletionDate(final Integer days, 
			   final Integer hours,
			   final Integer minutes,
			   final Date startDateTime,
			   final String processTypeWorkHour,
			   final String branchCode,
			   final String currency,
			   final String moduleCode,
			   final String productLine) {
		
		
		int workHour = 0;
		int totalSeconds = 0;
		Timestamp targetCompletionDateTime = null;
		
		Date d2 = null;
		
		
		if(logger.isDebugEnabled()) {
			logger.debug("moduleCode: " + moduleCode);			
			logger.debug("processTypeWorkHour: " + processTypeWorkHour);
			logger.debug("productLine: " + productLine);
			logger.debug("StartDateTime :" + startDateTime);
			logger.debug("BranchCode :" + branchCode);	
		}
				
		// The parameter row is found by module code, process type and product line; its fieldChar
		// sets the working-day length used below.
		final SystemParam systemParam = getSystemParamService().findSystemParamByPK(moduleCode,processTypeWorkHour,productLine);
		String fieldChar = systemParam.getFieldChar();
		// fieldChar format: HHmmHHmm (start and end of work hours), e.g. 08300900
			
		logger.debug("fieldChar: " + fieldChar);
		
		// The first four characters are the start time and the rest the end time, each reshaped to
		// HH:mm for parsing; these substrings sit outside the try, so a fieldChar shorter than six
		// characters throws to the caller instead of being caught.
		String startHourStr = fieldChar.substring(0, 4);
		String endHourStr = fieldChar.substring(4);	
		String startHour = startHourStr.substring(0, 2) + ":" + startHourStr.substring(2, startHourStr.length());
		String stopHour = endHourStr.substring(0, 2) + ":" + endHourStr.substring(2, endHourStr.length());
		
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		try {
			Date d1 = format.parse(startHour); 
			d2 = format.parse(stopHour);				

			//in milliseconds
			long diff = d2.getTime() - d1.getTime();

			// Long division splits the span: 08:30 to 17:00 is 30,600,000 ms, giving 510 minutes,
			// 30 after modulo 60, and 8 whole hours.
			float diffMinutes = diff / MILLISECS_PER_MINUTE % 60;    
			float diffHours = diff / (60 * 60 * 1000) % 24;
			
			logger.debug(diffHours + " hours, ");
			logger.debug(diffMinutes + " minutes, ");
			
			float totalHours = diffHours + (diffMinutes/60);
			logger.debug("workHour before rounding: " + totalHours);
			// Math.round rounds halves up, so 8.5 becomes a 9-hour working day.
			workHour = Math.round(totalHours);
			logger.debug("workHour after rounding: " + workHour);
			
	        // Example: 2 days, 1 hour and 0 minutes with a 9-hour day gives 64,800 + 3,600 =
	        // 68,400 seconds.
	        int daysToSeconds    = ( days * workHour * 3600);
	        int hoursToSeconds   = (hours * 3600);
	        int minutesToSeconds = (minutes * 60);
	        
	        totalSeconds = daysToSeconds + hoursToSeconds + minutesToSeconds;
	        logger.debug("Total Seconds :: " + totalSeconds);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// Unlike computeTargetCompletionDate, a zero total returns null rather than the start
		// date.
		if(totalSeconds > 0) {
			targetCompletionDateTime = (Timestamp) getStoredProcedureService().executeFunction(ProcedureName.CBS_COMPUTE_TRGT_COMP.getValue(), 
			  Timestamp .class, 
			  new Object[] { processTypeWorkHour, startDateTime, totalSeconds, branchCode, currency});
		}
		
		if(logger.isDebugEnabled()) {
			logger.debug("Target Completion Date:: " + targetCompletionDateTime);
			
		}		
		return targetCompletionDateTime;
	}
	
	/** 
	 * Buat method untuk get :
	 * 
	 * 1) ICBA application system date/time dari dalam audit trail objects - check ada tak value tu dalam audit trail objects, kalau takde, get server date/time
	 * 
	 * @return
	 */
	public static Date getWsAlternativeIcbaApplicationSysDate() {
		
		// Per-thread audit info supplies the application system date when it is set; otherwise the
		// current server date and time, time part included, is returned.
		final AuditTrailInfo auditTrailInfo = ThreadRepository.getInstance().get();
		
		Date applicationDateTime = null;
		
		if(null != auditTrailInfo && null != auditTrailInfo.getIcbaApplicationSysDate()) {
			applicationDateTime = auditTrailInfo.getIcbaApplicationSysDate();
		}
		else {
			applicationDateTime = getServerCpuDateTime();
		}
		
		return applicationDateTime;
	}
}

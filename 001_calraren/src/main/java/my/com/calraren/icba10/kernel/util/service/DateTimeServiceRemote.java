/*
 * EJB remote business interface for reading the application's system date, either as one Date or
 * as a Map from ModuleType to Date.
 */
package my.com.calraren.icba10.kernel.util.service;

import java.util.Date;
import java.util.Map;

import javax.ejb.Remote;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.ModuleType;
import my.com.calraren.icba10.kernel.util.delegate.DateTimeSearchCriteria;

@Remote
public interface DateTimeServiceRemote {
	/**
	 * This is the only method that takes no caller input and declares no BaseAppException.
	 */
	public Map<ModuleType, Date> getIcbaApplicationDateWithTimeMap();
	/**
	 * The overloads differ only in their lookup input: a user id, a user id with a passport
	 * string, or a DateTimeSearchCriteria. Each of them may throw BaseAppException.
	 */
	public Date getIcbaApplicationSysDate(String userId) throws BaseAppException;
	public Date getIcbaApplicationSysDate(String userId, String passport) throws BaseAppException;
	public Date getIcbaApplicationSysDateWithTime(String userId) throws BaseAppException;
	public Map<ModuleType, Date> getIcbaApplicationSysDateMap(String userId) throws BaseAppException;
	public Date getIcbaApplicationSysDate(DateTimeSearchCriteria searchCriteria) throws BaseAppException;
	public Map<ModuleType, Date> getIcbaApplicationSysDateMap(DateTimeSearchCriteria searchCriteria) throws BaseAppException;
}

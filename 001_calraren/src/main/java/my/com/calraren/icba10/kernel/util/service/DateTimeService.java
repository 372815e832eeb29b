package my.com.calraren.icba10.kernel.util.service;

import java.util.Date;

import javax.ejb.Local;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.util.delegate.DateTimeSearchCriteria;

/**
 * Local EJB view of the application date service; DateTimeServiceRemote is its remote view.
 */
@Local
public interface DateTimeService {
	public Date getIcbaApplicationSysDate(DateTimeSearchCriteria searchCriteria) throws BaseAppException;
}

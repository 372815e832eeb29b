/*
 * Contract for finding a JGoodies Model in a list or a SelectionInList, optionally with a
 * duplicate count or unique key names, and for listing a domain class's PK columns; every method
 * declares BaseAppException.
 */
package my.com.calraren.icba10.kernel.base.domain;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.binding.list.SelectionInList;

import java.util.List;

import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

public interface DomainCompare {

	public boolean find(Model domain, List<Model> domains) throws BaseAppException;

	public boolean find(Model domain, List<Model> domains, int duplicateCount) throws BaseAppException;

	public boolean find(Model domain, SelectionInList selModel) throws BaseAppException;

	public boolean find(Model domain, SelectionInList selModel, List<String> uniqueKeys) throws BaseAppException;

	public List<String> getPKColumns(Class<?> domainClass) throws BaseAppException;

}

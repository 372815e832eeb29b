/*
 * Abstract base for domain objects, built on the JGoodies Model bean class and Serializable. It
 * carries the per-object state that subclasses share: an action string, checked and row-selected
 * flags, an application date, override and print identifiers, an optimistic-lock flag, and a
 * lazily created map of extra values keyed by AttributeKeyType. Copies are made by passing this
 * object to CloneUtil, deep or shallow, and optionally into another class. The setters only assign
 * fields and fire no property change events.
 */
package my.com.calraren.icba10.kernel.base.domain;

import com.jgoodies.binding.beans.Model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.com.calraren.icba10.kernel.audittrail.AuditLoggingOff;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.util.clone.CloneUtil;

public abstract class BaseDomainObject extends Model implements Serializable {

	private static final long serialVersionUID = -2020962156766209908L;
	/**
	 * Matches the bean property name of getChecked and setChecked; APPLICATION_DATE likewise
	 * matches icbaApplicationSysDate.
	 */
	public static final String DOMAIN_CHECK = "checked";
	public static final String APPLICATION_DATE = "icbaApplicationSysDate";

	/**
	 * Null until the first setExtendedAttribute call; each entry is stored under its
	 * AttributeKeyType's string value.
	 */
	protected Map<String, Object> extendedAttribute;

	private String action = null;

	/**
	 * This and rowSelected are transient, so Java serialization drops them and a deserialized copy
	 * has both false.
	 */
	private transient boolean checked;

	private transient boolean rowSelected;

	private Date icbaApplicationSysDate;

	private String overridingOverrideId;

	private Long overridingProcessId;

	private String printId;
	
	private boolean optimisticLockFlag;
	
	/**
	 * Setting the same key again replaces its value; a null key type throws NullPointerException
	 * at getValue, after the map has already been created.
	 */
	public void setExtendedAttribute(AttributeKeyType attributeKeyType, Object value) {
		if (null == extendedAttribute) {
			extendedAttribute = new HashMap<String, Object>();
		}
		extendedAttribute.put(attributeKeyType.getValue(), value);
	}

	/**
	 * Returns null in each of three cases: the map was never created, the key is absent, or the
	 * key maps to null.
	 */
	@AuditLoggingOff
	public Object getExtendedAttribute(AttributeKeyType attributeKeyType) {
		if (null != extendedAttribute) {
			return extendedAttribute.get(attributeKeyType.getValue());
		}
		return null;
	}

	@AuditLoggingOff
	public Object getThis() {
		return this;
	}

	@AuditLoggingOff
	public Object deepClone() {
		return CloneUtil.deepClone(this);
	}

	@AuditLoggingOff
	public <T> T deepClone(Class<T> destinationClass) throws BaseAppException {
		return CloneUtil.deepClone(destinationClass, this);
	}

	@AuditLoggingOff
	public Object shallowClone() {
		return CloneUtil.shallowClone(this);
	}

	@AuditLoggingOff
	public <T> T shallowClone(Class<T> destinationClass) throws BaseAppException {
		return CloneUtil.shallowClone(destinationClass, this);
	}

	/**
	 * @return the action
	 */
	@AuditLoggingOff
	public String getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean getChecked() {
		return this.checked;
	}

	public void setRowSelected(boolean rowSelected) {
		this.rowSelected = rowSelected;
	}

	public boolean getRowSelected() {
		return this.rowSelected;
	}

	public Date getIcbaApplicationSysDate() {
		return icbaApplicationSysDate;
	}

	public void setIcbaApplicationSysDate(Date icbaApplicationSysDate) {
		this.icbaApplicationSysDate = icbaApplicationSysDate;
	}

	public Long getOverridingProcessId() {
		return overridingProcessId;
	}

	public void setOverridingProcessId(Long overridingProcessId) {
		this.overridingProcessId = overridingProcessId;
	}

	public String getPrintId() {
		return printId;
	}

	public void setPrintId(String printId) {
		this.printId = printId;
	}

	public String getOverridingOverrideId() {
		return overridingOverrideId;
	}

	public void setOverridingOverrideId(String overridingOverrideId) {
		this.overridingOverrideId = overridingOverrideId;
	}
	
	/**
	 * Returns null unless a subclass overrides it.
	 */
	public List<Object> getCustomKeys() {
		return null;
	}

	public void setOptimisticLockFlag(boolean optimisticLockFlag) {
		this.optimisticLockFlag = optimisticLockFlag;
	}

	public boolean isOptimisticLockFlag() {
		return optimisticLockFlag;
	}

}

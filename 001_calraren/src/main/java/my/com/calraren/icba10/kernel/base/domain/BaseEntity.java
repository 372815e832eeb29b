/*
 * JPA mapped superclass that overrides every BaseDomainObject accessor and stores the values in
 * its own private fields of the same names. These fields hide the superclass ones, so state set
 * through any of the overridden methods lives only here. Its getters are marked JPA @Transient,
 * which declares these bookkeeping properties non-persistent, and cloning still goes through
 * CloneUtil. It also adds a protected i18nDefaultLabel that has no accessor.
 */
package my.com.calraren.icba10.kernel.base.domain;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import my.com.calraren.icba10.kernel.audittrail.AuditLoggingOff;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;
import my.com.calraren.icba10.kernel.util.clone.CloneUtil;

@MappedSuperclass
public class BaseEntity extends BaseDomainObject {

	private static final long serialVersionUID = 138089112954978734L;

	/**
	 * Redeclares the superclass constant with the same value, so BaseEntity.DOMAIN_CHECK and
	 * BaseDomainObject.DOMAIN_CHECK give the same string.
	 */
	public static final String DOMAIN_CHECK = "checked";

	/**
	 * Hides the superclass field of the same name: direct field access through a
	 * BaseDomainObject-typed reference reaches the other map, while the overridden methods here
	 * use this one.
	 */
	protected Map<String, Object> extendedAttribute;
	
	private String action = null;

	private transient boolean checked;
	
	private transient boolean rowSelected;
	
	private Date icbaApplicationSysDate;

	private String overridingOverrideId;

	private Long overridingProcessId;

	private String printId;
	
	private boolean optimisticLockFlag;
	
	/**
	 * Has no getter or setter in this class, so only code with access to the field can read or set
	 * it.
	 */
	protected String i18nDefaultLabel;
	
	/**
	 * Works like the superclass version but writes to this class's map, which is created on first
	 * use.
	 */
	@Override
	public void setExtendedAttribute(AttributeKeyType attributeKeyType, Object value) {
		if (null == extendedAttribute) {
			extendedAttribute = new HashMap<String, Object>();
		}
		extendedAttribute.put(attributeKeyType.getValue(), value);
	}

	/**
	 * Reads only this class's map; returns null if that map was never created or lacks the key.
	 */
	@Override
	@Transient
	@AuditLoggingOff
	public Object getExtendedAttribute(AttributeKeyType attributeKeyType) {
		if (null != extendedAttribute) {
			return extendedAttribute.get(attributeKeyType.getValue());
		}
		return null;
	}
	
	@Override
	@Transient
	@AuditLoggingOff
	public Object getThis() {
		return this;
	}

	@Override
	@Transient
	@AuditLoggingOff
	public Object deepClone() {
		return CloneUtil.deepClone( this );
	}
	
	@Override
	@Transient
	@AuditLoggingOff
	public <T> T deepClone( Class<T> destinationClass ) throws BaseAppException {
		return CloneUtil.deepClone( destinationClass, this );
	}
	
	@Override
	@AuditLoggingOff
	public Object shallowClone() {
		return CloneUtil.shallowClone( this );
	}
	
	@Override
	@Transient
	@AuditLoggingOff
	public <T> T shallowClone( Class<T> destinationClass ) throws BaseAppException {
		return CloneUtil.shallowClone( destinationClass, this );
	}

	/**
	 * @return the action
	 */
	@Override
	@Transient
	@AuditLoggingOff
	public String getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	@Override
	public void setAction(String action) {
		this.action = action;
	}
	
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	@Transient
	public boolean getChecked() {
		return this.checked;
	}
	
	@Override
	public void setRowSelected(boolean rowSelected) {
		this.rowSelected = rowSelected;
	}

	@Override
	@Transient
	public boolean getRowSelected() {
		return this.rowSelected;
	}

	@Override
	@Transient
	public Date getIcbaApplicationSysDate() {
		return icbaApplicationSysDate;
	}

	@Override
	public void setIcbaApplicationSysDate(Date icbaApplicationSysDate) {
		this.icbaApplicationSysDate = icbaApplicationSysDate;
	}

	@Override
	@Transient
	public Long getOverridingProcessId() {
		return overridingProcessId;
	}

	@Override
	public void setOverridingProcessId(Long overridingProcessId) {
		this.overridingProcessId = overridingProcessId;
	}

	@Override
	@Transient
	public String getPrintId() {
		return printId;
	}

	@Override
	public void setPrintId(String printId) {
		this.printId = printId;
	}

	@Override
	@Transient
	public String getOverridingOverrideId() {
		return overridingOverrideId;
	}

	@Override
	public void setOverridingOverrideId(String overridingOverrideId) {
		this.overridingOverrideId = overridingOverrideId;
	}

	/**
	 * Returns null unless a subclass overrides it.
	 */
	@Override
	@Transient
	public List<Object> getCustomKeys() {
		return null;
	}

	@Override
	public void setOptimisticLockFlag(boolean optimisticLockFlag) {
		this.optimisticLockFlag = optimisticLockFlag;
	}

	@Override
	@Transient
	public boolean isOptimisticLockFlag() {
		return optimisticLockFlag;
	}
	
}

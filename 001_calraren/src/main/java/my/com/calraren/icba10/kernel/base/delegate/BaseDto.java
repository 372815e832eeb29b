/*
 * Carries request context between layers as a plain serializable bean: session and key
 * identifiers, function, module and action codes, supervisor ids, transaction codes and amount,
 * branch and country codes, application dates and rule-selection inputs. Each property is a
 * private field with a getter and setter that store and return the reference given, with no
 * copying, validation or defaulting except the security-check flag, which starts as true.
 * getDomainObject and getOldDomainObject return null here and are open for subclasses to override.
 * BaseDtoExt extends this class and streams most of these properties in a fixed order, so adding a
 * property here does not by itself put it in that stream.
 */
package my.com.calraren.icba10.kernel.base.delegate;

import com.jgoodies.binding.beans.Model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This base Dto represents the base dto which can provide default method and properties for subclass in order to minimize the effort of development.
 */
public class BaseDto implements Serializable {
    /**
     * Fixed serial version for default Java serialization; changing it makes instances serialized
     * under the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 2250993447878861947L;
    /**
     * Session Id
     */
    private String baseSessionId;
    /**
     * Function Code
     */
    private String baseFunctionCode;
    /**
     * Module Code
     */
    private String baseModuleCode;
    /**
     * Action Code
     */
    private String baseActionCode;
    /**
     * Supervisor Id 1
     */
    private String baseSupervisorId1;
    /**
     * Supervisor Id 2
     */
    private String baseSupervisorId2;
    /**
     * function key use to identify which function request to audit for operation event
     */
    private Integer baseFunctionKey;
    /**
     * Transaction Codes
     */
    private String[] baseTransactionCodes;
    /**
     * Resource Bundle Base Names
     */
    private String[] resourceBundleBaseNames;
    /**
     * Transaction Amount
     */
    private BigDecimal basetransactionAmount;
    /**
     * Base Currency Code
     */
    private String baseCurrencyCode;
    /**
     * Special Condition Map: to vary the condition from the base condition in the configuration, for example: exclusively for the specific rules/fields
     */
    private Map<String, Object> specialConditionMap;
    /**
     * List of Rules/Fields to be included, when specified, the other rules/fields will not be applied
     */
    private List<String> includeConditionList;
    /**
     * List of Rules/Fields to be excluded, only when includeConditionList is not specified, else ignored.
     */
    private List<String> excludeConditionList;
    /**
     * Captured screen image bytes
     */
    private byte[] captureScreenImage;
    /**
     * User Branch Code
     */
    private String baseBranchCode;
    /**
     * Base Country Code
     */
    private String baseCountryCode;
    /**
     * System Date
     */
    private Date icbaApplicationSysDate;
    /**
     * System DateTime
     */
    private Date icbaApplicationSysDateTime;
    /**
     * Session Key
     */
    private String sessionKey;
    /**
     * Filter Type for loading LOV
     */
    private String filterType;
    /**
     * Base Business Unit Codes
     */
    private List<String> baseBusinessUnitList;
    /**
     * Override Subject Description
     */
    private String overrideSubjectDescription;
    /**
     * Post Overriding Action Class Name
     */
    private String postOverridingActionClassName;
    /**
     * Base Business Unit
     */
    private String baseBusinessUnit;

    /**
     * Starts as true, so a new instance reports true from isWithSecurityCheck until
     * setWithSecurityCheck(false) is called; the accessor pair drops the field's is prefix in the
     * setter name.
     */
    private boolean isWithSecurityCheck = true;

    /**
     * A JGoodies binding Model that this class only stores and returns; no method here reads or
     * changes it.
     */
    private Model bean;

    /**
     * Stored and returned as given; like bean and the security-check flag, it is not part of the
     * sequence BaseDtoExt streams.
     */
    private String queryFromSearchFrom;

    public String getBaseSessionId() {
        return baseSessionId;
    }

    public void setBaseSessionId(String sessionId) {
        this.baseSessionId = sessionId;
    }

    public String getBaseActionCode() {
        return baseActionCode;
    }

    public void setBaseActionCode(String actionCode) {
        this.baseActionCode = actionCode;
    }

    public String getBaseFunctionCode() {
        return baseFunctionCode;
    }

    public void setBaseFunctionCode(String functionCode) {
        this.baseFunctionCode = functionCode;
    }

    /**
     * Returns null at this level; the method is public and not final, so a subclass can return its
     * own object, and callers must handle null.
     */
    public Object getDomainObject() {
        return null;
    }

    /**
     * Also returns null here; a subclass can override it separately from getDomainObject.
     */
    public Object getOldDomainObject() {
        return null;
    }

    public String getBaseModuleCode() {
        return baseModuleCode;
    }

    public void setBaseModuleCode(String moduleCode) {
        this.baseModuleCode = moduleCode;
    }

    public String getBaseSupervisorId1() {
        return baseSupervisorId1;
    }

    public void setBaseSupervisorId1(String supervisorId1) {
        this.baseSupervisorId1 = supervisorId1;
    }

    public String getBaseSupervisorId2() {
        return baseSupervisorId2;
    }

    public void setBaseSupervisorId2(String supervisorId2) {
        this.baseSupervisorId2 = supervisorId2;
    }

    public Integer getBaseFunctionKey() {
        return baseFunctionKey;
    }

    /**
     * Stores the value passed as auditFunctionKey into baseFunctionKey; null is accepted because
     * the field is an Integer, not an int.
     */
    public void setBaseFunctionKey(Integer auditFunctionKey) {
        this.baseFunctionKey = auditFunctionKey;
    }

    public String[] getBaseTransactionCodes() {
        return baseTransactionCodes;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to its elements show through
     * getBaseTransactionCodes.
     */
    public void setBaseTransactionCodes(String[] baseTransactionCodes) {
        this.baseTransactionCodes = baseTransactionCodes;
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public BigDecimal getBasetransactionAmount() {
        return basetransactionAmount;
    }

    public void setBasetransactionAmount(BigDecimal basetransactionAmount) {
        this.basetransactionAmount = basetransactionAmount;
    }

    public byte[] getCaptureScreenImage() {
        return captureScreenImage;
    }

    /**
     * The byte array is held by reference, so the caller and this DTO share the same image bytes.
     */
    public void setCaptureScreenImage(byte[] captureScreenImage) {
        this.captureScreenImage = captureScreenImage;
    }

    public String getBaseBranchCode() {
        return baseBranchCode;
    }

    public void setBaseBranchCode(String baseBranchCode) {
        this.baseBranchCode = baseBranchCode;
    }

    public String getBaseCountryCode() {
        return baseCountryCode;
    }

    public void setBaseCountryCode(String baseCountryCode) {
        this.baseCountryCode = baseCountryCode;
    }

    public List<String> getIncludeConditionList() {
        return includeConditionList;
    }

    /**
     * The field comments say a given include list takes precedence and the exclude list is then
     * ignored; this class does not enforce that, it stores both lists independently.
     */
    public void setIncludeConditionList(List<String> includeConditionList) {
        this.includeConditionList = includeConditionList;
    }

    public List<String> getExcludeConditionList() {
        return excludeConditionList;
    }

    public void setExcludeConditionList(List<String> excludeConditionList) {
        this.excludeConditionList = excludeConditionList;
    }

    /**
     * Returned by reference, so entries a caller puts into the returned map change this DTO's map;
     * null until set.
     */
    public Map<String, Object> getSpecialConditionMap() {
        return specialConditionMap;
    }

    public void setSpecialConditionMap(Map<String, Object> specialConditionMap) {
        this.specialConditionMap = specialConditionMap;
    }

    public String[] getResourceBundleBaseNames() {
        return resourceBundleBaseNames;
    }

    public void setResourceBundleBaseNames(String[] resourceBundleBaseNames) {
        this.resourceBundleBaseNames = resourceBundleBaseNames;
    }

    public Date getIcbaApplicationSysDate() {
        return icbaApplicationSysDate;
    }

    public void setIcbaApplicationSysDate(Date icbaApplicationSysDate) {
        this.icbaApplicationSysDate = icbaApplicationSysDate;
    }

    /**
     * Independent of icbaApplicationSysDate: neither date setter derives or updates the other
     * field.
     */
    public void setIcbaApplicationSysDateTime(Date icbaApplicationSysDateTime) {
        this.icbaApplicationSysDateTime = icbaApplicationSysDateTime;
    }

    public Date getIcbaApplicationSysDateTime() {
        return icbaApplicationSysDateTime;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterType() {
        return filterType;
    }

    public List<String> getBaseBusinessUnitList() {
        return baseBusinessUnitList;
    }

    /**
     * Writes baseBusinessUnitList only; the deprecated single-value baseBusinessUnit has its own
     * accessors and is not touched here.
     */
    public void setBaseBusinessUnitList(List<String> baseBusinessUnit) {
        this.baseBusinessUnitList = baseBusinessUnit;
    }

    public String getOverrideSubjectDescription() {
        return overrideSubjectDescription;
    }

    public void setOverrideSubjectDescription(String overrideSubjectDescription) {
        this.overrideSubjectDescription = overrideSubjectDescription;
    }

    public void setPostOverridingActionClassName(String postOverridingActionClassName) {
        this.postOverridingActionClassName = postOverridingActionClassName;
    }

    public String getPostOverridingActionClassName() {
        return postOverridingActionClassName;
    }

    /**
     * The deprecated single business unit is the value BaseDtoExt streams, whereas
     * baseBusinessUnitList is not in that stream.
     */
    @Deprecated
    public String getBaseBusinessUnit() {
        return baseBusinessUnit;
    }

    @Deprecated
    public void setBaseBusinessUnit(String baseBusinessUnit) {
        this.baseBusinessUnit = baseBusinessUnit;
    }

    public void setWithSecurityCheck(boolean isWithSecurityCheck) {
        this.isWithSecurityCheck = isWithSecurityCheck;
    }

    public boolean isWithSecurityCheck() {
        return isWithSecurityCheck;
    }

    public void setBean(Model bean) {
        this.bean = bean;
    }

    public Model getBean() {
        return bean;
    }

    public void setQueryFromSearchFrom(String queryFromSearchFrom) {
        this.queryFromSearchFrom = queryFromSearchFrom;
    }

    public String getQueryFromSearchFrom() {
        return queryFromSearchFrom;
    }
}

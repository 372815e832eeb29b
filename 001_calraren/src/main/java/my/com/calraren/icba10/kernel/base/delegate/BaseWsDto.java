/*
 * Mirrors most of BaseDto's context properties as a Serializable bean carrying JAXB annotations
 * from javax.xml.bind. It is not a subclass of BaseDto and leaves out its condition map, include
 * and exclude lists, screen image, bean, queryFromSearchFrom and deprecated single business unit,
 * while keeping postOverridingActionClassName and the business-unit list. Accessors store and
 * return values as given. The only JAXB-specific handling is on the security-check flag, bound
 * through its field with a declared default of true while its getter is excluded from binding.
 */
package my.com.calraren.icba10.kernel.base.delegate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The implicit public no-argument constructor and the public getter and setter pairs let JAXB
 * create instances and, for unannotated properties, bind each one by its property name under the
 * default public-member access.
 */
public class BaseWsDto implements Serializable {
    /**
     * Post Overriding Action Class Name
     */
    private String postOverridingActionClassName;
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
     * function key use to identify which function request to audit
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
     * User Branch Code
     */
    private String baseBranchCode;
    /**
     * User Country Code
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
     * Indicates whether to run the security check
     */
    @XmlElement(defaultValue = "true")
    private boolean isWithSecurityCheck = true;

    /**
     * Like the other String accessors, this one only stores and returns the value; null leaves the
     * property unset.
     */
    public String getPostOverridingActionClassName() {
        return postOverridingActionClassName;
    }

    public void setPostOverridingActionClassName(String postOverridingActionClassName) {
        this.postOverridingActionClassName = postOverridingActionClassName;
    }

    public String getBaseSessionId() {
        return baseSessionId;
    }

    public void setBaseSessionId(String baseSessionId) {
        this.baseSessionId = baseSessionId;
    }

    public String getBaseFunctionCode() {
        return baseFunctionCode;
    }

    public void setBaseFunctionCode(String baseFunctionCode) {
        this.baseFunctionCode = baseFunctionCode;
    }

    public String getBaseModuleCode() {
        return baseModuleCode;
    }

    public void setBaseModuleCode(String baseModuleCode) {
        this.baseModuleCode = baseModuleCode;
    }

    public String getBaseActionCode() {
        return baseActionCode;
    }

    public void setBaseActionCode(String baseActionCode) {
        this.baseActionCode = baseActionCode;
    }

    public String getBaseSupervisorId1() {
        return baseSupervisorId1;
    }

    public void setBaseSupervisorId1(String baseSupervisorId1) {
        this.baseSupervisorId1 = baseSupervisorId1;
    }

    public String getBaseSupervisorId2() {
        return baseSupervisorId2;
    }

    public void setBaseSupervisorId2(String baseSupervisorId2) {
        this.baseSupervisorId2 = baseSupervisorId2;
    }

    public Integer getBaseFunctionKey() {
        return baseFunctionKey;
    }

    /**
     * An Integer, so null means no function key; unboxing a null value into an int throws
     * NullPointerException.
     */
    public void setBaseFunctionKey(Integer baseFunctionKey) {
        this.baseFunctionKey = baseFunctionKey;
    }

    public String[] getBaseTransactionCodes() {
        return baseTransactionCodes;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later element changes are visible through
     * the getter.
     */
    public void setBaseTransactionCodes(String[] baseTransactionCodes) {
        this.baseTransactionCodes = baseTransactionCodes;
    }

    public String[] getResourceBundleBaseNames() {
        return resourceBundleBaseNames;
    }

    public void setResourceBundleBaseNames(String[] resourceBundleBaseNames) {
        this.resourceBundleBaseNames = resourceBundleBaseNames;
    }

    public BigDecimal getBasetransactionAmount() {
        return basetransactionAmount;
    }

    /**
     * BigDecimal is immutable, so holding the caller's reference cannot pick up later changes to
     * the amount.
     */
    public void setBasetransactionAmount(BigDecimal basetransactionAmount) {
        this.basetransactionAmount = basetransactionAmount;
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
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

    public Date getIcbaApplicationSysDate() {
        return icbaApplicationSysDate;
    }

    /**
     * Stores the Date reference directly, so later changes to the passed object show in this DTO;
     * the same holds for icbaApplicationSysDateTime.
     */
    public void setIcbaApplicationSysDate(Date icbaApplicationSysDate) {
        this.icbaApplicationSysDate = icbaApplicationSysDate;
    }

    public Date getIcbaApplicationSysDateTime() {
        return icbaApplicationSysDateTime;
    }

    public void setIcbaApplicationSysDateTime(Date icbaApplicationSysDateTime) {
        this.icbaApplicationSysDateTime = icbaApplicationSysDateTime;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public List<String> getBaseBusinessUnitList() {
        return baseBusinessUnitList;
    }

    /**
     * Holds the caller's list by reference; changes to that list through either side are shared.
     */
    public void setBaseBusinessUnitList(List<String> baseBusinessUnitList) {
        this.baseBusinessUnitList = baseBusinessUnitList;
    }

    public String getOverrideSubjectDescription() {
        return overrideSubjectDescription;
    }

    public void setOverrideSubjectDescription(String overrideSubjectDescription) {
        this.overrideSubjectDescription = overrideSubjectDescription;
    }

    @XmlTransient
    public boolean isWithSecurityCheck() {
        return isWithSecurityCheck;
    }

    /**
     * Plain setter; with the getter excluded, JAXB binds the field itself, and this method is for
     * direct callers.
     */
    public void setWithSecurityCheck(boolean isWithSecurityCheck) {
        this.isWithSecurityCheck = isWithSecurityCheck;
    }

}

/*
 * Holds a smaller set of request context values than BaseDto as a Serializable bean: branch,
 * session, user, IP address, function, action and module codes, supervisor ids, application
 * date-time and session key. It is standalone rather than a subclass of BaseDto, so it shares no
 * fields or accessors with it. Accessors store and return fields as given, and toString renders
 * all twelve fields.
 */
package my.com.calraren.icba10.kernel.base.delegate;

import java.io.Serializable;
import java.util.Date;

public class BaseWebDto implements Serializable {

    /**
     * Explicit serial version 1L; keeping it unchanged lets serialized instances still deserialize
     * after compatible field changes, while changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * brnCd and baseBranchCode are separate fields with separate accessors; setting one never
     * changes the other.
     */
    private String brnCd;

    private String baseSessionId;

    private String baseUserId;

    private String baseBranchCode;

    /**
     * Base IP Address
     */
    private String baseIpAddress;

    /**
     * Function Code
     */
    private String baseFunctionCode;

    /**
     * Action Code
     */
    private String baseActionCode;

    /**
     * Module Code
     */
    private String baseModuleCode;

    /**
     * Supervisor Id 1
     */
    private String baseSupervisorId1;

    /**
     * Supervisor Id 2
     */
    private String baseSupervisorId2;

    private Date icbaApplicationSysDateTime;

    private String sessionKey;

    /**
     * Concatenates every field in declaration order; null fields print as null and the date uses
     * Date.toString. A new field appears only if added here by hand, e.g. an instance with only
     * baseUserId set to U1 prints baseUserId=U1 and null for the other eleven.
     */
    @Override
    public String toString() {
        return "BaseWebDto [brnCd=" + brnCd + ", baseSessionId=" + baseSessionId + ", baseUserId=" + baseUserId + ", baseBranchCode=" + baseBranchCode
                + ", baseIpAddress=" + baseIpAddress + ", baseFunctionCode=" + baseFunctionCode + ", baseActionCode=" + baseActionCode + ", baseModuleCode="
                + baseModuleCode + ", baseSupervisorId1=" + baseSupervisorId1 + ", baseSupervisorId2=" + baseSupervisorId2 + ", icbaApplicationSysDateTime="
                + icbaApplicationSysDateTime + ", sessionKey=" + sessionKey + "]";
    }

    public String getBrnCd() {
        return brnCd;
    }

    public void setBrnCd(String brnCd) {
        this.brnCd = brnCd;
    }

    public String getBaseSessionId() {
        return baseSessionId;
    }

    public void setBaseSessionId(String baseSessionId) {
        this.baseSessionId = baseSessionId;
    }

    public String getBaseUserId() {
        return baseUserId;
    }

    public void setBaseUserId(String baseUserId) {
        this.baseUserId = baseUserId;
    }

    public String getBaseBranchCode() {
        return baseBranchCode;
    }

    public void setBaseBranchCode(String baseBranchCode) {
        this.baseBranchCode = baseBranchCode;
    }

    public String getBaseIpAddress() {
        return baseIpAddress;
    }

    public void setBaseIpAddress(String baseIpAddress) {
        this.baseIpAddress = baseIpAddress;
    }

    public String getBaseFunctionCode() {
        return baseFunctionCode;
    }

    public void setBaseFunctionCode(String baseFunctionCode) {
        this.baseFunctionCode = baseFunctionCode;
    }

    public String getBaseActionCode() {
        return baseActionCode;
    }

    public void setBaseActionCode(String baseActionCode) {
        this.baseActionCode = baseActionCode;
    }

    public String getBaseModuleCode() {
        return baseModuleCode;
    }

    public void setBaseModuleCode(String baseModuleCode) {
        this.baseModuleCode = baseModuleCode;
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

    public Date getIcbaApplicationSysDateTime() {
        return icbaApplicationSysDateTime;
    }

    /**
     * The Date reference is kept as given, so changing the passed Date object later also changes
     * this DTO's value.
     */
    public void setIcbaApplicationSysDateTime(Date icbaApplicationSysDateTime) {
        this.icbaApplicationSysDateTime = icbaApplicationSysDateTime;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

}

/*
 * JPA entity mapped to table SY99BE_EXCPTN, holding one exception notification record keyed by
 * exceptionId with its branch, channel, error code, recipient, function code, creator, creation
 * time and log text. Mapping annotations sit on the getters, so JPA reads and writes state through
 * the accessors. Most setters pass the old and new values to the inherited firePropertyChange
 * before assigning, while setFuncCd and setFileData assign directly. fileData is held in memory
 * only and is never persisted.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.domain;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import my.com.calraren.icba10.kernel.base.domain.BaseEntity;
import my.com.calraren.icba10.kernel.util.validation.annotation.ValidateString;

@Entity
@Table(name = "SY99BE_EXCPTN")
@NamedQueries( {
// These names are looked up through the entity manager; the by-PK query needs the exceptionId
// parameter bound before it runs.
@NamedQuery(name = "ExceptionNotify.findAllExceptionNotify",
                query = "select o from ExceptionNotify o"),
@NamedQuery(name = "ExceptionNotify.findExceptionNotifyByPK",
                query = "select o from ExceptionNotify o where o.exceptionId = :exceptionId")
 })
public class ExceptionNotify extends BaseEntity {

    private String branchCode;
    private String channel;
    private String createdBy;
    private Date createdDateTime;
    private String errorCode;
    private String exceptionId;
    private String fileLog;
    private String recipientId;
    
    private String funcCd;
    
    // Backed by the @Transient getter, so it is not filled in when a row is loaded.
    private String fileData;

    // JPA needs this no-argument constructor to build instances when loading rows.
    public ExceptionNotify() {
    }

    @Column(name = "BRN_CD")
    public String getBranchCode() {
        return branchCode;
    }

    // The annotation declares a 10-character limit for BRN_CD; the other string setters declare 3,
    // 15 or 20, and fileLog declares none.
    @ValidateString(maxLength = 10)
    public void setBranchCode(String branchCode) {
        // Fired before the assignment so the field still holds the old value given as the second
        // argument; with property access, JPA's own setter calls during loading also reach this.
        firePropertyChange("branchCode", this.branchCode, branchCode);
        this.branchCode = branchCode;
    }

    @Column(name = "CHANNEL")
    public String getChannel() {
        return channel;
    }

    @ValidateString(maxLength = 3)
    public void setChannel(String channel) {
        firePropertyChange("channel", this.channel, channel);
        this.channel = channel;
    }

    @Column(name = "CRT_BY")
    public String getCreatedBy() {
        return createdBy;
    }

    @ValidateString(maxLength = 15)
    public void setCreatedBy(String createdBy) {
        firePropertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    @Column(name = "CRT_DT_TS")
    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        firePropertyChange("createdDateTime", this.createdDateTime, createdDateTime);
        this.createdDateTime = createdDateTime;
    }

    @Column(name = "ERR_CD")
    public String getErrorCode() {
        return errorCode;
    }

    @ValidateString(maxLength = 15)
    public void setErrorCode(String errorCode) {
        firePropertyChange("errorCode", this.errorCode, errorCode);
        this.errorCode = errorCode;
    }

    // Primary key, and the value the findExceptionNotifyByPK query matches on.
    @Id
    @Column(name = "EXCPTN_ID")
    public String getExceptionId() {
        return exceptionId;
    }

    @ValidateString(maxLength = 15)
    public void setExceptionId(String exceptionId) {
        firePropertyChange("exceptionId", this.exceptionId, exceptionId);
        this.exceptionId = exceptionId;
    }

    @Column(name = "FILE_LOG")
    public String getFileLog() {
        return fileLog;
    }

    public void setFileLog(String fileLog) {
        firePropertyChange("fileLog", this.fileLog, fileLog);
        this.fileLog = fileLog;
    }

    @Column(name = "RECP_ID")
    public String getRecipientId() {
        return recipientId;
    }

    @ValidateString(maxLength = 15)
    public void setRecipientId(String recipientId) {
        firePropertyChange("recipientId", this.recipientId, recipientId);
        this.recipientId = recipientId;
    }

    // @Transient keeps this property out of inserts, updates and selects.
    @Transient
    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    @Column(name = "FUNC_CD")
    public String getFuncCd() {
        return funcCd;
    }

    @ValidateString(maxLength = 20)
    public void setFuncCd(String funcCd) {
        // Assigns without firing a property change, unlike the mapped setters above it.
        this.funcCd = funcCd;
    }


}

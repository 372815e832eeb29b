/*
 * JPA entity mapped to table SY99FE_EXCPTN that stores an uncaught exception's stack trace with
 * its function code, user ID and creation time. @IdClass names UncaughtExceptionPK as the key
 * class, and exceptionId is the @Id property here. The creation time is held once, in a Timestamp
 * field, and exposed both as a Timestamp mapped to CRT_DT_TS and through deprecated Date accessors
 * marked @Transient, so the column is mapped only once. Only setExceptionId fires a property
 * change.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.domain;

import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

import my.com.calraren.icba10.kernel.base.domain.BaseEntity;
import my.com.calraren.icba10.kernel.util.validation.annotation.ValidateString;

@Entity
@Table(name = "SY99FE_EXCPTN")
@IdClass(UncaughtExceptionPK.class)
public class UncaughtException extends BaseEntity {

    private String exceptionId;
    private String funcCd;
    private String usrId;
    private String stackTrace;

    private Timestamp createdDateTimestamp;

    public UncaughtException() {
    }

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

    @Column(name = "FUNC_CD")
    public String getFuncCd() {
        return funcCd;
    }

    @ValidateString(maxLength = 20)
    public void setFuncCd(String funcCd) {
        this.funcCd = funcCd;
    }

    @Column(name = "USR_ID")
    public String getUsrId() {
        return usrId;
    }

    @ValidateString(maxLength = 15)
    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    /**
     * The stack trace is stored in the FILE_LOG column.
     */
    @Column(name = "FILE_LOG")
    public String getStackTrace() {
        return stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    @Deprecated
    @Transient
    // superseded by getCreatedDateTimestamp(); reads the same timestamp field
    public Date getCreatedDateTime() {
        return createdDateTimestamp;
    }

    @Deprecated
    // superseded by setCreatedDateTimestamp(); converts the date into the timestamp field
    public void setCreatedDateTime(Date createdDateTime) {
        if (null != createdDateTime) {
            // getTime keeps millisecond precision, so a Date of 1500 ms becomes a Timestamp of
            // 1500 ms; a null date clears the field instead of throwing.
            this.createdDateTimestamp = new Timestamp(createdDateTime.getTime());
        } else {
            this.createdDateTimestamp = null;
        }
    }

    @Column(name = "CRT_DT_TS")
    public Timestamp getCreatedDateTimestamp() {
        return createdDateTimestamp;
    }

    public void setCreatedDateTimestamp(Timestamp createdDateTime) {
        this.createdDateTimestamp = createdDateTime;
    }

}

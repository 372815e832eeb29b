/*
 * A one-field key class for UncaughtException whose equality and hash come from exceptionId alone,
 * so two keys with the same id, or both with a null id, are equal.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.domain;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * Primary key of UncaughtException.
 */
public class UncaughtExceptionPK implements Serializable {

    private static final long serialVersionUID = 1L;

    private String exceptionId;

    public UncaughtExceptionPK() {
    }

    public UncaughtExceptionPK(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    /**
     * The column mapping sits on the getter rather than the field, so JPA reads and writes this
     * key through its getter and setter.
     */
    @Column(name = "EXCPTN_ID")
    public String getExceptionId() {
        return exceptionId;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UncaughtExceptionPK
                && (null == exceptionId ? null == ((UncaughtExceptionPK) obj).exceptionId
                        : exceptionId.equals(((UncaughtExceptionPK) obj).exceptionId));
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        return null == exceptionId ? 0 : exceptionId.hashCode();
    }
}

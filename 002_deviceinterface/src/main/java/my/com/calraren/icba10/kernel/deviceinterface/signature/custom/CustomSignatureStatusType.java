package my.com.calraren.icba10.kernel.deviceinterface.signature.custom;

/**
 * The Enum CustomSignatureStatusType.
 */
public enum CustomSignatureStatusType {

    /**
     * The accepted.
     */
    ACCEPTED(0),

    /**
     * The cancel.
     */
    CANCEL(100),

    /**
     * The pad not found.
     */
    PAD_NOT_FOUND(200),

    /**
     * The unknown exception.
     */
    UNKNOWN_EXCEPTION(300);

    /**
     * Status code that listeners read from SignatureResult.getStatus; ACCEPTED is 0 and each
     * failure kind is a distinct hundred.
     */
    private Integer value;

    CustomSignatureStatusType(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}

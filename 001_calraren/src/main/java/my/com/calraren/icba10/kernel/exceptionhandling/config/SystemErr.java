package my.com.calraren.icba10.kernel.exceptionhandling.config;

/**
 * Enumeration used for Exception error value. The corresponding error will only
 * store the the error code, which will not be shown to the end-user.
 * Exception with SYS source type will be identified according to the value of
 * the corresponding error. All value is equal to appropriate value key
 * (of SystemError) in ErrorMessageSystem Properties file.
 */
public enum SystemErr {

    /**
     * Values include a hyphen, so SYS0001 maps to "SYS-0001". A key built from the constant name
     * would not match.
     */
    SYS0001("SYS-0001"),
    SYS0002("SYS-0002"),
    SYS0003("SYS-0003"),
    SYS0004("SYS-0004"),
    SYS0005("SYS-0005"),
    SYS0006("SYS-0006"),
    SYS0007("SYS-0007"),
    SYS0008("SYS-0008"),
    SYS0009("SYS-0009"),
    SYS0010("SYS-0010");

    private String value;

    private SystemErr(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

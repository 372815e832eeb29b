/*
 * Maps each fingerprint outcome to a string code: "0" for a match, and "97" to "99" for the
 * failure cases.
 */
package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.enumeration;

public enum FingerPrintStatusType {
    FINGER_PRINT_IS_MATCH("0"),
    TIMEOUT("97"),
    DEVICE_UNAVAILABLE("98"),
    UNABLE_TO_AUTHENTICATE("99");

    private String value;

    FingerPrintStatusType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

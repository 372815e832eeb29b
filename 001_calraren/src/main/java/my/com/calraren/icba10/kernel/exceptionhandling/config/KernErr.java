package my.com.calraren.icba10.kernel.exceptionhandling.config;

/**
 * Enumeration used for Exception error value, prefix by kernel - in case of
 * collision with same key from AppErr (i.e. application's error messages) or
 * CoreErr(i.e. core's (component) error messages).
 * Exceptions are identified according to the value of the corresponding error.
 * All value is equal to appropriate key in error properties file.
 */
public enum KernErr {
    /**
     * Values are seven-digit strings with leading zeros and must match the properties keys
     * exactly.
     */
    INFO0101019("0101019"),
    INFO0101020("0101020"),
    INFO0101021("0101021"),
    INFO0101023("0101023"),
    INFO0101024("0101024"),
    INFO0101025("0101025"),
    INFO0101026("0101026"),
    INFO0101042("0101042"),
    INFO0101165("0101165"),
    INFO0101166("0101166"),
    INFO0101174("0101174"),
    INFO0101191("0101191"),
    INFO0101196("0101196"),
    /**
     * AppErr.INFO0101206 has the same value "0101206", so a lookup by value cannot tell the two
     * constants apart.
     */
    INFO0101206("0101206"),
    INFO0101208("0101208"),
    INFO0101134("0101134"),
    INFO0101136("0101136"),
    INFO0101140("0101140"),
    INFO0101141("0101141"),
    INFO0101142("0101142"),
    INFO0101143("0101143");

    private String value;

    private KernErr(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

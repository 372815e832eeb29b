/*
 * Maps each application error constant to a seven-character code string, read through getValue.
 * The constant's own name is not a reliable source for that code.
 */
package my.com.calraren.icba10.kernel.exceptionhandling.config;

/**
 * Enumeration used for Exception error value.
 * Exceptions are identified according to the value of the corresponding error.
 * All value is equal to appropriate key in error properties file.
 */
public enum AppErr {

    INF0000001("0000001"),
    INF0000002("0000002"),
    INF0000009("0000009"),
    INF0000010("0000010"),
    INF0000011("0000011"),
    INF0000013("0000013"),
    INF0000023("0000023"),
    INF0000026("0000026"),
    INF0000027("0000027"),
    /**
     * Declared out of numeric order, so ordinal() does not follow code order.
     */
    INF0101176("0101176"),
    INF0000028("0000028"),
    INF0000029("0000029"),
    /**
     * These names carry only six digits yet map to seven-character codes, so the code must come
     * from getValue.
     */
    INFO000047("0000047"),
    INFO000048("0000048"),
    INF0000056("0000056"),
    INF0000057("0000057"),

    /**
     * Deprecated constants still compile and return their codes; only a compiler warning marks
     * their use.
     */
    @Deprecated INF0000058("0000058"),
    @Deprecated INF0000059("0000059"),
    @Deprecated INF0000060("0000060"),
    @Deprecated INF0000061("0000061"),
    @Deprecated INF0000062("0000062"),
    @Deprecated INF0000063("0000063"),
    @Deprecated INF0000064("0000064"),
    @Deprecated INF0000065("0000065"),
    INF0101058("0101058"),
    INF0701057("0701057"),
    INFO0417030("0417030"),
    INFO0701069("0701069"),
    INF0101094("0101094"),
    INF0101095("0101095"),
    INF0101046("0101046"),
    INF0101137("0101137"),
    INF0201013("0201013"),
    @Deprecated INF0000070("0000070"),
    INF0000071("0000071"),
    @Deprecated INF0000072("0000072"),
    INF0000038("0000038"),
    INFO0000043("0000043"),
    INFO0101206("0101206"),
    INFO0101172("0101172")
    ;

    private String value;

    private AppErr(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

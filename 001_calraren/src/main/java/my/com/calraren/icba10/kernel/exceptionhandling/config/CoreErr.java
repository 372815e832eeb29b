package my.com.calraren.icba10.kernel.exceptionhandling.config;

/**
 * Enumeration used for Exception error value.
 * Exceptions are identified according to the value of the corresponding error.
 * All value is equal to appropriate key in error properties file.
 */
public enum CoreErr {
    /**
     * The lone semicolon ends an empty constant list, so this enum has no values.
     */
    ;
}

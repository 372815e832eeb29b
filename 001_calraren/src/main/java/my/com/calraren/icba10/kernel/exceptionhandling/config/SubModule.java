package my.com.calraren.icba10.kernel.exceptionhandling.config;

/**
 * Application module that identify the area the Exception is occurred within.
 * This enumeration defines list of the valid application modules.
 * Modules are by default representative of the screen name or authentication/authorization
 * process performed during the application core invocation.
 */
public enum SubModule {

    /**
     * getValue returns the three-letter code rather than the constant name, so USER gives "USR"
     * and SYSTEM gives "SYS".
     */
    USER("USR"),
    SYSTEM("SYS");

    private String value;

    private SubModule(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

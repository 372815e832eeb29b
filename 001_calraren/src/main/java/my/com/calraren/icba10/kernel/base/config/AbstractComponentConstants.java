package my.com.calraren.icba10.kernel.base.config;

/**
 * This interface contains component common constants.
 */
public interface AbstractComponentConstants {

    /**
     * Implementations supply these locations; nothing here fixes their format.
     */
    String getApplicationContextLocation();

    String getErrorMessageLocation();
}

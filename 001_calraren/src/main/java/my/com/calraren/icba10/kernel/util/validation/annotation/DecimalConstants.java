package my.com.calraren.icba10.kernel.util.validation.annotation;

/**
 * Convenience class for defining the constants needed for the math validation classes.
 */
public interface DecimalConstants
{
    /** The most practical maximum for double */
    public static final String DOUBLE_MAX_VALUE = "" + (Double.MAX_VALUE);
}

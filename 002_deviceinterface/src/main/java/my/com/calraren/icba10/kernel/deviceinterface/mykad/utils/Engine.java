package my.com.calraren.icba10.kernel.deviceinterface.mykad.utils;

/**
 * A MyKad engine entry: in MyKadService.xml each engine is declared as a brand.
 */
public class Engine extends Brand {
}

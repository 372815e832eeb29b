package my.com.calraren.util.common;

/**
 * File helpers of the device server; its class loader is the one that reads the program's
 * resources.
 */
public final class FileUtils {

    private FileUtils() {
    }
}

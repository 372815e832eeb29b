/*
 * Shared constants: system property names, environment identifiers, JVM data-model values and
 * their native folder names, regex strings, status codes and the properties file extension.
 */
package my.com.calraren.util.common;

import org.apache.log4j.Logger;

public class AppConstant {
    
    private static final Logger logger = Logger.getLogger(AppConstant.class);

    public static final String ENV = "env";
    public static final String ICBA9 = "ICBA9";
    public static final String ICBA10 = "ICBA10";
    public static final String LIB_PATH = "java.library.path";
    public static final String USER_HOME = "user.home";
    public static final String USER_DIR = "user.dir";

    /**
     * Compared with the sun.arch.data.model system property to choose between the X64 and X86
     * native folders.
     */
    public static final String JVM_32BIT = "32";
    public static final String JVM_64BIT = "64";
    public static final String JVM_32BIT_PATH = "X86";
    public static final String JVM_64BIT_PATH = "X64";

    public static final String NATIVE_PATH = "native";
    public static final String EMPTY_STRING = "";
    public static final String REGEX_DOT = "\\.";
    /**
     * Used as a replaceAll replacement, where the escaped slash yields a single forward slash.
     */
    public static final String BACKSLASH = "\\/";

    public static final int SUCCESS = 1;
    public static final int FAILED = 0;
    
    public static final String PROPERTY_FILE_EXTENSION = ".properties";
}

/*
 * Helpers for resource bundles, properties loading, native library loading and the working
 * directory. Configuration comes from a disk file when one exists, and otherwise from a classpath
 * resource. loadJarDll copies a classpath library into the directory from getWorkingDirectory and
 * then loads it. That directory is read from the class's own bundle, which is loaded once when the
 * class initialises. addJavaLibPaths prepends directories to java.library.path and clears the
 * class loader's cached path list so later loadLibrary calls see them.
 */
package my.com.calraren.util.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AppUtil {

    private static final Logger logger = Logger.getLogger(AppUtil.class);
    /**
     * Loaded during class initialisation from the bundle named
     * my/com/calraren/util/common/AppUtil. If that bundle is missing, getBundle throws and AppUtil
     * cannot initialise.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = AppUtil.getPropertyResourceBundle(AppUtil.class);
    /**
     * Because this is true, loadJarDll rewrites the library file on every call, even when the file
     * already exists.
     */
    private static final boolean OVERWRITE = Boolean.TRUE;

    public AppUtil() {
    }

    public static ResourceBundle getResourceBundle(Class<?> clazz) {
        // Dots become slashes, so my.com.calraren.util.common.AppUtil is looked up as
        // my/com/calraren/util/common/AppUtil.
        String baseName = clazz.getName().replaceAll(AppConstant.REGEX_DOT, "/");
        return ResourceBundle.getBundle(baseName);
    }

    public static ResourceBundle getPropertyResourceBundle(Class<?> clazz) {
        String baseName = clazz.getName().replaceAll(AppConstant.REGEX_DOT, "/");
        return PropertyResourceBundle.getBundle(baseName);
    }
    
    public static void logSystemInfo() {
        logger.debug(">:logSystemInfo:");
        logger.info(System.getProperties());
        logger.debug("<:logSystemInfo:");
    }
    
    public static void loadJarDll(String name) {
        logger.debug(">:loadJarDll:" + name);
        byte[] buffer = new byte[1024];
        int read = -1;
        File temp;
        // The resource is found through FileUtils' class loader. When it is absent, a
        // FileNotFoundException is thrown so it goes through the same error path as I/O failures.
        try (InputStream in = FileUtils.class.getClassLoader().getResourceAsStream(name)) {
            if (null == in) {
                throw new FileNotFoundException(name);
            }
            temp = new File(AppUtil.getWorkingDirectory(), name);
            // The non-short-circuit OR with OVERWRITE set to true makes write true whether or not
            // the file exists.
            boolean write = !temp.exists() | OVERWRITE;
            logger.debug("write:" + write);
            if (write) {
                try (FileOutputStream fos = new FileOutputStream(temp)) {
                    // Copies in 1024-byte chunks and writes only the bytes actually read, so the
                    // last partial chunk adds no padding.
                    while ((read = in.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                    fos.flush();
                }
            }
            // Runs after the output stream has closed, so the loaded file is complete.
            System.load(temp.getAbsolutePath());
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            // the library is not loaded, as when System.load fails
            throw (UnsatisfiedLinkError) new UnsatisfiedLinkError(e.toString()).initCause(e);
        }
        logger.debug("<:loadJarDll:" + name);
    }
    
    /**
     * Recurses into each subdirectory first and then prepends that subdirectory. For path P
     * containing A, which contains B, the result is A:B:original, and P itself is never added. If
     * path is not a directory, listFiles returns null, and the resulting NullPointerException is
     * only logged.
     */
    public static void addJavaLibPaths(String path) {
        logger.debug(">:addJavaLibPaths:" + path);
        try {
            //Let's add native library paths to java.library.path
            File faFiles[] = new File(path).listFiles();
            for (File file : faFiles) {
                // The pattern matches any name, so every entry's absolute path is printed.
                if (file.getName().matches("^(.*?)")) {
                    System.out.println(file.getAbsolutePath());
                }
                if (file.isDirectory()) {
                    logger.debug("Append path: " + file.getAbsolutePath());
                    addJavaLibPaths(file.getAbsolutePath());
                    System.setProperty(AppConstant.LIB_PATH, file.getAbsolutePath() + File.pathSeparator + System.getProperty(AppConstant.LIB_PATH));
                }
            }
            //This is a trick to force JVM to re-evaluate the java.library.path variable
            //without this trick, the path assigned above will be ignored
            Field fieldSysPath = ClassLoader.class.getDeclaredField("sys_paths");
            fieldSysPath.setAccessible(true);
            // If the field is absent or inaccessible, the exception reaches the catch below, is
            // logged, and the method returns normally.
            fieldSysPath.set(null, null);
        } catch (Throwable throwable) {
            logger.error("Error in addJavaLibPaths." , throwable);
        }
        logger.debug("<:addJavaLibPaths:" + path);
    }
    
    /**
     * getKeys also lists keys from parent bundles, so inherited entries are copied as well.
     */
    public static Properties convertResourceBundleToProperties(ResourceBundle resource) {
        Properties properties = new Properties();

        Enumeration<String> keys =resource.getKeys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            properties.put(key, resource.getString(key));
        }

        return properties;
    }

    /**
     * A file at filepath/filename takes priority over the classpath copy. Both loaders log
     * failures and return an empty or partly filled Properties instead of throwing.
     */
    public static Properties loadAppConfig(String filename, String filepath, Package clazzPackage) {
        if(logger.isDebugEnabled()) logger.debug(">:loadAppConfig:" + filename + ":"+ filepath + ":"+ clazzPackage );
        Properties properties = null;
        
        File file = new File(filepath, filename);
        
        if(file.exists()){
            properties = loadLocalProperties(filepath,  filename);
        } else {
            properties = loadJarProperties(clazzPackage, filename);
        }

        return properties;
    }
    
    public static Properties loadLocalProperties(String filepath, String filename) {
        if(logger.isDebugEnabled()) logger.debug(">:loadLocalProperties:" + filepath + ":"+ filename);
        Properties properties = new Properties();
        try (InputStream inputStream = new FileInputStream(new File(filepath, filename))) {
            properties.load(inputStream);
        } catch (FileNotFoundException e) {
            logger.error(e.getMessage(), e);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return properties;
    }
    
    public static Properties loadJarProperties(Package configPackage, String filename) {
        
        // A null package leaves the name empty, so the resource is looked up at the classpath
        // root.
        String packageName = null == configPackage ? AppConstant.EMPTY_STRING : configPackage.getName();
        if(logger.isDebugEnabled()) logger.debug(">:loadJarProperties:" + packageName + ":"+ filename );
        Properties properties = new Properties();
        try {
            String filepath;
            if(!packageName.isEmpty()) {
                // For example, package my.com.calraren.util.jniserver and config.properties give
                // my/com/calraren/util/jniserver/config.properties.
                packageName = packageName.replaceAll(AppConstant.REGEX_DOT, AppConstant.BACKSLASH);
                filepath = packageName + "/" + filename;
            } else {
                filepath = filename;
            }
            logger.info("filepath:" + filepath);
            try (InputStream inputStream = AppUtil.class.getClassLoader().getResourceAsStream(filepath)) {
                if (null == inputStream) {
                    throw new FileNotFoundException(filepath);
                }
                properties.load(inputStream);
            }
        } catch (IOException e) {
            logger.error("Error loadJarProperties:" + configPackage + ":" + filename, e);
        }
        return properties;
    }

    /**
     * An env value of ICBA9 reads key working.dir.icba9 and ICBA10 reads working.dir.icba10. Any
     * other value falls back to the user's home directory. A missing env or directory key makes
     * getString throw MissingResourceException.
     */
    public static final String getWorkingDirectory() {
        String env = AppUtil.RESOURCE_BUNDLE.getString(AppConstant.ENV);
        String workingDirectory;
        if (AppConstant.ICBA9.equals(env)) {
            workingDirectory = AppUtil.RESOURCE_BUNDLE.getString("working.dir." + AppConstant.ICBA9.toLowerCase());
        } else if (AppConstant.ICBA10.equals(env)) {
            workingDirectory = AppUtil.RESOURCE_BUNDLE.getString("working.dir." + AppConstant.ICBA10.toLowerCase());
        } else {
            workingDirectory = System.getProperty(AppConstant.USER_HOME);
        }
        return workingDirectory;
    }

    public static void main(String[] args) {
        AppUtil.logSystemInfo();
    }
    
    
}

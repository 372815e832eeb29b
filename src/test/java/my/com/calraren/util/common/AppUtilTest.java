/*
 * Checks AppUtil's configuration loading and native-library extraction. Properties are expected
 * from the file in the given folder when it exists, otherwise from the classpath beside the given
 * package, and empty when found in neither; loadJarDll is expected to copy the named library into
 * the working directory, and to raise UnsatisfiedLinkError for one the jar lacks.
 */
package my.com.calraren.util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class AppUtilTest {

    @Test
    public void propertiesComeFromTheFolderOrElseFromTheClasspath() throws Exception {
        File folder = Files.createTempDirectory("config").toFile();
        // The folder's file says LOCAL, so the first load must take it over the shipped ICBA10
        // value.
        Files.write(new File(folder, "AppUtil.properties").toPath(), "env=LOCAL\n".getBytes());
        assertEquals("LOCAL", AppUtil.loadAppConfig("AppUtil.properties", folder.getPath(), AppUtil.class.getPackage()).getProperty("env"));

        Properties shipped = AppUtil.loadAppConfig("AppUtil.properties", new File(folder, "none").getPath(), AppUtil.class.getPackage());
        assertEquals("ICBA10", shipped.getProperty("env"));
        // The shipped file read as a resource bundle must convert to the same Properties as the
        // classpath load.
        assertEquals(shipped, AppUtil.convertResourceBundleToProperties(AppUtil.getPropertyResourceBundle(AppUtil.class)));
        // found in neither place: nothing is loaded
        assertTrue(AppUtil.loadAppConfig("none.properties", folder.getPath(), AppUtil.class.getPackage()).isEmpty());
    }

    @Test
    public void loadJarDllExtractsTheLibraryIntoTheWorkingDirectoryAndLoadsIt() throws Exception {
        File extracted = new File(AppUtil.getWorkingDirectory(), "libMFC70.so");
        try {
            AppUtil.loadJarDll("libMFC70.so");
            assertTrue(extracted.isFile());
        } finally {
            // The extracted file is deleted in the finally so each run starts without it.
            extracted.delete();
        }
        try {
            AppUtil.loadJarDll("libNone.so");
            fail("no such library in the jar");
        } catch (UnsatisfiedLinkError e) {
            assertTrue(e.getMessage(), e.getMessage().contains("libNone.so"));
        }
    }
}

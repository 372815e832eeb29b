/*
 * Starts a Jetty server that loads native device libraries and exposes static files, a Jersey REST
 * API and several WebSocket endpoints. A static block first adds the subdirectories of native/X64
 * or native/X86, under the current directory, to java.library.path. That choice follows the JVM's
 * data model, and it must happen before main calls System.loadLibrary. main reads the port from
 * config.properties, loads the libraries, builds the handler tree and blocks until the server
 * stops.
 */
package my.com.calraren.util.jniserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import my.com.calraren.util.common.AppConstant;
import my.com.calraren.util.common.AppUtil;
import my.com.calraren.util.common.FileUtils;
import org.apache.log4j.Logger;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.server.handler.DefaultHandler;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.glassfish.jersey.servlet.ServletContainer;

public class App {

    private static final Logger logger = Logger.getLogger(App.class);

    private static final String CONFIG_FILE = "config.properties";
    private static final String CONFIG_PORT = "port";

    static {
        try {
            File appPath = new File(".");
            logger.debug("appPath:" + appPath);
            File nativePath = new File(appPath.getAbsolutePath(), AppConstant.NATIVE_PATH);
            String jvmDataModel = System.getProperty("sun.arch.data.model");
            logger.debug("jvmDataModel:" + jvmDataModel);
            logger.debug("nativePath:" + nativePath);
            File dllPath = null;
            // Only the value 64 selects X64; any other value, including null, selects X86.
            if (AppConstant.JVM_64BIT.equals(jvmDataModel)) {
                dllPath = new File(nativePath, AppConstant.JVM_64BIT_PATH);
            } else {
                dllPath = new File(nativePath, AppConstant.JVM_32BIT_PATH);
            }
            logger.debug("dllPath:" + dllPath);
            AppUtil.addJavaLibPaths(dllPath.getAbsolutePath());
            System.out.println(System.getProperty("java.library.path"));
        } catch (Throwable throwable) {
            logger.error(throwable.getMessage(), throwable);
        }
    }

    public static void main(String[] args) throws Exception {

        Properties config = new Properties();
        File configFile = new File(CONFIG_FILE);
        InputStream in = null;
        // A config.properties in the current directory wins over the classpath copy. If neither
        // exists, in is null and config.load throws before the try block, ending main.
        if (configFile.exists()) {
            in = new FileInputStream(CONFIG_FILE);
        } else {
            in = FileUtils.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
        }
        config.load(in);
        config.list(System.out);
        try {
            logger.info("Loading DLL ..................................");
            if (logger.isDebugEnabled()) {
                Properties props = System.getProperties();
                Enumeration keys = props.keys();
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    String value = (String) props.get(key);
                    logger.debug(key + "=" + value);
                }
            }
            // Names are resolved through java.library.path as changed by the static block. Any
            // failure throws UnsatisfiedLinkError, the catch below logs it, and the server never
            // starts.
            System.loadLibrary("Rockey2");
            System.loadLibrary("MSO_SPUSB");
            System.loadLibrary("MSO_SPRS232");
            System.loadLibrary("MSO100");
            System.loadLibrary("IMAGECOMPRESS");
            System.loadLibrary("MORPHO_SDK");
            System.loadLibrary("MORPHO_SDK_IMAGE");
            System.loadLibrary("MSOREG");

            System.loadLibrary("MSVCR70");

            System.loadLibrary("MFC70");

            System.loadLibrary("PCSCMyKad");
            System.loadLibrary("PSCSMyKadReg");
            System.loadLibrary("PCSCMyKadJNI");
            logger.info("Starting JNI SERVER..................................");

            // Incremented after each use, so the servlets get init orders 0 to 4 in registration
            // order.
            int servletOrder = 0;
            ServletContextHandler sch = new ServletContextHandler(ServletContextHandler.SESSIONS);
            sch.setContextPath("/");
            // Registered under the name default; MyKadScannerWebSocketServlet forwards plain GET
            // requests to it.
            ServletHolder staticServlet = new ServletHolder("default", DefaultServlet.class);
            sch.addServlet(staticServlet, "/jniserver/*");
            // Files are served from src/main/webapp relative to the current directory.
            // pathInfoOnly resolves only the part of the path after /jniserver.
            staticServlet.setInitParameter("resourceBase", "src/main/webapp");
            staticServlet.setInitParameter("pathInfoOnly", "true");
            staticServlet.setInitOrder(servletOrder++);

            ServletHolder jerseyServlet = sch.addServlet(ServletContainer.class, "/restapi/*");
            jerseyServlet.setInitOrder(servletOrder++);

            ServletHolder servlet = sch.addServlet(JniServerWebSocketServlet.class, "/websocket/*");
            servlet.setInitOrder(servletOrder++);

            servlet = sch.addServlet(ChequeScannerWebSocketServlet.class, "/chequescanner/*");
            servlet.setInitOrder(servletOrder++);

            servlet = sch.addServlet(MyKadScannerWebSocketServlet.class, "/mykadscanner/*");
            servlet.setInitOrder(servletOrder++);
            
            // Registers EntryPoint with Jersey, so its endpoints are reached under
            // /restapi/entry-point/.
            jerseyServlet.setInitParameter("jersey.config.server.provider.classnames",
                    EntryPoint.class.getCanonicalName());

            ContextHandler websocketContextHandler = new ContextHandler();
            websocketContextHandler.setContextPath("/echo");
            JniServerWebSocketHandler webSocketHandler = new JniServerWebSocketHandler();
            // Requests under /echo that are not WebSocket upgrades fall through to DefaultHandler.
            webSocketHandler.setHandler(new DefaultHandler());
            websocketContextHandler.setHandler(webSocketHandler);

            ContextHandlerCollection contexts = new ContextHandlerCollection();
            // The collection routes each request by context path, either / or /echo.
            contexts.setHandlers(new Handler[]{sch, websocketContextHandler});

            // A missing port property makes parseInt(null) throw NumberFormatException, which is
            // logged by the outer catch.
            Server jettyServer = new Server(Integer.parseInt(config.getProperty(CONFIG_PORT)));
            jettyServer.setHandler(contexts);

            // Start things up!
            try {
                jettyServer.start();
                // join blocks until the server stops; destroy then runs even if start or join
                // throws.
                jettyServer.join();
            } finally {
                jettyServer.destroy();
            }
            logger.info("STOPPING JNI SERVER..................................");
        } catch (Throwable throwable) {
            logger.error(throwable.getMessage(), throwable);
        }
    }
}

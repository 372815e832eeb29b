/*
 * Loads the engine configuration once from an XML resource on the classpath and hands out engines
 * from it. getMyKadService parses the file through ResolveMyKadEngines on first use and caches the
 * resulting MyKadService in a static field; getDefaultEngine and getEngineByName both go through
 * that cache before looking an engine up by name. main is a console check that picks an engine,
 * connects, prints the card fields and disconnects.
 */
package my.com.calraren.icba10.kernel.deviceinterface.mykad.factory;

import java.net.URL;
import java.util.Scanner;

import my.com.calraren.icba10.kernel.deviceinterface.mykad.engine.MyKadEngine;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.service.MyKadService;
import my.com.calraren.icba10.kernel.deviceinterface.mykad.utils.ResolveMyKadEngines;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

public final class MyKadFactory {

	/**
	 * The leading slash makes Class.getResource resolve this path from the classpath root, not
	 * relative to the factory's package.
	 */
	private static final String MY_KAD_SERVICE_XML = "/my/com/calraren/icba10/kernel/deviceinterface/local/config/common/MyKadService.xml";
	/**
	 * Null until the first successful deploy; after that the XML is not read again.
	 */
	private static MyKadService myKadService = null;
	private static final String VERSION = "1";
	public static final Logger LOG = Logger.getLogger(MyKadFactory.class);

	private static void deploy(URL myKadURL) throws Exception {
		ResolveMyKadEngines resolveMyKadEngines = new ResolveMyKadEngines();
		myKadService = resolveMyKadEngines.parseEngineDefination(myKadURL);
	}

	public static MyKadEngine getDefaultEngine() throws Exception {

		if (null == myKadService) {
			if (LOG.isDebugEnabled())
				LOG.debug("Getting myKadService");
			myKadService = getMyKadService();
		}

		// Resolves the default engine in two steps: the service names it, then that name is looked
		// up among the service's engines.
		return myKadService.getMyKadEngineByName(myKadService
				.getDefaultEngineName());

	}

	public static MyKadService getMyKadService() throws Exception {
		if (null == myKadService) {
			if (LOG.isDebugEnabled())
				LOG.debug("Deploying XML file.");
			URL fileLoc;
			try {
				fileLoc = MyKadFactory.class.getResource(MY_KAD_SERVICE_XML);
				deploy(fileLoc);
			} catch (IllegalArgumentException e) {
				throw new Exception("XML file not found.");
			}
		}
		return myKadService;
	}

	public static MyKadEngine getEngineByName(String name) throws Exception {
		if (null == myKadService) {
			myKadService = getMyKadService();
		}
		if (LOG.isDebugEnabled())
			LOG.debug("Getting MyKad Engine " + name);
		MyKadEngine engine = myKadService.getMyKadEngineByName(name);
		// An unknown name falls back to the default engine, so getEngineByName("x") with no engine
		// called x returns the same engine as getDefaultEngine and callers cannot tell a miss from
		// a match.
		if (null == engine) {
			engine = myKadService.getMyKadEngineByName(myKadService
					.getDefaultEngineName());
		}
		return engine;
	}

	@Override
	public String toString() {
		return VERSION;
	}
	public static void main(String[] args) throws Exception {

		BasicConfigurator.configure();
		Scanner sc = new Scanner(System.in);
		System.out.println("Please specify the engine you want");
		String engineName = sc.nextLine();
		MyKadEngine myKadEngine;
		if (engineName == "") {
			myKadEngine = getDefaultEngine();
		} else {
			myKadEngine = getEngineByName(engineName);
		}
		// Failures from connect through disconnect are printed here and the program still reaches
		// System.exit(0); an exception while picking the engine, above, escapes main instead.
		try {
			
			int connectNo = myKadEngine.connect();
			System.out.println("testno" + connectNo);
			System.out.println("Name: " + myKadEngine.getName());
			System.out.println("Ori Name :" + myKadEngine.getOriName());
			System.out.println("Short Name: " + myKadEngine.getShortName());
			System.out.println("Address 1: " + myKadEngine.getAddress1());
			System.out.println("Address 2: " + myKadEngine.getAddress2());
			System.out.println("Address 3: " + myKadEngine.getAddress3());
			System.out.println("New Ic NO " + myKadEngine.getICNo());
			System.out.println("Old Ic No " + myKadEngine.getOldICNo());
			System.out.println("Sex " + myKadEngine.getSex());
			System.out.println("Birth Date: " + myKadEngine.getBirthDate());
			System.out.println("Birth place: " + myKadEngine.getBirthPlace());
			System.out.println("PK number" + myKadEngine.getPK());
			System.out.println("CITIENSHIP " + myKadEngine.getCitizenship());
			System.out.println("Issued Date " + myKadEngine.getIssueDate());
			System.out.println("Religion" + myKadEngine.getReligion());
			byte[] pic = myKadEngine.getPicture();
			System.out.println(pic.length);
			
			int disconnectNo = myKadEngine.disconnect();
			System.out.println("disconnect no " + disconnectNo);
			
		} catch (Exception ex) {
			System.out.println("Error msg " + ex);
			ex.printStackTrace();
		}

		System.exit(0);
	}

}

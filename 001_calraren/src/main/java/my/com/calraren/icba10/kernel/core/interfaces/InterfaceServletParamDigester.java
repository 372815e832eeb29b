package my.com.calraren.icba10.kernel.core.interfaces;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Digests the servlet parameters XML file into a ServletParams object.
 */
public class InterfaceServletParamDigester {

	/** The logger */
	private static final Logger logger = Logger
			.getLogger(InterfaceServletParamDigester.class);

	/** Instance of digester */
	private Digester functionsDigester;

	/** Servlet parameters as defined in the XML file */
	private ServletParams servletParams;

	/**
	 * Digests the servlet parameters XML file
	 * 
	 * @param xmlFileName name of the XML file
	 * @param baseLocation package in which the XML file is located
	 * @return the digested servlet parameters
	 */
	public ServletParams digestFunctions(String xmlFileName,
			final String baseLocation) {
		// A new Digester is built on every call, so rules from an earlier call never carry over.
		functionsDigester = new Digester();
		InputStream functionsInputStream = null;
		String location = null;
		try {
			functionsDigester.setValidating(false);

			// The object created for the root element is what parse returns; each listed child
			// element's text is set on the bean property of the given name.
			functionsDigester.addObjectCreate("servlet-params",
					ServletParams.class);
			functionsDigester.addBeanPropertySetter("servlet-params/context-root",
					"contextRoot");
			functionsDigester.addBeanPropertySetter("servlet-params/servlet-name",
					"servletName");
			functionsDigester.addBeanPropertySetter("servlet-params/port",
					"port");
			functionsDigester.addBeanPropertySetter("servlet-params/host-name",
					"hostName");

			// Package dots become path separators, e.g. "a.b" and "X.xml" give "/a/b/X.xml". The
			// leading slash makes the lookup start at the classpath root, not at this class's
			// package.
			location = "/" + baseLocation.replace(".", "/") + "/" + xmlFileName;

			if (logger.isDebugEnabled()) {
				logger.debug("The location is: "+location);
			}

			System.out.println("digestFunctions : digesting file="
					+ location);
			functionsInputStream = InterfaceServletParamDigester.class.getResourceAsStream(location);
			servletParams = (ServletParams) functionsDigester
					.parse(functionsInputStream);
		} catch (IOException e) {
			logger.warn("digestFunctions(), IO Exception is thrown when parsing the forms.xml file",
					e);
		} catch (SAXException e) {
			logger.warn("digestFunctions(), SAX Exception is thrown when parsing the forms.xml file",
					e);
		} finally {
			// Runs whether parsing succeeded or not.
			if (null != functionsInputStream) {
				try {
					functionsInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// After an IO or SAX failure this is the result of an earlier successful call on this
		// instance, or null if there was none.
		return servletParams;
	}

}

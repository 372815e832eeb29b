/*
 * Sends a Java object to a servlet over HTTP. InterfaceServletParamDigester reads the host, port,
 * context root and servlet name from the Servlet-Params.xml resource in this package, and these
 * are joined into a URL. The request body is a text line followed by the serialized object, and
 * each response line is printed to standard output. Any IOException is printed and rethrown to the
 * caller.
 */
package my.com.calraren.icba10.kernel.core.interfaces;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class InterfaceUtil {

	public static void invokeServlet(Object object) throws IOException{
		// Create data to send to the servlet
	    BufferedWriter out = null;
	    BufferedReader in = null;
	    try{
		    InterfaceServletParamDigester interfaceServletParamDigester = new InterfaceServletParamDigester();
		    
		    // A new digester is made on every call, so the parameter file is read again each time
		    // an object is sent.
		    ServletParams servletParams = interfaceServletParamDigester.digestFunctions("Servlet-Params.xml",
					"my.com.calraren.icba10.kernel.core.interfaces");

		    
	    	StringBuilder urlBuilder = new StringBuilder();
	    	urlBuilder.append("http://");
	    	urlBuilder.append(servletParams.getHostName());
	    	urlBuilder.append(":");
	    	urlBuilder.append(servletParams.getPort());
	    	urlBuilder.append("/");
	    	urlBuilder.append(servletParams.getContextRoot());
	    	urlBuilder.append("/");
	    	urlBuilder.append(servletParams.getServletName());
	    	urlBuilder.append("?");
    	
	    	
	        // Send data
	    	URL url = new URL(urlBuilder.toString());
	        URLConnection conn = url.openConnection();
	        conn.setDoOutput(true);
	        conn.setRequestProperty("Content-Type", "application/octet-stream");
	
	        out = new BufferedWriter(
	                new OutputStreamWriter(conn.getOutputStream()));
	 
	        out.write("username=javaworld\r\n");
	
	 
	        // The object stream wraps the same connection output stream as the buffered writer, so
	        // both write into one request body.
	        ObjectOutputStream outputToServlet =
	        	new ObjectOutputStream(conn.getOutputStream());
	
			// serialise the object and send it over the output stream
			// to the servlet
			outputToServlet.writeObject(object);
		
			// Get the response
			in = new BufferedReader(
			        new InputStreamReader(conn.getInputStream()));
	
			String response;
			while ((response = in.readLine()) != null) {
				System.out.println(response);
			}
	    }catch (MalformedURLException ex){
	    	ex.printStackTrace();
	    	throw ex;
	    }catch (IOException ex){
	    	// Connection and IO failures are printed and passed to the caller: the object was not
	    	// delivered.
	    	ex.printStackTrace();
	    	throw ex;
	    }finally{
	    	 // The writer exists only if the connection was opened, hence the null check; closing
	    	 // it also closes the connection's output stream underneath.
	    	 if(null != out){
	    		 out.flush();
	 
	    		 // Close all streams
	    		 out.close();
	    	 }
	         if(null != in){
	        	 in.close();
	         }
	    }

	}
}

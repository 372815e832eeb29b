/*
 * JAX-RS resource under /entry-point with two GET endpoints. One returns fixed plain text; the
 * other returns an EntryPointResponse built from two fixed strings as JSON.
 */
package my.com.calraren.util.jniserver;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import my.com.calraren.util.jniserver.bean.EntryPointResponse;

@Path("/entry-point")
public class EntryPoint {

	@GET
	@Path("test")
	@Produces({ MediaType.TEXT_PLAIN })
	public String test() {
		return "Test";
	}

	@GET
	@Path("testjson")
	@Produces({ MediaType.APPLICATION_JSON })
	public Response testjson() {
		EntryPointResponse response = new EntryPointResponse("Hello", "Entry Point");
		return Response.ok(response).build();
	}

}

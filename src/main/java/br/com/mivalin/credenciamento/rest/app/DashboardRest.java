/*
 * Answers two GET routes under /dashboard with fixed string literals, whatever the request holds.
 */
package br.com.mivalin.credenciamento.rest.app;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/dashboard")
@Produces(APPLICATION_JSON)
public class DashboardRest {

	
	@GET
	@Path("/dividasvencidas")
	public String dividasVencidas() {
		
		return "dividas vencidas";
	}
	
	@GET
	@Path("/avencer/{cadastroId}")
	public String dividasAVencer(@PathParam("cadastroId") Long cadastroId) {
		
		return "{a:\"dividas a vencer\"}";
	}


}

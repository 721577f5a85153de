package br.com.mivalin.credenciamento.rest.app;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/api")
public class RestApp extends Application {
    // Classe de configuração para definir o contexto base da aplicação REST.
}

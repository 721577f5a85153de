// Stand-in for the JArch framework's session store: values kept in the HTTP session.
package br.com.jarch.util.cdi;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.enterprise.context.SessionScoped;

@SessionScoped
public class SessionInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> valores = new HashMap<>();

    public void put(String chave, Object valor) {
        valores.put(chave, valor);
    }

    public Object get(String chave) {
        return valores.get(chave);
    }
}

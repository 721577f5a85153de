// Stand-in for the maker's corporate module: queries on the corporate base's users (UsuarioCorporativoUEntity).
package br.com.mivalin.corporativo.usuario;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class UsuarioCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<UsuarioCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(UsuarioCorporativoUEntity.class);
    }
}

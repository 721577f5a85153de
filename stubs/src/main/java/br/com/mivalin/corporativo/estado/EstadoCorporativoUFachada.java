// Stand-in for the maker's corporate module: queries on the corporate base's states (EstadoCorporativoUEntity).
package br.com.mivalin.corporativo.estado;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class EstadoCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<EstadoCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(EstadoCorporativoUEntity.class);
    }
}

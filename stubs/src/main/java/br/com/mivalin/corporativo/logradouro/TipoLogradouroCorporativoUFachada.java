// Stand-in for the maker's corporate module: queries on the corporate base's street types (TipoLogradouroCorporativoUEntity).
package br.com.mivalin.corporativo.logradouro;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class TipoLogradouroCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<TipoLogradouroCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(TipoLogradouroCorporativoUEntity.class);
    }
}

// Stand-in for the maker's corporate module: queries on the corporate base's municipalities (MunicipioCorporativoUEntity).
package br.com.mivalin.corporativo.municipio;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class MunicipioCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<MunicipioCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(MunicipioCorporativoUEntity.class);
    }
}

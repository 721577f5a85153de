// Stand-in for the maker's corporate module: queries on the corporate base's countries (PaisCorporativoUEntity).
package br.com.mivalin.corporativo.pais;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class PaisCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<PaisCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(PaisCorporativoUEntity.class);
    }
}

// Stand-in for the maker's corporate module: queries on the corporate base's postal codes (CepCorporativoUEntity).
package br.com.mivalin.corporativo.cep;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class CepCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<CepCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(CepCorporativoUEntity.class);
    }
}

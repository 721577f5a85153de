// Stand-in for the maker's corporate module: queries on the corporate base's economic registrations (EconomicoCorporativoUEntity).
package br.com.mivalin.corporativo.economico;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class EconomicoCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<EconomicoCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(EconomicoCorporativoUEntity.class);
    }
}

// Stand-in for the maker's corporate module: queries on the corporate base's NFS-e credenciamentos (EconomicoCredenciamentoNotaFiscalCorporativoUEntity).
package br.com.mivalin.corporativo.economico;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class EconomicoCredenciamentoNotaFiscalCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<EconomicoCredenciamentoNotaFiscalCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(EconomicoCredenciamentoNotaFiscalCorporativoUEntity.class);
    }
}

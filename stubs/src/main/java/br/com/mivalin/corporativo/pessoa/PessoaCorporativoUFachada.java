// Stand-in for the maker's corporate module: queries on the corporate base's persons (PessoaCorporativoUEntity).
package br.com.mivalin.corporativo.pessoa;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class PessoaCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<PessoaCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(PessoaCorporativoUEntity.class);
    }
}

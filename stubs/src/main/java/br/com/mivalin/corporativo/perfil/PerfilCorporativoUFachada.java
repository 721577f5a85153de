// Stand-in for the maker's corporate module: queries on the corporate base's access profiles (PerfilCorporativoUEntity).
package br.com.mivalin.corporativo.perfil;

import br.com.jarch.jpa.api.ClientJpql;

import java.io.Serializable;

public class PerfilCorporativoUFachada implements Serializable {

    private static final long serialVersionUID = 1L;

    public ClientJpql<PerfilCorporativoUEntity> getClientJpql() {
        return new ClientJpql<>(PerfilCorporativoUEntity.class);
    }
}

// Stand-in for the maker's access-control module: a profile as the access-control service takes it.
package br.com.mivalin.acesso;

import java.io.Serializable;

public class PerfilTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long idOriginal;
    private String nome;
    private Long multiTenantId;

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdOriginal(Long idOriginal) {
        this.idOriginal = idOriginal;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setMultiTenantId(Long multiTenantId) {
        this.multiTenantId = multiTenantId;
    }
}

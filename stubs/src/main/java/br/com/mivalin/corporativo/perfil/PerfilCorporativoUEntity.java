// Stand-in for the maker's corporate module: an access profile of the corporate base.
package br.com.mivalin.corporativo.perfil;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tb_perfil", schema = "corporativo")
public class PerfilCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_perfil")
    private Long id;

    @Column(name = "id_original")
    private Long idOriginal;

    @Column(name = "nm_perfil")
    private String nome;

    public Long getId() {
        return id;
    }

    public Long getIdOriginal() {
        return idOriginal;
    }

    public String getNome() {
        return nome;
    }
}

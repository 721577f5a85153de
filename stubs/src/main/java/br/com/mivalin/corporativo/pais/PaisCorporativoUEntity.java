// Stand-in for the maker's corporate module: a country of the corporate base, ordered by name.
package br.com.mivalin.corporativo.pais;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tb_pais", schema = "corporativo")
public class PaisCorporativoUEntity implements Serializable, Comparable<PaisCorporativoUEntity> {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_pais")
    private Long id;

    @Column(name = "nm_pais")
    private String nome;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    @Override
    public int compareTo(PaisCorporativoUEntity outro) {
        return nome.compareTo(outro.nome);
    }
}

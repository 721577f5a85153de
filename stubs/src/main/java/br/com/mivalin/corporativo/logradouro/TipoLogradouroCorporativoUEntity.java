// Stand-in for the maker's corporate module: a street type of the corporate base (RUA, AVENIDA...).
package br.com.mivalin.corporativo.logradouro;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tb_tipologradouro", schema = "corporativo")
public class TipoLogradouroCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_tipologradouro")
    private Long id;

    @Column(name = "nm_tipologradouro")
    private String nome;

    public Long getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }
}

// Stand-in for the maker's corporate module: a state of the corporate base.
package br.com.mivalin.corporativo.estado;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "tb_estado", schema = "corporativo")
public class EstadoCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_estado")
    private Long id;

    @Column(name = "sg_estado")
    private String sigla;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSigla() {
        return sigla;
    }
}

// Stand-in for the maker's corporate module: a municipality of the corporate base.
package br.com.mivalin.corporativo.municipio;

import br.com.mivalin.corporativo.estado.EstadoCorporativoUEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "tb_municipio", schema = "corporativo")
public class MunicipioCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_municipio")
    private Long id;

    @Column(name = "nm_municipio")
    private String nomeCompleto;

    @ManyToOne
    @JoinColumn(name = "id_estado")
    private EstadoCorporativoUEntity estado;

    public Long getId() {
        return id;
    }

    public String getNomeCompleto() {
        return nomeCompleto;
    }

    public EstadoCorporativoUEntity getEstado() {
        return estado;
    }
}

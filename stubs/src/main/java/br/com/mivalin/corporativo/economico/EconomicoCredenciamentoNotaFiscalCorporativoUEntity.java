// Stand-in for the maker's corporate module: the NFS-e credenciamento of an economic registration.
package br.com.mivalin.corporativo.economico;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "tb_economicocredenciamentonfse", schema = "corporativo")
public class EconomicoCredenciamentoNotaFiscalCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_credenciamentonfse")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "id_economico")
    private EconomicoCorporativoUEntity economico;

    @Column(name = "sn_autorizado")
    private Boolean autorizado;

    public Long getId() {
        return id;
    }

    public EconomicoCorporativoUEntity getEconomico() {
        return economico;
    }

    public Boolean getAutorizado() {
        return autorizado;
    }
}

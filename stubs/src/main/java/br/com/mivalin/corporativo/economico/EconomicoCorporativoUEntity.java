// Stand-in for the maker's corporate module: an economic registration of the corporate base; its entity name EconomicoU gives the alias economicoU.
package br.com.mivalin.corporativo.economico;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "EconomicoU")
@Table(name = "tb_economico", schema = "corporativo")
public class EconomicoCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_economico")
    private Long id;

    @Column(name = "nr_cpfcnpj")
    private String cpfCnpj;

    public Long getId() {
        return id;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }
}

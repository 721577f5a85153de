// Stand-in for the maker's corporate module: a postal code of the corporate base with the range of numbers it covers. Its street type is the relation to TipoLogradouroCorporativoUEntity, read back as the type's name.
package br.com.mivalin.corporativo.cep;

import br.com.mivalin.corporativo.logradouro.TipoLogradouroCorporativoUEntity;
import br.com.mivalin.corporativo.municipio.MunicipioCorporativoUEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "tb_cep", schema = "corporativo")
public class CepCorporativoUEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id_cep")
    private Long id;

    @Column(name = "nr_cep")
    private String cep;

    @ManyToOne
    @JoinColumn(name = "id_municipio")
    private MunicipioCorporativoUEntity municipio;

    @ManyToOne
    @JoinColumn(name = "id_tipologradouro")
    private TipoLogradouroCorporativoUEntity tipoLogradouro;

    @Column(name = "nm_logradouro")
    private String nomeLogradouro;

    @Column(name = "tp_bairro")
    private String tipoBairro;

    @Column(name = "nm_bairro")
    private String bairro;

    @Column(name = "nr_inicial")
    @Convert(converter = NumeroJpaConverter.class)
    private String numeroInicial;

    @Column(name = "nr_final")
    @Convert(converter = NumeroJpaConverter.class)
    private String numeroFinal;

    public Long getId() {
        return id;
    }

    public String getCep() {
        return cep;
    }

    public MunicipioCorporativoUEntity getMunicipio() {
        return municipio;
    }

    public String getTipoLogradouro() {
        return tipoLogradouro == null ? null : tipoLogradouro.getNome();
    }

    public String getNomeLogradouro() {
        return nomeLogradouro;
    }

    public String getTipoBairro() {
        return tipoBairro;
    }

    public String getBairro() {
        return bairro;
    }

    public String getNumeroInicial() {
        return numeroInicial;
    }

    public String getNumeroFinal() {
        return numeroFinal;
    }

    @Override
    public String toString() {
        return cep + " " + getTipoLogradouro() + " " + nomeLogradouro + " " + numeroInicial + "-" + numeroFinal + ", " + bairro + ", " + municipio.getNomeCompleto();
    }
}

// Stand-in for the maker's commons module: an address of a person sent to the tax system (SIAT).
package br.com.mivalin.commons.pessoa.jms.entrada;

import br.com.mivalin.commons.pessoa.jms.dsftype.TipoBairro;
import br.com.mivalin.commons.pessoa.jms.dsftype.TipoLogradouro;
import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoCobrancaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoLocalizacao;

import java.io.Serializable;

public class EntradaEnderecoPessoa implements Serializable {

    private static final long serialVersionUID = 1L;

    private TipoEnderecoCobrancaPessoa tipoEndereco;
    private TipoBairro tipoBairro;
    private String nomeBairro;
    private String cep;
    private String nomeCidade;
    private TipoLogradouro tipoLogradouro;
    private String nomeLogradouro;
    private String numero;
    private Long codigoPais;
    private TipoLocalizacao tipoLocalizacao;
    private String complemento;
    private String nomeEstado;
    private String dddTelefone;
    private String telefone;
    private String dddCelular;
    private String celular;
    private String email;

    public TipoEnderecoCobrancaPessoa getTipoEndereco() {
        return tipoEndereco;
    }

    public void setTipoEndereco(TipoEnderecoCobrancaPessoa tipoEndereco) {
        this.tipoEndereco = tipoEndereco;
    }

    public TipoBairro getTipoBairro() {
        return tipoBairro;
    }

    public void setTipoBairro(TipoBairro tipoBairro) {
        this.tipoBairro = tipoBairro;
    }

    public void setNomeBairro(String nomeBairro) {
        this.nomeBairro = nomeBairro;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setNomeCidade(String nomeCidade) {
        this.nomeCidade = nomeCidade;
    }

    public TipoLogradouro getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(TipoLogradouro tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
    }

    public void setNomeLogradouro(String nomeLogradouro) {
        this.nomeLogradouro = nomeLogradouro;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setCodigoPais(Long codigoPais) {
        this.codigoPais = codigoPais;
    }

    public void setTipoLocalizacao(TipoLocalizacao tipoLocalizacao) {
        this.tipoLocalizacao = tipoLocalizacao;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public void setNomeEstado(String nomeEstado) {
        this.nomeEstado = nomeEstado;
    }

    public String getDddTelefone() {
        return dddTelefone;
    }

    public void setDddTelefone(String dddTelefone) {
        this.dddTelefone = dddTelefone;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getDddCelular() {
        return dddCelular;
    }

    public void setDddCelular(String dddCelular) {
        this.dddCelular = dddCelular;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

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

    public String getNomeBairro() {
        return nomeBairro;
    }

    public void setNomeBairro(String nomeBairro) {
        this.nomeBairro = nomeBairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getNomeCidade() {
        return nomeCidade;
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

    public String getNomeLogradouro() {
        return nomeLogradouro;
    }

    public void setNomeLogradouro(String nomeLogradouro) {
        this.nomeLogradouro = nomeLogradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Long getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(Long codigoPais) {
        this.codigoPais = codigoPais;
    }

    public TipoLocalizacao getTipoLocalizacao() {
        return tipoLocalizacao;
    }

    public void setTipoLocalizacao(TipoLocalizacao tipoLocalizacao) {
        this.tipoLocalizacao = tipoLocalizacao;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getNomeEstado() {
        return nomeEstado;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

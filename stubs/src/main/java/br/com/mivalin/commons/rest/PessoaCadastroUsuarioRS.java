// Stand-in for the maker's commons module: the JSON body of a registration sent to
// /api/credenciamento/credenciar. Dates of birth and of issue are text as dd/MM/yyyy; enumerations go
// by constant name; the state and country go by id.
package br.com.mivalin.commons.rest;

import br.com.mivalin.corporativo.estado.EstadoCorporativoUEntity;
import br.com.mivalin.corporativo.pais.PaisCorporativoUEntity;

import java.io.Serializable;
import java.util.Date;

public class PessoaCadastroUsuarioRS implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cpfCnpj;
    private String nomeRazaoSocial;
    private String nomeRazaoSocialResumido;
    private Boolean certificadoDigital;
    private String dataExpedicao;
    private String dataNascimento;
    private Date dataProtocolo;
    private String numeroDocumento;
    private String numeroProtocolo;
    private String orgaoExpedidor;
    private String enderecoEntrega;
    private String documento;
    private String sexo;
    private EstadoCorporativoUEntity ufOrgaoExpedidor;
    private String estadoCivil;
    private String situacaoCadastroUsuario;
    private PaisCorporativoUEntity paisNaturalidade;
    private String cep;
    private String tipoBairro;
    private String nomeBairro;
    private String complemento;
    private String tipoLogradouro;
    private String nomeLogradouro;
    private String municipio;
    private String nomeEstado;
    private String numeroLogradouro;
    private String numeroCelular;
    private String numeroTelefone;
    private String numeroTelefoneComercial;
    private String email;
    private Double latitude;
    private Double longitude;
    private Long multiTenantId;

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getNomeRazaoSocial() {
        return nomeRazaoSocial;
    }

    public void setNomeRazaoSocial(String nomeRazaoSocial) {
        this.nomeRazaoSocial = nomeRazaoSocial;
    }

    public String getNomeRazaoSocialResumido() {
        return nomeRazaoSocialResumido;
    }

    public void setNomeRazaoSocialResumido(String nomeRazaoSocialResumido) {
        this.nomeRazaoSocialResumido = nomeRazaoSocialResumido;
    }

    public Boolean getCertificadoDigital() {
        return certificadoDigital;
    }

    public void setCertificadoDigital(Boolean certificadoDigital) {
        this.certificadoDigital = certificadoDigital;
    }

    public String getDataExpedicao() {
        return dataExpedicao;
    }

    public void setDataExpedicao(String dataExpedicao) {
        this.dataExpedicao = dataExpedicao;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public Date getDataProtocolo() {
        return dataProtocolo;
    }

    public void setDataProtocolo(Date dataProtocolo) {
        this.dataProtocolo = dataProtocolo;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getNumeroProtocolo() {
        return numeroProtocolo;
    }

    public void setNumeroProtocolo(String numeroProtocolo) {
        this.numeroProtocolo = numeroProtocolo;
    }

    public String getOrgaoExpedidor() {
        return orgaoExpedidor;
    }

    public void setOrgaoExpedidor(String orgaoExpedidor) {
        this.orgaoExpedidor = orgaoExpedidor;
    }

    public String getEnderecoEntrega() {
        return enderecoEntrega;
    }

    public void setEnderecoEntrega(String enderecoEntrega) {
        this.enderecoEntrega = enderecoEntrega;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public EstadoCorporativoUEntity getUfOrgaoExpedidor() {
        return ufOrgaoExpedidor;
    }

    public void setUfOrgaoExpedidor(EstadoCorporativoUEntity ufOrgaoExpedidor) {
        this.ufOrgaoExpedidor = ufOrgaoExpedidor;
    }

    public String getEstadoCivil() {
        return estadoCivil;
    }

    public void setEstadoCivil(String estadoCivil) {
        this.estadoCivil = estadoCivil;
    }

    public String getSituacaoCadastroUsuario() {
        return situacaoCadastroUsuario;
    }

    public void setSituacaoCadastroUsuario(String situacaoCadastroUsuario) {
        this.situacaoCadastroUsuario = situacaoCadastroUsuario;
    }

    public PaisCorporativoUEntity getPaisNaturalidade() {
        return paisNaturalidade;
    }

    public void setPaisNaturalidade(PaisCorporativoUEntity paisNaturalidade) {
        this.paisNaturalidade = paisNaturalidade;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getTipoBairro() {
        return tipoBairro;
    }

    public void setTipoBairro(String tipoBairro) {
        this.tipoBairro = tipoBairro;
    }

    public String getNomeBairro() {
        return nomeBairro;
    }

    public void setNomeBairro(String nomeBairro) {
        this.nomeBairro = nomeBairro;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(String tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
    }

    public String getNomeLogradouro() {
        return nomeLogradouro;
    }

    public void setNomeLogradouro(String nomeLogradouro) {
        this.nomeLogradouro = nomeLogradouro;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getNomeEstado() {
        return nomeEstado;
    }

    public void setNomeEstado(String nomeEstado) {
        this.nomeEstado = nomeEstado;
    }

    public String getNumeroLogradouro() {
        return numeroLogradouro;
    }

    public void setNumeroLogradouro(String numeroLogradouro) {
        this.numeroLogradouro = numeroLogradouro;
    }

    public String getNumeroCelular() {
        return numeroCelular;
    }

    public void setNumeroCelular(String numeroCelular) {
        this.numeroCelular = numeroCelular;
    }

    public String getNumeroTelefone() {
        return numeroTelefone;
    }

    public void setNumeroTelefone(String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }

    public String getNumeroTelefoneComercial() {
        return numeroTelefoneComercial;
    }

    public void setNumeroTelefoneComercial(String numeroTelefoneComercial) {
        this.numeroTelefoneComercial = numeroTelefoneComercial;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Long getMultiTenantId() {
        return multiTenantId;
    }

    public void setMultiTenantId(Long multiTenantId) {
        this.multiTenantId = multiTenantId;
    }
}

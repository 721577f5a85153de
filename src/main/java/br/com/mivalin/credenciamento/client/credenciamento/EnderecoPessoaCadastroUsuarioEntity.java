/*
 * Maps the address and contacts of a self-registration to the
 * credenciamento.tb_enderecopessoacadastrousuario table. Before storing a registration,
 * PessoaCadastroUsuarioFacade gives this row the tenant id and the back-reference.
 * CredenciamentoClient copies its fields into the REST payload. PessoaJMSBO reads its types and
 * phones to build the SIAT message. Every instance field is a column except emailConfirmacao.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.mivalin.credenciamento.type.BairroType;
import br.com.mivalin.credenciamento.type.LogradouroType;
import br.com.mivalin.entity.UsuarioMultiTenantEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.envers.Audited;

/**
 * Audited address of a registration; it owns the one-to-one with PessoaCadastroUsuarioEntity.
 * Street and district types are stored by constant name.
 */
@Audited
@Entity
@Table(name = "tb_enderecopessoacadastrousuario", schema = "credenciamento")
@SequenceGenerator(name = "EnderecoPessoaIdSequence", sequenceName = "sq_idenderecopessoa", allocationSize = 1, schema = "credenciamento")
public class EnderecoPessoaCadastroUsuarioEntity extends UsuarioMultiTenantEntity {

    private static final long serialVersionUID = 6262313474375870151L;

    /**
     * Stays null until the first persist. allocationSize 1 makes each insert take the next value
     * from sq_idenderecopessoa, so ids follow the sequence one by one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "EnderecoPessoaIdSequence")
    @Column(name = "id_enderecopessoacadastrousuario")
    private Long id;

    /**
     * The foreign key id_pessoacadastrousuario sits in this table, so this side decides the link.
     * The facade sets it from the registration before storing, and an address stored without it
     * has a null key column.
     */
    @OneToOne
    @JoinColumn(name = "id_pessoacadastrousuario")
    private PessoaCadastroUsuarioEntity pessoaCadastroUsuario;

    /**
     * Stored as given. PessoaCadastroUsuarioFacade.recuperaCep strips non-digits only for the
     * lookup, so a masked value typed here is kept masked.
     */
    @Column(name = "nr_cep")
    private String cep;

    /**
     * The constant name is the column value. Renaming a LogradouroType constant leaves old rows
     * unreadable. The same name is what CredenciamentoClient sends and what PessoaJMSBOTest
     * expects in the SIAT message.
     */
    @Column(name = "tp_logradouro")
    @Enumerated(EnumType.STRING)
    private LogradouroType tipoLogradouro;

    @Column(name = "nm_logradouro")
    private String nomeLogradouro;

    @Column(name = "nr_logradouro")
    private String numero;

    /**
     * One string holding every Complemento row of the address. It is sent as is in the REST
     * payload.
     */
    @Column(name = "ds_complemento")
    private String complemento;

    /**
     * Stored by constant name like tipoLogradouro. A rename breaks old rows, the REST payload and
     * the SIAT message alike.
     */
    @Column(name = "tp_bairro")
    @Enumerated(EnumType.STRING)
    private BairroType tipoBairro;

    @Column(name = "nm_bairro")
    private String nomeBairro;

    @Column(name = "nm_cidade")
    private String nomeCidade;

    @Column(name = "nm_estado")
    private String nomeEstado;

    /**
     * The registration checks compare this with emailConfirmacao. In ValidaCredenciamentoTest a
     * mismatch or a value without @ makes validaPreSolicitarAcesso fail.
     */
    @Column(name = "ds_email")
    private String email;

    /**
     * Typed by the user to confirm the e-mail; not stored.
     */
    @Transient
    private String emailConfirmacao;

    /**
     * Digits with the area code in front. In PessoaJMSBOTest, PessoaJMSBO keeps the last nine
     * digits as the number and treats what precedes them as DDD. For example 4133334444 becomes
     * DDD 4 and 133334444, and an eight-digit value gets no DDD.
     */
    @Column(name = "nr_telefone")
    private String numeroTelefone;

    /**
     * Split like numeroTelefone. 41987654321 gives DDD 41 and 987654321, and null stays null in
     * the SIAT message.
     */
    @Column(name = "nr_celular")
    private String numeroCelular;

    @Column(name = "nr_telefonecomercial")
    private String numeroTelefoneComercial;

    /**
     * Nullable, since a boxed Double is used. It is copied unchanged to the REST payload along
     * with longitude.
     */
    @Column(name = "nr_latitude")
    private Double latitude;

    @Column(name = "nr_longitude")
    private Double longitude;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PessoaCadastroUsuarioEntity getPessoaCadastroUsuario() {
        return pessoaCadastroUsuario;
    }

    public void setPessoaCadastroUsuario(PessoaCadastroUsuarioEntity pessoaCadastroUsuario) {
        this.pessoaCadastroUsuario = pessoaCadastroUsuario;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public LogradouroType getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(LogradouroType tipoLogradouro) {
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

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public BairroType getTipoBairro() {
        return tipoBairro;
    }

    public void setTipoBairro(BairroType tipoBairro) {
        this.tipoBairro = tipoBairro;
    }

    public String getNomeBairro() {
        return nomeBairro;
    }

    public void setNomeBairro(String nomeBairro) {
        this.nomeBairro = nomeBairro;
    }

    public String getNomeCidade() {
        return nomeCidade;
    }

    public void setNomeCidade(String nomeCidade) {
        this.nomeCidade = nomeCidade;
    }

    public String getNomeEstado() {
        return nomeEstado;
    }

    public void setNomeEstado(String nomeEstado) {
        this.nomeEstado = nomeEstado;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailConfirmacao() {
        return emailConfirmacao;
    }

    public void setEmailConfirmacao(String emailConfirmacao) {
        this.emailConfirmacao = emailConfirmacao;
    }

    public String getNumeroTelefone() {
        return numeroTelefone;
    }

    public void setNumeroTelefone(String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }

    public String getNumeroCelular() {
        return numeroCelular;
    }

    public void setNumeroCelular(String numeroCelular) {
        this.numeroCelular = numeroCelular;
    }

    public String getNumeroTelefoneComercial() {
        return numeroTelefoneComercial;
    }

    public void setNumeroTelefoneComercial(String numeroTelefoneComercial) {
        this.numeroTelefoneComercial = numeroTelefoneComercial;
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
}

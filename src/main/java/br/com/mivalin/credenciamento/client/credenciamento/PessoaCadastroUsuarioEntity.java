/*
 * JPA entity, audited by Envers, that stores a person's registration data in the credenciamento
 * schema. Setters for the name, short name and issuing-body fields pass values through
 * MaiusculoSemAcentoUtils.padraoSiat before storing them. cpfCnpj is kept without formatting, and
 * getCpfCnpjStr and setCpfCnpjStr convert to and from the formatted form through CpfCnpjUtils. The
 * getLista methods expose every value of each enum type. isCredenciado and isDescredenciado test
 * the situacao field, and isPessoaFisica tests the document length.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.mivalin.corporativo.estado.EstadoCorporativoUEntity;
import br.com.mivalin.corporativo.pais.PaisCorporativoUEntity;
import br.com.mivalin.corporativo.pessoa.DocumentoJpaConverter;
import br.com.mivalin.corporativo.pessoa.DocumentoType;
import br.com.mivalin.corporativo.pessoa.EstadoCivilJpaConverter;
import br.com.mivalin.corporativo.pessoa.EstadoCivilType;
import br.com.mivalin.corporativo.pessoa.SexoJpaConverter;
import br.com.mivalin.corporativo.pessoa.SexoType;
import br.com.mivalin.credenciamento.type.EnderecoEntregaType;
import br.com.mivalin.credenciamento.type.SituacaoCadastroUsuarioType;
import br.com.mivalin.entity.UsuarioMultiTenantEntity;
import br.com.jarch.jpa.converter.LocalDateJpaConverter;
import br.com.jarch.util.br.CpfCnpjUtils;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Filter;
import org.hibernate.envers.Audited;
import org.hibernate.envers.RelationTargetAuditMode;

import utils.MaiusculoSemAcentoUtils;

@Audited
@Entity
@Table(name = "tb_pessoacadastrousuario", schema = "credenciamento")
@SequenceGenerator(name = "PessoaIdSequence", sequenceName = "sq_idpessoa", allocationSize = 1, schema = "credenciamento")
public class PessoaCadastroUsuarioEntity extends UsuarioMultiTenantEntity {

	private static final long serialVersionUID = 3804368800462150118L;

	/**
	 * Ids come from sq_idpessoa with allocationSize 1, so each insert takes the next sequence
	 * value, at one sequence call per id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "PessoaIdSequence")
	@Column(name = "id_pessoacadastrousuario")
	private Long id;

	/**
	 * The Boolean flags start as FALSE, so a newly built entity persists false rather than null
	 * unless a setter changes them.
	 */
	@Column(name = "sn_certificadodigital")
	private Boolean certificadoDigital = Boolean.FALSE;

	/**
	 * Holds digits only when set through setCpfCnpjStr; the 15-character column bounds the stored
	 * length.
	 */
	@Column(name = "nr_cpfcnpj", length = 15)
	private String cpfCnpj;

	@Column(name = "sn_credenciadopresencial")
	private Boolean credenciadoPresencial = Boolean.FALSE;

	@Column(name = "dt_expedicao")
	@Convert(converter = LocalDateJpaConverter.class)
	private LocalDate dataExpedicao;

	@Column(name = "dt_nascimento")
	@Convert(converter = LocalDateJpaConverter.class)
	private LocalDate dataNascimento;

	@Column(name = "nm_razaosocial")
	private String nomeRazaoSocial;

	@Column(name = "nm_razaosocialresumido")
	private String nomeRazaoSocialResumido;

	@Column(name = "nr_documento")
	private String numeroDocumento;

	@Column(name = "nr_protocolo", length = 16)
	private String numeroProtocolo;

	@Column(name = "nm_orgaoexpedidor")
	private String orgaoExpedidor;

	@Column(name = "dt_protocolo")
	private Date dataProtocolo;

	@Column(name = "sn_usuariointerno")
	private Boolean usuarioInterno = Boolean.FALSE;

	@Column(name = "sn_validadocelular")
	private Boolean validadoCelular = Boolean.FALSE;

	@Column(name = "sn_validadoemail")
	private Boolean validadoEmail = Boolean.FALSE;

	@Column(name = "tp_enderecoentrega")
	@Convert(converter = TipoEnderecoJpaConverter.class)
	private EnderecoEntregaType enderecoEntrega;

	@Column(name = "tp_documento")
	@Convert(converter = DocumentoJpaConverter.class)
	private DocumentoType documento;

	/**
	 * New entities default to MASCULINO until a value is set.
	 */
	@Column(name = "tp_sexo")
	@Convert(converter = SexoJpaConverter.class)
	private SexoType sexo = SexoType.MASCULINO;

	@Column(name = "tp_estadocivil")
	@Convert(converter = EstadoCivilJpaConverter.class)
	private EstadoCivilType estadoCivil;

	@Column(name = "tp_situacaocadastrousuario")
	@Convert(converter = SituacaoCadastroUsuarioJpaConverter.class)
	private SituacaoCadastroUsuarioType situacaoCadastroUsuario;

	/**
	 * The tenant filter limits loaded rows to the current tenant, and NOT_AUDITED makes Envers
	 * keep only the foreign key in audit rows, not a revision of the referenced estado.
	 */
	@ManyToOne
	@JoinColumn(name = "id_uforgaoexpedidor")
	@Filter(name = "tenant")
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	private EstadoCorporativoUEntity ufOrgaoExpedidor;

	/**
	 * Uses the same tenant filter and audit mode as ufOrgaoExpedidor.
	 */
	@ManyToOne
	@JoinColumn(name = "id_paisnaturalidade")
	@Filter(name = "tenant")
	@Audited(targetAuditMode = RelationTargetAuditMode.NOT_AUDITED)
	private PaisCorporativoUEntity paisNaturalidade;

	/**
	 * This is the inverse side: the foreign key is owned by
	 * EnderecoPessoaCadastroUsuarioEntity.pessoaCadastroUsuario, so the link is saved only when
	 * that field points back here. Cascade ALL carries persist, merge and remove through to the
	 * address, and EAGER loads the address with every person.
	 */
	@OneToOne(targetEntity = EnderecoPessoaCadastroUsuarioEntity.class, cascade = CascadeType.ALL, mappedBy = "pessoaCadastroUsuario", fetch = FetchType.EAGER)
	@Filter(name = "tenant")
	private EnderecoPessoaCadastroUsuarioEntity enderecoPessoaCadastroUsuario;

	/**
	 * JPA needs this no-argument constructor to build instances when loading rows.
	 */
	public PessoaCadastroUsuarioEntity() {
		super();
	}

	/**
	 * Returns every DocumentoType in declaration order as a fixed-size list built anew on each
	 * call. The other getLista methods work the same way.
	 */
	public Collection<DocumentoType> getListaDocumentoType() {
		return Arrays.asList(DocumentoType.values());
	}

	public Collection<EstadoCivilType> getListaEstadoCivilType() {
		return Arrays.asList(EstadoCivilType.values());
	}

	public Collection<SexoType> getListaSexoType() {
		return Arrays.asList(SexoType.values());
	}

	/**
	 * Builds an instance holding only the id, with every other field at its default value.
	 */
	public PessoaCadastroUsuarioEntity(Long id) {
		super();
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Boolean getCertificadoDigital() {
		return certificadoDigital;
	}

	public void setCertificadoDigital(Boolean certificadoDigital) {
		this.certificadoDigital = certificadoDigital;
	}

	public String getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = cpfCnpj;
	}

	public Boolean getCredenciadoPresencial() {
		return credenciadoPresencial;
	}

	public void setCredenciadoPresencial(Boolean credenciadoPresencial) {
		this.credenciadoPresencial = credenciadoPresencial;
	}

	public LocalDate getDataExpedicao() {
		return dataExpedicao;
	}

	public void setDataExpedicao(LocalDate dataExpedicao) {
		this.dataExpedicao = dataExpedicao;
	}

	public LocalDate getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(LocalDate dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public String getNomeRazaoSocial() {
		return nomeRazaoSocial;
	}

	/**
	 * Stores the value as normalized by padraoSiat, so the getter returns the normalized text and
	 * not the raw input. The resumido and orgaoExpedidor setters do the same.
	 */
	public void setNomeRazaoSocial(String nomeRazaoSocial) {
		this.nomeRazaoSocial = MaiusculoSemAcentoUtils.padraoSiat(nomeRazaoSocial);
	}

	public String getNomeRazaoSocialResumido() {
		return nomeRazaoSocialResumido;
	}

	public void setNomeRazaoSocialResumido(String nomeRazaoSocialResumido) {
		this.nomeRazaoSocialResumido = MaiusculoSemAcentoUtils.padraoSiat(nomeRazaoSocialResumido);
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
		this.orgaoExpedidor = MaiusculoSemAcentoUtils.padraoSiat(orgaoExpedidor);
	}

	public PaisCorporativoUEntity getPaisNaturalidade() {
		return paisNaturalidade;
	}

	public void setPaisNaturalidade(PaisCorporativoUEntity paisNaturalidade) {
		this.paisNaturalidade = paisNaturalidade;
	}

	public Boolean getUsuarioInterno() {
		return usuarioInterno;
	}

	public void setUsuarioInterno(Boolean usuarioInterno) {
		this.usuarioInterno = usuarioInterno;
	}

	public Boolean getValidadoCelular() {
		return validadoCelular;
	}

	public void setValidadoCelular(Boolean validadoCelular) {
		this.validadoCelular = validadoCelular;
	}

	public Boolean getValidadoEmail() {
		return validadoEmail;
	}

	public void setValidadoEmail(Boolean validadoEmail) {
		this.validadoEmail = validadoEmail;
	}

	public EnderecoPessoaCadastroUsuarioEntity getEnderecoPessoaCadastroUsuario() {
		return enderecoPessoaCadastroUsuario;
	}

	public void setEnderecoPessoaCadastroUsuario(
			EnderecoPessoaCadastroUsuarioEntity enderecoPessoaCadastroUsuario) {
		this.enderecoPessoaCadastroUsuario = enderecoPessoaCadastroUsuario;
	}

	public SexoType getSexo() {
		return sexo;
	}

	public void setSexo(SexoType sexo) {
		this.sexo = sexo;
	}

	public EstadoCorporativoUEntity getUfOrgaoExpedidor() {
		return ufOrgaoExpedidor;
	}

	public void setUfOrgaoExpedidor(EstadoCorporativoUEntity ufOrgaoExpedidor) {
		this.ufOrgaoExpedidor = ufOrgaoExpedidor;
	}

	public SituacaoCadastroUsuarioType getSituacaoCadastroUsuario() {
		return situacaoCadastroUsuario;
	}

	public void setSituacaoCadastroUsuario(SituacaoCadastroUsuarioType situacaoCadastroUsuario) {
		this.situacaoCadastroUsuario = situacaoCadastroUsuario;
	}

	public Date getDataProtocolo() {
		return dataProtocolo;
	}

	public void setDataProtocolo(Date dataProtocolo) {
		this.dataProtocolo = dataProtocolo;
	}

	// A 14-digit document is a CNPJ; anything else is treated as a CPF
	public boolean isPessoaFisica() {
		// Throws NullPointerException when cpfCnpj is null. Only a length of exactly 14 gives
		// false: an 11-digit CPF gives true, and so would an 18-character masked CNPJ stored
		// directly through setCpfCnpj.
		return this.cpfCnpj.length() != 14;
	}

	public Collection<SituacaoCadastroUsuarioType> getListaSituacaoCadastroUsuario() {
		return Arrays.asList(SituacaoCadastroUsuarioType.values());
	}

	/**
	 * Builds the formatted view from the stored digits on each call; setCpfCnpjStr is the reverse
	 * conversion.
	 */
	public String getCpfCnpjStr() {
		return CpfCnpjUtils.formataCpfCnpj(getCpfCnpj());
	}

	public void setCpfCnpjStr(String cpfCnpjStr) {
		// A null input clears cpfCnpj instead of reaching tiraFormatacao, and any other input is
		// stored with its formatting stripped.
		if (cpfCnpjStr != null) {
			setCpfCnpj(CpfCnpjUtils.tiraFormatacao(cpfCnpjStr));
		} else {
			setCpfCnpj(null);
		}
	}

	public EnderecoEntregaType getEnderecoEntrega() {
		return enderecoEntrega;
	}

	public void setEnderecoEntrega(EnderecoEntregaType enderecoEntrega) {
		this.enderecoEntrega = enderecoEntrega;
	}

	public DocumentoType getDocumento() {
		return documento;
	}

	public void setDocumento(DocumentoType documento) {
		this.documento = documento;
	}

	public EstadoCivilType getEstadoCivil() {
		return estadoCivil;
	}

	public void setEstadoCivil(EstadoCivilType estadoCivil) {
		this.estadoCivil = estadoCivil;
	}

	/**
	 * Returns true only when situacaoCadastroUsuario equals CREDENCIADO. A null situacao gives
	 * false because the constant is the receiver of equals.
	 */
	public boolean isCredenciado() {
		boolean exibeBotao = true;
		if (!SituacaoCadastroUsuarioType.CREDENCIADO.equals(this.getSituacaoCadastroUsuario())) {
			exibeBotao = false;
		}
		return exibeBotao;
	}

	/**
	 * Runs the same test against DESCREDENCIADO, so a record with any other or a null situacao
	 * gets false from both methods.
	 */
	public boolean isDescredenciado() {
		boolean exibeBotao = true;
		if (!SituacaoCadastroUsuarioType.DESCREDENCIADO.equals(this.getSituacaoCadastroUsuario())) {
			exibeBotao = false;
		}
		return exibeBotao;
	}

}

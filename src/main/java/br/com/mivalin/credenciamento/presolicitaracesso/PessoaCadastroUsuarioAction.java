/*
 * Base logic for editing a person's registration address. It fills address fields from a
 * postal-code lookup and locks the CEP field once every address part is filled. It converts the
 * address complement between one stored string and an editable list of type/description pairs. It
 * also loads the country and state lists for the form on first use. init must run after the entity
 * is set, so that the complement list reflects the stored address.
 */
package br.com.mivalin.credenciamento.presolicitaracesso;

import br.com.mivalin.corporativo.cep.CepCorporativoUEntity;
import br.com.mivalin.corporativo.estado.EstadoCorporativoUEntity;
import br.com.mivalin.corporativo.estado.EstadoCorporativoUFachada;
import br.com.mivalin.corporativo.pais.PaisCorporativoUEntity;
import br.com.mivalin.corporativo.pais.PaisCorporativoUFachada;
import br.com.mivalin.credenciamento.client.credenciamento.Complemento;
import br.com.mivalin.credenciamento.client.credenciamento.EnderecoPessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioFacade;
import br.com.mivalin.credenciamento.type.BairroType;
import br.com.mivalin.credenciamento.type.ComplementoType;
import br.com.mivalin.credenciamento.type.LogradouroType;
import br.com.mivalin.util.StringUtils;
import br.com.jarch.util.JsfUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PessoaCadastroUsuarioAction implements Serializable {

	private static final long serialVersionUID = -4544577575876334753L;

	private PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity;

	@Inject
	private PessoaCadastroUsuarioFacade pessoaCadastroUsuarioFacade;

	@Inject
	private transient PaisCorporativoUFachada paisCorporativoUFachada;

	@Inject
	private transient EstadoCorporativoUFachada estadoCorporativoUFachada;

	/**
	 * These lists are transient, so they are not serialized with the bean. The country and state
	 * lists reload on their next getter call.
	 */
	private transient List<Complemento> listaComplementos;
	private transient List<PaisCorporativoUEntity> paisesNaturalidade;
	private transient List<EstadoCorporativoUEntity> estadosCorporativos;

	/**
	 * When there is no entity or no address, the list starts with one blank Complemento, so the
	 * form always shows at least one row.
	 */
	protected void init() {
		this.setListaComplementos(new ArrayList<Complemento>());
		if (this.getPessoaCadastroUsuarioEntity() != null && this.getPessoaCadastroUsuarioEntity().getEnderecoPessoaCadastroUsuario() != null) {
			this.setListaComplementos(this.desmontaStringComplemento(this.getPessoaCadastroUsuarioEntity().getEnderecoPessoaCadastroUsuario().getComplemento()));
		} else {
			this.getListaComplementos().add(new Complemento());
		}
	}

	/**
	 * Parses the format that montaComplemento writes, "TIPO: desc;TIPO: desc;". Example: "A: 1;B:
	 * 2;" splits on ';' into "A: 1" and "B: 2". Each of these splits on ':' into a trimmed type
	 * and description, giving two entries. A type with no description after it is dropped. A type
	 * name that is not a ComplementoType constant makes valueOf throw IllegalArgumentException. A
	 * null or empty string yields one blank entry.
	 */
	public List<Complemento> desmontaStringComplemento(String complementoCompleto) {
		List<Complemento> listaComplemento = new ArrayList<>();
		if (complementoCompleto != null && !complementoCompleto.isEmpty()) {
			String[] arrayComplemento = complementoCompleto.split(";");
			for (String complemento : arrayComplemento) {
				String[] complementoDesmembrado = complemento.split(":");
				// Steps two at a time so that the pieces are read as type/description pairs. A
				// description containing ':' or ';' is therefore not read back as written.
				for (int i = 0; i < complementoDesmembrado.length; i += 2) {
					String tipoComplemento = complementoDesmembrado[i].trim();
					String descricao = "";
					if (complementoDesmembrado.length > i + 1) {
						descricao = complementoDesmembrado[i + 1].trim();
						listaComplemento.add(new Complemento(ComplementoType.valueOf(tipoComplemento), descricao));
					}
				}
			}
		} else {
			listaComplemento.add(new Complemento());
		}
		return listaComplemento;
	}

	/**
	 * Becomes true once a CEP lookup has filled every address part. Nothing in this class sets it
	 * back to false.
	 */
	protected boolean cepSomenteLeitura = false;

	/**
	 * Assumes the entity and its address are present. A null or empty CEP skips the lookup, and a
	 * CEP the facade cannot find leaves the address unchanged.
	 */
	public void recuperaCep() {
		String cep = this.pessoaCadastroUsuarioEntity.getEnderecoPessoaCadastroUsuario().getCep();
		CepCorporativoUEntity cepCorporativoU = null;
		if (!StringUtils.isEmpty(cep)) {
			cepCorporativoU = pessoaCadastroUsuarioFacade.recuperaCep(cep);
			this.montaEnderecoPorCep(cepCorporativoU);
		}
	}

	public void adicionaComplemento() {
		if (this.getListaComplementos() == null) {
			this.setListaComplementos(new ArrayList<>());
		}
		this.getListaComplementos().add(new Complemento());
	}

	/**
	 * Joins the rows into "TYPE: desc;" segments in list order. Example: types A and B with
	 * descriptions 1 and 2 give "A: 1;B: 2;". Rows with no type or an empty description are
	 * skipped without a message. A repeated type stops the whole build, with an error and without
	 * saving. The address then keeps its earlier complement.
	 */
	public void montaComplemento() {
		if (this.getListaComplementos() != null && !this.getListaComplementos().isEmpty() && this.getPessoaCadastroUsuarioEntity() != null && this.getPessoaCadastroUsuarioEntity()
				.getEnderecoPessoaCadastroUsuario() != null) {
			StringBuilder complementoMontado = new StringBuilder();
			List<ComplementoType> listaTipoComplementosUsados = new ArrayList<>();
			for (Complemento complemento : this.getListaComplementos()) {
				if (complemento.getTipo() != null && complemento.getDescricao() != null && !complemento.getDescricao().isEmpty()) {
					if (!listaTipoComplementosUsados.contains(complemento.getTipo())) {
						listaTipoComplementosUsados.add(complemento.getTipo());
						complementoMontado.append(complemento.getTipo().name());
						complementoMontado.append(": ");
						complementoMontado.append(complemento.getDescricao());
						complementoMontado.append(";");
					} else {
						JsfUtils.addMessageError("Tipo complemento duplicado: " + complemento.getTipo().getDescricao());
						return;
					}
				}
			}
			// Runs only if no duplicate was found. It overwrites the complement even when every
			// row was skipped, and in that case stores an empty string.
			this.getPessoaCadastroUsuarioEntity().getEnderecoPessoaCadastroUsuario().setComplemento(complementoMontado.toString());
			JsfUtils.addMessageInfo("Salvo com sucesso ");
		}
	}

	/**
	 * A null lookup result changes nothing. Otherwise the street type, street name, district type
	 * and name, city and state initials are copied from the CEP. The state is taken through the
	 * municipality, so a CEP is expected to have a municipality with a state.
	 */
	private void montaEnderecoPorCep(CepCorporativoUEntity cepCorporativoU) {
		EnderecoPessoaCadastroUsuarioEntity enderecoPessoaCadastroUsuario = this.getPessoaCadastroUsuarioEntity().getEnderecoPessoaCadastroUsuario();
		if (cepCorporativoU != null) {
			enderecoPessoaCadastroUsuario.setTipoLogradouro(this.montaLogradouro(cepCorporativoU.getTipoLogradouro()));
			enderecoPessoaCadastroUsuario.setNomeLogradouro(cepCorporativoU.getNomeLogradouro());
			enderecoPessoaCadastroUsuario.setTipoBairro(this.montaBairro(cepCorporativoU.getTipoBairro()));
			enderecoPessoaCadastroUsuario.setNomeBairro(cepCorporativoU.getBairro());
			enderecoPessoaCadastroUsuario.setNomeCidade(cepCorporativoU.getMunicipio().getNomeCompleto());
			enderecoPessoaCadastroUsuario.setNomeEstado(cepCorporativoU.getMunicipio().getEstado().getSigla());
			this.getPessoaCadastroUsuarioEntity().setEnderecoPessoaCadastroUsuario(enderecoPessoaCadastroUsuario);
			if (todosElementosEnderecoPessoaPreenchido(enderecoPessoaCadastroUsuario)) {
				cepSomenteLeitura = true;
			}
		}
	}

	private boolean todosElementosEnderecoPessoaPreenchido(EnderecoPessoaCadastroUsuarioEntity enderecoPessoaCadastroUsuario) {
		if (enderecoPessoaCadastroUsuario != null) {
			if (enderecoPessoaCadastroUsuario.getTipoLogradouro() != null && enderecoPessoaCadastroUsuario.getTipoBairro() != null
					&& !StringUtils.isEmpty(enderecoPessoaCadastroUsuario.getNomeLogradouro()) && !StringUtils.isEmpty(enderecoPessoaCadastroUsuario.getNomeBairro()) && !StringUtils
					.isEmpty(enderecoPessoaCadastroUsuario.getNomeCidade()) && !StringUtils.isEmpty(enderecoPessoaCadastroUsuario.getNomeEstado())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses RUA whenever the CEP's street type is not an exact LogradouroType constant name. This
	 * includes a null, because valueOf(null) throws and is caught. montaBairro falls back to
	 * BAIRRO in the same way.
	 */
	private LogradouroType montaLogradouro(String tipoLogradouroCep) {
		LogradouroType tipoLogradouro = null;
		try {
			tipoLogradouro = LogradouroType.valueOf(tipoLogradouroCep);
		} catch (Exception e) {
			tipoLogradouro = LogradouroType.RUA;
		}
		return tipoLogradouro;
	}

	private BairroType montaBairro(String tipoBairroCep) {
		BairroType tipoBairroType = null;
		try {
			tipoBairroType = BairroType.valueOf(tipoBairroCep);
		} catch (Exception e) {
			tipoBairroType = BairroType.BAIRRO;
		}
		return tipoBairroType;
	}

	public PessoaCadastroUsuarioEntity getPessoaCadastroUsuarioEntity() {
		return pessoaCadastroUsuarioEntity;
	}

	public void setPessoaCadastroUsuarioEntity(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
		this.pessoaCadastroUsuarioEntity = pessoaCadastroUsuarioEntity;
	}

	public boolean isCepSomenteLeitura() {
		return cepSomenteLeitura;
	}

	public List<Complemento> getListaComplementos() {
		return listaComplementos;
	}

	public void setListaComplementos(List<Complemento> listaComplementos) {
		this.listaComplementos = listaComplementos;
	}

	/**
	 * Loads lazily. An empty result counts as not loaded, so it is fetched again on every call.
	 * The plain sorted() relies on the entity's natural ordering.
	 */
	public List<PaisCorporativoUEntity> getPaisesNaturalidade() {
		if (paisesNaturalidade == null || paisesNaturalidade.isEmpty()) {
			this.setPaisesNaturalidade(paisCorporativoUFachada.getClientJpql().searchAll().stream().sorted().collect(Collectors.toList()));
		}
		return paisesNaturalidade;
	}

	public void setPaisesNaturalidade(List<PaisCorporativoUEntity> paisesNaturalidade) {
		this.paisesNaturalidade = paisesNaturalidade;
	}

	/**
	 * Loads lazily and sorts by state initials. An empty list is reloaded on the next call, as for
	 * countries.
	 */
	public List<EstadoCorporativoUEntity> getEstadosCorporativos() {
		if (estadosCorporativos == null || estadosCorporativos.isEmpty()) {
			this.setEstadosCorporativos(estadoCorporativoUFachada.getClientJpql().searchAll().stream().sorted(Comparator.comparing(EstadoCorporativoUEntity::getSigla)).collect(Collectors.toList()));
		}
		return estadosCorporativos;
	}

	public void setEstadosCorporativos(List<EstadoCorporativoUEntity> estadosCorporativos) {
		this.estadosCorporativos = estadosCorporativos;
	}

}

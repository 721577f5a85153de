/*
 * Grants or revokes, for a user found by CPF/CNPJ, the access profile whose name comes from the
 * NOME_PERFIL_CREDENCIADO parameter, and checks whether a CPF/CNPJ has an NFS-e credenciamento.
 * The add and remove paths first turn the corporate user row into a UsuarioTO, then load the
 * profile row into the shared perfilTO field, and finally hand both to AcessoProxy. Both transfer
 * objects are stamped with the tenant id from MultiTenant, and that id is also passed to the
 * proxy. The two NFS-e checks query the economico and credenciamento facades, one with a query per
 * economico and one with a single EXISTS query.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.mivalin.acesso.AcessoProxy;
import br.com.mivalin.acesso.PerfilTO;
import br.com.mivalin.acesso.UsuarioTO;
import br.com.mivalin.corporativo.economico.EconomicoCorporativoUEntity;
import br.com.mivalin.corporativo.economico.EconomicoCorporativoUEntity_;
import br.com.mivalin.corporativo.economico.EconomicoCorporativoUFachada;
import br.com.mivalin.corporativo.economico.EconomicoCredenciamentoNotaFiscalCorporativoUEntity_;
import br.com.mivalin.corporativo.economico.EconomicoCredenciamentoNotaFiscalCorporativoUFachada;
import br.com.mivalin.corporativo.perfil.PerfilCorporativoUEntity;
import br.com.mivalin.corporativo.perfil.PerfilCorporativoUEntity_;
import br.com.mivalin.corporativo.perfil.PerfilCorporativoUFachada;
import br.com.mivalin.corporativo.usuario.UsuarioCorporativoUEntity;
import br.com.mivalin.corporativo.usuario.UsuarioCorporativoUEntity_;
import br.com.mivalin.corporativo.usuario.UsuarioCorporativoUFachada;
import br.com.mivalin.credenciamento.client.parametro.ParametroFacade;
import br.com.jarch.model.MultiTenant;

import java.io.Serializable;
import java.util.Collection;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Collaborators are field-injected by CDI, so an instance built with new has every one of them
 * null.
 */
@Named
public class PerfilControleAcessoManager implements Serializable {

	private static final long serialVersionUID = 7437364059015074947L;
	
	@Inject
	private AcessoProxy acessoProxy;
	
	@Inject
	private ParametroFacade parametroFacade;
	
	@Inject
	private PerfilCorporativoUFachada perfilCorporativoUFachada;
	
	@Inject
	private UsuarioCorporativoUFachada usuarioCorporativoUFachada;
	
	@Inject
	private EconomicoCredenciamentoNotaFiscalCorporativoUFachada credenciamentoNfseCorporativoUFachada;
	
	@Inject
	private EconomicoCorporativoUFachada economicoCorporativoUFachada;
	
	@Inject
	private MultiTenant multiTenant;
	
	/**
	 * Holds the profile loaded by the latest recuperaPerfil call and is overwritten on each add or
	 * remove, so recuperaPerfil has to run before perfilTO is handed to AcessoProxy.
	 */
	private PerfilTO perfilTO;

	/**
	 * Reads the profile name from a parameter lookup that also passes CREDENCIADO, then copies
	 * that profile's ids and name into a new perfilTO tagged with the current tenant.
	 */
	private void recuperaPerfil() {
		String perfilCredenciado = parametroFacade.buscaParametro("NOME_PERFIL_CREDENCIADO", "CREDENCIADO", null);
		// single() is used here, so this lookup relies on exactly one profile carrying that name.
		PerfilCorporativoUEntity perfilCorporativoEntity = perfilCorporativoUFachada.getClientJpql().where().equalsTo(PerfilCorporativoUEntity_.nome, perfilCredenciado).collect().single();
		perfilTO = new PerfilTO();
		perfilTO.setId(perfilCorporativoEntity.getId());
		perfilTO.setIdOriginal(perfilCorporativoEntity.getIdOriginal());
		perfilTO.setMultiTenantId(multiTenant.get());
		perfilTO.setNome(perfilCorporativoEntity.getNome());
	}
	
	/**
	 * Maps the corporate user with this exact cpfCnpj into a UsuarioTO stamped with the current
	 * tenant id, and returns empty when no user matches so callers can skip the access call.
	 */
	private Optional<UsuarioTO> recuperaUsuarioTO(String cpfCnpj) {
		UsuarioTO usuarioTO = null;
		Optional<UsuarioCorporativoUEntity> usuarioEntityOptional = usuarioCorporativoUFachada.getClientJpql().where().equalsTo(UsuarioCorporativoUEntity_.cpfCnpj, cpfCnpj).collect().singleOptional();
		System.out.println(usuarioEntityOptional);
		if (usuarioEntityOptional.isPresent()) {
			UsuarioCorporativoUEntity usuarioCorporativoEntity = usuarioEntityOptional.get();
			usuarioTO = new UsuarioTO();
			usuarioTO.setId(usuarioCorporativoEntity.getId());
			usuarioTO.setIdOriginal(usuarioCorporativoEntity.getIdOriginal());
			usuarioTO.setNome(usuarioCorporativoEntity.getNome());
			usuarioTO.setMultiTenantId(multiTenant.get());
		}
		return usuarioTO != null ? Optional.of(usuarioTO) : Optional.empty();
	}
	
	/**
	 * Gives the matching user the configured profile, and does nothing when no corporate user has
	 * this cpfCnpj. The user is looked up first, so the profile query runs only when there is
	 * someone to update.
	 */
	public void adicionaPerfilUsuario(String cpfCnpj) {
		Optional<UsuarioTO> recuperaUsuarioTO = recuperaUsuarioTO(cpfCnpj);
		if (recuperaUsuarioTO.isPresent()) {
			recuperaPerfil();
			acessoProxy.adicionaPerfil(multiTenant.get(), recuperaUsuarioTO.get(), perfilTO);
		}
	}
	
	/**
	 * Mirror of adicionaPerfilUsuario that asks AcessoProxy to take the profile away; an unknown
	 * cpfCnpj is likewise a no-op.
	 */
	public void removePerfilUsuario(String cpfCnpj) {
		Optional<UsuarioTO> recuperaUsuarioTO = recuperaUsuarioTO(cpfCnpj);
		if (recuperaUsuarioTO.isPresent()) {
			recuperaPerfil();
			acessoProxy.removePerfil(multiTenant.get(), recuperaUsuarioTO.get(), perfilTO);
		}
	}
	
	/**
	 * Runs estaCredenciadoNfsev2 for a fixed cpfCnpj and prints which branch it took.
	 */
	public void debug() {
		String cpfCnpj = "11222333000181";
		if (estaCredenciadoNfsev2(cpfCnpj)) {
			System.out.println("na nota");
		} else {
			System.out.println("nooooooooooooooooooooooooooooooooooooo!");
		}
	}

	/**
	 * Returns true as soon as one economico under this cpfCnpj has a credenciamento row with
	 * autorizado TRUE, and false when the economico list is empty. Runs one existence query per
	 * economico, so the cost grows with the number of economicos for the document.
	 */
	public boolean estaCredenciadoNfse(String cpfCnpj) {
		Collection<EconomicoCorporativoUEntity> list = economicoCorporativoUFachada.getClientJpql().where().equalsTo(EconomicoCorporativoUEntity_.cpfCnpj, cpfCnpj).collect().list();
		for (EconomicoCorporativoUEntity economicoCorporativoUEntity : list) {
			boolean exists = credenciamentoNfseCorporativoUFachada.getClientJpql().where().
					equalsTo(EconomicoCredenciamentoNotaFiscalCorporativoUEntity_.autorizado, Boolean.TRUE).and().
				    equalsTo(EconomicoCredenciamentoNotaFiscalCorporativoUEntity_.economico, economicoCorporativoUEntity).collect().exists();
			if (exists) {
				return true;
			}
		}
	    return false;
	}
	
	// Same check in a single query: any economico of the cpfCnpj that has an NFS-e credenciamento
	public boolean estaCredenciadoNfsev2(String cpfCnpj) {
		// The subquery links each credenciamento row to the outer economico through the alias
		// economicoU and does not test autorizado, so any linked row counts.
		return economicoCorporativoUFachada.getClientJpql().where()
			.equalsTo(EconomicoCorporativoUEntity_.cpfCnpj, cpfCnpj).and()
			.jpql("EXISTS (FROM br.com.mivalin.corporativo.economico.EconomicoCredenciamentoNotaFiscalCorporativoUEntity credenciamentoNfse WHERE credenciamentoNfse.economico = economicoU)")
			.collect().exists();
	}
	
}

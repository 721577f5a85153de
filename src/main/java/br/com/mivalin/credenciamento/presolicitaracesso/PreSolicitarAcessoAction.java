/*
 * Backs the JSF pre-registration page for a new user, from the first document check to the final
 * save. init may switch the tenant from a request parameter, reads the corporate-lookup flag and
 * restores the person entity and edit flag that a previous submit put in flash scope. submit
 * validates the CPF/CNPJ, may replace the entity with data from the corporate base, picks a
 * delivery-address type and passes the entity to the pf or pj page through flash.
 * gravaControleAcesso saves the entity locally or through the REST client, chosen by context path.
 * On the presencial path it keeps the entity in session so downloadProtocolo can build the receipt
 * file that getArquivo exposes.
 */
package br.com.mivalin.credenciamento.presolicitaracesso;

import br.com.mivalin.commons.rest.BoleanoType;
import br.com.mivalin.credenciamento.client.credenciamento.CredenciamentoManager;
import br.com.mivalin.credenciamento.client.credenciamento.EnderecoPessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.client.credenciamento.PerfilControleAcessoManager;
import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioFacade;
import br.com.mivalin.credenciamento.client.parametro.ParametroFacade;
import br.com.mivalin.credenciamento.client.parametro.ParametroManager;
import br.com.mivalin.credenciamento.client.protocolo.GeraProtocoloAspose;
import br.com.mivalin.credenciamento.rest.client.logica.CredenciamentoClient;
import br.com.mivalin.credenciamento.type.EnderecoEntregaType;
import br.com.mivalin.util.StringUtils;
import br.com.jarch.annotation.JArchViewScoped;
import br.com.jarch.model.MultiTenant;
import br.com.jarch.util.JsfUtils;
import br.com.jarch.util.LogUtils;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.inject.Inject;

import org.primefaces.model.StreamedContent;

@JArchViewScoped
public class PreSolicitarAcessoAction extends PessoaCadastroUsuarioAction implements Serializable {

    /**
     * Flash key that submit writes just before redirecting and init reads back on the next
     * request.
     */
    private static final String PESSOA_CADASTRO_USUARIO = "pessoaCadastroUsuario";
    private static final String PERMITE_ALTERAR = "permiteAlterar";

    private static final long serialVersionUID = -7081924699846492034L;

    @Inject
    private CredenciamentoManager credenciamentoManager;

    @Inject
    protected ParametroFacade parametroFacade;
    
    @Inject
    protected ParametroManager parametroManager;
    
    @Inject
    private PerfilControleAcessoManager perfilControleAcessoManager;
    
    @Inject
    private PessoaCadastroUsuarioFacade pessoaCadastroUsuarioFacade;
    
    @Inject
    private CredenciamentoClient credenciamentoClient;
    
    /**
     * Compared in submit against BoleanoType.S.name(), so only the exact value "S" turns on the
     * corporate lookup.
     */
    private transient String RECUPERA_DADOS_PESSOA_BASE_CORPORATIVA;
    
    /**
     * Stays null when the flash carries no value, as on a first visit to the page.
     */
    private Boolean permiteAlteracao;
    
    /**
     * Set by downloadProtocolo and read by the page through getArquivo.
     */
    private transient StreamedContent arquivo;
    
    @Inject
    private MultiTenant multiTenant;
    
    @Override
    @PostConstruct
    public void init() {

        // The tenant must be set before super.init() and the parameter lookup so both run under
        // it; a non-numeric value makes Long.parseLong throw NumberFormatException.
        String multiTenantId = JsfUtils.getParameterRequest("multiTenantId");

        if (!StringUtils.isEmpty(multiTenantId)){
            multiTenant.set(Long.parseLong(multiTenantId));
        }

        super.init();

        setRECUPERA_DADOS_PESSOA_BASE_CORPORATIVA(parametroFacade.buscaParametro("RECUPERA_DADOS_PESSOA_BASE_CORPORATIVA", "S", ""));
        setPessoaCadastroUsuarioEntity((PessoaCadastroUsuarioEntity) JsfUtils.getAttributeFlash(PESSOA_CADASTRO_USUARIO));
        setPermiteAlteracao((Boolean) JsfUtils.getAttributeFlash(PERMITE_ALTERAR));

        // With no entity in flash, build an empty one whose address points back to it, so both
        // sides of the link refer to each other.
        if (getPessoaCadastroUsuarioEntity() == null) {
            setPessoaCadastroUsuarioEntity(new PessoaCadastroUsuarioEntity());
            getPessoaCadastroUsuarioEntity().setEnderecoPessoaCadastroUsuario(new EnderecoPessoaCadastroUsuarioEntity());
            getPessoaCadastroUsuarioEntity().getEnderecoPessoaCadastroUsuario().setPessoaCadastroUsuario(getPessoaCadastroUsuarioEntity());
        }
    }
    
    public void debug() {
        
        perfilControleAcessoManager.debug();
    }

    public void submit() {

        // Stops at once when the manager rejects the entity.
        if (!this.credenciamentoManager.validaPreSolicitarAcesso(getPessoaCadastroUsuarioEntity())) {
            return;
        }

        // An 11-character document follows the individual route to cadastrousuariopf, and a
        // 14-character one follows the company route below.
        if (getPessoaCadastroUsuarioEntity().getCpfCnpj() != null && getPessoaCadastroUsuarioEntity().getCpfCnpj().length() == 11) {
            if (this.credenciamentoManager.usuarioJaCredenciado(getPessoaCadastroUsuarioEntity())) {
                JsfUtils.addMessageError("Usuário já cadastrado");
            } else {
                // The entity is replaced by the object the facade returns, so the later steps act
                // on that returned object.
                if (BoleanoType.S.name().equals(getRECUPERA_DADOS_PESSOA_BASE_CORPORATIVA())) {
                    setPessoaCadastroUsuarioEntity(pessoaCadastroUsuarioFacade.recuperaPessoaCorporativo(getPessoaCadastroUsuarioEntity()));
                }

                // Individuals default to a residential delivery address, and companies to a
                // commercial one.
                getPessoaCadastroUsuarioEntity().setEnderecoEntrega(EnderecoEntregaType.RESIDENCIAL);

                // Both flash values must be set before the redirect, or init on the next page
                // would not find them; permiteAlterar is computed after the corporate lookup.
                JsfUtils.setAttributeFlash(PERMITE_ALTERAR, this.pessoaCadastroUsuarioFacade.permiteAlterarPessoaCadastroUsuario(getPessoaCadastroUsuarioEntity()));
                JsfUtils.setAttributeFlash(PESSOA_CADASTRO_USUARIO, getPessoaCadastroUsuarioEntity());

                JsfUtils.redirect("../cadastrousuariopf");
            }

        } else if (getPessoaCadastroUsuarioEntity().getCpfCnpj().length() == 14) {
            if (this.credenciamentoManager.usuarioJaCredenciado(getPessoaCadastroUsuarioEntity())) {
                JsfUtils.addMessageError("Usuário já cadastrado");
            } else {
                if (BoleanoType.S.name().equals(getRECUPERA_DADOS_PESSOA_BASE_CORPORATIVA())) {
                    setPessoaCadastroUsuarioEntity(pessoaCadastroUsuarioFacade.recuperaPessoaCorporativo(getPessoaCadastroUsuarioEntity()));
                }

                getPessoaCadastroUsuarioEntity().setEnderecoEntrega(EnderecoEntregaType.COMERCIAL);

                JsfUtils.setAttributeFlash(PERMITE_ALTERAR, this.pessoaCadastroUsuarioFacade.permiteAlterarPessoaCadastroUsuario(getPessoaCadastroUsuarioEntity()));
                JsfUtils.setAttributeFlash(PESSOA_CADASTRO_USUARIO, getPessoaCadastroUsuarioEntity());

                JsfUtils.redirect("../cadastrousuariopj");
            }
        }
    }
    
    public void gravaControleAcesso() {
        
        // Stops at once when the full credenciamento validation fails.
        if (!this.credenciamentoManager.validaCredenciamento(getPessoaCadastroUsuarioEntity())) {
            return;
        }
        
        try {

            String requestContextPath = FacesContext.getCurrentInstance().getExternalContext().getRequestContextPath();
            
            // A null or empty context path, or one containing "credenciamento-web", persists
            // through the local facade, and any other path sends the entity through the REST
            // client.
            if (requestContextPath == null || StringUtils.isEmpty(requestContextPath) || requestContextPath.contains("credenciamento-web")){

                this.pessoaCadastroUsuarioFacade.persistePessoaCadastroUsuario(getPessoaCadastroUsuarioEntity());

            } else {
                
                this.credenciamentoClient.credenciarRest(getPessoaCadastroUsuarioEntity());
            }

            // Session scope is used here instead of flash so the entity is still there when
            // downloadProtocolo runs on a later request.
            if (this.parametroManager.getParametroBoolean("CREDENCIAMENTO_PRESENCIAL")){

                JsfUtils.setAttributeSession("PESSOA_PRE_CREDENCIADA", getPessoaCadastroUsuarioEntity());
                JsfUtils.redirect("../cadastrousuariopresencial");

            } else {
                
                JsfUtils.redirect("../cadastrousuariook");
            }

        } catch (Exception e) {

            // Any exception from persisting, the REST call or the redirect ends here; the user
            // sees a generic message and the exception text goes into the log.
            JsfUtils.addMessageError("Erro ao credenciar o usuário");
            LogUtils.generate("Erro ao credenciar o usuário" + e);
        }
    }
    
    public StreamedContent getArquivo() {
        
        return this.arquivo;
    }
     
    public void setArquivo(StreamedContent arquivo) {
        
        this.arquivo = arquivo;
    }
    
    public void downloadProtocolo() {

        // Reads the entity that gravaControleAcesso stored on the presencial path.
        PessoaCadastroUsuarioEntity pessoaPreCredenciada = (PessoaCadastroUsuarioEntity) JsfUtils.getAttributeSession("PESSOA_PRE_CREDENCIADA");
        
        GeraProtocoloAspose geraProtocoloAspose = new GeraProtocoloAspose(pessoaPreCredenciada);
        
        // Replaces the file that the page reads through getArquivo.
        this.arquivo = geraProtocoloAspose.getArquivoProtocolo();
    }

    public String getRECUPERA_DADOS_PESSOA_BASE_CORPORATIVA() {
        
        return RECUPERA_DADOS_PESSOA_BASE_CORPORATIVA;
    }

    public void setRECUPERA_DADOS_PESSOA_BASE_CORPORATIVA(String RECUPERA_DADOS_PESSOA_BASE_CORPORATIVA) {
        
        this.RECUPERA_DADOS_PESSOA_BASE_CORPORATIVA = RECUPERA_DADOS_PESSOA_BASE_CORPORATIVA;
    }

    public Boolean getPermiteAlteracao() {
        
        return permiteAlteracao;
    }

    public void setPermiteAlteracao(Boolean permiteAlteracao) {
        
        this.permiteAlteracao = permiteAlteracao;
    }

    public void aoMudarTipoEndereco(){

        // Clears the phone that does not match the chosen type: residential clears the commercial
        // phone and commercial clears the home phone, while a null type changes nothing.
        if (EnderecoEntregaType.RESIDENCIAL.equals(getPessoaCadastroUsuarioEntity().getEnderecoEntrega())){

            getPessoaCadastroUsuarioEntity().getEnderecoPessoaCadastroUsuario().setNumeroTelefoneComercial(null);

        }else if (EnderecoEntregaType.COMERCIAL.equals(getPessoaCadastroUsuarioEntity().getEnderecoEntrega())){

            getPessoaCadastroUsuarioEntity().getEnderecoPessoaCadastroUsuario().setNumeroTelefone(null);
        }
    }

    public void voltar(){

        String requestContextPath = FacesContext.getCurrentInstance().getExternalContext().getRequestContextPath();

        // Same context-path test as gravaControleAcesso, reversed: outside credenciamento-web the
        // user goes to the login page, otherwise to the inicial page.
        if (requestContextPath != null && !StringUtils.isEmpty(requestContextPath) && !requestContextPath.contains("credenciamento-web")){
            JsfUtils.redirect("../login/login.jsf");
        }else{
            JsfUtils.redirect("./../../paginas/inicial/");
        }

    }

}

/*
 * Takes a JSON person DTO at /credenciamento/credenciar, sets the tenant from the idMultiTenant
 * header and builds a new person entity with a linked address from the DTO. The state and country
 * are loaded through their facades by id. The result is persisted through
 * PessoaCadastroUsuarioFacade, with a status code telling the caller whether a body arrived and
 * whether the save worked. A GET on the root path returns a plain "OK".
 */
package br.com.mivalin.credenciamento.rest.app;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

import br.com.mivalin.commons.rest.PessoaCadastroUsuarioRS;
import br.com.mivalin.corporativo.estado.EstadoCorporativoUEntity;
import br.com.mivalin.corporativo.estado.EstadoCorporativoUFachada;
import br.com.mivalin.corporativo.pais.PaisCorporativoUEntity;
import br.com.mivalin.corporativo.pais.PaisCorporativoUFachada;
import br.com.mivalin.corporativo.pessoa.DocumentoType;
import br.com.mivalin.corporativo.pessoa.EstadoCivilType;
import br.com.mivalin.corporativo.pessoa.SexoType;
import br.com.mivalin.credenciamento.client.credenciamento.EnderecoPessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioFacade;
import br.com.mivalin.credenciamento.type.BairroType;
import br.com.mivalin.credenciamento.type.EnderecoEntregaType;
import br.com.mivalin.credenciamento.type.LogradouroType;
import br.com.mivalin.credenciamento.type.SituacaoCadastroUsuarioType;
import br.com.mivalin.util.StringUtils;
import br.com.jarch.model.MultiTenant;
import br.com.jarch.util.JsfUtils;
import br.com.jarch.util.LogUtils;

import javax.enterprise.inject.spi.CDI;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import utils.DateUtils;

@Path("/credenciamento")
public class CredenciamentoRest {

    @Inject
    private PessoaCadastroUsuarioFacade pessoaCadastroUsuarioFacade;

    @Inject
    private PaisCorporativoUFachada paisCorporativoUFachada;

    @Inject
    private EstadoCorporativoUFachada estadoCorporativoUFachada;

    @POST
    @Path("/credenciar")
    @Produces(APPLICATION_JSON)
    @Consumes(APPLICATION_JSON)
    public Response credenciar(@HeaderParam("idMultiTenant") Long idMultiTenant, PessoaCadastroUsuarioRS pessoaCadastroUsuarioRS) throws Exception {

        // The tenant is set first so the state and country lookups and the persist all run with it
        // in place; a missing header passes null to multiTenant.set.
        contextoInicial(idMultiTenant);

        PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity = null;

        // A null body or an empty cpfCnpj leaves the entity null, which becomes a 409 CONFLICT
        // just below.
        if (pessoaCadastroUsuarioRS != null && !StringUtils.isEmpty(pessoaCadastroUsuarioRS.getCpfCnpj())) {

            pessoaCadastroUsuarioEntity = new PessoaCadastroUsuarioEntity();

            montaPessoaCadastroUsuario(pessoaCadastroUsuarioRS, pessoaCadastroUsuarioEntity);

        }

        if (pessoaCadastroUsuarioEntity == null){
            return Response.status(Status.CONFLICT).build();
        }

        try {

            // Only the persist is inside the try, so an exception while mapping the DTO, such as
            // from valueOf, leaves the method rather than producing the 500 below.
            this.pessoaCadastroUsuarioFacade.persistePessoaCadastroUsuario(pessoaCadastroUsuarioEntity);

        } catch (Exception e) {

            JsfUtils.addMessageError("Erro ao credenciar o usuário");
            LogUtils.generate("Erro ao credenciar o usuário" + e);
            // Answers 500 with an empty body when the persist throws.
            return Response.status(Status.INTERNAL_SERVER_ERROR).build();
        }

        // Echoes the request DTO rather than the entity, so nothing the persist sets on the entity
        // appears in the response.
        return Response.ok(pessoaCadastroUsuarioRS, MediaType.APPLICATION_JSON).build();

    }

    private void montaPessoaCadastroUsuario(PessoaCadastroUsuarioRS pessoaCadastroUsuarioRS, PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {

        // Does nothing for a null DTO or entity, leaving the entity untouched.
        if (pessoaCadastroUsuarioRS == null || pessoaCadastroUsuarioEntity == null){
            return;
        }

        pessoaCadastroUsuarioEntity.setCpfCnpj(pessoaCadastroUsuarioRS.getCpfCnpj());
        pessoaCadastroUsuarioEntity.setNomeRazaoSocial(pessoaCadastroUsuarioRS.getNomeRazaoSocial());
        pessoaCadastroUsuarioEntity.setNomeRazaoSocialResumido(pessoaCadastroUsuarioRS.getNomeRazaoSocialResumido());
        pessoaCadastroUsuarioEntity.setCertificadoDigital(pessoaCadastroUsuarioRS.getCertificadoDigital());
        // Date strings are parsed by DateUtils.stringToLocalDate and null stays null, while
        // dataProtocolo is copied without conversion.
        pessoaCadastroUsuarioEntity.setDataExpedicao(pessoaCadastroUsuarioRS.getDataExpedicao() != null? DateUtils.stringToLocalDate(pessoaCadastroUsuarioRS.getDataExpedicao()) : null);
        pessoaCadastroUsuarioEntity.setDataNascimento(pessoaCadastroUsuarioRS.getDataNascimento() != null? DateUtils.stringToLocalDate(pessoaCadastroUsuarioRS.getDataNascimento()) : null);
        pessoaCadastroUsuarioEntity.setDataProtocolo(pessoaCadastroUsuarioRS.getDataProtocolo());
        pessoaCadastroUsuarioEntity.setNumeroDocumento(pessoaCadastroUsuarioRS.getNumeroDocumento());
        pessoaCadastroUsuarioEntity.setNumeroProtocolo(pessoaCadastroUsuarioRS.getNumeroProtocolo());
        pessoaCadastroUsuarioEntity.setOrgaoExpedidor(pessoaCadastroUsuarioRS.getOrgaoExpedidor());
        // Enum fields map by exact, case-sensitive constant name, e.g. "RESIDENCIAL" becomes
        // EnderecoEntregaType.RESIDENCIAL; any other name makes valueOf throw
        // IllegalArgumentException.
        pessoaCadastroUsuarioEntity.setEnderecoEntrega(pessoaCadastroUsuarioRS.getEnderecoEntrega() != null? EnderecoEntregaType.valueOf(pessoaCadastroUsuarioRS.getEnderecoEntrega()) : null);
        pessoaCadastroUsuarioEntity.setDocumento(pessoaCadastroUsuarioRS.getDocumento() != null? DocumentoType.valueOf(pessoaCadastroUsuarioRS.getDocumento()) : null);
        pessoaCadastroUsuarioEntity.setSexo(pessoaCadastroUsuarioRS.getSexo() != null? SexoType.valueOf(pessoaCadastroUsuarioRS.getSexo()) : null);
        // Only the id of the nested state and country DTOs is used, to load the matching corporate
        // entity; their other fields are ignored.
        pessoaCadastroUsuarioEntity.setUfOrgaoExpedidor(montaUfOrgaoExpedidor(pessoaCadastroUsuarioRS));
        pessoaCadastroUsuarioEntity.setEstadoCivil(pessoaCadastroUsuarioRS.getEstadoCivil() != null? EstadoCivilType.valueOf(pessoaCadastroUsuarioRS.getEstadoCivil()) : null);
        pessoaCadastroUsuarioEntity.setSituacaoCadastroUsuario(pessoaCadastroUsuarioRS.getSituacaoCadastroUsuario() != null? SituacaoCadastroUsuarioType.valueOf(pessoaCadastroUsuarioRS.getSituacaoCadastroUsuario()) : null);
        pessoaCadastroUsuarioEntity.setPaisNaturalidade(montaPaisNaturalidade(pessoaCadastroUsuarioRS));
        pessoaCadastroUsuarioEntity.setEnderecoPessoaCadastroUsuario(montaEnderecoPessoaCadastroUsuario(pessoaCadastroUsuarioRS));

        // Links the address back to its owner; the helper returns null only for a null DTO.
        if (pessoaCadastroUsuarioEntity.getEnderecoPessoaCadastroUsuario() != null) {

            pessoaCadastroUsuarioEntity.getEnderecoPessoaCadastroUsuario().setPessoaCadastroUsuario(pessoaCadastroUsuarioEntity);
        }

    }

    private EstadoCorporativoUEntity montaUfOrgaoExpedidor(PessoaCadastroUsuarioRS pessoaCadastroUsuarioRS) {

        if (pessoaCadastroUsuarioRS != null && pessoaCadastroUsuarioRS.getUfOrgaoExpedidor() != null) {
            return this.estadoCorporativoUFachada.getClientJpql().find(pessoaCadastroUsuarioRS.getUfOrgaoExpedidor().getId());
        }

        return null;
    }

    private PaisCorporativoUEntity montaPaisNaturalidade(PessoaCadastroUsuarioRS pessoaCadastroUsuarioRS) {

        if (pessoaCadastroUsuarioRS != null && pessoaCadastroUsuarioRS.getPaisNaturalidade() != null) {
            return this.paisCorporativoUFachada.getClientJpql().find(pessoaCadastroUsuarioRS.getPaisNaturalidade().getId());
        }

        return null;
    }

    /**
     * Always builds a new address when the DTO is present, even if every address field in it is
     * null.
     */
    private EnderecoPessoaCadastroUsuarioEntity montaEnderecoPessoaCadastroUsuario(PessoaCadastroUsuarioRS pessoaCadastroUsuarioRS) {

        if (pessoaCadastroUsuarioRS != null) {

            EnderecoPessoaCadastroUsuarioEntity enderecoPessoaCadastroUsuarioEntity = new EnderecoPessoaCadastroUsuarioEntity();

            enderecoPessoaCadastroUsuarioEntity.setCep(pessoaCadastroUsuarioRS.getCep());
            enderecoPessoaCadastroUsuarioEntity.setTipoBairro(pessoaCadastroUsuarioRS.getTipoBairro() != null? BairroType.valueOf(pessoaCadastroUsuarioRS.getTipoBairro()) : null);
            enderecoPessoaCadastroUsuarioEntity.setNomeBairro(pessoaCadastroUsuarioRS.getNomeBairro());
            enderecoPessoaCadastroUsuarioEntity.setComplemento(pessoaCadastroUsuarioRS.getComplemento());
            enderecoPessoaCadastroUsuarioEntity.setTipoLogradouro(pessoaCadastroUsuarioRS.getTipoLogradouro() != null? LogradouroType.valueOf(pessoaCadastroUsuarioRS.getTipoLogradouro()) : null);
            enderecoPessoaCadastroUsuarioEntity.setNomeLogradouro(pessoaCadastroUsuarioRS.getNomeLogradouro());
            // DTO names differ here: municipio fills nomeCidade and numeroLogradouro fills numero.
            enderecoPessoaCadastroUsuarioEntity.setNomeCidade(pessoaCadastroUsuarioRS.getMunicipio());
            enderecoPessoaCadastroUsuarioEntity.setNomeEstado(pessoaCadastroUsuarioRS.getNomeEstado());
            enderecoPessoaCadastroUsuarioEntity.setNumero(pessoaCadastroUsuarioRS.getNumeroLogradouro());
            enderecoPessoaCadastroUsuarioEntity.setNumeroCelular(pessoaCadastroUsuarioRS.getNumeroCelular());
            enderecoPessoaCadastroUsuarioEntity.setNumeroTelefone(pessoaCadastroUsuarioRS.getNumeroTelefone());
            enderecoPessoaCadastroUsuarioEntity.setNumeroTelefoneComercial(pessoaCadastroUsuarioRS.getNumeroTelefoneComercial());
            enderecoPessoaCadastroUsuarioEntity.setEmail(pessoaCadastroUsuarioRS.getEmail());
            enderecoPessoaCadastroUsuarioEntity.setLatitude(pessoaCadastroUsuarioRS.getLatitude());
            enderecoPessoaCadastroUsuarioEntity.setLongitude(pessoaCadastroUsuarioRS.getLongitude());
            // The address takes its tenant id from the body, apart from the header value set in
            // contextoInicial.
            enderecoPessoaCadastroUsuarioEntity.setMultiTenantId(pessoaCadastroUsuarioRS.getMultiTenantId());

            return enderecoPessoaCadastroUsuarioEntity;
        }

        return null;
    }

    private void contextoInicial(Long idMultiTenant) {
        // The MultiTenant bean is looked up through CDI.current() at call time rather than
        // injected into a field.
        MultiTenant multiTenant = CDI.current().select(MultiTenant.class).get();
        multiTenant.set(idMultiTenant);
    }

    @GET
    @Path("/")
    public Response ok() throws Exception {
        // Returns the fixed text "OK" with status 200 and touches no other state.
        return Response.ok("OK").build();
    }
}

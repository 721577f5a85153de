/*
 * Turns a registration and its address into a PessoaCadastroUsuarioRS and posts it as JSON to the
 * remote credenciar endpoint. Enums become constant names and LocalDate fields become dd/MM/yyyy
 * text. The tenant id goes both in the idMultiTenant header and in the payload, and each call
 * creates and closes its own JAX-RS Client.
 */
package br.com.mivalin.credenciamento.rest.client.logica;

import br.com.mivalin.commons.rest.PessoaCadastroUsuarioRS;
import br.com.mivalin.credenciamento.client.credenciamento.EnderecoPessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioEntity;
import br.com.jarch.model.MultiTenant;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

/**
 * Used when the screens run inside another application (the portal): the registration is posted to
 * the credenciamento-web REST API whose base URL the system property CREDENCIAMENTO.URL gives, under
 * the request's tenant.
 */
public class CredenciamentoClient implements Serializable {

    private static final long serialVersionUID = -6005914574006226785L;

    private static final DateTimeFormatter FORMATO_DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Inject
    private MultiTenant multiTenant;

    /**
     * Throws IllegalStateException when the API does not answer 200.
     */
    public void credenciarRest(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        // One client per call. The finally block closes it even when the post or the status check
        // throws.
        Client client = ClientBuilder.newClient();
        try {
            // The base URL comes from the system property on every call. path appends
            // api/credenciamento/credenciar to it as a relative path.
            Response resposta = client.target(System.getProperty("CREDENCIAMENTO.URL")).path("api/credenciamento/credenciar").request()
                    .header("idMultiTenant", multiTenant.get()).post(Entity.json(montaPessoaCadastroUsuarioRS(pessoaCadastroUsuarioEntity)));
            // Only 200 counts as success, so any other status, 201 or 204 included, makes the call
            // throw.
            if (resposta.getStatus() != Response.Status.OK.getStatusCode()) {
                throw new IllegalStateException("Credenciamento recusado: HTTP " + resposta.getStatus());
            }
        } finally {
            client.close();
        }
    }

    private PessoaCadastroUsuarioRS montaPessoaCadastroUsuarioRS(PessoaCadastroUsuarioEntity pessoa) {
        PessoaCadastroUsuarioRS rs = new PessoaCadastroUsuarioRS();
        rs.setCpfCnpj(pessoa.getCpfCnpj());
        rs.setNomeRazaoSocial(pessoa.getNomeRazaoSocial());
        rs.setNomeRazaoSocialResumido(pessoa.getNomeRazaoSocialResumido());
        rs.setCertificadoDigital(pessoa.getCertificadoDigital());
        rs.setDataExpedicao(formata(pessoa.getDataExpedicao()));
        rs.setDataNascimento(formata(pessoa.getDataNascimento()));
        // Passed as a Date, unlike the two LocalDate fields, so the JSON provider decides its text
        // form.
        rs.setDataProtocolo(pessoa.getDataProtocolo());
        rs.setNumeroDocumento(pessoa.getNumeroDocumento());
        rs.setNumeroProtocolo(pessoa.getNumeroProtocolo());
        rs.setOrgaoExpedidor(pessoa.getOrgaoExpedidor());
        // Every enum field goes through nome, so an unset enum is sent as null instead of failing.
        rs.setEnderecoEntrega(nome(pessoa.getEnderecoEntrega()));
        rs.setDocumento(nome(pessoa.getDocumento()));
        rs.setSexo(nome(pessoa.getSexo()));
        rs.setUfOrgaoExpedidor(pessoa.getUfOrgaoExpedidor());
        rs.setEstadoCivil(nome(pessoa.getEstadoCivil()));
        rs.setSituacaoCadastroUsuario(nome(pessoa.getSituacaoCadastroUsuario()));
        rs.setPaisNaturalidade(pessoa.getPaisNaturalidade());
        rs.setMultiTenantId(multiTenant.get());
        EnderecoPessoaCadastroUsuarioEntity endereco = pessoa.getEnderecoPessoaCadastroUsuario();
        // Without an address, only the person's fields are filled and every address field of the
        // payload keeps its default.
        if (endereco != null) {
            rs.setCep(endereco.getCep());
            rs.setTipoBairro(nome(endereco.getTipoBairro()));
            rs.setNomeBairro(endereco.getNomeBairro());
            rs.setComplemento(endereco.getComplemento());
            rs.setTipoLogradouro(nome(endereco.getTipoLogradouro()));
            rs.setNomeLogradouro(endereco.getNomeLogradouro());
            // Names differ between the two sides: nomeCidade goes to municipio, and numero goes to
            // numeroLogradouro.
            rs.setMunicipio(endereco.getNomeCidade());
            rs.setNomeEstado(endereco.getNomeEstado());
            rs.setNumeroLogradouro(endereco.getNumero());
            rs.setNumeroCelular(endereco.getNumeroCelular());
            rs.setNumeroTelefone(endereco.getNumeroTelefone());
            rs.setNumeroTelefoneComercial(endereco.getNumeroTelefoneComercial());
            rs.setEmail(endereco.getEmail());
            rs.setLatitude(endereco.getLatitude());
            rs.setLongitude(endereco.getLongitude());
        }
        return rs;
    }

    /**
     * A null date stays null. For example, 1990-05-01 becomes 01/05/1990.
     */
    private static String formata(LocalDate data) {
        return data == null ? null : data.format(FORMATO_DATA);
    }

    /**
     * Sends the constant name, so BairroType.JARDIM becomes JARDIM.
     */
    private static String nome(Enum<?> valor) {
        return valor == null ? null : valor.name();
    }
}

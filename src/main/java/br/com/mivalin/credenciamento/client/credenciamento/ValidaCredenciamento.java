/*
 * Validates a user registration entity. Each check adds a failure message as an Exception to the
 * erros list and never stops early, so one run reports every problem together as JSF error
 * messages. validaPreSolicitarAcesso runs the CPF/CNPJ, name and e-mail checks.
 * validaCredenciamento runs those same checks plus the document-detail check (natural persons
 * only) and the date checks. Both return true only when nothing was added.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.util.JsfUtils;
import br.com.jarch.util.br.CpfCnpjUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ValidaCredenciamento {

    private PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity;
    /**
     * The list is never cleared. A second validation call on the same instance keeps the earlier
     * messages and publishes them again.
     */
    private List<Exception> erros = new ArrayList<>();

    public ValidaCredenciamento(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        this.pessoaCadastroUsuarioEntity = pessoaCadastroUsuarioEntity;
    }

    /**
     * Runs only the identity and e-mail subset. The document and date rules are deferred to
     * validaCredenciamento.
     */
    public boolean validaPreSolicitarAcesso() {
        validaCpfCnpj();
        validaNomeRazaoSocial();
        validaEmail();
        validaEmailConfirmacao();

        return temErro();
    }

    public boolean validaCredenciamento() {
        // The pre-request checks run here without publishing, so the final temErro call publishes
        // every error once.
        validaCpfCnpj();
        validaNomeRazaoSocial();
        validaEmail();
        validaEmailConfirmacao();

        // Document details are checked only for natural persons. Date checks below run for
        // everyone.
        if (pessoaCadastroUsuarioEntity.isPessoaFisica()) {
            validaDetalhesDocumento();
        }

        validaDataNascimento();
        validaDataExpedicao();
        validaDataExpedicaoNascimento();

        return temErro();
    }

    /**
     * All or nothing: if no detail is given the check passes, but once any one is given, each
     * empty detail gets its own "obrigatório" message.
     */
    private void validaDetalhesDocumento() {
        HashMap<String, Object> detalhes = new HashMap<>();
        detalhes.put("Tipo Documento", pessoaCadastroUsuarioEntity.getDocumento());
        detalhes.put("Número Documento", pessoaCadastroUsuarioEntity.getNumeroDocumento());
        detalhes.put("Órgão Expedidor", pessoaCadastroUsuarioEntity.getOrgaoExpedidor());
        detalhes.put("UF Órgão Expedidor", pessoaCadastroUsuarioEntity.getUfOrgaoExpedidor());
        detalhes.put("Data expedição", pessoaCadastroUsuarioEntity.getDataExpedicao());

        // Se algum detalhe do documento foi informado, todos passam a ser obrigatórios
        if (temDetalhePreenchido(detalhes)) {
            // HashMap iteration order is unspecified, so these messages may not follow the order
            // in which the fields were added.
            Iterator<Map.Entry<String, Object>> iterator = detalhes.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                Object value = next.getValue();
                // Blank strings count as missing here. For example, a numeroDocumento of "  " with
                // the other details null triggers the check and then gets reported along with the
                // four nulls.
                if (value == null || value.toString().trim().isEmpty()) {
                    addErro("Campo " + next.getKey() + " obrigatório");
                }
            }
        }
    }

    /**
     * Only null counts as empty, so an empty or blank string is enough to make every detail
     * mandatory.
     */
    private boolean temDetalhePreenchido(HashMap<String, Object> detalhes) {
        Iterator<Map.Entry<String, Object>> iterator = detalhes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> next = iterator.next();
            Object value = next.getValue();
            if (value != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails only when birth is strictly after issue, so an issue date equal to the birth date
     * passes. A missing date on either side skips the check.
     */
    private void validaDataExpedicaoNascimento() {
        if (pessoaCadastroUsuarioEntity.getDataExpedicao() != null
                && pessoaCadastroUsuarioEntity.getDataNascimento() != null
                && pessoaCadastroUsuarioEntity.getDataNascimento().compareTo(pessoaCadastroUsuarioEntity.getDataExpedicao()) > 0) {
            addErro("Data Expedição deve ser maior ou igual à Data Nascimento");
        }
    }

    /**
     * Today is accepted, and a null date is not checked.
     */
    private void validaDataExpedicao() {
        if (pessoaCadastroUsuarioEntity.getDataExpedicao() != null
                && pessoaCadastroUsuarioEntity.getDataExpedicao().compareTo(LocalDate.now()) > 0) {
            addErro("Data Expedição deve ser menor ou igual à data atual");
        }
    }

    private void validaDataNascimento() {
        if (pessoaCadastroUsuarioEntity.getDataNascimento() != null
                && pessoaCadastroUsuarioEntity.getDataNascimento().compareTo(LocalDate.now()) > 0) {
            addErro("Data Nascimento deve ser menor ou igual à data atual");
        }
    }

    // Publica os erros acumulados; retorna true quando não há erro
    private boolean temErro() {
        // Publishes the whole list in one call and returns false, so true means the entity is
        // valid.
        if (!erros.isEmpty()) {
            JsfUtils.addMessageError(erros);
            return false;
        }
        return true;
    }

    private void addErro(String mensagem) {
        erros.add(new Exception(mensagem));
    }

    /**
     * The null test comes first so that CpfCnpjUtils.valida never receives null.
     */
    private void validaCpfCnpj() {
        if (pessoaCadastroUsuarioEntity.getCpfCnpj() == null
                || !CpfCnpjUtils.valida(pessoaCadastroUsuarioEntity.getCpfCnpj())) {
            addErro("Cpf / Cnpj inválido");
        }
    }

    /**
     * Fewer than three characters fails, so "Ana" passes. Whitespace is not trimmed, so "   "
     * passes as well.
     */
    private void validaNomeRazaoSocial() {
        if (pessoaCadastroUsuarioEntity.getNomeRazaoSocial() == null
                || pessoaCadastroUsuarioEntity.getNomeRazaoSocial().isEmpty()
                || pessoaCadastroUsuarioEntity.getNomeRazaoSocial().length() < 3) {
            addErro("Nome / Razão social inválida");
        }
    }

    private void validaEmail() {
        String email = pessoaCadastroUsuarioEntity.getEnderecoPessoaCadastroUsuario().getEmail();
        if (email == null || email.length() < 5 || !email.contains("@") || !email.contains(".")) {
            addErro("E-mail inválido");
        }
    }

    private void validaEmailConfirmacao() {
        String email = pessoaCadastroUsuarioEntity.getEnderecoPessoaCadastroUsuario().getEmail();
        String emailConfirmacao = pessoaCadastroUsuarioEntity.getEnderecoPessoaCadastroUsuario().getEmailConfirmacao();
        // Exact, case-sensitive comparison. Two nulls count as equal here, but validaEmail already
        // reports a null e-mail.
        if (!Objects.equals(email, emailConfirmacao)) {
            addErro("Confirmação de email não confere com o email informado");
        }
    }
}

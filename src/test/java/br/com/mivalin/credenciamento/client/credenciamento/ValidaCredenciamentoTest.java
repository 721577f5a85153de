/*
 * Unit tests for ValidaCredenciamento. validaPreSolicitarAcesso is checked on the CPF/CNPJ, name
 * length and e-mail rules, and validaCredenciamento on the document details and dates. The static
 * helpers are package-private because PessoaJMSBOTest builds on pessoa(). Each check runs on a new
 * validator, as CredenciamentoManager does.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.mivalin.corporativo.estado.EstadoCorporativoUEntity;
import br.com.mivalin.corporativo.pessoa.DocumentoType;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class ValidaCredenciamentoTest {

    /**
     * Always attaches a new address that holds only the e-mail and its confirmation. The CPF/CNPJ
     * goes in as text, masked here in pf() and bare in PessoaJMSBOTest, and both forms are
     * accepted.
     */
    static PessoaCadastroUsuarioEntity pessoa(String cpfCnpj, String nome, String email, String confirmacao) {
        PessoaCadastroUsuarioEntity pessoa = new PessoaCadastroUsuarioEntity();
        pessoa.setCpfCnpjStr(cpfCnpj);
        pessoa.setNomeRazaoSocial(nome);
        pessoa.setEnderecoPessoaCadastroUsuario(new EnderecoPessoaCadastroUsuarioEntity());
        pessoa.getEnderecoPessoaCadastroUsuario().setEmail(email);
        pessoa.getEnderecoPessoaCadastroUsuario().setEmailConfirmacao(confirmacao);
        return pessoa;
    }

    static PessoaCadastroUsuarioEntity pf() {
        return pessoa("529.982.247-25", "Maria da Silva", "maria@exemplo.com", "maria@exemplo.com");
    }

    private static boolean preSolicitar(PessoaCadastroUsuarioEntity pessoa) {
        return new ValidaCredenciamento(pessoa).validaPreSolicitarAcesso();
    }

    private static boolean credenciamento(PessoaCadastroUsuarioEntity pessoa) {
        return new ValidaCredenciamento(pessoa).validaCredenciamento();
    }

    @Test
    void preSolicitarAcessoAceitaPfEPjValidos() {
        assertTrue(preSolicitar(pf()));
        assertTrue(preSolicitar(pessoa("11.222.333/0001-81", "Empresa Ltda", "a@b.com", "a@b.com")));
    }

    @Test
    void preSolicitarAcessoRecusaCadaRegra() {
        // One broken rule per line, in this order: wrong last check digit, all digits equal,
        // missing CPF, a two-letter name, an e-mail without @, and a confirmation that differs.
        assertFalse(preSolicitar(pessoa("529.982.247-24", "Maria da Silva", "maria@exemplo.com", "maria@exemplo.com")));
        assertFalse(preSolicitar(pessoa("111.111.111-11", "Maria da Silva", "maria@exemplo.com", "maria@exemplo.com")));
        assertFalse(preSolicitar(pessoa(null, "Maria da Silva", "maria@exemplo.com", "maria@exemplo.com")));
        assertFalse(preSolicitar(pessoa("529.982.247-25", "Ma", "maria@exemplo.com", "maria@exemplo.com")));
        assertFalse(preSolicitar(pessoa("529.982.247-25", "Maria da Silva", "maria.exemplo.com", "maria.exemplo.com")));
        assertFalse(preSolicitar(pessoa("529.982.247-25", "Maria da Silva", "maria@exemplo.com", "outra@exemplo.com")));
    }

    @Test
    void detalheDeDocumentoTornaTodosObrigatoriosSoParaPf() {
        // For a PF, the number alone fails. It passes once the document type, issuer, issuer state
        // and issue date are all set. A PJ passes with the number alone.
        PessoaCadastroUsuarioEntity pessoa = pf();
        pessoa.setNumeroDocumento("123456");
        assertFalse(credenciamento(pessoa));

        pessoa.setDocumento(DocumentoType.RG);
        pessoa.setOrgaoExpedidor("SSP");
        // An empty state object is enough, so in this check the state only has to be present.
        pessoa.setUfOrgaoExpedidor(new EstadoCorporativoUEntity());
        pessoa.setDataExpedicao(LocalDate.of(2010, 1, 1));
        assertTrue(credenciamento(pessoa));

        PessoaCadastroUsuarioEntity pj = pessoa("11222333000181", "Empresa Ltda", "a@b.com", "a@b.com");
        pj.setNumeroDocumento("123456");
        assertTrue(credenciamento(pj));
    }

    @Test
    void datasNaoFuturasEExpedicaoNaoAntesDoNascimento() {
        // A birth date one day after today fails.
        PessoaCadastroUsuarioEntity pessoa = pf();
        pessoa.setDataNascimento(LocalDate.now().plusDays(1));
        assertFalse(credenciamento(pessoa));

        pessoa = pf();
        pessoa.setDataNascimento(LocalDate.of(1990, 5, 1));
        // An issue date one day before birth fails. Issue on the birth date itself passes once the
        // rest of the document is filled.
        pessoa.setDataExpedicao(LocalDate.of(1990, 4, 30));
        assertFalse(credenciamento(pessoa));

        pessoa.setDataExpedicao(LocalDate.of(1990, 5, 1));
        pessoa.setNumeroDocumento("123456");
        pessoa.setDocumento(DocumentoType.RG);
        pessoa.setOrgaoExpedidor("SSP");
        pessoa.setUfOrgaoExpedidor(new EstadoCorporativoUEntity());
        assertTrue(credenciamento(pessoa));
    }
}

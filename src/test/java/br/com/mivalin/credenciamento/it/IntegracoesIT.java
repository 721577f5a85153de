/*
 * Checks what follows a successful credenciar call: a message on the SIAT JMS queue, log lines
 * that grant or revoke the CREDENCIADO profile, the portal's own screens saving through the API,
 * and a debug button that logs an NFS-e lookup. Log checks read the whole server log through
 * Servidor.log. Where only the effect of one call matters, they record the log's length first and
 * look only at the text appended after it. The JMS test reads the queue remotely through JNDI
 * rather than from inside the server.
 */
package br.com.mivalin.credenciamento.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.mivalin.commons.pessoa.jms.entrada.EntradaEnderecoPessoa;
import br.com.mivalin.commons.pessoa.jms.entrada.EntradaGravaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoPessoa;

import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.jms.JMSConsumer;
import javax.jms.JMSContext;
import javax.jms.Message;
import javax.jms.Queue;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.junit.jupiter.api.Test;

/**
 * What a stored registration sets off: the SIAT message, the credenciado profile, the portal path and
 * the NFS-e check.
 */
class IntegracoesIT {

    @Test
    void registroVaiParaAFilaDoSiat() throws Exception {
        // The registration must be stored first; its message is then searched for on the queue.
        assertEquals(200, Servidor.credenciar(Servidor.pessoaJson("31415926590", null), 1).statusCode());

        // JNDI environment for the WildFly remote naming client over http-remoting to the local
        // server; the same user and password are passed again to createContext below.
        Properties ambiente = new Properties();
        ambiente.put(Context.INITIAL_CONTEXT_FACTORY, "org.wildfly.naming.client.WildFlyInitialContextFactory");
        ambiente.put(Context.PROVIDER_URL, "http-remoting://127.0.0.1:8080");
        ambiente.put(Context.SECURITY_PRINCIPAL, "credenciamento");
        ambiente.put(Context.SECURITY_CREDENTIALS, "credenciamento.1");
        Context contexto = new InitialContext(ambiente);
        ConnectionFactory fabrica = (ConnectionFactory) contexto.lookup("jms/RemoteConnectionFactory");
        // Try-with-resources closes the consumer and the JMS context, and the finally block then
        // closes the naming context.
        try (JMSContext jms = fabrica.createContext("credenciamento", "credenciamento.1");
                JMSConsumer consumidor = jms.createConsumer((Queue) contexto.lookup("jms/queue/SIAT"))) {
            Message mensagem;
            EntradaGravaPessoa pessoa;
            // The queue may still hold messages from other tests' registrations, so messages are
            // consumed and skipped until one carries this CPF. Each receive waits up to 10
            // seconds, and a null there means the expected message never arrived.
            do {
                mensagem = consumidor.receive(10000);
                assertNotNull(mensagem, "a mensagem do CPF 31415926590 não chegou à fila SIAT");
                pessoa = mensagem.getBody(EntradaGravaPessoa.class);
            } while (!"31415926590".equals(pessoa.getCpfCnpj()));
            // Message properties the receiver relies on: method MPES, tenant 1 read as a long, a
            // positive id of the stored registration, and a reply-to destination whose name
            // contains PORTAL.
            assertEquals("MPES", mensagem.getStringProperty("metodo"));
            assertEquals(1L, mensagem.getLongProperty("multiTenantId"));
            assertTrue(mensagem.getLongProperty("idPessoaCadastroUsuario") > 0);
            assertTrue(mensagem.getJMSReplyTo().toString().contains("PORTAL"));
            assertEquals(TipoPessoa.PF, pessoa.getTipoPessoa());
            // The celular 41987654321 sent by pessoaJson arrives split into area code 41 and the
            // nine-digit number.
            EntradaEnderecoPessoa endereco = pessoa.getEnderecosPessoa().get(0);
            assertEquals("41", endereco.getDddCelular());
            assertEquals("987654321", endereco.getCelular());
        } finally {
            contexto.close();
        }
    }

    @Test
    void credenciadoGanhaEDescredenciadoPerdeOPerfil() throws Exception {
        // The first call for this CNPJ with CREDENCIADO must log the grant, and the second with
        // DESCREDENCIADO the revocation. User 2 and the name EMPRESA EXEMPLO LTDA come from the
        // server's data, not from the JSON, whose name is João da Silva.
        Servidor.credenciar(Servidor.pessoaJson("11222333000181", "CREDENCIADO"), 1);
        assertTrue(Servidor.log().contains("Perfil CREDENCIADO concedido ao usuário 2 (EMPRESA EXEMPLO LTDA) no tenant 1"));
        Servidor.credenciar(Servidor.pessoaJson("11222333000181", "DESCREDENCIADO"), 1);
        assertTrue(Servidor.log().contains("Perfil CREDENCIADO retirado do usuário 2 (EMPRESA EXEMPLO LTDA) no tenant 1"));

        // Recording the log length limits the next check to lines written by the following call.
        // The CPF 27182818205 registered as CREDENCIADO must get 200 yet log no profile change.
        int tamanho = Servidor.log().length();
        assertEquals(200, Servidor.credenciar(Servidor.pessoaJson("27182818205", "CREDENCIADO"), 1).statusCode());
        assertFalse(Servidor.log().substring(tamanho).contains("Perfil CREDENCIADO"));
    }

    @Test
    void telasDoPortalGravamPelaApi() throws Exception {
        try (WebClient navegador = Servidor.navegador()) {
            // Uses the separate /portal application rather than Servidor.URL, so the steps of
            // TelasIT.preSolicitar are repeated here by hand.
            HtmlPage inicial = navegador.getPage("http://localhost:8080/portal/?multiTenantId=1");
            HtmlPage pagina = inicial.getAnchorByText("Solicitar acesso").click();
            pagina.<org.htmlunit.html.HtmlInput>getHtmlElementById("form:cpfCnpj").type("20202020266");
            pagina.<org.htmlunit.html.HtmlInput>getHtmlElementById("form:nome").type("Paulo Portal");
            pagina.<org.htmlunit.html.HtmlInput>getHtmlElementById("form:email").type("paulo@exemplo.com");
            pagina.<org.htmlunit.html.HtmlInput>getHtmlElementById("form:emailConfirmacao").type("paulo@exemplo.com");
            // The CEP is typed and blurred through digita so the address lookup fills the form
            // before gravar is clicked.
            pagina = TelasIT.digita(Servidor.clica(pagina, "form:continuar"), "form:cep", "80420000");
            pagina = Servidor.clica(pagina, "form:gravar");
            // Reaching cadastrousuariook means the portal saved the registration; the page text is
            // the failure message otherwise.
            assertEquals("/portal/paginas/cadastrousuariook/", pagina.getUrl().getPath(), pagina.asNormalizedText());

            // The same CPF, typed with punctuation into credenciamento-web, must now be reported
            // as already registered, which shows the portal's save reached the same store.
            String texto = TelasIT.preSolicitar(navegador, 1, "202.020.202-66", "Paulo Portal", "paulo@exemplo.com", "paulo@exemplo.com").asNormalizedText();
            assertTrue(texto.contains("Usuário já cadastrado"), texto);
        }
    }

    @Test
    void debugConsultaOCredenciamentoNfse() throws Exception {
        try (WebClient navegador = Servidor.navegador()) {
            // Only log text written after this point is checked, so older lines containing the
            // phrase cannot pass the test.
            int tamanho = Servidor.log().length();
            HtmlPage pagina = navegador.<HtmlPage>getPage(Servidor.URL + "paginas/presolicitaracesso/");
            Servidor.clica(pagina, "form:debug");
            // The debug button's effect is visible only in the log, not on the page.
            assertTrue(Servidor.log().substring(tamanho).contains("na nota"));
        }
    }
}

/*
 * Drives the self-registration screens of credenciamento-web through HtmlUnit: the pre-request
 * form, the PF and PJ registration forms, address and complement editing, and the protocol PDF.
 * Static helpers fill the pre-request form and continue (preSolicitar), type into a field and blur
 * it so its listeners run (digita), and read values and select options; IntegracoesIT reuses
 * preSolicitar and digita. All tests share the server's database, so a CPF stored by one call is
 * reported as already registered by later pre-requests for the same tenant.
 */
package br.com.mivalin.credenciamento.it;

import static br.com.mivalin.credenciamento.it.Servidor.clica;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.util.stream.Collectors;

import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlOption;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

/**
 * The self-registration screens in a browser.
 */
class TelasIT {

    /**
     * Opens the start page for the tenant given as a query parameter, follows Solicitar acesso,
     * fills the four fields and clicks continuar. It returns the page shown afterwards: either the
     * next form or the same form with error messages.
     */
    static HtmlPage preSolicitar(WebClient navegador, int tenant, String cpfCnpj, String nome, String email, String confirmacao) throws Exception {
        HtmlPage pagina = navegador.<HtmlPage>getPage(Servidor.URL + "?multiTenantId=" + tenant).getAnchorByText("Solicitar acesso").click();
        pagina.<HtmlInput>getHtmlElementById("form:cpfCnpj").type(cpfCnpj);
        pagina.<HtmlInput>getHtmlElementById("form:nome").type(nome);
        pagina.<HtmlInput>getHtmlElementById("form:email").type(email);
        pagina.<HtmlInput>getHtmlElementById("form:emailConfirmacao").type(confirmacao);
        return clica(pagina, "form:continuar");
    }

    /** Types into a field and leaves it, as a user does; gives the page as it then stands. */
    static HtmlPage digita(HtmlPage pagina, String id, String texto) throws Exception {
        HtmlInput campo = pagina.getHtmlElementById(id);
        // Clearing first makes the field hold exactly texto, since type adds to the current value;
        // an empty texto leaves the field empty. The blur fires the field's change handlers, such
        // as the CEP lookup.
        campo.setValue("");
        campo.type(texto);
        campo.blur();
        pagina.getWebClient().waitForBackgroundJavaScript(5000);
        return (HtmlPage) pagina.getWebClient().getCurrentWindow().getEnclosedPage();
    }

    /**
     * Reads the current value attribute, which includes values filled in by Ajax or by the server.
     */
    static String valor(HtmlPage pagina, String id) {
        return pagina.<HtmlInput>getHtmlElementById(id).getValue();
    }

    static HtmlSelect select(HtmlPage pagina, String id) {
        // Select components are looked up by their id with the suffix _input.
        return pagina.getHtmlElementById(id + "_input");
    }

    static String opcoes(HtmlPage pagina, String id) {
        // Option texts are joined with commas into one string, which callers search with contains.
        return select(pagina, id).getOptions().stream().map(HtmlOption::getText).collect(Collectors.joining(","));
    }

    @Test
    void preSolicitacaoMostraTodosOsErrosJuntos() throws Exception {
        try (WebClient navegador = Servidor.navegador()) {
            // Four bad inputs at once: a CPF the server rejects, a two-letter name, an e-mail
            // without @ and a confirmation that differs. All four messages must appear together,
            // not only the first.
            String texto = preSolicitar(navegador, 1, "123.456.789-00", "Jo", "jo.exemplo", "outro@exemplo.com").asNormalizedText();
            assertTrue(texto.contains("Cpf / Cnpj inválido"), texto);
            assertTrue(texto.contains("Nome / Razão social inválida"));
            assertTrue(texto.contains("E-mail inválido"));
            assertTrue(texto.contains("Confirmação de email não confere com o email informado"));
        }
    }

    @Test
    void pessoaDaBaseCorporativaChegaPreenchidaEFixa() throws Exception {
        try (WebClient navegador = Servidor.navegador()) {
            // The server already knows this CPF. The PF form therefore comes filled with its
            // stored name and birth date, and the name field is disabled even though Maria S was
            // typed.
            HtmlPage pagina = preSolicitar(navegador, 1, "529.982.247-25", "Maria S", "maria@exemplo.com", "maria@exemplo.com");
            assertTrue(pagina.getUrl().getPath().endsWith("/paginas/cadastrousuariopf/"), pagina.getUrl().toString());
            assertEquals("MARIA DA SILVA", valor(pagina, "form:nome"));
            assertEquals("10/03/1985", valor(pagina, "form:dataNascimento_input"));
            assertTrue(pagina.<HtmlInput>getHtmlElementById("form:nome").isDisabled());
        }
    }

    @Test
    void registroDeUmTenantNaoBloqueiaOutro() throws Exception {
        // The CPF is stored through the API for tenant 1. The same CPF, formatted, still reaches
        // the PF form in tenant 2 but is refused in tenant 1, so duplicates are checked per
        // tenant.
        assertEquals(200, Servidor.credenciar(Servidor.pessoaJson("12345678909", null), 1).statusCode());
        try (WebClient navegador = Servidor.navegador()) {
            HtmlPage pagina = preSolicitar(navegador, 2, "123.456.789-09", "João da Silva", "joao@exemplo.com", "joao@exemplo.com");
            assertTrue(pagina.getUrl().getPath().endsWith("/paginas/cadastrousuariopf/"), pagina.asNormalizedText());
        }
        try (WebClient navegador = Servidor.navegador()) {
            String texto = preSolicitar(navegador, 1, "123.456.789-09", "João da Silva", "joao@exemplo.com", "joao@exemplo.com").asNormalizedText();
            assertTrue(texto.contains("Usuário já cadastrado"), texto);
        }
    }

    @Test
    void cadastroPfPresencialComProtocolo() throws Exception {
        try (WebClient navegador = Servidor.navegador()) {
            // An unknown CPF in tenant 2 leaves the name editable, and the combos must already be
            // loaded with their options.
            HtmlPage pagina = preSolicitar(navegador, 2, "987.654.321-00", "Ana Souza", "ana@exemplo.com", "ana@exemplo.com");
            assertFalse(pagina.<HtmlInput>getHtmlElementById("form:nome").isDisabled());
            assertTrue(opcoes(pagina, "form:paisNaturalidade").contains("Brasil"));
            assertTrue(opcoes(pagina, "form:ufOrgaoExpedidor").contains("PR"));
            assertTrue(opcoes(pagina, "form:tipoLogradouro").contains("Prç. de Esportes"));

            // A CEP typed with a hyphen and blurred fills the street type, neighbourhood type,
            // street, city and state, and locks the CEP field as read-only.
            pagina = digita(pagina, "form:cep", "80010-000");
            assertEquals("Rua", select(pagina, "form:tipoLogradouro").getSelectedOptions().get(0).getText());
            assertEquals("Bairro", select(pagina, "form:tipoBairro").getSelectedOptions().get(0).getText());
            assertEquals("XV DE NOVEMBRO", valor(pagina, "form:nomeLogradouro"));
            assertEquals("Curitiba", valor(pagina, "form:cidade"));
            assertEquals("PR", valor(pagina, "form:estado"));
            assertTrue(pagina.<HtmlInput>getHtmlElementById("form:cep").isReadOnly());

            // Complement rows are indexed 0, 1, 2 under form:complementos. adicionarComplemento
            // adds a row, and salvarComplemento writes one TIPO: descricao; segment per row into
            // form:complemento.
            select(pagina, "form:complementos:0:tipoComplemento").setSelectedAttribute("APARTAMENTO", true);
            pagina.<HtmlInput>getHtmlElementById("form:complementos:0:descricaoComplemento").type("12");
            pagina = clica(pagina, "form:adicionarComplemento");
            select(pagina, "form:complementos:1:tipoComplemento").setSelectedAttribute("BLOCO", true);
            pagina.<HtmlInput>getHtmlElementById("form:complementos:1:descricaoComplemento").type("B");
            pagina = clica(pagina, "form:salvarComplemento");
            assertEquals("APARTAMENTO: 12;BLOCO: B;", pagina.getHtmlElementById("form:complemento").asNormalizedText());
            pagina = clica(pagina, "form:adicionarComplemento");
            select(pagina, "form:complementos:2:tipoComplemento").setSelectedAttribute("APARTAMENTO", true);
            pagina.<HtmlInput>getHtmlElementById("form:complementos:2:descricaoComplemento").type("13");
            pagina = clica(pagina, "form:salvarComplemento");
            // A third row repeating APARTAMENTO makes the save fail with a message, and the
            // earlier string stays unchanged.
            assertTrue(pagina.asNormalizedText().contains("Tipo complemento duplicado: Apartamento"));
            assertEquals("APARTAMENTO: 12;BLOCO: B;", pagina.getHtmlElementById("form:complemento").asNormalizedText());

            pagina.<HtmlInput>getHtmlElementById("form:numero").type("100");
            pagina.<HtmlInput>getHtmlElementById("form:telefone").type("4133334444");
            pagina.<HtmlInput>getHtmlElementById("form:telefoneComercial").type("4130304040");
            // Choosing the second delivery-address option clears the residential phone and keeps
            // the commercial one.
            pagina = clica(pagina, "form:enderecoEntrega:1");
            assertEquals("", valor(pagina, "form:telefone"));
            assertEquals("4130304040", valor(pagina, "form:telefoneComercial"));

            // A document number without an issuing body and a future birth date must both be
            // reported by one gravar.
            pagina.<HtmlInput>getHtmlElementById("form:numeroDocumento").type("1234567");
            pagina.<HtmlInput>getHtmlElementById("form:dataNascimento_input").type("01/01/2999");
            String erros = clica(pagina, "form:gravar").asNormalizedText();
            assertTrue(erros.contains("Campo Órgão Expedidor obrigatório"), erros);
            assertTrue(erros.contains("Data Nascimento deve ser menor ou igual à data atual"));

            // With the document number cleared and a past date, the save goes through and leads to
            // the in-person page.
            pagina = digita(pagina, "form:numeroDocumento", "");
            pagina = digita(pagina, "form:dataNascimento_input", "20/02/1990");
            pagina = clica(pagina, "form:gravar");
            assertTrue(pagina.getUrl().getPath().endsWith("/paginas/cadastrousuariopresencial/"), pagina.getUrl().toString());

            // The download must be a PDF whose first page holds a 16-digit protocol number, the
            // name in upper case and the CPF with punctuation.
            Page pdf = pagina.getHtmlElementById("form:baixarProtocolo").click();
            assertEquals("application/pdf", pdf.getWebResponse().getContentType());
            String protocolo = new PdfTextExtractor(new PdfReader(pdf.getWebResponse().getContentAsStream())).getTextFromPage(1);
            assertTrue(protocolo.matches("(?s).*Protocolo: \\d{16}.*"), protocolo);
            assertTrue(protocolo.contains("ANA SOUZA") && protocolo.contains("987.654.321-00"), protocolo);
        }
    }

    @Test
    void cadastroPjVoltaGravaESai() throws Exception {
        try (WebClient navegador = Servidor.navegador()) {
            // A CNPJ leads to the PJ form, and voltar returns to the start page without saving.
            HtmlPage pagina = preSolicitar(navegador, 1, "19.191.919/0001-38", "Oficina Modelo Ltda", "oficina@exemplo.com", "oficina@exemplo.com");
            assertTrue(pagina.getUrl().getPath().endsWith("/paginas/cadastrousuariopj/"), pagina.asNormalizedText());
            assertTrue(clica(pagina, "form:voltar").getUrl().getPath().endsWith("/paginas/inicial/"));

            pagina = preSolicitar(navegador, 1, "19.191.919/0001-38", "Oficina Modelo Ltda", "oficina@exemplo.com", "oficina@exemplo.com");
            // On the second attempt only the CEP and a commercial phone are added before saving;
            // the ok page's sair button leads back to the start page.
            pagina = digita(pagina, "form:cep", "86010000");
            pagina.<HtmlInput>getHtmlElementById("form:telefoneComercial").type("4333221100");
            pagina = clica(pagina, "form:gravar");
            assertTrue(pagina.getUrl().getPath().endsWith("/paginas/cadastrousuariook/"), pagina.asNormalizedText());
            assertTrue(clica(pagina, "form:sair").getUrl().getPath().endsWith("/paginas/inicial/"));

            // The CNPJ typed without punctuation is still recognised as registered, so the
            // comparison ignores formatting.
            String texto = preSolicitar(navegador, 1, "19191919000138", "Oficina Modelo Ltda", "oficina@exemplo.com", "oficina@exemplo.com").asNormalizedText();
            assertTrue(texto.contains("Usuário já cadastrado"), texto);
        }
    }
}

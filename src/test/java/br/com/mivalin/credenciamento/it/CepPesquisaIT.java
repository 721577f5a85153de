/*
 * Tests the CEP search screen through HtmlUnit against Servidor. It checks the dropdown options
 * and the state-to-municipality cascade. It checks filtering by street and then by number, and the
 * count with no filter. Last, choosing a row and sending must log the chosen address. Log checks
 * remember the log length before an action and read only the text written after it.
 */
package br.com.mivalin.credenciamento.it;

import static br.com.mivalin.credenciamento.it.Servidor.clica;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomNode;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;
import org.junit.jupiter.api.Test;

/**
 * The CEP search screen (CepAction).
 */
class CepPesquisaIT {

    /**
     * Choosing an option fires AJAX. The method waits up to five seconds for background JavaScript
     * and then returns the window's current page, because the update may replace the page object.
     */
    private static HtmlPage escolhe(HtmlPage pagina, String id, String texto) throws Exception {
        HtmlSelect select = TelasIT.select(pagina, "form:" + id);
        select.setSelectedAttribute(select.getOptionByText(texto), true);
        pagina.getWebClient().waitForBackgroundJavaScript(5000);
        return (HtmlPage) pagina.getWebClient().getCurrentWindow().getEnclosedPage();
    }

    /**
     * Takes the first cell of each data row, meaning rows that carry data-ri. The colon in the JSF
     * id is escaped for CSS.
     */
    private static List<String> ceps(HtmlPage pagina) {
        return pagina.querySelectorAll("#form\\:ceps_data tr[data-ri] td:first-child").stream().map(DomNode::asNormalizedText)
                .collect(Collectors.toList());
    }

    @Test
    void pesquisaFiltraEEnviaOCepEscolhido() throws Exception {
        try (WebClient navegador = Servidor.navegador()) {
            HtmlPage pagina = navegador.getPage(Servidor.URL + "paginas/pesquisacep/");
            int tamanho = Servidor.log().length();
            clica(pagina, "form:enviar");
            // Sending before any row is chosen must not log an exception.
            assertFalse(Servidor.log().substring(tamanho).contains("Exception"), "Enviar sem CEP escolhido");
            assertEquals("Selecione,PR,SC,SP", TelasIT.opcoes(pagina, "form:estado"));
            assertEquals("Selecione,RUA,AVENIDA,PRACA", TelasIT.opcoes(pagina, "form:tipoLogradouro"));

            pagina = escolhe(pagina, "estado", "PR");
            // Choosing PR fills the municipality list, which was empty before.
            assertEquals("Selecione,Curitiba,Londrina", TelasIT.opcoes(pagina, "form:municipio"));
            pagina = escolhe(pagina, "municipio", "Curitiba");
            pagina = escolhe(pagina, "tipoLogradouro", "RUA");
            pagina.<HtmlInput>getHtmlElementById("form:logradouro").type("XV DE NOVEMBRO");
            pagina = clica(pagina, "form:pesquisar");
            assertEquals(List.of("80010000", "80010010"), ceps(pagina));

            // Adding the number narrows the two CEPs of that street to one.
            pagina.<HtmlInput>getHtmlElementById("form:numero").type("1500");
            pagina = clica(pagina, "form:pesquisar");
            assertEquals(List.of("80010010"), ceps(pagina));

            // With every filter back to Selecione or empty, the search lists all five CEPs of the
            // test data.
            pagina = escolhe(pagina, "estado", "Selecione");
            pagina = escolhe(pagina, "tipoLogradouro", "Selecione");
            pagina.<HtmlInput>getHtmlElementById("form:logradouro").setValue("");
            pagina.<HtmlInput>getHtmlElementById("form:numero").setValue("");
            pagina = clica(pagina, "form:pesquisar");
            assertEquals(5, ceps(pagina).size());

            tamanho = Servidor.log().length();
            // Selecting row index 0 then sending must log that row's address line, here 80010000.
            pagina.<org.htmlunit.html.HtmlElement>querySelector("#form\\:ceps_data tr[data-ri='0'] td").click();
            navegador.waitForBackgroundJavaScript(5000);
            clica(pagina, "form:enviar");
            assertTrue(Servidor.log().substring(tamanho).contains("80010000 RUA XV DE NOVEMBRO 1-499, CENTRO, Curitiba"));
        }
    }
}

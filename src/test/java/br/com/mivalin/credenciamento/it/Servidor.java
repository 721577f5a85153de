/*
 * Shared helpers for the integration tests against the local server: a configured HtmlUnit
 * browser, a click that waits for background JavaScript, a JSON registration body, GET and
 * credenciar POST calls, and the server log read from the file named by the servidor.log system
 * property. Every method is static, and each HTTP call builds a new HttpClient, so no state is
 * kept between calls.
 */
package br.com.mivalin.credenciamento.it;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.htmlunit.NicelyResynchronizingAjaxController;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.javascript.SilentJavaScriptErrorListener;

/**
 * The WildFly that the build starts: its address, a browser, the REST API and the server log.
 */
final class Servidor {

    /**
     * Base address of credenciamento-web; API paths and page paths are appended to it directly, so
     * it must keep its trailing slash.
     */
    static final String URL = "http://localhost:8080/credenciamento-web/";

    private Servidor() {
    }

    static WebClient navegador() {
        // CSS is off, and incorrectness warnings and JavaScript errors are silenced so page noise
        // does not fail tests. The resynchronizing controller runs Ajax calls started by user
        // actions synchronously, so the page is updated when a click returns.
        WebClient navegador = new WebClient();
        navegador.getOptions().setCssEnabled(false);
        navegador.setIncorrectnessListener((mensagem, origem) -> { });
        navegador.setJavaScriptErrorListener(new SilentJavaScriptErrorListener());
        navegador.setAjaxController(new NicelyResynchronizingAjaxController());
        return navegador;
    }

    static HtmlPage clica(HtmlPage pagina, String id) throws IOException {
        // A click may update the page by Ajax or navigate away. After waiting up to 5 seconds for
        // background JavaScript, the page returned is whatever the current window now holds, not
        // the click's own result.
        HtmlPage resultado = pagina.<HtmlElement>getHtmlElementById(id).click();
        resultado.getWebClient().waitForBackgroundJavaScript(5000);
        return (HtmlPage) resultado.getWebClient().getCurrentWindow().getEnclosedPage();
    }

    /** A registration as the portal sends it, with its address; situacao may be null. */
    static String pessoaJson(String cpfCnpj, String situacao) {
        // Values are concatenated without escaping, so cpfCnpj and situacao must not contain
        // quotes or backslashes. A null situacao becomes JSON null, and any other value becomes a
        // quoted string.
        return "{\"cpfCnpj\":\"" + cpfCnpj + "\",\"nomeRazaoSocial\":\"João da Silva\",\"dataNascimento\":\"10/03/1985\","
                + "\"dataExpedicao\":\"15/06/2003\",\"numeroDocumento\":\"1234567\",\"orgaoExpedidor\":\"SSP\",\"sexo\":\"MASCULINO\","
                + "\"documento\":\"RG\",\"estadoCivil\":\"CASADO\",\"enderecoEntrega\":\"RESIDENCIAL\",\"ufOrgaoExpedidor\":{\"id\":1},"
                + "\"paisNaturalidade\":{\"id\":1},\"situacaoCadastroUsuario\":" + (situacao == null ? "null" : "\"" + situacao + "\"")
                + ",\"cep\":\"80010000\",\"tipoLogradouro\":\"RUA\",\"nomeLogradouro\":\"XV de Novembro\",\"numeroLogradouro\":\"100\","
                + "\"tipoBairro\":\"BAIRRO\",\"nomeBairro\":\"Centro\",\"municipio\":\"Curitiba\",\"nomeEstado\":\"PR\","
                + "\"numeroTelefone\":\"4133334444\",\"numeroCelular\":\"41987654321\",\"email\":\"joao@exemplo.com\"}";
    }

    static HttpResponse<String> get(String caminho) throws IOException, InterruptedException {
        // The path is appended as given, with no URL encoding.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(URL + caminho)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> credenciar(String json, long tenant) throws IOException, InterruptedException {
        // The tenant goes in the idMultiTenant header, and both body and response use UTF-8 so
        // accented names such as João arrive intact.
        HttpRequest pedido = HttpRequest.newBuilder(URI.create(URL + "api/credenciamento/credenciar"))
                .header("Content-Type", "application/json").header("idMultiTenant", String.valueOf(tenant))
                .POST(HttpRequest.BodyPublishers.ofString(json, StandardCharsets.UTF_8)).build();
        return HttpClient.newHttpClient().send(pedido, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
    }

    static String log() throws IOException {
        // Reads the whole file on every call; callers compare lengths between calls to isolate
        // newly written lines.
        return Files.readString(Path.of(System.getProperty("servidor.log")), StandardCharsets.UTF_8);
    }
}

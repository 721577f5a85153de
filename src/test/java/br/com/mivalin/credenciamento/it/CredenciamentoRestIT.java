package br.com.mivalin.credenciamento.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.htmlunit.WebClient;
import org.junit.jupiter.api.Test;

/**
 * The REST API (/api) that the portal calls.
 */
class CredenciamentoRestIT {

    @Test
    void apiResponde() throws Exception {
        assertEquals("OK", Servidor.get("api/credenciamento/").body());
        assertEquals("dividas vencidas", Servidor.get("api/dashboard/dividasvencidas").body());
        assertEquals("{a:\"dividas a vencer\"}", Servidor.get("api/dashboard/avencer/5").body());
    }

    @Test
    void credenciarGuardaARegistracao() throws Exception {
        HttpResponse<String> resposta = Servidor.credenciar(Servidor.pessoaJson("12345678909", null), 1);
        assertEquals(200, resposta.statusCode());
        assertTrue(resposta.body().contains("\"cpfCnpj\":\"12345678909\""), resposta.body());

        try (WebClient navegador = Servidor.navegador()) {
            String texto = TelasIT.preSolicitar(navegador, 1, "123.456.789-09", "João da Silva", "joao@exemplo.com", "joao@exemplo.com").asNormalizedText();
            assertTrue(texto.contains("Usuário já cadastrado"), texto);
        }
    }

    @Test
    void semCpfCnpjEConflito() throws Exception {
        assertEquals(409, Servidor.credenciar(Servidor.pessoaJson("", null), 1).statusCode());
        assertEquals(409, Servidor.credenciar("{\"nomeRazaoSocial\":\"Sem documento\"}", 1).statusCode());
    }
}

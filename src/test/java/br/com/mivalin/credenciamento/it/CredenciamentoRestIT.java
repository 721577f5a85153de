/*
 * Exercises the REST API of the running server through Servidor's HTTP helpers. Plain GET
 * endpoints must answer fixed bodies, and POSTs to the credenciar endpoint must answer 200 for a
 * stored registration, 409 for one without a CPF/CNPJ and 500 when the commit fails.
 */
package br.com.mivalin.credenciamento.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/**
 * The REST API (/api) that the portal calls.
 */
class CredenciamentoRestIT {

    @Test
    void apiResponde() throws Exception {
        // The bodies are compared as exact strings, so any change to these endpoints' output, even
        // in spacing or quoting, fails the test.
        assertEquals("OK", Servidor.get("api/credenciamento/").body());
        assertEquals("dividas vencidas", Servidor.get("api/dashboard/dividasvencidas").body());
        assertEquals("{a:\"dividas a vencer\"}", Servidor.get("api/dashboard/avencer/5").body());
    }

    @Test
    void credenciarGuardaARegistracao() throws Exception {
        // A null situacao is written as JSON null by pessoaJson, and tenant 1 travels in the
        // idMultiTenant header.
        HttpResponse<String> resposta = Servidor.credenciar(Servidor.pessoaJson("39053344705", null), 1);
        assertEquals(200, resposta.statusCode());
        // The whole body is passed as the failure message so a mismatch shows what the server
        // returned.
        assertTrue(resposta.body().contains("\"cpfCnpj\":\"39053344705\""), resposta.body());
    }

    @Test
    void semCpfCnpjEConflito() throws Exception {
        // An empty cpfCnpj and a body with no cpfCnpj key at all are both answered 409.
        assertEquals(409, Servidor.credenciar(Servidor.pessoaJson("", null), 1).statusCode());
        assertEquals(409, Servidor.credenciar("{\"nomeRazaoSocial\":\"Sem documento\"}", 1).statusCode());
    }

    @Test
    void registroQueNaoSeGravaNaoResponde200() throws Exception {
        // 18 characters do not fit nr_cpfcnpj, so the commit fails.
        assertEquals(500, Servidor.credenciar(Servidor.pessoaJson("12.345.678/0001-95", null), 1).statusCode());
    }
}

/*
 * Checks that EnviaPessoaRemotoSiat.envia throws IllegalStateException to its caller when no SIAT
 * server address is configured.
 */
package br.com.mivalin.credenciamento.jms.conn;

import static org.junit.jupiter.api.Assertions.assertThrows;

import br.com.mivalin.commons.pessoa.jms.entrada.EntradaGravaPessoa;
import br.com.jarch.model.MultiTenant;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class EnviaPessoaRemotoSiatTest {

    @Test
    void semServidorDoSiatOEnvioFalhaParaQuemChama() throws Exception {
        EnviaPessoaRemotoSiat envio = new EnviaPessoaRemotoSiat();
        // The object is built with new, outside any container, so its tenant field is injected by
        // reflection.
        Field multiTenant = EnviaPessoaRemotoSiat.class.getDeclaredField("multiTenant");
        multiTenant.setAccessible(true);
        multiTenant.set(envio, new MultiTenant());
        System.setProperty("JMS.USUARIO.ITBI", "credenciamento");
        System.setProperty("JMS.SENHA.ITBI", "credenciamento.1");
        // User and password are set and JMS.IP.ITBI is cleared, so the missing address is the only
        // cause of the failure.
        System.clearProperty("JMS.IP.ITBI");
        assertThrows(IllegalStateException.class, () -> envio.envia(new EntradaGravaPessoa(), 1L));
    }
}

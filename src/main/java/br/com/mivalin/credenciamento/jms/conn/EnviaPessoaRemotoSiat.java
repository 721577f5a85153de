/*
 * Sends a person record to a remote JMS queue. Each message is tagged with the current tenant, a
 * method code and the id of the registering person. The base class takes its connection details
 * from the overridden methods: host and credentials come from system properties, and the port and
 * queue names are fixed.
 */
package br.com.mivalin.credenciamento.jms.conn;

import br.com.mivalin.commons.pessoa.jms.entrada.EntradaGravaPessoa;
import br.com.mivalin.jms.EnvioFilaRemotaBaseJms;
import br.com.jarch.model.MultiTenant;
import br.com.jarch.util.LogUtils;

import java.io.Serializable;

import javax.inject.Inject;
import javax.jms.JMSException;
import javax.naming.NamingException;

public class EnviaPessoaRemotoSiat extends EnvioFilaRemotaBaseJms implements Serializable {

    private static final long serialVersionUID = 7962350561282628523L;

    @Inject
    private MultiTenant multiTenant;

    private static final int PORTA = 8080;

    /**
     * The three filters go to the base class before sending, so the message carries them. JMS or
     * JNDI lookup failures are logged and rethrown unchecked, so the caller's transaction rolls back.
     */
    public void envia(EntradaGravaPessoa entradaGravaPessoa, Long idPessoaCadastroUsuario) {
        addFilter("multiTenantId", multiTenant.get());
        addFilter("metodo", "MPES");
        addFilter("idPessoaCadastroUsuario", idPessoaCadastroUsuario);
        try {
            super.send(entradaGravaPessoa);
        } catch (JMSException | NamingException e) {
            LogUtils.generate(e);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String server() {
        // Returns null when the JVM was started without this property. The login and password
        // methods behave the same way.
        return System.getProperty("JMS.IP.ITBI");
    }

    @Override
    public Integer port() {
        return PORTA;
    }

    @Override
    public String jndi() {
        return "jms/queue/SIAT";
    }

    @Override
    public String login() {
        return System.getProperty("JMS.USUARIO.ITBI");
    }

    @Override
    public String password() {
        return System.getProperty("JMS.SENHA.ITBI");
    }

    /**
     * Names the queue for replies. queueReturn gives the short name used for the return path.
     */
    @Override
    public String replyTo() {
        return "jms/queue/PORTAL";
    }

    @Override
    public String queueReturn() {
        return "PORTAL";
    }

}

// Stand-in for the maker's JMS module: sends an object to a queue of a remote server, looked up through
// remote JNDI on server():port() with login() and password(). Each filter becomes a message property and
// replyTo() the JMSReplyTo.
package br.com.mivalin.jms;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSContext;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public abstract class EnvioFilaRemotaBaseJms {

    private final Map<String, Object> filtros = new LinkedHashMap<>();

    public abstract String server();

    public abstract Integer port();

    public abstract String jndi();

    public abstract String login();

    public abstract String password();

    public abstract String replyTo();

    public abstract String queueReturn();

    public void addFilter(String nome, Object valor) {
        filtros.put(nome, valor);
    }

    public void send(Serializable objeto) throws JMSException, NamingException {
        Properties ambiente = new Properties();
        ambiente.put(Context.INITIAL_CONTEXT_FACTORY, "org.wildfly.naming.client.WildFlyInitialContextFactory");
        ambiente.put(Context.PROVIDER_URL, "http-remoting://" + server() + ":" + port());
        ambiente.put(Context.SECURITY_PRINCIPAL, login());
        ambiente.put(Context.SECURITY_CREDENTIALS, password());
        Context contexto = new InitialContext(ambiente);
        try {
            ConnectionFactory fabrica = (ConnectionFactory) contexto.lookup("jms/RemoteConnectionFactory");
            Destination destino = (Destination) contexto.lookup(jndi());
            Destination resposta = (Destination) contexto.lookup(replyTo());
            try (JMSContext jms = fabrica.createContext(login(), password())) {
                ObjectMessage mensagem = jms.createObjectMessage(objeto);
                for (Map.Entry<String, Object> filtro : filtros.entrySet()) {
                    mensagem.setObjectProperty(filtro.getKey(), filtro.getValue());
                }
                mensagem.setJMSReplyTo(resposta);
                jms.createProducer().send(destino, mensagem);
            }
        } finally {
            contexto.close();
        }
    }
}

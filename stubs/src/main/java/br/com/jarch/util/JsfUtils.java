// Stand-in for the JArch framework's JSF helper, over the current FacesContext. With no FacesContext
// (a REST call or a unit test) messages go to the log.
package br.com.jarch.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

public final class JsfUtils {

    private JsfUtils() {
    }

    public static void addMessageError(String mensagem) {
        addMessage(FacesMessage.SEVERITY_ERROR, mensagem);
    }

    public static void addMessageError(List<Exception> erros) {
        erros.forEach(erro -> addMessageError(erro.getMessage()));
    }

    public static void addMessageInfo(String mensagem) {
        addMessage(FacesMessage.SEVERITY_INFO, mensagem);
    }

    private static void addMessage(FacesMessage.Severity severidade, String mensagem) {
        FacesContext contexto = FacesContext.getCurrentInstance();
        if (contexto == null) {
            LogUtils.generate(mensagem);
        } else {
            contexto.addMessage(null, new FacesMessage(severidade, mensagem, mensagem));
        }
    }

    public static void redirect(String url) {
        try {
            externo().redirect(url);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String getParameterRequest(String nome) {
        return externo().getRequestParameterMap().get(nome);
    }

    public static Object getAttributeFlash(String nome) {
        return externo().getFlash().get(nome);
    }

    public static void setAttributeFlash(String nome, Object valor) {
        externo().getFlash().put(nome, valor);
    }

    public static Object getAttributeSession(String nome) {
        return externo().getSessionMap().get(nome);
    }

    public static void setAttributeSession(String nome, Object valor) {
        externo().getSessionMap().put(nome, valor);
    }

    private static ExternalContext externo() {
        return FacesContext.getCurrentInstance().getExternalContext();
    }
}

/*
 * Request-scoped bean behind the start page. Building it re-applies the session's tenant id
 * through MultiTenantFixManager before any method runs. Its redirect methods then send the browser
 * to the start page or back out to it.
 */
package br.com.mivalin.credenciamento.inicial;

import br.com.mivalin.credenciamento.multitenant.MultiTenantFixManager;
import br.com.jarch.annotation.JArchRequestScoped;
import br.com.jarch.util.JsfUtils;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

@JArchRequestScoped
public class InicialAction implements Serializable {

    private static final long serialVersionUID = -6393520498932734400L;

    @Inject
    private MultiTenantFixManager multiTenantFixManager;

    /**
     * Runs once per request, when the container builds the bean. Pages reached through this bean
     * therefore see the tenant kept in the session.
     */
    @PostConstruct
    public void init() {
        multiTenantFixManager.fixMultiTenantId();
    }

    public void redirectLogin() {
        redirectLogin(8L);
    }

    public void redirectLogin(Long idMultiTenant) {
        JsfUtils.redirect("paginas/inicial");
    }

    /**
     * The path is relative, so it climbs one level from the current page.
     */
    public void redirectLogout() {
        JsfUtils.redirect("../inicial");
    }

}

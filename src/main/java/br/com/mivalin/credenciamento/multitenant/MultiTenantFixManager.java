/*
 * Keeps the tenant choice across requests. A tenant id that arrives in the query string is saved
 * in the HTTP session. On every call, the saved id is then pushed back into the request's
 * MultiTenant, so later pages without the parameter keep the same tenant.
 */
package br.com.mivalin.credenciamento.multitenant;

import br.com.jarch.model.MultiTenant;
import br.com.jarch.util.cdi.SessionInformation;

import java.io.Serializable;

import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.inject.Named;

@Named
public class MultiTenantFixManager implements Serializable {

    private static final long serialVersionUID = -5809656447482811468L;

    @Inject
    private MultiTenant multiTenant;

    @Inject
    private Instance<SessionInformation> sessionInformation;

    public void fixMultiTenantId() {
        // This saves only when setQueryString reports that the query string set a tenant.
        // Otherwise any id saved earlier stays in the session.
        if (multiTenant.setQueryString()) {
            sessionInformation.get().put("multiTenantIdTmp", multiTenant.get());
        }
        // The cast assumes a Long is stored under this key. The value is null until some request
        // has brought a tenant in its query string.
        Long multiTenantIdTmp = (Long) sessionInformation.get().get("multiTenantIdTmp");
        if (multiTenantIdTmp != null) {
            multiTenant.set(multiTenantIdTmp);
        }
    }

}

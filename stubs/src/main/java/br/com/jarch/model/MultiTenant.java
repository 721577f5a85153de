// Stand-in for the JArch framework's tenant holder: the tenant id of the current request.
package br.com.jarch.model;

import java.io.Serializable;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;

@RequestScoped
public class MultiTenant implements Serializable {

    private static final long serialVersionUID = 1L;

    @Inject
    private HttpServletRequest request;

    private Long id;

    public Long get() {
        return id;
    }

    public void set(Long id) {
        this.id = id;
    }

    /**
     * Takes the request parameter multiTenantId when it is present and says whether it did.
     */
    public boolean setQueryString() {
        String parametro = request.getParameter("multiTenantId");
        if (parametro == null || parametro.isBlank()) {
            return false;
        }
        set(Long.valueOf(parametro.trim()));
        return true;
    }
}

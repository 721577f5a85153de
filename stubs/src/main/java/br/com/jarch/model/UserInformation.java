// Stand-in for the JArch framework's sign-in information. This application has no sign-in of its own:
// every request acts as the user whose id the system property CREDENCIAMENTO.USUARIO.ID names, and
// with the property unset there is no user.
package br.com.jarch.model;

import javax.enterprise.context.RequestScoped;

@RequestScoped
public class UserInformation {

    public IUser get() {
        String id = System.getProperty("CREDENCIAMENTO.USUARIO.ID");
        if (id == null || id.isBlank()) {
            return null;
        }
        Long usuarioId = Long.valueOf(id.trim());
        return () -> usuarioId;
    }
}

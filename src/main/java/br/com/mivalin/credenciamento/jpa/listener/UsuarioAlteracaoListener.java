/*
 * JPA entity listener that stamps audit data on every insert, update and delete of an
 * IUsuarioTenantEntity. Each callback passes to one helper. The helper sets the change time and
 * the id of the user in charge, and it aborts the database operation when no user can be found.
 */
package br.com.mivalin.credenciamento.jpa.listener;

import br.com.mivalin.entity.IUsuarioTenantEntity;
import br.com.jarch.model.IUser;
import br.com.jarch.model.UserInformation;
import br.com.jarch.util.BundleUtils;

import java.time.LocalDateTime;

import javax.enterprise.inject.spi.CDI;
import javax.persistence.PrePersist;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;

public class UsuarioAlteracaoListener {

    @PrePersist
    public void prePersist(IUsuarioTenantEntity entidade) {
        gravaUsuario(entidade);
    }

    @PreUpdate
    public void preUpdate(IUsuarioTenantEntity entidade) {
        gravaUsuario(entidade);
    }

    @PreRemove
    public void preRemove(IUsuarioTenantEntity entidade) {
        gravaUsuario(entidade);
    }

    /**
     * The timestamp is set before the user lookup, so it changes even when the operation is then
     * refused. Any failure here becomes a RuntimeException with the bundle message, so the
     * persist, update or remove does not go ahead. That includes having no UserInformation bean,
     * having no logged-in user, or having no user id already on the entity.
     */
    private void gravaUsuario(IUsuarioTenantEntity entidade) {
        entidade.setDataHoraAlteracao(LocalDateTime.now());
        try {
            // The bean is looked up through CDI.current() because the JPA provider creates
            // listener instances and injects nothing into them.
            UserInformation userInformation = CDI.current().select(UserInformation.class).get();
            IUser usuario = userInformation.get();
            if (usuario != null) {
                entidade.setUsuarioAlteracaoId(usuario.getId());
            } else if (entidade.getUsuarioAlteracaoId() != null) {
                entidade.setUsuarioAlteracaoId(entidade.getUsuarioAlteracaoId());
            } else {
                // This is reached only when there is no session user and the entity has no earlier
                // user id either.
                throw new Exception();
            }
        } catch (Exception ex) {
            throw new RuntimeException(BundleUtils.messageBundle("message.usuarioNaoLocalizadoSessao"));
        }
    }

}

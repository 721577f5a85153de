/*
 * Gives ClientJpaql helpers typed to ParametroEntity via ClientJpaqlBuilder; callers use the
 * static method, never an instance.
 */
package br.com.mivalin.credenciamento.client.parametro;

import br.com.jarch.jpa.api.ClientJpaql;
import br.com.jarch.jpa.api.ClientJpaqlBuilder;

public final class ParametroJpaqlBuilder {

    private ParametroJpaqlBuilder() {
    }

	public static ClientJpaql<ParametroEntity> newInstance() {
        return ClientJpaqlBuilder.newInstance(ParametroEntity.class);
    }
}

package br.com.mivalin.credenciamento.client.parametro;

import br.com.jarch.jpa.api.ClientJpaql;
import br.com.jarch.jpa.api.ClientJpaqlBuilder;

public final class ParametroJpaqlBuilder {

    private ParametroJpaqlBuilder() {
    }

    @SuppressWarnings("unchecked")
	public static ClientJpaql<ParametroEntity> newInstance() {
        // Erasure leaves this cast unverified; a wrong class literal fails only at use.
        return (ClientJpaql<ParametroEntity>) (ClientJpaqlBuilder
        		.newInstance(ParametroEntity.class));
    }
}

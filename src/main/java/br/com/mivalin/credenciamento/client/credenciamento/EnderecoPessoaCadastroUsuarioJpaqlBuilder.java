/*
 * Hands out ClientJpaql query helpers typed to EnderecoPessoaCadastroUsuarioEntity through a
 * single static factory call.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.jpa.api.ClientJpaql;
import br.com.jarch.jpa.api.ClientJpaqlBuilder;

public final class EnderecoPessoaCadastroUsuarioJpaqlBuilder {

    /**
     * Private, so no instance can be made outside the class.
     */
    private EnderecoPessoaCadastroUsuarioJpaqlBuilder() {
    }
    
	public static ClientJpaql<EnderecoPessoaCadastroUsuarioEntity> newInstance() {
        return ClientJpaqlBuilder.newInstance(EnderecoPessoaCadastroUsuarioEntity.class);
    }
}

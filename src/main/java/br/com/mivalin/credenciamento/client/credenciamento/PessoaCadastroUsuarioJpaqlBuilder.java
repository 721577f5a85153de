/*
 * Supplies ClientJpaql query helpers for PessoaCadastroUsuarioEntity by passing that entity class
 * to ClientJpaqlBuilder.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.jpa.api.ClientJpaql;
import br.com.jarch.jpa.api.ClientJpaqlBuilder;

public final class PessoaCadastroUsuarioJpaqlBuilder {

    private PessoaCadastroUsuarioJpaqlBuilder() {
    }
    
	/**
	 * The entity class passed here fixes the ClientJpaql type parameter.
	 */
	public static ClientJpaql<PessoaCadastroUsuarioEntity> newInstance() {
        return ClientJpaqlBuilder.newInstance(PessoaCadastroUsuarioEntity.class);
    }
}

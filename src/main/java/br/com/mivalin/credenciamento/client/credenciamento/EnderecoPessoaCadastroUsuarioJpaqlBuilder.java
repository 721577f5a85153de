package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.jpa.api.ClientJpaql;
import br.com.jarch.jpa.api.ClientJpaqlBuilder;

public final class EnderecoPessoaCadastroUsuarioJpaqlBuilder {

    private EnderecoPessoaCadastroUsuarioJpaqlBuilder() {
    }
    
    /**
     * Unchecked cast: keep the class literal matching the type argument, since erasure won't catch
     * a mismatch.
     */
    @SuppressWarnings("unchecked")
	public static ClientJpaql<EnderecoPessoaCadastroUsuarioEntity> newInstance() {
        return (ClientJpaql<EnderecoPessoaCadastroUsuarioEntity>) (ClientJpaqlBuilder
        		.newInstance(EnderecoPessoaCadastroUsuarioEntity.class));
    }
}

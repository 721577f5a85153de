package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.jpa.api.ClientJpaql;
import br.com.jarch.jpa.api.ClientJpaqlBuilder;

public final class PessoaCadastroUsuarioJpaqlBuilder {

    private PessoaCadastroUsuarioJpaqlBuilder() {
    }
    
    @SuppressWarnings("unchecked")
	public static ClientJpaql<PessoaCadastroUsuarioEntity> newInstance() {
        // Nothing checks this cast at runtime; the class argument must name the same entity type.
        return (ClientJpaql<PessoaCadastroUsuarioEntity>) (ClientJpaqlBuilder
        		.newInstance(PessoaCadastroUsuarioEntity.class));
    }
}

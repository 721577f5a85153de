package br.com.mivalin.credenciamento.client.jms;

import br.com.jarch.jpa.api.ClientJpaql;
import br.com.jarch.jpa.api.ClientJpaqlBuilder;

public final class HistoricoIntegracaoPessoaJpaqlBuilder {

    /**
     * Static-only holder; the private constructor blocks instantiation, so callers go through
     * newInstance().
     */
    private HistoricoIntegracaoPessoaJpaqlBuilder() {
    }
    
    @SuppressWarnings("unchecked")
	public static ClientJpaql<HistoricoIntegracaoPessoaEntity> newInstance() {
        return (ClientJpaql<HistoricoIntegracaoPessoaEntity>) (ClientJpaqlBuilder
        		.newInstance(HistoricoIntegracaoPessoaEntity.class));
    }
}

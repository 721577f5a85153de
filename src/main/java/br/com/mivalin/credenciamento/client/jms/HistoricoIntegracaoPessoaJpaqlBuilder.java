/*
 * Static factory for ClientJpaql helpers over HistoricoIntegracaoPessoaEntity, leaving
 * construction entirely to ClientJpaqlBuilder with the entity class.
 */
package br.com.mivalin.credenciamento.client.jms;

import br.com.jarch.jpa.api.ClientJpaql;
import br.com.jarch.jpa.api.ClientJpaqlBuilder;

public final class HistoricoIntegracaoPessoaJpaqlBuilder {

    /**
     * Blocks instantiation from outside the class.
     */
    private HistoricoIntegracaoPessoaJpaqlBuilder() {
    }
    
	public static ClientJpaql<HistoricoIntegracaoPessoaEntity> newInstance() {
        return ClientJpaqlBuilder.newInstance(HistoricoIntegracaoPessoaEntity.class);
    }
}

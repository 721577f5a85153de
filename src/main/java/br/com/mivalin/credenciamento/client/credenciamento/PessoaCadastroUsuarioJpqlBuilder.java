/*
 * Supplies a JPQL query builder typed to PessoaCadastroUsuarioEntity. Instances come only from
 * newInstance, because the constructor is private.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.jpa.api.ClientJpql;

public class PessoaCadastroUsuarioJpqlBuilder extends ClientJpql<PessoaCadastroUsuarioEntity> {

    private PessoaCadastroUsuarioJpqlBuilder() {
        super(PessoaCadastroUsuarioEntity.class);
    }

    public static PessoaCadastroUsuarioJpqlBuilder newInstance() {
        return new PessoaCadastroUsuarioJpqlBuilder();
    }
}

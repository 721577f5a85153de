/*
 * Provides the inherited Search behaviour for PessoaCadastroUsuarioEntity as a dependent-scoped
 * CDI bean.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.crud.search.Search;

import javax.enterprise.context.Dependent;

@Dependent
public class PessoaCadastroUsuarioSearch extends Search<PessoaCadastroUsuarioEntity> {

}

/*
 * Binds DataDetail to PessoaCadastroUsuarioEntity, with a fresh instance per injection point.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.crud.controller.DataDetail;

import javax.enterprise.context.Dependent;

@Dependent
public class PessoaCadastroUsuarioDataDetail extends DataDetail<PessoaCadastroUsuarioEntity> {

}

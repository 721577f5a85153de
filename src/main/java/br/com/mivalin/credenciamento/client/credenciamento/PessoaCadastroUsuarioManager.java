/*
 * Gives PessoaCadastroUsuarioEntity the inherited CrudDao persistence operations, exposed through
 * IPessoaCadastroUsuarioManager.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.jarch.crud.dao.CrudDao;

public class PessoaCadastroUsuarioManager extends CrudDao<PessoaCadastroUsuarioEntity> implements IPessoaCadastroUsuarioManager {

	private static final long serialVersionUID = 1495054389365217553L;

}

package br.com.mivalin.credenciamento.client.credenciamento;

/**
 * Persistence of registrations, implemented by PessoaCadastroUsuarioManager through CrudDao.
 */
public interface IPessoaCadastroUsuarioManager {

    void persist(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity);

    PessoaCadastroUsuarioEntity merge(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity);
}

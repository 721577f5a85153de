package br.com.mivalin.credenciamento.client.credenciamento;

import java.io.Serializable;

/**
 * Checks behind the self-registration: the rules of ValidaCredenciamento, each run on a fresh
 * validator, and whether a registration already exists for a CPF/CNPJ.
 */
public class CredenciamentoManager implements Serializable {

    private static final long serialVersionUID = 4310436170937364512L;

    public boolean validaPreSolicitarAcesso(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        return new ValidaCredenciamento(pessoaCadastroUsuarioEntity).validaPreSolicitarAcesso();
    }

    public boolean validaCredenciamento(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        return new ValidaCredenciamento(pessoaCadastroUsuarioEntity).validaCredenciamento();
    }

    public boolean usuarioJaCredenciado(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        return PessoaCadastroUsuarioJpqlBuilder.newInstance().where().equalsTo(PessoaCadastroUsuarioEntity_.cpfCnpj, pessoaCadastroUsuarioEntity.getCpfCnpj()).collect().exists();
    }
}

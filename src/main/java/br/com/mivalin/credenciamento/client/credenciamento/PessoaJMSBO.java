/*
 * Turns a user registration entity into an EntradaGravaPessoa. montaPessoaJMS copies the
 * identification fields and uses the CPF/CNPJ length to choose the person type and the address
 * type codes. It then calls montaEnderecoPessoaJMS, which builds one address from the entity's
 * address and splits each phone into an area code and a number using the two helpers at the end.
 * No state is kept between calls.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.mivalin.commons.pessoa.jms.dsftype.TipoBairro;
import br.com.mivalin.commons.pessoa.jms.dsftype.TipoLogradouro;
import br.com.mivalin.commons.pessoa.jms.entrada.EntradaEnderecoPessoa;
import br.com.mivalin.commons.pessoa.jms.entrada.EntradaGravaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoCobrancaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoEntregaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoFiscalPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoLocalizacao;
import br.com.mivalin.commons.pessoa.jms.type.TipoPessoa;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PessoaJMSBO {

    public EntradaGravaPessoa montaPessoaJMS(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity) {
        EntradaGravaPessoa entradaGravaPessoa = null;
        // A null or empty CPF/CNPJ skips all mapping, and the method returns null. Callers must
        // handle a null result.
        if (pessoaCadastroUsuarioEntity.getCpfCnpj() != null
                && pessoaCadastroUsuarioEntity.getCpfCnpj().length() > 0) {
            entradaGravaPessoa = new EntradaGravaPessoa();
            // The test counts raw characters, including any punctuation. An 11-character CPF such
            // as "12345678901" gives PF. A 14-character CNPJ gives PJ, and so does any other value
            // longer than 11 characters.
            boolean ehPJ = pessoaCadastroUsuarioEntity.getCpfCnpj().length() > 11;
            // The change date is the moment the object is built, not a value read from the entity.
            entradaGravaPessoa.setDataAlteracao(new Date());
            entradaGravaPessoa.setCpfCnpj(pessoaCadastroUsuarioEntity.getCpfCnpj());
            entradaGravaPessoa.setNomeRazaoSocial(pessoaCadastroUsuarioEntity.getNomeRazaoSocial());
            entradaGravaPessoa.setNomeRazaoSocialResumido(pessoaCadastroUsuarioEntity.getNomeRazaoSocialResumido());
            // Billing, delivery and fiscal codes move together: all are C for PJ and all are R for
            // PF.
            if (ehPJ) {
                entradaGravaPessoa.setEnderecoCobranca(TipoEnderecoCobrancaPessoa.C);
                entradaGravaPessoa.setEnderecoEntrega(TipoEnderecoEntregaPessoa.C);
                entradaGravaPessoa.setEnderecoFiscal(TipoEnderecoFiscalPessoa.C);
                entradaGravaPessoa.setTipoPessoa(TipoPessoa.PJ);
            } else {
                entradaGravaPessoa.setEnderecoCobranca(TipoEnderecoCobrancaPessoa.R);
                entradaGravaPessoa.setEnderecoEntrega(TipoEnderecoEntregaPessoa.R);
                entradaGravaPessoa.setEnderecoFiscal(TipoEnderecoFiscalPessoa.R);
                entradaGravaPessoa.setTipoPessoa(TipoPessoa.PF);
            }
            // This runs last and receives the same ehPJ flag, so the address type agrees with the
            // person type chosen above.
            montaEnderecoPessoaJMS(pessoaCadastroUsuarioEntity, entradaGravaPessoa, ehPJ);
        }
        return entradaGravaPessoa;
    }

    /**
     * Replaces the target's address list with a new list that holds exactly one address.
     */
    private void montaEnderecoPessoaJMS(PessoaCadastroUsuarioEntity pessoaCadastroUsuarioEntity, EntradaGravaPessoa entradaGravaPessoa, boolean ehPJ) {
        EntradaEnderecoPessoa entradaEnderecoPessoa = new EntradaEnderecoPessoa();
        if (ehPJ) {
            entradaEnderecoPessoa.setTipoEndereco(TipoEnderecoCobrancaPessoa.C);
        } else {
            entradaEnderecoPessoa.setTipoEndereco(TipoEnderecoCobrancaPessoa.R);
        }

        EnderecoPessoaCadastroUsuarioEntity enderecoEntity = pessoaCadastroUsuarioEntity.getEnderecoPessoaCadastroUsuario();
        // The entity enum's name() builds TipoBairro, so the two must share constant names. A null
        // tipoBairro throws NullPointerException here, and the same applies to tipoLogradouro
        // below.
        entradaEnderecoPessoa.setTipoBairro(new TipoBairro(enderecoEntity.getTipoBairro().name()));
        entradaEnderecoPessoa.setNomeBairro(enderecoEntity.getNomeBairro());
        entradaEnderecoPessoa.setCep(enderecoEntity.getCep());
        entradaEnderecoPessoa.setNomeCidade(enderecoEntity.getNomeCidade());
        entradaEnderecoPessoa.setTipoLogradouro(new TipoLogradouro(enderecoEntity.getTipoLogradouro().name()));
        entradaEnderecoPessoa.setNomeLogradouro(enderecoEntity.getNomeLogradouro());
        entradaEnderecoPessoa.setNumero(enderecoEntity.getNumero());
        // Every address gets the same fixed country code and the MUNURB location type, whatever
        // the entity holds.
        entradaEnderecoPessoa.setCodigoPais(105l);
        entradaEnderecoPessoa.setTipoLocalizacao(TipoLocalizacao.MUNURB);
        entradaEnderecoPessoa.setComplemento(enderecoEntity.getComplemento());
        entradaEnderecoPessoa.setNomeEstado(enderecoEntity.getNomeEstado());

        // The same full number goes to both helpers. For example, "11987654321" gives the DDD "11"
        // and the number "987654321".
        entradaEnderecoPessoa.setDddTelefone(montaDDDTelefone(enderecoEntity.getNumeroTelefone()));
        entradaEnderecoPessoa.setTelefone(montaNumeroTelefone(enderecoEntity.getNumeroTelefone()));

        entradaEnderecoPessoa.setDddCelular(montaDDDTelefone(enderecoEntity.getNumeroCelular()));
        entradaEnderecoPessoa.setCelular(montaNumeroTelefone(enderecoEntity.getNumeroCelular()));

        entradaEnderecoPessoa.setEmail(enderecoEntity.getEmail());
        List<EntradaEnderecoPessoa> enderecosPessoa = new ArrayList<>();
        enderecosPessoa.add(entradaEnderecoPessoa);
        entradaGravaPessoa.setEnderecosPessoa(enderecosPessoa);
    }

    /**
     * Keeps the last nine characters when the input is longer than nine. Shorter or equal input is
     * returned whole, and null returns null.
     */
    private String montaNumeroTelefone(String numeroTelefoneCompleto) {
        String numeroTelefone = null;
        if (numeroTelefoneCompleto != null) {
            if (numeroTelefoneCompleto.length() > 9) {
                Integer tamanho = numeroTelefoneCompleto.length();
                numeroTelefone = numeroTelefoneCompleto.substring(tamanho - 9, tamanho);
            } else {
                numeroTelefone = numeroTelefoneCompleto;
            }
        }
        return numeroTelefone;
    }

    private String montaDDDTelefone(String numeroTelefoneCompleto) {
        String dddTelefone = null;
        // A DDD exists only beyond nine characters. "987654321" gives null, and "21987654321"
        // gives "21".
        if (numeroTelefoneCompleto != null && numeroTelefoneCompleto.length() > 9) {
            Integer tamanho = numeroTelefoneCompleto.length();
            dddTelefone = numeroTelefoneCompleto.substring(0, tamanho - 9);
        }
        return dddTelefone;
    }

}

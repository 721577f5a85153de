/*
 * Unit tests for PessoaJMSBO.montaPessoaJMS, which turns a registration into the SIAT person
 * message. They check the person type from the CPF/CNPJ length, the address type, the street and
 * district names, and how phone strings split into DDD and number.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.mivalin.commons.pessoa.jms.entrada.EntradaEnderecoPessoa;
import br.com.mivalin.commons.pessoa.jms.entrada.EntradaGravaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoCobrancaPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoEnderecoFiscalPessoa;
import br.com.mivalin.commons.pessoa.jms.type.TipoPessoa;
import br.com.mivalin.credenciamento.type.BairroType;
import br.com.mivalin.credenciamento.type.LogradouroType;

import org.junit.jupiter.api.Test;

class PessoaJMSBOTest {

    /**
     * Builds on ValidaCredenciamentoTest.pessoa, so the registration already has an address with
     * matching e-mails. Only the types and the two phones vary.
     */
    private static PessoaCadastroUsuarioEntity pessoa(String cpfCnpj, String telefone, String celular) {
        PessoaCadastroUsuarioEntity pessoa = ValidaCredenciamentoTest.pessoa(cpfCnpj, "Nome", "a@b.com", "a@b.com");
        EnderecoPessoaCadastroUsuarioEntity endereco = pessoa.getEnderecoPessoaCadastroUsuario();
        endereco.setTipoBairro(BairroType.JARDIM);
        endereco.setTipoLogradouro(LogradouroType.AVENIDA);
        endereco.setNumeroTelefone(telefone);
        endereco.setNumeroCelular(celular);
        return pessoa;
    }

    @Test
    void pfSeparaDddDoNumero() {
        // An 11-digit CPF gives PF, with R as both the fiscal address type and the address type.
        EntradaGravaPessoa entrada = new PessoaJMSBO().montaPessoaJMS(pessoa("52998224725", "4133334444", "41987654321"));
        assertEquals(TipoPessoa.PF, entrada.getTipoPessoa());
        assertEquals(TipoEnderecoFiscalPessoa.R, entrada.getEnderecoFiscal());
        EntradaEnderecoPessoa endereco = entrada.getEnderecosPessoa().get(0);
        assertEquals(TipoEnderecoCobrancaPessoa.R, endereco.getTipoEndereco());
        assertEquals("JARDIM", endereco.getTipoBairro().getNome());
        assertEquals("AVENIDA", endereco.getTipoLogradouro().getNome());
        // The ten-digit phone gives one leading digit as DDD and keeps the last nine. The
        // eleven-digit mobile gives two.
        assertEquals("4", endereco.getDddTelefone());
        assertEquals("133334444", endereco.getTelefone());
        assertEquals("41", endereco.getDddCelular());
        assertEquals("987654321", endereco.getCelular());
    }

    @Test
    void pjSemDddENumeroCurto() {
        // A 14-digit CNPJ gives PJ and address type C. An eight-digit phone gets no DDD, and a
        // null mobile stays null.
        EntradaGravaPessoa entrada = new PessoaJMSBO().montaPessoaJMS(pessoa("11222333000181", "33334444", null));
        assertEquals(TipoPessoa.PJ, entrada.getTipoPessoa());
        EntradaEnderecoPessoa endereco = entrada.getEnderecosPessoa().get(0);
        assertEquals(TipoEnderecoCobrancaPessoa.C, endereco.getTipoEndereco());
        assertNull(endereco.getDddTelefone());
        assertEquals("33334444", endereco.getTelefone());
        assertNull(endereco.getCelular());

        // A registration with nothing set yields null, and persistePessoaCadastroUsuario then
        // sends nothing.
        assertNull(new PessoaJMSBO().montaPessoaJMS(new PessoaCadastroUsuarioEntity()));
    }
}

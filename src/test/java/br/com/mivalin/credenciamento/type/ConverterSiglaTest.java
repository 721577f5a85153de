/*
 * Checks that the JPA converters and VinculoCadastroType map enum constants to letter codes and
 * back. Every constant must round-trip, and unknown codes and null must give null.
 */
package br.com.mivalin.credenciamento.type;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.mivalin.credenciamento.client.credenciamento.SituacaoCadastroUsuarioJpaConverter;
import br.com.mivalin.credenciamento.client.credenciamento.TipoEnderecoJpaConverter;

import org.junit.jupiter.api.Test;

class ConverterSiglaTest {

    @Test
    void situacaoVaiEVoltaPelaSigla() {
        SituacaoCadastroUsuarioJpaConverter converter = new SituacaoCadastroUsuarioJpaConverter();
        for (SituacaoCadastroUsuarioType situacao : SituacaoCadastroUsuarioType.values()) {
            // The loop covers all constants, so two constants sharing one code would fail here.
            assertEquals(situacao, converter.convertToEntityAttribute(converter.convertToDatabaseColumn(situacao)));
        }
        assertEquals("D", converter.convertToDatabaseColumn(SituacaoCadastroUsuarioType.DESCREDENCIADO));
        // An unknown code yields null rather than an exception.
        assertNull(converter.convertToEntityAttribute("X"));
        assertNull(converter.convertToDatabaseColumn(null));
    }

    @Test
    void enderecoEntregaVaiEVoltaPelaSigla() {
        TipoEnderecoJpaConverter converter = new TipoEnderecoJpaConverter();
        assertEquals("C", converter.convertToDatabaseColumn(EnderecoEntregaType.COMERCIAL));
        assertEquals(EnderecoEntregaType.RESIDENCIAL, converter.convertToEntityAttribute("R"));
        // Lowercase r gives null, so code matching is case-sensitive.
        assertNull(converter.convertToEntityAttribute("r"));
        assertNull(converter.convertToEntityAttribute(null));
    }

    @Test
    void vinculoVoltaPelaPropriaSigla() {
        for (VinculoCadastroType vinculo : VinculoCadastroType.values()) {
            // siglaParaEnumerado must invert getSigla for every constant.
            assertEquals(vinculo, VinculoCadastroType.siglaParaEnumerado(vinculo.getSigla()));
        }
    }
}

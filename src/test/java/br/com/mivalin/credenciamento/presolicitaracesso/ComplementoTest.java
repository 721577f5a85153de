/*
 * Tests both directions of the complement string on PessoaCadastroUsuarioAction. Parsing turns
 * TIPO: descricao; segments into Complemento objects, and building joins a list back onto the
 * person's address. The action is created directly, so a person with an address entity must be set
 * on it before montaComplemento runs.
 */
package br.com.mivalin.credenciamento.presolicitaracesso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.com.mivalin.credenciamento.client.credenciamento.Complemento;
import br.com.mivalin.credenciamento.client.credenciamento.EnderecoPessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.client.credenciamento.PessoaCadastroUsuarioEntity;
import br.com.mivalin.credenciamento.type.ComplementoType;

import java.util.List;

import org.junit.jupiter.api.Test;

class ComplementoTest {

    private final PessoaCadastroUsuarioAction action = new PessoaCadastroUsuarioAction();

    @Test
    void desmontaLeOsParesEDescartaTipoSemDescricao() {
        // SALA; has no description, so it is dropped, and three segments give two items.
        List<Complemento> lista = action.desmontaStringComplemento("APARTAMENTO: 101;BLOCO: B;SALA;");
        assertEquals(2, lista.size());
        assertEquals(ComplementoType.APARTAMENTO, lista.get(0).getTipo());
        assertEquals("101", lista.get(0).getDescricao());
        assertEquals(ComplementoType.BLOCO, lista.get(1).getTipo());

        // A null string gives a list with one empty Complemento whose tipo is null, not an empty
        // list.
        List<Complemento> vazia = action.desmontaStringComplemento(null);
        assertEquals(1, vazia.size());
        assertNull(vazia.get(0).getTipo());
    }

    @Test
    void montaJuntaAsLinhasERecusaTipoRepetido() {
        PessoaCadastroUsuarioEntity pessoa = new PessoaCadastroUsuarioEntity();
        pessoa.setEnderecoPessoaCadastroUsuario(new EnderecoPessoaCadastroUsuarioEntity());
        action.setPessoaCadastroUsuarioEntity(pessoa);

        // The empty middle Complemento is skipped, and the resulting string parses back into two
        // items.
        action.setListaComplementos(List.of(new Complemento(ComplementoType.APARTAMENTO, "101"), new Complemento(),
                new Complemento(ComplementoType.BLOCO, "B")));
        action.montaComplemento();
        assertEquals("APARTAMENTO: 101;BLOCO: B;", pessoa.getEnderecoPessoaCadastroUsuario().getComplemento());
        assertEquals(2, action.desmontaStringComplemento(pessoa.getEnderecoPessoaCadastroUsuario().getComplemento()).size());

        // Two CASA rows are refused as a whole: the address keeps its previous string instead of
        // getting a partial one.
        action.setListaComplementos(List.of(new Complemento(ComplementoType.CASA, "1"), new Complemento(ComplementoType.CASA, "2")));
        action.montaComplemento();
        assertEquals("APARTAMENTO: 101;BLOCO: B;", pessoa.getEnderecoPessoaCadastroUsuario().getComplemento());
    }
}

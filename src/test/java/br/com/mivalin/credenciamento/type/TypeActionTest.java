/*
 * Checks that TypeAction.getEnumList builds, for an enum given by simple name, a list of TypeVO in
 * declaration order with the value, bundle key and label, and that every listed constant has a
 * label.
 */
package br.com.mivalin.credenciamento.type;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

class TypeActionTest {

    private final TypeAction typeAction = new TypeAction();

    @Test
    void listaNaOrdemComOsRotulosDoBundle() throws Exception {
        // The key is the enum's full class name, the constant and .label; RESIDENCIAL comes first
        // in declaration order.
        List<TypeVO> lista = typeAction.getEnumList("EnderecoEntregaType");
        assertEquals("RESIDENCIAL", lista.get(0).getValue());
        assertEquals("br.com.mivalin.credenciamento.type.EnderecoEntregaType.RESIDENCIAL.label", lista.get(0).getChaveBundle());
        assertEquals("Residencial", lista.get(0).getStringBundle());
        // The constant PRÇ_DE_ESPORTES, with its cedilla and underscore, must map to the label
        // Prç. de Esportes.
        assertEquals("Prç. de Esportes", typeAction.getEnumList("LogradouroType").stream()
                .filter(tipo -> tipo.getValue().equals("PRÇ_DE_ESPORTES")).findAny().orElseThrow().getStringBundle());
    }

    @Test
    void todaConstanteListadaNasTelasTemRotulo() throws Exception {
        for (String nomeEnum : List.of("LogradouroType", "BairroType", "ComplementoType", "EnderecoEntregaType")) {
            for (TypeVO tipo : typeAction.getEnumList(nomeEnum)) {
                // The test counts a label equal to its key as a missing bundle entry.
                assertNotEquals(tipo.getChaveBundle(), tipo.getStringBundle());
            }
        }
        for (ComplementoType tipo : ComplementoType.values()) {
            // A description starting with label. is taken as unresolved.
            assertFalse(tipo.getDescricao().startsWith("label."), tipo.name());
        }
        // An unknown enum name raises ClassNotFoundException rather than returning an empty list.
        assertThrows(ClassNotFoundException.class, () -> typeAction.getEnumList("Inexistente"));
    }
}

/*
 * Stores EnderecoEntregaType attributes as their sigla string and rebuilds them with
 * siglaParaEnumerado when reading. Null stays null in both directions.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.mivalin.credenciamento.type.EnderecoEntregaType;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * autoApply makes JPA apply this converter to every EnderecoEntregaType entity attribute by
 * default.
 */
@Converter(autoApply = true)
public class TipoEnderecoJpaConverter implements AttributeConverter<EnderecoEntregaType, String> {

    @Override
    public String convertToDatabaseColumn(EnderecoEntregaType valueEnum) {
        if (valueEnum == null) {
            return null;
        }
        return valueEnum.getSigla();
    }

    @Override
    public EnderecoEntregaType convertToEntityAttribute(String valueDataBase) {
        if (valueDataBase == null) {
            return null;
        }
        return EnderecoEntregaType.siglaParaEnumerado(valueDataBase);
    }
}

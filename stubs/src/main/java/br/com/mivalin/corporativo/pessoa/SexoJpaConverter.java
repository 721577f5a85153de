// Stand-in for the maker's corporate module: stores SexoType by constant name.
package br.com.mivalin.corporativo.pessoa;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class SexoJpaConverter implements AttributeConverter<SexoType, String> {

    @Override
    public String convertToDatabaseColumn(SexoType valor) {
        return valor == null ? null : valor.name();
    }

    @Override
    public SexoType convertToEntityAttribute(String coluna) {
        return coluna == null ? null : SexoType.valueOf(coluna);
    }
}

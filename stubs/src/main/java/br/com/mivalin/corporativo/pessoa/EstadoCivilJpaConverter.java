// Stand-in for the maker's corporate module: stores EstadoCivilType by constant name.
package br.com.mivalin.corporativo.pessoa;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class EstadoCivilJpaConverter implements AttributeConverter<EstadoCivilType, String> {

    @Override
    public String convertToDatabaseColumn(EstadoCivilType valor) {
        return valor == null ? null : valor.name();
    }

    @Override
    public EstadoCivilType convertToEntityAttribute(String coluna) {
        return coluna == null ? null : EstadoCivilType.valueOf(coluna);
    }
}

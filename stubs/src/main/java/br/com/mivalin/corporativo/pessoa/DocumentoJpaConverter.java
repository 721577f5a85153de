// Stand-in for the maker's corporate module: stores DocumentoType by constant name.
package br.com.mivalin.corporativo.pessoa;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class DocumentoJpaConverter implements AttributeConverter<DocumentoType, String> {

    @Override
    public String convertToDatabaseColumn(DocumentoType valor) {
        return valor == null ? null : valor.name();
    }

    @Override
    public DocumentoType convertToEntityAttribute(String coluna) {
        return coluna == null ? null : DocumentoType.valueOf(coluna);
    }
}

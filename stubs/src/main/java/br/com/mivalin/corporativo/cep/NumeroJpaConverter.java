// Stand-in for the maker's corporate module: the ends of a CEP's number range are integers in the
// corporate base and text in Java, so that a number compares as a number; text that is not a number
// becomes null and matches nothing.
package br.com.mivalin.corporativo.cep;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class NumeroJpaConverter implements AttributeConverter<String, Integer> {

    @Override
    public Integer convertToDatabaseColumn(String numero) {
        return numero == null || !numero.trim().matches("\\d{1,9}") ? null : Integer.valueOf(numero.trim());
    }

    @Override
    public String convertToEntityAttribute(Integer numero) {
        return numero == null ? null : numero.toString();
    }
}

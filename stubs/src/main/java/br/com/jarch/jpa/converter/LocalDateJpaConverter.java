// Stand-in for the JArch framework's LocalDate converter: a LocalDate column as SQL DATE.
package br.com.jarch.jpa.converter;

import java.sql.Date;
import java.time.LocalDate;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class LocalDateJpaConverter implements AttributeConverter<LocalDate, Date> {

    @Override
    public Date convertToDatabaseColumn(LocalDate data) {
        return data == null ? null : Date.valueOf(data);
    }

    @Override
    public LocalDate convertToEntityAttribute(Date data) {
        return data == null ? null : data.toLocalDate();
    }
}

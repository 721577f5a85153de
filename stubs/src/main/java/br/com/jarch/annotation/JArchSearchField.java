// Stand-in for the JArch framework's search-field annotation: only the elements this project sets.
package br.com.jarch.annotation;

import br.com.jarch.util.type.FieldType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JArchSearchField {

    String field();

    String label();

    FieldType type();

    int row();

    int column();

    int span();
}

// Stand-in for the JArch framework's result-column annotation: only the elements this project sets.
package br.com.jarch.annotation;

import br.com.jarch.util.type.FieldType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PACKAGE)
public @interface JArchColumnDataTable {

    Class<?> classEntity();

    String field();

    String title();

    int width();

    FieldType type();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.PACKAGE)
    @interface List {
        JArchColumnDataTable[] value();
    }
}

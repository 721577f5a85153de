// Stand-in for the JArch framework's search-tab annotation: only the elements this project sets.
package br.com.jarch.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PACKAGE)
public @interface JArchSearchTab {

    int order();

    Class<?> classEntity();

    JArchSearchField[] searchFields() default {};

    JArchSearchFieldCombobox[] searchFieldComboboxes() default {};
}

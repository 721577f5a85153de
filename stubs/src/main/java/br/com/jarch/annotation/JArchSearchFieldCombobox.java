// Stand-in for the JArch framework's search-combobox annotation: only the elements this project sets.
package br.com.jarch.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JArchSearchFieldCombobox {

    String field();

    String label();

    String fieldItems();

    String fieldShow();

    int row();

    int column();

    int span();
}

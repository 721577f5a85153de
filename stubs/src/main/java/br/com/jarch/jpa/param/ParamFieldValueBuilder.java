// Stand-in for the JArch framework's filter builder: conditions on an entity's fields (dotted paths
// such as municipio.estado work) for ClientJpql.searchAllFilter.
package br.com.jarch.jpa.param;

import java.util.ArrayList;
import java.util.List;

public final class ParamFieldValueBuilder {

    private final List<ParamFieldValue> valores = new ArrayList<>();

    private ParamFieldValueBuilder() {
    }

    public static ParamFieldValueBuilder newInstance(Class<?> classeEntidade) {
        return new ParamFieldValueBuilder();
    }

    public ParamFieldValueBuilder addFieldValueEqual(String campo, Object valor) {
        valores.add(new ParamFieldValue(campo, "=", valor));
        return this;
    }

    /**
     * The field is larger than or equal to the value.
     */
    public ParamFieldValueBuilder addFieldValueLargerEqual(String campo, Object valor) {
        valores.add(new ParamFieldValue(campo, ">=", valor));
        return this;
    }

    /**
     * The field is less than or equal to the value.
     */
    public ParamFieldValueBuilder addFieldValueLessEqual(String campo, Object valor) {
        valores.add(new ParamFieldValue(campo, "<=", valor));
        return this;
    }

    public List<ParamFieldValue> build() {
        return List.copyOf(valores);
    }

    public static final class ParamFieldValue {

        public final String campo;
        public final String operador;
        public final Object valor;

        ParamFieldValue(String campo, String operador, Object valor) {
            this.campo = campo;
            this.operador = operador;
            this.valor = valor;
        }
    }
}

// Stand-in for the JArch framework's field types: the ones this project names.
package br.com.jarch.util.type;

public enum FieldType {
    NAME, CPFCNPJ, TYPE, EMAIL
}

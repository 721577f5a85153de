// Stand-in for the maker's corporate module: sex.
package br.com.mivalin.corporativo.pessoa;

public enum SexoType {
    MASCULINO, FEMININO
}

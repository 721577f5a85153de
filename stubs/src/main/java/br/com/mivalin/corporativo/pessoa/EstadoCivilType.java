// Stand-in for the maker's corporate module: marital status.
package br.com.mivalin.corporativo.pessoa;

public enum EstadoCivilType {
    SOLTEIRO, CASADO, DIVORCIADO, VIUVO
}

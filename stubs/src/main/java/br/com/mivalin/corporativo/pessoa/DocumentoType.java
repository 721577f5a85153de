// Stand-in for the maker's corporate module: identity document types.
package br.com.mivalin.corporativo.pessoa;

public enum DocumentoType {
    RG, CNH, PASSAPORTE
}

// Stand-in for the maker's commons module: which address the tax system (SIAT) uses, C (commercial) or R (residential).
package br.com.mivalin.commons.pessoa.jms.type;

public enum TipoEnderecoCobrancaPessoa {
    C, R
}

// Stand-in for the maker's commons module: natural person or company, as the tax system (SIAT) reads it.
package br.com.mivalin.commons.pessoa.jms.type;

public enum TipoPessoa {
    PF, PJ
}

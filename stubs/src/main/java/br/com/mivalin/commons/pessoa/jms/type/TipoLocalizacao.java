// Stand-in for the maker's commons module: where an address lies, as the tax system (SIAT) reads it.
package br.com.mivalin.commons.pessoa.jms.type;

public enum TipoLocalizacao {
    MUNURB
}

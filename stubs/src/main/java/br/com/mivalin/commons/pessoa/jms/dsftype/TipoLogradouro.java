// Stand-in for the maker's commons module: a street type sent to the tax system (SIAT) by name.
package br.com.mivalin.commons.pessoa.jms.dsftype;

import java.io.Serializable;

public class TipoLogradouro implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String nome;

    public TipoLogradouro(String nome) {
        this.nome = nome;
    }

    public String getNome() {
        return nome;
    }
}

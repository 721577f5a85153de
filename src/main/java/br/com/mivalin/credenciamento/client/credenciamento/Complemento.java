package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.mivalin.credenciamento.type.ComplementoType;

import java.io.Serializable;

/**
 * One row of an address complement, such as APARTAMENTO "101"; the address stores the rows joined
 * in one string.
 */
public class Complemento implements Serializable {

    private static final long serialVersionUID = -3021622190214484183L;

    private ComplementoType tipo;
    private String descricao;

    public Complemento() {
    }

    public Complemento(ComplementoType tipo, String descricao) {
        this.tipo = tipo;
        this.descricao = descricao;
    }

    public ComplementoType getTipo() {
        return tipo;
    }

    public void setTipo(ComplementoType tipo) {
        this.tipo = tipo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}

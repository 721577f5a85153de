package br.com.mivalin.credenciamento.client.parametro;

import br.com.mivalin.commons.rest.BoleanoType;

import java.io.Serializable;

import javax.inject.Inject;

public class ParametroManager implements Serializable {

    private static final long serialVersionUID = -3409906123406306190L;

    @Inject
    private ParametroFacade parametroFacade;

    /**
     * True when the tenant's value is S; a parameter not stored counts as N.
     */
    public boolean getParametroBoolean(String nome) {
        return BoleanoType.S.name().equals(parametroFacade.buscaParametro(nome, BoleanoType.N.name(), null));
    }
}

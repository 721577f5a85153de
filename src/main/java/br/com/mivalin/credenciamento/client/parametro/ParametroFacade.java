package br.com.mivalin.credenciamento.client.parametro;

import br.com.jarch.model.MultiTenant;

import java.io.Serializable;

import javax.inject.Inject;

public class ParametroFacade implements Serializable {

    private static final long serialVersionUID = 2806318049587924437L;

    @Inject
    private MultiTenant multiTenant;

    /**
     * The value stored for the parameter under the request's tenant, else valorPadrao. The
     * description says what the parameter is for; it takes no part in the lookup.
     */
    public String buscaParametro(String nome, String valorPadrao, String descricao) {
        return ParametroJpaqlBuilder.newInstance().where().equalsTo(ParametroEntity_.nome, nome).and()
                .equalsTo(ParametroEntity_.multiTenantId, multiTenant.get()).collect().singleOptional()
                .map(ParametroEntity::getValor).orElse(valorPadrao);
    }
}

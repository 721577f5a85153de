/*
 * Maps credenciamento.tb_parametro as name/value rows per tenant. ParametroFacade picks the single
 * row matching nome and the tenant, or falls back to a default. ParametroManager reads the value S
 * as true.
 */
package br.com.mivalin.credenciamento.client.parametro;

import br.com.mivalin.entity.UsuarioMultiTenantEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A named setting of one tenant, such as CREDENCIAMENTO_PRESENCIAL = S.
 */
@Entity
@Table(name = "tb_parametro", schema = "credenciamento")
public class ParametroEntity extends UsuarioMultiTenantEntity {

    private static final long serialVersionUID = -2779215263364004417L;

    @Id
    @Column(name = "id_parametro")
    private Long id;

    @Column(name = "nm_parametro")
    private String nome;

    /**
     * Text only. Boolean use compares it to the exact constant name S, so a lowercase s or a blank
     * counts as false.
     */
    @Column(name = "vl_parametro")
    private String valor;

    public Long getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public String getValor() {
        return valor;
    }
}

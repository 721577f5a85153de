/*
 * Maps credenciamento.tb_historicointegracaopessoa for reading. Only the key is mapped, so the
 * queries over it can select or count rows but read no other column.
 */
package br.com.mivalin.credenciamento.client.jms;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * History of a person's integration with SIAT, as HistoricoIntegracaoPessoaJpaqlBuilder queries it.
 */
@Entity
@Table(name = "tb_historicointegracaopessoa", schema = "credenciamento")
public class HistoricoIntegracaoPessoaEntity implements Serializable {

    private static final long serialVersionUID = 5384311412271465032L;

    /**
     * There is no generator and no setter, so in the code shown the id is only filled when JPA
     * loads a row.
     */
    @Id
    @Column(name = "id_historicointegracaopessoa")
    private Long id;

    public Long getId() {
        return id;
    }
}

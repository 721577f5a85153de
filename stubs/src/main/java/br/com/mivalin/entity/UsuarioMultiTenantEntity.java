// Stand-in for the maker's entity base: tenant id, id of the user who changed it last, and when.
// The filter tenant keeps the entities that extend it to one tenant's rows (ClientJpql switches it on).
package br.com.mivalin.entity;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.ParamDef;

@MappedSuperclass
@FilterDef(name = "tenant", parameters = @ParamDef(name = "multiTenantId", type = "long"), defaultCondition = "id_multitenant = :multiTenantId")
@Filter(name = "tenant")
public abstract class UsuarioMultiTenantEntity implements IUsuarioTenantEntity, Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "id_multitenant")
    private Long multiTenantId;

    @Column(name = "id_usuarioalteracao")
    private Long usuarioAlteracaoId;

    @Column(name = "dh_alteracao")
    private LocalDateTime dataHoraAlteracao;

    public Long getMultiTenantId() {
        return multiTenantId;
    }

    public void setMultiTenantId(Long multiTenantId) {
        this.multiTenantId = multiTenantId;
    }

    @Override
    public Long getUsuarioAlteracaoId() {
        return usuarioAlteracaoId;
    }

    @Override
    public void setUsuarioAlteracaoId(Long usuarioAlteracaoId) {
        this.usuarioAlteracaoId = usuarioAlteracaoId;
    }

    public LocalDateTime getDataHoraAlteracao() {
        return dataHoraAlteracao;
    }

    @Override
    public void setDataHoraAlteracao(LocalDateTime dataHoraAlteracao) {
        this.dataHoraAlteracao = dataHoraAlteracao;
    }
}

// Stand-in for the maker's entity contract: an entity stamped with its tenant and its last editor.
package br.com.mivalin.entity;

import java.time.LocalDateTime;

public interface IUsuarioTenantEntity {

    Long getUsuarioAlteracaoId();

    void setUsuarioAlteracaoId(Long usuarioAlteracaoId);

    void setDataHoraAlteracao(LocalDateTime dataHoraAlteracao);
}

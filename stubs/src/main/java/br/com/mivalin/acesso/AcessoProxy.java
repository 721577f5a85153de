// Stand-in for the maker's access-control service, which no registry serves: keeps each user's
// granted profiles in memory and logs every grant and revocation.
package br.com.mivalin.acesso;

import br.com.jarch.util.LogUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class AcessoProxy {

    private final Map<Long, Set<String>> perfisPorUsuario = new ConcurrentHashMap<>();

    public void adicionaPerfil(Long multiTenantId, UsuarioTO usuario, PerfilTO perfil) {
        perfisPorUsuario.computeIfAbsent(usuario.getId(), id -> new HashSet<>()).add(perfil.getNome());
        LogUtils.generate("Perfil " + perfil.getNome() + " concedido ao usuário " + usuario.getId() + " (" + usuario.getNome() + ") no tenant " + multiTenantId);
    }

    public void removePerfil(Long multiTenantId, UsuarioTO usuario, PerfilTO perfil) {
        perfisPorUsuario.getOrDefault(usuario.getId(), new HashSet<>()).remove(perfil.getNome());
        LogUtils.generate("Perfil " + perfil.getNome() + " retirado do usuário " + usuario.getId() + " (" + usuario.getNome() + ") no tenant " + multiTenantId);
    }
}

// Stand-in for the JArch framework's query client: JPQL on one entity, with parameters, on the
// container's EntityManager. The entity's alias is its JPA entity name with the first letter in lower
// case (EconomicoU gives economicoU). One instance builds one query: where, equalsTo, and, jpql and
// collect add to it, then single, singleOptional, list or exists run it. When the request has a tenant
// (MultiTenant), the query runs with the Hibernate filter tenant on.
package br.com.jarch.jpa.api;

import br.com.jarch.jpa.param.ParamFieldValueBuilder.ParamFieldValue;
import br.com.jarch.model.MultiTenant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.enterprise.inject.spi.CDI;
import javax.persistence.EntityManager;
import javax.persistence.NonUniqueResultException;
import javax.persistence.TypedQuery;
import javax.persistence.metamodel.SingularAttribute;

import org.hibernate.Session;

public class ClientJpql<E> {

    private final Class<E> classeEntidade;
    private final List<String> condicoes = new ArrayList<>();
    private final Map<String, Object> parametros = new HashMap<>();

    public ClientJpql(Class<E> classeEntidade) {
        this.classeEntidade = classeEntidade;
    }

    public E find(Object id) {
        return entityManager().find(classeEntidade, id);
    }

    public List<E> searchAll() {
        return list();
    }

    public List<E> searchAllFilter(List<ParamFieldValue> filtros) {
        filtros.forEach(filtro -> condicao(filtro.campo, filtro.operador, filtro.valor));
        return list();
    }

    public ClientJpql<E> where() {
        return this;
    }

    public ClientJpql<E> equalsTo(SingularAttribute<? super E, ?> atributo, Object valor) {
        return condicao(atributo.getName(), "=", valor);
    }

    public ClientJpql<E> and() {
        return this;
    }

    public ClientJpql<E> jpql(String trecho) {
        condicoes.add(trecho);
        return this;
    }

    public ClientJpql<E> collect() {
        return this;
    }

    public E single() {
        return query().getSingleResult();
    }

    public Optional<E> singleOptional() {
        List<E> resultado = query().setMaxResults(2).getResultList();
        if (resultado.size() > 1) {
            throw new NonUniqueResultException(classeEntidade.getSimpleName() + ": mais de um resultado");
        }
        return resultado.stream().findFirst();
    }

    public List<E> list() {
        return query().getResultList();
    }

    public boolean exists() {
        return !query().setMaxResults(1).getResultList().isEmpty();
    }

    private ClientJpql<E> condicao(String campo, String operador, Object valor) {
        if (valor == null) {
            condicoes.add(alias() + "." + campo + " IS NULL");
        } else {
            String parametro = "p" + parametros.size();
            condicoes.add(alias() + "." + campo + " " + operador + " :" + parametro);
            parametros.put(parametro, valor);
        }
        return this;
    }

    private String nomeEntidade() {
        return entityManager().getMetamodel().entity(classeEntidade).getName();
    }

    private String alias() {
        String nome = nomeEntidade();
        return Character.toLowerCase(nome.charAt(0)) + nome.substring(1);
    }

    private TypedQuery<E> query() {
        String alias = alias();
        StringBuilder jpql = new StringBuilder("SELECT ").append(alias).append(" FROM ").append(nomeEntidade()).append(' ').append(alias);
        if (!condicoes.isEmpty()) {
            jpql.append(" WHERE ").append(String.join(" AND ", condicoes));
        }
        TypedQuery<E> query = sessao().createQuery(jpql.toString(), classeEntidade);
        parametros.forEach(query::setParameter);
        return query;
    }

    /**
     * The session behind the container's EntityManager, where the filter is switched on and the
     * query then runs: outside a transaction each call on the EntityManager may get another session.
     */
    private static Session sessao() {
        Session sessao = entityManager().unwrap(Session.class);
        Long tenant = CDI.current().select(MultiTenant.class).get().get();
        if (tenant != null) {
            sessao.enableFilter("tenant").setParameter("multiTenantId", tenant);
        }
        return sessao;
    }

    private static EntityManager entityManager() {
        return CDI.current().select(EntityManager.class).get();
    }
}

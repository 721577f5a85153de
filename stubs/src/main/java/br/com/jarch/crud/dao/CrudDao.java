// Stand-in for the JArch framework's DAO base: persists and merges an entity in a transaction.
package br.com.jarch.crud.dao;

import java.io.Serializable;

import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.transaction.Transactional;

public abstract class CrudDao<E> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Inject
    private EntityManager entityManager;

    @Transactional
    public void persist(E entidade) {
        entityManager.persist(entidade);
    }

    @Transactional
    public E merge(E entidade) {
        return entityManager.merge(entidade);
    }
}

// Stand-in for the JArch framework's EntityManager producer: the container's persistence context.
package br.com.jarch.jpa.api;

import javax.enterprise.inject.Produces;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class EntityManagerProducer {

    @Produces
    @PersistenceContext
    private EntityManager entityManager;
}

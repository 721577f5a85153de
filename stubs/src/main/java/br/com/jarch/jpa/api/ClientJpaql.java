// Stand-in for the JArch framework's query client under its other name: the same as ClientJpql.
package br.com.jarch.jpa.api;

public class ClientJpaql<E> extends ClientJpql<E> {

    public ClientJpaql(Class<E> classeEntidade) {
        super(classeEntidade);
    }
}

// Stand-in for the JArch framework's query client factory.
package br.com.jarch.jpa.api;

public final class ClientJpaqlBuilder {

    private ClientJpaqlBuilder() {
    }

    public static <E> ClientJpaql<E> newInstance(Class<E> classeEntidade) {
        return new ClientJpaql<>(classeEntidade);
    }
}

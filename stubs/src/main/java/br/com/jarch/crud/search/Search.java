// Stand-in for the JArch framework's search base; this project calls none of its members.
package br.com.jarch.crud.search;

import java.io.Serializable;

public abstract class Search<E> implements Serializable {

    private static final long serialVersionUID = 1L;
}

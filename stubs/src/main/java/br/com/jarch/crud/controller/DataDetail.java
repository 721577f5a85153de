// Stand-in for the JArch framework's detail-controller base; this project calls none of its members.
package br.com.jarch.crud.controller;

import java.io.Serializable;

public abstract class DataDetail<E> implements Serializable {

    private static final long serialVersionUID = 1L;
}

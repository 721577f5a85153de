// Stand-in for the maker's commons module: yes/no as stored in parameters.
package br.com.mivalin.commons.rest;

public enum BoleanoType {
    S, N
}

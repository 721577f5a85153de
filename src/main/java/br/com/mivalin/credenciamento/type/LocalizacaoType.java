/*
 * Five bare constants with no fields; only names and ordinals distinguish them.
 */
package br.com.mivalin.credenciamento.type;

public enum LocalizacaoType {
    INT, NAC, MUN, MUNURB, MUNRUR
}

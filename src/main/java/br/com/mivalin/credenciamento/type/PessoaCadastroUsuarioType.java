/*
 * Two bare constants; TypeAction labels them through keys ending in .PF.label and .PJ.label.
 */
package br.com.mivalin.credenciamento.type;

public enum PessoaCadastroUsuarioType {
    PF,PJ
}

/*
 * Gives each of the four constants a one-letter sigla and a bundle key. siglaParaEnumerado
 * converts a stored letter back to its constant, getDescricao resolves the key on each call, and
 * getCollection returns all four in declaration order.
 */
package br.com.mivalin.credenciamento.type;

import br.com.jarch.util.BundleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

public enum SituacaoCadastroUsuarioType {

    PENDENTE ("P", "label.pendente"),
    CREDENCIADO ("C", "label.credenciado"),
    INDEFERIDO ("I", "label.indeferido"),
    DESCREDENCIADO ("D", "label.descredenciado");

    private String sigla;
    private String descricao;

    SituacaoCadastroUsuarioType(String sigla, String descricao) {
        this.sigla = sigla;
        this.descricao = descricao;
    }
    /**
     * Obter descrição
     * @return Descrição
     */
    public String getDescricao() {
        return BundleUtils.messageBundle(descricao);
    }
    /**
     * Obter sigla
     * @return Sigla
     */
    public String getSigla() {
        return sigla;
    }

    public static SituacaoCadastroUsuarioType siglaParaEnumerado(String sigla) {
        // The four siglas all differ, so findAny can match at most one constant: "I" yields
        // INDEFERIDO, while an unknown letter or null yields null.
        return Arrays.stream(SituacaoCadastroUsuarioType.values()).filter(m -> m.getSigla().equals(sigla)).findAny().orElse(null);
    }

    public static Collection<SituacaoCadastroUsuarioType> getCollection() {
        return Arrays.stream(values()).collect(Collectors.toCollection(ArrayList::new));
    }

}

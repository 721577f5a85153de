/*
 * Maps each constant to a one-letter sigla and a bundle key. siglaParaEnumerado turns a stored
 * sigla back into a constant, and getDescricao resolves the key to text at call time.
 */
package br.com.mivalin.credenciamento.type;

import br.com.jarch.util.BundleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

public enum EnderecoEntregaType {

    RESIDENCIAL ("R", "label.residencial"),
    COMERCIAL ("C", "label.comercial");

    private String sigla;
    private String descricao;

    EnderecoEntregaType(String sigla, String descricao) {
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

    public static EnderecoEntregaType siglaParaEnumerado(String sigla) {
        // equals runs on the constant's sigla, so a null argument gives null instead of an
        // exception; matching is case-sensitive, so "C" gives COMERCIAL but "c" gives null.
        return Arrays.stream(EnderecoEntregaType.values()).filter(m -> m.getSigla().equals(sigla)).findAny().orElse(null);
    }

    public static Collection<EnderecoEntregaType> getCollection() {
        return Arrays.stream(values()).collect(Collectors.toCollection(ArrayList::new));
    }

}

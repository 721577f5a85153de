/*
 * Pairs each constant with a sigla identical to its own name and a bundle key. siglaParaEnumerado
 * looks constants up by that sigla, and getDescricao resolves the key to text on each call.
 */
package br.com.mivalin.credenciamento.type;

import br.com.jarch.util.BundleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

/**
 * PROPRIETARIO and AUTONOMO share the label key "label.autonomo".
 */
public enum VinculoCadastroType {

    /**
     * Because every sigla equals the constant name, siglaParaEnumerado("EMPRESA") returns EMPRESA
     * just as valueOf would, but an unknown name gives null rather than an
     * IllegalArgumentException.
     */
    PROPRIETARIO ("PROPRIETARIO", "label.autonomo"),
    AUTONOMO ("AUTONOMO", "label.autonomo"),
    EMPRESA ("EMPRESA", "label.empresa"),
    SOCIO_ADMINISTRADOR ("SOCIO_ADMINISTRADOR", "label.socioAdministrador"),
    PESSOA ("PESSOA", "label.pessoa");

    private String sigla;
    private String descricao;

    VinculoCadastroType(String sigla, String descricao) {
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

    public static VinculoCadastroType siglaParaEnumerado(String sigla) {
        // Null when nothing matches, including for null input.
        return Arrays.stream(values()).filter(m -> m.getSigla().equals(sigla)).findAny().orElse(null);
    }

    /**
     * Returns a fresh ArrayList of all five constants in declaration order.
     */
    public static Collection<VinculoCadastroType> getCollection() {
        return Arrays.stream(values()).collect(Collectors.toCollection(ArrayList::new));
    }

}

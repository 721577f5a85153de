/*
 * Pairs each constant with a message-bundle key rather than display text, and turns the key into
 * text only when getDescricao is called. getCollection gives every constant in declaration order
 * for callers that need a collection instead of an array.
 */
package br.com.mivalin.credenciamento.type;

import br.com.jarch.util.BundleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

public enum ComplementoType {

    ANDAR ("label.andar"),
    ANEXO ("label.anexo"),
    APARTAMENTO ("label.apartamento"),
    ARMAZEM ("label.armazem"),
    BANCA ("label.banca"),
    BARRACAO ("label.barracao"),
    BLOCO ("label.bloco"),
    BOX ("label.box"),
    CAIS ("label.cais"),
    CAIXA_POSTAL ("label.caixaPostal"),
    CASA ("label.casa"),
    COMPLEMENTO ("label.complemento"),
    CONDOMINIO ("label.condominio"),
    CONJUNTO ("label.conjunto"),
    EDIFICIO ("label.edificio"),
    FUNDOS ("label.fundos"),
    GALPAO ("label.galpao"),
    GARAGEM ("label.garagem"),
    LETRA ("label.letra"),
    LOJA ("label.loja"),
    LOTE ("label.lote"),
    MEZANINO ("label.mezanino"),
    NIVEL ("label.nivel"),
    PAVILHAO ("label.pavilhao"),
    PAVIMENTO ("label.pavimento"),
    PILOTIS ("label.pilotis"),
    QUADRA ("label.quadra"),
    QUILOMETRO ("label.quilometro"),
    QUIOSQUE ("label.quiosque"),
    SALA ("label.sala"),
    SETOR ("label.setor"),
    SOBRELOJA ("label.sobreloja"),
    STAND ("label.stand"),
    SUBSOLO ("label.subsolo"),
    TERREO ("label.terreo");

    /**
     * Holds a key such as label.andar; the resolved text is never stored here.
     */
    private String descricao;

    ComplementoType(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Obter descrição
     * @return Descrição
     */
    public String getDescricao() {
        // The lookup runs on every call, so the returned text follows whatever bundle BundleUtils
        // resolves at that moment.
        return BundleUtils.messageBundle(this.descricao);
    }

    public static Collection<ComplementoType> getCollection() {
        // Builds a new ArrayList on each call, so callers may add or remove elements without
        // affecting other callers or values().
        return Arrays.stream(values()).collect(Collectors.toCollection(ArrayList::new));
    }

}

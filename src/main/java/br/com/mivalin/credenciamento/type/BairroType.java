/*
 * Lists bare constants with no fields or methods, so each value is identified by its name alone.
 * TypeAction.getEnumList can label them through keys such as
 * br.com.mivalin.credenciamento.type.BairroType.VILA.label.
 */
package br.com.mivalin.credenciamento.type;

public enum BairroType {

    BAIRRO,
    PARQUE,
    CONJUNTO,
    VILA,
    ZONA_RURAL,
    RESIDENC,
    LOTEAMENTO,
    DISTRITO,
    BOSQUE,
    CANTEIRO,
    CHACARA,
    CONDOMINIO,
    DESMEMBRAMENTO,
    EDIFICIO,
    FAVELA,
    FAZENDA,
    GLEBA,
    GRANJA,
    HORTO,
    JARDIM,
    NAO_CARREGADO,
    NUCLEO,
    PARTE,
    PORTAL,
    PROXIMO,
    RECREIO,
    RESIDENCIAL,
    RETIRO,
    SETOR,
    SITIO,
    TROPICAL,
    VIVENDAS

}

/*
 * Wraps a list of CEP entities for a PrimeFaces table with row selection. Each row is keyed by the
 * string form of its id, and a key is turned back into its row by scanning the wrapped list.
 */
package br.com.mivalin.credenciamento.presolicitaracesso;

import br.com.mivalin.corporativo.cep.CepCorporativoUEntity;

import java.util.List;

import javax.faces.model.ListDataModel;

import org.primefaces.model.SelectableDataModel;

public class CepDataModel extends ListDataModel<CepCorporativoUEntity> implements SelectableDataModel<CepCorporativoUEntity> {

    /**
     * The list is kept as the wrapped data, and getRowData later casts it back to List.
     */
    public CepDataModel(List<CepCorporativoUEntity> cepCorporativoUEntities) {
        super(cepCorporativoUEntities);
    }

    @Override
    public String getRowKey(CepCorporativoUEntity cep) {
        return cep.getId().toString();
    }

    /**
     * Scans the whole list in linear time. Returns null when no row's id matches the key, for
     * example after the list has been replaced.
     */
    @Override
    public CepCorporativoUEntity getRowData(String rowKey) {
        return ((List<CepCorporativoUEntity>) getWrappedData()).stream().filter(cep -> cep.getId().toString().equals(rowKey)).findAny().orElse(null);
    }

}

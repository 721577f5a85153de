/*
 * View-scoped backing bean for a postal-code lookup screen. The user picks a state, which reloads
 * the municipality list. Any state, municipality, street type, street name and number that are
 * filled in become equality or range conditions on a CEP search. A row picked in the result table
 * becomes the current cep, which submit then logs. All fields live as long as the JSF view, so
 * they carry across the page's AJAX requests.
 */
package br.com.mivalin.credenciamento.presolicitaracesso;

import br.com.mivalin.corporativo.cep.CepCorporativoUEntity;
import br.com.mivalin.corporativo.cep.CepCorporativoUEntity_;
import br.com.mivalin.corporativo.cep.CepCorporativoUFachada;
import br.com.mivalin.corporativo.estado.EstadoCorporativoUEntity;
import br.com.mivalin.corporativo.estado.EstadoCorporativoUFachada;
import br.com.mivalin.corporativo.logradouro.TipoLogradouroCorporativoUEntity;
import br.com.mivalin.corporativo.logradouro.TipoLogradouroCorporativoUFachada;
import br.com.mivalin.corporativo.municipio.MunicipioCorporativoUEntity;
import br.com.mivalin.corporativo.municipio.MunicipioCorporativoUEntity_;
import br.com.mivalin.corporativo.municipio.MunicipioCorporativoUFachada;
import br.com.jarch.jpa.param.ParamFieldValueBuilder;
import br.com.jarch.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

import org.primefaces.event.SelectEvent;

@Named
@ViewScoped
public class CepAction implements Serializable {

    private static final long serialVersionUID = 2237934092788948082L;
    /**
     * Row picked in the results, set by onRowSelect or by the setter.
     */
    private CepCorporativoUEntity cep;
    private EstadoCorporativoUEntity estado;
    private MunicipioCorporativoUEntity municipio;
    private TipoLogradouroCorporativoUEntity tipoLogradouro;

    private String logradouro;
    private String numero;

    private Collection<CepCorporativoUEntity> listaCep;
    private Collection<EstadoCorporativoUEntity> listaEstado;
    private Collection<MunicipioCorporativoUEntity> listaMunicipio;
    private Collection<TipoLogradouroCorporativoUEntity> listaTipoLogradouro;
    private transient CepDataModel cepDataModel;

    /**
     * Transient, so the injected facade is not written out when the view-scoped bean is
     * serialized.
     */
    @Inject
    private transient CepCorporativoUFachada cepCorporativoUFachada;

    @Inject
    private transient MunicipioCorporativoUFachada municipioCorporativoUFachada;

    @Inject
    private transient EstadoCorporativoUFachada estadoCorporativoUFachada;

    @Inject
    private transient TipoLogradouroCorporativoUFachada tipoLogradouroCorporativoUFachada;

    @PostConstruct
    public void init() {
        listaEstado = estadoCorporativoUFachada.getClientJpql().searchAll();
        listaTipoLogradouro = tipoLogradouroCorporativoUFachada.getClientJpql().searchAll();
    }

    /**
     * Clears the chosen municipality first, because it may not belong to the newly chosen state.
     * With no state, the filter has no condition and every municipality is loaded.
     */
    public void pesquisaMunicipio() {
        municipio = null;
        ParamFieldValueBuilder paramFieldValueBuilder = ParamFieldValueBuilder.newInstance(MunicipioCorporativoUEntity.class);
        if (estado != null) {
            paramFieldValueBuilder.addFieldValueEqual(MunicipioCorporativoUEntity_.estado.getName(), estado);
        }
        listaMunicipio = municipioCorporativoUFachada.getClientJpql().searchAllFilter(paramFieldValueBuilder.build());
    }

    /**
     * Each non-null field adds one condition. With every field null, the search runs with no
     * conditions.
     */
    public void pesquisa() {
        ParamFieldValueBuilder paramFieldValueBuilder = ParamFieldValueBuilder.newInstance(CepCorporativoUEntity.class);
        if (estado != null) {
            // The state is filtered through the municipality's relation with a dotted path,
            // because a CEP reaches its state only through its municipality.
            paramFieldValueBuilder.addFieldValueEqual("municipio.estado", estado);
        }
        if (municipio != null) {
            paramFieldValueBuilder.addFieldValueEqual(CepCorporativoUEntity_.municipio.getName(), municipio);
        }
        if (tipoLogradouro != null) {
            paramFieldValueBuilder.addFieldValueEqual(CepCorporativoUEntity_.tipoLogradouro.getName(), tipoLogradouro);
        }
        if (logradouro != null) {
            paramFieldValueBuilder.addFieldValueEqual(CepCorporativoUEntity_.nomeLogradouro.getName(), logradouro);
        }
        // Number is a String and bounds both numeroInicial and numeroFinal, so a CEP matches only
        // when its number range holds the value given: numeroInicial <= numero <= numeroFinal.
        if (numero != null) {
            paramFieldValueBuilder.addFieldValueLessEqual(CepCorporativoUEntity_.numeroInicial.getName(), numero);
            paramFieldValueBuilder.addFieldValueLargerEqual(CepCorporativoUEntity_.numeroFinal.getName(), numero);
        }
        // Copies the result into a List so the table gets an indexed collection.
        listaCep = cepCorporativoUFachada.getClientJpql().searchAllFilter(paramFieldValueBuilder.build()).stream().collect(Collectors.toList());
        cepDataModel = new CepDataModel(new ArrayList<>(listaCep));
    }

    public void submit() {
        if (cep != null) {
            LogUtils.generate(cep.toString());
        }
    }

    /**
     * Called by the PrimeFaces table on row selection. The event object is the row entity.
     */
    public void onRowSelect(SelectEvent event) {
        cep = (CepCorporativoUEntity) event.getObject();
    }

    public CepCorporativoUEntity getCep() {
        return cep;
    }

    public void setCep(CepCorporativoUEntity cep) {
        this.cep = cep;
    }

    public Collection<EstadoCorporativoUEntity> getListaEstado() {
        return listaEstado;
    }

    public void setListaEstado(Collection<EstadoCorporativoUEntity> listaEstado) {
        this.listaEstado = listaEstado;
    }

    public Collection<MunicipioCorporativoUEntity> getListaMunicipio() {
        return listaMunicipio;
    }

    public void setListaMunicipio(Collection<MunicipioCorporativoUEntity> listaMunicipio) {
        this.listaMunicipio = listaMunicipio;
    }

    public EstadoCorporativoUEntity getEstado() {
        return estado;
    }

    public void setEstado(EstadoCorporativoUEntity estado) {
        this.estado = estado;
    }

    public MunicipioCorporativoUEntity getMunicipio() {
        return municipio;
    }

    public void setMunicipio(MunicipioCorporativoUEntity municipio) {
        this.municipio = municipio;
    }

    public TipoLogradouroCorporativoUEntity getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(TipoLogradouroCorporativoUEntity tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
    }

    public Collection<TipoLogradouroCorporativoUEntity> getListaTipoLogradouro() {
        return listaTipoLogradouro;
    }

    public void setListaTipoLogradouro(Collection<TipoLogradouroCorporativoUEntity> listaTipoLogradouro) {
        this.listaTipoLogradouro = listaTipoLogradouro;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public CepDataModel getCepDataModel() {
        return cepDataModel;
    }

    public Collection<CepCorporativoUEntity> getListaCep() {
        return listaCep;
    }

    public void setListaCep(Collection<CepCorporativoUEntity> listaCep) {
        this.listaCep = listaCep;
    }

}

/*
 * Exposes a view-scoped named bean that takes the simple name of an enum in this package and loads
 * it by reflection. It returns one TypeVO per constant, holding the constant's name, a bundle key
 * built from it, and the text that key resolves to.
 */
package br.com.mivalin.credenciamento.type;

import br.com.jarch.util.BundleUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.faces.view.ViewScoped;
import javax.inject.Named;

@Named
@ViewScoped
public class TypeAction implements Serializable {

    private static final long serialVersionUID = -2470788963145825984L;

    public List<TypeVO> getEnumList(String nomeEnum) throws Exception {
        var nomeCompletoEnum = "br.com.mivalin.credenciamento.type.".concat(nomeEnum);

        var typeVOList = new ArrayList<TypeVO>();

        // A name not found in this package makes Class.forName throw ClassNotFoundException, which
        // the method passes on to its caller.
        var enumClass = Class.forName(nomeCompletoEnum);
        var enumConstants = enumClass.getEnumConstants();
        for (Object object : enumConstants) {
            var value = object.toString();
            var typeVO = new TypeVO();
            // Chave no formato <enum completo>.<valor>.label
            var chaveBundle = nomeCompletoEnum.concat(".").concat(value).concat(".").concat("label");
            typeVO.setChaveBundle(chaveBundle);
            var messageBundle = BundleUtils.messageBundle(chaveBundle);
            typeVO.setStringBundle(messageBundle);
            typeVO.setValue(value);
            typeVOList.add(typeVO);
        }

        return typeVOList;
    }

}

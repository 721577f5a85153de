/*
 * Maps SituacaoCadastroUsuarioType attributes to their sigla string column and back through
 * siglaParaEnumerado. Null becomes null in both directions.
 */
package br.com.mivalin.credenciamento.client.credenciamento;

import br.com.mivalin.credenciamento.type.SituacaoCadastroUsuarioType;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter(autoApply = true)
public class SituacaoCadastroUsuarioJpaConverter implements AttributeConverter<SituacaoCadastroUsuarioType, String> {

    @Override
    public String convertToDatabaseColumn(SituacaoCadastroUsuarioType valueEnum) {
        if (valueEnum == null) {
            return null;
        }
        return valueEnum.getSigla();
    }

    @Override
    public SituacaoCadastroUsuarioType convertToEntityAttribute(String valueDataBase) {
        if (valueDataBase == null) {
            return null;
        }
        return SituacaoCadastroUsuarioType.siglaParaEnumerado(valueDataBase);
    }
}

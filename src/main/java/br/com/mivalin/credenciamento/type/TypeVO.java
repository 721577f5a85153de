package br.com.mivalin.credenciamento.type;

/**
 * VO para o recurso que ira obter o bundle de qualquer Enum do pacote de types.
 *
 */
public class TypeVO {

    /**
     * O valor da opcao do Enum.
     */
    private String value;

    /**
     * A propriedade de identificacao do bundle. <br/>
     * Exemplo: {@code br.com.mivalin.credenciamento.type.PessoaCadastroUsuarioType.PF.label}
     */
    private String chaveBundle;

    /**
     * O valor cadastrado no bundle.
     */
    private String stringBundle;

    /**
     *
     * @return A propriedade {@code value} da classe {@code TypeVO}.
     */
    public String getValue() {
        // Constant name as given by toString(), for example "PF".
        return value;
    }

    /**
     *
     * @param value A propriedade {@code value} da classe {@code TypeVO}.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     *
     * @return A propriedade {@code chaveBundle} da classe {@code TypeVO}.
     */
    public String getChaveBundle() {
        // Fully qualified enum name, constant name and ".label", joined by dots.
        return chaveBundle;
    }

    /**
     *
     * @param chaveBundle A propriedade {@code chaveBundle} da classe {@code TypeVO}.
     */
    public void setChaveBundle(String chaveBundle) {
        this.chaveBundle = chaveBundle;
    }

    /**
     *
     * @return A propriedade {@code stringBundle} da classe {@code TypeVO}.
     */
    public String getStringBundle() {
        // Text resolved from the bundle for chaveBundle when the list was built; it is not
        // refreshed afterwards.
        return stringBundle;
    }

    /**
     *
     * @param stringBundle A propriedade {@code stringBundle} da classe {@code TypeVO}.
     */
    public void setStringBundle(String stringBundle) {
        this.stringBundle = stringBundle;
    }

}

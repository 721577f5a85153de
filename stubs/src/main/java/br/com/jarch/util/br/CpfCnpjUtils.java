// Stand-in for the JArch framework's CPF/CNPJ helper: check digits, formatting and unformatting.
package br.com.jarch.util.br;

public final class CpfCnpjUtils {

    private CpfCnpjUtils() {
    }

    /**
     * True when the digits form a CPF (11) or CNPJ (14) whose check digits are right; a run of one
     * repeated digit is refused.
     */
    public static boolean valida(String cpfCnpj) {
        String digitos = tiraFormatacao(cpfCnpj);
        if (digitos == null || digitos.chars().distinct().count() == 1) {
            return false;
        }
        if (digitos.length() == 11) {
            return confere(digitos, new int[] {10, 9, 8, 7, 6, 5, 4, 3, 2}, new int[] {11, 10, 9, 8, 7, 6, 5, 4, 3, 2});
        }
        return digitos.length() == 14
                && confere(digitos, new int[] {5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2}, new int[] {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2});
    }

    private static boolean confere(String digitos, int[] pesos1, int[] pesos2) {
        return digito(digitos, pesos1) == digitos.charAt(pesos1.length) - '0'
                && digito(digitos, pesos2) == digitos.charAt(pesos2.length) - '0';
    }

    private static int digito(String digitos, int[] pesos) {
        int soma = 0;
        for (int i = 0; i < pesos.length; i++) {
            soma += (digitos.charAt(i) - '0') * pesos[i];
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }

    /**
     * 000.000.000-00 for a CPF, 00.000.000/0000-00 for a CNPJ; anything else comes back as given.
     */
    public static String formataCpfCnpj(String cpfCnpj) {
        String digitos = tiraFormatacao(cpfCnpj);
        if (digitos != null && digitos.length() == 11) {
            return digitos.replaceFirst("(\\d{3})(\\d{3})(\\d{3})(\\d{2})", "$1.$2.$3-$4");
        }
        if (digitos != null && digitos.length() == 14) {
            return digitos.replaceFirst("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})", "$1.$2.$3/$4-$5");
        }
        return cpfCnpj;
    }

    public static String tiraFormatacao(String cpfCnpj) {
        return cpfCnpj == null ? null : cpfCnpj.replaceAll("\\D", "");
    }
}

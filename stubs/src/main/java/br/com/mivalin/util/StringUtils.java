// Stand-in for the maker's string helper.
package br.com.mivalin.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String texto) {
        return texto == null || texto.isEmpty();
    }
}

// Stand-in for the maker's text helper: the tax system's (SIAT) form of a text, upper case without accents.
package utils;

import java.text.Normalizer;
import java.util.Locale;

public final class MaiusculoSemAcentoUtils {

    private MaiusculoSemAcentoUtils() {
    }

    public static String padraoSiat(String texto) {
        if (texto == null) {
            return null;
        }
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
    }
}

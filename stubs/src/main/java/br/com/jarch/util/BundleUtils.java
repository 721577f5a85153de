// Stand-in for the JArch framework's bundle helper: reads the project's message bundle (messages).
package br.com.jarch.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * The text of the key, or the key itself when the bundle lacks it.
     */
    public static String messageBundle(String chave) {
        try {
            return ResourceBundle.getBundle("messages").getString(chave);
        } catch (MissingResourceException e) {
            return chave;
        }
    }
}

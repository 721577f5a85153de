// Stand-in for the JArch framework's logging helper, on java.util.logging.
package br.com.jarch.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogUtils {

    private static final Logger LOGGER = Logger.getLogger("br.com.mivalin.credenciamento");

    private LogUtils() {
    }

    public static void generate(String mensagem) {
        LOGGER.info(mensagem);
    }

    public static void generate(Throwable erro) {
        LOGGER.log(Level.SEVERE, erro.getMessage(), erro);
    }
}

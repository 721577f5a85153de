// Stand-in for the maker's date helper: dates written as dd/MM/yyyy.
package utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class DateUtils {

    private static final DateTimeFormatter FORMATO = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private DateUtils() {
    }

    public static LocalDate stringToLocalDate(String data) {
        return LocalDate.parse(data, FORMATO);
    }
}

/*
 * Static helper that turns epoch milliseconds into text. It builds a new SimpleDateFormat on each
 * call, so no formatter is shared between threads.
 */
package vn.com.oblenex.lite.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats epoch milliseconds with a SimpleDateFormat pattern in the default time zone, e.g.
     * "dd/MM/yyyy" or "HH:mm".
     */
    public static String longToDateString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}

/*
 * Holds input checks; the ID check tests format, then birth date, then check digit, returning
 * false at the first failure.
 */
package base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Input checks.
 */
public class ValidationUtils {
    /**
     * Weight of each of the first 17 digits, matched by index.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11: remainder 0 gives 1, 2 gives X, 10 gives 2.
     */
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * A mainland resident ID number: 18 characters, seventeen digits then a digit or X, a real
     * birth date (yyyyMMdd at 7-14, from 1900 to today) and the ISO 7064 MOD 11-2 check digit.
     */
    public static boolean isValidIdNumber(String idNumber) {
        if (idNumber == null) {
            return false;
        }
        // Surrounding spaces are ignored and a lowercase x is accepted.
        String id = idNumber.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing, so 20230230 is rejected and not rolled over to 2 March.
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(birth);
            if (calendar.get(Calendar.YEAR) < 1900 || birth.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Subtracting '0' gives each digit's value; X can only be at index 17, which this loop
            // never reads.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}

/*
 * Unit tests that pin down isValidIdNumber: seventeen digits followed by a check character that is
 * a digit or X in either case and must match, and the eight characters after the first six read as
 * year, month and day, which must form a real date, rejected as early as 1899 and as late as 2099.
 */
package base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilsTest {

    @Test
    public void aWellFormedNumberWithItsCheckDigitPasses() {
        assertTrue(ValidationUtils.isValidIdNumber("330106198503150016"));
        assertTrue(ValidationUtils.isValidIdNumber("11010519491231002X"));
        assertTrue(ValidationUtils.isValidIdNumber("11010519491231002x"));
    }

    @Test
    public void aWrongCheckDigitFails() {
        assertFalse(ValidationUtils.isValidIdNumber("330106198503150017"));
        assertFalse(ValidationUtils.isValidIdNumber("110105194912310021"));
    }

    @Test
    public void anythingButSeventeenDigitsAndADigitOrXFails() {
        // Seventeen characters, nineteen, the fifteen-digit form and a letter other than X in
        // place of a digit are all rejected.
        assertFalse(ValidationUtils.isValidIdNumber("33010619850315001"));
        assertFalse(ValidationUtils.isValidIdNumber("3301061985031500160"));
        assertFalse(ValidationUtils.isValidIdNumber("330106850315001"));
        assertFalse(ValidationUtils.isValidIdNumber("3301061985031500A6"));
    }

    @Test
    public void theBirthDateMustBeARealPastDate() {
        // each with its right check digit: 29 Feb 2000, 29 Feb 2001, month 13, 1899, 2099
        assertTrue(ValidationUtils.isValidIdNumber("110105200002290013"));
        // The first is valid only because 2000 is a leap year; the same day in 2001 does not
        // exist.
        assertFalse(ValidationUtils.isValidIdNumber("110105200102290010"));
        assertFalse(ValidationUtils.isValidIdNumber("11010519851301001X"));
        assertFalse(ValidationUtils.isValidIdNumber("110105189912310015"));
        assertFalse(ValidationUtils.isValidIdNumber("110105209912310010"));
    }
}

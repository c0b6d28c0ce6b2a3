/*
 * Checks RegexValidator's form rules, mostly with one accepted and one rejected sample per rule,
 * all in a single test method. No state is shared, so the asserts could run in any order.
 */
package solrato.utilpackage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The form checks accept what the forms ask for and reject the rest. */
public class RegexValidatorTest {

    @Test
    public void formInputsAreCheckedByTheirRules() {
        assertTrue(RegexValidator.isPhoneNumber("13812345678"));
        // Same length as the accepted number, so the rejection must come from the leading digits
        // "12".
        assertFalse(RegexValidator.isPhoneNumber("12812345678"));
        assertTrue(RegexValidator.isIdCard("11010519491231002X"));
        // Both the 18-character form, with a final X, and the 15-digit form are expected to pass,
        // while the 16-digit string below fails.
        assertTrue(RegexValidator.isIdCard("110105491231002"));
        assertFalse(RegexValidator.isIdCard("1101051949123100"));
        assertTrue(RegexValidator.isDigitsOnly("175"));
        assertFalse(RegexValidator.isDigitsOnly("17a"));
        assertTrue(RegexValidator.isAllowedText("头疼三天了，吃了药（布洛芬）没好转。"));
        assertFalse(RegexValidator.isAllowedText("好的\uD83D\uDE00"));
        assertFalse(RegexValidator.isValidInput(null));
        assertTrue(RegexValidator.isNameWithParens("阿卜杜·热合曼(小)"));
        // stripNonDigits is expected to turn "+86 138-1234-5678" into "8613812345678";
        // substring(2) drops the leading "86" before the compare.
        assertEquals("13812345678", RegexValidator.stripNonDigits("+86 138-1234-5678").substring(2));
    }
}

package solrato.utilpackage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The down-order screens refuse a detail address that is blank or carries characters an address
 * does not have ("详细地址内容不合法"); the location screen dials the number found in a text.
 */
public class AddressTextCheckTest {

    @Test
    public void anOrdinaryAddressIsLegal() {
        assertTrue(TextCheckUtil.isLegalText("幸福路12号3栋2单元501室"));
        assertTrue(ValidateUtil.isAddressValid("Room 5-2, No.8 (East) Road"));
        assertTrue(AddressValidator.isValid("人民大街88号"));
        assertTrue(AddressValidator.isValidDetailAddress("花园小区 7#楼，302"));
    }

    @Test
    public void blankOrOddAddressesAreRefused() {
        assertFalse(TextCheckUtil.isLegalText(null));
        assertFalse(TextCheckUtil.isLegalText("   "));
        assertFalse(TextCheckUtil.isLegalText("幸福路<script>"));
        assertFalse(ValidateUtil.isAddressValid("家里\uD83D\uDE00"));
        assertFalse(AddressValidator.isValidDetailAddress("\"门口\""));
    }

    @Test
    public void theFirstPhoneNumberOfATextIsTaken() {
        assertEquals("13812345678", AddressValidator.extractPhoneNumber("请联系家属13812345678或010-12345678"));
        assertEquals("010-12345678", AddressValidator.extractPhoneNumber("座机010-12345678"));
        assertEquals("", AddressValidator.extractPhoneNumber("没有号码"));
        assertEquals("", AddressValidator.extractPhoneNumber(null));
    }
}

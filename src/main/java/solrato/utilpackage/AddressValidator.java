/*
 * Sends both address checks to TextCheckUtil.isLegalText and pulls the first phone-like number out
 * of free text with one precompiled pattern.
 */
package solrato.utilpackage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 地址与电话文字的检查和提取。
 */
public class AddressValidator {

    /**
     * Mobile is 1 plus ten digits; landline is a 3–4 digit area code, an optional dash and 7–8
     * digits, so "010-12345678" matches whole; no boundaries are set, so digits inside a longer
     * run can match.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("1\\d{10}|\\d{3,4}-?\\d{7,8}");

    /**
     * 详细地址是否合法，规则见 TextCheckUtil.isLegalText。
     */
    public static boolean isValid(String address) {
        return TextCheckUtil.isLegalText(address);
    }

    /**
     * 下单页收货人详细地址是否合法，规则同 isValid。
     */
    public static boolean isValidDetailAddress(String address) {
        return TextCheckUtil.isLegalText(address);
    }

    /**
     * 取出文字里的第一个电话号码（11 位手机号或带区号的座机号）；没有时返回空字符串。
     */
    public static String extractPhoneNumber(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = PHONE_NUMBER.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}

package solrato.utilpackage;

import java.util.regex.Pattern;

/**
 * Input checks of the forms. Free text may hold Chinese characters, letters, digits, white space
 * and the usual Chinese and ASCII punctuation; emoji and other symbols make it invalid. A null
 * or empty value passes none of the checks.
 */
public class RegexValidator {
    private static final Pattern ALLOWED_TEXT = Pattern.compile(
            "^[\\u4e00-\\u9fa5a-zA-Z0-9\\s，。！？、；：“”‘’（）《》【】…—·,.!?;:'\"()\\-_/%+@#&*=]+$");
    private static final Pattern ALPHA_NUMERIC_CHINESE = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");
    private static final Pattern CHINESE_ALPHA_NUMERIC_UNDERSCORE = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9_]+$");
    private static final Pattern ALL_CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]+$");
    private static final Pattern DIGITS = Pattern.compile("^[0-9]+$");
    private static final Pattern PHONE = Pattern.compile("^1[3-9][0-9]{9}$");
    private static final Pattern ID_CARD = Pattern.compile("^([0-9]{15}|[0-9]{17}[0-9Xx])$");
    private static final Pattern FIFTEEN_DIGITS = Pattern.compile("^[0-9]{15}$");
    private static final Pattern NAME_WITH_PARENS = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z·•.()（）]+$");

    private static boolean matches(Pattern pattern, String text) {
        return text != null && pattern.matcher(text).matches();
    }

    public static boolean isAllowedText(String text) {
        return matches(ALLOWED_TEXT, text);
    }

    public static boolean isValidInput(String text) {
        return isAllowedText(text);
    }

    public static boolean isValidText(String text) {
        return isAllowedText(text);
    }

    public static boolean isLegalInput(String text) {
        return isAllowedText(text);
    }

    public static boolean isAlphaNumericChinese(String text) {
        return matches(ALPHA_NUMERIC_CHINESE, text);
    }

    public static boolean isChineseOrAlphaNumericUnderscore(String text) {
        return matches(CHINESE_ALPHA_NUMERIC_UNDERSCORE, text);
    }

    public static boolean isAllChinese(String text) {
        return matches(ALL_CHINESE, text);
    }

    public static boolean isDigitsOnly(String text) {
        return matches(DIGITS, text);
    }

    /** Mainland mobile numbers: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNumber(String text) {
        return matches(PHONE, text);
    }

    /** 15-digit or 18-character resident ID number (the last one may be X). */
    public static boolean isIdCard(String text) {
        return matches(ID_CARD, text);
    }

    public static boolean isFifteenDigitId(String text) {
        return matches(FIFTEEN_DIGITS, text);
    }

    /** Names of Chinese or Latin letters, with the middle dot and brackets that names may hold. */
    public static boolean isNameWithParens(String text) {
        return matches(NAME_WITH_PARENS, text);
    }

    public static String stripNonDigits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}

/*
 * Checks the order page's detailed address with TextCheckUtil's rules, so blank input or emoji,
 * quotes and angle brackets are rejected.
 */
package solrato.utilpackage;

/**
 * 下单页的输入检查。
 */
public class ValidateUtil {

    /**
     * 详细地址是否合法，规则见 TextCheckUtil.isLegalText。
     */
    public static boolean isAddressValid(String address) {
        return TextCheckUtil.isLegalText(address);
    }
}

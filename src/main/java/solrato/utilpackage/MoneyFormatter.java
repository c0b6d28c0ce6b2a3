/*
 * Converts amounts between cents and yuan. formatCents places the decimal point by string
 * insertion, centsToYuan divides with BigDecimal, normalizeYuanToCents strips symbols and
 * truncates to two decimals, and parseCents goes through a double.
 */
package solrato.utilpackage;

import java.math.BigDecimal;

public class MoneyFormatter {

    /**
     * 将分转换为元
     * @param cent 分
     * @return 转换成元后的金额值
     */
    public static String formatCents(long cent) {

        String amountWithUnit;
        if (cent == 0) {
            return "0";
        }
        // The sign is removed so the insertion offsets count digits only; it is put back at the
        // end.
        amountWithUnit = String.valueOf(cent).replace("-", "");
        StringBuilder strBuilder = new StringBuilder(amountWithUnit);
        // Examples: 12345 gives "123.45", 50 gives "0.50", and -5 gives "0.05", then "-0.05".
        if (cent >= 100 || cent <= -100) {
            strBuilder.insert(strBuilder.length() - 2, ".");
        } else if (cent >= 10 || cent <= -10) { // 10,20，...90
            strBuilder.insert(0, "0.");
        } else {// 1-9
            strBuilder.insert(0, "0.0");
        }
        if (cent < 0) {
            strBuilder.insert(0, "-");
        }
        return strBuilder.toString();
    }

    //将分转换为元
    public static String centsToYuan(long cents){

        // Dividing by 100 always terminates, so no rounding mode is needed; the scale follows the
        // value, so 150 gives "1.5" and 100 gives "1".
        return BigDecimal.valueOf(cents).divide(new BigDecimal(100)).toString();
    }

    //统一金额显示的规则，将元转换为分
    public static String normalizeYuanToCents(String amount) {
        Long cents;
        //金额2111.33
        //金额统一去除掉货币符号和逗号避免报错
        String money = amount.replaceAll("\\$|￥|,", "");
        int index = money.indexOf(".");
        int length = money.length();
        if (index == -1) { //未查询到小数点,避免编码后小数点后的两位0丢失，手动添加两位0
            cents = Long.valueOf(money + "00");
        } else if (length - index >= 3) { //有小数位(保留两位)
            cents = Long.valueOf((money.substring(0, index + 3)).replace(".", ""));
        } else if (length - index == 2) { //只有1位小数位(手动添加1位0)
            cents = Long.valueOf((money.substring(0, index + 2)).replace(".", "") + "0");
        } else {  //无小数位(手动添加2位0)
            cents = Long.valueOf((money.substring(0, index + 1)).replace(".", "") + "00");
        }
        return cents.toString();
    }

    //将金额转换为分
    public static long parseCents(String money) {
        double amount = Double.parseDouble(money);
        BigDecimal bigDecimal = BigDecimal.valueOf(amount);
        // longValue truncates, so "1.005" gives 100, not 101.
        return bigDecimal.multiply(new BigDecimal(100)).longValue();
    }


}

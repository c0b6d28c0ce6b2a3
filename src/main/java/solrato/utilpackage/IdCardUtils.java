/*
 * Helpers for Chinese resident identity numbers: upgrading a 15-digit number to 18 digits with a
 * computed check character, and reading birth year, month, day and gender from fixed positions of
 * an 18-digit number. The birth readers assume the 18-character layout and throw on shorter or
 * non-numeric input.
 */
package solrato.utilpackage;

/**
 * 身份证工具类
 */

public class IdCardUtils {


    /**
     * 将15位身份证号码转换为18位身份证号码
     * @param idCard  15位身份证号码
     * @return 18位身份证号码
     */
    public static String completeIdCard(String idCard) {
        String re = idCard.trim();
        StringBuffer sb = new StringBuffer(re);
        char[] ch = new char[11];
        ch[0] = '1';
        ch[1] = '0';
        ch[2] = 'X';
        ch[3] = '9';
        ch[4] = '8';
        ch[5] = '7';
        ch[6] = '6';
        ch[7] = '5';
        ch[8] = '4';
        ch[9] = '3';
        ch[10] = '2';
        // Only a trimmed input of exactly 15 characters is converted; any other length is returned
        // trimmed but otherwise unchanged.
        if (re != null && re.length() == 15) {
            // Inserting "19" after the six-digit region code widens the two-digit birth year to
            // four digits, giving 17 digits.
            sb.insert(6, "19");
            int iSigma = 0;
            for (int i = 0; i < sb.length(); i++) {
                // Position i weighs 2^(17-i) mod 11, so the first digit weighs 7 (131072 mod 11)
                // and the last weighs 2; every character must be a digit or parsing throws.
                int iw = (int) Math.pow(2.0, (sb.length() - i)) % 11;// 求出权
                char b = sb.charAt(i);// 取出每一个数字
                String sb_c = new Character(b).toString();
                int ib = Integer.parseInt(sb_c);// 转化为数字
                iSigma += ib * iw;

            }
            // The weighted sum mod 11 picks the check character from the table above, where
            // remainder 2 maps to 'X'.
            sb.append(ch[iSigma % 11]);
        }
        return sb.toString();
    }

    /**
     * 获得身份证上的生日中的天
     * @param idCard 用户身份证号码
     * @return 天数
     */
    public static Short getBirthDay(String idCard) {
        return Short.valueOf(idCard.substring(12, 14));
    }

    /**
     * 获得身份证上的生日中的月
     * @param idCard 用户身份证号码
     * @return 月份
     */
    public static Short getBirthMonth(String idCard) {
        return Short.valueOf(idCard.substring(10, 12));
    }

    /**
     * 获得身份证上的生日中的年
     * @param idCard 用户身份证号码
     * @return 年份
     */
    public static Short getBirthYear(String idCard) {
        return Short.valueOf(idCard.substring(6, 10));
    }

    /**
     * 获得性别
     * @param idCard 用户身份证号码
     * @return 1：男，2：女
     */
    public static int getGender(String idCard) {
        if (idCard.length() == 18) {
            // The 17th character (index 16) is the sequence digit whose parity gives gender: odd
            // returns 1, even returns 2; lengths other than 18 return 0.
            int genderNumber = Integer.parseInt(idCard.substring(16, 17)) % 2;
            if (genderNumber == 1) {
                return 1;
            } else if (genderNumber == 0) {
                return 2;
            }
        }
        return 0;
    }


}

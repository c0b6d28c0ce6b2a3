package solrato.utilpackage;

import java.math.BigDecimal;
import java.math.MathContext;

public class PreciseMath {
    /** 加法*/
    public static double add(double number1, double number2) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 + 0.2 returns 0.3 here instead
        // of 0.30000000000000004.
        return BigDecimal.valueOf(number1).add(BigDecimal.valueOf(number2)).doubleValue();
    }


    /**  减法*/
    public static double subtract(double number1, double number2) {
        return BigDecimal.valueOf(number1).subtract(BigDecimal.valueOf(number2)).doubleValue();
    }


    /** 乘法*/
    public static double multiply(double number1, double number2) {
        return BigDecimal.valueOf(number1).multiply(BigDecimal.valueOf(number2)).doubleValue();
    }
    /**
     * 除法 divide 方法*/

    public static double divide(double number1, double number2) {
        // Throws ArithmeticException when number2 is 0; a quotient with no finite decimal form,
        // e.g. 1 / 3, is rounded to DECIMAL128 precision.
        return BigDecimal.valueOf(number1).divide(BigDecimal.valueOf(number2), MathContext.DECIMAL128).doubleValue();
    }





}

package solrato.utilpackage;

public class MarketUtil {
    public static void openManufacturerMarket(java.lang.Object p0) {
    }

    public static void openTencentMarket(java.lang.Object p0) {
    }

    public static void openXiaomiVivoMarket(java.lang.Object p0) {
    }

    public static void openDefaultMarket(java.lang.Object p0) {
    }
}

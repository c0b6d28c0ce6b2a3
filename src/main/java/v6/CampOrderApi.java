package v6;

public class CampOrderApi {
    public static void isAllCampServiceOrder(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.Object p3, v6.CampOrderApi.OrderResultCallback p4) {
    }

    public static class OrderResultCallback {
        public void onResult(boolean p0) {
        }
    }
}

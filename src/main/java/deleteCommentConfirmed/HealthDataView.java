package deleteCommentConfirmed;

public class HealthDataView {
    public void showMonthlyAnalysis(int p0, java.lang.String p1, java.lang.String p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8) {
    }
}

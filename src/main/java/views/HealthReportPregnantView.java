package views;

public interface HealthReportPregnantView {
    default void showReportList(int p0, java.lang.String p1, java.lang.Object p2) { }
}

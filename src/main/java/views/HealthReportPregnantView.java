package views;

public interface HealthReportPregnantView {
    default void showReportList(int p0, java.lang.String p1, java.util.List<solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> p2) { }
}

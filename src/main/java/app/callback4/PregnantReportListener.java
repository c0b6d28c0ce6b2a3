package app.callback4;

public interface PregnantReportListener {
    default void onReportSelected(solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean p0) { }

    default void onReportListLoaded(int p0, java.lang.String p1, java.util.List<solrato.entitybean.personal.HealthReportListPregnantNewCallbackBean.DataBean.HealthReportListBean> p2) { }
}

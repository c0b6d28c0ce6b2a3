package app.callback4;

public interface ShareMonthListener {
    default void onShareMonthSelected(solrato.entitybean.personal.HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean p0) { }

    default void onReportListLoaded(int p0, java.lang.String p1, java.util.List<solrato.entitybean.personal.HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> p2) { }
}

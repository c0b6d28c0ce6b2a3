package callback;

public interface HealthReportCallback {
    default void onShareMonthReportsLoaded(int p0, java.lang.String p1, java.util.List<solrato.entitybean.personal.HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> p2) { }

    default void onNewsDetailLoaded(solrato.realm.bean.NewsDetailCallbackBean p0) { }

    default void onTiktokDetailLoaded(solrato.entitybean.tiktok.TiktokDetailCallbackBean p0) { }

    default void onReportListLoaded(int p0, java.lang.String p1, java.util.List<solrato.entitybean.personal.HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> p2) { }

    default void showNewsDetail(solrato.realm.bean.NewsDetailCallbackBean p0) { }
}

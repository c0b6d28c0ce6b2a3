/*
 * Receives health report lists by share month and news or short-video details, each with an empty
 * default.
 */
package callback;

import solrato.entitybean.personal.HealthReportListNewCallbackBean;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.realm.bean.NewsDetailCallbackBean;
import java.util.List;

public interface HealthReportCallback {
    default void onShareMonthReportsLoaded(int code, String msg, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> shareMonthBeans) { }

    default void onNewsDetailLoaded(NewsDetailCallbackBean newsDetailCallbackBean) { }

    default void onTiktokDetailLoaded(TiktokDetailCallbackBean tiktokCallbackBean) { }

    default void onReportListLoaded(int code, String message, List<HealthReportListNewCallbackBean.DataBean.ShareMonthBeanBean> allDataTemp) { }

    /**
     * Forwards to onNewsDetailLoaded, so overriding only that method also covers calls made
     * through showNewsDetail.
     */
    default void showNewsDetail(NewsDetailCallbackBean newsDetailCallbackBean) { onNewsDetailLoaded(newsDetailCallbackBean); }
}

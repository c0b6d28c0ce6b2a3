/*
 * Presenter for monthly pregnancy analysis. It reads the stored phone and token, logs them with
 * the request arguments, and asks PregnantAnalysisModel for the list. As the model's callback, it
 * converts each returned item into a CalendarBean. It then passes those entries, the raw list and
 * the share fields to a DialogResultListener. A non-200 code sends only the code and message.
 */
package presenter2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import resultlistener.DialogResultListener;
import modelcallback.MonthlyPregnantAnalysisCallback;
import solrato.entitybean.health.MonthlyAnalysisPregnantListCallbackBean;
import solrato.entitybean.help.CalendarBean;
import app.log.AppLog2;
import solrato.mvp_model.health.PregnantAnalysisModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 模块----孕期月度分析列表接口presenter
 */

public class MonthlyPregnantAnalysisPresenter extends BasePresenter implements MonthlyPregnantAnalysisCallback {
    private DialogResultListener view;
    private PregnantAnalysisModel model;

    public MonthlyPregnantAnalysisPresenter(Context context, DialogResultListener view) {
        this.context = context;
        this.view = view;
        // The model receives this presenter as its callback target.
        model = new PregnantAnalysisModel(this);
    }

    /**
     * 请求月度分析列表
     */
    public void requestMonthlyAnalysis(String wearUserID, String startDate, String endDate) {
        // Phone and token are re-read on every request rather than kept in fields.
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求月度分析列表phoneNum：" + phoneNum);
        AppLog2.log("请求月度分析列表wearUserID：" + wearUserID);
        AppLog2.log("请求月度分析列表startDate：" + startDate);
        AppLog2.log("请求月度分析列表endDate：" + endDate);
        model.queryMonthlyAnalysisPregnantList(phoneNum, token, wearUserID, startDate, endDate);
    }

    /**
     * des:接口回调
     */
    @Override
    public void onMonthlyPregnantList(MonthlyAnalysisPregnantListCallbackBean callbackBean) {
        if (callbackBean.getCode() == 200) {
            List<MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean> listBeans = callbackBean.getData().getDataList();

            // Stays null for a null or empty list, so the listener can get a null calendar list
            // even with code 200.
            ArrayList<CalendarBean> mCalendarBeans = null;
            if (listBeans != null && listBeans.size() > 0) {
                mCalendarBeans = new ArrayList<>();
                for (MonthlyAnalysisPregnantListCallbackBean.DataBean.DataListBean dataListBean : listBeans) {
                    CalendarBean calendarBean = new CalendarBean();
                    // Uses the characters from index 8 onward as the day. For example, a
                    // yyyy-MM-dd shaped time ending in "-15" yields 15. Shorter or non-numeric
                    // text throws.
                    calendarBean.setDate(Integer.parseInt(dataListBean.getTime().substring(8)));
                    // Appending an empty string turns the icon into its text form before it is
                    // stored as the sign.
                    calendarBean.setSign(dataListBean.getIcon() + "");
                    mCalendarBeans.add(calendarBean);
                }
            }
            view.onReportDataLoaded(callbackBean.getCode(), callbackBean.getMsg(), mCalendarBeans, listBeans, callbackBean.getData().getActual(), callbackBean.getData().getShareIcon(), callbackBean.getData().getShareInfo(), callbackBean.getData().getShareTitle());
        } else {
            // Every payload argument is null here, so the listener must check the code before
            // reading any of them.
            view.onReportDataLoaded(callbackBean.getCode(), callbackBean.getMsg(), null, null, null, null, null, null);
        }
    }
}

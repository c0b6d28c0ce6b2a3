/*
 * Presenter that reads the stored phone and token and sends monthly-analysis or health-data-list
 * queries to HealthDataModel. It implements MonthlyHealthDataCallback to take the results.
 * Monthly-analysis results are turned into calendar entries and passed to a HealthDataView.
 * Health-data-list results go to a HealthDataListCallback. Each constructor fills only one of
 * those two targets, so an instance serves one of the two request paths.
 */
package presenter2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import callback3.HealthDataListCallback;
import deleteCommentConfirmed.HealthDataView;
import modelcallback.MonthlyHealthDataCallback;
import solrato.entitybean.health.MonthlyAnalysisListCallbackBean;
import solrato.entitybean.help.CalendarBean;
import solrato.entitybean.help.HealthDataListCallbackBean;
import solrato.entitybean.help.HealthDate;
import app.log.AppLog2;
import solrato.mvp_model.health.HealthDataModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 模块----健康模块月度分析列表接口presenter
 */

public class HealthDataPresenter extends BasePresenter implements MonthlyHealthDataCallback {
    /**
     * Set only by the view constructor and null in an instance built with a listener, so
     * onMonthlyAnalysisList needs the view constructor.
     */
    private HealthDataView view;
    private HealthDataModel model;
    /**
     * Set only by the listener constructor; onHealthDataList forwards to it, so that path needs an
     * instance built with a listener.
     */
    private HealthDataListCallback listener;

    public HealthDataPresenter(Context context, HealthDataView view) {
        this.context = context;
        this.view = view;
        // The model receives this presenter as its callback target.
        model = new HealthDataModel(this);
    }

    /**
     * 请求月度分析列表
     */
    public void requestHealthData(String wearUserID, String startDate, String endDate) {
        // Phone and token are read on every call, so whatever values are currently stored are the
        // ones sent.
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("111---" + phoneNum);
        AppLog2.log("333---" + wearUserID);
        AppLog2.log("444---" + startDate);
        AppLog2.log("555---" + endDate);
        model.queryMonthlyAnalysisList(phoneNum, token, wearUserID, startDate, endDate);
    }

    /**
     * 健康数据列表
     */
    public void requestHealthDataByUser(String wearUserID, String startDate, String endDate) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        model.queryHealthDataList(wearUserID, token, phoneNum, startDate, endDate);
    }

    /**
     * des:接口回调
     */
    @Override
    public void onMonthlyAnalysisList(MonthlyAnalysisListCallbackBean callbackBean) {
        // A 200 code takes the data path. Any other code reports the code and message with an
        // empty renewRemind and null for every other payload argument.
        if (callbackBean.getCode() == 200) {
            List<HealthDate> listDate = callbackBean.getData().getDateList();
            // Stays null when the date list is null or empty, so the view must accept a null
            // calendar list even on success.
            ArrayList<CalendarBean> mCalendarBeans = null;
            if (listDate != null && listDate.size() > 0) {
                mCalendarBeans = new ArrayList<>();
                for (HealthDate healthDate : listDate) {
                    CalendarBean calendarBean = new CalendarBean();
                    // Keeps the text from index 8 onward as the day number. For a yyyy-MM-dd
                    // shaped time ending in "-07", this gives 7. A shorter string throws
                    // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
                    calendarBean.setDate(Integer.parseInt(healthDate.getTime().substring(8)));
                    calendarBean.setSign(healthDate.getIcon());
                    mCalendarBeans.add(calendarBean);
                }
            }
            // The raw date list is passed alongside the derived calendar entries, so the view gets
            // both forms. getData() must be non-null whenever the code is 200.
            view.onHealthDataLoaded(callbackBean.getCode(), callbackBean.getMsg(), callbackBean.getData().getRenewRemind(), mCalendarBeans, listDate, callbackBean.getData().getActual(), callbackBean.getData().getShareIcon(), callbackBean.getData().getShareInfo(), callbackBean.getData().getShareTitle());
        } else {
            view.onHealthDataLoaded(callbackBean.getCode(), callbackBean.getMsg(), "", null, null, null, null, null, null);
        }
    }

    public HealthDataPresenter(Context context, HealthDataListCallback listener) {
        this.context = context;
        this.listener = listener;
        model = new HealthDataModel(this);
    }

    @Override
    public void onHealthDataList(HealthDataListCallbackBean callbackBean) {
        // On failure, a fresh bean with only the code and message and null data is forwarded, so
        // the listener gets no data from a non-200 response. On success the original bean passes
        // through unchanged.
        if (callbackBean.getCode() != 200) {
            HealthDataListCallbackBean bean = new HealthDataListCallbackBean();
            bean.setCode(callbackBean.getCode());
            bean.setMsg(callbackBean.getMsg());
            bean.setData(null);
            listener.onHealthDataList(bean);
        } else {
            listener.onHealthDataList(callbackBean);
        }
    }
}

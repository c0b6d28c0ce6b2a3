/*
 * Presenter that reads the stored phone and token and asks TumourHistoryModel for the tumour
 * history list. As the model's callback, it forwards each result to a TumourHistoryListView.
 * Non-200 results are rebuilt with only the code and message, so no data reaches the view.
 */
package presenter2;

import android.content.Context;

import callback3.TumourHistoryListView;
import modelcallback.TumourHistoryCallback;
import solrato.entitybean.help.TumourHistoryListCallbackBean;
import solrato.mvp_model.health.TumourHistoryModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 模块----肿瘤病史列表接口presenter
 */

public class TumourHistoryPresenter extends BasePresenter implements TumourHistoryCallback {
    private TumourHistoryListView view;
    private TumourHistoryModel model;

    public TumourHistoryPresenter(Context context, TumourHistoryListView view) {
        this.context = context;
        this.view = view;
        // The model receives this presenter as its callback target.
        model = new TumourHistoryModel(this);
    }

    /**
     * 肿瘤病史列表
     */
    public void requestTumourHistory(String wearUserID, String startDate, String endDate) {
        // Phone and token are read from storage on each request rather than cached.
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        model.queryTumourHistoryList(wearUserID, token, phoneNum, startDate, endDate);
    }

    @Override
    public void onTumourHistoryList(TumourHistoryListCallbackBean tumourHistoryListCallbackBean) {
        // For example, a code of 500 yields a new bean with code 500, the same message and null
        // data, while a 200 response is passed on as received.
        if (tumourHistoryListCallbackBean.getCode() != 200) {
            TumourHistoryListCallbackBean bean = new TumourHistoryListCallbackBean();
            bean.setCode(tumourHistoryListCallbackBean.getCode());
            bean.setMsg(tumourHistoryListCallbackBean.getMsg());
            bean.setData(null);
            view.onTumourHistoryList(bean);
        } else {
            view.onTumourHistoryList(tumourHistoryListCallbackBean);
        }
    }
}

/*
 * Requests a report through CreateReportModel for the stored user and passes the reply to a
 * BalioutCallback. requestBalance reads phone and token and forwards them with the report id, and
 * onCreateReport chooses what the view sees from the reply code.
 */
package app.help.presenter;

import android.content.Context;

import callback3.BalioutCallback;
import solrato.entitybean.help.BalioutCallBackBean;
import solrato.mvp_model.help.CreateReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 实现Baliout请求接口
 */

public class BalancePresenter extends BasePresenter implements contract.BalancePresenterContract {

    private CreateReportModel model;
    private BalioutCallback view;

    public BalancePresenter(BalioutCallback view, Context context) {
        this.view = view;
        this.model = new CreateReportModel(this);
        this.context = context;
    }

    /**
     * 请求balioutcallback
     */
    public void requestBalance(String reportId) {
        String userPhone = SharedPrefsHelper.getUserString("phone");
        String userToken = SharedPrefsHelper.getUserString("token");
        model.createReport(userPhone, userToken, reportId);
    }

    /**
     * 回调函数
     *
     * @param callBackBean baliout回调实体bean
     */
    @Override
    public void onCreateReport(BalioutCallBackBean callBackBean) {

        // Only code 200 passes the received bean through unchanged. Any other code gives the view
        // a new bean with just the code and message and data set to null, so on this path data is
        // null for every failure.
        if (callBackBean.getCode() == 200) {
            view.onBaliout(callBackBean);
        } else {
            BalioutCallBackBean balioutCallBackBean = new BalioutCallBackBean();
            balioutCallBackBean.setCode(callBackBean.getCode());
            balioutCallBackBean.setMsg(callBackBean.getMsg());
            balioutCallBackBean.setData(null);
            view.onBaliout(balioutCallBackBean);
        }

    }
}

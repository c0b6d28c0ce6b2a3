/*
 * Queries withdrawal records filtered by a status value and passes the returned bean unchanged to
 * WithdrawRecordView. Credentials are read from UserPrefs on each call, and the model calls back
 * into onWithDrawalRecordLoaded because this presenter is given to it as the listener.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.WithDrawalRecordListener;
import views.WithdrawRecordView;
import solrato.entitybean.personal.WithDrawalRecordCallBackBean;
import solrato.mvp_model.personal.WithdrawalRecordModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import app.log.AppLog2;

/**
 * 提现记录 Presenter
 */
public class WithdrawRecordPresenter extends BasePresenter implements WithDrawalRecordListener {

    private WithdrawRecordView view;
    private WithdrawalRecordModel model;

    public WithdrawRecordPresenter(Context context, WithdrawRecordView view) {
        this.context = context;
        this.view = view;
        model = new WithdrawalRecordModel(this);
    }

    public void queryWithdrawRecords(int status) {
        String appUserId = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("提现记录参数：" + status);
        AppLog2.log("提现记录参数：" + appUserId);
        // The status int is passed through without mapping or a range check.
        model.loadWithdrawalRecords(appUserId, token, status);
    }

    @Override
    public void onWithDrawalRecordLoaded(WithDrawalRecordCallBackBean bean) {
        view.showWithDrawalRecord(bean);
    }
}

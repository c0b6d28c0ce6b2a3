/*
 * Loads one page of withdrawal records from the system service and delivers it to one listener.
 * The call runs on RxJava's io scheduler. onWithDrawalRecordLoaded is then invoked on the Android
 * main thread with either the server's bean or a failure bean with code -1.
 */
package solrato.mvp_model.personal;

import app.personal.callbacks.WithDrawalRecordListener;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.WithDrawalRecordCallBackBean;
import app.log.AppLog;

/**
 * 提现记录model
 */

public class WithdrawalRecordModel {

    private WithDrawalRecordListener view;

    public WithdrawalRecordModel(WithDrawalRecordListener view) {
        this.view = view;
    }

    /**
     * pageNum is passed through unchanged, so the caller tracks the current page and calls again
     * for the next one.
     */
    public void loadWithdrawalRecords(String userId, String token, int pageNum) {
        SystemServiceHolder.getSystemService()
                .getWithDrawalRecord(userId, token, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WithDrawalRecordCallBackBean>() {
                    @Override
                    public void call(WithDrawalRecordCallBackBean withDrawalRecordCallBackBean) {
                        view.onWithDrawalRecordLoaded(withDrawalRecordCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUploadAvatar   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // The failure bean carries only code -1 and the error message, so the
                        // listener should not read records from it.
                        WithDrawalRecordCallBackBean withDrawalRecordCallBackBean = new WithDrawalRecordCallBackBean();
                        withDrawalRecordCallBackBean.setCode(-1);
                        withDrawalRecordCallBackBean.setMsg(throwable.getMessage());
                        view.onWithDrawalRecordLoaded(withDrawalRecordCallBackBean);
                    }
                });
    }
}

/*
 * Each method reads the phone and token from SharedPrefsHelper at call time and runs its request
 * on an io thread. Back on the main thread it logs either the answer's code or the exception
 * message.
 */
package common.presenter.message;

import android.content.Context;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import common.contract.view.message.MessageReadView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Counts a message visit (message/addNumOfVisits) and marks a message read
 * (message/updateMessageReaded). The screen waits for neither answer, so both are only logged.
 */
public class MessageReadPresenter {
    private Context context;

    private MessageReadView view;

    public MessageReadPresenter(Context context, MessageReadView view) {
        this.context = context;
        this.view = view;
    }

    public void reportPvUv(String resourceId) {
        // Phone and token are read on each call rather than kept in fields.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // subscribeOn moves the network call off the caller's thread; observeOn brings both
        // callbacks back to the main thread.
        SystemServiceHolder.getSystemService().addNumOfVisits(phone, token, resourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // Only the code is logged; a non-success code is neither retried nor
                        // passed on.
                        AppLog.logInfo("addNumOfVisits   " + bean.getCode());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error is logged with its message only; the caller gets no signal.
                        AppLog.logInfo("addNumOfVisits   异常：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Follows the same flow as reportPvUv, using updateMessageState; the message id is the only
     * argument besides the credentials.
     */
    public void setMessageRead(String messageId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        SystemServiceHolder.getSystemService().updateMessageState(phone, token, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // The code is logged whatever its value; the view is not told.
                        AppLog.logInfo("updateMessageState   " + bean.getCode());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("updateMessageState   异常：" + throwable.getMessage());
                    }
                });
    }
}

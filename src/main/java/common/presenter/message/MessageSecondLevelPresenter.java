/*
 * Each method reads the phone and token from SharedPrefsHelper, calls the system service on an io
 * thread, and answers on the main thread. A server answer is passed with its own code and msg, so
 * the view tells the two cases apart by code alone.
 */
package common.presenter.message;

import android.content.Context;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import common.contract.view.message.MessageSecondLevelView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Second level message list (message/v2/getMessageListByType) and deleting one message
 * (message/removeMessage). Failures reach the view as code -1 with the exception text.
 */
public class MessageSecondLevelPresenter {
    private Context context;

    private MessageSecondLevelView view;

    public MessageSecondLevelPresenter(Context context, MessageSecondLevelView view) {
        this.context = context;
        this.view = view;
    }

    public void loadMessages(int messageType, int pageNo) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // The phone goes in twice: once beside the token and again as the third argument.
        SystemServiceHolder.getSystemService().getSystemMessageListByType(phone, token, phone, messageType, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageSecondLevelCallbackBean>() {
                    @Override
                    public void call(MessageSecondLevelCallbackBean bean) {
                        // The bean is forwarded whatever its code, so the view must check the code
                        // before reading the data.
                        view.onMessageListResult(bean.getCode(), bean.getMsg(), bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("getSystemMessageListByType   异常：" + throwable.getMessage());
                        // The bean is null here, so onMessageListResult must check the code, or
                        // check for null, before using it.
                        view.onMessageListResult(-1, throwable.getMessage(), null);
                    }
                });
    }

    /**
     * Follows the same flow as loadMessages, but the answer carries only code and msg, with no
     * bean.
     */
    public void deleteMessage(String messageId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        SystemServiceHolder.getSystemService().removeSystemMessage(phone, token, messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // The answer is forwarded whatever its code, so a refused delete reaches
                        // the view as its server code.
                        view.onDeleteMessageResult(bean.getCode(), bean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("removeSystemMessage   异常：" + throwable.getMessage());
                        // -1 marks a failed call; any server answer arrives with its own code
                        // instead.
                        view.onDeleteMessageResult(-1, throwable.getMessage());
                    }
                });
    }
}

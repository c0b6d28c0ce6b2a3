/*
 * Sends message-screen requests through the service from SystemServiceHolder and hands each answer
 * to the MessageHomeView given at construction. Every method runs its call on the Rx IO scheduler
 * and observes the result on the Android main thread, so view callbacks run on the UI thread. On
 * failure most methods log, print the stack trace and build a bean of the expected type with code
 * -1 and the exception message, then pass it to the same view callback. The view therefore gets
 * one callback per request and must check the code to tell a server answer from a local failure.
 * The message-state and visit-count requests never call the view.
 */
package solrato.mvp_model.message;

import app.message.callback.MessageHomeView;
import app.network.SystemServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageHomeUnreadCallBackBean;
import solrato.entitybean.message.MessageQuickEntranceCallBackBean;
import app.log.AppLog;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.ShoppingCallBackBean;

/**
 * 消息首页
 */
public class MessageHomePresenter {

    /**
     * Receives every result; it is set once by the constructor and only touched from main-thread
     * callbacks.
     */
    private MessageHomeView view = null;

    public MessageHomePresenter(MessageHomeView view) {
        this.view = view;
    }

    public void requestMessageHomeUnreadInfo(String lxbid, String access_token) {
        // lxbid is passed as both the first and the third argument of getMessageHomeUnread.
        SystemServiceHolder.getSystemService().getMessageHomeUnread(lxbid, access_token, lxbid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageHomeUnreadCallBackBean>() {
                    @Override
                    public void call(MessageHomeUnreadCallBackBean messageHomeUnreadCallBackBean) {
                        // Success path: the server bean goes to the view unchanged, whatever code
                        // it carries.
                        view.onHomeUnreadLoaded(messageHomeUnreadCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage() can return null, in which case the log line ends in "null"
                        // and the bean's msg is null.
                        AppLog.logInfo("requestMessageHomeUnreadInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A bean built locally with code -1 replaces the missing server answer, so
                        // failures reach the view through the same onHomeUnreadLoaded callback as
                        // successes.
                        MessageHomeUnreadCallBackBean callBackBean = new MessageHomeUnreadCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onHomeUnreadLoaded(callBackBean);
                    }
                });

    }

    /**
     * 差导购流 接口
     */
    public void requestResetPwdSendCheckCode(String lxbid, String access_token, int pagenumber) {
        // pagenumber becomes a String by concatenation before the call, e.g. 2 becomes "2".
        SystemServiceHolder.getSystemService().getStoreHomeList(lxbid, access_token, pagenumber + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ShoppingCallBackBean>() {
                    @Override
                    public void call(ShoppingCallBackBean shoppingCallBackBean) {
                        // Page results go to onShoppingLoaded; the presenter keeps no page state,
                        // so the caller tracks which page it asked for.
                        view.onShoppingLoaded(shoppingCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestResetPwdSendCheckCode   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Same failure handling as above: code -1 plus the exception message,
                        // delivered through onShoppingLoaded.
                        ShoppingCallBackBean callBackBean = new ShoppingCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onShoppingLoaded(callBackBean);
                    }
                });
    }


    public void requestMessageQuickEntranceInfo(String lxbid, String access_token) {
        // As with the unread request, lxbid fills both the first and the third argument.
        SystemServiceHolder.getSystemService().getMessageQuickEntrance(lxbid, access_token, lxbid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageQuickEntranceCallBackBean>() {
                    @Override
                    public void call(MessageQuickEntranceCallBackBean quickEntranceCallBackBean) {
                        view.onQuickEntranceLoaded(quickEntranceCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestMessageQuickEntranceInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Failures reach the view as a code -1 bean through onQuickEntranceLoaded.
                        MessageQuickEntranceCallBackBean callBackBean = new MessageQuickEntranceCallBackBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                        view.onQuickEntranceLoaded(callBackBean);
                    }
                });
    }

    /**
     * 修改消息已读未读
     */
    public void requestUpdateMessageState(String lxbid, String access_token, String messageId) {
        // The success handler below is empty, so the view is never told whether the state change
        // for messageId went through.
        SystemServiceHolder.getSystemService().updateMessageState(lxbid, access_token, messageId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean quickEntranceCallBackBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestUpdateMessageState   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean callBackBean = new NotDataResponseBean();
                        callBackBean.setCode(-1);
                        callBackBean.setMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取咨询列表 接口
     */
    public void requestCounsellingList(String lxbid, String access_token, String messageId, String type) {
        // Unlike the other calls in this class, access_token comes before lxbid here; the order
        // has to match the service method's parameters.
        SystemServiceHolder.getSystemService().requestCounsellingList(access_token, lxbid, messageId, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CounseListBean>() {
                    @Override
                    public void call(CounseListBean counselBean) {
                        // Both the server list and the code -1 bean built below arrive through
                        // onCounselLoaded.
                        view.onCounselLoaded(counselBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestCounsellingList   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        CounseListBean counselBean = new CounseListBean();
                        counselBean.setCode(-1);
                        counselBean.setMsg(throwable.getMessage());
                        view.onCounselLoaded(counselBean);
                    }
                });
    }


    /**
     * 记录次数 接口
     */
    public void addNumOfVisits(String lxbid, String access_token, String messageId) {
        // Records a visit for messageId. Nothing reaches the view on success or failure.
        SystemServiceHolder.getSystemService().addNumOfVisits(lxbid, access_token, messageId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponse) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The log tag reads requestAddNumOfVisits, not the method name, so search
                        // the log for that tag.
                        AppLog.logInfo("requestAddNumOfVisits   异常：" + throwable.getMessage());
                        throwable.printStackTrace();

                    }
                });
    }


}

/*
 * Requests per-category unread state for the message home screen, per-message updates, visit
 * counts and an all-read action, then reports to the NewUnreadView given at construction. Each
 * call runs on the Rx IO scheduler and is observed on the Android main thread. The unread request
 * and the all-read request turn failures into a bean with code -1 and the exception message, so
 * their view callbacks fire once whether the call succeeds or fails. The state-update and
 * visit-count requests never call the view.
 */
package solrato.mvp_model.message;

import app.message.callback.NewUnreadView;
import app.network.SystemServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageNewUnreadCallbackBean;
import app.log.AppLog;

/**
 * 消息首页分类的未读/已读状态Presenter
 */
public class MessageNewUnreadPresenter {

    /**
     * Target for onNewUnreadLoaded and onNoDataResponse. It is assigned only in the constructor.
     */
    private NewUnreadView view = null;

    public MessageNewUnreadPresenter(NewUnreadView view) {
        this.view = view;
    }

    public void requestMessageHomeTypeUnreadInfo(String lxbid, String access_token) {
        // lxbid goes in as both the first and the third argument of getMessageHomeTypeUnread.
        SystemServiceHolder.getSystemService().getMessageHomeTypeUnread(lxbid, access_token, lxbid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageNewUnreadCallbackBean>() {
                    @Override
                    public void call(MessageNewUnreadCallbackBean messageNewUnreadCallbackBean) {
                        view.onNewUnreadLoaded(messageNewUnreadCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestMessageHomeTypeUnreadInfo   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // On failure the view still gets onNewUnreadLoaded, with code -1 and the
                        // exception message in place of server data.
                        MessageNewUnreadCallbackBean messageNewUnreadCallbackBean = new MessageNewUnreadCallbackBean();
                        messageNewUnreadCallbackBean.setCode(-1);
                        messageNewUnreadCallbackBean.setMsg(throwable.getMessage());
                        view.onNewUnreadLoaded(messageNewUnreadCallbackBean);
                    }
                });
    }


    //修改消息已读未读
    public void requestUpdateMessageState(String lxbid, String access_token, String messageId) {
        // The success handler is empty, so callers get no result for the state change.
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
     * 记录次数 接口
     */
    public void addNumOfVisits(String lxbid, String access_token, String messageId) {
        // Only logs on failure; the view hears nothing either way.
        SystemServiceHolder.getSystemService().addNumOfVisits(lxbid, access_token, messageId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponse) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestAddNumOfVisits   异常：" + throwable.getMessage());
                        throwable.printStackTrace();

                    }
                });
    }

    /**
     * 首页全部已读
     */
    public void requestUpdateMessageHomeMsgTotalRead(String lxbid, String access_token) {
        // Marks every home message read. lxbid is again passed twice, and unlike the per-message
        // update, the outcome goes to onNoDataResponse.
        SystemServiceHolder.getSystemService().updateMessageHomeMsgTotalRead(lxbid, access_token, lxbid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {

                        view.onNoDataResponse(notDataResponseBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestupdateMessageHomeMsgTotalRead   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // A failed request reaches onNoDataResponse as a local bean with code -1,
                        // so the view handles both outcomes in one place.
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        view.onNoDataResponse(notDataResponseBean);

                    }
                });
    }


}

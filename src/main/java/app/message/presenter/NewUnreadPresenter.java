/*
 * Presenter for the message home's new-unread screen. Its two request methods read the stored
 * phone and token and call the model. The model reports back through the NewUnreadView callbacks
 * this class implements. Both callbacks pass the bean to the view unchanged, with no code check.
 */
package app.message.presenter;

import android.content.Context;

import app.message.callback.NewUnreadView;
import app.message.view.MessageNewView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.message.MessageNewUnreadCallbackBean;
import app.log.AppLog2;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * description ：消息首页（使用view 和model解耦）
 */
public class NewUnreadPresenter extends BasePresenter implements NewUnreadView {
    private MessageNewView view;
    private solrato.mvp_model.message.MessageNewUnreadPresenter model;

    public NewUnreadPresenter(Context context, MessageNewView view) {
        this.view = view;
        this.context = context;
        // The model takes this instance as its listener, so its replies arrive in
        // onNewUnreadLoaded and onNoDataResponse.
        model = new solrato.mvp_model.message.MessageNewUnreadPresenter(this);
    }

    /**
     * 获取消息首页的数据
     *
     * @param messageNewUnreadCallBackBean 获取消息首页的数据
     */
    @Override
    public void onNewUnreadLoaded(MessageNewUnreadCallbackBean messageNewUnreadCallBackBean) {
        // Unlike MessageHomePresenter, a non-200 bean is not rewritten, so the view must check the
        // code itself.
        view.onNewUnread(messageNewUnreadCallBackBean);
    }

    /**
     * 一键已读
     */
    public void requestReadAllMessages() {

        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("消息首页一键已读：" + phone);
        // Asks the model to mark all home messages as read for the stored phone and token.
        model.requestUpdateMessageHomeMsgTotalRead(phone, token);
    }

    /**
     * 请求消息首页顶部的数据
     */
    public void requestMessageTopData() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求消息首页顶部数据：" + phone);
        model.requestMessageHomeTypeUnreadInfo(phone, token);
    }

    /**
     * 无数据的响应结果
     *
     * @param notDataResponseBean 无数据的响应结果
     */
    @Override
    public void onNoDataResponse(NotDataResponseBean notDataResponseBean) {
        view.onNoData(notDataResponseBean);
    }
}

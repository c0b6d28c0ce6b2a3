/*
 * Presenter for the message home screen. The request methods read the stored phone and token and
 * pass them to a model. The model replies through the four MessageHomeView callbacks this class
 * implements. Each callback compares the bean's code with 200, then hands the view either the bean
 * or a failure form. The model is built in the constructor, so every request method can use it
 * right away.
 */
package app.message.presenter;

import android.content.Context;

import app.message.callback.MessageHomeView;
import app.message.view.MessageView;
import solrato.entitybean.message.MessageHomeUnreadCallBackBean;
import solrato.entitybean.message.MessageQuickEntranceCallBackBean;
import app.log.AppLog2;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.ShoppingCallBackBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * description ：消息首页（使用view 和model解耦）
 */
public class MessageHomePresenter extends BasePresenter implements MessageHomeView {
    /**
     * Receives every callback result. It is set once in the constructor and never null-checked, so
     * a null view fails on the first callback.
     */
    private MessageView view;
    private solrato.mvp_model.message.MessageHomePresenter model;

    public MessageHomePresenter(Context context, MessageView view) {
        this.view = view;
        this.context = context;
        // The model gets this instance as its MessageHomeView listener, so its replies arrive in
        // the on... methods below.
        model = new solrato.mvp_model.message.MessageHomePresenter(this);
    }

    /**
     * 获取商城的视图
     *
     * @param shoppingCallBackBean 获取商城的数据
     */
    @Override
    public void onShoppingLoaded(ShoppingCallBackBean shoppingCallBackBean) {
        // Any code other than 200 is replaced by a new bean with code 100, the server message and
        // null data, so the view only sees 200 or 100. For example, a 401 reply reaches onShopping
        // as code 100 with its message. A null bean throws NullPointerException here.
        if (shoppingCallBackBean.getCode() != 200) {
            ShoppingCallBackBean shoppingBean = new ShoppingCallBackBean();
            shoppingBean.setCode(100);
            shoppingBean.setMsg(shoppingCallBackBean.getMsg());
            shoppingBean.setData(null);
            view.onShopping(shoppingBean);
        } else {
            view.onShopping(shoppingCallBackBean);
        }
    }

    /**
     * 请求消息首页uv,pv
     *
     * @param type 请求消息首页访问量
     */
    public void requestMessageStats(String type) {
        // Phone and token are read on each call rather than cached, so the next request picks up a
        // change of user.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求消息的uv,pv：" + type);
        model.addNumOfVisits(phone, token, type);
    }

    /**
     * 请求咨询列表
     *
     * @param pageNum  第几页
     * @param pageSize 一页几条
     */
    public void requestCounselList(String pageNum, String pageSize) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("咨询列表参数1*：" + phone);
        AppLog2.log("咨询列表参数3*：" + pageNum);
        AppLog2.log("咨询列表参数4*：" + pageSize);
        // Page number and size are passed on as strings with no validation.
        model.requestCounsellingList(phone, token, pageNum, pageSize);
    }

    /**
     * 请求服务页面的咨询
     */
    public void requestServiceCounsel(int type) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求服务页面咨讯数据：" + phone);
        AppLog2.log("请求服务页面咨讯数据：" + type);
        // The int type goes straight to the model's requestResetPwdSendCheckCode together with the
        // stored credentials.
        model.requestResetPwdSendCheckCode(phone, token, type);
    }

    /**
     * 请求消息首页的消息未读总数
     */
    public void requestMessageCount() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestMessageHomeUnreadInfo(phone, token);
    }

    /**
     * 消息首页中快捷入口
     */
    public void requestQuickEntrance() {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("快捷入口参数：" + phone);
        model.requestMessageQuickEntranceInfo(phone, token);
    }

    /**
     * 获取商城的列表
     */
    public void requestShopping(String type) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");

        // The shopping list is requested through requestUpdateMessageState with the given type.
        model.requestUpdateMessageState(phone, token, type);
    }

    /**
     * 获取咨询列表的数据
     *
     * @param counseListBean 获取咨询列表的bean
     */
    @Override
    public void onCounselLoaded(CounseListBean counseListBean) {
        if (counseListBean.getCode() == 200) {
            view.onCounselList(counseListBean.getCode(), counseListBean.getMsg(), counseListBean);
        } else {
            CounseListBean counseListBean1 = new CounseListBean();
            counseListBean1.setCode(100);
            counseListBean1.setMsg(counseListBean.getMsg());
            // On failure the view gets the original code and message with a null bean. The
            // shopping and unread paths instead rewrite the code to 100.
            view.onCounselList(counseListBean.getCode(), counseListBean.getMsg(), null);
        }
    }

    /**
     * 获取首页中快捷入口的数据
     *
     * @param quickEntranceCallBackBean 快捷入口
     */
    @Override
    public void onQuickEntranceLoaded(MessageQuickEntranceCallBackBean quickEntranceCallBackBean) {
        if (quickEntranceCallBackBean.getCode() != 200) {
            // Quick-entrance failures have the same shape: the original code and message, with a
            // null bean.
            view.onQuickEntrance(quickEntranceCallBackBean.getCode(), quickEntranceCallBackBean.getMsg(), null);
        } else {
            view.onQuickEntrance(quickEntranceCallBackBean.getCode(), quickEntranceCallBackBean.getMsg(), quickEntranceCallBackBean);
        }
    }

    /**
     * 获取消息首页未读消息数量
     *
     * @param messageHomeUnreadCallBackBean 获取未读消息数量
     */
    @Override
    public void onHomeUnreadLoaded(MessageHomeUnreadCallBackBean messageHomeUnreadCallBackBean) {
        if (messageHomeUnreadCallBackBean.getCode() == 200) {
            view.onMessageHomeUnread(messageHomeUnreadCallBackBean);//消息首页未读消息数量
        } else {
            // A non-200 reply becomes a new bean with code 100 and only the message copied, so the
            // view never sees the failed bean's other fields.
            MessageHomeUnreadCallBackBean messageHomeUnreadCallBack = new MessageHomeUnreadCallBackBean();
            messageHomeUnreadCallBack.setCode(100);
            messageHomeUnreadCallBack.setMsg(messageHomeUnreadCallBackBean.getMsg());
            view.onMessageHomeUnread(messageHomeUnreadCallBack);//消息首页未读消息数量
        }
    }
}

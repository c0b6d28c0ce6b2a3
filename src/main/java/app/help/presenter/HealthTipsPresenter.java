/*
 * Drives the health tips screen: it loads the tips list, loads the user's health coin count, loads
 * calendar health states for a popup, and claims the coin of one tip. Each request method reads
 * the stored phone and token, logs its arguments and calls one HealthTipsModel method. The model
 * was built with this presenter as listener and answers through one of four result methods. Each
 * result method forwards its bean to the matching HealthTipsDisplayCallback method without
 * inspecting it.
 */
package app.help.presenter;

import android.content.Context;

import contract.HealthTipsView;
import callback3.HealthTipsDisplayCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.entitybean.help.HealthTipsCoinCount;
import solrato.entitybean.help.HealthTipsDialogBean;
import app.log.AppLog2;
import solrato.mvp_model.help.HealthTipsModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 小贴士
 */
public class HealthTipsPresenter extends BasePresenter implements HealthTipsView {

    /**
     * Screen callback that receives every result; it is set once in the constructor.
     */
    private HealthTipsDisplayCallback view;

    /**
     * 小贴士model
     */
    private HealthTipsModel model;

    public HealthTipsPresenter(Context context, HealthTipsDisplayCallback view) {
        this.context = context;
        this.view = view;
        model = new HealthTipsModel(this);
    }

    /**
     * 请求小贴士列表数据
     */
    public void requestHealthTipsList(String queryDate ,String date,int isRemind){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("----请求小贴士列表数据------" + phoneNum);
        AppLog2.log("----请求小贴士列表数据------" + queryDate);
        AppLog2.log("----请求小贴士列表数据------" + date);
        AppLog2.log("----请求小贴士列表数据------" + isRemind);
        model.requestHealthTips(phoneNum,token,queryDate,date,isRemind);
    }

    /**
     * 请求小贴士健康金数量
     */
    public void requestHealthCoinCount(){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("----请求小贴士健康金数量------" + phoneNum);
        // The phone number is passed twice, once beside the token and again as the third argument,
        // so the same stored value fills both slots.
        model.requestCoinCount(phoneNum,token,phoneNum);
    }
    /**
     * 请求弹窗日历数据
     */
    public void requestDialogCalendar(String queryDate ,String date,String remark,String wearUserId){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("----弹窗日历数据 ------" + phoneNum);
        AppLog2.log("----弹窗日历数据 ------" +queryDate);
        AppLog2.log("----弹窗日历数据 ------" +date);
        AppLog2.log("----弹窗日历数据 ------" +remark);
        AppLog2.log("----弹窗日历数据 ------" +wearUserId);
        model.requestCalendarHealthState(phoneNum,token,queryDate,date,remark,wearUserId);
    }
    /**
     * 请求小贴士领取健康金
     */
    public void requestReceiveHealthCoin(int id){
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("----请求小贴士领取健康金------" + phoneNum);
        AppLog2.log("----请求小贴士领取健康金------" + id);
        // As with the coin count, the stored phone number fills both the credential slot and the
        // third argument. id names the tip whose coin is claimed.
        model.requestHealthTipsGetCoin(phoneNum,token,phoneNum,id);
    }


    /**
     * 接收小贴士列表数据
     */
    @Override
    public void onHealthTipsResult(HealthTipsCallbackBean healthTipsCallbackBean) {
        view.onTipsList(healthTipsCallbackBean);
    }

    /**
     * 无数据的返回结果
     */
    @Override
    public void onHealthTipsGetCoinResult(NotDataResponseBean notDataResponseBean) {
        // The claim reply carries no data and is routed to onTipsError whatever its code, so the
        // callback has to tell success from failure.
        view.onTipsError(notDataResponseBean);
    }

    /**
     * 弹窗日历数据
     */
    @Override
    public void onCalendarHealthStateResult(HealthTipsDialogBean healthTipsDialogBean) {
        view.onTipsDialog(healthTipsDialogBean);
    }

    /**
     * 小贴士健康金数量
     */
    @Override
    public void onCoinCountResult(HealthTipsCoinCount healthTipsCoinCount) {
        view.onTipsCoinCount(healthTipsCoinCount);
    }
}

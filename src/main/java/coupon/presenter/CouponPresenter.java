/*
 * Loads the user's coupon list and the list of coupons that can be chosen for a purchase, and
 * relays each model result to the view listener. The presenter passes itself to the model as its
 * CouponResultCallback, so onCouponResult answers requestCoupons and onChoiceCouponResult answers
 * requestChoiceCoupons. Credentials are read from stored preferences on every request.
 */
package coupon.presenter;

import android.content.Context;

import talraro.CouponResultCallback;
import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyTalraRoBean;
import app.log.AppLog2;
import solrato.mvp_model.coupon.CouponModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 我的优惠券Presenter
 */
public class CouponPresenter extends BasePresenter implements CouponResultCallback {

    private CouponModel model;

    private couponitem.CouponItemListener view;

    public CouponPresenter(Context context, couponitem.CouponItemListener view) {
        this.view=view;
        model = new CouponModel(this);
    }

    //获取优惠券列表
    public void requestCoupons(int currentPage,int themeType) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求优惠券列表："+phone);
        AppLog2.log("请求优惠券列表："+currentPage);
        AppLog2.log("请求优惠券列表："+themeType);
        // The page size is fixed at 20, and the model receives themeType before currentPage, the
        // reverse of this method's parameter order.
        model.requestMyCoupons(phone,token,themeType,currentPage,20);
    }
    @Override
    public void onCouponResult(MyTalraRoBean myTalraRoBean) {
        view.onCouponListLoaded(myTalraRoBean);
    }

    //获取选择优惠券列表
    public void requestChoiceCoupons(int penalizedMoney,String merchandiseId,Integer type,String pActId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("选择优惠券列表："+phone);
        AppLog2.log("选择优惠券列表："+penalizedMoney);
        AppLog2.log("选择优惠券列表："+merchandiseId);
        AppLog2.log("选择优惠券列表："+pActId);
        AppLog2.log("选择优惠券列表："+type);
        // The arguments follow phone and token unchanged and in the same order, including a type
        // that may be null.
        model.requestMyChoiceCoupons(phone,token,penalizedMoney,merchandiseId,type,pActId);
    }

    @Override
    public void onChoiceCouponResult(MyChoiceTalraRoBean myTalraRoBean) {
        view.onChoiceCouponLoaded(myTalraRoBean);

    }
}

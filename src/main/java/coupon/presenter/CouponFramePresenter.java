/*
 * Asks the model whether a coupon popup should be shown for the current user and passes the
 * model's result straight to the view. The constructor registers the presenter as the model's
 * CouponFrameCallback, and the Context argument is not stored.
 */
package coupon.presenter;

import android.content.Context;

import talraro.CouponFrameCallback;
import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.coupon.CouponSpringFrameModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class CouponFramePresenter extends BasePresenter implements CouponFrameCallback {

    private CouponSpringFrameModel model;

    private couponitem.CouponFrameView view;

    public CouponFramePresenter(Context context, couponitem.CouponFrameView view) {
        this.view=view;
        model = new CouponSpringFrameModel(this);
    }
    //检测优惠券弹框
    public void requestCouponFrame() {
        // Phone and token are read from stored user preferences on each request and handed to the
        // model.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("检测优惠券弹框："+phone);
        model.requestCouponSpringFrame(phone, token);
    }

    @Override
    public void onCouponFrameResult(CouponSpringFrameCallbackBean couponSpringFrameCallbackBean) {
        view.onCouponSpringFrameResult(couponSpringFrameCallbackBean);
    }
}

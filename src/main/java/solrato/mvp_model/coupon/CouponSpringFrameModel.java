/*
 * Asks the system service for the coupon pop-up data of a user and delivers the reply to a
 * CouponFrameCallback on the Android main thread, after running the request on the IO scheduler.
 * Errors are logged and replaced by a new CouponSpringFrameCallbackBean with no code or message
 * set. The callback therefore gets one call per request but no failure details.
 */
package solrato.mvp_model.coupon;

import app.network.SystemServiceHolder;

import talraro.CouponFrameCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.personal.CouponSpringFrameCallbackBean;
import app.log.AppLog2;

public class CouponSpringFrameModel {

    private CouponFrameCallback view;


    public CouponSpringFrameModel(CouponFrameCallback callback) {
        this.view = callback;
    }

    /**
     * 获取优惠券弹框网络数据
     * @param token 凭证ID
     * @param userId 用户ID
     */
    public void requestCouponSpringFrame(String token, String userId) {
        // Only userId and token are sent, userId first.
        SystemServiceHolder.getSystemService().getCouponSpringFrame(userId,token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe
                (new Action1<CouponSpringFrameCallbackBean>() {
                     @Override
                     public void call(CouponSpringFrameCallbackBean talraRoBean) {
                         view.onCouponFrameResult(talraRoBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog2.logDebug( " 检测优惠券弹框请求异常---" + e.getMessage());
                         e.printStackTrace();
                        CouponSpringFrameCallbackBean talraRoBean = new CouponSpringFrameCallbackBean();
                         view.onCouponFrameResult(talraRoBean);
                     }
                 });
    }


}

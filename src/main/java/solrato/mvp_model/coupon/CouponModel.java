/*
 * Loads the user's coupons, either filtered by use state or those selectable for an order, and
 * delivers them to a CouponResultCallback on the Android main thread. Both requests run on the IO
 * scheduler. On failure a newly constructed bean is passed to the same callback. Unlike most
 * models in this package, no code or message is set on it, so the callback cannot read the error
 * text from it.
 */
package solrato.mvp_model.coupon;

import app.network.SystemServiceHolder;

import talraro.CouponResultCallback;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.personal.MyChoiceTalraRoBean;
import solrato.entitybean.personal.MyTalraRoBean;
import app.log.AppLog2;

public class CouponModel {

    private CouponResultCallback view;


    public CouponModel(CouponResultCallback callback) {
        this.view = callback;
    }

    /**
     * 获取我的优惠券数据
     * @param token 凭证ID
     * @param userId 用户ID
     * @param couponstate 使用状态
     * @param pageIndex 页码
     * @param pageSize 每页条目
     */
    public void requestMyCoupons(String token, String userId, int couponstate, int pageIndex, int pageSize) {
        // couponstate, pageIndex and pageSize are ints passed straight through; userId precedes
        // token.
        SystemServiceHolder.getSystemService().getMyCoupons(userId,token,couponstate,pageIndex,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe
                (new Action1<MyTalraRoBean>() {
                     @Override
                     public void call(MyTalraRoBean talraRoBean) {
                         view.onCouponResult(talraRoBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog2.logDebug( " 我的优惠券网络请求异常---" + e.getMessage());
                         e.printStackTrace();
                         MyTalraRoBean talraRoBean = new MyTalraRoBean();
                         view.onCouponResult(talraRoBean);
                     }
                 });
    }


    /**
     * 获取选中的优惠券数据
     * @param token 凭证ID
     * @param userId 用户ID
     * @param couponStatus 使用优惠券
     * @param orderId 订单号
     * @param pageIndex 页码
     * @param pageSize 每页条目数
     */
    public void requestMyChoiceCoupons(String token, String userId, int couponStatus, String orderId, Integer
            pageIndex, String pageSize) {
        // The service takes orderId before couponStatus, a different order from this method's
        // parameters. pageIndex is a boxed Integer and pageSize a String, both forwarded as given,
        // so a null pageIndex reaches the service unchanged.
        SystemServiceHolder.getSystemService().getChoiceCoupons(userId,token,orderId,couponStatus,pageIndex,pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe
                (new Action1<MyChoiceTalraRoBean>() {
                     @Override
                     public void call(MyChoiceTalraRoBean choiceCallbackBean) {
                         view.onChoiceCouponResult(choiceCallbackBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog2.logDebug( " 我的优惠券网络请求异常---" + e.getMessage());
                         e.printStackTrace();
                         // As in requestMyCoupons, the failure bean carries no code or message set
                         // here.
                         MyChoiceTalraRoBean choiceCallbackBean = new MyChoiceTalraRoBean();
                         view.onChoiceCouponResult(choiceCallbackBean);
                     }
                 });
    }

}

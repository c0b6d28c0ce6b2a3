package core.presenter.coupon;

import app.log.AppLog;
import app.network.SystemServiceHolder;
import common.mvp.view.address.AddressView;
import common.ui.view.shop.InquiryFragment;
import core.contract.view.pay.PayOrderCallback;
import core.mvp.view.order.PayOrderView;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.personal.CouponCountCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

public class CouponPricePresenter {
    private Object context;

    private Object view;

    public CouponPricePresenter(Object context, Object view) {
        this.context = context;
        this.view = view;
    }

    public void calcAlipayPrice(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void calcWeChatPrice(int p0, int p1, java.lang.String p2, int p3, java.lang.String p4, java.lang.String p5, int p6, int p7, java.lang.String p8, int p9, int p10, java.lang.String p11, int p12, java.lang.String p13) {
    }

    public void queryCouponCount(String goodsId, Integer creditsSelected, Integer oldUserSelected, String discountCouponIds) {
        // discountCoupon/available/count; the answer goes to the screen's coupon count callback,
        // a failure as code -1.
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        SystemServiceHolder.getSystemService().discountCouponAvailableCount(token, phone, goodsId, creditsSelected,
                oldUserSelected, discountCouponIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CouponCountCallbackBean>() {
                    @Override
                    public void call(CouponCountCallbackBean bean) {
                        deliverCouponCount(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("discountCouponAvailableCount   异常：" + throwable.getMessage());
                        CouponCountCallbackBean bean = new CouponCountCallbackBean();
                        bean.setCode(-1);
                        bean.setMsg(throwable.getMessage());
                        deliverCouponCount(bean);
                    }
                });
    }

    public void getAvailableCouponCount(String goodsId, Integer creditsSelected, Integer oldUserSelected, String discountCouponIds) {
        queryCouponCount(goodsId, creditsSelected, oldUserSelected, discountCouponIds);
    }

    public void requestCouponCount(String goodsId, Integer creditsSelected, int oldUserSelected, String discountCouponIds) {
        queryCouponCount(goodsId, creditsSelected, oldUserSelected, discountCouponIds);
    }

    private void deliverCouponCount(CouponCountCallbackBean bean) {
        if (view instanceof PayOrderCallback) {
            ((PayOrderCallback) view).onCouponCount(bean);
        } else if (view instanceof AddressView) {
            ((AddressView) view).onCouponCount(bean);
        } else if (view instanceof InquiryFragment) {
            ((InquiryFragment) view).onCouponCountResult(bean);
        } else if (view instanceof PayOrderView) {
            ((PayOrderView) view).onCouponCountResult(bean);
        }
    }
}

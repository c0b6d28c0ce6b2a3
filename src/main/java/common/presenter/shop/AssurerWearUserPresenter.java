/*
 * Asks for the signed-in user's VIP wearers through ShopRequests, which adds the stored phone and
 * token and runs the request on the io thread. The answer reaches onWearUserListResult on the main
 * thread; if the request fails, a code -1 answer is built from the error and delivered there
 * instead.
 */
package common.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.contract.view.shop.AssurerView;
import rx.functions.Action1;
import solrato.entitybean.shop.VIP_PurchaseCallbackBean;

/**
 * Loads the user's wearers who may be insured by the VIP goods.
 */
public class AssurerWearUserPresenter {
    private Context context;

    private AssurerView view;

    public AssurerWearUserPresenter(Context context, AssurerView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Each call sends a new request, so calling it twice leads to two onWearUserListResult
     * callbacks.
     */
    public void loadWearUsers() {
        ShopRequests.send("getVipWearUsers",
                SystemServiceHolder.getSystemService().getVipWearUsers(ShopRequests.phone(), ShopRequests.token()),
                VIP_PurchaseCallbackBean.class,
                new Action1<VIP_PurchaseCallbackBean>() {
                    @Override
                    public void call(VIP_PurchaseCallbackBean bean) {
                        view.onWearUserListResult(bean);
                    }
                });
    }
}

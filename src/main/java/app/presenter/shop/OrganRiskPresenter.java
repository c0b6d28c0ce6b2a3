/*
 * Builds the organ-risk wearer request for one goods id with ShopRequests' phone and token, passes
 * it to ShopRequests.send with a name and the answer's bean class, and forwards the delivered bean
 * to onOrganRiskWearUserResult.
 */
package app.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.presenter.shop.ShopRequests;
import app.mvp.view.shop.OrganRiskView;
import rx.functions.Action1;
import solrato.entitybean.family.OrganRiskWearUserCallbackBean;

/**
 * Loads the user's wearers who may be the beneficiaries of the organ risk goods.
 */
public class OrganRiskPresenter {
    private Context context;

    private OrganRiskView view;

    public OrganRiskPresenter(Context context, OrganRiskView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * goodsId is passed through unchanged as the third request argument.
     */
    public void requestOrganRiskWearUsers(String goodsId) {
        ShopRequests.send("getOrganRiskWearUsers",
                SystemServiceHolder.getSystemService().getOrganRiskWearUsers(ShopRequests.phone(), ShopRequests.token(), goodsId),
                OrganRiskWearUserCallbackBean.class,
                new Action1<OrganRiskWearUserCallbackBean>() {
                    @Override
                    public void call(OrganRiskWearUserCallbackBean bean) {
                        // No check on the bean's code; the view decides.
                        view.onOrganRiskWearUserResult(bean);
                    }
                });
    }
}

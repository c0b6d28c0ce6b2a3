/*
 * getWearUserList calls getUrinalysisWearUsers with only the phone and token from ShopRequests,
 * and ShopRequests.send passes the answer bean to view.onUrineTestChoiceWearerResult.
 */
package core.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.presenter.shop.ShopRequests;
import core.contract.view.shop.UrineTestChoiceWearerView;
import rx.functions.Action1;
import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;

/**
 * Loads the user's wearers a urine test can be sent to.
 */
public class UrineTestWearerPresenter {
    private Context context;

    private UrineTestChoiceWearerView view;

    public UrineTestWearerPresenter(Context context, UrineTestChoiceWearerView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Takes no arguments, because the list belongs to the user named by the stored phone and
     * token; each call sends a new request.
     */
    public void getWearUserList() {
        ShopRequests.send("getUrinalysisWearUsers",
                SystemServiceHolder.getSystemService().getUrinalysisWearUsers(ShopRequests.phone(), ShopRequests.token()),
                UrineTestChoiceWearerCallBackBean.class,
                new Action1<UrineTestChoiceWearerCallBackBean>() {
                    @Override
                    public void call(UrineTestChoiceWearerCallBackBean bean) {
                        view.onUrineTestChoiceWearerResult(bean);
                    }
                });
    }
}

/*
 * loadGoodsDetail builds the getSetMealDetail request with the phone and token from ShopRequests.
 * It gives that request, the bean class and a success action to ShopRequests.send; the action
 * passes the bean to view.onGoodsDetailLoaded.
 */
package core.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.presenter.shop.ShopRequests;
import core.view.callback.shop.PatentDetailCallback;
import rx.functions.Action1;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;

/**
 * Loads the set meal goods' detail with its service types for the goods page.
 */
public class SetMealPresenter {
    private Context context;

    private PatentDetailCallback view;

    public SetMealPresenter(Context context, PatentDetailCallback view) {
        this.context = context;
        this.view = view;
    }

    public void loadGoodsDetail(String goodsId, String wearUserId) {
        ShopRequests.send("getSetMealDetail",
                SystemServiceHolder.getSystemService().getSetMealDetail(ShopRequests.phone(), ShopRequests.token(), goodsId, wearUserId),
                ShoppingDetailPatentCallBackBean.class,
                new Action1<ShoppingDetailPatentCallBackBean>() {
                    @Override
                    public void call(ShoppingDetailPatentCallBackBean bean) {
                        // onGoodsDetailLoaded is an empty default in PatentDetailCallback, so a
                        // view that does not override it drops the detail.
                        view.onGoodsDetailLoaded(bean);
                    }
                });
    }
}

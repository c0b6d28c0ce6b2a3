/*
 * Requests the value-added goods list for the signed-in user through the shared ShopRequests
 * helper and passes the result to a GoodsListCallback.
 */
package core.presenter.impl;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.presenter.shop.ShopRequests;
import core.mvp.view.callback.GoodsListCallback;
import rx.functions.Action1;
import solrato.realm.bean.ValueaddedServicebean;

/**
 * Loads the shop's value-added goods.
 */
public class GoodsListPresenter {
    private Context context;

    private GoodsListCallback view;

    public GoodsListPresenter(Context context, GoodsListCallback view) {
        this.context = context;
        this.view = view;
    }

    public void getGoodsList() {
        // ShopRequests.send is given a name for the request, the server call, the bean class and a
        // success action; on success the bean's code and message are passed alongside the bean
        // itself.
        ShopRequests.send("getValueAddedGoodsList",
                SystemServiceHolder.getSystemService().getValueAddedGoodsList(ShopRequests.phone(), ShopRequests.token()),
                ValueaddedServicebean.class,
                new Action1<ValueaddedServicebean>() {
                    @Override
                    public void call(ValueaddedServicebean bean) {
                        view.inviteGoodsListCallback(bean.getCode(), bean.getMsg(), bean);
                    }
                });
    }
}

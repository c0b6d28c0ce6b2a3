/*
 * Works as a callback loop: the constructor gives the model this presenter as its
 * NoDataResponseCallback, statBannerClick starts the request, and the model's reply comes back
 * through onNoDataResponse to the view.
 */
package core.presenter.impl;

import android.content.Context;

import app.api.callbacks.NoDataResponseCallback;
import core.mvp.view.callback.ShopDataCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.shop.SlideShowModel;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Counts a banner click through store/slideshowStatistics; the answer goes to slideshowStatCallback.
 */
public class BannerStatPresenter implements NoDataResponseCallback {
    private Context context;

    private ShopDataCallback view;

    private SlideShowModel model;

    public BannerStatPresenter(Context context, ShopDataCallback view) {
        this.context = context;
        this.view = view;
        model = new SlideShowModel(this);
    }

    public void statBannerClick(int slideshowId, int type) {
        // Phone and token come from getString, not the getUserString that the Rx-based presenters
        // here use.
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        model.requestSlideShow(phone, token, slideshowId, type);
    }

    @Override
    public void onNoDataResponse(NotDataResponseBean bean) {
        view.slideshowStatCallback(bean);
    }
}

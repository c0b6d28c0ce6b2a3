package app.presenter2;

import android.content.Context;

import app.api.callbacks.NoDataResponseCallback;
import app.api.callbacks.ValueaddedBannerCallback;
import core.mvp.view.callback.ShopDataCallback;
import lc.ListCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.shop.SlideShowModel;
import solrato.mvp_model.shop.ValueaddedServiceBannerModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.ValueaddedServiceBannerBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Banner list (banner/query) and banner statistics (store/slideshowStatistics). The banner list
 * goes to a ShopDataCallback view, the statistics answer to a ListCallback view.
 */
public class BannerPresenter extends BasePresenter implements ValueaddedBannerCallback, NoDataResponseCallback {
    private Object view;

    private ValueaddedServiceBannerModel bannerModel;

    private SlideShowModel slideShowModel;

    public BannerPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
        bannerModel = new ValueaddedServiceBannerModel(this);
        slideShowModel = new SlideShowModel(this);
    }

    /**
     * Counts a view (type 1) or a share (type 2) of the banner slideshowId.
     */
    public void requestBanner(int slideshowId, int type) {
        String phone = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        slideShowModel.requestSlideShow(phone, token, slideshowId, type);
    }

    /**
     * Requests the banners; requestBody is the JSON body (positions and appUserId).
     */
    public void getBannerList(String requestBody) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        bannerModel.requestValueaddedServiceBanner(phone, token, requestBody);
    }

    @Override
    public void onBannerLoaded(ValueaddedServiceBannerBean bean) {
        if (view instanceof ShopDataCallback) {
            ((ShopDataCallback) view).inviteBannerCallback(bean.getCode(), bean.getMsg(), bean);
        }
    }

    @Override
    public void onNoDataResponse(NotDataResponseBean bean) {
        if (view instanceof ListCallback) {
            ((ListCallback) view).onBannerStatisticsResult(bean);
        } else if (view instanceof ShopDataCallback) {
            ((ShopDataCallback) view).slideshowStatCallback(bean);
        }
    }
}

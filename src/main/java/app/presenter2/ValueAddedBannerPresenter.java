/*
 * Presenter that loads the value-added service banner through ValueaddedServiceBannerModel and
 * reports it to a LeftCategoryListener view.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.ValueaddedBannerCallback;
import saveVideoList.LeftCategoryListener;
import app.log.AppLog2;
import solrato.mvp_model.shop.ValueaddedServiceBannerModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.ValueaddedServiceBannerBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 增值服务轮播图接口
 */
public class ValueAddedBannerPresenter extends BasePresenter implements ValueaddedBannerCallback  {
    private LeftCategoryListener view;
    private ValueaddedServiceBannerModel model;

    /**
     * The model is created with this presenter as its callback, so replies arrive at
     * onBannerLoaded.
     */
    public ValueAddedBannerPresenter(Context context, LeftCategoryListener view) {
        this.context = context;
        this.view = view;
        model = new ValueaddedServiceBannerModel(this);
    }

    /**
     * 获取增值服务轮播图
     */
    public void requestBanner(String sign) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求Banner phone:"+phone);
        AppLog2.log("请求Banner requestBody:"+ sign);
        // The sign string goes after phone and token, and it is logged with the phone before the
        // call.
        model.requestValueaddedServiceBanner(phone, token,sign);
    }

    @Override
    public void onBannerLoaded(ValueaddedServiceBannerBean valueaddedServiceBannerBean) {
        // Code 200 passes the bean along. Any other code logs a failure and gives the view the
        // server code and message with a null bean, so showBanner must accept null as its third
        // argument.
        if (valueaddedServiceBannerBean.getCode() == 200) {
            AppLog2.log("#############################请求成功");
            view.showBanner(valueaddedServiceBannerBean.getCode(),valueaddedServiceBannerBean.getMsg(), valueaddedServiceBannerBean);
        } else {
            AppLog2.log("#############################请求失败");
            view.showBanner(valueaddedServiceBannerBean.getCode(),valueaddedServiceBannerBean.getMsg(), null);

        }
    }
}

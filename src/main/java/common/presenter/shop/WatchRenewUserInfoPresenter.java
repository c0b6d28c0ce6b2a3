/*
 * Asks for the wearers whose watch service may be renewed, using the stored phone and token,
 * through ShopRequests. The view receives the code, the message and the whole answer, and a failed
 * request arrives in the same shape with code -1.
 */
package common.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.contract.view.shop.WatchRenewUserInfoView;
import rx.functions.Action1;
import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;

/**
 * Loads the user's wearers whose watch service may be renewed.
 */
public class WatchRenewUserInfoPresenter {
    private Context context;

    private WatchRenewUserInfoView view;

    public WatchRenewUserInfoPresenter(Context context, WatchRenewUserInfoView view) {
        this.context = context;
        this.view = view;
    }

    public void getWatchRenewUserInfo() {
        ShopRequests.send("getWatchRenewWearUsers",
                SystemServiceHolder.getSystemService().getWatchRenewWearUsers(ShopRequests.phone(), ShopRequests.token()),
                WatchRenewUserInfoCallBackBean.class,
                new Action1<WatchRenewUserInfoCallBackBean>() {
                    @Override
                    public void call(WatchRenewUserInfoCallBackBean bean) {
                        // The code and msg are read from the bean before it is passed on; on
                        // failure, ShopRequests builds that bean from JSON with code -1 and msg
                        // set to the error's message.
                        view.onWatchRenewUserInfo(bean.getCode(), bean.getMsg(), bean);
                    }
                });
    }
}

package app.presenter2;

import android.content.Context;

import app.api.callbacks.TiktokDetailCallback;
import saveVideoList.ConfirmCallback;
import solrato.entitybean.tiktok.TiktokDetailCallbackBean;
import solrato.mvp_model.shop.TiktokDetailModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Loads one short video's details (by the JSON body with its id) for the push and message pages
 * and hands the answer to the page's onTiktokDetailLoaded; on failure the answer carries code -1
 * (see TiktokDetailModel).
 */
public class TiktokDetailPresenter extends BasePresenter implements TiktokDetailCallback {
    private final ConfirmCallback view;
    private final TiktokDetailModel model;

    public TiktokDetailPresenter(Context context, ConfirmCallback view) {
        this.context = context;
        this.view = view;
        this.model = new TiktokDetailModel(this);
    }

    public void requestTiktokDetail(String tiktokIdJson) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestTiktokDetail(phone, token, tiktokIdJson);
    }

    @Override
    public void onTiktokDetailLoaded(TiktokDetailCallbackBean bean) {
        view.onTiktokDetailLoaded(bean);
    }
}

package common.presenter.news;

import android.content.Context;

import app.api.callbacks.NewsDetailCallback;
import solrato.mvp_model.shop.NewsDetailModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * Loads one article (information) by id for the signed-in user; the answer goes to the page's
 * onNewsDetailLoaded (code -1 when the request failed, see NewsDetailModel).
 */
public class NewsDetailPresenter extends BasePresenter {
    private final NewsDetailModel model;

    public NewsDetailPresenter(Context context, NewsDetailCallback view) {
        this.context = context;
        this.model = new NewsDetailModel(view);
    }

    public void getNewsDetail(String informationId) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.getNewsDetail(informationId, phone, token);
    }

    public void requestNewsDetail(String informationId) {
        getNewsDetail(informationId);
    }
}

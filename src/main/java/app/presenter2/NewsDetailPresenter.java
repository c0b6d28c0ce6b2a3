/*
 * Presenter that loads one news detail by id through NewsDetailModel and passes the reply bean to
 * a HealthReportCallback view.
 */
package app.presenter2;

import android.content.Context;
import android.text.TextUtils;

import app.api.callbacks.NewsDetailCallback;
import callback.HealthReportCallback;
import app.log.AppLog2;
import solrato.mvp_model.shop.NewsDetailModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.NewsDetailCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

public class NewsDetailPresenter extends BasePresenter implements NewsDetailCallback {

    private HealthReportCallback view;

    private NewsDetailModel model;

    public NewsDetailPresenter(Context mContext, HealthReportCallback view) {
        this.context=mContext;
        this.view=view;
        model = new NewsDetailModel(this);
    }

    /**
     * 获取资讯详情
     * @param id
     */
    public void requestNewsDetail(String id) {
        String phone= SharedPrefsHelper.getUserString("phone");
        String token= SharedPrefsHelper.getUserString("token");
        // TextUtils.isEmpty covers both null and "", and the literal "undefined" is rejected too.
        // In these cases only a log line is written: no request is sent and the view gets no
        // callback at all.
        if (TextUtils.isEmpty(id)||id.equals("undefined")){
            AppLog2.log("参数为空，不跳转");
        }else {
            model.getNewsDetail(phone, token,id);
        }
    }

    @Override
    public void onNewsDetailLoaded(NewsDetailCallbackBean newsDetailCallbackBean) {
        view.showNewsDetail(newsDetailCallbackBean);
    }
}

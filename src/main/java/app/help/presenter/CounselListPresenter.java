/*
 * Fetches a page of counsel entries filtered by question class, keyword and anonymous name, and
 * hands the list bean to a callback. requestCounselList reads the stored phone and token, logs
 * each argument and calls SearchTagModel. The model was built with this presenter as its listener
 * and answers through onSearchTagResult.
 */
package app.help.presenter;

import android.content.Context;

import getScreenHeight.CounselListView;
import callback3.CounselListCallback;
import app.log.AppLog2;
import solrato.mvp_model.help.SearchTagModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 咨询列表
 */
public class CounselListPresenter extends BasePresenter implements CounselListView {
    private CounselListCallback view;//控制接口
    private SearchTagModel model;

    public CounselListPresenter(Context context,CounselListCallback view){
        this.context = context;
        this.view = view;
        model = new SearchTagModel(this);
    }

    /**
     * 获取网络数据
     */
    public void requestCounselList(String questionClassName,String keyword,String anonymousName,int page){
        // Credentials are read on every request rather than cached, so they reflect whatever is
        // stored at call time.
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("参数："+phoneNum);
        AppLog2.log("参数："+questionClassName);
        AppLog2.log("参数："+keyword);
        AppLog2.log("参数："+anonymousName);
        AppLog2.log("参数："+page);
        model.requestSearchTagResult(phoneNum,token,questionClassName,keyword,anonymousName,page);
    }

    @Override
    public void onSearchTagResult(CounseListBean counseListBean) {
        // Both branches hand the same bean on, so the callback receives it for any code and must
        // check getCode itself.
        if (counseListBean.getCode() != 200){
            view.onCounselList(counseListBean);
        }else {
            view.onCounselList(counseListBean);
        }
    }
}

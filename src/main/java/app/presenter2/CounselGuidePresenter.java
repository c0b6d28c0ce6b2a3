/*
 * Presenter for the consultation list and its operation guides. It sends requests to
 * CounselingListModel with the stored phone and token and passes each reply to a CounselGuideView.
 * Replies with code 200 go to the view with their bean; any other code sends the server code and
 * message with a null bean.
 */
package app.presenter2;

import android.content.Context;

import app.api.callbacks.CounselorCallback;
import saveVideoList.CounselGuideView;
import app.log.AppLog2;
import solrato.mvp_model.shop.CounselingListModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.CounseTitleListBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 问诊列表
 */
public class CounselGuidePresenter extends BasePresenter implements CounselorCallback {
    private CounselGuideView view;
    private CounselingListModel model;

    /**
     * Passes itself to the model as its callback, so list and title replies arrive at the
     * overridden methods below.
     */
    public CounselGuidePresenter(Context mContext, CounselGuideView view) {
        this.context=mContext;
        this.view=view;
        model = new CounselingListModel(this);

    }

    /**
     * 加载咨询列表
     * @param counselorType
     * @param text
     */
    public void requestCounselList(String counselorType, String text) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Logs the phone, type and search text before the request; the token is not logged.
        AppLog2.log("参数1*："+phone);
        AppLog2.log("参数3*："+counselorType);
        AppLog2.log("参数4*："+text);
        model.getCounselingList(phone, token, counselorType,text);

    }

    /**
     * 刷新咨询列表
     */
    @Override
    public void onCounselorListRefreshed(CounseListBean counseListBean) {
        // Failure example: a reply with code 500 reaches showCounselList as 500, its message, and
        // null, so the view must check the bean for null.
        if (counseListBean.getCode() == 200) {
            view.showCounselList(counseListBean.getCode(), counseListBean.getMsg(), counseListBean);
        } else {
            CounseListBean bean = new CounseListBean();
            bean.setCode(100);
            bean.setMsg(counseListBean.getMsg());
            view.showCounselList(counseListBean.getCode(), counseListBean.getMsg(), null);
        }

    }

    /**
     * 请求获取所有指南标题
     */
    public void requestGuideTitles( ) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.getCounselingOperationGuide(phone, token);

    }
    /**
     * 请求获取 根据指南id查询问诊列表
     */
    public void requestGuideList(String keyword,String type,int current) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("操作指南列表："+phone);
        AppLog2.log("操作指南列表："+keyword);
        AppLog2.log("操作指南列表："+type);
        AppLog2.log("操作指南列表："+current);
        // keyword, type and current are forwarded unchanged after phone and token, in that order.
        model.getCounselingListByGuide(phone, token, keyword,type,current);

    }
    /**
     * 处理所有指南标题回调
     */
    @Override
    public void onCounselTitleListLoaded(CounseTitleListBean counseTitleListBean) {
        // Same rule as the counsel list: only 200 passes the title bean on, and other codes give
        // the view a null bean.
        if (counseTitleListBean.getCode() == 200) {
            view.showCounselTitles(counseTitleListBean.getCode(), counseTitleListBean.getMsg(), counseTitleListBean);
        } else {
            CounseListBean bean = new CounseListBean();
            bean.setCode(100);
            bean.setMsg(counseTitleListBean.getMsg());
            view.showCounselTitles(counseTitleListBean.getCode(), counseTitleListBean.getMsg(), null);
        }

    }

}

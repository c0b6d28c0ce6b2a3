/*
 * Runs a doctor search: searchDoctor reads the stored phone and token and hands them, with keyword
 * and page number, to DoctorSearchModel, which answers through onSearchResult. A 200 response
 * passes the bean on to the view; any other code passes code and message with a null bean.
 */
package doctor.presenter;

import android.content.Context;

import doctor.callback.DoctorSearchCallback;
import ui.DoctorSearchViewCallback;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;
import app.log.AppLog;
import solrato.mvp_model.doctor.DoctorSearchModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 医生搜索
 */
public class DoctorSearchPresenter extends BasePresenter implements DoctorSearchCallback {
    private DoctorSearchModel model;
    /**
     * Typed as callback.DoctorSearchCallback, a different type from the
     * doctor.callback.DoctorSearchCallback this class implements.
     */
    private callback.DoctorSearchCallback view;
    public DoctorSearchPresenter(Context context, callback.DoctorSearchCallback view){
        this.context=context;
        this.view=view;
        model=new DoctorSearchModel(this);
    }

    @Override
    public void onSearchResult(DoctorSearchCallbackbean searchBean) {
        if (searchBean.getCode()==200) {
            view.onDoctorSearch(searchBean.getCode(),searchBean.getMsg(),searchBean);
        } else {
            CounseListBean jsonBean = new CounseListBean();
            jsonBean.setCode(100);
            jsonBean.setMsg(searchBean.getMsg());
            // Non-200 responses reach the view with a null bean, so only the code and message are
            // usable there.
            view.onDoctorSearch(searchBean.getCode(),searchBean.getMsg(),null);
        }
    }

    public void searchDoctor(String keyword,String pageNum) {
        String phone=SharedPrefsHelper.getUserString("phone");
        String tokenBase= SharedPrefsHelper.getUserString("token");
        AppLog.debug("搜索参数1-----"+keyword);
        AppLog.debug("搜索参数2-----"+phone);
        AppLog.debug("搜索参数页码："+"-----"+pageNum);
        model.searchDoctors(phone,tokenBase, keyword,pageNum);
    }
}

/*
 * Adds a family member for the watch user. addFamilyMember pairs the stored phone and token with
 * the relation and mobile and calls the model's createReport. The model answers through
 * onCreateReport, which hands a code-200 bean to the family result view.
 */
package attention;

import android.content.Context;

import family.callback.FamilyResultView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.family.CreateReportModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import contract.FamilyMemberContract;

/**
 * 手表用户添加家庭成员Presenter
 */
public class FamilyMemberPresenter extends BasePresenter implements FamilyMemberContract {
    private FamilyResultView view;//手表家庭成员添加view
    private CreateReportModel model;//手表家庭成员添加model

    public FamilyMemberPresenter(FamilyResultView view, Context context) {
        this.view = view;
        this.context = context;
        model = new CreateReportModel(this);
    }

    public void addFamilyMember(String relation, String mobile) {
        String token = SharedPrefsHelper.getUserString("token");
        // Credentials are read on each call. createReport takes phone before token, so the
        // argument order matters here.
        String phone = SharedPrefsHelper.getUserString("phone");
        model.createReport(phone, relation, token, mobile);
    }

    /**
     * 添加家庭成员接口：返回信息
     * */
    @Override
    public void onCreateReport(NotDataResponseBean bean) {
        if (bean.getCode() != 200) {

        } else {
            view.onFamilyResult(bean);
        }
    }
}

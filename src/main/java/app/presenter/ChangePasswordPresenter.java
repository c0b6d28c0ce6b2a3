/*
 * Sends a password change for the logged-in user and reports the result code and message to
 * ChangePasswordView. A 200 response also blanks the stored token, so any presenter that later
 * reads "token" from UserPrefs sends an empty string. clearLocalRecords acts separately on the
 * local role database, and the response does not trigger it.
 */
package app.presenter;

import android.content.Context;

import java.util.List;

import app.personal.callbacks.NotDataResponseListener;
import contract.ChangePasswordView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.mvp_model.personal.TaskCenterModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;
import localdb.LocalRoleDatabase;
import app.log.AppLog2;

/**
 * 修改密码相关逻辑 Presenter
 */
public class ChangePasswordPresenter extends BasePresenter implements NotDataResponseListener {

    private ChangePasswordView view;
    private TaskCenterModel model;

    public ChangePasswordPresenter(Context context, ChangePasswordView view) {
        this.context = context;
        this.view = view;
        model = new TaskCenterModel(this);
    }

    public void changePassword(String originalPassword, String password) {
        String phoneNum = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        AppLog2.log("phoneNum-----" + phoneNum);
        // The original and new passwords go through TaskCenterModel's loadMyTaskCenter, old
        // password first and new password second.
        model.loadMyTaskCenter(phoneNum, token, originalPassword, password);
    }

    public void clearLocalRecords() {
        LocalRoleDatabase localRoleDatabase = new LocalRoleDatabase(context);
        List LocalRoleBeanList = localRoleDatabase.getAllRoles();
        // A null or empty list skips the clearing step; the log line records the count before the
        // roles are removed.
        if (LocalRoleBeanList != null && LocalRoleBeanList.size() > 0) {
            AppLog2.log("修改密码，本地有数据：大小：" + LocalRoleBeanList.size());
            localRoleDatabase.clearRoles();
        }
    }

    @Override
    public void onResponse(NotDataResponseBean notDataBaseResponseBean) {
        if (notDataBaseResponseBean.getCode() == 200) {
            UserPrefs.saveUserString("token", "");
        }
        view.showChangePasswordResult(notDataBaseResponseBean.getCode(), notDataBaseResponseBean.getMsg());
    }
}

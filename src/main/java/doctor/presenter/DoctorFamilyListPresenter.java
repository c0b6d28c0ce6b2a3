/*
 * Asks DoctorFamilyListModel for the family doctor list using the stored phone and token. The
 * loaded bean is forwarded unchanged to a FamilyDoctorCallback view. The presenter gives itself to
 * the model as the DoctorFamilyListCallback, and the model is created only after the view is set.
 */
package doctor.presenter;

import android.content.Context;

import app.callback.doctor.FamilyDoctorCallback;
import doctor.callback.DoctorFamilyListCallback;
import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import solrato.mvp_model.doctor.DoctorFamilyListModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.UserPrefs;

public class DoctorFamilyListPresenter extends BasePresenter implements DoctorFamilyListCallback {


    private FamilyDoctorCallback view;

    private DoctorFamilyListModel model;

    public DoctorFamilyListPresenter(Context context, FamilyDoctorCallback view) {
        this.context = context;
        this.view = view;
        model = new DoctorFamilyListModel(this);
    }

    /**
     * 加载家庭医生列表
     */

    public void loadFamilyList() {
        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        // Credentials are read on every call rather than cached, so the latest stored values go
        // out.
        model.loadFamilyDoctorList(phone, token);
    }

    @Override
    public void onFamilyListLoaded(AndunDoctorFamilyListCallbackBean bean) {


        // No code check happens here, so the view gets failure beans too.
        view.onFamilyDoctorList(bean);
    }
}

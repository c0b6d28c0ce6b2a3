/*
 * Loads the personal center data. requestPersonalCenter reads phone and token from shared
 * preferences and asks PersonalCenterModel for the data. The model reports back to this presenter,
 * its listener, and onPersonalCenterLoaded passes the bean straight to the view.
 */
package app.presenter;

import android.content.Context;

import app.personal.callbacks.PersonalCenterListener;
import personalview.PersonalCenterView;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import solrato.mvp_model.personal.PersonalCenterModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 个人中心presenter
 */
public class PersonalCenterPresenter extends BasePresenter implements PersonalCenterListener {
    private PersonalCenterView view;
    private PersonalCenterModel model;

    public PersonalCenterPresenter(Context context, PersonalCenterView view) {
        this.context = context;
        this.view = view;
        model = new PersonalCenterModel(this);
    }


    @Override
    public void onPersonalCenterLoaded(PersonalCenterCallbackBean bean) {
        view.showPersonalCenter(bean);
    }

    /**
     * 请求个人中心数据
     */
    public void requestPersonalCenter() {
        String phoneNum = SharedPrefsHelper.getString("phone");
        String token = SharedPrefsHelper.getString("token");
        // No user id is passed, so the data is identified only by the stored phone and token.
        model.getPersonalCenter(phoneNum, token);
    }
}

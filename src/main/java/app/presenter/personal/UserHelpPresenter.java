/*
 * Loads user help content: requestUserHelp sends the stored phone and token to the model, which
 * holds this presenter as its MyUserHelpCallback. onUserHelpLoaded filters the reply before it
 * reaches the view.
 */
package app.presenter.personal;

import android.content.Context;

import modelcallback.MyUserHelpCallback;
import app.personal.callback.UserHelpView;
import solrato.entitybean.new_personal.MyUserHelpCallBackBean;
import solrato.mvp_model.new_personal.MyUserHelpPresenter;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class UserHelpPresenter extends BasePresenter implements MyUserHelpCallback {

    private UserHelpView view;
    private MyUserHelpPresenter model;

    /**
     * Takes the view before the context, the reverse of the other presenters in this package.
     */
    public UserHelpPresenter(UserHelpView view, Context context) {
        this.view = view;
        this.context = context;
        model = new MyUserHelpPresenter(this);
    }

    public void requestUserHelp() {
      String phoneNum = SharedPrefsHelper.getUserString("phone" );
      String token = SharedPrefsHelper.getUserString("token" );
        model.requestUserHelp(phoneNum, token );
    }

    @Override
    public void onUserHelpLoaded(MyUserHelpCallBackBean myUserHelpCallBackBean) {

        // On any code other than 200 the view gets a new bean carrying only the copied code and
        // message; for example, a 403 reply reaches the view as code 403 with its message and
        // nothing else set by this method.
        if (myUserHelpCallBackBean.getCode() != 200) {
            MyUserHelpCallBackBean myUserHelpCallBackBean1=new MyUserHelpCallBackBean();
            myUserHelpCallBackBean1.setCode(myUserHelpCallBackBean.getCode());
            myUserHelpCallBackBean1.setMsg(myUserHelpCallBackBean.getMsg());
            view.onUserHelpLoaded(myUserHelpCallBackBean1);
        }else {
            view.onUserHelpLoaded(myUserHelpCallBackBean);

        }
    }
}

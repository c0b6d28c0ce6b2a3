/*
 * Manages the linked relatives' app accounts of the current user through one model. bindRelevant,
 * unbindRelevant and updateRelevant each read the stored token and phone and call a different
 * model method. The model replies through three callbacks. Removal and detail-update results go to
 * the view's error and failed methods as a code and message. A fetched list reaches
 * showRelevantApp only when its code is 200.
 */
package attention;

import android.content.Context;

import family.callback.RelevantAppView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.RelevanlyAppCallBackBean;
import solrato.mvp_model.family.RelevantAppModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import contract.FamilyRelevantContract;

/**
 * 关联的亲友app presenter
 * */
public class FamilyRelevantPresenter extends BasePresenter implements FamilyRelevantContract {
    private RelevantAppView view;//关联的亲友app view
    private RelevantAppModel model;//关联的亲友app model层

    public FamilyRelevantPresenter(RelevantAppView view, Context context) {
        this.view = view;
        this.context = context;
        model = new RelevantAppModel(this);
    }

    public void bindRelevant(String mobile) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // mobile names the linked account. The model expects the arguments in the order token,
        // phone, mobile.
        model.removeSystemMessage(token, phone, mobile);
    }


    /**
     * 返回删除关联的亲友app是否成功
     * */
    @Override
    public void onRemoveSystemMessage(NotDataResponseBean bean) {
        if (bean.getCode() != 200) {
            view.onRelevantAppError(bean.getCode(), bean.getMsg());
        } else {
            view.onRelevantAppError(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * 返回关联的亲友app详情是否更新成功
     * */
    @Override
    public void onRemoveSystemMessageDetail(NotDataResponseBean bean) {
        if (bean.getCode() != 200) {
            view.onRelevantAppFailed(bean.getCode(), bean.getMsg());
        } else {
            view.onRelevantAppFailed(bean.getCode(), bean.getMsg());
        }
    }

    public void unbindRelevant(String mobile) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // getRelevantApp takes phone before token, the reverse of the other two calls here, so
        // swapping them would put the credentials in the wrong slots.
        model.getRelevantApp(phone, token, mobile);
    }

    public void updateRelevant(String mobile, String nickname, String relation) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // nickname and relation are passed through to the model exactly as given, after the stored
        // credentials and mobile.
        model.removeSystemMessageDetail(token, phone, mobile, nickname, relation);
    }


    /**
     * 获取关联的亲友app返回的信息
     * */
    @Override
    public void onRelevantApp(RelevanlyAppCallBackBean bean) {
        if (bean.getCode() != 200) {

        } else {
            view.showRelevantApp(bean);
        }
    }
}

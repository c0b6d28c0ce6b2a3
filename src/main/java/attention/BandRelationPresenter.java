/*
 * Requests the relation list and changes one member's relation through FamilyBandRelationModel,
 * using the stored phone and token, and passes the model's two answers straight to the
 * FamilyBandCallback view.
 */
package attention;

import android.content.Context;

import app.view.device.FamilyBandRelationListener;
import devicecallback.FamilyBandCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.FamilyBandRelationCallbackBean;
import solrato.mvp_model.family.FamilyBandRelationModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 手表亲情关系Presenter：关系列表与修改关系
 */
public class BandRelationPresenter extends BasePresenter implements FamilyBandRelationListener {
    private FamilyBandCallback view;//关系view
    private FamilyBandRelationModel model;//关系model

    public BandRelationPresenter(FamilyBandCallback view, Context context) {
        this.view = view;
        this.context = context;
        model = new FamilyBandRelationModel(this);
    }

    /**
     * 获取关系列表
     */
    public void requestRelationList() {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // The model takes phone, then token.
        model.getRelationList(phone, token);
    }

    /**
     * 直接修改关系
     *
     * @param nickNameId     角色id
     * @param nickName       角色昵称
     * @param relationshipId 关系id
     */
    public void modifyRelation(int nickNameId, String nickName, int relationshipId) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        // The member id, nickname and relationship are sent together, as given.
        model.modifyViceRole(phone, token, nickNameId, nickName, relationshipId);
    }

    @Override
    public void onNotDataResult(NotDataResponseBean bean) {
        // A data-less answer, forwarded to onBandNotData under a different name.
        view.onBandNotData(bean);
    }

    @Override
    public void onFamilyBandRelation(FamilyBandRelationCallbackBean bean) {
        // The relation list answer, forwarded unchanged without checking its code.
        view.onFamilyBandRelation(bean);
    }
}

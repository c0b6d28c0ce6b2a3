/*
 * Sends add, edit and delete requests for a watch user's emergency contacts to the model and
 * relays each reply bean to the operation-result view. Each request method reads the token and
 * phone from stored user preferences. The add and edit paths also strip plus signs from the area
 * code before calling the model. The model is built with this presenter as its callback target, so
 * its replies come back through the contract's callback methods, and each of those passes the bean
 * to one view method.
 */
package attention;

import family.callback.OperationResultView;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog2;
import solrato.mvp_model.family.EmergencyContactModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;
import contract.EmergencyContactContract;

/**
 * 添加紧急联系人
 * */
public class EmergencyContactPresenter extends BasePresenter implements EmergencyContactContract {
    private OperationResultView view;//添加紧急联系人和编辑紧急联系人view
    private EmergencyContactModel model;//添加紧急联系人和编辑紧急联系人model层


    public EmergencyContactPresenter(OperationResultView view) {
        this.view = view;
        // Passing this presenter lets the model report its results back through the contract
        // callbacks below.
        model = new EmergencyContactModel(this);
    }


    /**
     * 删除紧急联系人状态接口：返回信息
     * */
    @Override
    public void onEmergencyContactDeleted(NotDataResponseBean bean) {
        view.onOperationSuccess(bean);
    }

    /**
     * 编辑紧急联系人状态接口：返回信息
     * */
    @Override
    public void onEmergencyContactUpdated(NotDataResponseBean bean) {
        view.onOperationFailed(bean);
    }

    /**
     * 添加紧急联系人
     * @param wearUserId 手表用户id
     * @param emergencyPeople 紧急联系人名称
     * @param areaCode 手机区号
     * @param emergencyPhone 手机号
     * @param priority 紧急联系人优先级
     * @param relation 紧急联系人关系
     * */
    public void addEmergencyContact(String wearUserId, String emergencyPeople, String areaCode, String emergencyPhone, int priority, int relation) {
        // Token and phone are read from preferences on every call, so a changed login takes effect
        // on the next request.
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        AppLog2.log("紧急联系人添加：wearUserId：" + wearUserId + ",emergencyPeople:" + emergencyPeople + ",emergencyPhone:" + emergencyPhone);
        // replace removes every plus sign, not only a leading one, so "+86" becomes "86". A null
        // areaCode throws NullPointerException here, before any request is made.
        areaCode = areaCode.replace("+", "");//+86替换成86，没有+号
        AppLog2.log("请求接口传递的区号：" + areaCode);
        model.addEmergencyContact(token, phone, wearUserId, emergencyPeople, areaCode, emergencyPhone, priority, relation);
    }

    @Override
    public void onEmergencyContactAdded(NotDataResponseBean bean) {
        view.onOperationResult(bean);
    }


    /**
     * 删除紧急联系人
     * @param wearUserId 手表用户id
     * @param emergencyId 紧急联系人id
     * */
    public void deleteEmergencyContact(String wearUserId, int emergencyId) {
        // Delete needs no area code, so only the two ids go to the model along with the stored
        // credentials.
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        AppLog2.log("紧急联系人添加：wearUserId：" + wearUserId + ",emergencyId:" + emergencyId);
        model.deleteEmergencyContact(token, phone, wearUserId, emergencyId);
    }


    /**
     * 编辑紧急联系人
     * @param wearUserId 手表用户id
     * @param emergencyId 紧急联系人id
     * @param emergencyPeople 紧急联系人名字
     * @param areaCode 手机区号
     * @param emergencyPhone 紧急联系人手机号
     * @param priority 紧急联系人优先级
     * @param relation 紧急联系人关系
     * */
    public void editEmergencyContact(String wearUserId, int emergencyId, String emergencyPeople, String areaCode, String emergencyPhone, int priority, int relation) {
        String token = SharedPrefsHelper.getUserString("token");
        String phone = SharedPrefsHelper.getUserString("phone");
        AppLog2.log("紧急联系人添加：wearUserId：" + wearUserId + ",emergencyId:" + emergencyId + ",emergencyPeople:" + emergencyPeople + ",emergencyPhone:" + emergencyPhone);
        // This is the same plus-sign stripping as the add path, so edited contacts reach the model
        // in the same "86" form.
        areaCode = areaCode.replace("+", "");//+86替换成86，没有+号
        AppLog2.log("请求接口传递的区号：" + areaCode);
        model.updateEmergencyContact(token, phone, wearUserId, emergencyId, emergencyPeople, areaCode, emergencyPhone, priority, relation);
    }
}

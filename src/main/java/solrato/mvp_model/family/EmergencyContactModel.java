/*
 * Adds, updates and deletes emergency contacts for a device identified by productSn, each through
 * its own request. Every operation returns a response with no payload and reports it on the main
 * thread to a matching contract callback: added, updated or deleted. Errors never escape: the
 * throwable is logged and replaced by a bean with code -1 and its message, which goes to the same
 * callback. The three methods share only the contract reference, so they can be called in any
 * order and each completes on its own.
 */
package solrato.mvp_model.family;

import contract.EmergencyContactContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import app.log.AppLog;

public class EmergencyContactModel  {

    /**
     * Receives all three results; it is assigned once in the constructor.
     */
    private EmergencyContactContract presenter;
    public EmergencyContactModel(EmergencyContactContract presenter){
        this.presenter=presenter;
    }

    /**
     *    添加紧急联系人
     */
    public void addEmergencyContact(String accessToken, String userId, String productSn, String name, String phoneNo, String relationship, int emergencyNo, int relationshipId) {
        // All eight arguments pass through in the order received. Unlike update and delete, this
        // call sends no emergencyId.
        SystemServiceHolder.getSystemService().addEmergencyContact(accessToken,userId,productSn,name,phoneNo,relationship,emergencyNo,relationshipId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean dataResponseBean) {
                presenter.onEmergencyContactAdded(dataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestEmergencyAdd   异常："+throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean dataResponseBean=new NotDataResponseBean();
                dataResponseBean.setCode(-1);
                dataResponseBean.setMsg(throwable.getMessage());
                presenter.onEmergencyContactAdded(dataResponseBean);
            }
        });
    }

    /**
     *    修改紧急联系人
     */
    public void updateEmergencyContact(String accessToken,
                                       String userId,
                                       String productSn,
                                       int emergencyId,
                                       String name,
                                       String phoneNo,
                                       String relationship,
                                       int emergencyNo,
                                       int relationshipId) {
        // Takes the same values as add, with emergencyId added in fourth position to pick the
        // contact to change.
        SystemServiceHolder.getSystemService().updateEmergencyContact(accessToken, userId, productSn, emergencyId, name, phoneNo, relationship, emergencyNo, relationshipId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean dataResponseBean) {
                presenter.onEmergencyContactUpdated(dataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestEmergencyUpdate   异常："+throwable.getMessage());
                throwable.printStackTrace();
                NotDataResponseBean dataResponseBean=new NotDataResponseBean();
                dataResponseBean.setCode(-1);
                dataResponseBean.setMsg(throwable.getMessage());
                presenter.onEmergencyContactUpdated(dataResponseBean);
            }
        });
    }

    /**
     * 删除紧急联系人
     * @param accessToken
     * @param userId
     * @param productSn
     * @param emergencyId
     */
    public void deleteEmergencyContact(String accessToken, String userId, String productSn, int emergencyId) {
        // Sends only the identifying values: token, user, device serial and emergencyId.
        SystemServiceHolder.getSystemService().deleteEmergencyContact(accessToken, userId, productSn, emergencyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean dataResponseBean) {
                presenter.onEmergencyContactDeleted(dataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestEmergencyDelete   异常："+throwable.getMessage());
                throwable.printStackTrace();
                // Code -1 marks a local failure, as distinct from any code the server returns.
                NotDataResponseBean dataResponseBean=new NotDataResponseBean();
                dataResponseBean.setCode(-1);
                dataResponseBean.setMsg(throwable.getMessage());
                presenter.onEmergencyContactDeleted(dataResponseBean);
            }
        });
    }
}

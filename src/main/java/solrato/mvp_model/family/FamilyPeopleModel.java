/*
 * Loads a user's family data and acts on it: device details, the full and the simplified family
 * role lists, and pinning a member to the top. Each method sends one request, runs it on an IO
 * thread, and returns the result on the main thread to a matching callback on the shared view. A
 * thrown error never reaches the view as an exception. It becomes a bean of the same type with
 * code -1 and the exception message, and for the two role lists data is also set to null. The
 * methods share only the view reference.
 */
package solrato.mvp_model.family;

import familyview.FamilyPeopleView;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceInfoCallBackBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;
import app.log.AppLog;

/**
 * 家庭成员
 */

public class FamilyPeopleModel {

    /**
     * Receives every result; it is assigned in the constructor.
     */
    private FamilyPeopleView presenter;

    public FamilyPeopleModel(FamilyPeopleView presenter) {
        this.presenter = presenter;
    }

    /**
     * onDeviceInfo receives a DeviceInfoCallBackBean for both success and failure.
     */
    public void getDeviceInfo(String token, String userId, int deviceId) {

        // deviceId becomes its decimal string (42 becomes "42") and is placed between token and
        // userId, which differs from this method's parameter order.
        SystemServiceHolder.getSystemService().getDeviceInfoList(token, String.valueOf(deviceId), userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DeviceInfoCallBackBean>() {
            @Override
            public void call(DeviceInfoCallBackBean deviceInfoCallBackBean) {
                presenter.onDeviceInfo(deviceInfoCallBackBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestDeviceInfo   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                DeviceInfoCallBackBean deviceInfoCallBackBean = new DeviceInfoCallBackBean();
                deviceInfoCallBackBean.setCode(-1);
                deviceInfoCallBackBean.setMsg(throwable.getMessage());
                presenter.onDeviceInfo(deviceInfoCallBackBean);
            }
        });
    }

    /**
     * Requests the full role list; the result goes to onFamilyRoleList.
     */
    public void getFamilyRoleList(String token, String userId) {
        SystemServiceHolder.getSystemService().getFamilyRoleList(token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FamilyPeopleCallBackBean>() {
            @Override
            public void call(FamilyPeopleCallBackBean dataResponseBean) {
                presenter.onFamilyRoleList(dataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestFamilyRoleList   异常：" + throwable.getMessage());
                throwable.printStackTrace();

                FamilyPeopleCallBackBean bean = new FamilyPeopleCallBackBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                // Data is cleared so the view gets no list on failure. The view must check the
                // code before reading data.
                bean.setData(null);
                presenter.onFamilyRoleList(bean);
            }
        });
    }

    /**
     * Same request shape as getFamilyRoleList, but a different endpoint and a different callback,
     * onFamilyRoleListSimple, so the view can tell the two responses apart.
     */
    public void getFamilyRoleListSimple(String token, String userId) {
        SystemServiceHolder.getSystemService().getFamilyRoleListSimple(token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FamilyPeopleCallBackBean>() {
            @Override
            public void call(FamilyPeopleCallBackBean dataResponseBean) {
                presenter.onFamilyRoleListSimple(dataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestFamilyRoleListSimple   异常：" + throwable.getMessage());
                throwable.printStackTrace();

                FamilyPeopleCallBackBean bean = new FamilyPeopleCallBackBean();
                bean.setCode(-1);
                bean.setMsg(throwable.getMessage());
                bean.setData(null);
                presenter.onFamilyRoleListSimple(bean);
            }
        });
    }

    /**
     * 家庭成员置顶
     *
     * @param token
     * @param userId
     * @param customer_id
     * @param tenant_customer_id
     */
    public void pinToTop(String token, String userId, String customer_id, int tenant_customer_id) {
        // Arguments pass through unchanged, and tenant_customer_id stays an int.
        SystemServiceHolder.getSystemService().pinToTop(token, userId, customer_id, tenant_customer_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NotDataResponseBean>() {
            @Override
            public void call(NotDataResponseBean notDataResponseBean) {
                presenter.onPinToTop(notDataResponseBean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.logInfo("requestPinToTop   异常：" + throwable.getMessage());
                throwable.printStackTrace();
                // The failure result has no payload and uses code -1, matching the shape of a
                // server response.
                NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                notDataResponseBean.setCode(-1);
                notDataResponseBean.setMsg(throwable.getMessage());
                presenter.onPinToTop(notDataResponseBean);
            }
        });
    }

}

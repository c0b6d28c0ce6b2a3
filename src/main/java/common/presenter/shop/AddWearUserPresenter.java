package common.presenter.shop;

import android.content.Context;

import app.mvp.view.shop.AddWearUserView;
import app.mvp.view.shop.OrganRiskView;
import app.network.SystemServiceHolder;
import common.contract.shop.view.WearUserListView;
import common.contract.view.shop.AssurerView;
import common.contract.view.shop.WatchRenewUserInfoView;
import rx.Observable;
import rx.functions.Action1;
import solrato.entitybean.shop.OtherAddWearUserCallBackBean;

/**
 * The beneficiary screens' checks: whether a listed wearer may be bought for (check, bind) and adding another
 * wearer by the number of the device the wearer wears (add, bind device). Each answer goes to the callback of
 * the screen that asked, under the name that screen gives it.
 */
public class AddWearUserPresenter {
    private Context context;

    private Object view;

    public AddWearUserPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /** The VIP and sugar screens: may the wearer be bought for. */
    public void bindWearUser(String wearUserId, int wearUserType, String deviceId) {
        send(check(wearUserId, wearUserType, deviceId), new Action1<OtherAddWearUserCallBackBean>() {
            @Override
            public void call(OtherAddWearUserCallBackBean bean) {
                if (view instanceof AssurerView) {
                    ((AssurerView) view).onBindResult(bean);
                } else if (view instanceof WearUserListView) {
                    ((WearUserListView) view).onBindDeviceResult(bean);
                }
            }
        });
    }

    /** The VIP screen: adds a wearer by device number. */
    public void addDevice(String deviceId) {
        send(add(deviceId), new Action1<OtherAddWearUserCallBackBean>() {
            @Override
            public void call(OtherAddWearUserCallBackBean bean) {
                ((AssurerView) view).onAddDeviceResult(bean);
            }
        });
    }

    /** The sugar screen: adds a wearer by device number. */
    public void bindDevice(String deviceId) {
        addWearUser(deviceId);
    }

    /** The organ risk, renewal and sugar screens: adds a wearer by device number. */
    public void addWearUser(String deviceId) {
        send(add(deviceId), new Action1<OtherAddWearUserCallBackBean>() {
            @Override
            public void call(OtherAddWearUserCallBackBean bean) {
                ((AddWearUserView) view).onAddWearUserResult(bean);
            }
        });
    }

    /** The organ risk and renewal screens: may the wearer be bought for. */
    public void checkWearUser(String wearUserId, int wearUserType, String deviceId) {
        send(check(wearUserId, wearUserType, deviceId), new Action1<OtherAddWearUserCallBackBean>() {
            @Override
            public void call(OtherAddWearUserCallBackBean bean) {
                if (view instanceof OrganRiskView) {
                    ((OrganRiskView) view).onCheckWearUserResult(bean);
                } else if (view instanceof WatchRenewUserInfoView) {
                    ((WatchRenewUserInfoView) view).onCheckWearUserResult(bean);
                }
            }
        });
    }

    private static Observable<OtherAddWearUserCallBackBean> check(String wearUserId, int wearUserType, String deviceId) {
        return SystemServiceHolder.getSystemService().checkWearUser(ShopRequests.phone(), ShopRequests.token(),
                wearUserId, wearUserType, deviceId);
    }

    private static Observable<OtherAddWearUserCallBackBean> add(String deviceId) {
        return SystemServiceHolder.getSystemService().addWearUser(ShopRequests.phone(), ShopRequests.token(), deviceId);
    }

    private static void send(Observable<OtherAddWearUserCallBackBean> request, Action1<OtherAddWearUserCallBackBean> callback) {
        ShopRequests.send("wearUser", request, OtherAddWearUserCallBackBean.class, callback);
    }
}

/*
 * Asks for the wearers who may be given the blood sugar service, using the stored phone and token,
 * through ShopRequests. The view receives the code, the message and the whole answer, and a failed
 * request arrives in the same shape with code -1.
 */
package common.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.contract.shop.view.WearUserListView;
import rx.functions.Action1;
import solrato.entitybean.family.SugarWearUserInfoCallBackBean;

/**
 * Loads the user's wearers who may be given the blood sugar service.
 */
public class WearUserListPresenter {
    private Context context;

    private WearUserListView view;

    public WearUserListPresenter(Context context, WearUserListView view) {
        this.context = context;
        this.view = view;
    }

    public void loadWearUserList() {
        ShopRequests.send("getSugarWearUsers",
                SystemServiceHolder.getSystemService().getSugarWearUsers(ShopRequests.phone(), ShopRequests.token()),
                SugarWearUserInfoCallBackBean.class,
                new Action1<SugarWearUserInfoCallBackBean>() {
                    @Override
                    public void call(SugarWearUserInfoCallBackBean bean) {
                        // The code and msg are taken from the bean here, so for a failed request
                        // the view gets -1 and the error's message as separate arguments.
                        view.onWearUserListResult(bean.getCode(), bean.getMsg(), bean);
                    }
                });
    }
}

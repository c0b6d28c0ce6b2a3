/*
 * updateSkin sends the wearer id and skin index, with ShopRequests' phone and token, through
 * ShopRequests.send under the name updateWearUserSkin. The parsed NotDataResponseBean goes
 * unchanged to the screen's onSkinUpdated.
 */
package common.presenter.family;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.mvp.view.family.SkinChangeView;
import common.presenter.shop.ShopRequests;
import rx.functions.Action1;
import solrato.entitybean.base.NotDataResponseBean;

/**
 * Saves the figure (skin) chosen for the wearer; the answer goes to the screen.
 */
public class SkinPresenter {
    private Context context;

    private SkinChangeView view;

    public SkinPresenter(Context context, SkinChangeView view) {
        this.context = context;
        this.view = view;
    }

    public void updateSkin(String wearUserId, int skinIndex) {
        ShopRequests.send("updateWearUserSkin", SystemServiceHolder.getSystemService().updateWearUserSkin(ShopRequests.phone(),
                ShopRequests.token(), wearUserId, skinIndex), NotDataResponseBean.class,
                new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean bean) {
                        // The bean is passed whatever its code, so the screen checks the code
                        // itself.
                        view.onSkinUpdated(bean);
                    }
                });
    }
}

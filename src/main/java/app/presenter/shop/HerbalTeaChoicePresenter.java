/*
 * Builds the herbal-tea wearer request from the system service with the phone and token
 * ShopRequests supplies, hands it to ShopRequests.send with a name and the answer's bean class,
 * and passes the bean it delivers to the view.
 */
package app.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.presenter.shop.ShopRequests;
import app.mvp.view.shop.HerbalTeaChoiceView;
import rx.functions.Action1;
import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;

/**
 * Loads the user's wearers a herbal tea or meals order can be sent to.
 */
public class HerbalTeaChoicePresenter {
    private Context context;

    private HerbalTeaChoiceView view;

    public HerbalTeaChoicePresenter(Context context, HerbalTeaChoiceView view) {
        this.context = context;
        this.view = view;
    }

    public void requestWearUserList() {
        ShopRequests.send("getHerbalTeaWearUsers",
                SystemServiceHolder.getSystemService().getHerbalTeaWearUsers(ShopRequests.phone(), ShopRequests.token()),
                HerbalTeaChoiceWearerCallBackBean.class,
                new Action1<HerbalTeaChoiceWearerCallBackBean>() {
                    @Override
                    public void call(HerbalTeaChoiceWearerCallBackBean bean) {
                        // Only the delivered bean reaches the view; this presenter adds no failure
                        // path of its own.
                        view.onWearUserListResult(bean);
                    }
                });
    }
}

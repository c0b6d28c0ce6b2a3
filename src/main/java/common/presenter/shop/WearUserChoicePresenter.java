/*
 * Asks for the wearers who may be given the pregnancy service, using the stored phone and token,
 * through ShopRequests. The whole answer goes to onWearUserListLoaded on the main thread, and a
 * failure arrives there as a code -1 answer.
 */
package common.presenter.shop;

import android.content.Context;

import app.network.SystemServiceHolder;
import common.contract.view.shop.WearUserChoiceView;
import rx.functions.Action1;
import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;

/**
 * Loads the user's wearers who may be given the pregnancy service.
 */
public class WearUserChoicePresenter {
    private Context context;

    private WearUserChoiceView view;

    public WearUserChoicePresenter(Context context, WearUserChoiceView view) {
        this.context = context;
        this.view = view;
    }

    public void loadWearUsers() {
        ShopRequests.send("getPregnantWearUsers",
                SystemServiceHolder.getSystemService().getPregnantWearUsers(ShopRequests.phone(), ShopRequests.token()),
                PregnantWearUserChoiceCallBackBean.class,
                new Action1<PregnantWearUserChoiceCallBackBean>() {
                    @Override
                    public void call(PregnantWearUserChoiceCallBackBean bean) {
                        // Unlike the watch renewal and sugar presenters, this passes only the
                        // bean; the view reads the code and message from it itself.
                        view.onWearUserListLoaded(bean);
                    }
                });
    }
}

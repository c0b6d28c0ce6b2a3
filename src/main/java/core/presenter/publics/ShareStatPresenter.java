package core.presenter.publics;

import android.content.Context;

import core.mvp.view.share.BaseView;
import core.presenter.share.SharePresenter;

/**
 * Share statistics of the health detail page: the same point id and share records as
 * SharePresenter, under this page's names.
 */
public class ShareStatPresenter extends SharePresenter {
    public static final int MODULE_HEALTH = SHARE_PAGE;

    public ShareStatPresenter(Context context, BaseView view) {
        super(context, view);
    }

    public void loadPointId() {
        requestSharePointId();
    }

    public void submitShareStatistic(String pointId, int shareType, String shareContent, int platform) {
        sendShareStatistic(pointId, shareType, shareContent, platform);
    }
}

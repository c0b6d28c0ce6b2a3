/*
 * Records share events for statistics. requestSharePointId asks ShareStatisticModel for a
 * share-record key, which returns in onShareStatisticCallbackPointId and goes straight to the
 * view. requestSharePointRecord logs a share against a pointId with its type, content and site.
 * The TYPE_ and SITE_ constants hold the int values 1 to 16 and 1 to 4 that match the shareType
 * and shareSite parameters.
 */
package address.presenter;

import android.content.Context;

import app.view.callback.ShareStatisticCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.ShareStatisticGetPointIdCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.publics.ShareStatisticModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

public class SharePresenter extends BasePresenter implements ShareStatisticCallback {

    /**
     * Each value equals its suffix; for example, TYPE_3 is 3 and SITE_4 is 4.
     */
    public static int TYPE_1 = 1, TYPE_2 = 2, TYPE_3 = 3, TYPE_4 = 4, TYPE_5 = 5, TYPE_6 = 6, TYPE_7 = 7, TYPE_8 = 8, TYPE_9 = 9, TYPE_10 = 10, TYPE_11 = 11, TYPE_12 = 12, TYPE_13 = 13, TYPE_14 = 14, TYPE_15 = 15, TYPE_16 = 16;
    public static int SITE_1 = 1, SITE_2 = 2, SITE_3 = 3, SITE_4 = 4;
    private address.listener.SharePointCallback view;
    private ShareStatisticModel model;

    public SharePresenter(Context context, address.listener.SharePointCallback view) {
        this.context = context;
        this.view = view;
        model = new ShareStatisticModel(this);
    }

    @Override
    public void onShareStatisticCallbackRecorded(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * 请求分享打点记录
     *
     * @param pointId      分享记录表主键id
     * @param shareType    分享类型
     * @param shareContent 分享内容
     * @param shareSite    分享的地方
     */
    public void requestSharePointRecord(String pointId, int shareType, String shareContent, int shareSite) {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        // Each argument is logged separately before the request, so the logs show exactly what was
        // sent for a given share.
        AppLog2.log("分享埋点记录pointId:" + pointId);
        AppLog2.log("分享埋点记录shareType:" + shareType);
        AppLog2.log("分享埋点记录shareContent:" + shareContent);
        AppLog2.log("分享埋点记录shareSite:" + shareSite);
        model.requestShareStatisticRecord(phoneNum, token, pointId, phoneNum, shareType, shareContent, shareSite);
    }

    /**
     * 请求分享打点获取分享记录表主键id
     */
    public void requestSharePointId() {
        String phoneNum = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        model.requestShareStatisticPointId(phoneNum, token);
    }

    /**
     * The bean goes to the view untouched. The id it holds is what requestSharePointRecord takes
     * as pointId, per its doc comment.
     */
    @Override
    public void onShareStatisticCallbackPointId(ShareStatisticGetPointIdCallbackBean shareStatisticGetPointIdCallbackBean) {
        view.onSharePointId(shareStatisticGetPointIdCallbackBean);
    }

}

/*
 * Callbacks for pregnancy management screens. It joins ValueListener and WheelResultCallback with
 * empty defaults for loading results, settings results, list refresh and config picks. An
 * implementer overrides only the hooks its screen triggers.
 */
package stopProgressTracking;

import app.callback4.ValueListener;
import callbacks.WheelResultCallback;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;

/**
 * Any abstract method inherited from the two parent interfaces still has to be implemented.
 */
public interface ManageCallback extends ValueListener, WheelResultCallback {
    default void onPregnantResponse(NotDataResponseBean bean) { }

    /**
     * onPregnantManageLoaded, onPregnantListLoaded, onPregnantManageResult and showPregnantManage
     * all take the same bean, but each is a separate hook.
     */
    default void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) { }

    /**
     * The same holds for the three settings hooks and for the hooks that take NotDataResponseBean.
     */
    default void onPregnantSettingInfoLoaded(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) { }

    /**
     * Receives only the selected position, not the value at that position.
     */
    default void onValueChanged(int position) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    /**
     * Returns false unless it is overridden.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onResponseReceived(NotDataResponseBean notDataResponseBean) { }

    default void onPregnantListLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) { }

    /**
     * Receives one entry from the config list nested inside PregnantManageCallBackBean.
     */
    default void onConfigSelected(PregnantManageCallBackBean.DataBean.PregnantConfigListBean item) { }

    default void onSettingInfoLoaded(PregnantManageSettingInfoCallBackBean callBackBean) { }

    default void onPregnantManageResult(PregnantManageCallBackBean resultBean) { }

    default void onPregnantSettingResult(PregnantManageSettingInfoCallBackBean resultBean) { }

    default void showPregnantManage(PregnantManageCallBackBean callBackBean) { }

    default void showPregnantSetting(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) { }

    default void showPregnantResponse(NotDataResponseBean notDataResponseBean) { }
}

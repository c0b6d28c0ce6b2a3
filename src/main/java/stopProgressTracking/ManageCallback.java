package stopProgressTracking;

public interface ManageCallback extends app.callback4.ValueListener, callbacks.WheelResultCallback {
    default void onPregnantResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPregnantManageLoaded(solrato.entitybean.personal.PregnantManageCallBackBean p0) { }

    default void onPregnantSettingInfoLoaded(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }

    default void onValueChanged(int p0) { }

    default void s7(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) { }

    default boolean D3(cn.bingoogolapple.refreshlayout.BGARefreshLayout p0) {
        return false;
    }

    default void onResponseReceived(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPregnantListLoaded(solrato.entitybean.personal.PregnantManageCallBackBean p0) { }

    default void onConfigSelected(solrato.entitybean.personal.PregnantManageCallBackBean.DataBean.PregnantConfigListBean p0) { }

    default void onSettingInfoLoaded(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }

    default void onPregnantManageResult(solrato.entitybean.personal.PregnantManageCallBackBean p0) { }

    default void onPregnantSettingResult(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }

    default void showPregnantManage(solrato.entitybean.personal.PregnantManageCallBackBean p0) { }

    default void showPregnantSetting(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }

    default void showPregnantResponse(solrato.entitybean.base.NotDataResponseBean p0) { }
}

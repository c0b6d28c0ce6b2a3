package core.view.contract.personal;

public interface PregnantManageView {
    default void onPregnantStatusLoaded(solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean p0) { }
}

package contract;

public interface HealthTipsView {
    default void onCalendarHealthStateResult(solrato.entitybean.help.HealthTipsDialogBean p0) { }

    default void onCoinCountResult(solrato.entitybean.help.HealthTipsCoinCount p0) { }

    default void onHealthTipsGetCoinResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onHealthTipsResult(solrato.entitybean.help.HealthTipsCallbackBean p0) { }

    default void onHealthTipsCallback(solrato.entitybean.help.HealthTipsCallbackBean p0) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void showHealthTipsDialog(solrato.entitybean.help.HealthTipsDialogBean p0) { }

    default void showHealthTipsCoinCount(solrato.entitybean.help.HealthTipsCoinCount p0) { }
}

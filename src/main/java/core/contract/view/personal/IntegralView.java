package core.contract.view.personal;

public interface IntegralView {
    default void onIntegralResult(solrato.entitybean.personal.PersonalCenterCallbackBean p0) { }

    default void onDialogAction(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }

    default void onPersonalCenterResult(solrato.entitybean.personal.PersonalCenterCallbackBean p0) { }

    default void onDialogCallback(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}

package common.mvp.view.family;

public interface SkinChangeView {
    default void onSkinUpdated(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDialogAction(solrato.view.dialog.DialogType p0, java.lang.String p1, java.lang.Object p2) { }
}

/*
 * Callbacks for saving the wearer's skin; SkinPresenter passes the save answer to onSkinUpdated.
 */
package common.mvp.view.family;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.view.dialog.DialogType;

public interface SkinChangeView {
    void onSkinUpdated(NotDataResponseBean notDataResponseBean);

    default void onDialogAction(DialogType dialogType, String tag, Object value) { }
}

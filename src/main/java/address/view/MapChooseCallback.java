/*
 * Delivers the ChooseMapDialog.MapChooseType entry that was selected.
 */
package address.view;

import solrato.view.dialog.ChooseMapDialog;

public interface MapChooseCallback {
    void onMapTypeSelected(ChooseMapDialog.MapChooseType mapChooseType);
}

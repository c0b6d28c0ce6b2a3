/*
 * Adapts OnAreaSelectListener to the parent picker by handing over its onAreaSelected method
 * reference as the callback.
 */
package solrato.view.dialog;

import android.content.Context;

import solrato.view.dialog.area.OnAreaSelectListener;

/**
 * 省市区三级选择框（AddressPickerDialog），结果报给 OnAreaSelectListener。
 */
public class AreaDialog extends AddressPickerDialog {

    public AreaDialog(Context context, OnAreaSelectListener listener) {
        super(context, listener::onAreaSelected);
    }
}

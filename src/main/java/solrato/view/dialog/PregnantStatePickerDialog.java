package solrato.view.dialog;

import android.content.Context;

import address.view.DialogResultCallback7;

/**
 * 带标题的滚轮选择框（孕期状态、经期天数、周期等），结果报给 DialogResultCallback7.onDialogResult2。
 */
public class PregnantStatePickerDialog extends TitledGenderPickerDialog {

    public PregnantStatePickerDialog(Context context, DialogResultCallback7 listener) {
        super(context, listener::onDialogResult2);
    }
}

/*
 * Adds nothing to TitledGenderPickerDialog except adapting the callback, passing a method
 * reference to onTitledPickerResult as the parent's listener.
 */
package solrato.view.dialog;

import android.content.Context;

import address.view.TitledPickerCallback;

/**
 * 带标题的滚轮选择框（孕期状态、经期天数、周期等），结果报给 TitledPickerCallback.onTitledPickerResult。
 */
public class PregnantStatePickerDialog extends TitledGenderPickerDialog {

    public PregnantStatePickerDialog(Context context, TitledPickerCallback listener) {
        super(context, listener::onTitledPickerResult);
    }
}

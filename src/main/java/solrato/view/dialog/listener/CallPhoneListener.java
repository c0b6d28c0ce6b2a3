/*
 * A single callback carrying the dialog type, the phone number text and an untyped extra object.
 */
package solrato.view.dialog.listener;

import solrato.view.dialog.DialogType;

/**
 * 拨打电话确认对话框：确认拨打时回调，value 为对话框里的号码文字。
 */
public interface CallPhoneListener {
    void onCallPhoneConfirmed(DialogType type, String value, Object extra);
}

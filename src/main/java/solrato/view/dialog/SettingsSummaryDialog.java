/*
 * Shows a read-only summary of app settings in a bottom sheet. showSettings turns each flag into a
 * label, fills in the app version and then shows the dialog. Int flags compare against 1, so 1
 * means on or yes and any other value, such as 0 or -1, means off or no. Tapping the root view or
 * outside the content closes the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.AppResources;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 显示系统设置摘要
 */
public class SettingsSummaryDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout root;
    /**
     * Fields named onOff display the on/off labels, and yesNo fields display the yes/no labels.
     * Each family is numbered in the order its flags appear among the showSettings parameters; for
     * example, onOffText2 shows the location permission.
     */
    private TextView onOffText1, onOffText2, onOffText3, onOffText4, onOffText5;
    private TextView yesNoText1, yesNoText2, yesNoText3, yesNoText4, yesNoText5;
    private Context context;
    private TextView versionText;

    public SettingsSummaryDialog(Context context) {
        super(context, AppResources.StyleIds.full_width_dialog);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialog_settings_summary);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Only the width is set, to the display width; the height stays as the window's attributes
        // already had it.
        p.width = wm.getDefaultDisplay().getWidth();
        this.context = context;
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);

        root = findViewById(AppResources.ViewIds.settings_root);
        root.setOnClickListener(this);
        onOffText1 = findViewById(AppResources.ViewIds.settings_function_description);
        yesNoText1 = findViewById(AppResources.ViewIds.settings_new_data_reminder);
        yesNoText2 = (TextView) findViewById(AppResources.ViewIds.settings_vibration_reminder);
        yesNoText3 = (TextView) findViewById(AppResources.ViewIds.settings_voice_broadcast);
        yesNoText4 = (TextView) findViewById(AppResources.ViewIds.settings_screen_always_on);
        onOffText2 = (TextView) findViewById(AppResources.ViewIds.settings_location_permission);
        onOffText3 = (TextView) findViewById(AppResources.ViewIds.settings_storage_permission);
        onOffText4 = (TextView) findViewById(AppResources.ViewIds.settings_allow_finish_app);
        onOffText5 = (TextView) findViewById(AppResources.ViewIds.settings_heart_rate);
        versionText = findViewById(AppResources.ViewIds.settings_version);

        yesNoText5 = (TextView) findViewById(AppResources.ViewIds.settings_health_studio);

    }

    public void showSettings(int showFunctionDescription, int newDataReminders, int vibrationReminder, int voiceBroadcasting, int screenAlwaysOpen, int locationServicesPermissions, int storagePermissions, int whetherAllowedFinishApp, int heartratePerMinute, boolean isShowHealthStudio) {
        // For example, showFunctionDescription 1 shows the on label, while 0 or 2 shows the off
        // label.
        if (showFunctionDescription == 1) {
            onOffText1.setText("开");
        } else {
            onOffText1.setText("关");
        }
        if (newDataReminders == 1) {
            yesNoText1.setText("是");
        } else {
            yesNoText1.setText("否");
        }
        if (vibrationReminder == 1) {
            yesNoText2.setText("是");
        } else {
            yesNoText2.setText("否");
        }
        if (voiceBroadcasting == 1) {
            yesNoText3.setText("是");
        } else {
            yesNoText3.setText("否");
        }
        if (screenAlwaysOpen == 1) {
            yesNoText4.setText("是");
        } else {
            yesNoText4.setText("否");
        }
        if (locationServicesPermissions == 1) {
            onOffText2.setText("开");
        } else {
            onOffText2.setText("关");
        }
        if (storagePermissions == 1) {
            onOffText3.setText("开");
        } else {
            onOffText3.setText("关");
        }
        if (whetherAllowedFinishApp == 1) {
            onOffText4.setText("开");
        } else {
            onOffText4.setText("关");
        }
        if (heartratePerMinute == 1) {
            onOffText5.setText("开");
        } else {
            onOffText5.setText("关");
        }
        // The version is read from stored system preferences under appVersionName on every call,
        // so a changed value appears the next time the summary opens.
        String version = SharedPrefsHelper.getSystemString("appVersionName");
        versionText.setText(version);

        // Unlike the other flags, this one is a boolean, and true maps to the yes label.
        if (isShowHealthStudio) {
            yesNoText5.setText("是");
        } else {
            yesNoText5.setText("否");
        }
        // show runs last, after every label is filled, so the summary never appears
        // half-populated.
        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.settings_root) {
            dismiss();
        }
    }
}

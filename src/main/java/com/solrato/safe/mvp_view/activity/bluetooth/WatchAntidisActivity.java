/*
 * Shows three settings that keep the watch from disconnecting (notification access, auto-start and
 * being cleared by mistake) and whether each one is done. Each onResume re-reads notification
 * access through NotificationAccessUtils and the other two from stored UserPrefs booleans. It
 * marks each row done or to-set and shows the low-stability bar unless all three are done. Tapping
 * the notification row opens the system notification-listener settings; the other two rows open
 * help pages in NewJSInterfaceWebView.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import app.log.AppLog2;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.DialogType;

/**
 * 手表保活设置
 */

public class WatchAntidisActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout lowStabilityLayout; // 低稳定性布局

    private LinearLayout noticeLayout; // 通知权限
    private TextView noticeStatusText;

    private LinearLayout selfStartingLayout; // 自启动
    private TextView selfStartingStatusText;

    private LinearLayout mistakenlyClearedLayout; // 误被清理
    private TextView mistakenlyClearedStatusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_antidis);

        initTitle();

        initView();

        init();

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 标题栏
     */
    private void initTitle() {
        // Runs first so that leftIcon and centerTitleText are touched only after the base title
        // bar setup.
        super.initTitleBar();
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("手表防止断连设置");
    }


    private void initView() {
        // Gets no click listener; onResume only changes its visibility.
        lowStabilityLayout = findViewById(R.id.ll_low_stability);

        noticeLayout = findViewById(R.id.ll_notice);
        noticeLayout.setOnClickListener(this);
        noticeStatusText = findViewById(R.id.tv_notice); // 通知权限状态

        selfStartingLayout = findViewById(R.id.ll_self_starting);
        selfStartingLayout.setOnClickListener(this);
        selfStartingStatusText = findViewById(R.id.tv_self_starting); // 自启动状态

        mistakenlyClearedLayout = findViewById(R.id.ll_mistakenly_cleared);
        mistakenlyClearedLayout.setOnClickListener(this);
        mistakenlyClearedStatusText = findViewById(R.id.tv_mistakenly_cleared);
    }

    private void init() {

    }

    /**
     * 弹框监听接口
     *
     * @param dialogType   弹框类型
     * @param doingContent 方法值
     * @param o            回传值
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String doingContent, Object o) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                //标题返回
                onBackPressed();
                break;

            case R.id.ll_notice: // 开启通知权限
                // Opens the system notification-listener screen; the new state shows when onResume
                // runs on return.
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                break;

            case R.id.ll_self_starting:
                // Only opens a help page; nothing in this class writes the self_starting or
                // mistakenly_cleared flags that onResume reads.
                Intent toWebView3 = new Intent(context, NewJSInterfaceWebView.class);
                toWebView3.putExtra("url", "https://app.watchhelp.example/answer-questions/auto-run");
                startActivity(toWebView3);
                break;

            case R.id.ll_mistakenly_cleared:
                // 误被清理
                Intent toWebView4 = new Intent(context, NewJSInterfaceWebView.class);
                toWebView4.putExtra("url","https://app.watchhelp.example/answer-questions/false-clear");
                startActivity(toWebView4);

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // State is re-read on each resume, so coming back from the settings or help pages
        // refreshes the rows.
        super.onResume();

        // 通知权限
        boolean noticePermissions = NotificationAccessUtils.isNotificationAccessEnabled(WatchAntidisActivity.this);
        AppLog2.debug("onResume 权限是否打开： = " + noticePermissions);
        if (noticePermissions) {
            noticeStatusText.setText("已完成");
            // Done rows use grey text (#666666), pending rows use blue (#2390F3).
            noticeStatusText.setTextColor(Color.parseColor("#666666"));
        } else {
            noticeStatusText.setText("去设置");
            noticeStatusText.setTextColor(Color.parseColor("#2390F3"));
        }

        // 自启动
        boolean selfBoolean = UserPrefs.getSystemBoolean("self_starting",  false);
        if (selfBoolean) {
            selfStartingStatusText.setText("已完成");
            selfStartingStatusText.setTextColor(Color.parseColor("#666666"));
        } else {
            selfStartingStatusText.setText("去设置");
            selfStartingStatusText.setTextColor(Color.parseColor("#2390F3"));
        }

        // 误被清理
        boolean mistakenlyClearedBoolean = UserPrefs.getSystemBoolean("mistakenly_cleared", false);
        if (mistakenlyClearedBoolean) {
            mistakenlyClearedStatusText.setText("已完成");
            mistakenlyClearedStatusText.setTextColor(Color.parseColor("#666666"));
        } else {
            mistakenlyClearedStatusText.setText("去设置");
            mistakenlyClearedStatusText.setTextColor(Color.parseColor("#2390F3"));
        }

        // UI 状态处理
        //以上设置有一项未完成时显示低稳定性栏，全部完成后隐藏此栏。
        if (noticePermissions && selfBoolean && mistakenlyClearedBoolean) {
            // Example: notification access on but self_starting false leaves the bar visible; it
            // hides only when all three values are true.
            lowStabilityLayout.setVisibility(View.GONE);
        } else {
            lowStabilityLayout.setVisibility(View.VISIBLE);
        }
    }
}

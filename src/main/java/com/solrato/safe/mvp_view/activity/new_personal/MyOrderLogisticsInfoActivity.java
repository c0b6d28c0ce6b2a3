/*
 * Shows a courier name and tracking number that arrive as extras on the launching Intent, and
 * copies the tracking number to the clipboard when its button is tapped. onCreate builds the title
 * bar, reads the extras in initView and styles the status bar. onClick handles the back arrow and
 * the copy button, and onResume and onPause bracket the page for analytics timing.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import solrato.view.dialog.DialogType;

public class MyOrderLogisticsInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_logisticInfo;
    private TextView tv_logisticInfo_Copy;
    /**
     * Read from the "expressId" extra in initView; if the extra is missing it stays null, and both
     * the label and the clipboard then get the text "null".
     */
    private String expressId;//物流号
    /**
     * Read from the "expressName" extra in initView and used only to build the label text.
     */
    private String expressName; //物流公司

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object isCommitSucceed) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.tv_logisticInfo_Copy://复制物流号
                ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // "copyTxt" is only the clip's label; the copied content is the tracking number
                // read in initView.
                ClipData mClipData = ClipData.newPlainText("copyTxt", expressId);
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder_logisticsinfo);
        initTitleBar();
        initTitle();
        initView();

        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timer that onResume starts under the same simple class name, so the two
        // names must stay identical.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    private void initView() {
        expressId = getIntent().getStringExtra("expressId");
        expressName=getIntent().getStringExtra("expressName");
        tv_logisticInfo = findViewByIdGeneric(R.id.tv_logisticInfo);
        // Joins name and number with a full-width colon; for example, name "A" and number "123"
        // give "A：123".
        tv_logisticInfo.setText(expressName+"："+expressId);
        tv_logisticInfo_Copy = findViewByIdGeneric(R.id.tv_logisticInfo_Copy);
        tv_logisticInfo_Copy.setOnClickListener(this);
    }

    private void initTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("物流详情");
    }
}

/*
 * Shows a test screen that checks whether a companion-device association can bring up the system
 * watch chooser. It takes the watch MAC and name from intent extras, falls back to saved
 * preferences, normalizes the MAC, and starts one association as soon as the screen opens. The
 * start button repeats the attempt, and the clear button drops the stored association. Each helper
 * callback and the chooser's activity result are added to an on-screen log and also written to
 * AppLog2. refreshStatus rereads the connection, association id and CDM support after each event,
 * so the info panel follows the helper's stored state.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.watchble.WatchBleCompanionHelper;

import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 测试页：验证 {@link WatchBleCompanionHelper} 的 CDM {@code associate} 是否能弹系统选表，
 * 并在本地日志区显示过程。
 */
public class CdmAssociateTestActivity extends BaseActivity {

    private String macAddress;
    private String deviceName;
    private TextView infoView;
    private TextView logView;
    private final StringBuilder logBuilder = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cdm_associate_test);

        // Intent extras win, and the saved bound-watch address or name is used only when the
        // matching extra is null or empty.
        macAddress = getIntent().getStringExtra("watchMACaddress");
        deviceName = getIntent().getStringExtra("watch_Bluetooth_Name");
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = SharedPrefsHelper.getSystemString("Bluetooth_address");
        }
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = SharedPrefsHelper.getSystemString("watch_ble_bt_name");
        }
        // Only a non-empty MAC is normalized; an empty one stays empty, and startAssociation and
        // refreshStatus treat that as missing.
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = BluetoothUtils.normalizeMac(macAddress);
        }

        ImageView back = findViewById(R.id.iv_cdm_test_back);
        infoView = findViewById(R.id.tv_cdm_test_info);
        logView = findViewById(R.id.tv_cdm_test_log);
        Button start = findViewById(R.id.btn_cdm_start);
        Button clear = findViewById(R.id.btn_cdm_clear);

        back.setOnClickListener(this::onBackClicked);
        start.setOnClickListener(this::onStartClicked);
        clear.setOnClickListener(this::onClearClicked);

        // The views are bound above before this point, because refreshStatus writes infoView
        // directly and appendLog only redraws logView once it is set.
        refreshStatus();
        appendLog("进入测试页，准备自动发起一次 CDM");
        startAssociation("onCreate");
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onStartClicked(View v) {
        startAssociation("button");
    }

    private void onClearClicked(View v) {
        WatchBleCompanionHelper.clearAssociation(this);
        appendLog("已 clearAssociation，本地 associationId=" + WatchBleCompanionHelper.getStoredAssociationId());
        refreshStatus();
    }

    /**
     * Rebuilds the whole info text on each call. GATT counts as connected only when the MAC is
     * valid and the device query also reports it connected; the validity check short-circuits the
     * query for an empty or malformed MAC.
     */
    private void refreshStatus() {
        boolean gattConnected = BluetoothUtils.isValidMacAddress(macAddress)
                && BluetoothUtils.isDeviceConnected(macAddress, this);
        int id = WatchBleCompanionHelper.getStoredAssociationId();
        boolean cdmSupported = WatchBleCompanionHelper.isCompanionSupported(this);
        infoView.setText(
                "MAC: " + valueOrDash(macAddress)
                        + "\n名称: " + valueOrDash(deviceName)
                        + "\nGATT已连接: " + gattConnected
                        + "\n本地associationId: " + id
                        + "\n设备支持CDM: " + cdmSupported);
    }

    private static String valueOrDash(String s) {
        return TextUtils.isEmpty(s) ? "-" : s;
    }

    /**
     * The from argument only labels the log line, for example "onCreate" for the automatic attempt
     * or "button" for a tap.
     */
    private void startAssociation(String from) {
        refreshStatus();
        appendLog("发起 CDM from=" + from + " name=" + deviceName + " mac=" + macAddress);
        // Either the name or the MAC alone is enough to filter the chooser, so the attempt stops
        // only when both are missing, for example with no extras and nothing saved.
        if (TextUtils.isEmpty(deviceName) && TextUtils.isEmpty(macAddress)) {
            appendLog("名称和MAC都空，无法过滤，中止");
            showToast("缺少手表名称/MAC");
            return;
        }
        // The outcome arrives through the callback: skipped, already associated, chooser shown,
        // associated with an id, or failure; every case except the chooser refreshes the status
        // panel.
        WatchBleCompanionHelper.associateForTestWithWatchProfile(this,
                macAddress,
                deviceName,
                new WatchBleCompanionHelper.AssociateCallback() {
                    @Override
                    public void onSkipped(String reason) {
                        appendLog("onSkipped reason=" + reason);
                        refreshStatus();
                    }

                    @Override
                    public void onAlreadyAssociated() {
                        appendLog("onAlreadyAssociated：已有关联，可先点「清除」再测");
                        refreshStatus();
                    }

                    @Override
                    public void onChooserLaunched() {
                        appendLog("onChooserLaunched：系统选表已弹出（WATCH Profile）");
                    }

                    @Override
                    public void onAssociated(int associationId) {
                        appendLog("onAssociated id=" + associationId);
                        refreshStatus();
                    }

                    @Override
                    public void onFailure(String reason) {
                        appendLog("onFailure " + reason);
                        refreshStatus();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code belong to other flows and are ignored here.
        if (requestCode != WatchBleCompanionHelper.REQUEST_CODE_CDM_ASSOCIATE) {
            return;
        }
        appendLog("onActivityResult resultCode=" + resultCode + " (OK=-1)");
        // The helper sees the result before the status refresh, so the panel shows any association
        // id the helper stored.
        boolean handled = WatchBleCompanionHelper.onAssociateActivityResult(this, resultCode, data);
        refreshStatus();
        // A non-OK result counts as a filter-round downgrade, not a user cancel, when the helper
        // handled it or reports its stage advancing; for example, resultCode 0 with handled true
        // logs the downgrade line.
        if (resultCode == RESULT_OK) {
            appendLog("用户允许/关联结果 OK，associationId=" + WatchBleCompanionHelper.getStoredAssociationId());
        } else if (handled || WatchBleCompanionHelper.isCdmStageAdvancing()) {
            appendLog("过滤分轮降级中（非用户取消）");
        } else {
            appendLog("用户取消或不允许");
        }
    }

    /**
     * Messages build up in logBuilder and the whole text is redrawn each time, with the newest
     * line at the bottom.
     */
    private void appendLog(String message) {
        AppLog2.log("CDM测试 " + message);
        logBuilder.append(message).append('\n');
        if (logView != null) {
            logView.setText(logBuilder.toString());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String s, Object o) {
    }
}

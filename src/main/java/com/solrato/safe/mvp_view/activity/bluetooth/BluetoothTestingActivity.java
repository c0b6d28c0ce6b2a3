/*
 * Runs a screen that starts and cancels a test on a Bluetooth LE device. It reads the device MAC,
 * the wearer id and several URLs from the launching intent, opens notifications on one fixed
 * service and characteristic pair, and writes fixed start and cancel frames when the start button
 * is tapped. Each reply from the device is turned into spaced hex and dispatched on two of its
 * bytes: one code uploads the whole frame through the presenter, and other codes show a message
 * dialog. The screen's state is kept only in startText's label, which onClick compares to decide
 * whether to start or cancel. notifyOpened is set by the notify callback, cleared by the state
 * listener, and must be true before the start button will do anything.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bluetooth.callback.BluetoothCallback;
import address.view.BooleanObjectCallback;
import com.example.gifloadlibrary.GifLoader;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.help.LaboratoryStatisticsActivity;
import com.solrato.safe.mvp_view.activity.new_personal.UserHelpWebView;
import com.solrato.safe.watchble.WatchBleClient;
import com.solrato.safe.watchble.api.BleBluetoothStateListener;
import com.solrato.safe.watchble.api.BleBondListener;
import com.solrato.safe.watchble.api.BleNotifyCallback;
import com.solrato.safe.watchble.api.BleUnnotifyCallback;
import com.solrato.safe.watchble.api.BleWriteCallback;

import java.util.UUID;

import refreshComments.BluetoothDevicePresenter;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.bluetooth.BluetoothDeviceCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.BluetoothUtils;
import solrato.view.dialog.OneButtonConfirmDialog;
import solrato.view.dialog.DialogType;

/**
 * 蓝牙检测状态页面：开始检测和准备完毕都在该页面进行
 */
public class BluetoothTestingActivity extends BaseActivity implements View.OnClickListener, BooleanObjectCallback, BluetoothCallback {
    private ImageView prepareImage, testingImage;//准备图标，检测图标

    private RelativeLayout startLayout, videoLayout;//开始检测layout，使用视频layout
    private TextView startText, detectingText;//开始检测text,底部检测中text
    private byte[] startCommand;//开始检测指令
    private byte[] cancelCommand;//取消检测指令
    private byte[] statusCommand;//获取蓝牙状态码指令
    private BluetoothDevice device;//操作蓝牙的实例
    /**
     * Built in enableNotify rather than initViews, so it stays null until onCreate reaches that
     * call; every write, notify and unnotify goes through it.
     */
    private WatchBleClient bleClient;
    /**
     * Paired with characteristicUuid for every notify, write and unnotify call; each call parses
     * both strings with UUID.fromString, so they must keep the standard hyphenated form or the
     * call throws IllegalArgumentException.
     */
    private String serviceUuid = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private String characteristicUuid = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private BluetoothDevicePresenter presenter;
    private String macAddress;//首页点击传递过来的mac地址
    private String wearUserId;//当前蓝牙和那个可穿戴设备绑定
    private OneButtonConfirmDialog tipDialog;//弹窗提示
    /**
     * onNotDataResponseFirst resets this to 0 on a 200 code, so the first-time confirm dialog
     * stops appearing for the rest of this screen's life.
     */
    private int urinalysisFlag;//尿检首次弹出提示框判断标志：1是首次 0是去过了
    private String urineHelpUrl;//帮助链接
    private String diseaseStaticsUrl;//电子病历地址
    private String laboratoryDetailsUrl;//电子病历地址
    /**
     * Only a 0 code in the notify callback sets this to true, and onClick will not start a test
     * while it is false.
     */
    private boolean notifyOpened; // 通知是否成功打开

    /**
     * Registered on bleClient in enableNotify; a close event sends the screen back to its idle
     * layout and asks the user to reconnect.
     */
    private final BleBluetoothStateListener bluetoothStateListener = new BleBluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            if (openOrClosed) {
                AppLog2.debug("检测页面:蓝牙已开启");
                return;
            }

            // Only the closed state resets the UI. Turning Bluetooth back on does not reopen
            // notifications, so notifyOpened is cleared here.
            notifyOpened = false;
            resetUi();
            showToast("蓝牙已断开，请重新连接");
        }
    };

    /**
     * Only logs bond transitions; no UI or flow on this screen depends on it.
     */
    private final BleBondListener bondListener = new BleBondListener() {
        @Override
        public void onBondStateChanged(String mac, int bondState) {
            AppLog2.debug("状态码" + bondState + "配对设备：" + mac);
            if (bondState == BluetoothDevice.BOND_NONE) {
                AppLog2.debug("--------------没有配对");
            } else if (bondState == BluetoothDevice.BOND_BONDING) {
                AppLog2.debug("--------------结合配对");
            } else if (bondState == BluetoothDevice.BOND_BONDED) {
                AppLog2.debug("--------------粘结配对");
            }
        }
    };

    /**
     * initViews must run before the later steps so that resetUi and the dialogs have their views,
     * and initData must run before enableNotify because notify uses the macAddress read there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetoothtesting);
        initTitleBar();
        //初始化控件
        initViews();
        //初始化标题
        initTitle();
        //初始化数据
        initData();
        enableNotify();

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the notification on the same MAC, service and characteristic that enableNotify
        // opened; only a 0 code is logged, and any failure is ignored.
        bleClient.unnotify(macAddress, UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), new BleUnnotifyCallback() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    AppLog2.debug("通知关闭成功");
                }
            }
        });
    }

    /**
     * 开启蓝牙通知，接收蓝牙返回的数据
     */
    private void enableNotify() {
        bleClient = new WatchBleClient(this);
        bleClient.registerBluetoothStateListener(bluetoothStateListener);
        bleClient.registerBluetoothBondListener(bondListener);
        bleClient.notify(macAddress, UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), new BleNotifyCallback() {
            @Override
            public void onNotify(byte[] value) {
                // bytesToHex would throw on a null array, so such notifications are dropped before
                // logging.
                if (value == null) {
                    return;
                }
                AppLog2.debug("回调数据：" + bytesToHex(value));
                handleResponse(value);
            }

            @Override
            public void onResponse(int code) {
                AppLog2.debug("通知回调码：" + code);
                // A 0 code unlocks the start button and -1 locks it with a toast; any other code
                // leaves notifyOpened as it was.
                if (code == 0) {
                    AppLog2.debug("通知已打开");
                    notifyOpened = true;
                } else if (code == -1) {
                    notifyOpened = false;
                    showToast("蓝牙已断开，请重新连接");
                }

            }
        });
    }

    /**
     * byte[]转16进制格式
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF removes the sign, so (byte) 0x93, which is -109, becomes 147 and
            // prints as 93; one-digit results such as 5 get a leading zero and become 05.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex).append(" ");
        }
        // Trimming removes the space after the last byte, so n bytes give 3n-1 characters, and an
        // empty array gives an empty string.
        return sb.toString().toUpperCase().trim();
    }

    /**
     * 初始化
     */
    private void initViews() {
        // The presenter and the dialog both receive this activity as their callback target.
        presenter = new BluetoothDevicePresenter(this, this);
        tipDialog = new OneButtonConfirmDialog(this, this);
        videoLayout = (RelativeLayout) findViewById(R.id.rel_view_video);
        videoLayout.setOnClickListener(this);

        prepareImage = findViewById(R.id.iv_prepare_fortesting);
        testingImage = (ImageView) findViewById(R.id.iv_bluetooth_testing);
        GifLoader.getInstance().with(context).load(R.drawable.bluetoothtesting).into(testingImage);

        detectingText = (TextView) findViewById(R.id.tv_detecting);

        startText = findViewById(R.id.tv_start_testing);
        startLayout = findViewById(R.id.rel_start_testing);
        startLayout.setOnClickListener(this);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("检测");
    }

    /**
     * 发送开始检测指令
     */
    private void startTest() {
        // The screen switches to the testing layout only when the write returns 0. With -1 it only
        // shows a toast, and the label stays at 开始检测.
        bleClient.write(macAddress, UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), startCommand, new BleWriteCallback() {
            @Override
            public void onResponse(int code) {
                AppLog2.debug("开始测试返回状态码：" + code);
                if (code == 0) {
                    AppLog2.debug("开始测试---成功");
                    showTestingUi();
                } else if (code == -1) {
                    showToast("开始检测失败，请查看蓝牙是否已连接");
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing string extras stay null, and a missing isUrinalysis gives 0, which skips the
        // first-time dialog.
        macAddress = getIntent().getStringExtra("mac");
        wearUserId = getIntent().getStringExtra("wearUserID");
        urinalysisFlag = getIntent().getIntExtra("isUrinalysis", 0);//首次弹窗标志
        urineHelpUrl = getIntent().getStringExtra("urineHelp");
        diseaseStaticsUrl = getIntent().getStringExtra("diseaseStaticsUrl");
        laboratoryDetailsUrl = getIntent().getStringExtra("laboratoryDetailsUrl");
        AppLog2.debug("传递过来的mac地址:" + macAddress);
        AppLog2.debug("传递过来的wearUserID:" + wearUserId);
        AppLog2.debug("帮助链接视屏urineHelp:" + urineHelpUrl);
        AppLog2.debug("是否需要弹框:" + urinalysisFlag);
        AppLog2.debug("地址一:" + diseaseStaticsUrl);
        AppLog2.debug("地址二:" + laboratoryDetailsUrl);
        String normalizedMac = BluetoothUtils.normalizeMac(macAddress);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // device is set only when an adapter exists and the normalized MAC passes validation;
        // getRemoteDevice also throws IllegalArgumentException for a malformed address, and
        // catching it lets the screen still open with device null.
        if (adapter != null && BluetoothUtils.isValidMacAddress(normalizedMac)) {
            try {
                device = adapter.getRemoteDevice(normalizedMac);
            } catch (IllegalArgumentException e) {
                AppLog2.error("getRemoteDevice 失败: " + e.getMessage());
                device = null;
            }
        } else {
            device = null;
        }
        //开始检测
        //93 8E 05 00 08 0B 00 18
        startCommand = new byte[8];
        startCommand[0] = (byte) 0x93;
        startCommand[1] = (byte) 0x8E;
        startCommand[2] = (byte) 0x05;
        startCommand[3] = (byte) 0x00;
        startCommand[4] = (byte) 0x08;
        startCommand[5] = (byte) 0x0B;
        startCommand[6] = (byte) 0x00;
        startCommand[7] = (byte) 0x18;
        //取消检测
        //93 8E 05 00 08 EE 00 FB
        cancelCommand = new byte[8];
        cancelCommand[0] = (byte) 0x93;
        cancelCommand[1] = (byte) 0x8E;
        cancelCommand[2] = (byte) 0x05;
        cancelCommand[3] = (byte) 0x00;
        cancelCommand[4] = (byte) 0x08;
        cancelCommand[5] = (byte) 0xEE;
        cancelCommand[6] = (byte) 0x00;
        cancelCommand[7] = (byte) 0xFB;

        //93 8E 04 00 08 04 18
        statusCommand = new byte[7];
        statusCommand[0] = (byte) 0x93;
        statusCommand[1] = (byte) 0x8E;
        statusCommand[2] = (byte) 0x04;
        statusCommand[3] = (byte) 0x00;
        statusCommand[4] = (byte) 0x08;
        statusCommand[5] = (byte) 0x04;
        statusCommand[6] = (byte) 0x18;
    }

    /**
     * 处理蓝牙返回数据
     */
    private void handleResponse(byte[] value) {
        // Parsing works on the hex text, not the raw bytes. Because n bytes give 3n-1 characters,
        // the length check needs at least 7 bytes: 7 bytes give exactly 20 characters, and
        // anything shorter is ignored.
        String data = bytesToHex(value);
        AppLog2.debug("字符集长度" + data.length());
        if (data.length() < 20) {
            return;
        }
        //校验数据
        String string = data.substring(15, 20);
        AppLog2.debug("截取后的字符串" + string);
        //04代表数据
        if ("04 00".equals(string)) {
            // This code resets the layout, shows a loading dialog and uploads the full hex string
            // with the wearer id; hideLoading in onNotDataResponseSecond is the matching close.
            resetUi();
            AppLog2.debug("有测试数据，请求后台接口");
            showLoadingDialog();
            presenter.uploadUrineData(wearUserId, data);
        } else if ("04 FF".equals(string)) {
            resetUi();
            //无测试数据
            tipDialog.showWithContent(false, " ", "无测试数据", false);
        } else if ("07 0A".equals(string)) {
            resetUi();
            tipDialog.showWithContent(false, " ", "未放试纸条", false);
        } else if ("07 0C".equals(string)) {
            resetUi();
            tipDialog.showWithContent(false, " ", "测试过程中试纸条滑动", false);
        } else if ("07 06".equals(string)) {
            tipDialog.showWithContent(false, " ", "触摸参数错误，请进行屏幕校准", false);
        } else if ("07 07".equals(string)) {
            tipDialog.showWithContent(false, " ", "请检查设备是否卡住", false);
        } else if ("07 08".equals(string)) {
            tipDialog.showWithContent(false, " ", "请检查设备是否卡住", false);
        } else if ("07 09".equals(string)) {
            tipDialog.showWithContent(false, " ", "屏幕校准失败", false);
        } else if ("07 09".equals(string)) {
            tipDialog.showWithContent(false, " ", "屏幕校准失败", false);
        } else if ("07 0B".equals(string)) {
            tipDialog.showWithContent(false, " ", "试纸条放反", false);
        } else if ("07 25".equals(string)) {
            tipDialog.showWithContent(false, " ", "存储数据已达900条", false);
        } else if ("07 26".equals(string)) {
            tipDialog.showWithContent(false, " ", "存储已满", false);
        } else if ("07 27".equals(string)) {
            tipDialog.showWithContent(false, " ", "数据读取错误", false);
        } else if ("07 28".equals(string)) {
            tipDialog.showWithContent(false, " ", "数据存储错误", false);
        } else if ("07 28".equals(string)) {
            tipDialog.showWithContent(false, " ", "数据有偏差，请检测", false);
        } else if ("07 29".equals(string)) {
            tipDialog.showWithContent(false, " ", "数据有偏差，请检测", false);
        }
    }

    /**
     * 检测中ui
     */
    private void showTestingUi() {
        // Disabling the video layout and rightOneText blocks those exits while a test runs; the
        // start layout stays clickable so that it can send the cancel frame.
        prepareImage.setVisibility(View.GONE);
        testingImage.setVisibility(View.VISIBLE);
        // onClick compares the label against this exact string, so both places must change
        // together.
        startText.setText("取消检测");
        detectingText.setVisibility(View.VISIBLE);
        videoLayout.setClickable(false);
        rightOneText.setClickable(false);
    }

    /**
     * 重置ui
     */
    private void resetUi() {
        // Undoes every change made by showTestingUi, and the label must match the 开始检测 string that
        // onClick compares.
        prepareImage.setVisibility(View.VISIBLE);
        testingImage.setVisibility(View.GONE);
        startText.setText("开始检测");
        detectingText.setVisibility(View.GONE);
        videoLayout.setClickable(true);
        rightOneText.setClickable(true);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String errorResultCode, Object flag) {

    }

    @Override
    public void onBooleanResult(Boolean isConfirm) {
        // Only a confirm calls openUrinalysisService. Dismissing the dialog leaves urinalysisFlag
        // at 1, so the next tap on start shows the dialog again.
        if (isConfirm) {
            AppLog2.debug("尿检服务开始计算数据请求");
            presenter.openUrinalysisService(wearUserId);
        }

    }

    @Override
    public void onBluetoothDevice(BluetoothDeviceCallbackBean bluetoothDeviceCallbackBean) {

    }

    @Override
    public void onNotDataResponseFirst(NotDataResponseBean bean) {
        // A 200 code clears urinalysisFlag so that later taps skip the first-time dialog, then
        // sends the start frame; any other code only shows the server message as a toast.
        if (bean.getCode() == 200) {
            urinalysisFlag = 0;
            startTest();
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onNotDataResponseSecond(NotDataResponseBean bean) {
        // Hides the loading dialog shown for reply code 04 00. A 200 code opens the lab statistics
        // page with the wearer id and both URLs, 201 shows the server message in the dialog, and
        // any other code toasts the message and passes the code to handleLoginExpired.
        hideLoading();
        if (bean.getCode() == 200) {
            AppLog2.debug("-------------蓝牙：识别成功，跳转电子病历");
            Intent intent = new Intent(this, LaboratoryStatisticsActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("url", diseaseStaticsUrl);
            intent.putExtra("allURl", laboratoryDetailsUrl);
            intent.putExtra("erecordSubject", 10001);
            intent.putExtra("title", "尿常规");
            intent.putExtra("showviewall", true);
            intent.putExtra("cid", 1);
            intent.putExtra("showUploadIdentify", false);
            startActivity(intent);
        } else if (bean.getCode() == 201) {
            tipDialog.showWithContent(false, " ", bean.getMsg(), false);
        } else {
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back icon sends the cancel frame when the label shows a test in progress, then
        // leaves at once without waiting for the write result.
        if (id == R.id.IncludeTitle_iv_Left) {
            //取消检测
            if ("取消检测".equals(startText.getText().toString())) {
                cancelDetection();
            }
            onBackPressed();
        } else if (id == R.id.rel_view_video) {
            // The double-tap check is keyed by the view id, so a quick second tap on this layout
            // does not open the help page twice.
            if (!isFastDoubleClick(R.id.rel_view_video)) {
                //跳转帮助
                Intent intent = new Intent(this, UserHelpWebView.class);
                intent.putExtra("url", urineHelpUrl);
                intent.putExtra("title", "详情");
                startActivity(intent);

            }
        } else if (id == R.id.rel_start_testing) {
            // 通知未打开或蓝牙已断开时，提示重新连接
            if (!bleClient.isBluetoothOpened()) {
                showToast("蓝牙已断开，请重新连接");
                return;
            }
            // This check also covers the case where Bluetooth is on but the notify callback has
            // not yet reported success, because notifyOpened is still false then.
            if (!notifyOpened) {
                showToast("蓝牙已断开，请重新连接");
                return;
            }

            // The label decides the action: 开始检测 starts a test, through the confirm dialog while
            // urinalysisFlag is 1, and 取消检测 cancels one; any other text does nothing.
            if ("开始检测".equals(startText.getText().toString())) {
                if (urinalysisFlag == 1) {
                    tipDialog.showWithContent(false, " ", "开始检测之后，您可以通过APP在一年之内，查看到检测数据信息。", true);
                } else {
                    startTest();
                }
            } else if ("取消检测".equals(startText.getText().toString())) {
                //取消检测
                cancelDetection();
            }
        }
    }

    /**
     * 取消检测指令
     */
    private void cancelDetection() {
        // The layout resets only when the write returns 0. With -1 the failure is only logged and
        // the testing layout stays, so the user can tap cancel again.
        bleClient.write(macAddress, UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), cancelCommand, new BleWriteCallback() {
            @Override
            public void onResponse(int code) {
                AppLog2.debug("取消测试返回状态码：" + code);
                if (code == 0) {
                    AppLog2.debug("-------------------取消检测成功");
                    resetUi();
                } else if (code == -1) {
                    AppLog2.debug("-------------------取消检测失败");
                }
            }
        });
    }
}

/*
 * Shows one family member's watch details, lets an owner account manage binding, location sharing,
 * the doctor-visibility switch and the service agreement, and tracks the phone-to-watch Bluetooth
 * link. onResume asks DeviceDetailPresenter for the detail keyed by nickNameId. onDeviceDetail
 * fills the views and picks owner or non-owner controls. For an owner whose watch supports
 * Bluetooth, it also stores the watch MAC, registers a connection listener, checks pairing and
 * starts a five-second poll. Link changes arrive through that listener, app broadcasts, the system
 * Bluetooth-on broadcast and the poll, and are routed into showConnectedState and
 * showDisconnectedState, which set the right-hand status label and shared preference keys.
 * Reconnects go requestBluetoothPermissions, then startConnecting, then connectWatch, with a
 * ten-second result check; a pending auto-reconnect flag is consumed by runAutoReconnect after a
 * 400 ms delay.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.bluetooth.PhoneAntiDisconnectActivity;
import com.solrato.safe.mvp_view.activity.device.DeviceCheckActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.shop.ShoppingAssureeDetailActivity;
import com.solrato.safe.mvp_view.activity.voice.VoicePromptManagement;
import com.solrato.safe.notice.NotificationCollectorService;
import com.solrato.safe.watchble.WatchBleBootstrap;
import com.solrato.safe.watchble.WatchBleClient;
import com.solrato.safe.watchble.WatchBleNotificationNavigator;
import com.solrato.safe.watchble.WatchBleNotifyHub;
import com.solrato.safe.watchble.WatchBleSession;
import com.solrato.safe.watchble.WatchBleTransport;
import com.solrato.safe.watchble.api.BleConnectionStatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import address.view.EmptyCallback;
import address.view.ItemSelectCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceOpenCloseLocationBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.MiscUtils;
import solrato.view.battery.BatteryView;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.SimpleActionDialog;
import solrato.view.dialog.BluetoothPairingDialog;
import solrato.view.dialog.SettingsSummaryDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;
import app.log.AppLog2;
import solrato.glide.ImageLoader;
import devicecallback.DeviceLocationCallback;
import family.callback.RoleInfoCallback;
import app.presenter.device.DeviceDetailPresenter;
import attention.FamilyPresenter;
import localdb.LocalRoleDatabase;

/**
 * Description：设备详情
 */
public class DeviceDetailActivity extends BaseActivity implements View.OnClickListener, DeviceLocationCallback, RoleInfoCallback, EmptyCallback, ItemSelectCallback {

    private TextView noProtectiveText;              //无预警手表提示
    private TextView deviceCallText;         //要求通话按钮
    private TextView nickNameValue;            //称谓
    private TextView relationText;            //关系展示值
    private ImageView guideImage;    //成员历史位置页面引导显示层
    private TextView refreshText;                     //刷新信息按钮
    private TextView networkSettingText;               //网络设置按钮
    private TextView serviceAgreementStatusText;               //服务协议状态值
    private RelativeLayout bindHeartLayout, userInfoLayout, deviceInfoLayout, serviceTimeLayout,
            pregnantManagementLayout, voiceHintsLayout, afterSalesLayout, serviceAgreementLayout,
            locationUploadLayout, doctorLocationLayout;  //绑定设备布局，个人资料布局，设备信息布局，到期时间布局，好孕管理，语音提示，售后报修，服务协议，定位上传，及医生是否可见定位布局
    private RelativeLayout bluetoothStatusLayout, bluetoothStatusRightLayout;            //蓝牙状态布局，右侧：重新连接按钮大布局
    private LinearLayout antiDisconnectLayout;  //防丢设置区域
    private ImageView bindHeartArrow;           //绑定预警手表箭头
    private LinearLayout relevancyAppLayout, deviceNetLayout, noNetLayout;     //APP关联布局，设备信息网络布局，无网络加载布局
    private TextView deviceModelText, deviceNameText, deviceNumberText, deviceNickNameText, identityText, currentStateText;  //设备型号，用户名，设备信息编号，设备昵称，身份证号，当前状态
    private TextView wearStateText, batteryText, disconnectedText, connectStatusText, serviceTimeText; //佩戴状态,电池状态,蓝牙状态左侧，蓝牙状态右侧，服务时间
    private BatteryView batteryView;            //电池
    private ToggleButton locationToggle;                  //定位开关

    private TextView changeDeviceText;           //更换设备
    private Button changeDeviceButton;                   //更换设备按钮
    private TextView deleteDeviceButton; //解绑按钮

    private ImageView batteryImage, deviceRightIcon, deviceIconView, doctorSwitchImage; //电池状态，右侧箭头，设备头像，医生查看定位开关
    private ImageView reconnectImage;    //重连转圈
    private ImageView bluetoothTopLine;
    private ImageView antiDisconnectTopLine;

    private String imageUrl;               //设备图片地址

    private int nickNameId;             //用户ID
    /**
     * Set in onClick just before a confirm dialog is shown, and read back in handleDialogResult
     * when that dialog confirms; any value other than 2, 3 or 4 makes the confirmation do nothing.
     */
    private int dialogAction = 0; // 当前确认弹窗的动作：2=删除, 3=解绑, 4=转移主账户
    /**
     * Parsed from the detail response in onDeviceDetail. It stays 0 until the first successful
     * response, so until then the page takes every non-owner branch; a delete tap, for example,
     * shows the unfollow confirmation.
     */
    private int ownerType;          //账户类型:1代表属主账户
    private String deviceId, oldDeviceId;                //设备ID,旧设备ID
    private DeviceDetailPresenter presenter;
    private FamilyPresenter familyPresenter;
    /**
     * Copy of a system boolean keyed directly by wearUserId; once true, the first-time "location
     * enabled" prompt dialog in onDeviceLocationError is not shown again for that member.
     */
    private boolean locationOpenedOnce;

    private String wearUserId;        //成员ID
    private String simPhoneNumber;               //sim卡号
    private String devicePhone;
    private String nickName;
    private String relationName;
    private int relationId;
    /**
     * Checked only for owner accounts in onClick: 0 blocks deletion with a prompt, 1 offers a
     * main-account transfer, and any other value lets the delete confirmation through.
     */
    private int removeConcernsFlag;   //是否可以删除
    private String nextOwner;         //接转人
    private int signAgreement;        //是否已签约
    private int showMsign;
    /**
     * Starts at -1, which matches neither branch of the doctor switch click or of
     * onDeviceOpenLocation, so no switch request is built until onDeviceDetail sets 0 or 1.
     */
    private int doctorSeeState = -1;  //医生是否可查看定位：0关，1开
    private int reservedState;
    /**
     * Filled by uploadDeviceStatus with 1 for yes and 2 for no, then handed as a group to
     * SettingsSummaryDialog; they are not read anywhere else.
     */
    private int bluetoothOpenState, bluetoothAdapterState,                  //用来记录手机蓝牙是否打开，和设备是否和当前手机配对
            locationPermissionState, notificationEnabledState, watchNotifyState,
            incomingCallState, wechatNotifyState, messageNotifyState,
            notificationServiceState;                           //相关权限与通知状态
    private SettingsSummaryDialog appStatusReporter;
    private TwoChoiceDialog permissionRequestDialog;              //定位相关处理dialog
    private TopMessageDialog permissionDialog; //定位相关处理dialog
    private SimpleActionDialog simpleActionDialog;

    private String alreadyAgreementFile;
    private String allAgreementFile;
    /**
     * Read from the launching intent in initView; the guide image appears only when the detail
     * response carries no relationship, and tapping the image clears this flag.
     */
    private boolean showRelationGuide = false;

    /**
     * Also passed to the profile screen, and any nonzero value makes onDeviceDetail mask the
     * ID-card text with the phone mask instead of the ID-card mask.
     */
    private int country;                    //个人资料入口切换的接口需要判断海外还是国内

    private final int REQUEST_REFRESH = 291;
    private final int REQUEST_NICK_NAME = 358;
    private final int REQUEST_USER_INFO = 293;

    private String serviceUuid = "0000ade8-0000-1000-8000-00805f9b34fb";
    private String characteristicUuid = "0000ade8-0000-1000-8000-00805f9b34fb";
    private String username, watchMacAddress, watchBluetoothName;//用户名，蓝牙设备地址，蓝牙设备名
    /**
     * Taken from the detail response; it gates Bluetooth setup in onDeviceDetail, the Bluetooth-on
     * receiver, listener removal in onDestroy and the Bluetooth extras sent to the voice prompt
     * screen.
     */
    private boolean btFunctionSupported;

    private BluetoothAdapter bluetoothAdapter;
    // 已配对设备地址集合
    private List<String> boundAddresses = new ArrayList<>();
    // 是否有与手表的配对 (仅配对)
    private boolean bondedWithWatch;
    /**
     * Replaced on every connectWatch call after the old one is removed, so only the most recent
     * attempt's ten-second check runs.
     */
    private Runnable connectTimeoutRunnable;
    /**
     * Re-posts itself every 5000 ms for as long as the page lives; only onDestroy removes it, and
     * startConnectStatusPolling removes the old instance before posting a new one.
     */
    private Runnable connectStatusPollRunnable; // 周期轮询蓝牙连接状态（防监听遗漏）

    /**
     * App-level receiver for connect, disconnect and unbind actions; it is registered in onCreate
     * and unregistered in onDestroy.
     */
    private ConnectionBroadcastReceiver connectionReceiver;
    private BroadcastReceiver bluetoothStateReceiver;

    /**
     * Created again on every registerConnectStatusListener call, so it always refers to the client
     * from the latest detail response; null means no owner Bluetooth setup has run yet.
     */
    private WatchBleClient watchBleClient;

    /**
     * Dismissed when a connection is confirmed, and used to show the pairing error with both
     * Bluetooth names when the ten-second check finds no link.
     */
    private BluetoothPairingDialog reconnectDialog;

    /**
     * Set when the change-device button is tapped; the next showDisconnectedState that reaches the
     * disconnected branch clears it and releases the background connection once.
     */
    private boolean awaitingChangeResult; // 是否正在等待更换设备后的断开
    /**
     * Raised by the keep-alive intent extra or by a stored preference. runAutoReconnect clears it
     * on most exits, and a denied BLUETOOTH_CONNECT request clears it too. It stays raised while
     * the watch MAC is still unknown.
     */
    private boolean autoReconnectPending;
    /**
     * True from startConnecting until onConnectTimeoutCheck runs. While it is set, the poll skips
     * its status checks and runAutoReconnect drops a pending request.
     */
    private boolean connectingNow;
    /**
     * Limits the BLUETOOTH_CONNECT request in requestBluetoothConnectPermission to a single
     * attempt per activity instance, whatever the outcome.
     */
    private boolean permissionRequested;

    /**
     * Loaded once in init from the local role database; onClick only checks whether it holds
     * exactly one entry to choose the owner's cannot-delete prompt.
     */
    private List<LocalRoleInfoEntity> roleInfoList = new ArrayList<>();

    /**
     * Bound to the main looper, so the timeout, reconnect and polling runnables can touch views
     * directly.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // 保活通知后等待页面就绪，再执行自动重连
    private final Runnable reconnectCheckRunnable = new Runnable() {
        @Override
        public void run() {
            runAutoReconnect();
        }
    };

    // 连接状态监听：16 为已连接，32 为已断开
    private final BleConnectionStatusListener connectStatusListener = new BleConnectionStatusListener() {
        @Override
        public void onConnectStatusChanged(String mac, int status) {
            if (status == 16) {
                SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", true);
                SharedPrefsHelper.saveSystemString("Bluetooth_address", watchMacAddress);
                showConnectedState("设备详情页面，监听到连接成功");
            } else if (status == 32) {
                showDisconnectedState("设备详情页面，监听到断开连接");
            }
        }
    };

    int titleClickCount = 0;

    /**
     * 获取本机蓝牙名称
     */
    @SuppressLint("MissingPermission")
    public String getLocalBluetoothName() {
        // 获取本地蓝牙适配器
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 判断设备是否支持蓝牙功能
        if (mBluetoothAdapter == null) {
            // Returns null when the phone has no Bluetooth adapter; onConnectTimeoutCheck passes
            // this result straight into the pairing error dialog.
            Toast.makeText(getApplicationContext(), "设备不支持蓝牙功能", Toast.LENGTH_SHORT).show();
            return null;
        }
        // 返回本机蓝牙名称
        return mBluetoothAdapter.getName();
    }

    /**
     * Called from onDeviceDetail with btFunctionSupported; the anti-disconnect entry and its
     * divider are shown or hidden together.
     */
    private void updateAntiDisconnectVisibility(boolean supported) {
        if (antiDisconnectLayout != null) {
            antiDisconnectLayout.setVisibility(supported ? View.VISIBLE : View.GONE);
        }
        if (antiDisconnectTopLine != null) {
            antiDisconnectTopLine.setVisibility(supported ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The parameter shadows the field; callers pass the field right after refreshBondedDevices has
     * recomputed it. If the layout is missing, the divider is left untouched as well.
     */
    private void updateBluetoothStatusVisibility(boolean bondedWithWatch) {
        if (bluetoothStatusLayout == null) {
            return;
        }
        bluetoothStatusLayout.setVisibility(bondedWithWatch ? View.VISIBLE : View.GONE);
        if (bluetoothTopLine != null) {
            bluetoothTopLine.setVisibility(bondedWithWatch ? View.VISIBLE : View.GONE);
        }
    }

    /** 页面可见后按会话的展示态刷新连接 UI */
    private void applyConnectUi() {
        // All three are required before the label can be trusted. On a skip the reconnect check is
        // still scheduled, so a pending auto-reconnect survives until the MAC and client arrive.
        if (!bondedWithWatch || TextUtils.isEmpty(watchMacAddress) || watchBleClient == null) {
            scheduleReconnectCheck("applyConnectUi_skip");
            return;
        }
        // The label follows the session's display state; the client's own status is only fetched
        // for the log line.
        boolean displayConnected = WatchBleSession.get(this).isDisplayConnected(watchMacAddress);
        AppLog2.d("--页面可见----蓝牙展示态 displayConnected=" + displayConnected
                + " nordicStatus=" + watchBleClient.getConnectStatus(watchMacAddress));
        if (displayConnected) {
            showConnectedState("页面可见_已连接");
        } else {
            showDisconnectedState("页面可见_已断开");
        }
        scheduleReconnectCheck("applyConnectUi");
    }

    /**
     * 根据 Android 6.0+/Android 12 权限动态申请，已授权则直接开始连接
     */
    private void requestBluetoothPermissions(String source) {
        // Runtime check of coarse and fine location and phone state; on Android 12 and later,
        // BLUETOOTH_CONNECT is checked as well.
        int buildVersion = Build.VERSION.SDK_INT;
        int permission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permission2 =
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permission5 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        // Android 12
        boolean needBtConnectNow = buildVersion >= Build.VERSION_CODES.S && !hasBluetoothConnectPermission();
        AppLog2.d("111**" + permission);
        AppLog2.d("211**" + permission2);
        AppLog2.d("511**" + permission5);
        AppLog2.d("BLUETOOTH_CONNECT 是否需申请**" + needBtConnectNow);

        // 已授权 (含 Android 12 BLUETOOTH_CONNECT) → 直接开始连接
        if (permission == PackageManager.PERMISSION_GRANTED
                && permission2 == PackageManager.PERMISSION_GRANTED
                && permission5 == PackageManager.PERMISSION_GRANTED
                && !needBtConnectNow) {
            startConnecting(source);
            return;
        }

        // 申请权限是否弹过（false = 从未弹过）
        boolean notification_switch = SharedPrefsHelper.getSystemBoolean("notification_switch", false);
        AppLog2.d("申请权限是否弹过**" + notification_switch);

        if (!notification_switch) {
            // 首次申请：先弹自定义说明框，再申请系统权限
            SharedPrefsHelper.saveSystemBoolean("notification_switch", true);
            // The top message explains the request while the system prompt is open; both
            // permission callbacks dismiss it.
            permissionDialog.showMessage(getString(R.string.locate_pheone_status_title),
                    "“示例应用”想访问您的定位、手机状态与附近的设备权限，我们会在连接蓝牙时使用");
            AppLog2.d("111**");
            requestLocationPermissions();
        } else {
            // 已弹过：弹出 TwoChoiceDialog（取消 / 去授权）
            AppLog2.d("222**");
            permissionRequestDialog.showWithButtons(getString(R.string.locate_pheone_status_title),
                    "“示例应用”想访问您的定位、手机状态与附近的设备权限，我们会在连接蓝牙时使用。",
                    "取消", "去授权", 1);
        }
    }

    @Override
    public void onAction() {
        showToast("打开蓝牙");
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String str, Object obj) {
        // Only a confirmed CONFIM_DIALOG acts. The branch taken depends on dialogAction, which
        // onClick set before showing the dialog.
        switch (dialogType) {
            case CONFIM_DIALOG: {
                switch (dialogAction) {
                    case 2: //删除
                        // When the base-class check fails, a network error toast is shown and no
                        // loading dialog or delete request is started.
                        if (!isScreenValid()) {
                            showToast(getResources().getString(R.string.network_connect_error));
                            return;
                        }
                        showLoadingDialog();
                        familyPresenter.deleteFamilyMember(nickNameId);
                        break;
                    case 3: //解绑
                        // Unbinding itself happens on DeviceUnBindActivity; this page releases its
                        // background connection only when the "un_bind" broadcast arrives.
                        Intent intent = new Intent(this, DeviceUnBindActivity.class);
                        intent.putExtra("wearUserId", wearUserId);
                        startActivity(intent);
                        break;
                    case 4: //转移主账户
                        // Same extras as the APP-association entry in onClick, so the transfer
                        // flow opens that screen with this member's IDs and the owner flag.
                        Intent relevancyIntent = new Intent(this, Relevancy_AppActivity.class);
                        relevancyIntent.putExtra("wearUserId", wearUserId);
                        relevancyIntent.putExtra("nickNameID", nickNameId);
                        relevancyIntent.putExtra("mFlag", ownerType);
                        relevancyIntent.putExtra("userName", "" + deviceNameText.getText());
                        startActivity(relevancyIntent);
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Maps the app's own connect, disconnect and unbind actions onto the shared state methods;
     * actions without a case are ignored.
     */
    private class ConnectionBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "bluetoothConnected":
                    showConnectedState("设备详情，收到广播，蓝牙已连接");
                    break;
                case "Bluetooth_disconnected":
                    showDisconnectedState("设备详情，收到广播，蓝牙已断开");
                    break;
                case "un_bind":
                    handleBindingRelease("解绑");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the title bar views must exist before init configures them, and receivers
        // are registered last because their callbacks touch views built in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail);
        initTitleBar();
        initView();
        init();
        registerBluetoothReceivers();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * Builds dialogs and presenters, reads nickNameId (0 when absent) and a keep-alive flag from
     * the intent, and turns the center title into the delete entry.
     */
    public void init() {
        appStatusReporter = new SettingsSummaryDialog(this);
        permissionRequestDialog = new TwoChoiceDialog(this, this);
        permissionDialog = new TopMessageDialog(this);
        reconnectDialog = new BluetoothPairingDialog(this);
        familyPresenter = new FamilyPresenter(this, this);
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        checkKeepAliveIntent(getIntent());
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setOnClickListener(this);
        centerTitleText.setText("删除");
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setTextColor(Color.parseColor("#0096FF"));
        presenter = new DeviceDetailPresenter(this, this);
        // Read once; later role changes are not reflected in this list for this page instance.
        roleInfoList = loadRoleList();
    }

    /**
     * 初始化视图
     */
    void initView() {
        deviceCallText = findViewById(R.id.tv_device_call);
        deviceCallText.setOnClickListener(this);
        guideImage = findViewById(R.id.img_guide);
        guideImage.setOnClickListener(this);
        // Read here and only acted on later, when onDeviceDetail finds no relationship for the
        // member.
        showRelationGuide = getIntent().getBooleanExtra("showRelationGuide", false);
        bindHeartLayout = findViewById(R.id.rel_binding_heart);
        bindHeartLayout.setOnClickListener(this);
        nickNameValue = findViewById(R.id.WearUserInfo_nickName_Value);
        nickNameValue.setOnClickListener(this);
        relationText = findViewById(R.id.WearUserInfo_relation_Value);
        relationText.setOnClickListener(this);
        userInfoLayout = (RelativeLayout) findViewById(R.id.User_Information_Rel);
        userInfoLayout.setOnClickListener(this);
        deviceInfoLayout = (RelativeLayout) findViewById(R.id.Device_Rel);
        deviceInfoLayout.setOnClickListener(this);
        noProtectiveText = findViewById(R.id.tv_noprotective_instrument);
        bindHeartArrow = findViewById(R.id.iv_binding_heart_right);
        deviceNameText = (TextView) findViewById(R.id.DeviceDetail_Name);
        deviceNickNameText = (TextView) findViewById(R.id.DeviceDetail_NickName);
        identityText = (TextView) findViewById(R.id.DeviceDetail_Identity);
        deviceModelText = findViewById(R.id.Andun_NickName);
        deviceNumberText = (TextView) findViewById(R.id.DeviceDetail_Device_Number);
        serviceTimeText = (TextView) findViewById(R.id.DeviceDetail_Device_ServiceTime);
        serviceTimeLayout = (RelativeLayout) findViewById(R.id.rel_deviceDetail_device_derviceTime);
        wearStateText = findViewById(R.id.DeviceDetail_Device_wearState);
        batteryText = (TextView) findViewById(R.id.BatteryElectric);
        batteryView = findViewById(R.id.Battery_View);
        batteryImage = findViewById(R.id.battery_img_dc);
        relevancyAppLayout = findViewById(R.id.Relevancy_APP_Re);
        relevancyAppLayout.setOnClickListener(this);
        deviceNetLayout = (LinearLayout) findViewById(R.id.DeviceDetailNet_Lin);
        deviceIconView = (ImageView) findViewById(R.id.Devide_Icon);
        currentStateText = (TextView) findViewById(R.id.CurrentState_Txt);
        deviceRightIcon = (ImageView) findViewById(R.id.Device_Detail_Right_Icon);
        noNetLayout = (LinearLayout) findViewById(R.id.DeviceDetailNoNet_Lin);
        refreshText = findViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewById(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        pregnantManagementLayout = (RelativeLayout) findViewById(R.id.rel_pregnant_management);
        pregnantManagementLayout.setOnClickListener(this);
        voiceHintsLayout = (RelativeLayout) findViewById(R.id.rel_phonetic_hints);
        voiceHintsLayout.setOnClickListener(this);
        afterSalesLayout = (RelativeLayout) findViewById(R.id.rel_after_sales);
        afterSalesLayout.setOnClickListener(this);
        serviceAgreementLayout = (RelativeLayout) findViewById(R.id.rl_service_agreement);
        serviceAgreementLayout.setOnClickListener(this);
        serviceAgreementStatusText = findViewById(R.id.tv_service_agreement_status);
        locationUploadLayout = (RelativeLayout) findViewById(R.id.rel_isupload_location);
        doctorLocationLayout = (RelativeLayout) findViewById(R.id.rel_location_doctor);
        changeDeviceText = findViewById(R.id.changeDevice_TextView);
        locationToggle = findViewById(R.id.tb_see_location);
        doctorSwitchImage = (ImageView) findViewById(R.id.tb_doctorSee_location);
        doctorSwitchImage.setOnClickListener(this);
        // The isPressed check keeps programmatic setChecked calls from onDeviceDetail and
        // onDeviceLocationError from sending requests. A user tap sends sign "1" when turned on
        // and "0" when turned off.
        locationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 只处理用户手动切换
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    AppLog2.d("定位ToggleButton请求参数：mDeviceId：" + deviceId + " ,sign：1");
                    showLoadingDialog();
                    presenter.requestOpenCloseLocation(deviceId, "1");
                } else {
                    AppLog2.d("定位ToggleButton请求参数：mDeviceId：" + deviceId + " ,sign：0");
                    showLoadingDialog();
                    presenter.requestOpenCloseLocation(deviceId, "0");
                }
            }
        });
        changeDeviceButton = findViewById(R.id.DeviceDetail_btn_changeDevice);
        changeDeviceButton.setOnClickListener(this);
        deleteDeviceButton = findViewById(R.id.DeviceDetail_btn_deleteDevice);
        deleteDeviceButton.setOnClickListener(this);
        bluetoothTopLine = findViewById(R.id.iv_bluetooth_status_topline);
        bluetoothStatusLayout = findViewById(R.id.rel_bluetooth_status);
        bluetoothStatusLayout.setOnClickListener(this);
        antiDisconnectTopLine = findViewById(R.id.iv_anti_disconnect_topline);
        antiDisconnectLayout = findViewById(R.id.ll_anti_disconnect_entry);
        antiDisconnectLayout.setOnClickListener(this);
        simpleActionDialog = new SimpleActionDialog(this, this);
        disconnectedText = (TextView) findViewById(R.id.tv_bluetooth_status_left);
        connectStatusText = (TextView) findViewById(R.id.tv_bluetooth_status_right);
        connectStatusText.setOnClickListener(this);
        reconnectImage = findViewById(R.id.iv_reconnect);
        bluetoothStatusRightLayout = (RelativeLayout) findViewById(R.id.rl_bluetooth_status_right);
        bluetoothStatusRightLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // The stored pending flag is read before the reconnect check is scheduled, so a request
        // saved elsewhere runs about 400 ms later. Each resume reloads the detail, which re-runs
        // the Bluetooth setup in onDeviceDetail.
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        AppLog2.d("设备详情可见网络请求-------");

        checkPendingAutoReconnect();
        scheduleReconnectCheck("onResume");
        refreshDeviceInfo();
    }

    /**
     * Removing the extra after reading it keeps the same intent, which getIntent still returns
     * later, from raising the auto-reconnect flag a second time.
     */
    private void checkKeepAliveIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("from_ble_keepalive_notify", false)) {
            autoReconnectPending = true;
            intent.removeExtra("from_ble_keepalive_notify");
        }
    }

    /**
     * One-shot preference: it is reset to false as soon as it is seen, so only one page visit
     * picks it up.
     */
    private void checkPendingAutoReconnect() {
        if (SharedPrefsHelper.getSystemBoolean("watch_ble_pending_auto_reconnect", false)) {
            SharedPrefsHelper.saveSystemBoolean("watch_ble_pending_auto_reconnect", false);
            autoReconnectPending = true;
        }
    }

    /**
     * 换绑/解绑后：释放后台连接
     * @param source 来源：从哪里触发（用于日志定位）
     */
    private void handleBindingRelease(String source) {
        // The connection flag is read first. The change-watch marker and the bootstrap release run
        // every time, but a disconnect is sent only when the stored flag says connected and an
        // address is stored.
        AppLog2.d("断开连接来源：" + source);
        // 1) 获取蓝牙是否连接
        boolean connectionStatus = SharedPrefsHelper.getSystemBoolean("bluetooth_connection_status", false);
        AppLog2.d(" ******蓝牙连接状态：" + connectionStatus);

        // 2) 标记：设备处于换表流程
        SharedPrefsHelper.saveSystemBoolean("Replacethewatch", true);
        WatchBleBootstrap.onUnbindOrCancelPairing(this, "device_detail_" + source);

        if (!connectionStatus) {
            return;
        }
        // Uses the stored address rather than watchMacAddress; connectWatch and the connected
        // paths write that key.
        String addr = SharedPrefsHelper.getSystemString("Bluetooth_address");
        if (watchBleClient != null && !TextUtils.isEmpty(addr)) {
            watchBleClient.disconnect(addr);
        }
    }

    /**
     * Reads the whole role table through the base class context; the result is used only by the
     * delete prompt in onClick.
     */
    private List<LocalRoleInfoEntity> loadRoleList() {
        LocalRoleDatabase localRoleDatabase = new LocalRoleDatabase(context);
        return localRoleDatabase.getAllRoles();
    }

    private boolean hasBluetoothConnectPermission() {
        return BluetoothUtils.hasConnectPermission(this);
    }

    /**
     * A fresh client is built per call and the listener is registered under the current MAC;
     * onDestroy unregisters only from the latest client, for the MAC held at that time.
     */
    private void registerConnectStatusListener() {
        watchBleClient = new WatchBleClient(this);
        watchBleClient.registerConnectStatusListener(watchMacAddress, connectStatusListener);
    }

    /**
     * 注册蓝牙连接与解绑广播，以及系统蓝牙开关广播
     */
    private void registerBluetoothReceivers() {
        // Actions are plain strings sent inside the app, which is why ReceiverUtil's app-receiver
        // registration is used here.
        connectionReceiver = new ConnectionBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("bluetoothConnected");
        filter.addAction("Bluetooth_disconnected");
        filter.addAction("un_bind");
        ReceiverUtil.registerAppReceiver(this, connectionReceiver, filter);

        // 监听系统蓝牙开关变化：打开后设备详情立即刷新配对与连接状态
        bluetoothStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                    return;
                }
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state != BluetoothAdapter.STATE_ON) {
                    return;
                }
                // The broadcast can arrive before the detail response or while the page is
                // closing, so it needs a Bluetooth-capable watch and a known MAC before it
                // refreshes pairing.
                if (isFinishing() || isDestroyed() || !btFunctionSupported || TextUtils.isEmpty(watchMacAddress)) {
                    return;
                }
                AppLog2.d("设备详情：手机蓝牙已打开，立即刷新配对状态");
                refreshBondedDevices();
                updateBluetoothStatusVisibility(bondedWithWatch);
                applyConnectUi();
            }
        };
        ReceiverUtil.registerSystemReceiver(this, bluetoothStateReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        setIntent(intent);
        checkKeepAliveIntent(intent);
        int newNickNameId = intent.getIntExtra("nickNameId", 0);
        if (newNickNameId > 0 && newNickNameId != nickNameId) {
            nickNameId = newNickNameId;
            refreshDeviceInfo();
            return;
        }
        scheduleReconnectCheck("onNewIntent");
    }

    @SuppressLint("MissingPermission")
    private void initBluetoothState() {
        bluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
        boundAddresses.clear();
        bondedWithWatch = false;
        refreshBondedDevices();
        // Android 12+：未授权 BLUETOOTH_CONNECT 时手机侧无法判断手表配对，主动申请
        if (!bondedWithWatch && !hasBluetoothConnectPermission()) {
            requestBluetoothConnectPermission();
        }

        AppLog2.d("获取当前手表与手机 是否配对：" + bondedWithWatch);
        // The cancel-pairing flag is cleared each time the page re-checks pairing for this watch.
        SharedPrefsHelper.saveSystemBoolean("Cancel_pairing", false);
        updateBluetoothStatusVisibility(bondedWithWatch);

        applyConnectUi();

        AppLog2.d("--数据请求结束----本地存储的蓝牙连接状态：" + SharedPrefsHelper.getSystemBoolean("bluetooth_connection_status", false));

        // Started only after pairing and the first UI pass, so the first poll run, posted
        // immediately, sees the refreshed state.
        startConnectStatusPolling();
    }

    @SuppressLint("MissingPermission")
    private boolean isBondedDevice(BluetoothAdapter adapter, String mac) {
        return BluetoothUtils.isPairedChecked(adapter, mac, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    /**
     * Pending work is removed before super.onDestroy. removeCallbacksAndMessages(null) also clears
     * anything else posted to this handler, so no runnable fires on a destroyed page.
     */
    @Override
    protected void onDestroy() {
        // 移除所有延迟任务
        if (mainHandler != null) {
            if (connectTimeoutRunnable != null) {
                mainHandler.removeCallbacks(connectTimeoutRunnable);
                connectTimeoutRunnable = null;
            }
            mainHandler.removeCallbacks(reconnectCheckRunnable);
            if (connectStatusPollRunnable != null) {
                mainHandler.removeCallbacks(connectStatusPollRunnable);
            }
            // 释放 Handler 资源
            mainHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        // 注销蓝牙监听广播（与 onCreate 注册成对）
        try {
            unregisterReceiver(connectionReceiver);
        } catch (Throwable ignored) {
        }
        if (bluetoothStateReceiver != null) {
            try {
                unregisterReceiver(bluetoothStateReceiver);
            } catch (Throwable ignored) {
            }
            bluetoothStateReceiver = null;
        }

        // The listener is removed only when Bluetooth was supported; that is the only case in
        // which onDeviceDetail registered it.
        if (btFunctionSupported && watchBleClient != null && connectStatusListener != null) {
            AppLog2.d("页面半闭，解除注册蓝牙监听");
            watchBleClient.unregisterConnectStatusListener(watchMacAddress, connectStatusListener);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 轮询间隔5s：连接中不检查，否则重新加载已配对列表再刷新连接状态
     */
    private void startConnectStatusPolling() {
        if (connectStatusPollRunnable != null) {
            mainHandler.removeCallbacks(connectStatusPollRunnable);
        }
        connectStatusPollRunnable = new Runnable() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                // 连接中不重复检查
                if (!connectingNow) {
                    // 重新获取已配对列表
                    refreshBondedDevices();
                    updateBluetoothStatusVisibility(bondedWithWatch);

                    // When a pairing exists, the session's display state picks the label.
                    // showDisconnectedState re-checks that state itself and may still end on
                    // connected.
                    if (bondedWithWatch) {
                        boolean displayConnected = WatchBleSession.get(getApplicationContext()).isDisplayConnected(watchMacAddress);
                        if (watchBleClient != null) {
                            watchBleClient.getConnectStatus(watchMacAddress);
                        }
                        CharSequence statusText = connectStatusText != null ? connectStatusText.getText() : "";
                        if (displayConnected) {
                            "已连接".equals(String.valueOf(statusText));
                            showConnectedState("轮循检测到已连接");
                        } else {
                            if ("重新连接".equals(String.valueOf(statusText)) && disconnectedText != null) {
                                disconnectedText.getVisibility();
                            }
                            showDisconnectedState("轮循检测到已断开");
                        }
                    }
                }
                // Rescheduled on every run, including runs skipped while connecting, so polling
                // only stops in onDestroy.
                mainHandler.postDelayed(this, 5000);
            }
        };
        mainHandler.post(connectStatusPollRunnable);
    }

    /**
     * 有待执行的自动重连时，400ms 后再检查重连
     * @param source 来源（用于日志）
     */
    private void scheduleReconnectCheck(String source) {
        if (!autoReconnectPending) {
            return;
        }
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacks(reconnectCheckRunnable);
        mainHandler.postDelayed(reconnectCheckRunnable, 400);
    }

    // 保活通知需要重新连接
    private void runAutoReconnect() {
        if (!autoReconnectPending) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            autoReconnectPending = false;
            return;
        }
        if (TextUtils.isEmpty(watchMacAddress)) {
            return;
        }
        if (connectingNow) {
            autoReconnectPending = false;
            return;
        }

        if (BluetoothUtils.isDeviceConnected(watchMacAddress, getApplicationContext())) {
            autoReconnectPending = false;
            return;
        }

        // The Bluetooth row is forced visible even when no pairing was found, so the reconnect
        // state can be shown before the permission flow begins.
        if (bluetoothStatusLayout != null) {
            bluetoothStatusLayout.setVisibility(View.VISIBLE);
        }
        if (bluetoothTopLine != null) {
            bluetoothTopLine.setVisibility(View.VISIBLE);
        }

        showDisconnectedState("保活通知自动重连前刷新");
        // Cleared before the permission flow starts, so a denial or a repeated check does not
        // trigger a second auto-reconnect.
        autoReconnectPending = false;
        requestBluetoothPermissions("保活通知自动重新连接");
    }

    /** Android 12+ 未授权时动态申请 BLUETOOTH_CONNECT */
    private void requestBluetoothConnectPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        if (hasBluetoothConnectPermission() || permissionRequested) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        permissionRequested = true;
        XXPermissions.with(this)
                .permission(Manifest.permission.BLUETOOTH_CONNECT)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Proceeds only if the permission is actually held now, since the bonded
                        // list can only be read with it.
                        if (!hasBluetoothConnectPermission()) {
                            return;
                        }
                        refreshBondedDevices();
                        updateBluetoothStatusVisibility(bondedWithWatch);
                        applyConnectUi();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        autoReconnectPending = false;
                    }
                });
    }

    /** 申请定位、手机状态（Android 12+ 含附近设备）权限 */
    private void requestLocationPermissions() {
        XXPermissions permissions = XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.READ_PHONE_STATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.permission(Manifest.permission.BLUETOOTH_CONNECT);
        }
        permissions.request(new OnPermissionCallback() {
            @Override
            @RequiresApi(api = 23)
            public void onDenied(@NonNull List<String> deniedPermissions, boolean doNotAskAgain) {
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                // After a permanent denial the marker stays true while anything is still missing,
                // so the next attempt shows the dialog that leads to app settings. A plain denial
                // resets it so the explanation and system prompt return.
                if (doNotAskAgain) {
                    AppLog2.d("被永久拒绝授权，请手动授予相关权限");
                    int permission = ContextCompat.checkSelfPermission(DeviceDetailActivity.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION);
                    int permission2 = ContextCompat.checkSelfPermission(DeviceDetailActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION);
                    int permission5 = ContextCompat.checkSelfPermission(DeviceDetailActivity.this,
                            Manifest.permission.READ_PHONE_STATE);
                    if (permission != PackageManager.PERMISSION_GRANTED
                            || permission2 != PackageManager.PERMISSION_GRANTED
                            || permission5 != PackageManager.PERMISSION_GRANTED
                            || !hasBluetoothConnectPermission()) {
                        SharedPrefsHelper.saveSystemBoolean("notification_switch", true);
                    }
                } else {
                    AppLog2.d("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("notification_switch", false);
                }
            }

            @Override
            @RequiresApi(api = 23)
            public void onGranted(@NonNull List<String> grantedPermissions, boolean allGranted) {
                if (permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                // On a partial grant no connection is started; the marker is kept true so the next
                // tap goes to the settings dialog.
                if (!allGranted) {
                    AppLog2.d("获取部分权限成功，但部分权限未正常授予");
                    int permission = ContextCompat.checkSelfPermission(DeviceDetailActivity.this,
                            Manifest.permission.ACCESS_COARSE_LOCATION);
                    int permission2 = ContextCompat.checkSelfPermission(DeviceDetailActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION);
                    int permission5 = ContextCompat.checkSelfPermission(DeviceDetailActivity.this,
                            Manifest.permission.READ_PHONE_STATE);
                    AppLog2.d("获取部分权限成功，但部分权限未正常授予" + permission);
                    AppLog2.d("获取部分权限成功，但部分权限未正常授予" + permission2);
                    AppLog2.d("获取部分权限成功，但部分权限未正常授予" + permission5);
                    if (permission != PackageManager.PERMISSION_GRANTED
                            || permission2 != PackageManager.PERMISSION_GRANTED
                            || permission5 != PackageManager.PERMISSION_GRANTED
                            || !hasBluetoothConnectPermission()) {
                        SharedPrefsHelper.saveSystemBoolean("notification_switch", true);
                    }
                    return;
                }
                AppLog2.d("------获取权限成功");
                startConnecting("获取权限成功");
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void refreshBondedDevices() {
        boundAddresses.clear();
        bondedWithWatch = false;

        // The adapter is fetched lazily because this can run from the poll or a receiver before
        // initBluetoothState.
        if (bluetoothAdapter == null) {
            try {
                BluetoothManager bm = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
                bluetoothAdapter = bm != null ? bm.getAdapter() : null;
            } catch (Throwable ignored) {
            }
        }

        if (bluetoothAdapter == null) {
            return;
        }

        if (!hasBluetoothConnectPermission()) {
            return;
        }

        try {
            Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
            if (devices != null && devices.size() > 0) {
                for (BluetoothDevice device : devices) {
                    String deviceName = device.getName();
                    String deviceAddress = device.getAddress();
                    // Upper-cased only for the watch comparison; the raw address is what goes into
                    // the list.
                    String deviceMac = deviceAddress != null ? deviceAddress.toUpperCase(Locale.ROOT) : "";

                    // Devices without a name are skipped unless they are the watch itself, so an
                    // unnamed watch still counts as paired.
                    boolean isDevice = deviceName != null && !deviceName.isEmpty();
                    boolean isWatch = !TextUtils.isEmpty(watchMacAddress) && watchMacAddress.equalsIgnoreCase(deviceMac);
                    if (!isDevice && !isWatch) {
                        continue;
                    }

                    if (deviceAddress != null && !boundAddresses.contains(deviceAddress)) {
                        boundAddresses.add(deviceAddress);
                    }
                }
            } else {
                AppLog2.d("没有已配对的蓝牙设备");
            }
        } catch (SecurityException e) {
            AppLog2.d("getBondedDevices 缺权限：" + e.getMessage());
            return;
        } catch (Throwable t) {
            return;
        }

        // 配对判断（boundAddresses 列表非空前提下进行精确比对）
        if (boundAddresses.size() > 0) {
            if (!TextUtils.isEmpty(watchMacAddress)) {
                boolean matched = boundAddresses.contains(watchMacAddress);
                if (!matched) {
                    for (String mac : boundAddresses) {
                        if (mac != null && mac.equalsIgnoreCase(watchMacAddress)) {
                            matched = true;
                            break;
                        }
                    }
                }
                bondedWithWatch = matched;
            }
        }
    }

    // 统一：显示“已连接”状态
    private void showConnectedState(String reason) {
        boolean connectedByAddress = BluetoothUtils.isDeviceConnected(watchMacAddress, getApplicationContext());

        // Falls back to the last known address when the current one is empty, so the other-watch
        // check below still has something to compare against.
        String bluetooth_address = SharedPrefsHelper.getSystemString("Bluetooth_address");
        if (TextUtils.isEmpty(bluetooth_address)) {
            bluetooth_address = SharedPrefsHelper.getSystemString("last_break_Bluetooth_address");
        }

        boolean session = !TextUtils.isEmpty(watchMacAddress)
                && WatchBleTransport.get(this).isConnected(watchMacAddress);
        WatchBleClient client2 = watchBleClient;
        if (client2 != null) {
            client2.getConnectStatus(watchMacAddress);
        }

        if (!session && !connectedByAddress) {
            return;
        }

        // 已连接的是另一块手表时不切换为已连接
        if (!TextUtils.isEmpty(bluetooth_address) && !watchMacAddress.equalsIgnoreCase(bluetooth_address)) {
            if (BluetoothUtils.isDeviceConnected(bluetooth_address, getApplicationContext()) && !connectedByAddress) {
                return;
            }
        }

        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            AppLog2.d("设备详情页：蓝牙已连接，---******************--关闭弹窗口");
            reconnectDialog.dismiss();
        }

        disconnectedText.setVisibility(View.GONE);
        reconnectImage.setVisibility(View.GONE);
        connectStatusText.setText("已连接");
        connectStatusText.setTextColor(Color.parseColor("#3EC028"));

        // This watch becomes the stored current and last address, which later other-watch checks
        // and handleBindingRelease rely on.
        SharedPrefsHelper.saveSystemBoolean("bluetooth_connection_status", true);
        SharedPrefsHelper.saveSystemString("Bluetooth_address", watchMacAddress);
        SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address", watchMacAddress);

        // A system-level link without a transport channel asks the session to bring the channel
        // up.
        if (connectedByAddress && !session) {
            WatchBleSession.get(this).ensureConnected("device_detail_sys_up");
        }
    }

    // 通道已连接后打开手表通知
    private void ensureNotifyEnabled() {
        WatchBleNotificationNavigator.saveNickNameId(this, nickNameId);
        WatchBleNotifyHub.get(this).ensureNotify(watchMacAddress, new WatchBleNotifyHub.OpenCallback() {
            @Override
            public void onOpened() {
                SharedPrefsHelper.saveSystemBoolean("Watchnotification", true);
                AppLog2.d("设备详情页--通知已打开(Hub)");
            }

            @Override
            public void onFailed(int code) {
                SharedPrefsHelper.saveSystemBoolean("Watchnotification", false);
                AppLog2.d("设备详情页，手表打开通知失败 code=" + code);
            }
        });
    }

    // 统一：展示“已断开”，用户可点「重新连接」
    private void showDisconnectedState(String reason) {
        // The session display state overrides everything else. When it says connected, control
        // passes to showConnectedState, which may still return without changes if no link confirms
        // it.
        boolean session = WatchBleSession.get(this).isDisplayConnected(watchMacAddress);
        boolean classic = BluetoothUtils.isDeviceConnected(watchMacAddress, getApplicationContext());
        boolean transportConnected = !TextUtils.isEmpty(watchMacAddress)
                && WatchBleTransport.get(this).isConnected(watchMacAddress);
        // 只以会话的展示态判断是否已连接
        if (session) {
            showConnectedState(reason + "(notConnected转已连接)");
            return;
        }
        disconnectedText.setVisibility(View.VISIBLE);
        disconnectedText.setText("已断开");
        disconnectedText.setTextColor(Color.parseColor("#999999"));

        connectStatusText.setText("重新连接");
        connectStatusText.setTextColor(Color.parseColor("#2390F3"));
        reconnectImage.setVisibility(View.GONE);

        // 换绑流程中断开后，释放后台连接
        if (awaitingChangeResult) {
            awaitingChangeResult = false;
            handleBindingRelease("换绑");
        }
    }

    /**
     * The loading dialog is hidden in onDeviceDetail, which receives this request's result.
     */
    private void refreshDeviceInfo() {
        showLoadingDialog();
        presenter.requestDeviceDetail(nickNameId);
        AppLog2.d("网络请求参数+++ " + nickNameId);
    }

    /**
     * 统一发起重连，10 秒后检查结果
     * @param source：来源（用于日志）
     */
    private void connectWatch(String source) {
        // With no MAC known, the disconnected state is shown and no connect attempt or timer is
        // started.
        if (TextUtils.isEmpty(watchMacAddress)) {
            showDisconnectedState("连接参数无效");
            return;
        }

        WatchBleNotificationNavigator.saveNickNameId(this, nickNameId);
        // The normalized MAC is stored under both keys before connecting, so showConnectedState's
        // other-watch check compares against this watch.
        SharedPrefsHelper.saveSystemString("last_break_Bluetooth_address",
                BluetoothUtils.normalizeMac(watchMacAddress));
        SharedPrefsHelper.saveSystemString("Bluetooth_address",
                BluetoothUtils.normalizeMac(watchMacAddress));

        connectingNow = true;
        WatchBleSession.get(this).connectNow("device_detail_" + source);

        // 10秒超时回调
        if (connectTimeoutRunnable != null) {
            mainHandler.removeCallbacks(connectTimeoutRunnable);
        }
        // The previous timer was removed above; the check runs 10000 ms after the latest attempt.
        connectTimeoutRunnable = () -> onConnectTimeoutCheck();
        mainHandler.postDelayed(connectTimeoutRunnable, 10000);
    }

    /**
     * connectingNow is cleared before the finishing check, so polling resumes even if the page is
     * closing. Any one of the system link, the transport or protocol readiness counts as success.
     */
    private void onConnectTimeoutCheck() {
        connectingNow = false;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        boolean sysConnected = BluetoothUtils.isDeviceConnected(watchMacAddress, getApplicationContext());
        boolean session = WatchBleTransport.get(this).isConnected(watchMacAddress);
        boolean protocolReady = WatchBleSession.get(this).isProtocolReady();
        if (sysConnected || session || protocolReady) {
            showConnectedState("重连超时检查已连上");
            ensureNotifyEnabled();
            return;
        }
        // On failure the error dialog names both the phone's and the watch's Bluetooth names so
        // the user can check pairing.
        showDisconnectedState("连接失败");
        if (reconnectDialog != null) {
            reconnectDialog.showPairingError(getLocalBluetoothName(), watchBluetoothName);
        }
    }

    /** 显示“正在连接”并开始连接 */
    private void startConnecting(String source) {
        connectingNow = true;
        connectStatusText.setText("正在连接");
        connectStatusText.setTextColor(Color.parseColor("#666666"));
        disconnectedText.setVisibility(View.GONE);
        ImageLoader.with(context).asGif().load(R.drawable.loading2).into(reconnectImage);
        reconnectImage.setVisibility(View.VISIBLE);
        connectWatch(source);
    }

    /** 汇总当前手机蓝牙/手表相关开关、权限与通知状态并展示 */
    private void uploadDeviceStatus() {
        if (watchBleClient != null) {
            if (watchBleClient.isBluetoothOpened()) {
                bluetoothOpenState = 1;
            } else {
                bluetoothOpenState = 2;
            }
            // Takes a fresh adapter from the system service rather than the cached field.
            if (isBondedDevice((((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter()),
                    watchMacAddress)) {
                bluetoothAdapterState = 1;
            } else {
                bluetoothAdapterState = 2;
            }
            // locationPermissionState is set here from whether the watch is connected by address.
            if (BluetoothUtils.isDeviceConnected(watchMacAddress, this)) {
                locationPermissionState = 1;
            } else {
                locationPermissionState = 2;
            }
            if (NotificationAccessUtils.isNotificationListenerEnabled(this)) {//通知使用权
                notificationEnabledState = 1;
            } else {
                notificationEnabledState = 2;
            }
            if (SharedPrefsHelper.getSystemBoolean("Watchnotification", false)) {//打开手表通知
                watchNotifyState = 1;
            } else {
                watchNotifyState = 2;
            }

            // Notification switches are stored per user and per watch: the key joins a prefix, the
            // user's stored phone and the watch MAC.
            String userPhone = SharedPrefsHelper.getUserString("phone");
            if (SharedPrefsHelper.getSystemBoolean("notice_incoming_call" + userPhone + watchMacAddress, false)) {//来电通知
                incomingCallState = 1;
            } else {
                incomingCallState = 2;
            }
            if (SharedPrefsHelper.getSystemBoolean("notice_wechat" + userPhone + watchMacAddress, false)) {//微信通知
                wechatNotifyState = 1;
            } else {
                wechatNotifyState = 2;
            }
            if (SharedPrefsHelper
                    .getSystemBoolean("notice_message" + userPhone + watchMacAddress, false)) {//消息通知
                messageNotifyState = 1;
            } else {
                messageNotifyState = 2;
            }
            //获取通知服务状态
            ComponentName cn = new ComponentName(this, NotificationCollectorService.class);
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // A match requires the collector service's component and this app's own process ID.
            List<ActivityManager.RunningServiceInfo> runningServices = am.getRunningServices(Integer.MAX_VALUE);
            boolean isRun = false;
            if (runningServices != null)
                for (ActivityManager.RunningServiceInfo rsi : runningServices) {
                    if (rsi.service.equals(cn) && rsi.pid == android.os.Process.myPid())
                        isRun = true;
                }
            if (isRun) {
                notificationServiceState = 1;
            } else {
                notificationServiceState = 2;
            }
            // The nine 1/2 flags and the application-wide status info are shown together in the
            // summary dialog.
            appStatusReporter.showSettings(bluetoothOpenState, bluetoothAdapterState,
                    locationPermissionState, notificationEnabledState,
                    watchNotifyState, incomingCallState,
                    wechatNotifyState, messageNotifyState,
                    notificationServiceState, SafeApplication.statusInfo);
        }
    }

    @Override
    public void onRoleInfoListLoaded(int requestCode, String message, List<LocalRoleInfoEntity> localRoleInfoEntities, int flag) {

    }

    @Override
    public void onRoleInfoLoaded(int unBindingCallbackCode, String message, List<LocalRoleInfoEntity> localRoleInfoEntities, int roleInformationCallback) {
        switch (unBindingCallbackCode) {
            case 100:
                //请求网络失败
                showToast(message);
                break;
            case 200:
                //更新成功：删除本地数据库中对应的成员数据，并关闭当前页面
                SharedPrefsHelper.saveUserBoolean("isLoadDeviceSuccess", true);
                familyPresenter.removeLocalRoles(localRoleInfoEntities);
                hideLoading();
                finish();
                break;
            default:
                AppLog2.d("解除绑定成功后" + unBindingCallbackCode);
                SharedPrefsHelper.saveUserBoolean("isLoadDeviceSuccess", false);
                handleLoginExpired(unBindingCallbackCode, message);
                break;
        }
    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        if (notDataResponseBean.getCode() != 200) {
            handleLoginExpired(notDataResponseBean.getCode(), notDataResponseBean.getMsg());
            showToast(notDataResponseBean.getMsg());
            return;
        }
        //本次更新操作成功,刷新数据，刷新界面
        SharedPrefsHelper.saveSystemInt("refresh_family", 1);//刷新家庭界面
        SharedPrefsHelper.saveSystemInt("refreshHelpView", 1);
        showLoadingDialog();
        familyPresenter.refreshRoleInfo(1);
    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean notDataResponseBean) {

    }

    @Override
    public void onDeviceOpenLocation(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        hideLoading();
        if (deviceOpenCloseLocationBean.getCode() == 200) {
            if (doctorSeeState == 0) {
                doctorSeeState = 1;
                doctorSwitchImage.setImageResource(R.mipmap.ios7_switch_on);
            } else if (doctorSeeState == 1) {
                doctorSeeState = 0;
                doctorSwitchImage.setImageResource(R.mipmap.ios7_switch_off);
            }
            showToast(deviceOpenCloseLocationBean.getMsg());
        } else {
            showToast(deviceOpenCloseLocationBean.getMsg());
            handleLoginExpired(deviceOpenCloseLocationBean.getCode(), deviceOpenCloseLocationBean.getMsg());
        }
    }

    @Override
    public void onDeviceCloseLocation(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        if (deviceOpenCloseLocationBean.getCode() == 200) {
            locationToggle.setClickable(false);
            bindHeartLayout.setVisibility(View.VISIBLE);
            deviceInfoLayout.setVisibility(View.GONE);

            serviceTimeLayout.setVisibility(View.VISIBLE);
            serviceTimeText.setText("无");
            serviceTimeText.setTextColor(Color.parseColor("#C9C9C9"));

            currentStateText.setText("无");
            currentStateText.setTextColor(Color.parseColor("#C9C9C9"));

            locationUploadLayout.setClickable(false);
            pregnantManagementLayout.setClickable(false);
            voiceHintsLayout.setClickable(false);
            familyPresenter.refreshRoleInfo(1);
            showToast(deviceOpenCloseLocationBean.getMsg());
        } else {
            AppLog2.d("解除绑定回调---" + deviceOpenCloseLocationBean.getCode());
            showToast(deviceOpenCloseLocationBean.getMsg());
        }
    }

    @Override
    public void onDeviceDetail(DeviceDetailCallBackBean deviceDetailCallBackBean) {
        hideLoading();
        if (deviceDetailCallBackBean.getCode() == 200) {
            // 是否支持蓝牙功能
            btFunctionSupported = deviceDetailCallBackBean.getData().getRoelCare().isBtFunction();
            AppLog2.d("是否支持蓝牙------" + btFunctionSupported);
            updateAntiDisconnectVisibility(btFunctionSupported);

            //是否可以删除
            removeConcernsFlag = deviceDetailCallBackBean.getData().getRoelCare().getRemoveConcerns();
            AppLog2.d("请求回调是否可以删除：" + removeConcernsFlag);

            //接转人
            nextOwner = deviceDetailCallBackBean.getData().getRoelCare().getNextOwner();
            AppLog2.d("请求回调接转人：" + nextOwner);
            //是否已签约
            signAgreement = deviceDetailCallBackBean.getData().getRoelCare().getIsSignAgreement();
            alreadyAgreementFile = deviceDetailCallBackBean.getData().getRoelCare().getAlreadyAgreementFile();
            AppLog2.d("单独取签约路径：-------------------------------" + alreadyAgreementFile);
            // The owner field must be a numeric string; Integer.parseInt throws on anything else.
            ownerType = Integer.parseInt(deviceDetailCallBackBean.getData().getRoelCare().getIsOwnerUsername());
            // Bluetooth setup runs only for an owner whose watch supports it. The MAC is
            // upper-cased before use, so the response must carry a non-null MAC here.
            if (ownerType == 1 && btFunctionSupported) {
                watchBluetoothName = deviceDetailCallBackBean.getData().getRoelCare().getBtName();
                watchMacAddress = deviceDetailCallBackBean.getData().getRoelCare().getBtDeviceMac().toUpperCase(Locale.ROOT);
                AppLog2.d("蓝牙名称：" + watchBluetoothName + " 蓝牙地址：" + watchMacAddress);
                registerConnectStatusListener();

                // With a MAC known, pairing is checked, the label is applied, polling restarts and
                // a pending auto-reconnect gets its chance.
                if (!TextUtils.isEmpty(watchMacAddress)) {
                    boundAddresses.clear();
                    initBluetoothState();
                    scheduleReconnectCheck("callbackwearUser");
                }
            }

            // An owner gets the change, unbind and doctor controls, with the pregnancy row shown
            // only when the flag is 1; a non-owner loses the management rows and every switch
            // becomes unclickable.
            if (ownerType == 1) {
                //属主账户
                deviceRightIcon.setVisibility(View.VISIBLE);
                changeDeviceText.setVisibility(View.VISIBLE);
                locationToggle.setClickable(true);
                doctorLocationLayout.setVisibility(View.VISIBLE);
                doctorSwitchImage.setClickable(true);
                AppLog2.d("-----------好孕管理是否显示：" + deviceDetailCallBackBean.getData().getPregnantShow());
                if (deviceDetailCallBackBean.getData().getPregnantShow() == 1) {
                    pregnantManagementLayout.setVisibility(View.VISIBLE);
                } else {
                    pregnantManagementLayout.setVisibility(View.GONE);
                }
                changeDeviceButton.setVisibility(View.VISIBLE);
                deleteDeviceButton.setVisibility(View.VISIBLE);

            } else {
                //非属主账户
                relevancyAppLayout.setVisibility(View.GONE);
                locationUploadLayout.setVisibility(View.GONE);
                doctorLocationLayout.setVisibility(View.GONE);
                pregnantManagementLayout.setVisibility(View.GONE);
                voiceHintsLayout.setVisibility(View.GONE);
                deviceRightIcon.setVisibility(View.VISIBLE);
                changeDeviceText.setVisibility(View.GONE);
                locationToggle.setClickable(false);
                doctorSwitchImage.setClickable(false);
                //更换设备，解除绑定操作
                changeDeviceButton.setVisibility(View.GONE);
                deleteDeviceButton.setVisibility(View.GONE);
            }
            int isPsign = deviceDetailCallBackBean.getData().getRoelCare().getIsPsign();
            AppLog2.d("定位+++++" + isPsign);
            deviceId = deviceDetailCallBackBean.getData().getRoelCare().getDeviceID();
            AppLog2.d("设备信息页面设备ID******" + deviceId);
            // A programmatic setChecked; the toggle listener ignores it because the button is not
            // pressed.
            if (isPsign == 1) {
                locationToggle.setChecked(true);
                AppLog2.d("设置成功------------------------------");
            } else {
                locationToggle.setChecked(false);
            }
            // Only 0 and 1 update the doctor switch; any other value leaves the previous state and
            // image in place.
            if (deviceDetailCallBackBean.getData().getRoelCare().getIsFindDoctor() == 0) {
                doctorSeeState = 0;
                doctorSwitchImage.setImageResource(R.mipmap.ios7_switch_off);
            } else if (deviceDetailCallBackBean.getData().getRoelCare().getIsFindDoctor() == 1) {
                doctorSeeState = 1;
                doctorSwitchImage.setImageResource(R.mipmap.ios7_switch_on);
            }

            deviceNetLayout.setVisibility(View.VISIBLE);
            centerTitleText.setVisibility(View.VISIBLE);
            noNetLayout.setVisibility(View.GONE);
            // The old device ID is the same ID as deviceId; the change-device flow receives it to
            // identify the watch being replaced.
            oldDeviceId = deviceDetailCallBackBean.getData().getRoelCare().getDeviceID();
            simPhoneNumber = deviceDetailCallBackBean.getData().getRoelCare().getSimPhoneNumber();
            nickName = deviceDetailCallBackBean.getData().getRoelCare().getNickName();
            username = deviceDetailCallBackBean.getData().getRoelCare().getUsername();
            wearUserId = deviceDetailCallBackBean.getData().getRoelCare().getWearUserId();
            //获取与手表用户的关系信息
            if (deviceDetailCallBackBean.getData().getRoelCare().getRoleRelationship() != null) {
                relationName = deviceDetailCallBackBean.getData().getRoelCare().getRoleRelationship().getName();
                relationId = deviceDetailCallBackBean.getData().getRoelCare().getRoleRelationship().getId();
                relationText.setText(relationName);
            } else {
                //展示成员历史位置的引导图
                if (showRelationGuide) {
                    guideImage.setVisibility(View.VISIBLE);
                    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hui4c4c4c).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
                }
            }

            leftText.setText(nickName + "的预警手表");
            leftIcon.setOnClickListener(this);
            deviceNameText.setText(deviceDetailCallBackBean.getData().getRoelCare().getUsername());
            nickNameValue.setText(nickName);
            deviceNickNameText.setVisibility(View.VISIBLE);
            deviceNickNameText.setText(nickName);
            country = deviceDetailCallBackBean.getData().getRoelCare().getCountry();
            // A nonzero country masks the ID field with the phone mask; zero uses the ID-card
            // mask.
            if (deviceDetailCallBackBean.getData().getRoelCare().getCountry() != 0) {//身份证号隐藏
                identityText.setText("身份证号 " + MiscUtils.maskPhone(deviceDetailCallBackBean.getData().getRoelCare().getiDcard()));
            } else {
                identityText.setText("身份证号 " + MiscUtils.maskIdCard(deviceDetailCallBackBean.getData().getRoelCare().getiDcard()));
            }
            // An empty device ID means no watch is bound. Controls are disabled, placeholder text
            // is shown and the method returns; only the location-upload visibility and showMsign
            // are set first.
            if (TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getDeviceID())) {//说明没绑定设备
                changeDeviceButton.setVisibility(View.GONE);
                deleteDeviceButton.setVisibility(View.GONE);
                if (deviceDetailCallBackBean.getData().getRoelCare().getIsshowpsign() == 0) {
                    locationUploadLayout.setVisibility(View.GONE);
                } else {
                    locationUploadLayout.setVisibility(View.VISIBLE);
                }
                showMsign = deviceDetailCallBackBean.getData().getRoelCare().getIsshowmsign();
                // Only non-owners see the bind row as a static "no watch" label; owners keep it
                // clickable to start binding.
                if (ownerType != 1) {
                    bindHeartLayout.setClickable(false);
                    bindHeartArrow.setVisibility(View.GONE);
                    noProtectiveText.setText("无预警手表");
                    noProtectiveText.setTextColor(Color.parseColor("#1a1a1a"));
                }
                locationToggle.setClickable(false);

                bindHeartLayout.setVisibility(View.VISIBLE);
                deviceInfoLayout.setVisibility(View.GONE);

                serviceTimeLayout.setVisibility(View.VISIBLE);
                serviceTimeText.setText("无");
                serviceTimeText.setTextColor(Color.parseColor("#C9C9C9"));

                currentStateText.setText("无");
                currentStateText.setTextColor(Color.parseColor("#C9C9C9"));

                locationUploadLayout.setClickable(false);
                pregnantManagementLayout.setClickable(false);
                voiceHintsLayout.setClickable(false);
                serviceAgreementLayout.setVisibility(View.GONE);
                return;
            } else {
                if (ownerType == 1) {
                    changeDeviceButton.setVisibility(View.VISIBLE);
                    deleteDeviceButton.setVisibility(View.VISIBLE);
                } else {
                    changeDeviceButton.setVisibility(View.GONE);
                    deleteDeviceButton.setVisibility(View.GONE);
                }

                locationToggle.setClickable(true);

                deviceInfoLayout.setVisibility(View.VISIBLE);
                locationUploadLayout.setClickable(true);
                pregnantManagementLayout.setClickable(true);
                voiceHintsLayout.setClickable(true);
                serviceTimeLayout.setVisibility(View.VISIBLE);
                serviceTimeText.setTextColor(Color.parseColor("#1A1A1A"));
            }

            if (!TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getDeviceID())) {
                bindHeartLayout.setVisibility(View.GONE);
            }

            //设备型号
            String deviceName = deviceDetailCallBackBean.getData().getRoelCare().getDeviceName();
            AppLog2.d("设备型号：" + deviceName);
            // Display-only rename: a model "X4P" is shown as "X4A Pro"; every other name is shown
            // unchanged.
            if (deviceName.contains("4P")) {
                deviceName = deviceName.replace("4P", "4A Pro");
            }
            AppLog2.d("设备型号：" + deviceName);
            deviceModelText.setText(deviceName);

            String realTimeStatus = deviceDetailCallBackBean.getData().getRoelCare().getRealTimeStatus();
            // Status "0" and "4" show disconnected, "2" not worn, "1" wearing, "3" charging and
            // "5" powered off. Any other value leaves the previous text; realTimeStatus must not
            // be null.
            if ((realTimeStatus.equals("0") || realTimeStatus.equals("2")) || realTimeStatus.equals("4")) {
                if (realTimeStatus.equals("2")) {
                    currentStateText.setText("未佩戴");
                } else {
                    currentStateText.setText("已断连");
                }
                currentStateText.setTextColor(Color.parseColor("#FF808080"));
            } else if (realTimeStatus.equals("1")) {
                currentStateText.setText("佩戴中");
                currentStateText.setTextColor(Color.parseColor("#36B864"));
            } else if (realTimeStatus.equals("3")) {
                currentStateText.setText("充电中");
                currentStateText.setTextColor(Color.parseColor("#1A1A1A"));
            } else if (realTimeStatus.equals("5")) {
                currentStateText.setText("关机");
                currentStateText.setTextColor(Color.parseColor("#FF808080"));
            }
            deviceNumberText.setText("设备编号 " + deviceDetailCallBackBean.getData().getRoelCare().getDeviceID());

            if (!TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getSimPhoneNumber())) {
                devicePhone = deviceDetailCallBackBean.getData().getRoelCare().getSimPhoneNumber();
            }
            // An empty service time hides the row, otherwise the row shows it.
            if (TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getServiceTime()) || "".equals(deviceDetailCallBackBean.getData().getRoelCare().getServiceTime())) {
                serviceTimeLayout.setVisibility(View.GONE);
            } else {
                serviceTimeLayout.setVisibility(View.VISIBLE);
                serviceTimeText.setText(deviceDetailCallBackBean.getData().getRoelCare().getServiceTime());
            }

            wearStateText.setText(deviceDetailCallBackBean.getData().getRoelCare().getWearState());
            // Charging and normal states use separate icon sets with the same buckets. For
            // example, 35 falls in 20 to 40 and gets the 40 icon. An empty value shows 0%. Values
            // outside 0 to 100 set the text but no icon, and a non-numeric value makes parseInt
            // throw.
            if (realTimeStatus.equals("3")) {//充电中
                if (TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getElectricity())) {
                    batteryImage.setImageResource(R.mipmap.electricity_0_other_charging);
                    batteryText.setText("0%");
                } else {
                    int electricity = Integer.parseInt(deviceDetailCallBackBean.getData().getRoelCare().getElectricity());
                    batteryText.setText(electricity + "%");
                    if (electricity == 0) {
                        batteryImage.setImageResource(R.mipmap.electricity_0_other_charging);
                    } else if (electricity > 0 && electricity <= 5) {
                        batteryImage.setImageResource(R.mipmap.electricity_5_other_charging);
                    } else if (electricity > 5 && electricity <= 10) {
                        batteryImage.setImageResource(R.mipmap.electricity_10_other_charging);
                    } else if (electricity > 10 && electricity <= 20) {
                        batteryImage.setImageResource(R.mipmap.electricity_20_other_charging);
                    } else if (electricity > 20 && electricity <= 40) {
                        batteryImage.setImageResource(R.mipmap.electricity_40_other_charging);
                    } else if (electricity > 40 && electricity <= 50) {
                        batteryImage.setImageResource(R.mipmap.electricity_50_other_charging);
                    } else if (electricity > 50 && electricity <= 60) {
                        batteryImage.setImageResource(R.mipmap.electricity_60_other_charging);
                    } else if (electricity > 60 && electricity <= 80) {
                        batteryImage.setImageResource(R.mipmap.electricity_80_other_charging);
                    } else if (electricity > 80 && electricity <= 90) {
                        batteryImage.setImageResource(R.mipmap.electricity_90_other_charging);
                    } else if (electricity > 90 && electricity <= 100) {
                        batteryImage.setImageResource(R.mipmap.electricity_100_other_charging);
                    }
                }
            } else {
                if (TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getElectricity())) {
                    batteryImage.setImageResource(R.mipmap.electricity_0_other);
                    batteryText.setText("0%");
                } else {
                    int electricity = Integer.parseInt(deviceDetailCallBackBean.getData().getRoelCare().getElectricity());
                    batteryText.setText(electricity + "%");
                    if (electricity == 0) {
                        batteryImage.setImageResource(R.mipmap.electricity_0_other);
                    } else if (electricity > 0 && electricity <= 5) {
                        batteryImage.setImageResource(R.mipmap.electricity_5_other);
                    } else if (electricity > 5 && electricity <= 10) {
                        batteryImage.setImageResource(R.mipmap.electricity_10_other);
                    } else if (electricity > 10 && electricity <= 20) {
                        batteryImage.setImageResource(R.mipmap.electricity_20_other);
                    } else if (electricity > 20 && electricity <= 40) {
                        batteryImage.setImageResource(R.mipmap.electricity_40_other);
                    } else if (electricity > 40 && electricity <= 50) {
                        batteryImage.setImageResource(R.mipmap.electricity_50_other);
                    } else if (electricity > 50 && electricity <= 60) {
                        batteryImage.setImageResource(R.mipmap.electricity_60_other);
                    } else if (electricity > 60 && electricity <= 80) {
                        batteryImage.setImageResource(R.mipmap.electricity_80_other);
                    } else if (electricity > 80 && electricity <= 90) {
                        batteryImage.setImageResource(R.mipmap.electricity_90_other);
                    } else if (electricity > 90 && electricity <= 100) {
                        batteryImage.setImageResource(R.mipmap.electricity_100_other);
                    }
                }
            }

            // Battery views are hidden while the watch is powered off, using INVISIBLE rather than
            // GONE so the layout keeps its space.
            if (realTimeStatus.equals("5")) {//关机不显示电量
                batteryImage.setVisibility(View.INVISIBLE);
                batteryText.setVisibility(View.INVISIBLE);
            } else {
                batteryImage.setVisibility(View.VISIBLE);
                batteryText.setVisibility(View.VISIBLE);
            }

            // The image address is the response's file-server base joined with the watch's
            // relative path; the memory cache is skipped so a changed image at the same address
            // reloads.
            imageUrl = deviceDetailCallBackBean.getData().getFdsUrl() + deviceDetailCallBackBean.getData().getRoelCare().getUrl();
            AppLog2.d("图片地址" + imageUrl);
            ImageLoader.with(this).asBitmap().load(imageUrl).skipMemoryCache(true).placeholder(R.mipmap.no_heart).into(deviceIconView);
            AppLog2.d("开关是否显示" + deviceDetailCallBackBean.getData().getRoelCare().getIsshowpsign());

            // The agreement row appears only for an owner with a bound, unexpired watch. A signed
            // agreement shows its version and keeps the full-file path used by the agreement
            // click.
            if (ownerType == 1 && !TextUtils.isEmpty(deviceDetailCallBackBean.getData().getRoelCare().getDeviceID()) && !deviceDetailCallBackBean.getData().getRoelCare().isExpire()) {
                serviceAgreementLayout.setVisibility(View.VISIBLE);

                if (signAgreement == 1) {
                    serviceAgreementStatusText.setText(deviceDetailCallBackBean.getData().getRoelCare().getAgreementVersion());
                    serviceAgreementStatusText.setTextColor(Color.parseColor("#36B864"));
                    allAgreementFile = deviceDetailCallBackBean.getData().getRoelCare().getAllAgreementFile();

                } else {
                    serviceAgreementStatusText.setText("");
                    serviceAgreementStatusText.setTextColor(Color.parseColor("#FE6130"));
                }
            }
            if (deviceDetailCallBackBean.getData().getRoelCare().getIsshowpsign() == 0) {
                locationUploadLayout.setVisibility(View.GONE);
            } else {
                locationUploadLayout.setVisibility(View.VISIBLE);
            }
            showMsign = deviceDetailCallBackBean.getData().getRoelCare().getIsshowmsign();
        } else {
            // Failure switches to the no-network layout and hides the delete title, then passes
            // the code to login-expiry handling.
            AppLog2.d("请求设备信息失败Code" + deviceDetailCallBackBean.getCode());
            deviceNetLayout.setVisibility(View.GONE);
            centerTitleText.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            showToast(deviceDetailCallBackBean.getMsg());
            handleLoginExpired(deviceDetailCallBackBean.getCode(), deviceDetailCallBackBean.getMsg());
        }
    }

    @Override
    public void onDeviceLocationError(DeviceOpenCloseLocationBean deviceOpenCloseLocationBean) {
        hideLoading();
        if (deviceOpenCloseLocationBean.getCode() == 200) {
            locationOpenedOnce = SharedPrefsHelper.getSystemBoolean(wearUserId, false);
            if (deviceOpenCloseLocationBean.getMsg().contains("开启") && !locationOpenedOnce) {
                SharedPrefsHelper.saveSystemBoolean(wearUserId, true);
                refreshDeviceInfo();
                dialogHelper = new MessageDialog(this, this);
                dialogHelper.showSimple(DialogType.PROMPT_DIALOG, "开启成功，请在健康解析页面查看定位。");
            } else {
                AppLog2.d("网络请求成功" + deviceOpenCloseLocationBean.getMsg() + locationOpenedOnce);
                refreshDeviceInfo();
                showToast(deviceOpenCloseLocationBean.getMsg());
            }
        } else {
            // On failure the toggle is put back by a programmatic setChecked, which its listener
            // ignores because the button is not pressed, so no new request is sent.
            locationToggle.setChecked(!locationToggle.isChecked());
            showToast(deviceOpenCloseLocationBean.getMsg());
            handleLoginExpired(deviceOpenCloseLocationBean.getCode(), deviceOpenCloseLocationBean.getMsg());
        }
    }

    @Override
    public void onItemSelected(int dialogType, String item, int action) {
        switch (dialogType) {
            case 1:
                AppLog2.d("-------------------用户选择了取消");
                break;

            case 2:
                if ("去授权".equals(item)) {
                    // 跳转到系统设置的应用信息页面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // No break, by design: a refresh result reloads the detail and then also applies
                // the returned nickname, the same as the nickname result.
                case REQUEST_REFRESH:   //刷新当前成员设备信息，并继续更新昵称
                    refreshDeviceInfo();
                case REQUEST_NICK_NAME://刷新成员昵称
                    nickName = data.getStringExtra("nickName");
                    nickNameValue.setText(nickName);
                    deviceNickNameText.setText(nickName);
                    break;
                case REQUEST_USER_INFO:
                    //刷新当前成员
                    refreshDeviceInfo();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.DeviceDetail_btn_changeDevice) { //更换设备按钮
            // Set before leaving, so the next disconnected state seen on this page releases the
            // background connection for the replaced watch.
            awaitingChangeResult = true;
            Intent intent = new Intent(this, DeviceCheckActivity.class);
            intent.putExtra("type", "2");           //更换设备btn
            intent.putExtra("needGoBackHomePage", false);
            intent.putExtra("Title", "更换预警手表");
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("oldDeviceId", oldDeviceId);
            intent.putExtra("RoleId", nickNameId);
            intent.putExtra("userName", username);
            startActivity(intent);

        } else if (id == R.id.DeviceDetail_btn_deleteDevice) { //解绑设备按钮
            // Unbinding is confirmed first; handleDialogResult opens the unbind screen on
            // confirmation.
            dialogAction = 3;
            dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, "如果您只是更换设备则无需解绑，是否仍然确认解绑？", "取消", "解绑");
        } else if (id == R.id.Device_Rel) {//设备信息
            Intent intent = new Intent(this, DeviceInfoActivity.class);
            intent.putExtra("countType", ownerType);       //属主账户为1
            intent.putExtra("Andun_VersionName", "设备详情");
            intent.putExtra("devicePhone", devicePhone);
            intent.putExtra("simNum", simPhoneNumber);
            intent.putExtra("type", "2");           //更换设备btn
            intent.putExtra("Title", "更换新设备");
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("oldDeviceId", oldDeviceId);
            intent.putExtra("deviceId", deviceId);
            startActivity(intent);
        } else if (id == R.id.IncludeTitle_iv_Left) {//左侧返回
            // The back arrow returns RESULT_OK, like the back key, before leaving.
            setResult(RESULT_OK);
            onBackPressed();
        } else if (id == R.id.IncludeTitle_tv_CenterTitle || id == R.id.IncludeTitle_tv_RightOne) {//删除/取消关注按钮
            if (id == R.id.IncludeTitle_tv_CenterTitle) {
                titleClickCount++;
            }
            dialogAction = 2;
            // Owner flow: flag 0 blocks deletion with one of two prompts, chosen by whether the
            // local role list has exactly one entry; flag 1 switches to a transfer confirmation;
            // any other value shows the plain delete confirmation.
            if (ownerType == 1) {
                //属主，判断是否为单一账户
                if (removeConcernsFlag == 0) {
                    if (roleInfoList != null && roleInfoList.size() == 1) {
                        dialogHelper.showSimple(DialogType.PROMPT_DIALOG, "最少关注1个家人");
                        return;
                    } else {
                        dialogHelper.showSimple(DialogType.PROMPT_DIALOG, "当前账户仅您本人关注，无法删除");
                        return;
                    }
                }
                if (removeConcernsFlag == 1) {
                    dialogAction = 4;
                    dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, "当前账号为设备主账户，如需删除请先将主账户转移至其他账号。", "取消", "转移主账户");
                    return;
                }
                dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定删除关注的家人？");
            } else {
                // A non-owner is asked to unfollow by username; the confirmation runs the same
                // delete path, with dialogAction 2.
                dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确认取消关注【" + username + "】？");
            }
        } else if (id == R.id.WearUserInfo_nickName_Value) { //称谓/更换昵称
            Intent nickNameIntent = new Intent(this, FamilyMotifyAndDeteleBandActivity.class);
            nickNameIntent.putExtra("hideDeleteNickNameBtn", true);
            nickNameIntent.putExtra("nickNameId", nickNameId);
            nickNameIntent.putExtra("nickName", nickName);
            nickNameIntent.putExtra("showRelation", false);
            nickNameIntent.putExtra("relationName", relationName);
            nickNameIntent.putExtra("relationId", relationId);
            // Started for a result so onActivityResult can put the new nickname on both name views
            // without a full reload.
            startActivityForResult(nickNameIntent, REQUEST_NICK_NAME);

        } else if (id == R.id.WearUserInfo_relation_Value) { //与成员的关系设置
            Intent intent = new Intent(this, FamilyBandRelationActivity.class);
            intent.putExtra("relationName", relationName);
            intent.putExtra("relationRequestUpdate", true);
            intent.putExtra("nickName", nickName);
            intent.putExtra("nickNameId", nickNameId);
            startActivity(intent);

        } else if (id == R.id.User_Information_Rel) {   //个人资料
            AppLog2.d("点击进入个人资料页面");
            Intent intent = new Intent(this, ShoppingAssureeDetailActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("country", country);
            // The profile result triggers a full detail reload in onActivityResult.
            startActivityForResult(intent, REQUEST_USER_INFO);
        } else if (id == R.id.Relevancy_APP_Re) {      //APP关联
            Intent intent = new Intent(this, Relevancy_AppActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("nickNameID", nickNameId);
            intent.putExtra("mFlag", ownerType);
            intent.putExtra("userName", "" + deviceNameText.getText());
            startActivity(intent);
        } else if (id == R.id.Refresh_text) {            //刷新
            refreshDeviceInfo();
        } else if (id == R.id.networkSetting_text) {  //网络设置引导页面
            startActivityByClass(NetworkSettingPromptActivity.class);

        } else if (id == R.id.rel_binding_heart) {   //绑定设备
            Intent intent = new Intent(this, DeviceCheckActivity.class);
            intent.putExtra("RoleId", nickNameId);
            intent.putExtra("RoleName", nickName);
            intent.putExtra("Title", "绑定设备");
            intent.putExtra("type", "3");
            intent.putExtra("needGoBackHomePage", false);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("userName", username);
            startActivity(intent);
            AppLog2.d("预警手表页面跳转" + nickNameId + "name" + nickName);

        } else if (id == R.id.rel_pregnant_management) { //好孕管理
            Intent intent = new Intent(this, PregnantManageDetailsActivity.class);
            intent.putExtra("username", username);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("nickName", nickName);
            startActivity(intent);

        } else if (id == R.id.rel_phonetic_hints) {      //语音提示
            Intent intent = new Intent(this, VoicePromptManagement.class);
            intent.putExtra("wearuserId", wearUserId);
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("nickNameId", nickNameId);
            intent.putExtra("btFunction", btFunctionSupported);
            // Bluetooth extras are added only for a Bluetooth-capable watch, and the MAC is
            // upper-cased once more before it is sent.
            if (btFunctionSupported) {
                intent.putExtra("watchMACaddress", watchMacAddress.toUpperCase(Locale.ROOT));
                intent.putExtra("watch_Bluetooth_Name", watchBluetoothName);
            }
            startActivity(intent);

        } else if (id == R.id.rel_after_sales) {         //设备售后报修
            Intent intent = new Intent(this, NewJSInterfaceWebView.class);
            // The repair page address carries the user's stored phone as a query value.
            intent.putExtra("url", "https://app.vendor.example/fault-repair?appUserId=" + SharedPrefsHelper.getUserString("phone"));
            startActivity(intent);
        } else if (id == R.id.rl_service_agreement) {    //服务协议
            // A signed agreement opens the native agreement screen with both file paths from the
            // detail response; an unsigned one opens the signing web page.
            if (signAgreement == 1) {
                //设备详情页，已签协议跳转协议页
                Intent intent = new Intent(this, ServiceAgreementActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("isSigned", true);
                intent.putExtra("allAgreementFile", allAgreementFile);
                intent.putExtra("alreadyAgreementFile", alreadyAgreementFile);
                AppLog2.d("设备页，已签协议跳转协议页传参：agreementFile：" + alreadyAgreementFile + ",AllAgreementFile:" + allAgreementFile);
                startActivity(intent);
            } else {
                Intent agreementIntent = new Intent(this, NewJSInterfaceWebView.class);
                agreementIntent.putExtra("url", "https://app.vendor.example/contractNewAll");
                startActivity(agreementIntent);
            }
        } else if (id == R.id.tb_doctorSee_location) {         //医生是否可见定位开关
            // Asks for the opposite of the current state; doctorSeeState itself is not changed
            // here but in onDeviceOpenLocation on a 200 response.
            showLoadingDialog();
            if (doctorSeeState == 0) {
                AppLog2.d("ToggleButtonDoctor允许医生查看定位请求开：mWearUserId：" + wearUserId + " ,isFindDoctor：1");
                presenter.requestDeviceSwitch(wearUserId, 1);//1表示医生可查看定位，0表示医生不可见
            } else if (doctorSeeState == 1) {
                AppLog2.d("ToggleButtonDoctor允许医生查看定位请求关：mWearUserId：" + wearUserId + " ,isFindDoctor：0");
                presenter.requestDeviceSwitch(wearUserId, 0);
            }
        } else if (R.id.rel_bluetooth_status == id) {
            Intent intent = new Intent(this, BluetoothDetailsActivity.class);
            intent.putExtra("watch_Bluetooth_Name", watchBluetoothName);
            intent.putExtra("watchMACaddress", watchMacAddress);
            // The connection extra is added only when the label reads connected; otherwise it is
            // absent.
            if (connectStatusText.getText().toString().equals("已连接")) {
                intent.putExtra("connectionStatus", true);
            }
            startActivity(intent);
        } else if (R.id.ll_anti_disconnect_entry == id) {
            startActivity(new Intent(this, PhoneAntiDisconnectActivity.class));
        } else if (R.id.tv_bluetooth_status_right == id || R.id.rl_bluetooth_status_right == id) {
            // Acts only while the label offers a reconnect; taps while it shows connecting or
            // connected are ignored.
            if (connectStatusText != null && "重新连接".equals(String.valueOf(connectStatusText.getText()))) {
                // 显式点击直接发起重连
                requestBluetoothPermissions("点击重新连接");
            }
            return;
        } else if (R.id.img_guide == id) {    //成员历史位置引导屏
            // Hiding the guide also restores the white status bar that was darkened when the guide
            // appeared.
            guideImage.setVisibility(View.GONE);
            showRelationGuide = false;
            immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
        }
    }

}

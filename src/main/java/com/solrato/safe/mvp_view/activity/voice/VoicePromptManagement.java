package com.solrato.safe.mvp_view.activity.voice;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.bluetooth.CdmAssociateTestActivity;
import com.solrato.safe.mvp_view.activity.bluetooth.PairingActivity;
import com.solrato.safe.mvp_view.activity.bluetooth.PhoneAntiDisconnectActivity;
import com.solrato.safe.mvp_view.activity.health.DeviceLocationActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.adapter.voice.MedicationPromptAdapter;
import com.solrato.safe.watchble.WatchBleClient;
import com.solrato.safe.watchble.WatchBleCompanionHelper;
import com.solrato.safe.watchble.WatchBleNotificationNavigator;
import com.solrato.safe.watchble.WatchBleNotifyHub;
import com.solrato.safe.watchble.WatchBleSession;
import com.solrato.safe.watchble.WatchBleTransport;
import com.solrato.safe.watchble.api.BleBluetoothStateListener;
import com.solrato.safe.watchble.api.BleBondListener;
import com.solrato.safe.watchble.api.BleConnectCallback;
import com.solrato.safe.watchble.api.BleConnectionStatusListener;
import com.solrato.safe.watchble.api.BleWriteCallback;
import com.yzq.zxinglibrary.devicescan.android.CaptureAndunActivity;
import com.yzq.zxinglibrary.devicescan.bean.ZxingConfig;

import app.callbacks2.ProgressListener;
import address.view.BooleanCallback;
import address.view.EmptyCallback;
import address.view.TextButtonChoiceCallback;
import address.view.ItemSelectCallback;
import address.view.RefreshCallback;
import app.presenter.voice.VoiceSwitchPresenter;
import app.presenter.listener.VoiceStateCallback;
import address.presenter.WearerInformationPresenter;
import address.listener.WearerInfoCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import solrato.entitybean.voice.AlarmNoticeSwitchCallbackBean;
import solrato.entitybean.voice.CompanionSwitchCallbackBean;
import solrato.entitybean.voice.ServiceDisplayStatusCallbackBean;
import solrato.entitybean.voice.VoiceOpenCloseState;
import solrato.entitybean.voice.VoicePromptAdministationData;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.BluetoothUtils;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.NotificationAccessUtils;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.BluetoothPairingDialog;
import solrato.view.dialog.ChoiceDialog4;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.InfoOptionDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.ReconnectDialog;
import solrato.view.dialog.RiskWarningDialog;
import solrato.view.dialog.SimpleActionDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * 设备提示管理界面
 */
public class VoicePromptManagement extends BaseActivity
    implements View.OnClickListener,
        TextButtonChoiceCallback,
        VoiceStateCallback,
        ProgressListener,
        WearerInfoCallback,
        ItemSelectCallback,
        EmptyCallback,
        RefreshCallback {

  /**
   * Upper bound for one companion-device association attempt; tryCdmAssociate posts
   * onAssociateTimeout with this delay, so an attempt that gets no callback still ends through
   * finishAssociate after 30 s.
   */
  private static final long ASSOCIATE_TIMEOUT_MS = 30000L;
  /** 手表服务与特征值共用的 UUID */
  private static final String WATCH_UUID = "0000ade8-0000-1000-8000-00805f9b34fb";

  private TextView medicationAddText;
  /**
   * Set true when an association starts and left true by finishAssociate, so tryCdmAssociate
   * refuses any later attempt for the life of this screen.
   */
  private boolean cdmBusy;
  private RecyclerView medicationRecyclerView;
  /**
   * Set when the user cancelled or rejected the association (skipGate true in finishAssociate); it
   * blocks further tryCdmAssociate attempts.
   */
  private boolean associateSkipped;
  private MedicationPromptAdapter medicationAdapter;
  /**
   * Pending association timeout posted on mainHandler; kept so that finishAssociate and onDestroy
   * can remove it before it fires.
   */
  private Runnable timeoutRunnable;
  private RelativeLayout messageToggleLayout;
  private VoiceSwitchPresenter voicePresenter;
  private StatusReceiver statusReceiver;
  private ImageView messageToggleImage;
  private String wearUserId;
  /**
   * Marks that the three switches should be opened automatically once notifications are ready.
   * onResume and the monitoring broadcast set it, onNotifyOpenedForOp clears it, and connectWatch
   * checks it before asking the session to retry a failed connect.
   */
  private boolean autoOpenPending;
  private RelativeLayout companionToggleLayout;
  private String deviceId;
  private boolean statusFlag;
  private ImageView companionToggleImage;
  private String accountPhone;
  /**
   * True while the call, wechat and sms switches are being opened as a group, either by the 0x0B
   * frame or by the chained performClick calls in handleWatchResponse; each failure path resets
   * it.
   */
  private boolean syncingSwitches;
  private ChoiceDialog4 serviceDialog;
  private WearerInformationPresenter medicationPresenter;
  private InfoOptionDialog locationResultDialog;
  private ImageView alarmNoticeToggle;
  private int sugarState;
  private String nearestAddress;
  private LinearLayout syncLayout;
  private RiskWarningDialog confirmDialog;
  private ImageView callReminderSwitch;
  private ImageView wechatSwitch;
  /**
   * Latitude and longitude text from the last successful lost-switch-on reply, parsed to double in
   * onRefresh when the location page is opened.
   */
  private String latitude;
  private ImageView noonSwitch;
  private ImageView smsSwitch;
  private String longitude;
  private ImageView eveningSwitch;
  private TextView syncNotifyText;
  private String nearestLocationTime;
  private RelativeLayout lostContactLayout;
  private TextView pairingGuideText;
  private RelativeLayout sugarLayout;
  private TextView sugarGuideText;
  private RelativeLayout lostManageLayout;
  private String bluetoothGuideId;
  private ImageView lostContactSwitch;
  private WatchBleClient bleClient;
  /**
   * Which server voice switch the last setVoicePromptSwitch call was for: 1 noon, 2 evening, 3
   * sugar. onPromptAdministrationN reads it to know which state to flip.
   */
  private int switchKind;
  /**
   * 0 means the lost-contact switch is drawn on and 1 drawn off, the reverse of lostState.
   */
  private int lostContactState;
  private BluetoothAdapter bluetoothAdapter;
  /**
   * Same inverted coding as eveningState: 0 draws the noon switch on, 1 draws it off.
   */
  private int noonState;
  private String userName;
  private int eveningState;
  private String watchBluetoothName;
  private int isOwner;
  private ToggleButton toggleButton;
  private String watchMac;
  private int nickNameId;
  /**
   * Recomputed in refreshOnResume from READ_CALL_LOG and READ_CONTACTS; the call switch can only
   * be drawn on while this is true.
   */
  private boolean contactsPermissionGranted;
  private String nickName;
  /**
   * Whether watchMac is among the phone's bonded devices, recomputed in refreshOnResume; onResume
   * and the monitoring broadcast also force it true while an auto-open is expected.
   */
  private boolean paired;
  /**
   * Command byte, as two hex digits, of the last frame written successfully; it is cleared when a
   * matching reply comes back in handleWatchResponse.
   */
  private volatile String pendingCommand;
  private SimpleActionDialog permissionGuideDialog;
  private boolean bluetoothOpened;
  private boolean connectedNow;
  /**
   * Set by checkConnectStatus before it connects a disconnected watch and cleared by connectWatch.
   * While it is true, a connected event in connectStatusListener opens the pairing flow instead of
   * opening notifications.
   */
  private boolean manualDisconnect;
  /**
   * Stops scanPairing from starting a second location permission request while one is still
   * pending.
   */
  private boolean locationRequesting;
  /**
   * Which phone-notification switch the user last tapped: 1 call, 2 wechat, 3 sms.
   * syncStatusAfterPermission and revertPendingSwitch act on it at the end of the permission flow.
   */
  private int pendingSwitchType;
  private BluetoothPairingDialog deviceNameDialog;
  private ReconnectDialog notifyRecoverDialog;
  private TopMessageDialog permissionRationaleDialog;
  private TwoChoiceDialog permissionTipDialog;
  /**
   * From the btFunction intent extra. When false, no BLE client is created and the command frames
   * are not built, so onCreate, onResume and onDestroy check it before touching bleClient.
   */
  private boolean btSupported;
  private boolean notifyOpened;
  /**
   * Fixed command frames built once by buildCommands; byte 5 carries the command that
   * handleWatchResponse reads back from the watch's reply.
   */
  private byte[] openCallCmd;
  private byte[] closeCallCmd;
  private byte[] openWechatCmd;
  private byte[] closeWechatCmd;
  private byte[] openSmsCmd;
  private byte[] closeSmsCmd;
  private ImageView sugarSwitch;
  private byte[] deviceNameCmd;
  private byte[] heartbeatCmd;
  private ImageView lostManageSwitch;
  private byte[] syncSwitchesCmd;
  /**
   * Lost switch as the server reports it: 0 off, 1 on.
   */
  private int lostState;
  private boolean associatingCdm;
  private LinearLayout syncLayout2;
  private boolean associateDone;
  /**
   * Companion switch as drawn, 1 on. companionPending holds the value last requested and is
   * applied when the server reply carries no value.
   */
  private int companionState = 1;
  private int companionPending = 1;
  /**
   * Same state and pending pair for the alarm-notice switch, used by setAlarmNoticeMode and
   * onAlarmNoticeSwitch.
   */
  private int alarmNoticeState = 1;
  private int alarmNoticePending = 1;
  /**
   * Message switch: 0 off, 1 on; flipped on each successful onPromptAdministration.
   */
  private int messageState = 0;
  /**
   * Only decides whether onPromptAdministrationN shows the server message for non-200 codes.
   */
  private boolean showToastErrorsFlag = false;
  /**
   * Backing list shared with medicationAdapter. onVoiceOpenClose clears and refills it in place,
   * so the adapter keeps seeing the same list object.
   */
  private List<VoiceOpenCloseState.DataBean.MedicationPromptBean> medicationPrompts =
      new ArrayList<>();
  /**
   * Set by onProgressReset and consumed by the next onVoiceOpenClose, which shows the success
   * toast and resets it to -1.
   */
  private int pendingMedicationToggle = -1; // 0=关,1=开,-1=无
  /**
   * Server sugar visibility flag, copied in onVoiceOpenClose; the value 2 makes the sugar switch
   * refuse taps with a toast.
   */
  private int sugarSwitchState = -1;
  /**
   * Addresses of bonded devices, cleared and refilled on each onResume while Bluetooth is on;
   * refreshOnResume derives paired from it.
   */
  private List<String> bondedAddresses = new ArrayList<>();
  /**
   * Set when startPermissionFlow sends the user to the notification-access settings, so that
   * onResume can continue with syncStatusAfterPermission on return.
   */
  private boolean needPermissionReturn = false;
  /**
   * Source passed to tryCdmAssociate, reused by finishAssociate as the connectWatch source once
   * the association ends.
   */
  private int associateSource = 1;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** 手表回包统一监听 */
  private final WatchBleNotifyHub.Listener notifyListener = this::onNotifyBytes;

  private String tipTitle = "温馨提示";
  private String viewMapText = "查看地图";
  private String knowText = "知道了";

  /**
   * When Bluetooth is switched on and the watch is not yet known as paired, a fresh bond check
   * decides whether to open the pairing flow; an already paired watch is left alone.
   */
  private final BleBluetoothStateListener bluetoothStateListener = new BleBluetoothStateListener() {
    @Override
    public void onBluetoothStateChanged(final boolean open) {
      if (open) {
        AppLog2.log("----------------------蓝牙已开启");
        if (!paired && !TextUtils.isEmpty(watchMac)) {
          BluetoothManager bluetoothManager =
              (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
          if (!BluetoothUtils.isPairedChecked(bluetoothManager.getAdapter(), watchMac, VoicePromptManagement.this)) {
            startPairingFlow("监听到蓝牙开启,跳转配对页");
          } else {
            AppLog2.log("--------------------------已配对不处理：");
          }
        }
      } else {
        AppLog2.log("--------------------------蓝牙已关闭：");
      }
    }
  };

  /**
   * Reacts to connection changes for watchMac, registered in initBleClient. A connect started by
   * checkConnectStatus leads to pairing; any other connect opens notifications with source 2.
   */
  private BleConnectionStatusListener connectStatusListener = new BleConnectionStatusListener() {
    @Override
    public void onConnectStatusChanged(String mac, final int status) {
      // 16=已连接，32=已断开
      if (status == 16) {
        if (manualDisconnect) {
          startPairingFlow("连接成功后跳转配对页");
        } else {
          // The event alone is not trusted: either the system connection check or the transport's
          // own state must agree before notifications are opened.
          connectedNow = BluetoothUtils.isDeviceConnected(watchMac, getApplicationContext());
          boolean v2Connected =
              WatchBleTransport.get(VoicePromptManagement.this).isConnected(watchMac);
          if (connectedNow || v2Connected) {
            ensureNotifyThen(2);
          }
        }
      } else if (status == 32) {
        if (!TextUtils.isEmpty(watchMac)) {
          BluetoothUtils.isDeviceConnected(watchMac, getApplicationContext());
        }
        if (manualDisconnect) {
          AppLog2.log("----监听蓝牙连接------设备未连接成功,存储标识");
        }
      }
    }
  };

  /**
   * Only logs bond transitions; it changes no state.
   */
  private final BleBondListener bondListener = new BleBondListener() {
    @Override
    public void onBondStateChanged(String address, final int bondState) {
      AppLog2.log("状态码" + bondState + "配对设备：" + address);
      if (bondState == BluetoothDevice.BOND_NONE) {
        AppLog2.log("--------------------------------------------没有配对");
      } else if (bondState == BluetoothDevice.BOND_BONDING) {
        AppLog2.log("--------------------------------------------结合配对");
      } else if (bondState == BluetoothDevice.BOND_BONDED) {
        AppLog2.log("----------------------------------------------粘结配对");
      }
    }
  };

  /**
   * Device status from onWearerInfo, -1 until that reply arrives. Statuses 0, 2 and 3 block the
   * server switches in onClick and pick the dialog text; 1, 2 and 3 trigger loading of the switch
   * states.
   */
  private int deviceStatus = -1;
  private final Handler delayHandler = new Handler(Looper.getMainLooper());
  /**
   * Runs onCommandTimeout 3000 ms after a command frame is written, unless a matching reply
   * removes it first.
   */
  private final Runnable clearStatusTask = VoicePromptManagement::onCommandTimeout;

  /**
   * Requests location and phone state, plus BLUETOOTH_CONNECT from Android 12 (S). The
   * notification_switch preference records whether the rationale was already shown. A permanent
   * denial with anything still missing keeps it true, so checkLocationPermissions shows the tip
   * dialog next time; an ordinary denial resets it to false, so the next tap asks again.
   */
  private void requestNearbyPermissions() {
    XXPermissions permissions =
        XXPermissions.with(this)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.READ_PHONE_STATE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissions.permission(Permission.BLUETOOTH_CONNECT);
    }
    permissions.request(
        new OnPermissionCallback() {

          @RequiresApi(api = Build.VERSION_CODES.M)
          @Override
          public void onDenied(@NonNull List<String> list, boolean b) {
            // The rationale banner is shown just before the request in checkLocationPermissions
            // and is dismissed whatever the outcome.
            if (permissionRationaleDialog.isShowing()) {
              permissionRationaleDialog.dismiss();
            }
            if (b) {
              // 部分权限或全部权限被永久拒绝授权，请手动授予权限
              AppLog2.log("被永久拒绝授权，请手动授予相关权限");
              int result1 =
                  ContextCompat.checkSelfPermission(
                      VoicePromptManagement.this, Manifest.permission.ACCESS_COARSE_LOCATION);
              int result2 =
                  ContextCompat.checkSelfPermission(
                      VoicePromptManagement.this, Manifest.permission.ACCESS_FINE_LOCATION);
              int result4 =
                  ContextCompat.checkSelfPermission(
                      VoicePromptManagement.this, Manifest.permission.READ_PHONE_STATE);
              // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any non-zero result means
              // that permission is still missing.
              if (result1 != 0
                  || result2 != 0
                  || result4 != 0
                  || !BluetoothUtils.hasConnectPermission(VoicePromptManagement.this)) { // 未完整授权
                SharedPrefsHelper.putBoolean("notification_switch", true);
              }
            } else {
              AppLog2.log("获取权限失败");
              SharedPrefsHelper.putBoolean("notification_switch", false);
            }
          }

          @RequiresApi(api = Build.VERSION_CODES.M)
          @Override
          public void onGranted(@NonNull List<String> list, boolean b) {
            if (permissionRationaleDialog.isShowing()) {
              permissionRationaleDialog.dismiss();
            }
            if (b) {
              // 全部权限授予成功
              AppLog2.log("------获取权限成功");
              // Only a full grant continues the flow. After a partial grant the flow stops here
              // and the user must tap again.
              onPermissionsReady();
            } else {
              // 获取部分权限成功，但部分权限未正常授予
              AppLog2.log("获取部分权限成功，但部分权限未正常授予");
              int result1 =
                  ContextCompat.checkSelfPermission(
                      VoicePromptManagement.this, Manifest.permission.ACCESS_COARSE_LOCATION);
              int result2 =
                  ContextCompat.checkSelfPermission(
                      VoicePromptManagement.this, Manifest.permission.ACCESS_FINE_LOCATION);
              int result4 =
                  ContextCompat.checkSelfPermission(
                      VoicePromptManagement.this, Manifest.permission.READ_PHONE_STATE);
              AppLog2.log("获取部分权限成功，但部分权限未正常授予" + result1);
              AppLog2.log("获取部分权限成功，但部分权限未正常授予" + result2);
              AppLog2.log("获取部分权限成功，但部分权限未正常授予" + result4);
              if (result1 != 0
                  || result2 != 0
                  || result4 != 0
                  || !BluetoothUtils.hasConnectPermission(VoicePromptManagement.this)) { // 未完整授权
                SharedPrefsHelper.putBoolean("notification_switch", true);
              }
            }
          }
        });
  }

  /**
   * Dispatches a watch reply on its command byte at index 5. Replies 0x01 to 0x06 and 0x0B first
   * clear the pending command. Each open or close reply sets the matching switch image and its
   * per-account, per-watch preference, and broadcasts Bluetoothstatuschange. While syncingSwitches
   * is true, an open reply taps the next switch that is still off, so call, wechat and sms get
   * opened one after another.
   */
  private void handleWatchResponse(byte[] bytes) {
          String hex = bytesToHex(bytes);

          // 从完整指令中截取命令字
          String str2;
          // Example: a 10-byte reply with 0x03 at index 5 gives str2 "03". In bytesToHex output
          // each byte takes three characters ("89 "), so characters 15 to 17 hold byte 5.
          if (bytes != null && bytes.length > 5) {
              str2 = String.format("%02X", bytes[5] & 0xFF);
          } else if (hex != null && hex.length() >= 17) {
              str2 = hex.substring(15, 17);
          } else {
              AppLog2.log("手表回调数据过短，无法解析命令字"
                      + " len=" + (bytes == null ? -1 : bytes.length) + " hex=" + hex);
              return;
          }
          AppLog2.log("截取后的字符串：" + str2);

          if ("01".equals(str2)
                  || "02".equals(str2) || "03".equals(str2)
                  || "04".equals(str2) || "05".equals(str2) || "06".equals(str2)
                  || "0B".equalsIgnoreCase(str2)) {
              cancelPendingCommand(str2);
          }

          if ("01".equals(str2)) {
              Intent intent = new Intent("Bluetoothstatuschange");
              intent.setPackage(getPackageName());
              sendBroadcast(intent);
              AppLog2.log("收到手表消息，打开来电开关");
              // callMonitoringStarted is a process-wide static flag; open_call_monitoring is
              // broadcast only while it is still false, and the flag is then set.
              if (!SafeApplication.callMonitoringStarted) {
                  SafeApplication.callMonitoringStarted = true;
                  AppLog2.log("##############只发一次广播");
                  Intent intent1 = new Intent("open_call_monitoring");
                  intent1.setPackage(getPackageName());
                  sendBroadcast(intent1);
              }
              callReminderSwitch.setImageResource(R.mipmap.ios7_switch_on);
              SharedPrefsHelper.putBoolean(
                      "notice_incoming_call" + accountPhone + watchMac, true);

              // Chaining step: after the call switch opens, performClick on the next switch still
              // stored as off runs its onClick. Its permission flow ends in
              // syncStatusAfterPermission writing that switch's open frame; once all three are on,
              // the group sync ends.
              if (syncingSwitches) {
                  if (!SharedPrefsHelper.getBoolean("notice_wechat" + accountPhone + watchMac, false)) {
                      AppLog2.log("来电手机开成功，继续打开微信开关");
                      wechatSwitch.performClick();
                  } else if (!SharedPrefsHelper.getBoolean("notice_message" + accountPhone + watchMac, false)) {
                      AppLog2.log("来电手机开成功，继续打开短信开关");
                      smsSwitch.performClick();
                  } else {
                      AppLog2.log("三个开关已全部打开");
                      syncingSwitches = false;
                  }
              } else {
                  AppLog2.log("打开来电时，自动打开开关未开启");
              }
              return;
          }

          if ("02".equals(str2)) {
              Intent intent = new Intent("Bluetoothstatuschange");
              intent.setPackage(getPackageName());
              sendBroadcast(intent);
              AppLog2.log("收到手表消息，关闭来电开关");
              callReminderSwitch.setImageResource(R.mipmap.ios7_switch_off);
              SharedPrefsHelper.putBoolean(
                      "notice_incoming_call" + accountPhone + watchMac, false);
              return;
          }

          if ("03".equals(str2)) {
              AppLog2.log("收到手表消息，打开短信开关");
              Intent intent = new Intent("Bluetoothstatuschange");
              intent.setPackage(getPackageName());
              sendBroadcast(intent);
              smsSwitch.setImageResource(R.mipmap.ios7_switch_on);
              SharedPrefsHelper.putBoolean("notice_message" + accountPhone + watchMac, true);

              // Same chaining as for the call reply, checking call first and then wechat.
              if (syncingSwitches) {
                  if (!SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false)) {
                      callReminderSwitch.performClick();
                  } else if (!SharedPrefsHelper.getBoolean("notice_wechat"  + accountPhone + watchMac, false)) {
                      wechatSwitch.performClick();
                  } else {
                      AppLog2.log("三个开关已全部打开");
                      syncingSwitches = false;
                  }
              } else {
                  AppLog2.log("打开短信时，自动打开开关未开启");
              }
              return;
          }

          if ("04".equals(str2)) {
              Intent intent = new Intent("Bluetoothstatuschange");
              intent.setPackage(getPackageName());
              sendBroadcast(intent);
              AppLog2.log("收到手表消息，关闭短信开关");
              smsSwitch.setImageResource(R.mipmap.ios7_switch_off);
              SharedPrefsHelper.putBoolean("notice_message" + accountPhone + watchMac, false);
              return;
          }

          if ("05".equals(str2)) {
              Intent intent = new Intent("Bluetoothstatuschange");
              intent.setPackage(getPackageName());
              sendBroadcast(intent);
              AppLog2.log("收到手表消息，打开微信开关：" + watchMac);
              wechatSwitch.setImageResource(R.mipmap.ios7_switch_on);
              SharedPrefsHelper.putBoolean("notice_wechat" + accountPhone + watchMac, true);

              // Same chaining, checking call first and then sms.
              if (syncingSwitches) {
                  if (!SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false)) {
                      callReminderSwitch.performClick();
                  } else if (!SharedPrefsHelper.getBoolean("notice_message"  + accountPhone + watchMac, false)) {
                      smsSwitch.performClick();
                  } else {
                      AppLog2.log("三个开关已全部打开");
                      syncingSwitches = false;
                  }
              } else {
                  AppLog2.log("打开微信时，自动打开开关未开启");
              }
              return;
          }

          if ("06".equals(str2)) {
              Intent intent = new Intent("Bluetoothstatuschange");
              intent.setPackage(getPackageName());
              sendBroadcast(intent);
              AppLog2.log("收到手表消息，关闭微信开关");
              wechatSwitch.setImageResource(R.mipmap.ios7_switch_off);
              SharedPrefsHelper.putBoolean("notice_wechat" + accountPhone + watchMac, false);
              return;
          }

          // Heartbeat reply; it carries no switch state and does not clear the pending command.
          if ("0E".equalsIgnoreCase(str2)) {
              AppLog2.log("收到手表的心跳包");
              return;
          }

          // Reply to the group-open frame. It is acted on only while the
          // watch_ble_pairing_auto_open preference is true: result byte 01 turns all three
          // switches on, and anything else ends the sync and clears that preference.
          if ("0B".equalsIgnoreCase(str2)) {
              // code: 01=成功 02=失败；回包过短时记为 "--"
              String code = (bytes != null && bytes.length > 8)
                      ? String.format("%02X", bytes[8] & 0xFF) : "--";
              boolean pairingAutoOpen =
                      SharedPrefsHelper.getBoolean("watch_ble_pairing_auto_open", false);
              AppLog2.log("收到手表 0x0B 同步开关回包，结果=" + code
                      + " (01成功/02失败) pairingAutoOpen=" + pairingAutoOpen
                      + " 完整：" + hex);
              if (!pairingAutoOpen) {
                  AppLog2.log("0x0B 非配对自动开窗口，忽略回包（不改三开关 UI）");
                  return;
              }
              if ("01".equals(code)) {
                  setAllSwitchesOn();
              } else {
                  syncingSwitches = false;
                  SharedPrefsHelper.putBoolean("watch_ble_pairing_auto_open", false);
                  AppLog2.log("0x0B 配对自动开同步失败，不改三开关 UI，已清 PAIRING_AUTO_OPEN");
                  showToast("开关打开失败，请检查蓝牙是否连接");
              }
          }
  }

  /**
   * Requests the five call and contacts permissions. pairing_success plays the same
   * rationale-shown role for checkCallPermissions that notification_switch plays for location: a
   * permanent denial with anything missing keeps it true, and an ordinary denial resets it to
   * false. A full grant continues into startPermissionFlow.
   */
  private void requestCallPermissions() {
    XXPermissions.with(this)
        .permission(Permission.READ_PHONE_STATE)
        .permission(Permission.ANSWER_PHONE_CALLS)
        .permission(Permission.READ_CONTACTS)
        .permission(Permission.READ_CALL_LOG)
        .permission(Permission.WRITE_CONTACTS)
        .request(
            new OnPermissionCallback() {

              @RequiresApi(api = Build.VERSION_CODES.M)
              @Override
              public void onDenied(@NonNull List<String> list, boolean b) {
                if (permissionRationaleDialog.isShowing()) {
                  permissionRationaleDialog.dismiss();
                }
                if (b) {
                  // 部分权限或全部权限被永久拒绝授权，请手动授予权限
                  AppLog2.log("被永久拒绝授权，请手动授予相关权限");
                  int result1 = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                  int result2 = checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS);
                  int result3 = checkSelfPermission(Manifest.permission.READ_CONTACTS);
                  int result4 = checkSelfPermission(Manifest.permission.READ_CALL_LOG);
                  int result5 = checkSelfPermission(Manifest.permission.WRITE_CONTACTS);
                  if (result1 != 0
                      || result2 != 0
                      || result4 != 0
                      || result3 != 0
                      || result5 != 0) {
                    // 未完整授权
                    SharedPrefsHelper.putBoolean("pairing_success", true);
                  }
                } else {
                  AppLog2.log("接电话，挂电话 通讯录，获取权限失败");
                  SharedPrefsHelper.putBoolean("pairing_success", false);
                }
              }

              @RequiresApi(api = Build.VERSION_CODES.M)
              @Override
              public void onGranted(@NonNull List<String> list, boolean b) {
                if (permissionRationaleDialog.isShowing()) {
                  permissionRationaleDialog.dismiss();
                }
                if (b) {
                  // 全部权限授予成功
                  AppLog2.log("------获取权限成功");
                  startPermissionFlow("获取权限成功");
                } else {
                  // 获取部分权限成功，但部分权限未正常授予
                  AppLog2.log("获取部分权限成功，但部分权限未正常授予");
                  int result1 = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
                  int result2 = checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS);
                  int result3 = checkSelfPermission(Manifest.permission.READ_CONTACTS);
                  int result4 = checkSelfPermission(Manifest.permission.READ_CALL_LOG);
                  int result5 = checkSelfPermission(Manifest.permission.WRITE_CONTACTS);
                  if (result1 != 0
                      || result2 != 0
                      || result4 != 0
                      || result3 != 0
                      || result5 != 0) {
                    // 未完整授权
                    SharedPrefsHelper.putBoolean("pairing_success", true);
                  }
                }
              }
            });
  }

    /**
     * Asks for the camera and opens the scanner in full-screen mode, returning to onActivityResult
     * with request code 1114; a denial opens this app's settings page instead.
     */
    private void startQrScan() {
        com.hjq.permissions.XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // 打开二维码扫码
                        Intent intent = new Intent(VoicePromptManagement.this, CaptureAndunActivity.class);

                        // ZxingConfig 是扫码配置类
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(true);
                        config.setConnectBluetooth(true);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1114);
                    }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                // 跳转应用设置页去打开拒绝的权限
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(settingsIntent);
                showToast("没有权限无法扫描呦");
            }
        });
    }

  /**
   * Opens PairingActivity only after both location permissions are granted; otherwise scanPairing
   * asks for them and opens the page from its grant callback.
   */
  private void startPairingFlow(String source) {
    AppLog2.log("--配对,来源：" + source);
    if (!hasLocationPermission()) {
      AppLog2.log("scanPairing：缺少定位权限，先申请再跳转配对页");
      scanPairing();
      return;
    }
    openPairingPage();
  }

  /**
   * Connects bleClient to watchMac unless a companion association is running or there is no
   * client. source is passed on to ensureNotifyThen, so it decides what onNotifyOpenedForOp does
   * once notifications are open.
   */
  private void connectWatch(int source) {
    if (associatingCdm || bleClient == null) {
      return;
    }
    // A connect started here must not be taken for the pairing connect of checkConnectStatus in
    // connectStatusListener.
    manualDisconnect = false;
    WatchBleTransport.get(this).isConnected(watchMac);
    BluetoothUtils.isDeviceConnected(this.watchMac, getApplicationContext());
    bleClient.connect(
        watchMac,
        null,
        new BleConnectCallback() {
          @Override
          public void onResponse(int code) {
            boolean connectedNow =
                BluetoothUtils.isDeviceConnected(VoicePromptManagement.this.watchMac, VoicePromptManagement.this);
            // Bluetooth_address holds the watch this app last connected to. When both it and this
            // watch are connected and the addresses differ, the old one is saved as
            // Historical_Bluetooth_address and DisconnecthistoricalBluetooth is broadcast.
            String lastAddress = SharedPrefsHelper.getString("Bluetooth_address");
            boolean lastConnected = BluetoothUtils.isDeviceConnected(lastAddress, VoicePromptManagement.this);
            boolean v2Connected =
                    WatchBleTransport.get(VoicePromptManagement.this)
                            .isConnected(VoicePromptManagement.this.watchMac);
            if (connectedNow
                && lastConnected
                && !VoicePromptManagement.this.watchMac.equalsIgnoreCase(lastAddress)) {
              AppLog2.log("=========发送广播，断开上次连接");
              SharedPrefsHelper.putString("Historical_Bluetooth_address", lastAddress);
              Intent intent1 = new Intent("DisconnecthistoricalBluetooth");
              intent1.setPackage(VoicePromptManagement.this.getPackageName());
              VoicePromptManagement.this.sendBroadcast(intent1);
            }
            // code 0 alone is not enough. The system or transport check must also report the watch
            // as connected before notifications are opened and this watch is stored as the current
            // Bluetooth_address.
            if (code == 0) {
              if (BluetoothUtils.isDeviceConnected(VoicePromptManagement.this.watchMac, VoicePromptManagement.this.getApplicationContext()) || v2Connected) {
                ensureNotifyThen(source);
                SharedPrefsHelper.putBoolean("bluetooth_connection_status", true);
                SharedPrefsHelper.putString("Bluetooth_address", VoicePromptManagement.this.watchMac);
                SharedPrefsHelper.putString(
                    "last_break_Bluetooth_address", VoicePromptManagement.this.watchMac);
                Intent intent = new Intent("bluetoothConnected");
                intent.setPackage(VoicePromptManagement.this.getPackageName());
                VoicePromptManagement.this.sendBroadcast(intent);
              }
            } else {
              // On a failed connect during a pending auto-open, the shared WatchBleSession is
              // asked to retry the connection.
              if (autoOpenPending && SharedPrefsHelper.getBoolean("watch_ble_pairing_auto_open", false)) {
                WatchBleSession.get(VoicePromptManagement.this)
                    .ensureConnected("voice_pairing_auto_open_retry");
              }
            }
          }
        });
  }

  /**
   * Starts the group-open of the call, wechat and sms switches with the 0x0B frame, which requires
   * a ready client and a connected watch. If notifications are not open yet, they are opened first
   * and the frame is sent from onOpened.
   */
  private void enableNotifyThenSync() {
    if (TextUtils.isEmpty(watchMac) || bleClient == null) {
      showToast("蓝牙未就绪");
      return;
    }
    if (!BluetoothUtils.isDeviceConnected(watchMac, this)) {
      showToast("蓝牙未连接");
      return;
    }
    syncingSwitches = true;
    // Notifications count as open if either the process-wide flag or the hub's own state says so.
    if (SafeApplication.watchNotifyOpen || WatchBleNotifyHub.get(this).isNotifyOpen()) {
      // 通知已开启，直接发 0x0B 控制指令
      writeSyncSwitchesCmd();
      return;
    }
    // 通知未开启，开启 notify 后再发控制指令
    WatchBleNotifyHub.get(this)
        .ensureNotify(
            watchMac,
            new WatchBleNotifyHub.OpenCallback() {
              @Override
              public void onFailed(int code) {
                syncingSwitches = false;
                showToast("notify失败，无法发0x0B");
              }

              @Override
              public void onOpened() {
                notifyOpened = true;
                writeSyncSwitchesCmd();
              }
            });
  }

  /**
   * Used when a switch-on cannot be sent because the watch is not connected or another watch is
   * the current one. It draws the tapped switch (pendingSwitchType 1 call, 2 wechat, 3 sms) as on
   * and stores delay_open true and delay_close false for it, so the open is recorded as deferred
   * until the watch connects.
   */
  private void revertPendingSwitch(String tag) {
    if (!TextUtils.isEmpty(watchMac)) {
      BluetoothUtils.isDeviceConnected(watchMac, this.getApplicationContext());
    }
    if (!TextUtils.isEmpty(watchMac)) {
      WatchBleTransport.get(this).isConnected(watchMac);
    }

    if (pendingSwitchType == 1) {
      callReminderSwitch.setImageResource(R.mipmap.ios7_switch_on);
      SharedPrefsHelper.putBoolean(
          "notice_incoming_call" + accountPhone + watchMac, true);
      SharedPrefsHelper.putBoolean("delay_open_call" + accountPhone + watchMac, true);
      SharedPrefsHelper.putBoolean("delay_close_call" + accountPhone + watchMac, false);
    } else if (pendingSwitchType == 2) {
      wechatSwitch.setImageResource(R.mipmap.ios7_switch_on);
      SharedPrefsHelper.putBoolean("notice_wechat" + accountPhone + watchMac, true);
      SharedPrefsHelper.putBoolean("delay_open_wechat" + accountPhone + watchMac, true);
      SharedPrefsHelper.putBoolean("delay_close_wechat" + accountPhone + watchMac, false);
    } else if (pendingSwitchType == 3) {
      smsSwitch.setImageResource(R.mipmap.ios7_switch_on);
      SharedPrefsHelper.putBoolean("notice_message" + accountPhone + watchMac, true);
      SharedPrefsHelper.putBoolean("delay_open_message" + accountPhone + watchMac, true);
      SharedPrefsHelper.putBoolean("delay_close_message" + accountPhone + watchMac, false);
    }
    showToast("此设置将在设备蓝牙连接后生效");
  }

  /**
   * Writes the 0x0E frame after checking the frame, the client and the connection. The write
   * result is only toasted; the watch's reply is handled as a heartbeat in handleWatchResponse.
   */
  private void sendHeartbeat() {
    if (heartbeatCmd == null) {
      showToast("心跳指令未初始化");
      return;
    }
    if (TextUtils.isEmpty(watchMac) || bleClient == null) {
      showToast("蓝牙未就绪");
      return;
    }
    if (!BluetoothUtils.isDeviceConnected(watchMac, this)) {
      showToast("蓝牙未连接");
      return;
    }

    AppLog2.log("测试发心跳包 0x0E=" + MiscUtils.toHexString(heartbeatCmd) + " mac=" + watchMac);
    bleClient.write(
        watchMac,
        UUID.fromString(WATCH_UUID),
        UUID.fromString(WATCH_UUID),
        heartbeatCmd,
        new BleWriteCallback() {
          @Override
          public void onResponse(int code) {
            if (code == 0) {
              AppLog2.log("心跳包 0x0E---发送成功，等手表回包");
              showToast("心跳已发送");
            } else {
              AppLog2.log("心跳包 0x0E---发送失败 code=" + code);
              showToast("心跳发送失败");
            }
          }
        });
  }

    /**
     * Creates the risk warning dialog once and reuses it. The alarm notice is turned off only when
     * the dialog reports false, which sends mode 0 through setAlarmNoticeMode.
     */
    private void showAlarmNoticeDialog() {
        if (confirmDialog == null) {
            confirmDialog = new RiskWarningDialog(this, new BooleanCallback() {
                @Override
                public void onToggle(boolean isGranted) {
                    if (!isGranted) {
                        setAlarmNoticeMode(0);
                    }
                }
            });
        }

        confirmDialog.showIfNotShowing();
    }

  /**
   * Shown when opening notifications failed for a user switch action (sources 3 to 8 in
   * ensureNotifyThen). It skips a finishing activity and a dialog already on screen. Choosing
   * reconnect asks WatchBleSession for a fresh reconnect and only reports the outcome, so the user
   * has to tap the switch again.
   */
  private void showReconnectDialog() {
    if (isFinishing() || isDestroyed()) {
      return;
    }
    if (notifyRecoverDialog == null) {
      notifyRecoverDialog = new ReconnectDialog(this);
    }
    if (notifyRecoverDialog.isShowing()) {
      return;
    }
    notifyRecoverDialog.showError(
        "当前蓝牙状态连接异常，请重新连接后再试。",
        new ReconnectDialog.ReconnectCallback() {
          @Override
          public void onReconnect() {
            AppLog2.log("Voice notify恢复：用户点击重新连接（断连再连）");
            showConnectingDialog();
            WatchBleSession.get(VoicePromptManagement.this)
                .reconnectFreshForNotifyRecover(
                    "voice_manual_switch_notify_fail",
                    new WatchBleSession.RecoverConnectCallback() {
                      @Override
                      public void onFailed(int connectCode) {
                        // The reconnect callback can arrive after the screen has closed, so
                        // loading is hidden first and the toast is skipped for a finishing or
                        // destroyed activity.
                        hideLoading();
                        if (isFinishing() || isDestroyed()) {
                          return;
                        }
                        AppLog2.log("Voice notify恢复：重连失败 code=" + connectCode);
                        showToast("重新连接失败，请检查手表蓝牙后重试");
                      }

                      @Override
                      public void onSuccess() {
                        hideLoading();
                        if (isFinishing() || isDestroyed()) {
                          return;
                        }
                        showToast("蓝牙连接成功，请重新操作开关");
                      }
                    });
          }

          @Override
          public void onCancel() {
            AppLog2.log("Voice notify恢复：用户取消重连");
          }
        });
  }

    /**
     * Reads a loosely typed server value. A trailing ".0" is removed so that numbers parsed as
     * doubles compare as integers: 0.0 becomes "0" and gives off, while 1.0 gives on. "0" or
     * "false" in any case gives off; null, empty and "null" default to on.
     */
    private void setAlarmNoticeFromValue(Object obj) {
        boolean on = true;
        if (obj != null) {
            String s = String.valueOf(obj).trim();
            if (s.endsWith(".0")) {
                s = s.substring(0, s.length() - 2);
            }
            if (s.length() > 0 && !"null".equalsIgnoreCase(s)) {
                if ("0".equals(s) || "false".equalsIgnoreCase(s)) {
                    on = false;
                }
            }
        }
        setAlarmNoticeSwitch(on);
    }

  /**
   * Saves nickNameId through WatchBleNotificationNavigator before leaving, then passes the watch
   * address and name to PairingActivity.
   */
  private void openPairingPage() {
    WatchBleNotificationNavigator.saveNickNameId(this, nickNameId);
    Intent intent = new Intent(this, PairingActivity.class);
    intent.putExtra("watchMACaddress", watchMac);
    intent.putExtra("watch_Bluetooth_Name", watchBluetoothName);
    startActivity(intent);
  }

  /**
   * Keeps alarmNoticeState and the image in step; the image update is skipped when the view is
   * absent.
   */
  private void setAlarmNoticeSwitch(boolean on) {
    alarmNoticeState = on ? 1 : 0;
    if (alarmNoticeToggle != null) {
      alarmNoticeToggle.setImageResource(
          on ? R.mipmap.ios7_switch_on : R.mipmap.ios7_switch_off);
    }
  }

  /**
   * If the call, wechat and sms preferences are already all on, it ends any auto-open. Otherwise
   * it sets syncingSwitches and the auto-open preference before writing the 0x0B frame, so that
   * handleWatchResponse accepts the reply.
   */
  private void checkAutoOpenSwitches() {
    boolean callOpen =
        SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false);
    boolean wxOpen =
        SharedPrefsHelper.getBoolean("notice_wechat" + accountPhone + watchMac, false);
    boolean msgOpen =
        SharedPrefsHelper.getBoolean("notice_message" + accountPhone + watchMac, false);
    if (callOpen && wxOpen && msgOpen) {
      syncingSwitches = false;
      SharedPrefsHelper.putBoolean("watch_ble_pairing_auto_open", false);
      return;
    }
    syncingSwitches = true;
    SharedPrefsHelper.putBoolean("watch_ble_pairing_auto_open", true);
    writeSyncSwitchesCmd();
  }

  /**
   * Applies a successful 0x0B reply: all three images on, all three preferences true, auto-open
   * cleared, call monitoring started if not yet started, and Bluetoothstatuschange broadcast. Each
   * view is null-checked before use.
   */
  private void setAllSwitchesOn() {
    if (callReminderSwitch != null) {
      callReminderSwitch.setImageResource(R.mipmap.ios7_switch_on);
    }
    if (wechatSwitch != null) {
      wechatSwitch.setImageResource(R.mipmap.ios7_switch_on);
    }
    if (smsSwitch != null) {
      smsSwitch.setImageResource(R.mipmap.ios7_switch_on);
    }
    SharedPrefsHelper.putBoolean("notice_incoming_call" + accountPhone + watchMac, true);
    SharedPrefsHelper.putBoolean("notice_wechat" + accountPhone + watchMac, true);
    SharedPrefsHelper.putBoolean("notice_message" + accountPhone + watchMac, true);
    SharedPrefsHelper.putBoolean("watch_ble_pairing_auto_open", false);
    if (!SafeApplication.callMonitoringStarted) {
      SafeApplication.callMonitoringStarted = true;
      Intent open = new Intent("open_call_monitoring");
      open.setPackage(getPackageName());
      sendBroadcast(open);
    }
    Intent ble = new Intent("Bluetoothstatuschange");
    ble.setPackage(getPackageName());
    sendBroadcast(ble);
    syncingSwitches = false;
    AppLog2.log("0x0B 同步成功，三开关 UI/本地标识已全部打开，已清 PAIRING_AUTO_OPEN");
  }

    /**
     * Returns true when an association is running or has just started, telling callers not to
     * connect now; false means go ahead. It refuses when an attempt already ran or was skipped,
     * Bluetooth is unsupported or off, companion support is missing, an association id is already
     * stored (then it only starts presence observing), there is neither an address nor a name, or
     * the watch is already connected.
     */
    private boolean tryCdmAssociate(int source) {
        if (associatingCdm) {
            return true;
        }
        if (cdmBusy || associateSkipped || associateDone) {
            return false;
        }
        if (!btSupported || bleClient == null || !bleClient.isBluetoothOpened()) {
            return false;
        }
        if (!WatchBleCompanionHelper.isCompanionSupported(this)) {
            return false;
        }
        if (WatchBleCompanionHelper.getStoredAssociationId() >= 0) {
            WatchBleCompanionHelper.startObservingPresence(this);
            return false;
        }
        if (TextUtils.isEmpty(watchMac) && TextUtils.isEmpty(watchBluetoothName)) {
            return false;
        }
        if (BluetoothUtils.isValidMacAddress(watchMac) && BluetoothUtils.isDeviceConnected(watchMac, this)) {
            return false;
        }
        // Flags are set before the helper is called, so that finishAssociate, reached from any
        // callback or from the timeout, sees an attempt in progress.
        associatingCdm = true;
        associateDone = false;
        cdmBusy = true;
        associateSource = source;
        if (!TextUtils.isEmpty(watchBluetoothName)) {
            SharedPrefsHelper.putString("watch_ble_bt_name", watchBluetoothName.trim());
        }

        timeoutRunnable = this::onAssociateTimeout;
        mainHandler.postDelayed(timeoutRunnable, ASSOCIATE_TIMEOUT_MS);

        WatchBleCompanionHelper.associateForTestWithWatchProfile(
                this,
                watchMac,
                watchBluetoothName,
                new WatchBleCompanionHelper.AssociateCallback() {
                    @Override
                    public void onAlreadyAssociated() {
                        finishAssociate("cdm_already", false);
                    }

                    @Override
                    public void onAssociated(int associationId) {
                        finishAssociate("cdm_associated_" + associationId, false);
                    }

                    @Override
                    public void onChooserLaunched() {
                        // The system chooser is on screen now, so the page's loading dialog is
                        // hidden; the association is still in progress.
                        hideLoading();
                    }

                    @Override
                    public void onFailure(String reason) {
                        // Only a failure that reads as a user cancel or rejection (see
                        // isAssociateCancelled) marks the association as skipped.
                        boolean skipGate = isAssociateCancelled(reason);
                        finishAssociate("cdm_failure_" + reason, skipGate);
                    }

                    @Override
                    public void onSkipped(String reason) {
                        finishAssociate("cdm_skipped_" + reason, false);
                    }
                });
        return true;
    }

  /**
   * Same parsing as setAlarmNoticeFromValue: ".0" is stripped, "0" or "false" means off, and
   * anything else, null included, means on.
   */
  private void setCompanionFromValue(Object obj) {
    boolean on = true;
    if (obj != null) {
      String s = String.valueOf(obj).trim();
      if (s.endsWith(".0")) {
        s = s.substring(0, s.length() - 2);
      }
      if ("0".equals(s) || "false".equalsIgnoreCase(s)) {
        on = false;
      }
    }
    setCompanionSwitch(on);
  }

  /**
   * Writes the 12-byte 0x0B frame; a missing frame, address or client ends the sync at once. A
   * successful write records "0B" as the pending command; the switches change only when the reply
   * arrives.
   */
  private void writeSyncSwitchesCmd() {
    if (syncSwitchesCmd == null) {
      syncingSwitches = false;
      return;
    }
    if (TextUtils.isEmpty(watchMac) || bleClient == null) {
      syncingSwitches = false;
      return;
    }
    bleClient.write(
        watchMac,
        UUID.fromString(WATCH_UUID),
        UUID.fromString(WATCH_UUID),
        syncSwitchesCmd,
        new BleWriteCallback() {
          @Override
          public void onResponse(int code) {
            if (code == 0) {
              setPendingCommand("0B");
            } else {
              syncingSwitches = false;
              showToast("同步三开关发送失败");
            }
          }
        });
  }

  /**
   * Keeps companionState and the image in step; the image update is skipped when the view is
   * absent.
   */
  private void setCompanionSwitch(boolean on) {
    companionState = on ? 1 : 0;
    if (companionToggleImage != null) {
      companionToggleImage.setImageResource(
          on ? R.mipmap.ios7_switch_on : R.mipmap.ios7_switch_off);
    }
  }

    /**
     * Missing data leaves the alarm notice drawn on.
     */
    private void applyAlarmNotice(VoiceOpenCloseState.DataBean data) {
        setAlarmNoticeSwitch(data == null || data.isAlarmNoticeEnabledOn());
    }

    /**
     * The companion row is visible only when the server data says the feature is supported; it is
     * hidden when the data is missing.
     */
    private void applyCompanion(VoiceOpenCloseState.DataBean data) {
        if (companionToggleLayout == null || companionToggleImage == null) {
            return;
        }
        if (data == null || !data.isCompanionSupported()) {
            companionToggleLayout.setVisibility(View.GONE);
            return;
        }
        companionToggleLayout.setVisibility(View.VISIBLE);
        setCompanionSwitch(data.isCompanionEnabledOn());
    }

  /**
   * Formats bytes as upper-case two-digit hex separated by spaces, e.g. {0x89, 0x0E} gives "89
   * 0E", and an empty array gives "". The & 0xFF turns the signed byte -119 into 137, so it prints
   * as 89 rather than ffffff89.
   */
  public static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder("");
        for (int i = 0; i < bytes.length; i++) {
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            result.append(hexString).append(" ");
        }
        return result.toString().toUpperCase().trim();
    }

  /**
   * Next step once location and nearby-device permissions are in place. Unpaired with Bluetooth
   * off shows permissionGuideDialog, unpaired with Bluetooth on goes to pairing, and paired goes
   * on to the call permissions.
   */
  private void onPermissionsReady() {
    if (!paired && !bluetoothOpened) {
      permissionGuideDialog.open();
    } else if (!paired && bluetoothOpened) {
      startPairingFlow("逻辑B，当前手机与设备未配对，但蓝牙已开启");
    } else if (paired) {
      checkCallPermissions();
    }
  }

  /**
   * Mirrors the adapter state into bluetoothOpened; with no client, the last value is kept.
   */
  private void refreshBluetoothState() {
    if (bleClient != null) {
      if (bleClient.isBluetoothOpened()) {
        bluetoothOpened = true;
      } else {
        bluetoothOpened = false;
      }
    }
  }

    /**
     * Checks the five call and contacts permissions. With all of them granted it moves on to
     * startPermissionFlow; otherwise it either asks for them or points to the settings page.
     */
    private void checkCallPermissions() {
        int checkPermission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int checkPermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS);
        int checkPermission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        int checkPermission4 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG);
        int checkPermission5 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);

        // All five permissions are required; any one missing takes the rationale or tip-dialog
        // path.
        if (checkPermission1 == PackageManager.PERMISSION_GRANTED && checkPermission2 == PackageManager.PERMISSION_GRANTED && checkPermission4 == PackageManager.PERMISSION_GRANTED && checkPermission3 == PackageManager.PERMISSION_GRANTED && checkPermission5 == PackageManager.PERMISSION_GRANTED) {// 全部授予权限

            startPermissionFlow("小于Build.VERSION_CODES.M");

        } else {// 未完整授权

            //  判断是否弹出窗口
            boolean popup = SharedPrefsHelper.getBoolean("pairing_success",false);
            AppLog2.log("顶部弹窗是否弹起过**"+popup);
            // pairing_success false means the rationale was never shown: it is set, the banner
            // appears and the request runs. Once it is set, the two-button tip dialog offers the
            // settings page instead, which onItemSelected handles.
            if (!popup) {
                SharedPrefsHelper.putBoolean("pairing_success",true);

                permissionRationaleDialog.showMessage(getString(R.string.pairing_success_status_title),
                        "“康护”想访问您的通讯录、手机状态、接听电话权限，我们会在同步手机来电时使用");
                AppLog2.log("111**");
                requestCallPermissions();
            } else {
                AppLog2.log("222**");
                permissionTipDialog.showWithButtons(
                        getString(R.string.pairing_success_status_title),
                        "“康护”想访问您的通讯录、手机状态、接听电话权限，我们会在同步手机来电时使用。",
                        "取消", "去授权", 1);

            }
        }
    }

    /**
     * 定位、手机状态与附近设备权限检查
     */
    private void checkLocationPermissions() {

        int api = Build.VERSION.SDK_INT;

        int checkPermissionLcoation1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int checkPermissionLocation2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int checkPermission4 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);

        // From Android 12 (S), BLUETOOTH_CONNECT is also needed; on older versions this part never
        // blocks.
        boolean needNotifyPermission = api >= Build.VERSION_CODES.S && !BluetoothUtils.hasConnectPermission(this);

        if (checkPermissionLcoation1 == PackageManager.PERMISSION_GRANTED && checkPermissionLocation2 == PackageManager.PERMISSION_GRANTED && checkPermission4 == PackageManager.PERMISSION_GRANTED && !needNotifyPermission) {// 全部授予权限
            onPermissionsReady();
        } else {// 未完整授权

            //  判断是否弹出窗口
            boolean popup = SharedPrefsHelper.getBoolean("notification_switch", false);
            AppLog2.log("顶部相机弹窗是否弹起过**" + popup);
            // Same first-time logic as checkCallPermissions, keyed by notification_switch.
            if (!popup) {
                SharedPrefsHelper.putBoolean("notification_switch", true);

                permissionRationaleDialog.showMessage(getString(R.string.locate_pheone_status_title),
                        "“康护”想访问您的定位、手机状态与附近的设备权限，我们会在同步手机通知时使用");
                AppLog2.log("111**");
                requestNearbyPermissions();
            } else {
                AppLog2.log("222**");
                permissionTipDialog.showWithButtons(getString(R.string.locate_pheone_status_title),
                        "“康护”想访问您的定位、手机状态与附近的设备权限，我们会在同步手机通知时使用。",
                        "取消", "去授权", 1);

            }
        }
    }

  /**
   * Called for replies 0x01 to 0x06 and 0x0B: removes the scheduled clearStatusTask and clears the
   * pending command.
   */
  private void cancelPendingCommand(String command) {
    delayHandler.removeCallbacks(clearStatusTask);
    pendingCommand = null;
  }

  /**
   * Writes the close-sms frame. The image changes only when the watch's 0x04 reply reaches
   * handleWatchResponse. Code -1 gets a toast; other non-zero codes show nothing.
   */
  private void writeCloseSmsCmd() {
    bleClient.write(watchMac, UUID.fromString(WATCH_UUID), UUID.fromString(WATCH_UUID), closeSmsCmd,
        new BleWriteCallback() {
          @Override
          public void onResponse(int code) {
            if (code == 0) {
              AppLog2.log("关闭短信---发送成功");
              setPendingCommand("04");
            } else if (code == -1) {
              showToast("关闭失败，请查看蓝牙是否已连接");
            }
          }
        });
  }

  /**
   * Writes the close-call frame; the image and preference change only on the 0x02 reply.
   */
  private void writeCloseCallCmd() {
    bleClient.write(watchMac, UUID.fromString(WATCH_UUID), UUID.fromString(WATCH_UUID), closeCallCmd,
        new BleWriteCallback() {
          @Override
          public void onResponse(int code) {
            if (code == 0) {
              AppLog2.log("关闭来电---发送成功");
              setPendingCommand("02");
            } else if (code == -1) {
              showToast("关闭失败，请查看蓝牙是否已连接");
            }
          }
        });
  }

  /**
   * Writes the close-wechat frame; the image and preference change only on the 0x06 reply.
   */
  private void writeCloseWechatCmd() {
    bleClient.write(watchMac, UUID.fromString(WATCH_UUID), UUID.fromString(WATCH_UUID), closeWechatCmd,
        new BleWriteCallback() {
          @Override
          public void onResponse(int code) {
            if (code == 0) {
              AppLog2.log("关闭微信---发送成功");
              setPendingCommand("06");
            } else if (code == -1) {
              showToast("关闭失败，请查看蓝牙是否已连接");
            }
          }
        });
  }

  /**
   * Acts on bleClient's connect status for watchMac. Status 0 starts a connect marked
   * manualDisconnect, whose success is finished by connectStatusListener opening the pairing flow,
   * and status 2 opens the pairing flow directly; other values are only logged. A failed connect
   * shows the pairing error dialog with this phone's Bluetooth name.
   */
  private void checkConnectStatus() {
    int connectStatus = bleClient.getConnectStatus(watchMac);
    if (connectStatus == -1) {
      AppLog2.log("------状态未知");
    } else if (connectStatus == 0) {
      AppLog2.log("设备已断开连接，开始连接：" + watchMac);
      manualDisconnect = true;
      showLoadingDialog();
      bleClient.connect(
          watchMac,
          null,
          new BleConnectCallback() {
            @Override
            public void onResponse(int code) {
              AppLog2.log("连接响应码------------------------：" + code);
              if (code == 0) {
                AppLog2.log("------已连接，跳转放在监听方法中");
              } else {
                AppLog2.log("------无法连接");
                hideLoading();
                deviceNameDialog.showPairingError(getLocalBluetoothName(), "手表名称");
              }
            }
          });
    } else if (connectStatus == 1) {
      AppLog2.log("设备已连接2");
    } else if (connectStatus == 2) {
      AppLog2.log("点开关时，设备已连接，直接跳转***" + watchMac);
      startPairingFlow("设备已连接，跳转配对页");
    } else if (connectStatus == 3) {
      AppLog2.log("设备断开连接1");
    }
  }

  /**
   * Logging only: the connection state of the page's watch and of the stored Bluetooth_address.
   */
  private void logBluetoothState(String tag) {
    AppLog2.log("来源：" + tag);
    boolean connected = BluetoothUtils.isDeviceConnected(watchMac, this);
    AppLog2.log("当前面面蓝牙地址：" + watchMac + "当前蓝牙是否连接：" + connected);
    String localAddress = SharedPrefsHelper.getString("Bluetooth_address");
    AppLog2.log("本地存储的蓝牙地址：" + localAddress + "是否连接：" + BluetoothUtils.isDeviceConnected(localAddress, this));
    TextUtils.isEmpty(localAddress);
  }

  /**
   * From Android 12, opening Bluetooth without BLUETOOTH_CONNECT throws SecurityException; it is
   * caught here and reported with a toast.
   */
  private void openBluetoothNow() {
    try {
      if (bleClient != null) {
        bleClient.openBluetooth();
      }
    } catch (SecurityException e) {
      AppLog2.log("打开蓝牙失败（缺 BLUETOOTH_CONNECT）：" + e.getMessage());
      showToast("需要蓝牙权限才能打开蓝牙");
    }
  }

  /**
   * Ends an association attempt once; later calls return at once because associateDone is set. It
   * removes the timeout, records a user skip and tells the helper to abort any leftover request.
   * If the activity is still alive, it connects when the watch is paired, notification access is
   * on, Bluetooth is open, and the watch is either not connected or has no valid address.
   */
  private void finishAssociate(String reason, boolean skipGate) {
    if (associateDone) {
      return;
    }
    associateDone = true;
    associatingCdm = false;
    // cdmBusy stays true afterwards, so tryCdmAssociate never starts a second attempt.
    cdmBusy = true;
    if (timeoutRunnable != null) {
      mainHandler.removeCallbacks(timeoutRunnable);
      timeoutRunnable = null;
    }
    if (skipGate) {
      associateSkipped = true;
    }
    WatchBleCompanionHelper.abortAssociateIfNeeded("voice_gate_" + reason);
    hideLoading();
    if (isFinishing()) {
      return;
    }
    // associatingCdm was cleared above, so connectWatch is no longer blocked at this point.
    if ((!BluetoothUtils.isValidMacAddress(watchMac) || !BluetoothUtils.isDeviceConnected(watchMac, this))
        && paired && NotificationAccessUtils.isEnabled(this)) {
      if (bleClient != null && bleClient.isBluetoothOpened()) {
        connectWatch(associateSource);
      }
    }
  }

  /**
   * Both coarse and fine location must be granted.
   */
  private boolean hasLocationPermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Registers both listeners for watchMac. onDestroy unregisters them under the same btSupported
   * check, so the two must stay paired.
   */
  private void initBleClient() {
    bleClient = new WatchBleClient(this);
    bleClient.registerBluetoothStateListener(bluetoothStateListener);
    bleClient.registerConnectStatusListener(watchMac, connectStatusListener);
  }

  /**
   * Recomputes paired from bondedAddresses, ignoring case. Association is tried only when neither
   * this watch nor the stored Bluetooth_address is connected, and a connect follows when paired
   * with notification access and no association started. The three switch images are then brought
   * in line with permissions and pairing, and false is written back to any preference that cannot
   * be honoured.
   */
  private void refreshOnResume() {
    paired = false;
    if (bondedAddresses.size() > 0 && !TextUtils.isEmpty(watchMac)) {
      for (String bondedAddr : bondedAddresses) {
        if (watchMac.equalsIgnoreCase(bondedAddr)) {
          paired = true;
          break;
        }
      }
    }
    AppLog2.log("onResume 获取当前手表与手机是否配对：" + paired);
    boolean permission = NotificationAccessUtils.isEnabled(this);
    AppLog2.log("onResume 手机通知权限是否打开：" + " = " + permission);
    boolean currConnected =
        BluetoothUtils.isDeviceConnected(this.watchMac, getApplicationContext());
    AppLog2.log("######当前页面蓝牙 "
        + this.watchMac
        + " 是否连接 ："
        + currConnected);
    String localAddr = SharedPrefsHelper.getString("Bluetooth_address");
    boolean localConnected = BluetoothUtils.isDeviceConnected(localAddr, getApplicationContext());
    AppLog2.log("######本地存储蓝牙 "
        + localAddr
        + " 是否连接 ："
        + localConnected);
    boolean associating = false;
    if (!currConnected && !localConnected) {
      // Example: both links are down and no association id is stored, so associating is true;
      // connectWatch(1) below is skipped and finishAssociate connects later.
      associating = tryCdmAssociate(1);
    }
    if (paired && permission) {
      if (!currConnected && !localConnected) {
        // 当前页面蓝牙未连接，本地蓝牙也未连接
        AppLog2.log("######当前页面，未连接 ，且本地未连接");
        if (!associating) {
          connectWatch(1);
        }
      } else if (!currConnected && localConnected) {
        AppLog2.log("######本地蓝牙已连接，当前页面未连接 ，不处理");
      } else if (!localConnected && currConnected) {
        AppLog2.log("######本地蓝牙未连接，当前页面已连接 ，不处理");
      }
    }
    int callPhone =
        checkSelfPermission(Manifest.permission.READ_CALL_LOG);
    int readContacts = checkSelfPermission(Manifest.permission.READ_CONTACTS);

    if (callPhone == PackageManager.PERMISSION_GRANTED
        && readContacts == PackageManager.PERMISSION_GRANTED) {
      AppLog2.log("1通话记录：" + callPhone + "####联系人：" + readContacts);
      contactsPermissionGranted = true;
    } else {
      AppLog2.log("2通话记录：" + callPhone + "####联系人：" + readContacts);
      contactsPermissionGranted = false;
    }
    AppLog2.log("######通话权限是否打开：" + contactsPermissionGranted);

    // The call switch needs the contacts permissions as well as pairing; without them the stored
    // value is forced to false so the switch is not drawn on.
    if (contactsPermissionGranted && paired
        && SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false)) {
      callReminderSwitch.setImageResource(R.mipmap.ios7_switch_on);
    } else {
      SharedPrefsHelper.putBoolean("notice_incoming_call" + accountPhone + watchMac, false);
      callReminderSwitch.setImageResource(R.mipmap.ios7_switch_off);
    }

    if (paired && SharedPrefsHelper.getBoolean("notice_wechat" + accountPhone + watchMac, false)) {
      wechatSwitch.setImageResource(R.mipmap.ios7_switch_on);
    } else {
      SharedPrefsHelper.putBoolean("notice_wechat" + accountPhone + watchMac, false);
      wechatSwitch.setImageResource(R.mipmap.ios7_switch_off);
    }
    if (paired && SharedPrefsHelper.getBoolean("notice_message" + accountPhone + watchMac, false)) {
      smsSwitch.setImageResource(R.mipmap.ios7_switch_on);
    } else {
      SharedPrefsHelper.putBoolean("notice_message" + accountPhone + watchMac, false);
      smsSwitch.setImageResource(R.mipmap.ios7_switch_off);
    }
    // Both the field and SafeApplication.watchNotifyOpen are refreshed from the hub, since the
    // click handlers test the static flag directly.
    notifyOpened = SafeApplication.watchNotifyOpen =
        WatchBleNotifyHub.get(this).isNotifyOpen();
    if (SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false)
        && SharedPrefsHelper.getBoolean("notice_wechat" + accountPhone + watchMac, false)
        && SharedPrefsHelper.getBoolean("notice_message" + accountPhone + watchMac, false)) {
      syncingSwitches = false;
    }
  }

  /**
   * Builds the fixed frames. Each has the same leading bytes, its command at index 5, and a
   * checksum in the last byte from BluetoothUtils.computeChecksum, computed while that last byte
   * is still 0. deviceNameCmd and syncSwitchesCmd share command 0x0B, so their replies reach the
   * same branch of handleWatchResponse.
   */
  private void buildCommands() {
    // 心跳包 CMD=0x0E
    heartbeatCmd = new byte[10];
    heartbeatCmd[0] = (byte) 0x89;
    heartbeatCmd[1] = (byte) 0x8E;
    heartbeatCmd[2] = (byte) 0x07;
    heartbeatCmd[3] = (byte) 0x00;
    heartbeatCmd[4] = (byte) 0x08;
    heartbeatCmd[5] = (byte) 0x0E;
    heartbeatCmd[6] = (byte) 0x01;
    heartbeatCmd[7] = (byte) 0x01;
    heartbeatCmd[8] = (byte) 0x00;
    // The checksum must be the last assignment; computing it earlier would cover bytes not yet
    // set.
    heartbeatCmd[9] = BluetoothUtils.computeChecksum(heartbeatCmd);
    AppLog2.log("心跳包指令：" + MiscUtils.toHexString(heartbeatCmd));

    // 打开来电 CMD=0x01
    openCallCmd = new byte[10];
    openCallCmd[0] = (byte) 0x89;
    openCallCmd[1] = (byte) 0x8E;
    openCallCmd[2] = (byte) 0x07;
    openCallCmd[3] = (byte) 0x00;
    openCallCmd[4] = (byte) 0x08;
    openCallCmd[5] = (byte) 0x01;
    openCallCmd[6] = (byte) 0x01;
    openCallCmd[7] = (byte) 0x01;
    openCallCmd[8] = (byte) 0x00;
    openCallCmd[9] = BluetoothUtils.computeChecksum(openCallCmd);

    // 关闭来电 CMD=0x02
    closeCallCmd = new byte[10];
    closeCallCmd[0] = (byte) 0x89;
    closeCallCmd[1] = (byte) 0x8E;
    closeCallCmd[2] = (byte) 0x07;
    closeCallCmd[3] = (byte) 0x00;
    closeCallCmd[4] = (byte) 0x08;
    closeCallCmd[5] = (byte) 0x02;
    closeCallCmd[6] = (byte) 0x01;
    closeCallCmd[7] = (byte) 0x01;
    closeCallCmd[8] = (byte) 0x00;
    closeCallCmd[9] = BluetoothUtils.computeChecksum(closeCallCmd);

    // 打开微信 CMD=0x05
    openWechatCmd = new byte[10];
    openWechatCmd[0] = (byte) 0x89;
    openWechatCmd[1] = (byte) 0x8E;
    openWechatCmd[2] = (byte) 0x07;
    openWechatCmd[3] = (byte) 0x00;
    openWechatCmd[4] = (byte) 0x08;
    openWechatCmd[5] = (byte) 0x05;
    openWechatCmd[6] = (byte) 0x01;
    openWechatCmd[7] = (byte) 0x01;
    openWechatCmd[8] = (byte) 0x00;
    openWechatCmd[9] = BluetoothUtils.computeChecksum(openWechatCmd);

    // 关闭微信 CMD=0x06
    closeWechatCmd = new byte[10];
    closeWechatCmd[0] = (byte) 0x89;
    closeWechatCmd[1] = (byte) 0x8E;
    closeWechatCmd[2] = (byte) 0x07;
    closeWechatCmd[3] = (byte) 0x00;
    closeWechatCmd[4] = (byte) 0x08;
    closeWechatCmd[5] = (byte) 0x06;
    closeWechatCmd[6] = (byte) 0x01;
    closeWechatCmd[7] = (byte) 0x01;
    closeWechatCmd[8] = (byte) 0x00;
    closeWechatCmd[9] = BluetoothUtils.computeChecksum(closeWechatCmd);

    // 获取设备名称 CMD=0x0B
    deviceNameCmd = new byte[10];
    deviceNameCmd[0] = (byte) 0x89;
    deviceNameCmd[1] = (byte) 0x8E;
    deviceNameCmd[2] = (byte) 0x07;
    deviceNameCmd[3] = (byte) 0x00;
    deviceNameCmd[4] = (byte) 0x08;
    deviceNameCmd[5] = (byte) 0x0B;
    deviceNameCmd[6] = (byte) 0x01;
    deviceNameCmd[7] = (byte) 0x01;
    deviceNameCmd[8] = (byte) 0x00;
    deviceNameCmd[9] = BluetoothUtils.computeChecksum(deviceNameCmd);
    AppLog2.log("获取设备名称：" + MiscUtils.toHexString(deviceNameCmd));

    // 打开短信 CMD=0x03
    openSmsCmd = new byte[10];
    openSmsCmd[0] = (byte) 0x89;
    openSmsCmd[1] = (byte) 0x8E;
    openSmsCmd[2] = (byte) 0x07;
    openSmsCmd[3] = (byte) 0x00;
    openSmsCmd[4] = (byte) 0x08;
    openSmsCmd[5] = (byte) 0x03;
    openSmsCmd[6] = (byte) 0x01;
    openSmsCmd[7] = (byte) 0x01;
    openSmsCmd[8] = (byte) 0x00;
    openSmsCmd[9] = BluetoothUtils.computeChecksum(openSmsCmd);

    // 关闭短信 CMD=0x04
    closeSmsCmd = new byte[10];
    closeSmsCmd[0] = (byte) 0x89;
    closeSmsCmd[1] = (byte) 0x8E;
    closeSmsCmd[2] = (byte) 0x07;
    closeSmsCmd[3] = (byte) 0x00;
    closeSmsCmd[4] = (byte) 0x08;
    closeSmsCmd[5] = (byte) 0x04;
    closeSmsCmd[6] = (byte) 0x01;
    closeSmsCmd[7] = (byte) 0x01;
    closeSmsCmd[8] = (byte) 0x00;
    closeSmsCmd[9] = BluetoothUtils.computeChecksum(closeSmsCmd);

    // 自动打开三开关 CMD=0x0B
    syncSwitchesCmd = new byte[12];
    syncSwitchesCmd[0] = (byte) 0x89;
    syncSwitchesCmd[1] = (byte) 0x8E;
    syncSwitchesCmd[2] = (byte) 0x09;
    syncSwitchesCmd[3] = (byte) 0x00;
    syncSwitchesCmd[4] = (byte) 0x08;
    syncSwitchesCmd[5] = (byte) 0x0B;
    syncSwitchesCmd[6] = (byte) 0x01;
    syncSwitchesCmd[7] = (byte) 0x01;
    syncSwitchesCmd[8] = (byte) 0x01;
    syncSwitchesCmd[9] = (byte) 0x01;
    syncSwitchesCmd[10] = (byte) 0x01;
    syncSwitchesCmd[11] = BluetoothUtils.computeChecksum(syncSwitchesCmd);
    AppLog2.log("自动打开三开关指令：" + MiscUtils.toHexString(syncSwitchesCmd));
  }

    /**
     * Listens for the open and close broadcasts of the three switches and for
     * cell_phone_notify_monitoring_open; onDestroy unregisters the receiver.
     */
    private void registerStatusReceiver() {
        statusReceiver = new StatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("open_we_chat");
        filter.addAction("open_the_call");
        filter.addAction("open_the_message");
        filter.addAction("close_we_chat");
        filter.addAction("close_the_call");
        filter.addAction("close_the_message");
        filter.addAction("cell_phone_notify_monitoring_open");
        ReceiverUtil.register(this, statusReceiver, filter);
    }

  /**
   * Fills bondedAddresses from the adapter's bonded devices, skipping devices without a name and
   * addresses already listed. Without BLUETOOTH_CONNECT the list is left as it is; the caller
   * clears it first, so paired then reads false.
   */
  private void loadBondedDevices() {
    BluetoothManager bluetoothManager =
        (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
    bluetoothAdapter = bluetoothManager.getAdapter();
    if (!BluetoothUtils.hasConnectPermission(this)) {
      AppLog2.log("initializeBluetooth：未授予 BLUETOOTH_CONNECT，跳过 getBondedDevices");
      return;
    }
    try {
      Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
      if (pairedDevices != null && pairedDevices.size() > 0) {
        for (BluetoothDevice device : pairedDevices) {
          String deviceName = device.getName();
          String deviceAddress = device.getAddress();
          if (deviceName != null
              && !deviceName.isEmpty()
              && !bondedAddresses.contains(deviceAddress)) {
            bondedAddresses.add(deviceAddress);
          }
        }
      } else {
        AppLog2.log("没有已配对的蓝牙设备");
      }
    } catch (SecurityException e) {
      AppLog2.log("获取已配对设备失败（缺 BLUETOOTH_CONNECT）：" + e.getMessage());
    }
  }

    /**
     * Checks whether the device declares the Bluetooth system feature.
     */
    public static boolean hasBluetoothFeature(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }

  /**
   * Shows loading and queries the server switch states; onVoiceOpenClose hides the loading again.
   */
  private void initData() {
    showLoadingDialog();
    voicePresenter.queryVoiceSwitch(wearUserId);
  }

  /**
   * Creates the dialogs, reads the intent extras (wearer id, nickNameId, deviceId, btFunction,
   * watch address and name) and binds the views. The extras must be read here, before onCreate
   * requests the wearer status; the command frames are built only when Bluetooth is supported.
   */
  private void initView() {

    locationResultDialog = new InfoOptionDialog(this, this);

    deviceNameDialog = new BluetoothPairingDialog(this);
    notifyRecoverDialog = new ReconnectDialog(this);
    permissionGuideDialog = new SimpleActionDialog(this, this);
    permissionTipDialog = new TwoChoiceDialog(this, this);
    permissionRationaleDialog = new TopMessageDialog(this);
    serviceDialog = new ChoiceDialog4(this, this);

    wearUserId = getIntent().getStringExtra("wearuserId");
    nickNameId = getIntent().getIntExtra("nickNameId", 0);
    deviceId = getIntent().getStringExtra("deviceId");
        // 是否支持蓝牙
        btSupported = getIntent().getBooleanExtra("btFunction", false);
        watchMac = getIntent().getStringExtra("watchMACaddress");
        watchBluetoothName = getIntent().getStringExtra("watch_Bluetooth_Name");

        AppLog2.log("是否支持蓝牙"+btSupported+" 名称: "+watchBluetoothName+" 地址："+watchMac);

        accountPhone = SharedPrefsHelper.getUserInfo("phone");

        AppLog2.log(
            "语音提示 mwearUserid: "
                + wearUserId
                + ",mDeviceId: "
                + deviceId
                + " nickNameId: "
                + nickNameId);
        centerTitleText.setText("设备提示管理");
        centerTitleText.setOnClickListener(this);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        noonSwitch = findViewById(R.id.iv_zwsee_location);
        eveningSwitch = findViewById(R.id.iv_xwsee_location);
        lostContactLayout = findViewById(R.id.rl_sl_toggle);
        lostContactSwitch = findViewById(R.id.tb_zdsee_location);

        sugarLayout = findViewById(R.id.rl_xt_toggle);
        sugarSwitch = findViewById(R.id.iv_xtsee_location);

        lostManageLayout = findViewById(R.id.rl_lostManage_toggle);
        lostManageSwitch = findViewById(R.id.img_lostManage_toggle);
        messageToggleLayout = findViewById(R.id.rl_message_toggle);
        messageToggleImage = findViewById(R.id.img_message_toggle);
        companionToggleLayout = findViewById(R.id.rl_xiaoan_companion_toggle);
        companionToggleImage = findViewById(R.id.img_xiaoan_companion_toggle);
        alarmNoticeToggle = findViewById(R.id.img_alarm_notice_toggle);
        noonSwitch.setOnClickListener(this);
        eveningSwitch.setOnClickListener(this);
        lostContactSwitch.setOnClickListener(this);
        sugarSwitch.setOnClickListener(this);
        lostManageSwitch.setOnClickListener(this);
        messageToggleImage.setOnClickListener(this);
        if (companionToggleImage != null) {
            companionToggleImage.setOnClickListener(this);
        }
        if (alarmNoticeToggle != null) {
            alarmNoticeToggle.setOnClickListener(this);
        }

        syncLayout2 = findViewById(R.id.ll_medicationPrompt);
        medicationAddText = findViewById(R.id.tv_medicationPrompt_add);
        medicationAddText.setOnClickListener(this);
        medicationRecyclerView = findViewById(R.id.recyclerView_medicationPrompt);
        // Scrolling is turned off so the list lays out at full height inside the page;
        // onVoiceOpenClose sizes it to fit every item.
        medicationRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        medicationAdapter = new MedicationPromptAdapter(this, medicationPrompts, this);
        medicationRecyclerView.setAdapter(medicationAdapter);

        voicePresenter = new VoiceSwitchPresenter(this, this);

        syncLayout = findViewById(R.id.ll_synchronize_mobile_notifications);
        syncNotifyText = findViewById(R.id.tv_synchronized_notifications);
        if(syncNotifyText!=null) syncNotifyText.setOnClickListener(this);
        pairingGuideText = findViewById(R.id.tv_bluetooth_pairing_guide);
        if (pairingGuideText != null) pairingGuideText.setOnClickListener(this);
        sugarGuideText = findViewById(R.id.tv_anti_disconnect_setting);
        if (sugarGuideText != null) sugarGuideText.setOnClickListener(this);

        if (btSupported) {
            // 开关指令
            buildCommands();
            syncLayout.setVisibility(View.VISIBLE);
        } else {
            syncLayout.setVisibility(View.GONE);
        }

        callReminderSwitch = findViewById(R.id.img_call_reminder);
        callReminderSwitch.setOnClickListener(this);
        wechatSwitch = findViewById(R.id.img_wechat_message);
        wechatSwitch.setOnClickListener(this);
        smsSwitch = findViewById(R.id.img_text_message);
        smsSwitch.setOnClickListener(this);
  }

  /**
   * Case-insensitive keyword check for a cancel or rejection, in English or Chinese. For example,
   * "User Rejected" gives true, while "timeout", null and empty give false.
   */
  private static boolean isAssociateCancelled(@Nullable String reason) {
    if (TextUtils.isEmpty(reason)) {
      return false;
    }
    String lower = reason.toLowerCase(Locale.US);
    return lower.contains("reject")
        || lower.contains("cancel")
        || lower.contains("denied")
        || lower.contains("不同意")
        || lower.contains("不允许")
        || lower.contains("取消");
  }

  /**
   * Needs bluetoothGuideId from the last onVoiceOpenClose; without it only a toast is shown. The
   * guide page URL carries the id plus the stored phone and invitation code.
   */
  private void openGuide() {
    if (TextUtils.isEmpty(bluetoothGuideId)) {
      showToast("暂无操作指南");
      return;
    }
    Intent intent = new Intent(this, NewJSInterfaceWebView.class);
    intent.putExtra(
        "url",
        "https://app.watchcare.example/news?"
            + "informationId="
            + bluetoothGuideId
            + "&phoneNum="
            + SharedPrefsHelper.getUserInfo("phone")
            + "&inviteCode="
            + SharedPrefsHelper.getUserInfo("invitationCode"));
    startActivity(intent);
  }

  /**
   * Opens the association test screen with the same watch address and name extras as the pairing
   * page.
   */
  private void openAssociateTest() {
    Intent intent = new Intent(this, CdmAssociateTestActivity.class);
    intent.putExtra("watchMACaddress", watchMac);
    intent.putExtra("watch_Bluetooth_Name", watchBluetoothName);
    startActivity(intent);
  }

  /**
   * Target of notifyListener, which onResume adds to the hub and onDestroy removes.
   */
  private void onNotifyBytes(byte[] bytes) {
    handleWatchResponse(bytes);
  }

  private static void onCommandTimeout() {}

  /**
   * Fired by the 30 s timer from tryCdmAssociate; a normal end removes the timer before it fires.
   */
  private void onAssociateTimeout() {
    finishAssociate("cdm_timeout_30s", false);
  }

  /**
   * Records the command of the frame just written and restarts the 3000 ms timer; a second write
   * replaces both the command and the timer.
   */
  private void setPendingCommand(String cmd) {
    pendingCommand = cmd;
    delayHandler.removeCallbacks(clearStatusTask);
    delayHandler.postDelayed(clearStatusTask, 3000L);
  }

  /**
   * Last step of the switch-on flow. The open frame for pendingSwitchType (1 call, 2 wechat, 3
   * sms) is sent only when watchMac is connected and equals the stored Bluetooth_address; if
   * notifications are not open yet, it goes through ensureNotifyThen with source 6, 7 or 8. In
   * other cases revertPendingSwitch records a deferred open, and an empty watchMac does nothing.
   */
  private void syncStatusAfterPermission() {
    AppLog2.log("---已连接蓝牙地址--" + SharedPrefsHelper.getString("Bluetooth_address"));
    AppLog2.log("---当前页面蓝牙地址--" + this.watchMac);
    if (!TextUtils.isEmpty(this.watchMac)) {
      AppLog2.log(
              "---工具类检测是否连接--"
                      + BluetoothUtils.isDeviceConnected(this.watchMac, getApplicationContext()));
    }
    AppLog2.log(
        "---蓝牙连接状态--"
            + SharedPrefsHelper.getBoolean("bluetooth_connection_status", false)
            + " 是否配对+"
            + paired);
    AppLog2.log("---手表通知是否打开 --" + SafeApplication.watchNotifyOpen);
    if (!TextUtils.isEmpty(watchMac)) {
      if (BluetoothUtils.isDeviceConnected(this.watchMac, getApplicationContext())) {
        String addr = SharedPrefsHelper.getString("Bluetooth_address");
        if (!TextUtils.isEmpty(addr) && addr.equalsIgnoreCase(watchMac)) {
          if (pendingSwitchType == 1) {
            if (SafeApplication.watchNotifyOpen) {
              writeOpenCallCmd();
            } else {
              ensureNotifyThen(6);
            }
          } else if (pendingSwitchType == 2) {
            if (SafeApplication.watchNotifyOpen) {
              writeOpenWechatCmd();
            } else {
              ensureNotifyThen(7);
            }
          } else if (pendingSwitchType == 3) {
            if (SafeApplication.watchNotifyOpen) {
              writeOpenSmsCmd();
            } else {
              ensureNotifyThen(8);
            }
          }
        } else {
          revertPendingSwitch("当前连接蓝牙地址不等于当前页面地址");
        }
      } else {
        revertPendingSwitch("设备管理页面，工具类检测蓝牙示连接");
      }
    }
  }

    /**
     * Maps the ensureNotifyThen source to an action. Source 0 always checks auto-open; 1 and 2 do
     * so while the auto-open preference is set, and 2 also when autoOpenPending is set. Sources 3,
     * 4 and 5 close call, wechat and sms; 6, 7 and 8 open them.
     */
    private void onNotifyOpenedForOp(int source) {
        if (source == 0) {
            checkAutoOpenSwitches();
        }
        if (SharedPrefsHelper.getBoolean("watch_ble_pairing_auto_open", false)
                && (source == 1 || source == 2)) {
            autoOpenPending = false;
            checkAutoOpenSwitches();
        } else if (autoOpenPending && source == 2) {
            autoOpenPending = false;
            checkAutoOpenSwitches();
        }
        if (source == 3) {
            writeCloseCallCmd();
        }
        if (source == 4) {
            writeCloseWechatCmd();
        }
        if (source == 5) {
            writeCloseSmsCmd();
        }
        if (source == 6) {
            writeOpenCallCmd();
        }
        if (source == 7) {
            writeOpenWechatCmd();
        }
        if (source == 8) {
            writeOpenSmsCmd();
        }
        AppLog2.log(" 手表通知已打开  来电："
                + SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false)
                + " 微信："
                + SharedPrefsHelper.getBoolean("notice_wechat" + accountPhone + watchMac, false)
                + " 短信："
                + SharedPrefsHelper.getBoolean("notice_message" + accountPhone + watchMac, false));
    }

  /**
   * Writes the open-sms frame; the image turns on only when the 0x03 reply arrives.
   */
  private void writeOpenSmsCmd() {
    bleClient.write(watchMac, UUID.fromString(WATCH_UUID), UUID.fromString(WATCH_UUID), openSmsCmd,
        new BleWriteCallback() {
          @Override
          public void onResponse(int code) {
            if (code == 0) {
              AppLog2.log("打开短信---发送成功");
              setPendingCommand("03");
            } else if (code == -1) {
              showToast("打开失败，请查看蓝牙是否已连接");
            }
          }
        });
  }

  /**
   * Requires notification-listener access. When it is missing, the settings page opens and
   * needPermissionReturn lets onResume continue the flow on return.
   */
  private void startPermissionFlow(String source) {
    AppLog2.log("------ 打开开关,来源 " + source);
    boolean granted = NotificationAccessUtils.isEnabled(this);
    AppLog2.log("权限是否打开： = " + granted);
    if (!granted) {
      needPermissionReturn = true;
      NotificationAccessUtils.openSettings(this);
    } else {
      syncStatusAfterPermission();
    }
  }

  /**
   * Writes the open-call frame; the image turns on only when the 0x01 reply arrives.
   */
  private void writeOpenCallCmd() {
    bleClient.write(watchMac, UUID.fromString(WATCH_UUID), UUID.fromString(WATCH_UUID), openCallCmd,
        new BleWriteCallback() {
          @Override
          public void onResponse(int code) {
            if (code == 0) {
              AppLog2.log("打开来电---发送成功");
              setPendingCommand("01");
            } else if (code == -1) {
              showToast("打开来电失败，请查看蓝牙是否已连接");
            }
          }
        });
  }

  /**
   * Marks the watch link to be kept and saves nickNameId, then asks the hub to open notifications
   * on watchMac. On success onNotifyOpenedForOp runs with source. On failure, only user switch
   * sources 3 to 8 show the reconnect dialog; connect-driven sources 0 to 2 fail quietly.
   */
  private void ensureNotifyThen(int source) {
    try {
      // Preference write failures are swallowed so they cannot stop the notify request.
      SharedPrefsHelper.putBoolean("watch_ble_should_keep", true);
      WatchBleNotificationNavigator.saveNickNameId(this, nickNameId);
    } catch (Exception ignored) {
    }
    WatchBleNotifyHub.get(this)
        .ensureNotify(
            watchMac,
            new WatchBleNotifyHub.OpenCallback() {
              @Override
              public void onFailed(int code) {
                notifyOpened = SafeApplication.watchNotifyOpen;
                AppLog2.log(
                    "手表打开通知失败  来电："
                        + SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false)
                        + " 微信："
                        + SharedPrefsHelper.getBoolean("notice_wechat" + accountPhone + watchMac, false)
                        + " 短信："
                        + SharedPrefsHelper.getBoolean("notice_message" + accountPhone + watchMac, false));
                if (source >= 3 && source <= 8) {
                  showReconnectDialog();
                }
              }

              @Override
              public void onOpened() {
                notifyOpened = SafeApplication.watchNotifyOpen;
                onNotifyOpenedForOp(source);
              }
            });
  }

  /**
   * Writes the open-wechat frame; the image turns on only when the 0x05 reply arrives.
   */
  private void writeOpenWechatCmd() {
    bleClient.write(watchMac, UUID.fromString(WATCH_UUID), UUID.fromString(WATCH_UUID), openWechatCmd,
        new BleWriteCallback() {
          @Override
          public void onResponse(int code) {
            if (code == 0) {
              AppLog2.log("打开微信---发送成功");
              setPendingCommand("05");
            } else if (code == -1) {
              showToast("打开失败，请查看蓝牙是否已连接");
            }
          }
        });
  }

  /**
   * Stores the requested mode so onAlarmNoticeSwitch can apply it when the reply carries no value.
   */
  private void setAlarmNoticeMode(int mode) {
    showLoadingDialog();
    alarmNoticePending = mode;
    voicePresenter.setAlarmNoticeSwitch(wearUserId, mode);
  }

  /**
   * Shows the location rationale and requests both location permissions. Only a grant that
   * hasLocationPermission confirms opens the pairing page; a denial just ends the request.
   */
  private void scanPairing() {
    if (locationRequesting) {
      AppLog2.log("scanPairing：定位权限申请进行中，忽略重复触发");
      return;
    }
    if (permissionRationaleDialog != null) {
      permissionRationaleDialog.showMessage(getString(R.string.locate_pheone_status_title),
          "“康护”想访问您的定位权限，我们会在扫描并配对蓝牙设备时使用");
    }
    locationRequesting = true;
    XXPermissions.with(this)
        .permission(Permission.ACCESS_COARSE_LOCATION)
        .permission(Permission.ACCESS_FINE_LOCATION)
        .request(
            new OnPermissionCallback() {
              @Override
              public void onDenied(@NonNull List<String> list, boolean doNotAskAgain) {
                locationRequesting = false;
                if (permissionRationaleDialog != null && permissionRationaleDialog.isShowing()) {
                  permissionRationaleDialog.dismiss();
                }
                AppLog2.log("scanPairing：定位权限被拒绝 doNotAskAgain=" + doNotAskAgain
                    + "，不跳转配对页");
              }

              @Override
              public void onGranted(@NonNull List<String> list, boolean allGranted) {
                locationRequesting = false;
                if (permissionRationaleDialog != null && permissionRationaleDialog.isShowing()) {
                  permissionRationaleDialog.dismiss();
                }
                if (!hasLocationPermission()) {
                  AppLog2.log("scanPairing：定位权限未完整授予，取消跳转配对");
                  return;
                }
                AppLog2.log("scanPairing：定位权限已授予，跳转配对页");
                openPairingPage();
              }
            });
  }

  /**
   * Reply to the lost-switch request. On 200 it flips lostState and its image. When turning on, it
   * also keeps the device's nearest address, coordinates and time for locationResultDialog and for
   * onRefresh.
   */
  @Override
  public void onPromptAdministrationA(
      int code, String msg, VoicePromptAdministationData callbackBean) {
    hideLoading();
    switch (code) {
      case 100:
        AppLog2.log("丢失开关操作失败：" + msg);
        showToast(msg);
        break;
      case 200: //  成功200返回数据
        if (lostState == 0) {
          lostState = 1;
          lostManageSwitch.setImageResource(R.mipmap.ios7_switch_on);

          nearestAddress = callbackBean.getData().getDeviceAddressInfoVo().getNearestAddress();
          latitude = callbackBean.getData().getDeviceAddressInfoVo().getLatitude();
          longitude = callbackBean.getData().getDeviceAddressInfoVo().getLongitude();
          nearestLocationTime =
              callbackBean.getData().getDeviceAddressInfoVo().getNearestLocationTime();

          locationResultDialog.setTexts(tipTitle, nearestAddress, viewMapText, knowText);
        } else if (lostState == 1) {
          lostState = 0;
          lostManageSwitch.setImageResource(R.mipmap.ios7_switch_off);
        }
        showToast(msg);

        break;
      default:
        showToast(msg);
        handleLoginExpired(code, msg);
        break;
    }
  }

  /**
   * Reply to the message-switch request. A 200 flips messageState and its image; other codes only
   * toast and check login expiry.
   */
  @Override
  public void onPromptAdministration(VoicePromptAdministationData callbackBean) {
    hideLoading();
    switch (callbackBean.getCode()) {
      case 100:
        AppLog2.log("手表的)消息开关操作失败：" + callbackBean.getMsg());
        showToast(callbackBean.getMsg());
        break;

      case 200: //  成功200返回数据
        if (messageState == 0) {
          messageState = 1;
          messageToggleImage.setImageResource(R.mipmap.ios7_switch_on);
        } else if (messageState == 1) {
          messageState = 0;
          messageToggleImage.setImageResource(R.mipmap.ios7_switch_off);
        }
        showToast(callbackBean.getMsg());

        break;
      default:
        showToast(callbackBean.getMsg());
        handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
        break;
    }
  }

  /**
   * Button choice 1 or 2, acted on by deviceStatus. With status 0, button 1 resets the session
   * flag and the cached token, broadcasts checkShopping and opens MainActivity. Button 2 renews
   * for status 2, does the same MainActivity step for 3, and binds the device otherwise.
   */
  @Override
  public void onTextButtonChosen(int positionID) {
    if (positionID == 1) {
      if (deviceStatus == 0) {
        Intent intentIndex = new Intent(VoicePromptManagement.this, MainActivity.class);
        AppConstants.sessionFlag = 0;
        AppConstants.cachedToken = "";
        Intent shoppingIntent = new Intent("checkShopping");
        shoppingIntent.setPackage(getPackageName());
        sendBroadcast(shoppingIntent);
        startActivity(intentIndex);
        overridePendingTransition(R.anim.retain, R.anim.activity_close);
      }
    } else if (positionID == 2) {
      if (deviceStatus == 2) {
        openMainWithShopping(wearUserId, userName, deviceId);
      } else if (deviceStatus == 3) {
        Intent intentIndex = new Intent(VoicePromptManagement.this, MainActivity.class);
        AppConstants.sessionFlag = 0;
        AppConstants.cachedToken = "";
        Intent shoppingIntent = new Intent("checkShopping");
        shoppingIntent.setPackage(getPackageName());
        sendBroadcast(shoppingIntent);
        startActivity(intentIndex);
        overridePendingTransition(R.anim.retain, R.anim.activity_close);
      } else {
        bindDevice(isOwner, wearUserId, userName, nickNameId, nickName);
      }
    }
  }

  /**
   * Reply to setVoicePromptSwitch, dispatched by switchKind. Noon and evening states use 0 for on
   * and 1 for off, so a success flips the state and its image. For sugar (3), the states are
   * reloaded from the server instead.
   */
  @Override
  public void onPromptAdministrationN(int code, String msg, VoicePromptAdministationData bean) {
    switch (code) {
      case 200:
        if (switchKind == 1) {
          if (noonState == 1) {
            noonState = 0;
            AppLog2.log("******12:00实时数据结论：已打开");
            noonSwitch.setImageResource(R.mipmap.ios7_switch_on);
          } else if (noonState == 0) {
            noonState = 1;
            AppLog2.log("******12:00实时数据结论，已关闭");
            noonSwitch.setImageResource(R.mipmap.ios7_switch_off);
          }
        } else if (switchKind == 2) {
          if (eveningState == 1) {
            eveningState = 0;
            AppLog2.log("******19:00实时数据结论：已打开");
            eveningSwitch.setImageResource(R.mipmap.ios7_switch_on);
          } else if (eveningState == 0) {
            eveningState = 1;
            AppLog2.log("******19:00实时数据结论，已关闭");
            eveningSwitch.setImageResource(R.mipmap.ios7_switch_off);
          }
        } else if (switchKind == 3) {
          AppLog2.log("**********请求网络，刷新状态");
          voicePresenter.queryVoiceSwitch(wearUserId);
        }

        showToast(msg);
        break;
      default:
        if (showToastErrorsFlag) {
          showToast(msg);
        }

        break;
    }
  }

  /**
   * Stores the wearer's device status and identity. Statuses 1, 2 and 3 load the switch states;
   * status 0 shows each section with its switch drawn on, without loading.
   */
  @Override
  public void onWearerInfo(WearerInformationCallBackBean bean) {
    if (bean.getCode() == 200) {
      deviceStatus = bean.getData().getDeviceStatus();
      userName = bean.getData().getUserName();
      isOwner = bean.getData().getIsOwner();
      nickNameId = bean.getData().getNickNameId();
      nickName = bean.getData().getNickName();

      AppLog2.log("设备提示管理：" + "状态请求成功：" + deviceStatus);
      if (deviceStatus == 1 || deviceStatus == 2 || deviceStatus == 3) {
        initData();
      }
      if (deviceStatus == 0) {
        messageToggleLayout.setVisibility(View.VISIBLE);
        messageToggleImage.setImageResource(R.mipmap.ios7_switch_on);

        noonSwitch.setImageResource(R.mipmap.ios7_switch_on);
        eveningSwitch.setImageResource(R.mipmap.ios7_switch_on);

        lostContactLayout.setVisibility(View.VISIBLE);
        lostContactSwitch.setImageResource(R.mipmap.ios7_switch_on);

        sugarLayout.setVisibility(View.VISIBLE);
        sugarSwitch.setImageResource(R.mipmap.ios7_switch_on);

        lostManageLayout.setVisibility(View.VISIBLE);
        lostManageSwitch.setImageResource(R.mipmap.ios7_switch_on);
        // 用药提醒
        syncLayout2.setVisibility(View.VISIBLE);
      }

    } else {
      showToast(bean.getMsg());
    }
  }

  /**
   * Reply to the lost-contact request. lostContactState uses 0 for on and 1 for off, so a success
   * flips it and draws the opposite image.
   */
  @Override
  public void onPromptAdministrationY(
      int code, String msg, VoicePromptAdministationData bean) {
    hideLoading();
    switch (code) {
      case 100:
        AppLog2.log("失联开关操作失败：" + msg);
        showToast(msg);
        break;
      case 200: //  成功200返回数据
        if (lostContactState == 0) {
          lostContactState = 1;
          lostContactSwitch.setImageResource(R.mipmap.ios7_switch_off);
        } else if (lostContactState == 1) {
          lostContactState = 0;
          lostContactSwitch.setImageResource(R.mipmap.ios7_switch_on);
        }
        showToast(msg);

        break;
      default:
        showToast(msg);
        handleLoginExpired(code, msg);
        break;
    }
  }

  @Override
  public void handleDialogResult(DialogType type, String result, Object value) {}

  /**
   * Opens the medication prompt editor for the item at position, passing its id, time and
   * medicine.
   */
  @Override
  public void onProgressChanged(int position) {
    Intent intent = new Intent(this, MedicationPromptSetting.class);
    intent.putExtra("wearUserId", wearUserId);
    intent.putExtra("isAddPrompt", false);
    intent.putExtra("promptId", medicationPrompts.get(position).getPromptId());
    intent.putExtra("promptTime", medicationPrompts.get(position).getPromptTime());
    intent.putExtra("promptMedical", medicationPrompts.get(position).getPromptMedical());
    AppLog2.log("点击的 promptTime："
      + medicationPrompts.get(position).getPromptTime()
        + ",promptMedical："
      + medicationPrompts.get(position).getPromptMedical());
    startActivity(intent);
  }

  /**
   * Returns this phone's Bluetooth adapter name, or null with a toast when there is no adapter.
   */
  public String getLocalBluetoothName() {
    BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (mBluetoothAdapter == null) {
      Toast.makeText(this.getApplicationContext(), "设备不支持蓝牙功能", Toast.LENGTH_SHORT).show();
      return null;
    }
    return mBluetoothAdapter.getName();
  }

  /**
   * Toggles the prompt at position: status 0 requests 1, and any other status requests 0.
   * pendingMedicationToggle remembers the direction for the success toast in onVoiceOpenClose.
   */
  @Override
  public void onProgressReset(int position) {
    showLoadingDialog();
    if (medicationPrompts.get(position).getPromptStatus() == 0) {
      pendingMedicationToggle = 1;
      AppLog2.log("用药提醒："
          + medicationPrompts.get(position).getPromptTime()
          + medicationPrompts.get(position).getPromptMedical()
          + "修改开关为：1-开启");
      voicePresenter.setDisconnectPromptSwitch(medicationPrompts.get(position).getPromptId(), 1);
    } else {
      pendingMedicationToggle = 0;
      AppLog2.log("用药提醒："
          + medicationPrompts.get(position).getPromptTime()
          + medicationPrompts.get(position).getPromptMedical()
          + "修改开关为：0-关闭");
      voicePresenter.setDisconnectPromptSwitch(medicationPrompts.get(position).getPromptId(), 0);
    }
  }

  /**
   * Opens the location page with the latitude and longitude of the last lost-switch-on reply; they
   * are parsed here, so they must hold numbers.
   */
  @Override
  public void onRefresh() {

    Intent intent = new Intent(this, DeviceLocationActivity.class);
    intent.putExtra("lat", Double.parseDouble(latitude));
    intent.putExtra("lng", Double.parseDouble(longitude));
    intent.putExtra("time", nearestLocationTime);
    intent.putExtra("deviceId", deviceId);
    startActivity(intent);
  }

  public boolean matchesBluetoothDevice(BluetoothDevice device) {
    return false;
  }

  /**
   * Position 2 with the text 去授权 is the settings button offered by permissionTipDialog and opens
   * this app's details page; position 1 is cancel.
   */
  @Override
  public void onItemSelected(int position, String value, int requestId) {

    if (position == 1) {
      AppLog2.log("-------------------用户选择了取消");
    } else if (position == 2 && "去授权".equals(value)) {
      // 用户选择了「去授权」，跳转到系统应用详情页手动打开权限
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.fromParts("package", getPackageName(), null));
      startActivity(intent);
    }
  }

  /**
   * Only hides the sugar row when the flag is 0; it never shows it.
   */
  @Override
  public void onServiceDisplayStatus(ServiceDisplayStatusCallbackBean bsDisplayStatusCallbackBean) {
      if (bsDisplayStatusCallbackBean.getCode() == 200) {
          AppLog2.log(
              "血糖显示标识："
                  + bsDisplayStatusCallbackBean.getData().getBsDisplayStatus());
          if (bsDisplayStatusCallbackBean.getData().getBsDisplayStatus() == 0) {

              sugarLayout.setVisibility(View.GONE);
          }
      }
  }

  /**
   * A failed or missing reply redraws the current state, so the switch does not stay in a changed
   * position. Code 100 only toasts, while other failure codes also check login expiry. On 200 the
   * server's value wins; otherwise the pending mode is applied.
   */
  @Override
  public void onAlarmNoticeSwitch(final AlarmNoticeSwitchCallbackBean bean) {
    hideLoading();
    if (bean == null || bean.getCode() != 200) {
      setAlarmNoticeSwitch(alarmNoticeState == 1);
      if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
        showToast(bean.getMsg());
      }
      if (bean != null && bean.getCode() != 100) {
        handleLoginExpired(bean.getCode(), bean.getMsg());
      }
      return;
    }
    Object value =
        bean.getData() == null ? null : bean.getData().getAlarmNoticeEnabled();
    if (value != null) {
      setAlarmNoticeFromValue(value);
    } else {
      setAlarmNoticeSwitch(alarmNoticePending == 1);
    }
    if (!TextUtils.isEmpty(bean.getMsg())) {
      showToast(bean.getMsg());
    }
  }

  /**
   * Request code REQUEST_CODE_CDM_ASSOCIATE goes to the companion helper first. RESULT_OK finishes association. A
   * cancel marks it skipped only if the helper neither handled it nor is moving to another stage.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == WatchBleCompanionHelper.REQUEST_CODE_CDM_ASSOCIATE) {
      boolean handled = WatchBleCompanionHelper.onAssociateActivityResult(this, resultCode, data);
      if (resultCode == RESULT_OK) {
        finishAssociate("cdm_result_ok", false);
      } else if (!handled && !WatchBleCompanionHelper.isCdmStageAdvancing()) {
        finishAssociate("cdm_result_cancel", true);
      }
      return;
    }
    // Both scan request codes only log the device id found between "IMEI=" and the last "&TOKEN";
    // any other text asks for manual input.
    if (resultCode == RESULT_OK) {
      if (requestCode == 1112) {
        if (data != null) {
          String content = data.getStringExtra("codedContent");
          AppLog2.log("扫描结果为：" + content);
          if (content.contains("qrcode.watchcare.example") && content.contains("IMEI")
              && content.contains("TOKEN")) {
            AppLog2.log("deviceid---"
                + content.substring(content.indexOf("IMEI=") + 5, content.lastIndexOf("&TOKEN"))
                + "---CheckCode---***");
          } else {
            showToast("扫描失败，试试手动输入");
          }
        }
      } else if (requestCode == 1114 && data != null) {
        String content = data.getStringExtra("codedContent");
        // This literal text opens the how-to-find-the-device page instead of being parsed.
        if ("查找二维码".equals(content)) {
          Intent webIntent = new Intent(this, PublicWebView.class);
          webIntent.putExtra("url",
              "https://app.watchcare.example/system/dist/index.html#/aboutBindDetails");
          webIntent.putExtra("title", "如何找到设备号");
          startActivity(webIntent);
        } else {
          AppLog2.log("扫描结果为：" + content);
          // Example: for text ending "IMEI=123&TOKEN=x", indexOf("IMEI=")+5 points at "1" and
          // lastIndexOf("&TOKEN") at "&", giving "123". The extra index check keeps substring from
          // throwing when "&TOKEN" comes before the id.
          if (content.contains("qrcode.watchcare.example") && content.contains("IMEI")
              && content.contains("TOKEN") && content.indexOf("IMEI=") >= 0
              && content.indexOf("IMEI=") + 5 <= content.lastIndexOf("&TOKEN")) {
            AppLog2.log("deviceid---"
                + content.substring(content.indexOf("IMEI=") + 5, content.lastIndexOf("&TOKEN"))
                + "---CheckCode---***");
          } else {
            showToast("扫描失败，试试手动输入");
          }
        }
      }
    }
  }

    /**
     * Routes each tapped view. The call, wechat and sms switches close directly when stored on and
     * connected, store a deferred close when not connected, and start the permission flow to open
     * when stored off. Server switches are sent only when deviceStatus is not 0, 2 or 3; otherwise
     * serviceDialog explains why.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                finish();
                break;
            case R.id.img_alarm_notice_toggle:
                if (alarmNoticeState == 1){
                    showAlarmNoticeDialog();
                }else {
                    setAlarmNoticeMode(1);
                }
                break;

            // pendingSwitchType is set before any branch, because the permission flow reads it
            // much later in syncStatusAfterPermission.
            case R.id.img_call_reminder:
                refreshBluetoothState();
                pendingSwitchType = 1;
                if (SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false)) {
                    connectedNow = BluetoothUtils.isDeviceConnected(this.watchMac, getApplicationContext());
                    if (connectedNow) {
                        if (SafeApplication.watchNotifyOpen) {
                            writeCloseCallCmd();
                        } else {
                            ensureNotifyThen(3);
                        }
                    } else {
                        // Not connected: the close is stored as deferred and the switch is drawn
                        // off at once.
                        SharedPrefsHelper.putBoolean("delay_open_call" + accountPhone + watchMac, false);
                        SharedPrefsHelper.putBoolean(
                                "delay_close_call" + accountPhone + watchMac, true);
                        SharedPrefsHelper.putBoolean(
                                "notice_incoming_call" + accountPhone + watchMac, false);
                        callReminderSwitch.setImageResource(R.mipmap.ios7_switch_off);
                        showToast("此设置将在设备蓝牙连接后生效");
                    }
                } else {
                    checkLocationPermissions();
                }
                break;

            case R.id.img_lostManage_toggle:
                // deviceStatus -1, before the wearer info arrives, also passes this check.
                if (deviceStatus != 0 && deviceStatus != 2 && deviceStatus != 3) {
                    showLoadingDialog();
                    if (lostState == 0) {
                        AppLog2.log("丢失请求开，传值：mDeviceId：" + deviceId + "，switch：1");
                        voicePresenter.queryLossPromptSettings(wearUserId, deviceId, "1");
                    } else if (lostState == 1) {
                        AppLog2.log("丢失请求关，传值：mDeviceId：" + deviceId + "，switch：0");
                        voicePresenter.queryLossPromptSettings(wearUserId, deviceId, "0");
                    }
                } else if (deviceStatus == 3) {
                    serviceDialog.show("您的设备已注销", "取消", "购买设备");
                } else if (deviceStatus == 2) {
                    serviceDialog.show("您的服务已到期", "取消", "立即续费");
                } else {
                    serviceDialog.show("您还没有绑定康护预警手表哦~", "现在去买", "去绑定");
                }
                break;

            case R.id.img_message_toggle:
                if (deviceStatus != 0 && deviceStatus != 2 && deviceStatus != 3) {
                    showLoadingDialog();
                    if (messageState == 0) {
                        AppLog2.log("消息通知请求开，传值：mwearUserid：" + wearUserId + "，switch：1");
                        voicePresenter.updateVoicePrompt(wearUserId, "1");
                    } else if (messageState == 1) {
                        AppLog2.log("消息通知请求关，传值：mwearUserid：" + wearUserId + "，switch：0");
                        voicePresenter.updateVoicePrompt(wearUserId, "0");
                    }
                } else if (deviceStatus == 3) {
                    serviceDialog.show("您的设备已注销", "取消", "购买设备");
                } else if (deviceStatus == 2) {
                    serviceDialog.show("您的服务已到期", "取消", "立即续费");
                } else {
                    serviceDialog.show("您还没有绑定康护预警手表哦~", "现在去买", "去绑定");
                }
                break;

            case R.id.img_text_message:
                refreshBluetoothState();
                AppLog2.log("######点击短信，手机蓝牙是否打开：" + bluetoothOpened + " 是否配对：" + paired);

                pendingSwitchType = 3;
                if (SharedPrefsHelper.getBoolean("notice_message" + accountPhone + watchMac, false)) {
                    connectedNow = BluetoothUtils.isDeviceConnected(this.watchMac, getApplicationContext());
                    if (connectedNow) {
                        if (SafeApplication.watchNotifyOpen) {
                            writeCloseSmsCmd();
                        } else {
                            ensureNotifyThen(5);
                        }
                    } else {
                        SharedPrefsHelper.putBoolean(
                                "delay_open_message" + accountPhone + watchMac, false);
                        SharedPrefsHelper.putBoolean(
                                "delay_close_message" + accountPhone + watchMac, true);
                        SharedPrefsHelper.putBoolean(
                                "notice_message" + accountPhone + watchMac, false);
                        smsSwitch.setImageResource(R.mipmap.ios7_switch_off);
                        showToast("此设置将在设备蓝牙连接后生效");
                    }
                } else {
                    checkLocationPermissions();
                }
                break;

            case R.id.img_wechat_message:
                refreshBluetoothState();
                AppLog2.log("######点击微信，手机蓝牙是否打开：" + bluetoothOpened + " 是否配对：" + paired);

                pendingSwitchType = 2;
                if (SharedPrefsHelper.getBoolean("notice_wechat" + accountPhone + watchMac, false)) {
                    connectedNow = BluetoothUtils.isDeviceConnected(this.watchMac, getApplicationContext());
                    if (connectedNow) {
                        if (SafeApplication.watchNotifyOpen) {
                            writeCloseWechatCmd();
                        } else {
                            ensureNotifyThen(4);
                        }
                    } else {
                        SharedPrefsHelper.putBoolean(
                                "delay_open_wechat" + accountPhone + watchMac, false);
                        SharedPrefsHelper.putBoolean(
                                "delay_close_wechat" + accountPhone + watchMac, true);
                        SharedPrefsHelper.putBoolean(
                                "notice_wechat" + accountPhone + watchMac, false);
                        wechatSwitch.setImageResource(R.mipmap.ios7_switch_off);
                        showToast("此设置将在设备蓝牙连接后生效");
                    }
                } else {
                    checkLocationPermissions();
                }
                break;

            case R.id.img_xiaoan_companion_toggle:
                showLoadingDialog();
                // Requests the opposite of the drawn state; onCompanionSwitch redraws the switch
                // from the reply.
                int nextValue = (companionState == 1) ? 0 : 1;
                companionPending = nextValue;
                voicePresenter.setCompanionSwitch(wearUserId, nextValue);
                break;

            case R.id.iv_xtsee_location:
                if (deviceStatus != 0 && deviceStatus != 2 && deviceStatus != 3) {
                    // sugarSwitchState 2 comes from onVoiceOpenClose and blocks the toggle.
                    if (sugarSwitchState == 2) {
                        showToast("请开通血糖后进行操作");
                        break;
                    }
                    switchKind = 3;
                    // sugarState 1 is drawn off, so switch value "0" is sent to turn it on; flag
                    // "2" selects sugar, as "0" selects evening and "1" noon.
                    if (sugarState == 1) {
                        AppLog2.log("血糖请求开，传值：flag：2，switch：0");
                        voicePresenter.setVoicePromptSwitch(wearUserId, "2", "0");
                    } else {
                        AppLog2.log("血糖请求关，传值：flag：2，switch：1");
                        voicePresenter.setVoicePromptSwitch(wearUserId, "2", "1");
                    }
                } else if (deviceStatus == 3) {
                    serviceDialog.show("您的设备已注销", "取消", "购买设备");
                } else if (deviceStatus == 2) {
                    serviceDialog.show("您的服务已到期", "取消", "立即续费");
                } else {
                    serviceDialog.show("您还没有绑定康护预警手表哦~", "现在去买", "去绑定");
                }
                break;

            case R.id.iv_xwsee_location:
                if (deviceStatus != 0 && deviceStatus != 2 && deviceStatus != 3) {
                    switchKind = 2;
                    // eveningState 1 is drawn off, so "0" is sent to turn it on, and "1" to turn
                    // it off.
                    if (eveningState == 1) {
                        AppLog2.log("下午语音请求开，传值：flag：0，switch：0");
                        voicePresenter.setVoicePromptSwitch(wearUserId, "0", "0");
                    } else {
                        AppLog2.log("下午语音请求关，传值：flag：0，switch：1");
                        voicePresenter.setVoicePromptSwitch(wearUserId, "0", "1");
                    }
                } else if (deviceStatus == 3) {
                    serviceDialog.show("您的设备已注销", "取消", "购买设备");
                } else if (deviceStatus == 2) {
                    serviceDialog.show("您的服务已到期", "取消", "立即续费");
                } else {
                    serviceDialog.show("您还没有绑定康护预警手表哦~", "现在去买", "去绑定");
                }
                break;

            case R.id.iv_zwsee_location:
                if (deviceStatus != 0 && deviceStatus != 2 && deviceStatus != 3) {
                    switchKind = 1;
                    if (noonState == 1) {
                        AppLog2.log("中午语音请求开，传值：flag：1，switch：0");
                        voicePresenter.setVoicePromptSwitch(wearUserId, "1", "0");
                    } else {
                        AppLog2.log("中午语音请求关，传值：flag：1，switch：1");
                        voicePresenter.setVoicePromptSwitch(wearUserId, "1", "1");
                    }
                } else if (deviceStatus == 3) {
                    serviceDialog.show("您的设备已注销", "取消", "购买设备");
                } else if (deviceStatus == 2) {
                    serviceDialog.show("您的服务已到期", "取消", "立即续费");
                } else {
                    serviceDialog.show("您还没有绑定康护预警手表哦~", "现在去买", "去绑定");
                }
                break;

            case R.id.tb_zdsee_location:
                if (deviceStatus != 0 && deviceStatus != 2 && deviceStatus != 3) {
                    showLoadingDialog();
                    // lostContactState 0 is drawn on; from that state the request sends "1", and
                    // from state 1 it sends "0".
                    if (lostContactState == 0) {
                        AppLog2.log("失联请求关，传值：mDeviceId：" + deviceId + "，switch：1");
                        voicePresenter.queryDisconnectPromptSettings(wearUserId, deviceId, "1");
                    } else if (lostContactState == 1) {
                        AppLog2.log("失联请求开，传值：mDeviceId：" + deviceId + "，switch：0");
                        voicePresenter.queryDisconnectPromptSettings(wearUserId, deviceId, "0");
                    }
                } else if (deviceStatus == 3) {
                    serviceDialog.show("您的设备已注销", "取消", "购买设备");
                } else if (deviceStatus == 2) {
                    serviceDialog.show("您的服务已到期", "取消", "立即续费");
                } else {
                    serviceDialog.show("您还没有绑定康护预警手表哦~", "现在去买", "去绑定");
                }
                break;

            case R.id.tv_anti_disconnect_setting:
                startActivity(new Intent(this, PhoneAntiDisconnectActivity.class));
                break;
            case R.id.tv_bluetooth_pairing_guide:
                openGuide();
                break;

            case R.id.tv_medicationPrompt_add:
                if (deviceStatus != 0 && deviceStatus != 2 && deviceStatus != 3) {
                    // 用药提醒最多 10 个，未满时跳转到用药提醒设置页面
                    if (medicationPrompts.size() < 10) {
                        Intent intent= new Intent(this, MedicationPromptSetting.class);
                        intent.putExtra("wearUserId",wearUserId);
                        intent.putExtra("isAddPrompt",true);
                        startActivity(intent);
                    } else {
                        showToast("用药提醒最多添加10个");
                    }
                } else if (deviceStatus == 3) {
                    serviceDialog.show("您的设备已注销", "取消", "购买设备");
                } else if (deviceStatus == 2) {
                    serviceDialog.show("您的服务已到期", "取消", "立即续费");
                } else {
                    serviceDialog.show("您还没有绑定康护预警手表哦~", "现在去买", "去绑定");
                }
                break;
            default:
                break;
        }
    }

  /**
   * Order matters: initView reads the intent extras that the wearer status request and
   * initBleClient use. The BLE client exists only when Bluetooth is supported.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_voice_prompt_management);
    this.registerStatusReceiver();//注册广播
        initTitleBar();
        initView();
        medicationPresenter = new WearerInformationPresenter(this, this);
        medicationPresenter.requestWearerStatus(
                TextUtils.isEmpty(wearUserId) ? "" : wearUserId, nickNameId);
        if (btSupported) {
            initBleClient();
        }

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).
                fitsSystemWindows(true).init();
  }

    /**
     * Removes the timers, the reconnect dialog, the notify listener, the BLE listeners and the
     * broadcast receiver set up in onCreate and onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        delayHandler.removeCallbacks(clearStatusTask);
        if (timeoutRunnable != null) {
            mainHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
        if (notifyRecoverDialog != null && notifyRecoverDialog.isShowing()) {
            notifyRecoverDialog.dismiss();
        }
        WatchBleNotifyHub.get(this).removeListener(notifyListener);
        if (btSupported) {
            bleClient.unregisterBluetoothStateListener(bluetoothStateListener);
            bleClient.unregisterConnectStatusListener(watchMac, connectStatusListener);
        }
        unregisterReceiver(statusReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

  /**
   * Adds the notify listener and syncs the notify flag. It then handles a pending auto-open, a
   * return from notification settings, the bonded-device and switch refresh, and the server
   * reload.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (btSupported) {
      WatchBleNotifyHub.get(this).addListener(notifyListener);
      notifyOpened = SafeApplication.watchNotifyOpen =
          WatchBleNotifyHub.get(this).isNotifyOpen();
      // While the auto-open preference is set, the watch is treated as paired. Example: link up
      // with wechat still off gives ensureNotifyThen(2); link down gives connectWatch(2), whose
      // success leads to the same ensureNotifyThen(2); link up with all three on does nothing.
      if (SharedPrefsHelper.getBoolean("watch_ble_pairing_auto_open", false)) {
        autoOpenPending = true;
        paired = true;
        boolean callReminder =
                SharedPrefsHelper.getBoolean("notice_incoming_call" + accountPhone + watchMac, false);
        boolean wechatOpen =
                SharedPrefsHelper.getBoolean("notice_wechat" + accountPhone + watchMac, false);
        boolean smsOpen =
                SharedPrefsHelper.getBoolean("notice_message" + accountPhone + watchMac, false);
        boolean gattReady =
                BluetoothUtils.isDeviceConnected(watchMac, this.getApplicationContext())
                        || WatchBleTransport.get(this).isConnected(watchMac);
        if (gattReady && !(callReminder && wechatOpen && smsOpen)) {
          ensureNotifyThen(2);
        } else if (!gattReady) {
          connectWatch(2);
        }
      }
    }
    if (needPermissionReturn) {
      needPermissionReturn = false;
      boolean granted = NotificationAccessUtils.isEnabled(this);
      AppLog2.log("onResume 权限是否打开： = " + granted);
      if (granted) {
        syncStatusAfterPermission();
      } else {
        AppLog2.log("页面可见，通知权限未打开： = " + granted);
      }
    }
    if (btSupported) {
      if (bleClient.isBluetoothOpened()) {
        bluetoothOpened = true;
      } else {
        bluetoothOpened = false;
      }
      AppLog2.log("######页面可见，手机蓝牙是否打开：" + bluetoothOpened);
      if (bluetoothOpened) {
        bondedAddresses.clear();
        loadBondedDevices();
        refreshOnResume();
      }
    }
    if (deviceStatus == 1 || deviceStatus == 2 || deviceStatus == 3) {
      // During an association, the reload skips the loading dialog that initData would show.
      if (associatingCdm) {
        voicePresenter.queryVoiceSwitch(wearUserId);
      } else {
        initData();
      }
    }
    MobclickAgent.onPageStart(getClass().getSimpleName());
  }

  /**
   * A 200 with deviceStatus 1 reloads the switch states; other codes toast and check login expiry.
   */
  @Override
  public void onNoData(NotDataResponseBean error) {
    switch (error.getCode()) {
      case 200:
        if (deviceStatus == 1) {
          initData();
        }
        break;
      default:
        showToast(error.getMsg());
        handleLoginExpired(error.getCode(), error.getMsg());
        break;
    }
  }

  /**
   * Same pattern as onAlarmNoticeSwitch. A failure redraws companionState, and on success the
   * server value wins over companionPending.
   */
  @Override
  public void onCompanionSwitch(final CompanionSwitchCallbackBean bean) {
    hideLoading();
    if (bean == null || bean.getCode() != 200) {
      setCompanionSwitch(companionState == 1);
      if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
        showToast(bean.getMsg());
      }
      if (bean != null && bean.getCode() != 100) {
        handleLoginExpired(bean.getCode(), bean.getMsg());
      }
      return;
    }
    Object value =
        bean.getData() == null ? null : bean.getData().getCompanionEnabled();
    if (value != null) {
      setCompanionFromValue(value);
    } else {
      setCompanionSwitch(companionPending == 1);
    }
    if (!TextUtils.isEmpty(bean.getMsg())) {
      showToast(bean.getMsg());
    }
  }

  /**
   * Applies the server switch states with each field's own coding: noon "1" or evening 1 is off,
   * lostContact 0 is on, sugar 0 is on, lost 1 is on, messageSign 1 is on. Each section is shown
   * only when its visibility flag allows it; a visible sugar section also triggers
   * queryVoicePrompt.
   */
  @Override
  public void onVoiceOpenClose(int code, String msg, VoiceOpenCloseState voiceOpenCloseState) {
    hideLoading();

    if (code == 100) {
      showToast(msg);

    } else if (code == 200) {
      // Without data, only the companion and alarm-notice rows are set, to their defaults:
      // companion hidden, alarm notice on.
      if (null == voiceOpenCloseState.getData()) {
        applyCompanion(null);
        applyAlarmNotice(null);
        return;
      }
      bluetoothGuideId = voiceOpenCloseState.getData().getBluetoothGuideId();

      String noon = voiceOpenCloseState.getData().getNoon();
      int evening = voiceOpenCloseState.getData().getEvening();

      if (!TextUtils.isEmpty(noon) && noon.equals("1")) {
        noonState = 1;
        noonSwitch.setImageResource(R.mipmap.ios7_switch_off);
      } else if (!TextUtils.isEmpty(noon) && noon.equals("0")) {
        noonState = 0;
        noonSwitch.setImageResource(R.mipmap.ios7_switch_on);
      }

      if (evening == 0) {
        eveningState = 0;//下午提示:打开:0和关闭:1
        eveningSwitch.setImageResource(R.mipmap.ios7_switch_on);
      } else if (evening == 1) {
        eveningState = 1;
        eveningSwitch.setImageResource(R.mipmap.ios7_switch_off);
      }

      if (voiceOpenCloseState.getData().getLostContactSwitch() == 0) {//失联是否显示:是:0,否:1;
        lostContactLayout.setVisibility(View.VISIBLE);
        lostContactState = voiceOpenCloseState.getData().getLostContact();

        if (lostContactState == 0) {
          lostContactSwitch.setImageResource(R.mipmap.ios7_switch_on);
        } else if (lostContactState == 1) {
          lostContactSwitch.setImageResource(R.mipmap.ios7_switch_off);
        }
      }

      if (voiceOpenCloseState.getData().getSugarSwitch() == 0
          || voiceOpenCloseState.getData().getSugarSwitch() == 2) {
        sugarLayout.setVisibility(View.VISIBLE);
        sugarLayout.setOnClickListener(this);
        sugarState = voiceOpenCloseState.getData().getSugar();

        if (sugarState == 0) {
          sugarSwitch.setImageResource(R.mipmap.ios7_switch_on);
        } else if (sugarState == 1) {
          sugarSwitch.setImageResource(R.mipmap.ios7_switch_off);
        }

        sugarSwitchState = voiceOpenCloseState.getData().getSugarSwitch();
        voicePresenter.queryVoicePrompt(wearUserId);
      }

      if (voiceOpenCloseState.getData().getLostSwitch() == 0) {
        //显示丢失开关
        lostManageLayout.setVisibility(View.VISIBLE);
        lostState = voiceOpenCloseState.getData().getLost();

        if (lostState == 0) {//丢失:关:0开:1
          lostManageSwitch.setImageResource(R.mipmap.ios7_switch_off);
        } else if (lostState == 1) {
          lostManageSwitch.setImageResource(R.mipmap.ios7_switch_on);
        }
      }

      if (voiceOpenCloseState.getData().getMessageSignSwitch() == 1) {
        //显示消息通知开关
        messageToggleLayout.setVisibility(View.VISIBLE);
        messageState = voiceOpenCloseState.getData().getMessageSign();

        if (messageState == 0) {//消息通知:关:0开:1
          messageToggleImage.setImageResource(R.mipmap.ios7_switch_off);
        } else if (messageState == 1) {
          messageToggleImage.setImageResource(R.mipmap.ios7_switch_on);
        }
      }

    if (voiceOpenCloseState.getData().getMedicationPromptSwitch() == 1) {
      syncLayout2.setVisibility(View.VISIBLE);
      medicationPrompts.clear();
      if (voiceOpenCloseState.getData().getMedicationPromptList() != null
          && voiceOpenCloseState.getData().getMedicationPromptList().size() > 0) {
        medicationPrompts.addAll(voiceOpenCloseState.getData().getMedicationPromptList());
        AppLog2.log("用药提醒管条数：" + medicationPrompts.size());

        // The list cannot scroll, so its height is set to hold every item: 63 dp each plus 30 px.
        // Example at density 2: 3 items × 126 px + 30 = 408 px.
        int itemHeightPx = DensityUtil.dp2px(this, 63.0F);
        AppLog2.log("item高度50dp转换为px为：" + itemHeightPx);
        int totalHeightPx = medicationPrompts.size() * itemHeightPx + 30;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            totalHeightPx
        );
        medicationRecyclerView.setLayoutParams(layoutParams);
      }
      medicationAdapter.notifyDataSetChanged();
      // Shows the result of the last onProgressReset once, then resets the marker.
      if (pendingMedicationToggle == 1) {
        showToast("开启成功");
        pendingMedicationToggle = -1;
      } else if (pendingMedicationToggle == 0) {
        showToast("关闭成功");
        pendingMedicationToggle = -1;
      }
    }

        applyCompanion(voiceOpenCloseState.getData());
        applyAlarmNotice(voiceOpenCloseState.getData());
      }
  }

  /**
   * Opens Bluetooth, first requesting BLUETOOTH_CONNECT on Android 12 and later when it is
   * missing; only a full grant goes on to open it.
   */
  @Override
  public void onAction() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !BluetoothUtils.hasConnectPermission(this)) {
      AppLog2.log("openBlueTooth：未授予 BLUETOOTH_CONNECT，先申请权限");
      XXPermissions.with(this)
          .permission(Permission.BLUETOOTH_CONNECT)
          .request(
              new OnPermissionCallback() {
                @Override
                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                  showToast("需要蓝牙权限才能打开蓝牙");
                }

                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                  if (allGranted) {
                    openBluetoothNow();
                  } else {
                    showToast("需要蓝牙权限才能打开蓝牙");
                  }
                }
              });
      return;
    }
    openBluetoothNow();
  }

  /**
   * Mirrors the switch broadcasts into images and per-watch preferences. On
   * cell_phone_notify_monitoring_open it marks the watch as paired with auto-open pending and
   * starts a connect.
   */
  private class StatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      switch (action) {
        case "open_the_message":
          smsSwitch.setImageResource(R.mipmap.ios7_switch_on);
          SharedPrefsHelper.putBoolean("notice_message" + accountPhone + watchMac, true);
          break;
        case "close_the_message":
          smsSwitch.setImageResource(R.mipmap.ios7_switch_off);
          SharedPrefsHelper.putBoolean("notice_message" + accountPhone + watchMac, false);
          break;
        case "open_the_call":
          callReminderSwitch.setImageResource(R.mipmap.ios7_switch_on);
          SharedPrefsHelper.putBoolean("notice_incoming_call" + accountPhone + watchMac, true);
          break;
        case "close_the_call":
          callReminderSwitch.setImageResource(R.mipmap.ios7_switch_off);
          SharedPrefsHelper.putBoolean("notice_incoming_call" + accountPhone + watchMac, false);
          break;
        case "cell_phone_notify_monitoring_open": {
          logBluetoothState("收到蓝牙连接的请求");
          paired = true;
          SharedPrefsHelper.getBoolean("bluetooth_connection_status", false);
          boolean btConnected = BluetoothUtils.isDeviceConnected(watchMac, getApplicationContext());
          boolean v2Connected =
              WatchBleTransport.get(getApplicationContext()).isConnected(watchMac);
          autoOpenPending = true;
          int connectStatus =
              WatchBleTransport.get(getApplicationContext()).getConnectStatus(watchMac);
          WatchBleSession.State state = WatchBleSession.get(getApplicationContext()).getState();
          // When the session is neither connecting nor reconnecting, the transport status is
          // neither 1 nor 3 and the transport does not report the watch, an association is tried
          // first if the system link is also down. If it started, connecting waits for
          // finishAssociate; every other case connects at once with source 2.
          if (state != WatchBleSession.State.Connecting
              && state != WatchBleSession.State.Reconnecting
              && connectStatus != 1
              && connectStatus != 3
              && !v2Connected) {
            if (!btConnected && tryCdmAssociate(2)) {
              break;
            }
            connectWatch(2);
            break;
          }
          connectWatch(2);
          break;
        }
        case "close_we_chat":
          wechatSwitch.setImageResource(R.mipmap.ios7_switch_off);
          SharedPrefsHelper.putBoolean("notice_wechat" + accountPhone + watchMac, false);
          break;
        case "open_we_chat":
          wechatSwitch.setImageResource(R.mipmap.ios7_switch_on);
          SharedPrefsHelper.putBoolean("notice_wechat" + accountPhone + watchMac, true);
          break;
        default:
          break;
      }
    }
  }
}

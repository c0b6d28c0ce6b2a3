/*
 * Backs a test screen whose clicks exercise phone-call control, call-state monitoring, location
 * updates, the Bluetooth adapter name and time-zone data. onClick routes each view id to one
 * action. The answer and end buttons store a code in pendingAction before requesting phone
 * permissions through XXPermissions, and the full-grant callback reads that code to answer or end
 * the call. Location requests register anonymous listeners with the LocationManager fetched in
 * onCreate. Most of them are tracked in locationListeners so onDestroy can unregister any still
 * active. The phone-state listener lives in two fields that stopPhoneListener uses to unregister
 * it.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import common.log.LogUtil;
import solrato.utilpackage.ContactUtil;
import solrato.utilpackage.NotificationUtil;
import solrato.utilpackage.SpUtil;
import solrato.view.dialog.DialogType;

/**
 * Registers itself as the click listener for every view wired in initView, so all button handling
 * lives in onClick.
 */
public class MyTestBallActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_call_reminder;
    private ImageView iv_call_notice;
    private ImageView iv_battery_optimization;
    private Button button_answer, button_end, button_answer2, button_end2;
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    private LocationManager locationManager;
    /**
     * Holds listeners from the GPS, network and WLAN requests while they wait for a fix. Each adds
     * itself when constructed and removes itself after its first location, and onDestroy
     * unregisters whatever remains.
     */
    private final List<LocationListener> locationListeners = new ArrayList<>();
    /**
     * Request code shared by every direct location permission request here;
     * onRequestPermissionsResult matches on it to retry the GPS request.
     */
    private static final int REQUEST_LOCATION = 1;

    private TextView tv_get_bluetooth_name;

    /**
     * Set by onClick just before requestPhonePermissions and read only in its full-grant branch.
     * It is never reset, so a later full grant repeats the last chosen action.
     */
    private int pendingAction;  // 0: 无动作, 1: 接电话, 2: 挂电话

    /**
     * 供触发接电话调用的方法（无参数）
     */
    private void answerCall() {
        // On API 26 and above the public TelecomManager call is used. acceptRingingCall needs the
        // answer-calls permission, and a SecurityException is turned into a toast instead of
        // crashing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                if (telecomManager != null) {
                    telecomManager.acceptRingingCall();
                    Toast.makeText(this, "电话已接听1", Toast.LENGTH_SHORT).show();
                }
            } catch (SecurityException e) {
                Toast.makeText(this, "没有接听电话的权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Below API 26 there is no public answer call, so reflection reaches getITelephony on
            // TelephonyManager and invokes answerRingingCall on the internal object it returns.
            // Any failure along that chain lands in the catch and shows the failure toast.
            try {
                Class<?> c = Class.forName("android.telephony.TelephonyManager");
                Method m = c.getDeclaredMethod("getITelephony");
                m.setAccessible(true);
                Object iTelephony = m.invoke(getSystemService(Context.TELEPHONY_SERVICE));
                Class<?> iTelephonyClass = Class.forName("com.android.internal.telephony.ITelephony");
                Method answerMethod = iTelephonyClass.getDeclaredMethod("answerRingingCall");
                answerMethod.setAccessible(true);
                answerMethod.invoke(iTelephony);
                Toast.makeText(this, "电话已接听2", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, "接听电话失败2", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 供触发挂电话调用的方法（无参数） API 28+ 才支持
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.P)
    private void endCall() {
        // TelecomManager.endCall exists from API 28, which the annotation records;
        // endCallIfSupported guards the version so older devices never reach it. A missing
        // permission surfaces as a SecurityException and becomes a toast.
        try {
            TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager != null) {
                telecomManager.endCall();
                Toast.makeText(this, "1电话已挂断", Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "1没有挂断电话的权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests fine location only when neither fine nor coarse permission is held, then returns;
     * the answer arrives later in onRequestPermissionsResult. With permission, it logs the cached
     * GPS fix, or subscribes for updates at most every 5 s or 5 m when none is cached.
     */
    private void showLastKnownLocation() {
        // 检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }

        // 获取最后一次已知的位置（可能为 null）
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // getLastKnownLocation returns null when the GPS provider has no cached fix, and that case
        // falls through to a live update request.
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            LogUtil.log("LocationInfo" + "经度: " + longitude + ", 纬度: " + latitude);
        } else {
            LogUtil.log("------" + "位置为null");
            // 如果没有最后位置，发起位置更新请求
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    5000,               // 每5秒更新一次
                    5,                 // 或者移动5米更新一次
                    new LocationListener() {
                        @Override
                        public void onLocationChanged(@NonNull Location location) {
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            LogUtil.log("LocationInfo" + "经度: " + longitude + ", 纬度: " + latitude);
                            // 移除监听以免浪费资源
                            locationManager.removeUpdates(this);

                        }

                        // A disabled GPS provider prompts the user with a toast to turn location
                        // on; the request stays registered.
                        @Override
                        public void onProviderDisabled(@NonNull String provider) {
                            showToast("请开启位置服务");
                        }
                    });
        }

    }

    /**
     * 获取蓝牙名称
     *
     * @return 返回蓝牙名称
     */
    public String getBluetoothName() {
        // 获取默认的蓝牙适配器
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查设备是否支持蓝牙功能
        if (bluetoothAdapter == null) {
            // 如果设备不支持蓝牙功能，显示提示信息
            Toast.makeText(getApplicationContext(), "设备不支持蓝牙功能", Toast.LENGTH_SHORT).show();
            // 结束方法执行
            return null;
        }
        // 返回蓝牙适配器的名字
        return bluetoothAdapter.getName();
    }


    /**
     * 获取位置定位（GPS）
     */
    public void requestGpsLocation() {
        // Only fine location counts here. Without it the permission dialog is shown and the method
        // returns, and onRequestPermissionsResult calls this method again once the first requested
        // permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 检查并申请位置权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        // 创建 LocationListener 以接收位置更新
        locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                5000, // 每5秒更新一次
                5, // 或者移动5米更新一次
                new LocationListener() {
                    // Unregisters from both the manager and the tracking list on the first fix, so
                    // each request logs one coordinate pair.
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        LogUtil.log("LocationInfoGPS " + "经度: " + longitude + ", 纬度: " + latitude);
                        // 移除监听以免浪费资源
                        locationManager.removeUpdates(this);
                        locationListeners.remove(this);
                    }

                    {
                        // Instance initializer runs while the anonymous listener is constructed,
                        // before it reaches requestLocationUpdates, so it is tracked even if the
                        // activity is destroyed before any fix arrives.
                        locationListeners.add(this);
                    }

                    // Provider and status changes are ignored; these no-op overrides only complete
                    // the listener.
                    @Override
                    public void onProviderDisabled(@NonNull String provider) {
                    }

                    @Override
                    public void onProviderEnabled(@NonNull String provider) {
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }
                }
        );
    }

    /**
     * 移动网络定位
     */
    public void requestNetworkLocation() {
        // Same flow as requestGpsLocation but on NETWORK_PROVIDER, whose fixes come from cell and
        // Wi-Fi data; the log tag marks its output.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 检查并申请位置权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        // 创建 LocationListener 以接收位置更新
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000, // 每5秒更新一次
                5, // 或者移动5米更新一次
                new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        LogUtil.log("LocationInfo移动网络 " + "经度: " + longitude + ", 纬度: " + latitude);
                        // 移除监听以免浪费资源
                        locationManager.removeUpdates(this);
                        locationListeners.remove(this);
                    }

                    {
                        locationListeners.add(this);
                    }

                    @Override
                    public void onProviderDisabled(@NonNull String provider) {
                    }

                    @Override
                    public void onProviderEnabled(@NonNull String provider) {
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }
                }
        );
    }


    /**
     * WLAN定位（通过网络定位提供者）
     */
    public void requestWlanLocation() {
        // Registers a further listener on NETWORK_PROVIDER, the provider requestNetworkLocation
        // also uses. The two listeners are fed by the same provider and differ only in their log
        // tag.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 检查并申请位置权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        // 创建 LocationListener 以接收位置更新
        locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000, // 每5秒更新一次
                5, // 或者移动5米更新一次
                new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        LogUtil.log("LocationInfoWLAN " + "经度: " + longitude + ", 纬度: " + latitude);
                        // 移除监听以免浪费资源
                        locationManager.removeUpdates(this);
                        locationListeners.remove(this);
                    }

                    {
                        locationListeners.add(this);
                    }

                    @Override
                    public void onProviderDisabled(@NonNull String provider) {
                    }

                    @Override
                    public void onProviderEnabled(@NonNull String provider) {
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }
                }
        );
    }

    /**
     * 挂电话，API 28 以下提示不支持
     */
    public void endCallIfSupported() {
        // Runtime version check that satisfies the API 28 requirement on endCall; below that level
        // the user only sees a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            endCall();
        } else {
            Toast.makeText(this, "该设备不支持自动挂断电话", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 开启电话监听
     */
    public boolean startPhoneListener() {
        // Each call builds a new listener and overwrites both fields. stopPhoneListener can only
        // unregister the listener stored most recently, so the previous one is unregistered first.
        stopPhoneListener();
        // The manager is fetched again on each start and kept in a field, so stopPhoneListener can
        // pass the same manager and listener to listen with LISTEN_NONE.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                // The number may arrive null or empty, for example without call-log access, so the
                // contact lookup only runs for a non-empty number.
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:// 电话呼入，电话响铃时
                        LogUtil.log("正在响铃 = " + phoneNumber);
                        if (phoneNumber != null && !phoneNumber.isEmpty()) {
                            LogUtil.log("来电号码 = " + phoneNumber);
                            // Looking up the caller's name needs contacts access, which
                            // requestCallLogPermissions asks for together with READ_CALL_LOG
                            // before starting this listener.
                            String name = ContactUtil.getContactName(MyTestBallActivity.this, phoneNumber);
                            LogUtil.log("来电姓名 = " + name);
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:// 电话呼出，电话接通的对话状态
                        LogUtil.log("正在通话 = " + phoneNumber);
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:// 空闲状态，这个就是初始状态。也就是挂断电话的时候
                        LogUtil.log("电话挂断 = " + phoneNumber);
                        break;
                    default:
                }
            }
        };
        // LISTEN_CALL_STATE subscribes only to call-state changes. The method returns true
        // unconditionally, so its result only shows that registration was attempted.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        return true;
    }


    /**
     * 停止电话监听
     */
    public boolean stopPhoneListener() {
        // Returns false only while both fields are still null, before the first start. The fields
        // are never cleared, so later stops send LISTEN_NONE again and return true.
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            return true;
        }
        return false;
    }


    /**
     * 请求接电话、挂电话权限
     */
    private void requestPhonePermissions() {
        // Asks for phone state, answer-calls and contacts permissions in one request. Only a full
        // grant dispatches pendingAction; a partial grant neither answers nor ends the call, even
        // if the answer-calls permission was among those granted.
        XXPermissions.with(this).permission(Manifest.permission.READ_PHONE_STATE).permission(Manifest.permission.ANSWER_PHONE_CALLS).permission(Manifest.permission.READ_CONTACTS).permission(Manifest.permission.WRITE_CONTACTS).request(new OnPermissionCallback() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (!allGranted) {
                    LogUtil.log("获取部分权限成功，但部分权限未正常授予");
                    // The partial-grant branch checks camera and storage permissions and sets the
                    // Photographypermission and storagepermission flags to true for any that are
                    // missing.
                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    int readPremission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int writePremission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        SpUtil.putBoolean("Photographypermission", true);
                    }

                    // Either storage permission missing sets the storage flag; with OR, which
                    // local holds read and which holds write does not change the result.
                    if (readPremission != PackageManager.PERMISSION_GRANTED || writePremission != PackageManager.PERMISSION_GRANTED) {
                        SpUtil.putBoolean("storagepermission", true);
                    }
                } else {
                    LogUtil.log("接电话，挂电话 获取权限成功");
                    if (pendingAction == 1) {
                        LogUtil.log("------" + "执行接电话逻辑");
                        answerCall();
                    } else if (pendingAction == 2) {
                        LogUtil.log("------" + "执行挂电话逻辑");
                        endCallIfSupported();
                    }

                }
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // never is true when the user chose not to be asked again; only then are the
                // camera and storage flags recorded, while an ordinary denial sets
                // Photographypermission to false.
                if (never) {
                    LogUtil.log("被永久拒绝授权，请手动授予相关权限");
                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    int readPremission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int writePremission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        SpUtil.putBoolean("Photographypermission", true);
                    }

                    if (readPremission != PackageManager.PERMISSION_GRANTED || writePremission != PackageManager.PERMISSION_GRANTED) {
                        SpUtil.putBoolean("storagepermission", true);
                    }
                } else {
                    LogUtil.log("接电话，挂电话 获取权限失败");
                    SpUtil.putBoolean("Photographypermission", false);
                }
            }
        });
    }

    /**
     * 请求读取通话记录，取得了读取通话记录权限以后，就自动设置在监听有电话呼入时，显示来电信息
     */
    private void requestCallLogPermissions() {
        // Starts the phone listener only on a full grant of call-log and contacts access; a
        // partial grant records the flags and returns, so no listener is registered.
        XXPermissions.with(this).permission(Manifest.permission.READ_CALL_LOG).permission(Manifest.permission.READ_CONTACTS).request(new OnPermissionCallback() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (!allGranted) {
                    LogUtil.log("获取部分权限成功，但部分权限未正常授予");
                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    int readPremission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int writePremission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        SpUtil.putBoolean("Photographypermission", true);
                    }

                    if (readPremission != PackageManager.PERMISSION_GRANTED || writePremission != PackageManager.PERMISSION_GRANTED) {
                        SpUtil.putBoolean("storagepermission", true);
                    }
                    return;
                }
                // On the next line startPhoneListener runs inside the log call, so the listener is
                // registered as a side effect of building that message.
                LogUtil.log("获取权限成功");

                // 当接收到读取通话记录权限授权后，设置了设置监听器自动监听有电话呼入时，显示来电信息
                LogUtil.log("获取权限成功后初始化电话监听：" + startPhoneListener());
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (never) {
                    LogUtil.log("被永久拒绝授权，请手动授予相关权限");
                    int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    int readPremission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int writePremission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        SpUtil.putBoolean("Photographypermission", true);
                    }

                    if (readPremission != PackageManager.PERMISSION_GRANTED || writePremission != PackageManager.PERMISSION_GRANTED) {
                        SpUtil.putBoolean("storagepermission", true);
                    }
                } else {
                    LogUtil.log("获取权限失败");
                    SpUtil.putBoolean("Photographypermission", false);
                }

            }
        });
    }


    /**
     * Left empty; no dialog result is acted on in this screen.
     */
    @Override
    public void handleDialogResult(DialogType type, String content, Object data) {

    }


    @Override
    public void onClick(View v) {
        // Each case maps one view id wired in initView to an action, and ids without a case are
        // ignored.
        switch (v.getId()) {
            case R.id.iv_call_reminder:         //来电提醒
                requestCallLogPermissions();
                break;
            case R.id.iv_call_notice:           //来电通知
                // The system notification settings open only when notifications are disabled; when
                // they are enabled the state is just logged.
                boolean isOpened = NotificationUtil.isNotificationEnabled(this);
                LogUtil.log("权限是否打开： = " + isOpened);
                if (!isOpened) {
                    NotificationUtil.openNotificationSettings(this);
                }
                break;
            case R.id.button_answer:            //接电话
                // The code must be stored before the permission request, because the grant
                // callback runs later and reads it to choose the action.
                pendingAction = 1;
                requestPhonePermissions();
                break;
            case R.id.button_end:               //挂电话
                pendingAction = 2;
                requestPhonePermissions();
                break;
            case R.id.tv_get_bluetooth_name:    //获取蓝牙名称
                LogUtil.log("蓝牙名称： = " + getBluetoothName());
                break;
            case R.id.iv_battery_optimization:
                // Opens the system screen where notification-listener access is granted.
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                break;

            case R.id.button_answer2:
                String timeZoneId = getTimeZoneId(); // 获取当前时区ID
                LogUtil.log("当前时区ID：" + timeZoneId);
                LogUtil.log("当前时区名称：" + TimeZone.getDefault().getDisplayName());
                // 获取当前时区的偏移量（毫秒）
                int offsetInMillis = TimeZone.getDefault().getOffset(System.currentTimeMillis());
                // getOffset at the current instant includes any daylight-saving shift in effect,
                // unlike the raw offset.
                LogUtil.log("当前时区偏移量：" + offsetInMillis + "毫秒");
                // Integer division truncates toward zero, so 19800000 ms (UTC+5:30) logs as 5
                // hours and -12600000 ms (UTC-3:30) logs as -3.
                LogUtil.log("当前时区偏移量：" + offsetInMillis / (60 * 60 * 1000) + "小时");

                // getInstance already uses the default zone, so setting the same zone ID changes
                // nothing. Only hour and minute are replaced, which keeps today's date and the
                // current seconds and milliseconds.
                Calendar eventCalendar = Calendar.getInstance();
                eventCalendar.setTimeZone(TimeZone.getTimeZone(timeZoneId)); // 设置为当前时区
                eventCalendar.set(Calendar.HOUR_OF_DAY, 14); // 设置为下午14:30
                eventCalendar.set(Calendar.MINUTE, 30);
                // getTime yields an absolute instant, and Date's string form prints it in the
                // default zone, so the log shows 14:30 local time plus the leftover seconds.
                Date da = eventCalendar.getTime();
                LogUtil.log("事件时间：" + da);
                break;
            case R.id.button_end2:      //位置获取
                // With fine location held, three one-shot listeners start, one on GPS and two on
                // the network provider, each logging its first fix under its own tag.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    requestGpsLocation();
                    requestWlanLocation();
                    requestNetworkLocation();
                } else {
                    // 检查并申请位置权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                }
                break;
        }
    }

    /**
     * 获取当前时区的ID
     *
     * @return 当前时区的ID
     */
    private String getTimeZoneId() {
        // 获取默认时区
        TimeZone timeZone = TimeZone.getDefault();
        // 返回时区的ID
        return timeZone.getID();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ball);
        // locationManager is assigned after the views are wired, but clicks are only delivered
        // after onCreate returns, so the location methods find it set.
        initView();     //初始化视图并设置点击监听器

        // 获取 LocationManager 系统服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Both switch images start in the off state on every creation; nothing here reads the real
     * permission or listener state to set them.
     */
    private void initView() {
        iv_call_reminder = findViewById(R.id.iv_call_reminder);
        iv_call_reminder.setOnClickListener(this);
        iv_call_reminder.setImageResource(R.mipmap.ios7_switch_off);

        iv_call_notice = findViewById(R.id.iv_call_notice);
        iv_call_notice.setOnClickListener(this);
        iv_call_notice.setImageResource(R.mipmap.ios7_switch_off);

        iv_battery_optimization = findViewById(R.id.iv_battery_optimization);
        iv_battery_optimization.setOnClickListener(this);

        button_answer = findViewById(R.id.button_answer);
        button_answer.setOnClickListener(this);

        button_end = (Button) findViewById(R.id.button_end);
        button_end.setOnClickListener(this);

        tv_get_bluetooth_name = findViewById(R.id.tv_get_bluetooth_name);
        tv_get_bluetooth_name.setOnClickListener(this);

        button_answer2 = (Button) findViewById(R.id.button_answer2);
        button_answer2.setOnClickListener(this);

        button_end2 = (Button) findViewById(R.id.button_end2);
        button_end2.setOnClickListener(this);
    }

    /**
     * 处理位置权限请求的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked, and each REQUEST_LOCATION request here asks for
        // fine location first. A grant retries the GPS request only, whichever method made the
        // request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，重新尝试获取位置
                requestGpsLocation();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters every listener still waiting for a fix, clears the list, then stops the
        // phone listener. This runs before super.onDestroy, so the location and telephony services
        // drop their callbacks into this activity.
        for (LocationListener listener : locationListeners) {
            locationManager.removeUpdates(listener);
        }
        locationListeners.clear();
        stopPhoneListener();
        super.onDestroy();
    }
}

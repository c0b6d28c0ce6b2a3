/*
 * Lists nearby Bluetooth devices found by a WatchBleClient scan and opens BluetoothTestingActivity
 * for the one the user taps once it is connected. Each onResume sends the urinalysis service query
 * through the presenter and runs the permission check. That check either requests missing
 * permissions once or, when the Bluetooth permissions are held and Bluetooth is on, shows a
 * loading dialog and scans. The state listener repeats that check or scan when Bluetooth is
 * switched on, and hides the list when it goes off. A tap registers a connection listener for that
 * MAC address and then either connects or forwards the saved extras; the listener opens the
 * testing page on connect and rescans on disconnect.
 */
package com.solrato.safe.mvp_view.activity.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.blue_tooth.adapter.BleScanResultAdapter;
import com.solrato.safe.watchble.WatchBleClient;
import com.solrato.safe.watchble.api.BleBluetoothStateListener;
import com.solrato.safe.watchble.api.BleBondListener;
import com.solrato.safe.watchble.api.BleConnectCallback;
import com.solrato.safe.watchble.api.BleConnectionStatusListener;
import com.solrato.safe.watchble.api.BleScanCallback;
import com.solrato.safe.watchble.api.BleScanResult;

import java.util.ArrayList;
import java.util.List;

import app.bluetooth.callback.BluetoothServiceQueryCallback;
import address.view.BooleanObjectCallback;
import listener.DeviceClickListener;
import presenter.BluetoothServiceQueryPresenter;

import solrato.entitybean.bluetooth.BluetoothServiceQueryCallBean;
import app.log.AppLog2;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.OneButtonConfirmDialog;
import solrato.view.dialog.DialogType;

/**
 * Acts as the device-row, click, boolean-result and service-query listener; it is handed to the
 * adapter in initView and to the dialog and presenter, so their callbacks all land in this
 * activity.
 */
public class SearchBluetoothActivity extends BaseActivity implements DeviceClickListener, View.OnClickListener, BooleanObjectCallback, BluetoothServiceQueryCallback {


    /**
     * Scan results shown by deviceAdapter; the adapter is built over this same list instance, so
     * the list is cleared and filled in place and must not be reassigned. Row positions passed to
     * onDeviceClick index into it.
     */
    private List<BleScanResult> mBheScanList = new ArrayList<>();

    /**
     * Created in onCreate; the state and bond listeners registered on it there are removed in
     * onDestroy.
     */
    private WatchBleClient bleClient;
    /**
     * 设备列表的布局管理器
     */
    private LinearLayoutManager layoutmanager;


    /**
     * MAC address of the last tapped row; onDestroy unregisters the connection listener for this
     * address, which is still null if no row was tapped.
     */
    private String mac;


    /**
     * Name of the last tapped device, used in the text of the connection-failure dialog.
     */
    private String deviceName;
    /**
     * 搜索列表，自定义
     */
    private BleScanResultAdapter deviceAdapter;

    /**
     * Set in init only to detect a phone without Bluetooth; all other Bluetooth calls go through
     * bleClient.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * 是否有连接状态
     **/
    private boolean isConnect;

    int attemptCount=0;
    /**
     * 下拉刷新，上提加载
     */
    private BGARefreshLayout mRefreshLayout;

    /**
     * 权限申请
     */
    private final static int REQUEST_CODE_ASK_PERMISSIONS = 1010;
    /**
     * 需要申请的权限
     */
    protected String[] needPermissions = getRequiredPermissions();

    /**
     * 蓝牙设备列表
     */
    private RecyclerView recyclerview_drugCourse;

    /**
     * 附近设备
     */
    private TextView nearbydevice;

    /**
     * Read from the caller's intent, sent with each service query and forwarded to the testing
     * page.
     */
    private String wearUserId;
    private ImageView iv_openandclose_bluetooth; //显示蓝牙是否打开
    private OneButtonConfirmDialog confirmDialog;

    private boolean isbluetoothOpen=false; //是否打开蓝牙
    /**
     * Set from the query's isPrompt value; it stays 0 until a code 200 reply arrives and is
     * forwarded under the key isUrinalysis.
     */
    private int urinalysisBind =0; //是否需要弹框
    private String diseaseStaticsUrl; //地址一
    private String laboratoryDetailsUrl;//地址二
    private String urineHelpUrl;//地址三
    /**
     * Built in readIntentExtras, which onCreate calls before the first onResume uses it.
     */
    private BluetoothServiceQueryPresenter urinalysisPresenter;//检尿仪服务



    /**
     * 蓝牙状态监听--与手表客户端
     */
    private final BleBluetoothStateListener mBluetoothStateListener = new BleBluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            if (openOrClosed) {
                // On Android 12+ without the scan and connect grants, this goes to the permission
                // check, which requests them only if no request was made yet, instead of scanning.
                if (!hasBluetoothPermissions()) {
                    requestPermissionsOrSearch(needPermissions);
                    return;
                }
                iv_openandclose_bluetooth.setBackgroundResource(R.mipmap.open_bluetooth);
                AppLog2.debug("----------------------蓝牙已开启,搜索设备");
                showLoadingDialog();
                startScan();
            } else {
                //蓝牙关闭
                hideLoading();
                // Both the list and its heading are hidden on switch-off; they become visible
                // again only when a later scan adds a device.
                iv_openandclose_bluetooth.setBackgroundResource(R.mipmap.close_bluetooth);
                AppLog2.debug("--------------------------蓝牙关闭：隐藏底部布局");
                recyclerview_drugCourse.setVisibility(View.GONE);
                nearbydevice.setVisibility(View.GONE);

            }
        }
    };

    //监听蓝牙绑定状态
    private final BleBondListener mBondListener = new BleBondListener() {
        @Override
        public void onBondStateChanged(String address, int bondState) {
            AppLog2.debug("状态码"+bondState+"配对设备：" + address);
            // Only logs: 10, 11 and 12 each pick a different log line, and any other value logs
            // just the line above.
            if(bondState==10){
                AppLog2.debug("--------------------------------------------没有配对");
            }else if(bondState==11){
                AppLog2.debug("--------------------------------------------结合配对");
            }else if(bondState==12){
                AppLog2.debug("----------------------------------------------粘结配对");
            }
        }
    };

    /**
     * 连接状态监听-连接手表
     */
    private final BleConnectionStatusListener mConnectStatusListener = new BleConnectionStatusListener() {

        @Override
        public void onConnectStatusChanged(String mac, int status) {
            // Status 16 is handled as connected and opens BluetoothTestingActivity with the same
            // extras as the status-2 branch of onDeviceClick, so both sets of keys must be kept in
            // step. Any status other than 16 and 32 is ignored.
            if (status == 16) {
                hideLoading();
                isConnect = true;
                AppLog2.debug("通知监听：设备已连接-----------------------------："+mac);
                // Uses the callback's own mac parameter, which shadows the field of the same name.
                Intent intent = new Intent(SearchBluetoothActivity.this, BluetoothTestingActivity.class);
                intent.putExtra("mac", mac);
                intent.putExtra("wearUserID", wearUserId);
                intent.putExtra("isUrinalysis", urinalysisBind);
                intent.putExtra("diseaseStaticsUrl", diseaseStaticsUrl);
                intent.putExtra("laboratoryDetailsUrl", laboratoryDetailsUrl);
                intent.putExtra("urineHelp", urineHelpUrl);
                startActivity(intent);
            } else if (status == 32) {
                // Status 32 is handled as disconnected; the rescan clears the list in
                // onSearchStarted.
                hideLoading();
                isConnect = false;
                AppLog2.debug("--------搜索页面----------通知监听--------------------设备已断开");
                startScan();
            }
        }
    };

    /**
     * Asks once for any missing permissions. Otherwise, if the Bluetooth permissions are held, it
     * sets the switch icon from the current Bluetooth state and scans when Bluetooth is on. When
     * Bluetooth is off it hides the list and the heading.
     */
    private void requestPermissionsOrSearch(String[] permissions) {
        // Created lazily and cleared on each call, so it holds only the permissions found missing
        // in this pass.
        if (unAuthPermission == null) {
            unAuthPermission = new ArrayList<>();
        }
        unAuthPermission.clear();
        //  遍历 每个权限  判断是否授权
        for (String permission : permissions) {

            // A permission is queued if it is not granted, or if the system reports that a
            // rationale should be shown for it.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED || ActivityCompat
                    .shouldShowRequestPermissionRationale(SearchBluetoothActivity.this, permission)) {

                //表示没有某权限 或者 已经让用户勾选 不再提示 还是将权限加到需要申请的集合里面
                unAuthPermission.add(permission);
            }
        }
        for (int i = 0; i < unAuthPermission.size(); i++) {
            AppLog2.warn("unAuthPermission:" + unAuthPermission.get(i));
        }

        // 判断是否需要动态申请权限
        if (unAuthPermission.size() > 0 && !permissionsRequested) {
            // permissionsRequested allows one system request until onClick resets it; after that,
            // missing grants fall to the branches below. Example: on Android 12 with
            // BLUETOOTH_SCAN still denied, the first onResume requests and the next one only logs.
            // On Android 11 with location denied, hasBluetoothPermissions is true, so the scan
            // still starts.
            permissionsRequested = true;
            ActivityCompat.requestPermissions(this  /* activity*/,
                    unAuthPermission.toArray(new String[unAuthPermission.size()])  /* 权限数组*/,
                    REQUEST_CODE_ASK_PERMISSIONS  /* 请求码 */);

        } else if (!hasBluetoothPermissions()) {
            AppLog2.warn("------缺少蓝牙扫描/连接权限，暂不启动搜索");
        } else {
            // 已授权
            if (bleClient.isBluetoothOpened()) {
                AppLog2.debug("----------------------初始化：蓝牙处于开启状态,搜索设备");
                isbluetoothOpen=true;
                iv_openandclose_bluetooth.setBackgroundResource(R.mipmap.open_bluetooth);
                showLoadingDialog();
                startScan();
            } else {
                // With Bluetooth off only the icon changes and the list is hidden; the state
                // listener starts the scan if Bluetooth is turned on later.
                iv_openandclose_bluetooth.setBackgroundResource(R.mipmap.close_bluetooth);
                isbluetoothOpen=false;
                AppLog2.debug("--------------蓝牙未开启");
                recyclerview_drugCourse.setVisibility(View.GONE);
                nearbydevice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 权限集合
     */
    private ArrayList<String> unAuthPermission;

    /**
     * 是否已经申请过权限
     */
    private boolean permissionsRequested = false;

    /**
     * 返回对应的权限
     *
     * @return 权限列表
     */
    private String[] getRequiredPermissions() {
        // From Android 12 (S) the list adds BLUETOOTH_SCAN and BLUETOOTH_CONNECT, the runtime
        // Bluetooth permissions that level introduced. It runs from a field initializer, so it
        // must not read instance fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 及以上
            return new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            // Android 11 及以下
            return new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            };
        }
    }
    private boolean hasBluetoothPermissions() {
        // Checks only the two Android 12+ Bluetooth permissions; below S it returns true, so
        // scanning is never held back here by location or phone-state grants.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true;
        return ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchblue);

        // The title-bar setup runs before setupTitleBar, which uses leftIcon and centerTitleText.
        initTitleBar();
        init();
        setupTitleBar();
        initView();

        // Created after initView because the state listener it registers writes to the icon, list
        // and heading views.
        bleClient = new WatchBleClient(this);
        bleClient.registerBluetoothStateListener(mBluetoothStateListener);
        bleClient.registerBluetoothBondListener(mBondListener);

        // Must stay in onCreate, since it builds the presenter that every onResume calls.
        readIntentExtras();

        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }
    /**
     * 读取从上一页传来的参数
     */
    private void readIntentExtras() {
        urinalysisPresenter = new BluetoothServiceQueryPresenter(this,this);
        // getStringExtra gives null for any absent key, and that null is stored and forwarded as
        // is.
        wearUserId = getIntent().getStringExtra("wearUserID");
        urineHelpUrl = getIntent().getStringExtra("urineHelp");
        diseaseStaticsUrl = getIntent().getStringExtra("diseaseStaticsUrl");
        laboratoryDetailsUrl = getIntent().getStringExtra("laboratoryDetailsUrl");
        AppLog2.debug("搜索页面:wearUserID："+wearUserId);
        AppLog2.debug("地址一："+diseaseStaticsUrl);
        AppLog2.debug("地址二："+laboratoryDetailsUrl);
    }
    /**
     * 初始化组件
     */
    private void init() {  //获取蓝牙配置
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // On hardware without Bluetooth, getDefaultAdapter returns null; only a toast is shown and
        // the rest of setup still runs.
        if (mBluetoothAdapter==null){
            showToast("设备不支持蓝牙功能");

        }
    }

    /**
     * 01标题栏
     */
    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("搜索设备");
    }
    /**
     * 初始化组件
     */

    private void initView() {
        confirmDialog = new OneButtonConfirmDialog(this, this);
        recyclerview_drugCourse = findViewById(R.id.recycler_bluetoothdevice);
        layoutmanager = new CustomLinearLayoutManager(this);
        //设置RecyclerView布局管理器
        recyclerview_drugCourse.setLayoutManager(layoutmanager);
        // The adapter gets this activity as its DeviceClickListener, so a row tap calls
        // onDeviceClick with that row's position in mBheScanList.
        deviceAdapter = new BleScanResultAdapter(this, mBheScanList, this);
        //设置适配器
        recyclerview_drugCourse.setAdapter(deviceAdapter);
        recyclerview_drugCourse.setHasFixedSize(true);


        nearbydevice = findViewById(R.id.nearby_equipment);//附近设备
        iv_openandclose_bluetooth = findViewById(R.id.iv_openandclose_bluetooth);
        iv_openandclose_bluetooth.setOnClickListener(this);
    }

    /**
     * 搜索设备
     */
    private void startScan() {
        // Falls back to the permission check, which calls startScan only once the Bluetooth grants
        // are held, so the two methods cannot call each other in a loop.
        if (!hasBluetoothPermissions()) {
            AppLog2.warn("------缺少蓝牙扫描/连接权限，暂不启动搜索");
            requestPermissionsOrSearch(needPermissions);
            return;
        }
        bleClient.search(2000, new BleScanCallback() {
            @Override
            public void onSearchStarted() {
                // Clearing here means every scan, including the one started after a disconnect,
                // begins from an empty list.
                mBheScanList.clear();
                deviceAdapter.notifyDataSetChanged();
                AppLog2.debug("------开始搜索蓝牙设备");
            }

            @Override
            public void onDeviceFound(@NonNull BleScanResult result) {
                // Despite its name, deviceAddress holds the device name from getName.
                String deviceAddress = result.getName();

                // 去重处理，防止重复添加同一台设备
                if (!TextUtils.isEmpty(deviceAddress) && !mBheScanList.contains(result) && !deviceAddress.contains("NULL")) {
                    // A result is kept only if its name is non-empty and does not contain NULL,
                    // and the list does not already contain it; contains uses BleScanResult
                    // equality. An unnamed device is never listed.
                    AppLog2.debug("----------------------------地址：" + result.getAddress() + "-----------名称：" + deviceAddress);
                    mBheScanList.add(result);
                }

                // 如果已经有设备，就显示列表
                if (mBheScanList.size() > 0) {
                    // Runs for every found result once the list is non-empty; clearing the list at
                    // scan start does not hide it again.
                    nearbydevice.setVisibility(View.VISIBLE);
                    recyclerview_drugCourse.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(deviceAddress)&&!deviceAddress.contains("NULL")) {
                    byte[] bytes = result.scanRecord;
                    // scanRecord may be null, in which case the logged length is 0.
                    int len = bytes != null ? bytes.length : 0;

                    AppLog2.debug("扫描到设备："
                            + "名称=" + deviceAddress
                            + " 地址=" + result.getAddress()
                            + " scanRecordLen=" + len);
                }
            }

            @Override
            public void onSearchStopped() {
                hideLoading();
                // onDeviceFound only appends, so this notify is what shows the rows gathered
                // during the scan.
                deviceAdapter.notifyDataSetChanged();
                AppLog2.debug("------停止搜索");
                if (mBheScanList.size()==0){
                    showToast("暂无设备，请检查尿检设备连接方式");
                }
            }

            @Override
            public void onSearchCanceled() {
                // A canceled scan only hides loading; the list keeps whatever was already found.
                hideLoading();
                AppLog2.debug("------搜索取消");
            }
        });
    }


    @Override
    public void onDeviceClick(int position) {
        // The connection listener is registered for the tapped MAC before the status is read, so a
        // later connect or disconnect reaches mConnectStatusListener.
        showLoadingDialog();
        //连接设备
        BleScanResult entity = mBheScanList.get(position);
        deviceName = entity.getName();
        mac = entity.getAddress();
        bleClient.registerConnectStatusListener(mac, mConnectStatusListener);
        int connectStatus = bleClient.getConnectStatus(mac);
        // Only 0 starts a connection and only 2 opens the testing page directly; -1, 3 and 1 just
        // hide loading, and any other value leaves the loading dialog showing.
        switch (connectStatus) {
            case -1:
                hideLoading();
                AppLog2.debug("状态未知");
                break;
            case 3:
                hideLoading();
                AppLog2.debug("设备断开连接1");
                break;
            case 2:
                AppLog2.debug("设备已连接1");
                hideLoading();
                // Same extras and keys as the status-16 branch of mConnectStatusListener.
                Intent intent = new Intent(this, BluetoothTestingActivity.class);
                intent.putExtra("mac", mac);
                intent.putExtra("wearUserID", wearUserId);
                intent.putExtra("isUrinalysis", urinalysisBind);
                intent.putExtra("diseaseStaticsUrl", diseaseStaticsUrl);
                intent.putExtra("laboratoryDetailsUrl", laboratoryDetailsUrl);
                intent.putExtra("urineHelp", urineHelpUrl);
                startActivity(intent);
                break;

            case 0:
                AppLog2.debug("设备已断开连接2");
                //手表连接
                bleClient.connect(mac, null, new BleConnectCallback() {
                    @Override
                    public void onResponse(int code) {
                        hideLoading();
                        AppLog2.debug("连接响应码------------------------：" + code);
                        // Code 0 only logs; the testing page is opened later by the connection
                        // listener's status-16 branch. Any other code shows the failure dialog
                        // naming deviceName.
                        if (code == 0) {
                            AppLog2.debug("连接成功");
                        } else {
                            confirmDialog.showWithContent(true,
                                    "连接失败",
                                    "无法与\""+deviceName+"\"连接，可能原因如下：\n1."+ "该设备蓝牙已关闭，或不在通信范围内（10米）;" +"\n2."+ "该设备已经与其他设备连接，请断开后重试。",
                                    false);
                        }
                    }
                });
                break;
            case 1:
                hideLoading();
                AppLog2.debug("设备已连接2");
                break;
        }
    }

    @Override
    public void onBooleanResult(Boolean aBoolean) {

    }

    /**
     * 检尿仪服务查询结果
     */
    @Override
    public void onServiceQueried(BluetoothServiceQueryCallBean bean) {
        // Only code 200 reads getData and updates urinalysisBind; 101 goes to handleLoginExpired,
        // and any other code shows the server message as a toast.
        if (bean.getCode() == 200) {
            urinalysisBind = bean.getData().getIsPrompt();
            AppLog2.debug("是否需要弹框:" + urinalysisBind);
        } else if (bean.getCode() == 101) {
            handleLoginExpired(bean.getCode(), bean.getMsg());
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;

            case R.id.iv_openandclose_bluetooth:
                // 打开蓝牙之前确保拿到 BLE 权限
                if (bleClient.isBluetoothOpened()) {
                    // Closing only calls the client; the state listener then hides the list.
                    bleClient.closeBluetooth();
                } else {
                    if (!hasBluetoothPermissions()) {
                        AppLog2.warn("打开蓝牙前缺少 BLUETOOTH_CONNECT，先申请权限");
                        // Clearing the flag lets a tap raise the system request again, which
                        // onResume makes only once.
                        permissionsRequested = false;
                        requestPermissionsOrSearch(needPermissions);
                        return;
                    }
                    try {
                        // A missing BLUETOOTH_CONNECT grant surfaces here as a SecurityException;
                        // after a successful open, the scan starts from the state listener when it
                        // reports Bluetooth on.
                        bleClient.openBluetooth();
                    } catch (SecurityException e) {
                        AppLog2.warn("打开蓝牙失败（缺 BLUETOOTH_CONNECT）：" + e.getMessage());
                        showToast("需要蓝牙权限才能打开蓝牙");
                    }
                }
                break;
        }
    }

    /**
     * 弹框回调
     *
     * @param dialogType   弹框类型
     * @param doingContent 方法值
     * @param value        回传值
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String doingContent, Object value) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The state and bond listeners are removed here, and the tapped row's connection listener.
        bleClient.unregisterBluetoothStateListener(mBluetoothStateListener);
        bleClient.unregisterBluetoothBondListener(mBondListener);
        bleClient.unregisterConnectStatusListener(mac, mConnectStatusListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog2.debug("----------------------------------检查尿检服务判断是否需要弹框");
        // Runs on every return to this page, including back from BluetoothTestingActivity, so the
        // query and the permission check or scan repeat each time, and a new scan clears the
        // current list.
        urinalysisPresenter.queryBluetoothService(wearUserId);
        requestPermissionsOrSearch(needPermissions);
    }


}

/*
 * Shows a tracked device's position on a Baidu map beside the phone's own position, and lets the
 * user refresh the device fix or open an installed map app for driving directions. onCreate builds
 * the views, map, location client and dialogs; init then reads the device coordinates from the
 * launching Intent, converts them to BD-09 and starts a reverse geocode whose callback places the
 * device marker and info window. Each onResume handles location permission (prompting at most once
 * per five minutes), starts phone location and asks DevicePositionPresenter for the device
 * position. The presenter answers through onOperationResult, which stores the new coordinates and
 * geocodes again. The refresh button is throttled per device through SharedPrefsHelper and drives
 * a 60-second countdown Handler that fetches the position again when it ends.
 */
package com.solrato.safe.mvp_view.activity.health;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.utils.MapCoordinateUtil;

import java.util.ArrayList;
import java.util.List;

import app.presenter.device.DevicePositionPresenter;

import devicecallback.DeviceOperationCallback;

import address.view.DialogBoolCallback;
import address.view.ItemSelectCallback;
import address.view.MapChooseCallback;

import solrato.entitybean.base.NotDataResponseBean;
import app.log.LogUtils;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.ChooseMapDialog;
import solrato.view.dialog.PermissionConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * Description:设备位置页面
 *
 */
public class DeviceLocationActivity extends BaseActivity implements View.OnClickListener, ItemSelectCallback,
        DialogBoolCallback, MapChooseCallback, DeviceOperationCallback {
    private MapView mapView;
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    /**
     * Raw device coordinates, as received from the Intent or the presenter, in whatever system
     * coordType names. convertCoordinate derives the converted pair from them, and the navigation
     * handlers read them directly.
     */
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * BD-09 copy of latitude/longitude, used for the device marker, the reverse geocode and
     * recentring; each call to convertCoordinate overwrites it.
     */
    private double convertedLatitude, convertedLongitude;//纬经度转换到百度坐标系

    /**
     * Phone position from the location listener, already in bd09ll because of the client option.
     * It stays 0.0 until the first fix, which showPhoneMarker and the navigation handlers treat as
     * "no fix".
     */
    private double phoneLatitude;//手机纬度
    private double phoneLongitude;//手机经度
    private GeoCoder geoCoder;//地址编码
    private String updateTime;//最近更新时间
    private TextView tv_lastUpDateTime;
    private String deviceId;//设备ID
    /**
     * Snapshot taken at a refresh click; onOperationResult compares the next result against it to
     * choose the success or failure toast.
     */
    private double oldLatitude;//定位前纬度
    private double oldLongitude;//定位前经度
    /**
     * Time of the latest accepted refresh click, stored under the deviceId key to throttle later
     * clicks.
     */
    private long currentTime;//刷新当前时间
    private TopMessageDialog permissionTipDialog;//权限说明Dialog
    private TwoChoiceDialog locationPermissionDialog;//权限Dialog
    /**
     * Seconds left in the refresh countdown. Each Handler tick decrements it, and it is reset to
     * 60 when the countdown finishes.
     */
    private int countDownTime = 60;//倒计时
    private Marker phoneMarker;//手机marker
    private Marker deviceMarker;//设备marker
    /**
     * Set only by the refresh button, so the update result toast appears for user refreshes and
     * not for the load on each resume.
     */
    private boolean isRefresh = false;//是否点击刷新按钮
    private DevicePositionPresenter presenter;//P层

    protected String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};//需要的权限列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_location);

        // Order matters: initView creates tv_lastUpDateTime and the dialogs that init writes to,
        // and initMap creates baiduMap before init's reverse geocode can call back into
        // showDeviceMarker.
        initView();
        initMap(savedInstanceState);
        //初始化百度定位
        initBaiduLocation();
        init();
        // The presenter is created after init, and is first used from onResume and the refresh
        // button, both of which run later.
        presenter = new DevicePositionPresenter(this, this);
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        mapView.onResume();
        // shouldRequestLocationPermission stores the prompt time whenever it returns true. Within
        // five minutes of the last prompt, only the else branch runs, which starts location
        // silently when both permissions are already granted, for example after returning from the
        // settings screen.
        if (shouldRequestLocationPermission()) checkLocationPermission();
        else {
            //从设置页面回来,如果有定位权限,启动定位
            int permissionCheck = DeviceLocationActivity.this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int permissionCheck2 = DeviceLocationActivity.this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
                LogUtils.debug("从设置页面回来,如果有定位权限,启动定位");
                startLocation();
            }
        }
        //获取当前设备经纬度
        requestDevicePosition(deviceId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        // Closes the map chooser so it is not left open when the user leaves for a navigation app.
        if (mapChooseDialog != null && mapChooseDialog.isShowing()) {
            mapChooseDialog.dismiss();
        }
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mapView.onDestroy();
        // Drops pending countdown ticks so the Handler does not update views or call the presenter
        // after destroy.
        countdownHandler.removeCallbacksAndMessages(null);

        if (locationClient != null) {
            // Stops the periodic fixes. Setting the field to null makes startLocation do nothing
            // from now on, because it checks for null.
            locationClient.stop();
            locationClient = null;
        }

        if (geoCoder != null) {
            // Releasing the geocoder and setting it to null makes reverseGeocodeLocation skip
            // geocoding.
            geoCoder.destroy();
            geoCoder = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String msg, Object index) {
    }

    /**
     * Description:初始化百度定位
     *
     */
    private void initBaiduLocation() {
        try {
            // If construction or setup throws, the exception is only logged. If construction
            // itself failed, locationClient stays null, and startLocation tolerates that.
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(baiduLocationListener);

            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // Requests bd09ll so phone fixes match the map's coordinate system with no conversion.
            // With a 1000 ms scan span the listener keeps firing about once a second until stop.
            option.setCoorType("bd09ll");
            option.setScanSpan(1000);
            option.setOpenGps(true);
            option.setLocationNotify(false);
            option.setIgnoreKillProcess(false);
            option.setEnableSimulateGps(false);
            option.setIsNeedAddress(false);
            locationClient.setLocOption(option);
        } catch (Exception e) {
            LogUtils.info("initBaiduLocation error: " + e.getMessage());
        }
    }

    /**
     * Description:初始化定位回调
     *
     */
    private final com.baidu.location.BDAbstractLocationListener baiduLocationListener = new com.baidu.location.BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Each accepted fix moves the phone marker. The three excluded codes are handled as
            // failures and only logged.
            if (bdLocation == null) return;
            int locType = bdLocation.getLocType();
            // 167、67、62 为定位失败的类型
            if (locType != 167
                    && locType != 67
                    && locType != 62) {
                phoneLatitude = bdLocation.getLatitude();
                phoneLongitude = bdLocation.getLongitude();
                LogUtils.info("lat:" + phoneLatitude + "     lng:" + phoneLongitude);
                showPhoneMarker();
            } else {
                Log.e("BaiduLocation", "location Error, locType:" + locType);
            }
        }
    };


    /**
     * Description:初始化地址编码回调
     *
     */
    private final OnGetGeoCoderResultListener geoCoderResultListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // 地址转坐标（本页面不需要）
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Failure paths still call showDeviceMarker with placeholder text, so the device
            // marker is placed even without an address.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.info("reverse geocode failed");
                showDeviceMarker("暂无信息", "暂无信息");
                return;
            }
            ReverseGeoCodeResult.AddressComponent detail = reverseGeoCodeResult.getAddressDetail();
            if (detail == null || TextUtils.isEmpty(reverseGeoCodeResult.getAddress())) {
                showDeviceMarker("暂无信息", "暂无信息");
                return;
            }
            // Null address parts are skipped rather than printed as "null". For example, a null
            // town gives just province + city + district.
            String title = nullToEmpty(detail.province)
                    + nullToEmpty(detail.city)
                    + nullToEmpty(detail.district)
                    + nullToEmpty(detail.town);
            String snippet = reverseGeoCodeResult.getAddress() + "附近";

            // 截取 snippet
            if (title.length() >= 3) {
                String str = title.substring(title.length() - 3);
                int index = snippet.indexOf(str);
                if (index >= 0) {
                    snippet = snippet.substring(index + 3);
                }
            }
            LogUtils.info("title=" + title + "     snippet=" + snippet);
            showDeviceMarker(title, snippet);

        }
    };

    /**
     * Description:null转为空字符串
     *
     */
    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Description:在地图上显示设备marker及地址信息
     *
     */
    private void showDeviceMarker(String title, String snippet) {
        // Removing the old marker first keeps exactly one device marker on the map across repeated
        // geocodes.
        if (deviceMarker != null) {
            deviceMarker.remove();
        }
        // Uses the converted pair, so convertCoordinate must have run for the current
        // latitude/longitude.
        LatLng latLng = new LatLng(convertedLatitude, convertedLongitude);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.location_bracelet));
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor).draggable(false);
        deviceMarker = (Marker) baiduMap.addOverlay(markerOptions);
        // Only replaces the text when both strings are empty; if just one is empty, it is shown as
        // is.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(snippet)) {
            title = "暂无信息";
            snippet = "暂无信息";
        }
        showInfoWindow(title, snippet, latLng);
        // Recentres the camera on the device after every geocode result. The phone marker never
        // moves the camera.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    /**
     * Description:在地图上显示手机marker
     *
     */
    private void showPhoneMarker() {
        // 0.0/0.0 means no fix has been received yet, so no marker is drawn at that point.
        if (phoneLatitude == 0.0 && phoneLongitude == 0.0) {
            return;
        }
        if (phoneMarker != null) {
            phoneMarker.remove();
        }
        LatLng latLng = new LatLng(phoneLatitude, phoneLongitude);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.mipmap.location_phone));
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor).draggable(false);
        phoneMarker = (Marker) baiduMap.addOverlay(markerOptions);
    }

    /**
     * Description:显示地址信息窗
     *
     */
    private void showInfoWindow(String title, String snippet, LatLng latLng) {
        // Uses the platform's two-line list item layout: text1 holds the region title and text2
        // holds the street snippet.
        View view = LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_2, null);
        TextView titleView = view.findViewById(android.R.id.text1);
        TextView snippetView = view.findViewById(android.R.id.text2);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        snippetView.setText(snippet);
        snippetView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        // The third argument is the window's vertical offset from the device point.
        InfoWindow infoWindow = new InfoWindow(view, latLng, -47);
        baiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Description:检查GPS模块
     *
     */
    private boolean checkGpsEnabled() {
        //LocationManager定位管理类
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //GPS模块是否打开
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Only the GPS provider is checked, so network-only location still counts as disabled
        // here.
        if (ok) {
            LogUtils.info("GPS模块正常");
            return true;
        }
        //跳转GPS设置界面
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Opens the system location settings with request code 1011. onActivityResult only calls
        // super, so the state is checked again on the next tap or resume.
        startActivityForResult(intent, 1011);
        return false;
    }

    /**
     * Description:判断应用是否安装
     *
     */
    private boolean isApplicationInstalled(Context context, String packageName) {
        // A null or empty package name returns false without querying the PackageManager.
        if (packageName != null && !"".equals(packageName)) {
            try {
                context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Description:Android6.0权限处理
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void checkLocationPermission() {
        int permissionCheck = checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheck2 = checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION);
        //获取权限标识
        LogUtils.debug("获取定位权限标识：" + permissionCheck + " *** " + permissionCheck2);
        // Both coarse and fine permissions must be granted; if only one is, the code falls through
        // to the prompt paths.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
            // 已经拥有所需各项权限
            LogUtils.info("已获取权限，开始定位");
            startLocation();
            return;
        }
        //查看用户点没点过定位请求按钮
        boolean positioningpermission = SharedPrefsHelper.getSystemBoolean("positioningpermission", false);
        LogUtils.debug("定位弹窗是否弹起过**" + positioningpermission);
        if (positioningpermission) {
            //点过，显示去授权Dialog
            locationPermissionDialog.showWithButtons("安顿想访问位置权限", "“安顿”想访问您的位置权限，我们会在您查看用户位置时使用", "取消", "去授权", 1);
        } else {//没点过
            // The flag is saved before the request, so it stays set even if the app is closed
            // before the request finishes.
            SharedPrefsHelper.saveSystemBoolean("positioningpermission", true);
            //显示Dialog解释
            permissionTipDialog.showMessage("安顿想访问位置权限", "“安顿”想访问您的位置权限，我们会在您查看用户位置时使用");
            //请求权限
            requestLocationPermission();
        }
    }

    private boolean shouldRequestPermission = false;//判断是否可以请求授权弹框

    /**
     * Description:判断是够要弹框
     *
     */
    private boolean shouldRequestLocationPermission() {
        long nowTime = System.currentTimeMillis();//当前时间
        //获取上一次弹框的时间
        long lastRequestTime = SharedPrefsHelper.getSystemLong("locationpermissionRequestTime");
        LogUtils.debug("权限询问nowTime：" + nowTime + " ，lastRequestTime：" + lastRequestTime);
        //相差5分钟,可以再次弹框
        if (nowTime - lastRequestTime > 5 * 60 * 1000) {
            shouldRequestPermission = true;
            SharedPrefsHelper.saveSystemLong("locationpermissionRequestTime", nowTime);
        } else {
            shouldRequestPermission = false;
        }
        LogUtils.debug("是否请求授权权限：" + shouldRequestPermission);
        return shouldRequestPermission;
    }


    /**
     * Description:初始化地图
     *
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.DeviceLocationActivity_mv_Map);
        mapView.onCreate(DeviceLocationActivity.this, savedInstanceState);

        baiduMap = mapView.getMap();
        // Starts at zoom level 20 with the traffic layer on. The built-in zoom controls are hidden
        // because the layout has its own zoom buttons wired in onClick.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().zoom(20).build()
        ));
        baiduMap.setTrafficEnabled(true);
        mapView.showZoomControls(false);
    }


    private void init() {
        locationPermissionDialog = new TwoChoiceDialog(this, this);
        permissionTipDialog = new TopMessageDialog(this);
        // The Intent must carry extras, otherwise bundle is null and the calls below throw.
        // Missing double keys read as 0.0, which the navigation handler later rejects.
        Bundle bundle = getIntent().getExtras();
        latitude = bundle.getDouble("lat");//纬度
        longitude = bundle.getDouble("lng");//经度

        updateTime = bundle.getString("time");//获取最近更新时间
        // 告诉 MapCoordinateUtil 后端是哪个坐标系
        String coordType = bundle.getString("coordType");
        // Set before any conversion in this screen, so convertCoordinate and the later
        // convertToBaidu calls use the coordinate type sent with this Intent.
        MapCoordinateUtil.setCoordTypeByName(coordType);
        convertCoordinate();

        //如果更新时间为空
        if (TextUtils.isEmpty(updateTime)) {
            // The same two messages are repeated in onOperationResult after each successful fetch.
            tv_lastUpDateTime.setText("用户位置最近更新时间：未获取到时间\n点击右上角“刷新”获取最新定位");
        } else {
            tv_lastUpDateTime.setText("用户位置最近更新时间：" + updateTime + "\n点击右上角“刷新”获取最新定位");
        }
        deviceId = bundle.getString("deviceId");//获取设备ID
        //地址编码
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
        //显示设备位置
        reverseGeocodeLocation();
    }

    /**
     * Description:将地址纬经度转换为百度坐标系纬经度
     *
     */
    private void convertCoordinate() {
        LatLng latLng = MapCoordinateUtil.convertToBaidu(latitude, longitude);
        convertedLatitude = latLng.latitude;
        convertedLongitude = latLng.longitude;
    }

    /**
     * Description:请求设备位置
     *
     * @param deviceId 当前用户选中设备Id
     */
    private void requestDevicePosition(String deviceId) {

        // Offline, only a toast is shown and no loading dialog opens. Online, the loading dialog
        // is closed by onOperationResult or onOperationNotData.
        if (!isScreenValid()) {
            showToast("网络状态不佳\n  请重新刷新");
        } else {
            LogUtils.debug("设备 ID   " + deviceId);
            showLoadingDialog();
            presenter.requestDevicePosition(deviceId);
        }
    }

    /**
     * Description:设备位置
     *
     */
    private void reverseGeocodeLocation() {
        // 将传入的地址纬经度转换
        convertCoordinate();
        if (geoCoder != null) {
            LatLng deviceLatLng = new LatLng(convertedLatitude, convertedLongitude);
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(deviceLatLng)); // 逆地址编码，传设备地经纬度
        }
    }

    /**
     * Description:刷新设备经纬度
     *
     * @param deviceId 设备ID
     */
    private void refreshDeviceLocation(String deviceId) {
        if (!isScreenValid()) {
            showToast("网络状态不佳\n  请重新刷新");
        } else {

            //刷新设备经纬度
            presenter.requestLastPosition(deviceId);
            //刷新倒计时
            countdownHandler.sendEmptyMessage(101);
        }
    }

    /**
     * Description:开始手机定位
     *
     */
    private void startLocation() {
        // isStarted prevents a second start while periodic fixes are already running, so calling
        // this repeatedly from onResume or the navigation button is harmless.
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
    }

    /**
     * Description:刷新倒计时
     *
     */
    protected Handler countdownHandler = new Handler() {
        // Tick trace: countDownTime 60 becomes 59 on the immediate message, and each later message
        // is posted 1000 ms after the previous one. The tick that brings it to 0 fetches the
        // position and sets it back to 60 without posting another message, which ends the loop.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    countDownTime--;
                    if (countDownTime > 0) {
                        tv_lastUpDateTime.setText("设备正在重新定位，需要" + countDownTime + "s");
                        countdownHandler.sendEmptyMessageDelayed(101, 1000);
                    } else {
                        //重新请求刷新设备位置
                        requestDevicePosition(deviceId);
                        countDownTime = 60;
                    }
                    break;
            }
        }


    };
    /**
     * Description:请求权限
     *
     */
    private void requestLocationPermission() {

        // Requests both permissions together. The tip dialog shown just before is dismissed in
        // every callback branch.
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        //请求权限成功
                        if (allGranted) {
                            // Location starts only when every permission is granted; a partial
                            // grant just closes the tip.
                            if (permissionTipDialog.isShowing()) {
                                permissionTipDialog.dismiss();
                            }
                            LogUtils.debug("获取权限成功");
                            startLocation();
                        } else {
                            if (permissionTipDialog.isShowing()) {
                                permissionTipDialog.dismiss();
                            }
                            LogUtils.debug("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (permissionTipDialog.isShowing()) {
                            permissionTipDialog.dismiss();
                        }
                        // After a permanent denial nothing is shown. Otherwise permissionDialog
                        // offers settings through onDialogBoolResult, and the flag reset lets
                        // checkLocationPermission take the system-request path again.
                        if (doNotAskAgain) {
                            LogUtils.debug("被永久拒绝授权，请手动授予相关权限");
                        } else {
                            //请求权限失败
                            LogUtils.debug("获取定位权限失败");
                            //显示授权Dialog
                            permissionDialog.showWithButtons(DialogType.CONFIM_DIALOG, "需要添加定位存储权限，方可使用！", "设置", "取消");
                            SharedPrefsHelper.saveSystemBoolean("positioningpermission", false);
                        }
                    }
                });
    }

    /**
     * Description:判断权限
     *
     */
    private boolean verifyPermissions(int[] grantResults) {
        // Returns false at the first result that is not granted. An empty array returns true.
        for (int result : grantResults) {
            LogUtils.info("验证权限verifyPermissions   result:" + result);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionConfirmDialog permissionDialog;

    /**
     * Description:初始化控件
     *
     */
    private void initView() {
        findViewById(R.id.DeviceLocationActivity_iv_Left).setOnClickListener(this);
        findViewById(R.id.DeviceLocationActivity_iv_refresh).setOnClickListener(this);
        tv_lastUpDateTime = findViewById(R.id.textView_lastLocation_time);
        findViewById(R.id.DeviceLocationActivity_iv_Navigation).setOnClickListener(this);
        findViewById(R.id.DeviceLocationActivity_iv_ZoomInMap).setOnClickListener(this);
        findViewById(R.id.DeviceLocationActivity_iv_ZoomOutMap).setOnClickListener(this);
        findViewById(R.id.DeviceLocationActivity_iv_GetDevicePosition).setOnClickListener(this);
        // Both dialogs use this activity as their callback, and they are built before init and
        // onResume can show them.
        permissionDialog = new PermissionConfirmDialog(this, this);
        mapChooseDialog = new ChooseMapDialog(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Recentres on the last converted device point without geocoding again, so the info
            // window keeps its text.
            case R.id.DeviceLocationActivity_iv_GetDevicePosition:
                //百度地图定位设备
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                        new LatLng(convertedLatitude, convertedLongitude)));

                break;
            case R.id.DeviceLocationActivity_iv_Left:
                onBackPressed();
                break;
            case R.id.DeviceLocationActivity_iv_Navigation:
                // When GPS is off, checkGpsEnabled has already opened the location settings, and
                // the toast explains why.
                if (!checkGpsEnabled()) {
                    ToastUtils.showToast(this, "请打开GPS");
                    {
                        return;
                    }
                }
                // A zero coordinate means no phone fix yet. Starting location again does nothing
                // if the client is already running.
                if (phoneLatitude == 0 || phoneLongitude == 0) {
                    ToastUtils.showToast(this, "定位异常，请稍后重试");
                    startLocation();
                    return;
                }
                showNavigationDialog();
                break;
            case R.id.DeviceLocationActivity_iv_ZoomInMap:
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.DeviceLocationActivity_iv_ZoomOutMap:
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
            case R.id.DeviceLocationActivity_iv_refresh:
                // 请求刷新设备位置
                //获取当前系统时间
                long nowTime = System.currentTimeMillis();
                currentTime = nowTime;
                //从偏好存储中获取记录上一次刷新的时间
                long lastTime = SharedPrefsHelper.getSystemLong(deviceId);
                //当前时间与上一次刷新时间间隔
                long refreshTime = nowTime - lastTime;
                //5分钟间隔才能刷新
                if (refreshTime > 1000 * 60 * 5) {
                    // 记录刷新前经纬度，用于判断是否刷新成功
                    oldLatitude = latitude;
                    oldLongitude = longitude;
                    // 标记正在刷新
                    isRefresh = true;

                    //刷新设备定位
                    refreshDeviceLocation(deviceId);
                    //把当前系统时间存储起来
                    if (isScreenValid()) SharedPrefsHelper.saveSystemLong(deviceId, currentTime);
                } else {
                    showToast("刷新过于频繁，请稍后重试");
                }
                break;
        }
    }

    /**
     * Description:重写判断网络方法
     *
     */
    @Override
    protected boolean isScreenValid() {
        // Network connectivity is the only validity check used before every presenter request in
        // this screen.
        return NetworkChecker.isNetworkConnected(this);
    }

    private ChooseMapDialog mapChooseDialog;

    @Override
    public void onDialogBoolResult(DialogType dialogType, boolean confirmed, Object data) {
        // Any confirmed result opens the app details screen, whatever the dialogType.
        if (confirmed) {
            openAppSettings();
        }
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's name makes the settings screen open on this app's
        // details.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Description:弹出地图选择
     *
     */
    private void showNavigationDialog() {
        LogUtils.info("isjuldemapis" + detectMapApps());
        // Code 4 means neither app is installed. Each call to detectMapApps scans the installed
        // package list again, and this method calls it up to three times.
        if (detectMapApps() != 4) {
            mapChooseDialog.showWithOptions(detectMapApps());
        } else {
            ToastUtils.showToast(this, "未检测到地图应用（高德,百度）");
        }
    }

    /**
     * Description:检查是否安装地图软件
     *
     */
    private int detectMapApps() {
        // 高德：com.autonavi.minimap   百度：com.baidu.BaiduMap
        boolean isHaveGaode = isPackageInstalled(this, "com.autonavi.minimap");
        boolean isHaveBaidu = isPackageInstalled(this, "com.baidu.BaiduMap");
        LogUtils.info("是否安装百度isHaveBaidu：" + isHaveBaidu + " 是否安装高德isHaveGaode：" + isHaveGaode);
        // Codes: 1 Baidu only, 2 the other app only, 3 both. The third test is reached only when
        // both flags are true, because the single-app cases have already returned.
        if (isHaveBaidu && !isHaveGaode) return 1;   // 只有百度
        if (isHaveGaode && !isHaveBaidu) return 2;   // 只有高德
        if (isHaveBaidu || isHaveGaode) return 3;    // 两者都有
        return 4;                                   // 都没有
    }

    /**
     * Description:判断第三方地图APP是否存在
     *
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        PackageManager packageManager = context.getPackageManager();
        // Copies every installed package name into a list and checks whether the requested name is
        // in it. A null list gives false.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pn = packageInfoList.get(i).packageName;
                pName.add(pn);
            }
        }
        installed = pName.contains(packageName);//true:已安装 false:未安装
        return installed;
    }

    @Override
    public void onItemSelected(int which, String menuName, int intType) {
        switch (which) {
            // which identifies the button pressed; 2 opens settings only when its label matches
            // the one passed in checkLocationPermission.
            case 1:
                LogUtils.debug("-------------------用户选择了取消");
                break;
            case 2:
                if ("去授权".equals(menuName)) {
                    //跳转系统设置页面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onMapTypeSelected(ChooseMapDialog.MapChooseType type) {

        // Any zero value for the phone or device coordinates aborts the navigation, because a
        // missing fix reads as 0.
        if (phoneLatitude == 0 || phoneLongitude == 0 || latitude == 0 || longitude == 0) {
            ToastUtils.showToast(this, "定位失败，请重新进入地图获取位置");
            return;
        }
        // 百度地图坐标
        LatLng endLatLng = MapCoordinateUtil.convertToBaidu(latitude, longitude);
        if (type == ChooseMapDialog.MapChooseType.BAIDU_MAP) {
            String url = "baidumap://map/direction?origin=" + phoneLatitude + "," + phoneLongitude + "&destination=" + endLatLng.latitude + "," + endLatLng.longitude + "&mode=driving";
            openUri(url);

        } else if (type == ChooseMapDialog.MapChooseType.GAODE_MAP) {
            // For this URI the start is converted with toBd09, while the destination uses the raw
            // device coordinates.
            LatLng startLatLng = MapCoordinateUtil.toBd09(phoneLatitude, phoneLongitude);
            String url = "amapuri://route/plan/?"
                    + "slat=" + startLatLng.latitude + "&slon=" + startLatLng.longitude + "&sname=起点"
                    + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=终点"
                    + "&dev=1&t=0";
            openUri(url);
        }
    }

    private void openUri(String url) {
        // Only the URI is set as the data of the Intent; its scheme determines which map app
        // handles it.
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onOperationNotData(NotDataResponseBean bean) {
        // Closes the loading dialog opened by requestDevicePosition even when the response has no
        // data.
        hideLoading();
        bean.getCode();
    }

    /**
     * Description:获取设备位置回调
     *
     */
    @Override
    public void onOperationResult(int code, String result, String latitude, String longitude, String updateTime) {
        LogUtils.info("设备位置页面定位刷新回调:code" + code + "message" + result);
        LogUtils.info("latitude:" + latitude + ",longitude:" + longitude + ",time:" + updateTime);
        hideLoading();
        switch (code) {
            case 200:// 获取设备位置成功
                // Either value at or below 0 is rejected with a toast, and the previous position
                // and marker stay as they were.
                if (Double.parseDouble(latitude) <= 0.0 || Double.parseDouble(longitude) <= 0.0) {
                    showToast("未获取到设备当前位置，请稍后再试！");
                    return;
                }
                this.latitude = Double.parseDouble(latitude);
                this.longitude = Double.parseDouble(longitude);
                this.updateTime = updateTime;
                // 调地址编码去获取设备位置
                reverseGeocodeLocation();
                //如果更新时间为空
                if (TextUtils.isEmpty(this.updateTime)) {
                    tv_lastUpDateTime.setText("用户位置最近更新时间：未获取到时间\n点击右上角“刷新”获取最新定位");
                } else {
                    tv_lastUpDateTime.setText("用户位置最近更新时间：" + this.updateTime + "\n点击右上角“刷新”获取最新定位");
                }
                // 刷新结果提示：使用position前后比较
                if (isRefresh) {
                    isRefresh = false;
                    if (this.latitude == oldLatitude && this.longitude == oldLongitude) {
                        showToast("更新失败");
                    } else {
                        showToast("更新成功");
                    }
                }
                break;
            case 100:
                // For this code a toast appears only when the device is offline; otherwise nothing
                // is shown.
                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                }
                break;
            default:
                // Shows the server message and passes the code to handleLoginExpired to handle an
                // expired login.
                showToast(result);
                handleLoginExpired(code, result);
                break;
        }
    }


}

package com.solrato.safe.mvp_view.activity.health;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ChooseMapDialog;
import solrato.view.dialog.LoadingDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device location map (with its ChooseMapDialog for navigation) and the weekly health analysis report page
 * (with its LoadingDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLocationAnalysisScreensTest {

    /** The extras the health detail puts when it opens the device's last position. */
    private static DeviceLocationActivity openLocation(String phone) {
        Screens.signIn(phone);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        SharedPrefsHelper.saveSystemLong("locationpermissionRequestTime", System.currentTimeMillis()); // asked just now
        Intent extras = new Intent();
        extras.putExtra("lat", 30.25);
        extras.putExtra("lng", 120.16);
        extras.putExtra("time", "2025-10-08 10:00");
        extras.putExtra("deviceId", "d1");
        return Screens.open(DeviceLocationActivity.class, extras);
    }

    private static void phoneFix(double lat, double lng) {
        BDLocation fix = new BDLocation();
        fix.setLocType(61); // a GPS fix
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        LocationClient.deliverLocation(fix);
    }

    /** The map shows the time of the device's last position, and with GPS off navigation asks to turn GPS on. */
    @Test
    public void locationShowsTheLastTimeAndWantsGpsToNavigate() {
        DeviceLocationActivity screen = openLocation("13830000501");
        assertEquals("用户位置最近更新时间：2025-10-08 10:00\n点击右上角“刷新”获取最新定位", Screens.text(screen, R.id.textView_lastLocation_time));
        LocationManager gps = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Screens.tap(screen.findViewById(R.id.DeviceLocationActivity_iv_Navigation));
        Screens.assertToasted("请打开GPS");
    }

    /**
     * With GPS on, a phone fix and only Baidu Map installed, navigation shows the ChooseMapDialog with the Baidu
     * choice alone, and choosing it opens Baidu Map's route from the phone to the device.
     */
    @Test
    public void navigationChoosesTheInstalledMap() {
        DeviceLocationActivity screen = openLocation("13830000502");
        LocationManager gps = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(screen.getPackageManager()).installPackage(baidu);
        phoneFix(30.20, 120.10);

        Screens.tap(screen.findViewById(R.id.DeviceLocationActivity_iv_Navigation));
        Dialog choose = Screens.dialog();
        assertTrue(choose instanceof ChooseMapDialog);
        assertEquals(View.VISIBLE, choose.findViewById(R.id.baiduMap).getVisibility());
        assertEquals(View.GONE, choose.findViewById(R.id.gaodeMap).getVisibility());
        Screens.tap(choose.findViewById(R.id.baiduMap));
        Intent route = Screens.started(screen);
        assertTrue(route.getDataString(), route.getDataString().startsWith("baidumap://map/direction?origin=30.2,120.1&destination="));
    }

    /** The weekly report (opened from a report message) shows its title and loads the report URL marked as new version. */
    private static HealthAnalysisActivity openReport(String phone) {
        Screens.signIn(phone);
        Intent extras = new Intent();
        extras.putExtra("title", "奶奶的周报详情");
        extras.putExtra("shareTitle", "周报");
        extras.putExtra("shareDescribe", "本周健康");
        extras.putExtra("icon", "");
        extras.putExtra("url", "https://x.example/week?wearUserId=7&nickNameId=3&reportId=r1&reportType=1");
        extras.putExtra("wearUserId", "7");
        extras.putExtra("nickNameId", 3);
        return Screens.open(HealthAnalysisActivity.class, extras);
    }

    /**
     * The weekly report shows its title and loads its URL with the new-version mark; the page's tea purchase opens
     * the shop page of the item.
     */
    @Test
    public void weeklyReportLoadsAndOpensTheShop() {
        HealthAnalysisActivity screen = openReport("13830000503");
        assertEquals("奶奶的周报详情", Screens.text(screen, R.id.HealthAnalysisActivity_tv_Title));
        WebView web = screen.findViewById(R.id.HealthAnalysisActivity_wv_WebContainer);
        assertEquals("https://x.example/week?wearUserId=7&nickNameId=3&reportId=r1&reportType=1&newVer=1", shadowOf(web).getLastLoadedUrl());
        ((HealthAnalysisActivity.ReportJsInterface) shadowOf(web).getJavascriptInterface("Android")).reportBuyNew("sku9");
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("&wearUserId=&skuCode=sku9"));
    }

    /** The report's LoadingDialog (built by the screen, which never shows it itself) closes through cancelAndDismiss. */
    @Test
    public void loadingDialogClosesWithItsAnimation() {
        HealthAnalysisActivity screen = openReport("13830000504");
        LoadingDialog loading = new LoadingDialog(screen);
        loading.show();
        assertTrue(loading.isShowing());
        assertTrue(loading.findViewById(R.id.loading_image).getAnimation() != null);
        loading.cancelAndDismiss();
        assertFalse(loading.isShowing());
    }
}

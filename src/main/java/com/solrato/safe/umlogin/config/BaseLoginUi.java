/*
 * Builds the one-key login page layouts on a UMVerifyHelper. Callers get a concrete layout from
 * createLoginUi by UI type; subclasses supply initView and draw on the shared helpers. These
 * helpers register a centred "other ways" link that switches to password login, and compute the
 * screen size in dp for the current orientation. release unhooks listeners and registered views
 * from the helper once the page is done.
 */
package com.solrato.safe.umlogin.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.solrato.safe.mvp_view.activity.login.LoginActivity;
import com.solrato.safe.umlogin.UMConstant;

import solrato.utilpackage.DisplayUtil;

public abstract class BaseLoginUi implements LoginUiStrategy {
    public Activity activity;
    public Context context;
    public UMVerifyHelper verifyHelper;

    /**
     * Screen size in dp, filled in by updateScreenSize and 0 until it is called.
     */
    public int screenWidth;
    public int screenHeight;

    public BaseLoginUi(Activity activity, UMVerifyHelper verifyHelper) {
        this.activity = activity;
        // Views are built with the application context; the activity is used for starting
        // LoginActivity and for orientation and window queries.
        this.context = activity.getApplicationContext();
        this.verifyHelper = verifyHelper;
    }

    // 其他登录方式布局
    protected View createOtherLoginView(int top_margin) {
        TextView otherLogin = new TextView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dpToPxWithContext(context, 50));
        layoutParams.setMargins(0, DisplayUtil.dpToPxWithContext(context, top_margin), 0, 0);
        // -1 is the value of RelativeLayout.TRUE, which switches the centring rule on.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        otherLogin.setText("其他方式登录");
        otherLogin.setTextColor(Color.parseColor("#4893FF"));
        otherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        otherLogin.setLayoutParams(layoutParams);
        return otherLogin;
    }

    /**
     * Registers the "other ways" link on the sign-in page: it opens the password login and closes
     * the one-key page.
     */
    protected void registerOtherLoginView(int top_margin) {
        // The "switch_other_login" key names this registration, which removeAuthRegisterViewConfig
        // in release clears; a click opens LoginActivity before closing the one-key page.
        verifyHelper.addAuthRegistViewConfig("switch_other_login", new UMAuthRegisterViewConfig.Builder()
                .setView(createOtherLoginView(top_margin))
                .setRootViewId(UMAuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new UMAuthRegisterViewConfig.UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        verifyHelper.quitLoginPage();
                    }
                })
                .build());
    }

    protected void updateScreenSize(int screenType) {
        int widthDp = DisplayUtil.pxToDp(DisplayUtil.screenWidth);
        int heightDp = DisplayUtil.pxToDp(DisplayUtil.screenHeight);
        //获取设备当前旋转方向值
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        //若传入的参数为3，则获取当前Activity设定的旋转方向与当前设备旋转方向匹配
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            // SCREEN_ORIENTATION_BEHIND defers to the orientation the activity itself requested.
            screenType = activity.getRequestedOrientation();
        }

        //判断screenType是横向还是纵向
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || screenType == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || screenType == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            // Explicit landscape types map to 90 and portrait types to 180; any other type keeps
            // the device's current rotation.
            rotation = Surface.ROTATION_90;
        } else if (screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || screenType == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || screenType == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rotation = Surface.ROTATION_180;
        }

        //判断旋转方向是选择和为0度或180度，若是则宽与高需要对调，否则不对调
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            // At 0 or 180 the stored sizes are swapped, e.g. DisplayUtil sizes of 360 by 780 dp
            // with a portrait type give screenWidth 780 and screenHeight 360.
            screenWidth = heightDp;
            screenHeight = widthDp;
        } else if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            screenWidth = widthDp;
            screenHeight = heightDp;
        }
    }

    @Override
    public void release() {
        // Clearing listeners and every registered custom view and XML config leaves the helper
        // holding nothing from this page.
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.removeAuthRegisterXmlConfig();
    }

    /**
     * 生命周期回调事件
     */
    @Override
    public void onResume() {

    }


    public static LoginUiStrategy createLoginUi(UMConstant.UI_TYPE type, Activity activity, UMVerifyHelper verifyHelper) {
        switch (type) {
            case FULL_PORT:
                return new FullPortLoginUi(activity, verifyHelper);
            case FULL_LAND:
                return new FullLandLoginUi(activity, verifyHelper);
            case DIALOG_PORT:
                return new DialogPortLoginUi(activity, verifyHelper);
            case DIALOG_LAND:
                return new DialogLandLoginUi(activity, verifyHelper);
            case DIALOG_BOTTOM:
                return new DialogBottomLoginUi(activity, verifyHelper);
            case CUSTOM_VIEW:
                return new CustomViewLoginUi(activity, verifyHelper);
            case CUSTOM_XML:
                return new CustomXmlLoginUi(activity, verifyHelper);
            default:
                break;
        }
        // Any type without a case returns null, so callers must handle null.
        return null;
    }

}

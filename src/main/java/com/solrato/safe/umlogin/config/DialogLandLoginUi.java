/*
 * Sets up the base sign-in page in landscape and registers the other-login view with the value
 * 200. BaseLoginUi decides how that value is used.
 */
package com.solrato.safe.umlogin.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.umeng.umverify.UMVerifyHelper;

/**
 * Sign-in page as a dialog, landscape.
 */
public class DialogLandLoginUi extends BaseLoginUi {

    public DialogLandLoginUi(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public void initView() {
        updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        registerOtherLoginView(200);
    }
}

/*
 * Sets up the base sign-in page in portrait and registers the other-login view with the value 450.
 * BaseLoginUi decides how that value is used.
 */
package com.solrato.safe.umlogin.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.umeng.umverify.UMVerifyHelper;

/**
 * Full-screen sign-in page, portrait.
 */
public class FullPortLoginUi extends BaseLoginUi {

    public FullPortLoginUi(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public void initView() {
        updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        registerOtherLoginView(450);
    }
}

/*
 * Sets up the base sign-in page in portrait and registers the other-login view with the value 250.
 * BaseLoginUi decides how that value is used.
 */
package com.solrato.safe.umlogin.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.umeng.umverify.UMVerifyHelper;

/**
 * Sign-in page as a dialog at the bottom, portrait.
 */
public class DialogBottomLoginUi extends BaseLoginUi {

    public DialogBottomLoginUi(Activity activity, UMVerifyHelper verifyHelper) {
        super(activity, verifyHelper);
    }

    @Override
    public void initView() {
        updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        registerOtherLoginView(250);
    }
}

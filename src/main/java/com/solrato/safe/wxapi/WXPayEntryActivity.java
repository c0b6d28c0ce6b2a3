/*
 * Receives WeChat SDK callbacks for this app. handleIntent passes each launching intent to the
 * shared SafeApplication.wxApi, which calls back onReq or onResp. A pay response is rebroadcast
 * inside the app's own package, under the action the paying page stored, with the errCode as an
 * extra. The activity then finishes.
 */
package com.solrato.safe.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.solrato.safe.SafeApplication;
import com.solrato.safe.base.BaseActivity;

import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 微信支付结果回调页面：把支付结果广播给发起支付的页面
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A false return means the intent was not handled, so no onReq or onResp callback will
        // follow to close the activity.
        if (!SafeApplication.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest launch when the activity instance is
        // reused.
        setIntent(intent);
        SafeApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String text, Object object) {

    }

    /**
     * 微信支付结果：0 成功，-1 失败，-2 用户取消
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            AppLog2.debug("微信支付结果：" + baseResp.errCode);
            // The paying page saved the action its receiver listens for before it opened WeChat.
            Intent intent = new Intent(SharedPrefsHelper.getUserString("weChat_pay_page"));
            intent.putExtra("errCode", baseResp.errCode);
            // Restricting the broadcast to this package keeps the payment errCode inside the app.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        finish();
    }
}

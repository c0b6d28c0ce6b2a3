/*
 * Builds its screen in code and starts the carrier check at once; each tap of the button starts it
 * again. A passed check asks for a token. A token closes the verify page and is sent, with the
 * device brand, to the presenter. The presenter answers in callBackPerfectInfo: code 300 or 314
 * opens the main screen, and any other code opens the password login. Token failures other than a
 * user cancel also open the password login. The UI strategy is resumed and released together with
 * the activity.
 */
package com.solrato.safe.umlogin.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.login.LoginActivity;
import com.solrato.safe.umlogin.UMConstant;
import com.solrato.safe.umlogin.config.BaseLoginUi;
import com.solrato.safe.umlogin.config.LoginUiStrategy;
import com.umeng.umverify.UMVerifyHelper;

import app.account.callback.AccountCallback;
import app.log.AppLog2;
import presenter.LoginPresenter;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.view.dialog.DialogType;

/**
 * One-key sign-in with the phone number of the SIM (Umeng verify). When the service answers that
 * it cannot sign in here, the password login opens; that screen closes this one with the
 * destroyOneKeyLoginActivity broadcast once signed in.
 */
public class OneKeyLoginActivity extends com.solrato.safe.base.BaseActivity implements UMVerifyHelper.UMTokenResultListener, AccountCallback {

    /** The carrier check passed: a token may be asked for. */
    private static final String CODE_ENV_OK = "600024";
    /** The token is there. */
    private static final String CODE_SUCCESS = "600000";
    /** The user closed the sign-in page. */
    private static final String CODE_CANCEL = "700000";

    /**
     * Set in onCreate before the button can be tapped; the button's click handler uses it.
     */
    private UMVerifyHelper verifyHelper;
    private LoginUiStrategy uiStrategy;
    private LoginPresenter loginPresenter;
    private TextView statusText;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only closes this screen while
     * the screen exists.
     */
    private final BroadcastReceiver destroyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog2.log("---------收到广播,销毁一键登录页");
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        // Converts 24 dp to pixels. At density 3 this gives 72 px at the sides and bottom, and 216
        // px at the top.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, 3 * pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("本机号码一键登录");
        title.setTextSize(20);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        statusText = new TextView(this);
        statusText.setId(R.id.onekey_status);
        statusText.setText("正在检查本机号码…");
        statusText.setPadding(0, pad, 0, pad);
        root.addView(statusText);
        Button oneKeyButton = new Button(this);
        oneKeyButton.setId(R.id.onekey_login);
        oneKeyButton.setText("一键登录");
        oneKeyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyHelper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
            }
        });
        root.addView(oneKeyButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView otherLogin = new TextView(this);
        otherLogin.setId(R.id.onekey_other_login);
        otherLogin.setText("其他方式登录");
        otherLogin.setTextColor(Color.parseColor("#4893FF"));
        otherLogin.setPadding(0, pad, 0, pad);
        otherLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPasswordLogin();
            }
        });
        root.addView(otherLogin);
        setContentView(root);

        IntentFilter filter = new IntentFilter("destroyOneKeyLoginActivity");
        // From Android 13 on, a receiver registered at runtime can be marked not exported. Then
        // broadcasts sent by other apps do not reach it, while this app's own broadcasts still do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(destroyReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(destroyReceiver, filter);
        }

        // The presenter, helper and UI strategy are all created before the first check, because
        // check and token results come back to this activity. onResume also uses uiStrategy.
        loginPresenter = new LoginPresenter(this, this);
        verifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), this);
        verifyHelper.setAuthSDKInfo(UMConstant.UM_VERIFY_SECRET);
        // The layout is fixed to the full-screen portrait variant; the other UI_TYPE values are
        // not used here.
        uiStrategy = BaseLoginUi.createLoginUi(UMConstant.UI_TYPE.FULL_PORT, this, verifyHelper);
        uiStrategy.initView();
        verifyHelper.checkEnvAvailable(UMVerifyHelper.SERVICE_TYPE_LOGIN);
    }

    private void openPasswordLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        uiStrategy.onResume();
    }

    @Override
    public void onTokenSuccess(String result) {
        // Parses the result as JSON and compares its string "code" with the constants. Codes
        // matching neither branch are ignored.
        JSONObject ret = JSONObject.parseObject(result);
        String code = ret.getString("code");
        if (CODE_ENV_OK.equals(code)) {
            // A passed check moves on to the token request. The answer comes back through
            // onTokenSuccess or onTokenFailed again.
            verifyHelper.getLoginToken(this, 5000);
        } else if (CODE_SUCCESS.equals(code)) {
            // Closes the verify page before the loading dialog and the server call. The server's
            // reply arrives in callBackPerfectInfo.
            verifyHelper.quitLoginPage();
            showLoadingDialog();
            loginPresenter.oneKeyLogin(ret.getString("token"), Build.BRAND);
        }
    }

    @Override
    public void onTokenFailed(String result) {
        JSONObject ret = JSONObject.parseObject(result);
        String code = ret.getString("code");
        AppLog2.log("一键登录失败：" + result);
        // The service's message stays visible on this screen whatever the outcome.
        statusText.setText(ret.getString("msg"));
        verifyHelper.quitLoginPage();
        // A cancel leaves the user here to tap again. Any other failure code, including a failed
        // carrier check, opens the password login.
        if (!CODE_CANCEL.equals(code)) {
            openPasswordLogin();
        }
    }

    @Override
    public void callBackPerfectInfo(int code, int errorCode, String msg, int passwordCheck) {
        hideLoading();
        // Both 300 and 314 count as signed in. finish then removes this screen so Back does not
        // return to it.
        if (code == 300 || code == 314) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Any other code shows the server message and falls back to the password login.
            showToast(msg);
            openPasswordLogin();
        }
    }

    /**
     * This screen only calls oneKeyLogin, so the remaining AccountCallback methods are left empty.
     */
    @Override
    public void callBackRegister(int type, NotDataRegisterResponseBean register) {
    }

    @Override
    public void callBackPasswordReset(int type, String userId, String token) {
    }

    @Override
    public void callBackAccountCheck(int type, String account) {
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from onCreate, then releases the strategy created there.
        unregisterReceiver(destroyReceiver);
        uiStrategy.release();
        super.onDestroy();
    }
}

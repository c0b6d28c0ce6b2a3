/*
 * Shows a list of help-call contacts for the wearer given by the "wearUserId" extra, beside a
 * round waiting view that sweeps and counts down and then leaves the screen. init asks
 * BalancePresenter for the data; onBaliout fills the list on code 200 and starts both timers,
 * which run as self-rescheduling messages 291 and 292 on timerHandler. Tapping a contact reaches
 * onTextReceived through ContactDialAdapter, which opens the dialer and freezes the view.
 * stopTimers removes both pending messages and is called on back, from the title-bar icon, when
 * the sweep ends and in onDestroy.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.health.ContactDialAdapter;

import java.util.ArrayList;
import java.util.List;

import callback3.BalioutCallback;
import app.callbacks.TextListener;
import app.help.presenter.BalancePresenter;
import solrato.entitybean.help.BalioutBean;
import solrato.entitybean.help.BalioutCallBackBean;
import app.log.AppLog2;
import solrato.view.dialog.DialogType;
import solrato.view.round.RoundWaittingView;

public class BailoutActivity extends BaseActivity implements View.OnClickListener, TextListener, BalioutCallback {

    private RoundWaittingView waitingView;
    private RecyclerView recyclerView;
    private ContactDialAdapter helpCallAdapter;
    private List<BalioutBean.HelpCallDial> helpCallList;
    private BalancePresenter presenter;
    private String wearUserId;

    /**
     * Current sweep of the waiting view in degrees, advanced 9 per tick; once it passes 360 the
     * screen closes.
     */
    private int sweepAngle = 0;
    /**
     * Seconds shown in the waiting view, counted down from 10 to 0.
     */
    private int countdownSeconds = 10;

    @Override
    public void handleDialogResult(DialogType dialogType, String dialogTag, Object bundle) {

    }

    void init() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        presenter = new BalancePresenter(this, this);
        // Runs after initRecyclerView in onCreate, so helpCallAdapter exists by the time the reply
        // reaches onBaliout.
        loadHelpCallList(wearUserId);
    }

    void initView() {
        waitingView = findViewByIdGeneric(R.id.RoundWaittingView_id);
        recyclerView = findViewByIdGeneric(R.id.Andun_RecyclerView);
        // Created here because initRecyclerView hands this same list object to the adapter;
        // onBaliout later refills it in place.
        helpCallList = new ArrayList<>();
    }

    @Override
    public void onBaliout(BalioutCallBackBean callBackBean) {
        if (callBackBean.getCode() == 200) {
            // Refilled in place rather than replaced, because the adapter holds this very list.
            helpCallList.clear();
            helpCallList.addAll(callBackBean.getData().getHelpCallDialList());
            helpCallAdapter.notifyDataSetChanged();
            timerHandler.sendEmptyMessage(291); // 开始转圈
            timerHandler.sendEmptyMessage(292); // 开始倒计时
        } else {
            // Any other code goes to handleLoginExpired and its message is shown as a toast; the
            // timers are not started on this path.
            handleLoginExpired(callBackBean.getCode(), callBackBean.getMsg());
            showToast(callBackBean.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the timers on back so a pending tick cannot call onBackPressed again.
        stopTimers();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                stopTimers();
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void callHotline() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onTextReceived(String text) {
        // The number arrives from the adapter as text and is opened in the dialer, not called
        // directly, so no call permission is used here.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The timers stop and the view is set to its finished state, 0s and a full 360-degree
        // sweep, so the screen no longer closes on its own.
        stopTimers();
        waitingView.setTimeText("0s");
        waitingView.setAngel(360);
        AppLog2.info("点击的电话：" + text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bailout);

        initTitleBar();
        setupTitleBar();
        initView();
        initRecyclerView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 初始化标题栏
     */
    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("关爱提醒");
    }

    void loadHelpCallList(String wearUserId) {
        // Without a valid screen no request is made, yet both timers still start, so the empty
        // screen closes itself after the sweep.
        if (!isScreenValid()) {
            timerHandler.sendEmptyMessage(291);
            timerHandler.sendEmptyMessage(292);
        } else {
            presenter.requestBalance(wearUserId);
        }
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        helpCallAdapter = new ContactDialAdapter(this, this, helpCallList);
        recyclerView.setAdapter(helpCallAdapter);
    }

    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 291:
                    // Trace from 0 with the first tick at once: tick n sets 9n, so the 40th tick
                    // at 9.75 s reaches 360, which still passes this test; the 41st sets 369, and
                    // the 42nd at 10.25 s stops the timers and goes back.
                    if (sweepAngle <= 360) {
                        sweepAngle += 9;
                        waitingView.setAngel(sweepAngle);
                        timerHandler.sendEmptyMessageDelayed(291, 250); // 延时250毫秒发送消息
                    } else {
                        // 如果超过360度，停止定时器
                        stopTimers();
                        onBackPressed();
                    }
                    break;
                case 292:
                    // Shows 10s at start and 0s at 10 s; the next tick would come at 11 s, but the
                    // sweep's stop at 10.25 s removes it first.
                    if (countdownSeconds >= 0) {
                        waitingView.setTimeText(countdownSeconds + "s");
                        countdownSeconds--;
                        timerHandler.sendEmptyMessageDelayed(292, 1000); // 延时1秒发送消息
                    } else {
                        // 如果倒计时结束，停止定时器
                        stopTimers();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 停止定时器的方法
    public void stopTimers() {
        timerHandler.removeMessages(291);
        timerHandler.removeMessages(292);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Stopped before super.onDestroy so no queued 291 or 292 message touches the view once the
        // screen is destroyed.
        stopTimers();
        super.onDestroy();
    }
}

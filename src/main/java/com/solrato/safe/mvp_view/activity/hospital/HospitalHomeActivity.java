package com.solrato.safe.mvp_view.activity.hospital;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.doctor.HospitalHomeFragment;
import com.solrato.safe.mvp_view.activity.new_personal.HospitalMyFragment;

import app.log.AppLog2;
import solrato.utilpackage.ReceiverUtil;
import solrato.view.dialog.DialogType;

/**
 * 互联网医院首页
 */
public class HospitalHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in setupDefaultFragment; switchFragment relies on it, so tab clicks only work once
     * onCreate has run.
     */
    private FragmentManager fragmentManager; // 定义Fragment管理器
    public static final String INDEX_KEY = "index"; // Fragment索引键
    /**
     * updateTabState reads 1 as home, 2 as message and 3 as "my"; any other value leaves every tab
     * as it was.
     */
    private static final int TAB_DOCTOR_VALUE = 0;
    private static final int TAB_HOME_VALUE = 1; // 首页
    private static final int TAB_MY_VALUE = 2; // 消息

    // Fragment实例
    private HospitalHomeFragment doctorFragment; // 首页
    private TUIConversationFragment messageFragment; // 会话列表页（消息）
    private HospitalMyFragment personalFragment; // 我的

    /**
     * switchFragment hides this fragment before showing the next; while it is null a switch
     * commits nothing.
     */
    private Fragment currentFragment; // 当前显示的Fragment

    // 底部导航View
    private LinearLayout homeLayout, myLayout; // 对应底部导航按钮
    private RelativeLayout messageLayout; // 对应底部导航按钮
    private ImageView homeIcon, messageIcon, myIcon; // 对应底部导航图标
    private TextView homeText, messageText, myText; // 对应底部导航文本
    private TextView unreadBadge; // 未读消息数
    // 广播
    private boolean backReceiverRegistered;
    private BackBroadcastReceiver backReceiver; // 接收广播，关闭页面
    private BroadcastReceiver unreadReceiver; // 接收未读消息数广播

    // 页面传入的参数
    private String userName;
    private String nickName;
    private String wearUserId;//可穿戴用户Id
    private int nickNameId;
    /**
     * initData replaces this default with the extra, which is null when the intent has no
     * "recommendKey".
     */
    private String recommendKey = "default";

    private boolean isPregnant=false;//默认不是孕期

    /**
     * 对话框回调
     *
     * @param dialogType 按钮类型
     * @param tag        对话框tag
     * @param content    内容
     */
    @Override public void handleDialogResult(DialogType dialogType, String tag, Object content) {

    }

    /**
     * 页面点击操作
     *
     * @param v v
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            // The message tab passes TAB_MY_VALUE, which is 2, the value updateTabState treats as
            // the message tab.
            case R.id.rel_hospital_message://会话列表页（消息）
                if (messageFragment == null) {
                    messageFragment = new TUIConversationFragment();
                }
                switchFragment(messageFragment);
                updateTabState(TAB_MY_VALUE);
                break;
            case R.id.ll_hospital_home://首页
                if (doctorFragment == null) {
                    doctorFragment = HospitalHomeFragment.newInstance(0, true,userName,nickName,wearUserId,
                            nickNameId, recommendKey,isPregnant);
                }
                switchFragment(doctorFragment);
                updateTabState(TAB_HOME_VALUE);
                break;
            case R.id.ll_hospital_my://我的
                if (personalFragment == null) {
                    personalFragment = HospitalMyFragment.newInstance(0, true);
                }
                switchFragment(personalFragment);
                // TAB_MY_VALUE + 1 = 3, which selects the "my" icon and text.
                updateTabState(TAB_MY_VALUE + 1);
                break;
        }
    }

    /**
     * 页面初始化数据
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_home);

        // 初始化控件和Fragment
        initView();
        // initData must run before setupDefaultFragment, because the home fragment is built from
        // these intent values.
        initData();
        setupDefaultFragment();
        // Registered after initView because the unread receiver writes to unreadBadge.
        registerReceivers();
    }

    /**
     * 页面销毁
     */
    @Override protected void onDestroy() {
        // 注销返回广播
        if (backReceiverRegistered) {
            // Only unregistered after registerReceivers has run, and the flag is cleared so a
            // second pass does not unregister again.
            unregisterReceiver(backReceiver);
            backReceiverRegistered = false;
        }
        if (unreadReceiver != null) {
            // Removed before super.onDestroy so no later unread count reaches this page's views.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(unreadReceiver);
            unreadReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化控件（不包含Fragment）
     */
    private void initView() {
        unreadBadge = findViewById(R.id.tv_horspital_unr_readstate);
        // 初始化控件并设置监听器
        homeLayout = findViewById(R.id.ll_hospital_home);
        homeLayout.setOnClickListener(this);
        messageLayout = findViewById(R.id.rel_hospital_message);
        messageLayout.setOnClickListener(this);
        myLayout = findViewById(R.id.ll_hospital_my);
        myLayout.setOnClickListener(this);

        // 初始化底部导航的图标和文本
        homeIcon = findViewById(R.id.iv_hospital_home);
        messageIcon = findViewById(R.id.iv_hospital_message);
        myIcon = findViewById(R.id.iv_hospital_my);
        homeText = findViewById(R.id.tv_hospital_home);
        messageText = findViewById(R.id.tv_hospital_message);
        myText = findViewById(R.id.tv_hospital_my);
    }

    /**
     * 设置默认显示的Fragment
     */
    private void setupDefaultFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        doctorFragment = HospitalHomeFragment.newInstance(1, true,userName,nickName, wearUserId,nickNameId,recommendKey,isPregnant);
        // commitNow adds the fragment synchronously, so it is attached before currentFragment
        // points at it and before any tab click builds a transaction. The class name serves as the
        // tag.
        transaction.add(R.id.fl_hospital_home, doctorFragment,
                doctorFragment.getClass().getName()).commitNow();
        currentFragment = doctorFragment;
        updateTabState(TAB_HOME_VALUE);
    }

    /**
     * 初始化页面data数据
     */
    private void initData() {
        userName = getIntent().getStringExtra("UserName");
        nickName = getIntent().getStringExtra("nickName");
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickNameId = getIntent().getIntExtra("nickNameId",0);
        recommendKey = getIntent().getStringExtra("recommendKey");
        isPregnant = getIntent().getBooleanExtra("isPregnant",false);
    }


    /**
     * 注册返回和未读消息广播
     */
    private void registerReceivers() {
        backReceiver = new BackBroadcastReceiver();
        IntentFilter backFilter = new IntentFilter();
        backFilter.addAction("hospital_home_back");
        ReceiverUtil.register(this, backReceiver, backFilter);
        backReceiverRegistered = true;

        unreadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra counts as 0, which hides the badge.
                long unreadCount = intent.getLongExtra("unread_count_extra", 0);
                AppLog2.log("获取到IM消息数量：" + unreadCount);
                if (unreadCount > 0) {
                    unreadBadge.setVisibility(View.VISIBLE);
                } else {
                    unreadBadge.setVisibility(View.GONE);
                }
                String unRead;
                // The text is capped: 150 shows "99+" and 99 shows "99". For 0 the badge is hidden
                // but its text is still set to "0".
                if (unreadCount>99){
                    unRead = "99+";
                }else {
                    unRead = unreadCount+"";
                }
                unreadBadge.setText(unRead);
            }
        };
        IntentFilter unreadFilter = new IntentFilter();
        unreadFilter.addAction("conversation_unread_count_action");
        // Local broadcast, so only senders in this process reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(unreadReceiver, unreadFilter);
    }

    /**
     * 返回广播内部类
     */
    private class BackBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "hospital_home_back":
                    AppLog2.log("互联网医院主页面收到返回广播");
                    // "hospital_home_back" is handled as a back press, so the page closes the same
                    // way the back key would close it.
                    onBackPressed();
                    break;
            }
        }
    }

    /**
     * 更新底部导航按钮状态
     *
     * @param selectedIndex 选中的导航项索引
     */
    private void updateTabState(int selectedIndex) {
        // For 1, 2 or 3 exactly one tab's icon and text end up selected.
        if(selectedIndex ==1){
            homeIcon.setSelected(true);
            homeText.setSelected(true);
            messageIcon.setSelected(false);
            messageText.setSelected(false);
            myIcon.setSelected(false);
            myText.setSelected(false);
        }else if(selectedIndex ==2){
            homeIcon.setSelected(false);
            homeText.setSelected(false);
            messageIcon.setSelected(true);
            messageText.setSelected(true);
            myIcon.setSelected(false);
            myText.setSelected(false);
        }else if(selectedIndex ==3){
            homeIcon.setSelected(false);
            homeText.setSelected(false);
            messageIcon.setSelected(false);
            messageText.setSelected(false);
            myIcon.setSelected(true);
            myText.setSelected(true);
        }

    }

    /**
     * 切换Fragment
     *
     * @param targetFragment 目标Fragment
     */
    private void switchFragment(Fragment targetFragment) {
        // Fragments are hidden rather than replaced, so each keeps its state. A fragment is added
        // once, on its first switch, tagged with its class name.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            if (targetFragment.isAdded()) {
                transaction.hide(currentFragment).show(targetFragment).commit();
            } else {
                transaction.hide(currentFragment)
                        .add(R.id.fl_hospital_home, targetFragment, targetFragment.getClass().getName())
                        .commit();
            }
        }
        // Updated even when nothing was committed, so the next switch hides this target.
        currentFragment = targetFragment;
    }
}

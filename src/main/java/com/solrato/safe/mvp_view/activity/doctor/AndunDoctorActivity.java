/*
 * Shows the family's wear users so one can be chosen, then routes the chosen user to the next
 * screen. DoctorFamilyListPresenter fetches the list 400 ms after every resume and returns it to
 * onFamilyDoctorList. That callback refills wearUserList for FamilyUserAdapter and switches
 * between the list, no-device and no-network layouts. Taps come back through onUserClick, which
 * either returns the user id as an activity result or branches on pageType and hospitalClickType
 * from the intent. For the record and follow-up branches it stores the tapped user in fields,
 * which onTextButtonChosen reads when the device-status dialog is answered.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.hospital.CollectCasesActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.activity.hospital.HospitalHomeActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.doctor.FamilyUserAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import address.view.TextButtonChoiceCallback;
import app.callback.doctor.FamilyDoctorCallback;
import doctor.presenter.DoctorFamilyListPresenter;
import dialogcallback.DialogCallback;

import solrato.entitybean.doctor.AndunDoctorFamilyListCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.view.dialog.ChoiceDialog4;
import solrato.view.dialog.DialogType;

/**
 * @Description:安顿医生
 */
public class AndunDoctorActivity extends BaseActivity implements View.OnClickListener, FamilyDoctorCallback, DialogCallback,
        TextButtonChoiceCallback {

    private TextView selectUserMarkText;//请选择被协助人
    private RecyclerView familyUserRecycler;//家庭用户的设备用户列表
    private List<AndunDoctorFamilyListCallbackBean.DataBean.WearUserListBean> wearUserList = new ArrayList<>();//被协助人列表
    private FamilyUserAdapter familyUserAdapter;//被协助人适配器
    private DoctorFamilyListPresenter doctorListPresenter;//获取分配信息逻辑
    private LinearLayout noFollowLayout;//尚未绑定安顿预警手表
    /**
     * 0 means pick a user, then either return it as a result or open the hospital page. 1 means
     * branch on hospitalClickType. Any other value makes a tap do nothing.
     */
    private int pageType;//跳转路由
    private int doctorTag;//医生类别
    private String doctorPhoto;//医生头像
    private String doctorName;//医生姓名
    private String inquiryFee;//医生收费
    private int managerId;//医生ID
    /**
     * Read from the isfollow extra only in initView. The loading spinner is shown and hidden only
     * while this is true.
     */
    private boolean isFollow = true;//是否有安顿手表，true 已有安顿手表
    private LinearLayout noNetLayout;//无网络布局
    private TextView refreshText;//刷新
    private TextView networkSettingText;//网络设置
    private LinearLayout selectUserTipsLayout;//选择被协助人提示语
    /**
     * Read from the extra key hospitalClicktype. An absent extra gives 0, and then a tap does
     * nothing.
     */
    private int hospitalClickType;//1首页就医，2写病历，3复诊，4自由问诊，5家庭签约，6付费会员
    private ChoiceDialog4 confirmDialog;//弹框
    /**
     * Stays -1 until an entry is tapped under hospitalClickType 2 or 3.
     */
    private int deviceStatus = -1;//设备状态 0未绑定手表 2服务已到期 3设备已注销
    private String wearUserId;//设备状态弹框中的被协助人ID
    private String username;//设备状态弹框中的被协助人手机号
    private String deviceId;//设备状态弹框中的被协助人手表号码
    private String nickName;//设备状态弹框中的被协助人姓名
    private int nickNameId;//设备状态弹框中的被协助人昵称ID
    private int coreId;//被协助人
    /**
     * Set from the startActivityForResult extra. When true and pageType is 0, a tap returns the
     * chosen wearUserId instead of opening a page.
     */
    private boolean startForResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_andun_doctor);

        // initView runs before init, so the adapter and presenter exist before the extras are
        // read. No load starts here; the first one comes from onPostResume.
        initTitleBar();
        setupTitleBar();
        initView();
        init();

        // Dark status-bar icons on white status and navigation bars, with content kept clear of
        // the system bars.
        this.immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("安顿医生");
    }

    /**
     * 根据设备状态弹出不同的弹框 3：设备已注销 2：服务已到期 其他：未绑定手表
     */
    private void showDeviceStatusDialog() {
        // Status 0, and any value other than 2 or 3, falls to the last branch.
        if (deviceStatus == 3) {
            confirmDialog.show("您的设备已注销", "取消", "购买设备");//设备已注销
        } else if (deviceStatus == 2) {
            confirmDialog.show("您的服务已到期", "取消", "立即续费");//服务已到期
        } else {
            confirmDialog.show("您还没有绑定安顿预警手表哦~", "现在去买", "去绑定");//未绑定手表跳
        }
    }

    private void init() {
        // Only reads routing and doctor details from the intent. The refresh button calls this
        // again, but isfollow is read in initView and is not re-read.
        pageType = getIntent().getIntExtra("pageType", 0);
        hospitalClickType = getIntent().getIntExtra("hospitalClicktype", 0);
        managerId = getIntent().getIntExtra("managerId", 0);
        doctorTag = getIntent().getIntExtra("doctorTag", 0);
        doctorName = getIntent().getStringExtra("doctorName");
        doctorPhoto = getIntent().getStringExtra("doctorPhoto");
        inquiryFee = getIntent().getStringExtra("inquiryFee");
        startForResult = getIntent().getBooleanExtra("startActivityForResult", false);
    }

    private void initView() {
        // A missing extra defaults to true, so the no-device layout starts hidden.
        isFollow = getIntent().getBooleanExtra("isfollow", true);
        noFollowLayout = findViewById(R.id.ll_no_follow_at_the_moment);
        if (!isFollow) {
            noFollowLayout.setVisibility(View.VISIBLE);
        } else {
            noFollowLayout.setVisibility(View.GONE);
        }

        selectUserTipsLayout = findViewById(R.id.ll_select_user_tips);
        // This activity is the dialog's callback, so button presses arrive in onTextButtonChosen.
        confirmDialog = new ChoiceDialog4(this, this);
        selectUserMarkText = findViewByIdGeneric(R.id.tv_selectUser_mark);
        selectUserMarkText.getPaint().setFakeBoldText(true);
        familyUserRecycler = findViewByIdGeneric(R.id.recycler_andunDoctor_familyUser);
        familyUserRecycler.setLayoutManager(new LinearLayoutManager(this));
        familyUserRecycler.addItemDecoration(new MarginItemDecoration(0, 20, 24, 24));
        // The adapter holds the same list instance that onFamilyDoctorList clears and refills, so
        // notifying it is enough to redraw.
        familyUserAdapter = new FamilyUserAdapter(this, wearUserList, this);
        familyUserRecycler.setAdapter(familyUserAdapter);
        familyUserRecycler.setHasFixedSize(true);
        noNetLayout = findViewByIdGeneric(R.id.no_net_value);
        refreshText = findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        doctorListPresenter = new DoctorFamilyListPresenter(this, this);
    }

    @Override
    public void onUserClick(int familyUserPosition) {
        if (pageType == 0) {
            if (startForResult) {
                Intent intent = new Intent();
                intent.putExtra("wearUserId", wearUserList.get(familyUserPosition).getWearUserId());
                // Returns only the id, which the caller receives in its onActivityResult.
                setResult(RESULT_OK,intent);
                finish();
            } else {
                // Passes the id, username and nickname, with 0, an empty string and false for the
                // remaining arguments.
                openHospitalPage(wearUserList.get(familyUserPosition).getWearUserId(), 0, wearUserList.get(familyUserPosition).getUsername(), wearUserList.get(familyUserPosition).getNickName(), "", false);
            }
        } else if (pageType == 1) {
            // Only case 1 can change this, and it is decided from the tapped list entry.
            boolean isPregnant = true;// 孕妈版：true，普通版：false
            switch (hospitalClickType) {
                case 0:
                    break;
                case 1://首页就医
                    // 默认版本为0时是普通版
                    if (wearUserList.get(familyUserPosition).getDefaultVersion() == 0) {
                        isPregnant = false;
                    }
                    Intent hospitalHomeIntent = new Intent(AndunDoctorActivity.this, HospitalHomeActivity.class);
                    hospitalHomeIntent.putExtra("wearUserId", wearUserList.get(familyUserPosition).getWearUserId());//协助用户id
                    hospitalHomeIntent.putExtra("UserName", wearUserList.get(familyUserPosition).getUsername());//协助用户名
                    hospitalHomeIntent.putExtra("nickName", wearUserList.get(familyUserPosition).getNickName());//昵称
                    hospitalHomeIntent.putExtra("recommendKey", "");//描述
                    hospitalHomeIntent.putExtra("isPregnant", isPregnant);//是否是孕妈
                    hospitalHomeIntent.putExtra("nickNameId", wearUserList.get(familyUserPosition).getNickNameId());//昵称id
                    startActivity(hospitalHomeIntent);
                    break;
                case 2://写病历
                    // These fields are kept so that onTextButtonChosen can act on this user after the
                    // dialog closes.
                    deviceStatus = wearUserList.get(familyUserPosition).getDeviceStatus();
                    wearUserId = wearUserList.get(familyUserPosition).getWearUserId();
                    username = wearUserList.get(familyUserPosition).getUsername();
                    deviceId = wearUserList.get(familyUserPosition).getDeviceId();
                    nickName = wearUserList.get(familyUserPosition).getNickName();
                    nickNameId = wearUserList.get(familyUserPosition).getNickNameId();
                    coreId = wearUserList.get(familyUserPosition).getCoreId();
                    // Statuses 0, 2 and 3 block the record screen and open the dialog instead. Any
                    // other status, such as 1, goes straight to ChooseDoctor.
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//0未绑定 2服务已到期 3设备已注销
                        showDeviceStatusDialog();
                    } else {
                        Intent writeIntent = new Intent(AndunDoctorActivity.this, ChooseDoctor.class);
                        writeIntent.putExtra("wearUserId", wearUserList.get(familyUserPosition).getWearUserId());
                        writeIntent.putExtra("mNickName", wearUserList.get(familyUserPosition).getNickName());
                        startActivity(writeIntent);
                    }
                    break;
                case 3://复诊
                    deviceStatus = wearUserList.get(familyUserPosition).getDeviceStatus();
                    wearUserId = wearUserList.get(familyUserPosition).getWearUserId();
                    username = wearUserList.get(familyUserPosition).getUsername();
                    deviceId = wearUserList.get(familyUserPosition).getDeviceId();
                    nickName = wearUserList.get(familyUserPosition).getNickName();
                    nickNameId = wearUserList.get(familyUserPosition).getNickNameId();
                    coreId = wearUserList.get(familyUserPosition).getCoreId();
                    if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {//0未绑定 2服务已到期 3设备已注销
                        showDeviceStatusDialog();
                    } else {
                        Intent followUpIntent = new Intent(AndunDoctorActivity.this, CollectCasesActivity.class);
                        // Uses the field set just above, which holds the tapped entry's id.
                        followUpIntent.putExtra("wearUserId", wearUserId);
                        startActivity(followUpIntent);
                    }
                    break;
                case 4://自由问诊
                case 5://家庭签约
                case 6://付费会员
                    // These branches store only the id, nickname id and name. deviceStatus keeps
                    // its earlier value because no device check is made here.
                    wearUserId = wearUserList.get(familyUserPosition).getWearUserId();
                    nickNameId = wearUserList.get(familyUserPosition).getNickNameId();
                    nickName = wearUserList.get(familyUserPosition).getNickName();
                    Intent doctorIntent = new Intent(AndunDoctorActivity.this, DoctorHomePageActivity.class);
                    doctorIntent.putExtra("wearUserId", wearUserId);
                    doctorIntent.putExtra("nickNameId", nickNameId);
                    // Doctor details come from the extras read in init; absent string extras are
                    // null and absent ints are 0.
                    doctorIntent.putExtra("managerId", managerId);
                    doctorIntent.putExtra("doctorName", doctorName);
                    doctorIntent.putExtra("mNickName", nickName);
                    doctorIntent.putExtra("tag", doctorTag);
                    doctorIntent.putExtra("doctorPhoto", doctorPhoto);
                    doctorIntent.putExtra("inquiryFee", inquiryFee);
                    startActivity(doctorIntent);
                    break;
            }
        }
    }

    @Override
    public void onTextButtonChosen(int choice) {
        // Choice 1 acts only for status 0, where it opens the shop; for statuses 2 and 3 it does
        // nothing here.
        if (choice == 1) {//取消
            if (deviceStatus == 0) {//跳电商首页购买手表
                Intent intent1 = new Intent(AndunDoctorActivity.this, MainActivity.class);
                // Resets shared state in AppConstants, then broadcasts checkShopping limited to
                // this package, before MainActivity starts.
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent intent2 = new Intent("checkShopping");
                intent2.setPackage(getPackageName());
                AndunDoctorActivity.this.sendBroadcast(intent2);
                startActivity(intent1);
            }
        } else if (choice == 2) {//确认
            // Uses the fields saved in onUserClick for the last tapped user.
            if (deviceStatus == 2) {//跳转购买服务
                openMainWithShopping(wearUserId, username, deviceId);
            } else if (deviceStatus == 3) {//跳转电商首页购买手表
                Intent intent1 = new Intent(AndunDoctorActivity.this, MainActivity.class);
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent intent2 = new Intent("checkShopping");
                intent2.setPackage(getPackageName());
                AndunDoctorActivity.this.sendBroadcast(intent2);
                startActivity(intent1);
            } else {//绑定手表
                // Reached for status 0 and for any status other than 2 or 3.
                bindDevice(coreId, wearUserId, username, nickNameId, nickName);
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String action, Object data2) {

    }

    @Override
    public void onFamilyDoctorList(AndunDoctorFamilyListCallbackBean callbackBean) {
        // Matches onPostResume and refresh, which show the spinner only when isFollow is true.
        if (isFollow) {
            hideLoading();
        }

        if (callbackBean.getCode() == 200) {
            // A null or empty list hides the list and shows the no-device layout. Earlier entries
            // stay in wearUserList, but the recycler is hidden.
            if (callbackBean.getData().getWearUserList() != null && callbackBean.getData().getWearUserList().size() > 0) {
                wearUserList.clear();
                selectUserTipsLayout.setVisibility(View.VISIBLE);
                familyUserRecycler.setVisibility(View.VISIBLE);
                noFollowLayout.setVisibility(View.GONE);
                wearUserList.addAll(callbackBean.getData().getWearUserList());
                familyUserAdapter.notifyDataSetChanged();
            } else {
                selectUserTipsLayout.setVisibility(View.GONE);
                familyUserRecycler.setVisibility(View.GONE);
                noFollowLayout.setVisibility(View.VISIBLE);
            }
            noNetLayout.setVisibility(View.GONE);
        } else {
            // On a non-200 code the current list and the other layouts are left as they are. The
            // no-network layout is made visible, and the code and message go to
            // handleLoginExpired.
            showToast(callbackBean.getMsg());
            noNetLayout.setVisibility(View.VISIBLE);
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.IncludeTitle_iv_Left) {//返回
            onBackPressed();
        } else if (viewId == R.id.Refresh_text) {//刷新
            // This re-reads the intent extras and reloads the list.
            init();
            if (isFollow) {
                showLoadingDialog();
            }
            // The reply arrives through onFamilyDoctorList.
            doctorListPresenter.loadFamilyList();
        } else if (viewId == R.id.networkSetting_text) {//网络设置
            startActivityByClass(NetworkSettingPromptActivity.class);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page tracking begun in onResume, keyed by the simple class name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        //调用存在延时
        final Timer timer = new Timer();
        // Runs once, 400 ms after each resume, on the Timer's own thread rather than the main
        // thread, so every resume starts a new load.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends this one-shot Timer, so its thread exits after the
                // task.
                timer.cancel();
                AppLog2.log("--------------onPostResume-----------网络请求");
                if (isFollow) {
                    showLoadingDialog();
                }
                doctorListPresenter.loadFamilyList();//获取被协助人列表
            }
        }, 400);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }
}

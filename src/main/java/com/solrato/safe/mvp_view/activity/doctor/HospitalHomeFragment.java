/*
 * Shows a hospital home screen for one wearer. The screen has shortcut tiles, a scrolling header
 * whose title bar fades from blue to white, and a two-tab doctor list with recommended doctors and
 * followed doctors. Creation runs initView, then initData, then setupRecyclerViews; initData also
 * asks for the wearer's device status, and onWearerInfo stores it. Every resume reloads the
 * community doctor data, and onCommunityDoctor either chains a page-1 recommend request or fills
 * the followed list, depending on currentTab. Most tiles and both tabs are blocked behind a
 * device-status dialog while deviceStatus is 0, 2 or 3. The dialog's two buttons route back
 * through onTextButtonChosen.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.help.RescueRecordActivity;
import com.solrato.safe.mvp_view.activity.hospital.ChronicDiseaseManageWebActivity;
import com.solrato.safe.mvp_view.activity.hospital.CollectCasesActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.doctor.CommunityDoctorAdapter;
import com.solrato.safe.mvp_view.adapter.doctor.RecommendDoctorAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import address.view.DialogTextCallback;
import address.view.TextButtonChoiceCallback;

import community.CommunityDoctorListener;

import java.util.ArrayList;
import java.util.List;

import doctor.presenter.RecommendDoctorPresenter;

import app.callback.doctor.RecommendDoctorCallback;

import refresh.RefreshViewHolder;

import address.listener.WearerInfoCallback;

import address.presenter.WearerInformationPresenter;

import solrato.entitybean.doctor.CommunityDoctorCallbackbean;
import solrato.entitybean.doctor.RecommendDoctorListCallbackBean;
import solrato.entitybean.publics.WearerInformationCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.NetworkChecker;
import solrato.view.dialog.ChoiceDialog4;
import solrato.view.dialog.DialogType;
import solrato.view.scrollview.ObservableScrollView;

/**
 * 互联网医院首页
 */
public class HospitalHomeFragment extends LazyFragment implements View.OnClickListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, DialogTextCallback, CommunityDoctorListener,
        RecommendDoctorCallback, ObservableScrollView.OnObservableScrollListener,
        TextButtonChoiceCallback, WearerInfoCallback {

    private Toolbar toolbar;
    private RelativeLayout titleBarLayout;
    private ImageView backButton;
    private TextView centerTitle;
    private RelativeLayout searchHospitalLayout;

    private RelativeLayout healthInfoLayout;  //健康资讯
    private RelativeLayout inquiriesLayout; //在线问诊
    private RelativeLayout furtherConsultationLayout; //会诊复查
    private RelativeLayout communitySearchLayout; //搜索社区
    private LinearLayout nearbyDoctorLayout; //附近医生
    private RelativeLayout doctorInvitationLayout; //医生邀请
    private TextView doctorInvitationCount; //医生邀请数量
    private RelativeLayout appointmentLayout; //预约选号
    private LinearLayout rescueRecordLayout; //急救记录
    private View lineView;
    private LinearLayout topViewContainer; //头部容器
    private RelativeLayout topViewLayout; //头部布局
    /**
     * Set once in the header's first global layout as the header height minus the title bar
     * height. onScrolled divides by it to get the title-bar alpha.
     */
    private int scrollThreshold;//滑动变化标题的高度临界点
    private ObservableScrollView scrollView;
    private RecommendDoctorAdapter recommendAdapter;
    private CommunityDoctorAdapter followAdapter;
    private RecommendDoctorPresenter recommendPresenter;
    private List<RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean> recommendDoctors;
    private List<CommunityDoctorCallbackbean.DataBean.FollowBean> followDoctors;
    private BGARefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recommendRecycler;
    private SwipeMenuRecyclerView followRecycler;
    private LinearLayout recommendTab;
    /**
     * Each "Copy" view belongs to a second tab row that floats over the list. Every tab switch
     * restyles the original and its copy together, so both rows always show the same selected tab.
     */
    private LinearLayout recommendTabCopy;
    /**
     * Shown by onScrolled whenever the divider above the in-page tab row has scrolled out of view,
     * so a tab row always stays reachable.
     */
    private LinearLayout floatingFollowTab;
    private LinearLayout followTab;
    private LinearLayout followTabCopy;
    private TextView recommendTitle;
    private TextView recommendTitleCopy;
    private TextView followTitle;
    private TextView followTitleCopy;
    private TextView recommendLine;
    private TextView recommendLineCopy;
    private TextView followLine;
    private TextView followLineCopy;
    private LinearLayout noNetLayout;
    private TextView refreshText;
    private TextView networkSettingText;
    private LinearLayout noDoctorLayout;
    /**
     * 0 means the recommend tab is selected and 1 means the followed tab. onCommunityDoctor reads
     * it to choose which list to fill, and onScrolled pages only while it is 0.
     */
    private int currentTab = 0;
    private boolean isPregnant = false; //是否是孕妇
    /**
     * The recommend page last requested. It is reset to 1 before every first-page request and
     * incremented by onScrolled just before each next-page request.
     */
    private int pageNo = 1;
    /**
     * Cleared by onRecommendDoctors when a later page returns fewer than 20 items. It is set back
     * to true only on a first-page reload.
     */
    private boolean hasMoreData = true;
    /**
     * Guards against duplicate next-page requests while the scroll keeps reporting the bottom
     * marker as visible. It is set before each recommend request and cleared at the start of
     * onRecommendDoctors, whether the response succeeded or not.
     */
    private boolean recommendLoading = false;
    /**
     * Reused as the output rectangle for getLocalVisibleRect, which overwrites it on each call.
     * Its initial screen-sized value only gives the object a starting size.
     */
    private Rect visibleRect;
    private View bottomLine;
    /**
     * Filter key sent with every recommend request. initData replaces it with "pregnant" or
     * "default" when the argument is missing, empty or "default".
     */
    private String recommendKey = "default";
    private RelativeLayout bottomTabLayout;
    private String nickNameFromServer;
    private ChoiceDialog4 dialogHelper;
    /**
     * Stays -1 until onWearerInfo receives a 200 response. The click gates test only 0, 2 and 3,
     * so while the status is still -1 every tile opens normally.
     */
    private int deviceStatus = -1;
    /**
     * Created on the thread that constructs the fragment. It is used only to end the
     * pull-to-refresh animation after a delay.
     */
    Handler handler = new Handler();
    private WearerInformationPresenter doctorPresenter;


    /**
     * Packs the launch values into arguments under the exact keys that initData reads back.
     * Renaming a key here without renaming it there silently yields null or the default value.
     */
    public static HospitalHomeFragment newInstance(int sectionNumber, boolean lazyLoad, String userName, String nickName,
                                                   String wearUserId, int nickNameId, String recommendKey,
                                                   boolean isPregnant) {
        Bundle args = new Bundle();
        args.putInt("index", sectionNumber);
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        args.putString("UserName", userName); // 用户名称
        args.putString("nickName", nickName);
        args.putString("wearUserId", wearUserId);
        args.putInt("nickNameId", nickNameId);
        args.putString("recommendKey", recommendKey);
        args.putBoolean("isPregnant", isPregnant); // 是否是孕妇
        HospitalHomeFragment fragment = new HospitalHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String userNameBind;
    /**
     * Filled from the wearer-information response and passed to bindDevice. It stays 0 if no
     * successful response has arrived.
     */
    private int isOwner;
    private int nickNameId;

    private String userName;        // 用户名称
    private String nickName;       // 昵称
    private String wearUserId;  // 设备id
    private String staffId;

    /**
     * Order matters: initView must look up the recycler views before initData attaches adapters to
     * them. setupRecyclerViews then installs the non-scrolling layout managers.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_hospital_home);
        initView();
        initData();
        setupRecyclerViews();
    }

    /**
     * Requires getArguments to be non-null, which newInstance guarantees. It also requires
     * initView to have run, because it attaches adapters to the recyclers found there.
     */
    private void initData() {
        Bundle bundle = getArguments();
        userName = bundle.getString("UserName");
        nickName = bundle.getString("nickName");
        wearUserId = bundle.getString("wearUserId");
        nickNameId = bundle.getInt("nickNameId", 0);
        recommendKey = bundle.getString("recommendKey");
        isPregnant = bundle.getBoolean("isPregnant", false);
        AppLog2.debug("获取到的UserName:"+userName);
        AppLog2.debug("获取到的mNickName:"+nickName);
        AppLog2.debug("获取到的wearUserId:"+wearUserId);
        AppLog2.debug("获取到的mRecommendKey:"+recommendKey);
        AppLog2.debug("获取到的mIsPregnant:"+isPregnant);
        AppLog2.debug("获取到的nickNameId:"+nickNameId);
        // For example, a null key with isPregnant true becomes "pregnant". A caller-supplied key
        // other than "default", such as "elderly", is kept unchanged whatever isPregnant says.
        if (recommendKey == null || TextUtils.isEmpty(recommendKey) || recommendKey.equals("default")) {
            if (!isPregnant) {
                recommendKey = "default";
            } else {
                recommendKey = "pregnant";
            }
            AppLog2.debug("推荐医生的mRecommendKey："+recommendKey);
        }
        recommendDoctors = new ArrayList<>();
        followDoctors = new ArrayList<>();
        // Both adapters hold the same list objects as the fragment. Later code always clears or
        // appends to these lists in place and then notifies, and never reassigns them.
        recommendAdapter = new RecommendDoctorAdapter(getContext(), recommendDoctors, this);
        recommendRecycler.setAdapter(recommendAdapter);
        followAdapter = new CommunityDoctorAdapter(getContext(), followDoctors, this);
        followRecycler.setAdapter(followAdapter);
        recommendPresenter = new RecommendDoctorPresenter(getContext(), this);
        doctorPresenter = new WearerInformationPresenter(getActivity(), this);
        // A null or empty wearer id is sent as an empty string. The answer arrives asynchronously
        // in onWearerInfo, so deviceStatus may still be -1 when the first clicks come in.
        doctorPresenter.requestWearerStatus(TextUtils.isEmpty(wearUserId) ? "" : wearUserId,
                nickNameId);
    }

    /**
     * Looks up every view and wires the click listeners. It defers the scroll listener until the
     * header has been measured, because only then can scrollThreshold be computed.
     */
    private void initView() {
        dialogHelper = new ChoiceDialog4(getActivity(), HospitalHomeFragment.this);

        toolbar = (Toolbar) getViewById(R.id.toolbar_hospital_home_fragment);
        titleBarLayout = (RelativeLayout) getViewById(R.id.IncludeTitle_rl_TitleBar_hospital);
        titleBarLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bg);
        backButton = (ImageView) getViewById(R.id.IncludeTitle_iv_Left_hospital);
        backButton.setImageResource(R.mipmap.back_white);
        // this::onClick routes to the same onClick as passing this, which some other views use.
        // Both forms end in the one switch below.
        backButton.setOnClickListener(this::onClick);
        backButton.setVisibility(View.VISIBLE);
        centerTitle = (TextView) getViewById(R.id.IncludeTitle_tv_CenterTitle_hospital);
        centerTitle.setTextColor(Color.parseColor("#FFFFFF"));
        centerTitle.setText("云康互联网医院");
        searchHospitalLayout = (RelativeLayout) getViewById(R.id.rel_hospital_search);
        searchHospitalLayout.setOnClickListener(this);
        communitySearchLayout = (RelativeLayout) getViewById(R.id.rel_community_search_hospital);
        communitySearchLayout.setOnClickListener(this);
        healthInfoLayout = (RelativeLayout) getViewById(R.id.rel_hospital_health_information);
        healthInfoLayout.setOnClickListener(this::onClick);
        inquiriesLayout = (RelativeLayout) getViewById(R.id.rel_hospital_inquiries);
        inquiriesLayout.setOnClickListener(this::onClick);
        furtherConsultationLayout = (RelativeLayout) getViewById(R.id.rel_hospital_further_consultation);
        furtherConsultationLayout.setOnClickListener(this::onClick);
        nearbyDoctorLayout = (LinearLayout) getViewById(R.id.ll_nearbyDoctor_hospital);
        nearbyDoctorLayout.setOnClickListener(this);
        doctorInvitationLayout = (RelativeLayout) getViewById(R.id.rel_doctorInvitation_hospital);
        doctorInvitationLayout.setOnClickListener(this::onClick);
        doctorInvitationCount = (TextView) getViewById(R.id.tv_doctorInvitation_count_hospital);
        appointmentLayout = (RelativeLayout) getViewById(R.id.rel_appointment_hospital);
        appointmentLayout.setOnClickListener(this);
        rescueRecordLayout = (LinearLayout) getViewById(R.id.ll_rescue_record_hospital);
        rescueRecordLayout.setOnClickListener(this);
        topViewContainer = (LinearLayout) getViewById(R.id.ll_hospital_fragment_topview);
        topViewLayout = (RelativeLayout) getViewById(R.id.rel_hospital_fragment_top_view);
        // Heights are 0 before the first layout pass, so the threshold is computed in the first
        // global-layout callback. The listener is removed at once so the threshold is set only
        // once.
        topViewLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 确保视图只被测量和布局一次
                        topViewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 获取控件的高度
                        int height = topViewLayout.getHeight();
                        AppLog2.debug("头部的高："+height+"");
                        AppLog2.debug("标题栏高："+titleBarLayout.getHeight()+"");
                        // For example, a 600 px header under a 150 px title bar gives a threshold
                        // of 450 px of scroll before the title bar turns fully white.
                        scrollThreshold = topViewLayout.getHeight() - titleBarLayout.getHeight();
                        AppLog2.debug("获取的高："+scrollThreshold+"");
                        // Attached only here so that onScrolled never runs with the initial
                        // threshold of 0.
                        scrollView.setOnObservableScrollViewListener(HospitalHomeFragment.this);
                    }
                });
        refreshLayout = (BGARefreshLayout) getViewById(R.id.rl_hospital_community_refresh);
        refreshLayout.setDelegate(this);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(getContext(), false);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        lineView =  getViewById(R.id.view_line_hospital);
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;
        // Spans the full display size from the window manager. Its contents are replaced by the
        // first getLocalVisibleRect call in onScrolled.
        visibleRect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        lineView.getLocationInWindow(location);
        floatingFollowTab = (LinearLayout) getViewById(R.id.ll_follow_doctor_copy_hospital);
        recommendTab = (LinearLayout) getViewById(R.id.ll_doctor_recommend_hospital);
        recommendTab.setOnClickListener(this);
        recommendTabCopy = (LinearLayout) getViewById(R.id.ll_doctor_recommend_copy_hospital);
        recommendTabCopy.setOnClickListener(this);
        recommendTitle = (TextView) getViewById(R.id.title_doctor_recommend_hospital);
        recommendTitleCopy = (TextView) getViewById(R.id.title_doctor_recommend_copy_hospital);
        recommendLine = (TextView) getViewById(R.id.line_doctor_recommend_hospital);
        recommendLineCopy = (TextView) getViewById(R.id.line_doctor_recommend_copy_hospital);
        recommendRecycler = (SwipeMenuRecyclerView) getViewById(R.id.my_community_recyclerRecommend_hospital);
        bottomLine =  getViewById(R.id.view_bottomLine_hospital);
        followTab = (LinearLayout) getViewById(R.id.ll_doctor_follow_hospital);
        followTab.setOnClickListener(this);
        followTabCopy = (LinearLayout) getViewById(R.id.ll_doctor_follow_copy_hospital);
        followTabCopy.setOnClickListener(this);
        followTitle = (TextView) getViewById(R.id.title_doctor_follow_hospital);
        followTitleCopy = (TextView) getViewById(R.id.title_doctor_follow_copy_hospital);
        followLine = (TextView) getViewById(R.id.line_doctor_follow_hospital);
        followLineCopy = (TextView) getViewById(R.id.line_doctor_follow_copy_hospital);
        followRecycler = (SwipeMenuRecyclerView) getViewById(R.id.my_community_recyclerfollow_hospital);
        noNetLayout = (LinearLayout) getViewById(R.id.no_net_community_hospital);
        refreshText = (TextView) getViewById(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText = (TextView) getViewById(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        noDoctorLayout = (LinearLayout) getViewById(R.id.community_no_doctor_hospital);
        scrollView = (ObservableScrollView) getViewById(R.id.hospital_scrollview_doctor);
    }

    /**
     * Both layout managers refuse vertical scrolling, so the lists lay out all their rows inside
     * the outer ObservableScrollView. The outer view does all the scrolling, which is why paging
     * is driven from onScrolled rather than from the recyclers.
     */
    private void setupRecyclerViews() {
        // 推荐医生RecyclerView设置
        LinearLayoutManager recommendLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止RecyclerView滚动
            }
        };
        recommendRecycler.setLayoutManager(recommendLayoutManager);
        recommendRecycler.addItemDecoration(new MarginItemDecoration(0, 0, 0, 0));
        // Marks each recycler's size as independent of adapter changes, as RecyclerView defines
        // setHasFixedSize.
        recommendRecycler.setHasFixedSize(true);

        // 关注医生RecyclerView设置
        LinearLayoutManager followLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止RecyclerView滚动
            }
        };
        followRecycler.setLayoutManager(followLayoutManager);
        followRecycler.addItemDecoration(new MarginItemDecoration(0, 0, 0, 0));
        followRecycler.setHasFixedSize(true);
    }

    /**
     * The left and right button labels correspond to onTextButtonChosen type 1 and type 2. The
     * final branch covers 0 and any other status, so -1 would also show the unbound-device text.
     */
    private void showDeviceStatusDialog() {
        if (deviceStatus == 3) {
            // 设备已注销
            dialogHelper.show("您的设备已注销", "取消", "购买设备");
        } else if (deviceStatus == 2) {
            // 服务已到期
            dialogHelper.show("您的服务已到期", "取消", "立即续费");
        } else {
            // 默认情况（设备未绑定）
            dialogHelper.show("您还没有绑定云康预警手表哦~", "现在去买", "去绑定");
        }
    }

    @Override
    public void onDialogText(DialogType dialogType, String action, Object obj) {

    }

    /**
     * 设备状态弹窗按钮回调
     * @param type 1 左侧按钮；2 右侧按钮
     * */
    @Override
    public void onTextButtonChosen(int type) {
        // The left button acts only when deviceStatus is 0, where it reads "现在去买". For status 2 or
        // 3 the left button is "取消", and nothing happens here.
        if (type == 1) {
            if (deviceStatus == 0) { //现在去买
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // Resets the shared AppConstants state and broadcasts "checkShopping", limited to
                // this app's package through setPackage, before MainActivity is started.
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent intent2 = new Intent("checkShopping");
                String appPackageName = getActivity().getPackageName();
                intent2.setPackage(appPackageName);
                getActivity().sendBroadcast(intent2);
                startActivity(intent);
            }
        } else if (type == 2) {
            // For status 2, the wearer id, user name and deviceId are passed to openMainFromPush.
            // deviceId is set only by a successful onWearerInfo.
            if (deviceStatus == 2) { //续费服务
                openMainFromPush( wearUserId,userName,deviceId);
            } else if (deviceStatus == 3) { // 购买设备
                Intent intent = new Intent(getActivity(), MainActivity.class);
                AppConstants.currentState = 0;
                AppConstants.currentText = "";
                Intent intent2 = new Intent("checkShopping");
                String appPackageName = getActivity().getPackageName();
                intent2.setPackage(appPackageName);
                getActivity().sendBroadcast(intent2);
                startActivity(intent);
            } else { // 去绑定
                // Reached for status 0 and for any status other than 2 or 3. It binds using
                // isOwner and nickNameId as last stored by onWearerInfo, or their defaults.
                bindDevice(isOwner, wearUserId, userName, nickNameId, nickName);
            }
        }
    }

    private String deviceId;
    /**
     * On code 200 it overwrites deviceStatus, isOwner, nickNameId and deviceId with server values,
     * so later gates and binding use the server's view. Any other code only shows the message and
     * keeps the previous values.
     */
    @Override
    public void onWearerInfo(WearerInformationCallBackBean wearerInformationCallBackBean) {
        if (wearerInformationCallBackBean.getCode() == 200) {
            deviceStatus = wearerInformationCallBackBean.getData().getDeviceStatus();
            userNameBind = wearerInformationCallBackBean.getData().getUserName();
            isOwner = wearerInformationCallBackBean.getData().getIsOwner();
            nickNameId = wearerInformationCallBackBean.getData().getNickNameId();
            nickNameFromServer = wearerInformationCallBackBean.getData().getNickName();
            deviceId = wearerInformationCallBackBean.getData().getDeviceId();
            AppLog2.debug("互联网医院首页设备状态：" +  deviceStatus);
            AppLog2.debug("互联网医院首页nickNameId：" + nickNameId);
            AppLog2.debug("互联网医院首页nickName：" + nickNameFromServer);
        }else {
            showToast(wearerInformationCallBackBean.getMsg());
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        AppLog2.debug("首页：onResumeLazy");
        //请求接口
        showLoadingDialog();
        recommendPresenter.loadCommunityDoctors(wearUserId);
    }

    /**
     * 滑动监听
     */
    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        AppLog2.debug("---------------------------------------页面滑动");
        // getLocalVisibleRect returns true while any part of the divider is on screen. In that
        // case the in-page tabs are visible and the floating copy is hidden.
        if (lineView.getLocalVisibleRect(visibleRect)) {
            floatingFollowTab.setVisibility(View.GONE);
        } else {
            floatingFollowTab.setVisibility(View.VISIBLE);
        }
        // Reaching the bottom marker is what loads the next recommend page, since the refresh
        // layout's load-more callback returns false. pageNo is advanced before the request, and
        // only while the recommend tab is shown, hasMoreData is true and no recommend request is pending.
        if (bottomLine.getLocalVisibleRect(visibleRect)) {
            if (currentTab == 0 && hasMoreData && !recommendLoading) {
                recommendLoading = true;
                pageNo++;
                AppLog2.debug("请求推荐医生数据mPageNo："+pageNo);
                recommendPresenter.loadRecommendDoctors(wearUserId, recommendKey, pageNo);
            }
        }
        // Stays unassigned outside the middle branch, because only that branch uses it.
        float alpha;
        // At offsets up to 260 the screen is restored to its blue header look, with the white back
        // icon and the search box hidden.
        if (t <= 260) {
            // 页面处于顶部区域
            AppLog2.debug("顶部图处于最顶部，标题透明");
            toolbar.setBackgroundColor(Color.parseColor("#188EFF"));
            titleBarLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bg);
            topViewLayout.setBackgroundResource(R.drawable.shape_hospital_home_top_bg);
            backButton.setImageResource(R.mipmap.back_white);
            searchHospitalLayout.setVisibility(View.GONE);
        } else if (t > 260 && t < scrollThreshold) {
            // 页面处于顶部区域 正在滑动，计算背景透明度
            alpha = (float) t / scrollThreshold * 255;
            AppLog2.debug("滑动过程中，渐变,透明度"+(255-alpha));
            toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            titleBarLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            topViewLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            AppLog2.debug("过顶部区域，标题栏定色");
            toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
            titleBarLayout.setBackgroundColor(Color.argb(
                    255, 255, 255,
                    255));
            backButton.setImageResource(R.mipmap.back);
            searchHospitalLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 社区医生信息列表
     */
    @Override
    public void onCommunityDoctor(int resultType, String msg, CommunityDoctorCallbackbean bean) {
        dismissLoading();
        stopRefreshDelayed();
        if (resultType == 200) {
            noNetLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // A count of 0 or less hides the badge. For example, a count of 3 shows "3".
            if (bean.getData().getInviteCount() > 0) {
                doctorInvitationCount.setVisibility(View.VISIBLE);
                doctorInvitationCount.setText("" + bean.getData().getInviteCount());
            } else {
                doctorInvitationCount.setVisibility(View.GONE);
            }
            // 当前tab是推荐医生tab
            if (currentTab == 0) {
                pageNo = 1; //首页
                hasMoreData = true;
                AppLog2.debug("请求推荐医生首页数据");
                recommendLoading = true;
                recommendPresenter.loadRecommendDoctors( wearUserId, recommendKey, pageNo);
            } else {
                AppLog2.debug("关注医生数据大小---" + (bean.getData().getFollow() == null ? 0 : bean.getData().getFollow().size()));
                // A null or empty follow list shows the no-doctor view and hides both recyclers.
                // Otherwise it replaces the followed list in place and shows only that recycler.
                if (bean.getData().getFollow() != null && bean.getData().getFollow().size() > 0) {
                    noDoctorLayout.setVisibility(View.GONE);
                    recommendRecycler.setVisibility(View.GONE);
                    followRecycler.setVisibility(View.VISIBLE);
                    followDoctors.clear();
                    followDoctors.addAll(bean.getData().getFollow());
                    followAdapter.notifyDataSetChanged();
                } else {
                    noDoctorLayout.setVisibility(View.VISIBLE);
                    recommendRecycler.setVisibility(View.GONE);
                    followRecycler.setVisibility(View.GONE);
                }
            }
        } else if (resultType == 101) {
            handleTokenExpired(resultType);
        } else if (resultType == 100) {
            refreshLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);

            showToast(msg);
        }
    }

    /**
     * 关注医生列表项点击事件
     */
    @Override
    public void onFollowDoctorClick(CommunityDoctorCallbackbean.DataBean.FollowBean follow) {
        if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
            showDeviceStatusDialog();
            return;
        }
        Intent intent = new Intent(getActivity(), DoctorHomePageActivity.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", follow.getManagerId());
        intent.putExtra("doctorName", follow.getName());
        intent.putExtra("mNickName", nickName);
        intent.putExtra("tag", follow.getTag());
        intent.putExtra("doctorPhoto", follow.getPhoto());
        intent.putExtra("managerId", follow.getManagerId());
        intent.putExtra("inquiryFee", follow.getInquiryFee());
        startActivity(intent);
    }

    /**
     * 推荐医生列表
     */
    @Override
    public void onRecommendDoctors(RecommendDoctorListCallbackBean bean) {
        dismissLoading();
        recommendLoading = false;
        // recommendLoading is already cleared above, so after a failed response the next
        // bottom-reach can send another request.
        if (bean.getCode() == 200) {
            AppLog2.debug("推荐医生数据大小---" + bean.getData().getRecommendDoctorList().size());
            noDoctorLayout.setVisibility(View.GONE);
            followRecycler.setVisibility(View.GONE);
            recommendRecycler.setVisibility(View.VISIBLE);
            if (pageNo > 1) {
                AppLog2.debug("请求更多数据条数："+bean.getData().getRecommendDoctorList().size());
                if (bean.getData().getRecommendDoctorList().size() == 0) {
                    hasMoreData = false;
                } else {
                    recommendDoctors.addAll(bean.getData().getRecommendDoctorList());
                    if (bean.getData().getRecommendDoctorList().size() < 20) {
                        hasMoreData = false;
                    }
                }
            } else {
                AppLog2.debug("请求首页数据条数："+bean.getData().getRecommendDoctorList().size());
                recommendDoctors.clear();
                recommendDoctors.addAll(bean.getData().getRecommendDoctorList());
            }
            recommendAdapter.notifyDataSetChanged();
        } else {
            showToast(bean.getMsg());
            handleTokenExpired(bean.getCode());
        }

    }

    @Override
    public void onRecommendDoctorClick(RecommendDoctorListCallbackBean.DataBean.RecommendDoctorListBean recommendDoctor) {
        if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
            showDeviceStatusDialog();
            return;
        }
        Intent intent = new Intent(getActivity(), DoctorHomePageActivity.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", recommendDoctor.getManagerId());
        intent.putExtra("doctorName", recommendDoctor.getName());
        intent.putExtra("mNickName", nickName);
        intent.putExtra("tag", recommendDoctor.getTag());
        intent.putExtra("doctorPhoto", recommendDoctor.getPhoto());
        intent.putExtra("managerId", recommendDoctor.getManagerId());
        intent.putExtra("inquiryFee", recommendDoctor.getInquiryFee());
        startActivity(intent);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkChecker.isNetworkConnected(getContext())) {
            showToast("当前网络不可用");
            stopRefreshDelayed();
        } else {
            recommendPresenter.loadCommunityDoctors(wearUserId);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_hospital_health_information: //健康资讯
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                showDeviceStatusDialog();
                return;
            }
            Intent healthChooseDoctorintent = new Intent(getContext(), ChooseDoctor.class);
            healthChooseDoctorintent.putExtra("wearUserId", wearUserId);
            healthChooseDoctorintent.putExtra("mNickName", nickName);
            startActivity(healthChooseDoctorintent);
                break;
            case R.id.rel_hospital_inquiries: //在线问诊
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                showDeviceStatusDialog();
                return;
            }
            Intent inquiriesIntent = new Intent(getContext(), CollectCasesActivity.class);
            inquiriesIntent.putExtra("wearUserId", wearUserId);
            startActivity(inquiriesIntent);
                break;
            case R.id.rel_hospital_further_consultation://会诊复查
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                showDeviceStatusDialog();
                return;
            }
            showToast("即将上线");
                break;
            case R.id.rel_community_search_hospital: //搜索社区
            case R.id.rel_hospital_search: //搜索社区
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                showDeviceStatusDialog();
                return;
            }
            Intent searchIntent = new Intent(getContext(), DoctorSearchActivity.class);
            searchIntent.putExtra("wearUserId", wearUserId);
            searchIntent.putExtra("mNickName", nickName);
            startActivity(searchIntent);
                break;
            case R.id.rel_doctorInvitation_hospital: //医生邀请
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                showDeviceStatusDialog();
                return;
            }
            Intent intentInvitation = new Intent(getContext(), DoctorinvitationActivity.class);
            intentInvitation.putExtra("wearUserId", wearUserId);
            intentInvitation.putExtra("UserName", userName);
            intentInvitation.putExtra("nickName", nickName);
            // Sends the size of the followed list as last loaded. It is 0 if the followed tab has
            // never been filled.
            intentInvitation.putExtra("doctorCount", followDoctors.size());
            startActivity(intentInvitation);
                break;
            case R.id.rel_appointment_hospital: //预约选号
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                showDeviceStatusDialog();
                return;
            }
            Intent intent = new Intent(getContext(), ChronicDiseaseManageWebActivity.class);
            intent.putExtra("wearUserId", wearUserId);
            intent.putExtra("type", 0);
            startActivity(intent);
                break;
            case R.id.ll_rescue_record_hospital: //急救记录
            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                showDeviceStatusDialog();
                return;
            }
            Intent rescueIntent = new Intent(getContext(), RescueRecordActivity.class);
            rescueIntent.putExtra("wearUserId", wearUserId);
            startActivity(rescueIntent);
                break;
            case R.id.ll_nearbyDoctor_hospital: //附近医生
            if (!NetworkChecker.isNetworkConnected(getContext())) {
                showToast("当前网络不可用");
                return;
            }

            if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                showDeviceStatusDialog();
                return;
            }
            Intent nearbyDoctorintent = new Intent(getContext(), NearbyDoctorActivity.class);
            nearbyDoctorintent.putExtra("wearUserId", wearUserId);
            nearbyDoctorintent.putExtra("mNickName", nickName);
            startActivity(nearbyDoctorintent);
                break;
            case R.id.ll_doctor_follow_hospital:
            case R.id.ll_doctor_follow_copy_hospital: //已关注医生tab
                if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                    showDeviceStatusDialog();
                    return;
                }
                // currentTab is set before the reload, so onCommunityDoctor takes the
                // followed-list branch.
                currentTab = 1;
                recommendTitle.setTextColor(Color.parseColor("#666666"));
                recommendTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                recommendTitleCopy.setTextColor(Color.parseColor("#666666"));
                recommendTitleCopy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                followTitle.setTextColor(Color.parseColor("#333333"));
                followTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                followTitleCopy.setTextColor(Color.parseColor("#333333"));
                followTitleCopy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                recommendLine.setVisibility(View.INVISIBLE);
                recommendLineCopy.setVisibility(View.INVISIBLE);
                followLine.setVisibility(View.VISIBLE);
                followLineCopy.setVisibility(View.VISIBLE);
                showLoadingDialog();
                recommendPresenter.loadCommunityDoctors(wearUserId);
                break;
            case R.id.ll_doctor_recommend_hospital:
            case R.id.ll_doctor_recommend_copy_hospital: //推荐医生tab
                if (deviceStatus == 0 || deviceStatus == 2 || deviceStatus == 3) {
                    showDeviceStatusDialog();
                    return;
                }
                // Selecting this tab resets paging and requests page 1 directly, without a
                // community reload. recommendLoading is set so onScrolled cannot request page 2
                // before page 1 arrives.
                currentTab = 0;
                recommendTitle.setTextColor(Color.parseColor("#333333"));
                recommendTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                recommendTitleCopy.setTextColor(Color.parseColor("#333333"));
                recommendTitleCopy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                followTitle.setTextColor(Color.parseColor("#666666"));
                followTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                followTitleCopy.setTextColor(Color.parseColor("#666666"));
                followTitleCopy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                recommendLine.setVisibility(View.VISIBLE);
                recommendLineCopy.setVisibility(View.VISIBLE);
                followLine.setVisibility(View.INVISIBLE);
                followLineCopy.setVisibility(View.INVISIBLE);
                showLoadingDialog();
                pageNo = 1; //首页
                hasMoreData = true;
                recommendLoading = true;
                recommendPresenter.loadRecommendDoctors(wearUserId, recommendKey, pageNo);
                break;
            // Reached from the no-network view. A community reload restores refreshLayout on
            // success and refills the selected tab.
            case R.id.Refresh_text: //刷新
                showLoadingDialog();
                recommendPresenter.loadCommunityDoctors(wearUserId);
                break;
            case R.id.networkSetting_text:
                startTargetActivity(NetworkSettingPromptActivity.class);
                break;
            case R.id.IncludeTitle_iv_Left_hospital://返回按钮点击
                //返回
                Intent hospitalIntent = new Intent("hospital_home_back");
                String appPackageName = getActivity().getPackageName();
                hospitalIntent.setPackage(appPackageName);
                getActivity().sendBroadcast(hospitalIntent);
                break;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        AppLog2.debug("首页onHiddenChanged" + hidden);
    }

    /**
     * Ends the pull-to-refresh animation one second later through handler. It is called both on
     * success and when offline, so each refresh path ends the same way.
     */
    public void stopRefreshDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        AppLog2.debug("initImmersionBar-----------------HospitalHomeFragment---------------------调用");
        immersionBar.titleBar(toolbar)
                .init();
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

}

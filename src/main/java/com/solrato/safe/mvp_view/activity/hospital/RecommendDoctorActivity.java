/*
 * Shows the doctors recommended for a patient's case and starts an inquiry with the one the user
 * picks. onCreate builds the views, then reads the case details from the launching Intent. It asks
 * RecommendDoctorPresenter for doctors and DoctorFilterPresenter for the department tree, and the
 * results come back through onRecommendDoctor and onDoctorDepartment. Picking a department in
 * DepartmentLinkageDialog sets mDepartmentId and requests the list again. Choosing a doctor runs
 * checkInquiryExists; onHadOnInquiry then creates the inquiry directly for a zero fee or opens
 * CashierActivity, and onNewlyAddedInquiries opens the inquiry detail and closes this screen.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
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
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.doctor.CashierActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.adapter.doctor.RecommendDoctorInfoAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import consult.callback.InquiryCallback;
import consult.RecommendDoctorCallback;

import app.callback.doctor.DoctorListCallback;

import doctor.presenter.DoctorFilterPresenter;

import app.hospital.presenter.InquiryPresenter;
import app.hospital.presenter.RecommendDoctorPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import listener.RecommendDoctorListener;

import org.json.JSONObject;

import refresh.RefreshViewHolder;

import address.view.IntPairCallback;

import solrato.entitybean.doctor.ChooseDoctorCallbackBean;
import solrato.entitybean.doctor.DoctorDepartmentCallBackBean;
import solrato.entitybean.doctor.DoctorRankCallBackBean;
import solrato.entitybean.doctor.DoctorRegionCallBackBean;
import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import solrato.entitybean.hospital.RecommendDocotCallBackBean;
import solrato.entitybean.hospital.RequestWorkflowBean;
import app.log.AppLog2;
import solrato.utilpackage.NetworkChecker;
import solrato.view.dialog.DepartmentLinkageDialog;
import solrato.view.dialog.DialogType;
import solrato.view.scrollview.ObservableScrollView;

/**
 * 描述：推荐医生界面
 */
public class RecommendDoctorActivity extends BaseActivity implements View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, RecommendDoctorCallback, IntPairCallback, RecommendDoctorListener, InquiryCallback, ObservableScrollView.OnObservableScrollListener, DoctorListCallback {
    /**
     * Read from the "patientId" extra, defaulting to 0; sent in both the existence check and the
     * workflow request.
     */
    private int mPatientId;// 患者ID
    /**
     * Passed as the first argument of every InquiryPresenter call, and forwarded to the cashier
     * screen.
     */
    private String mWearUserId;// 被测者ID
    private String mFirstVisitHospital;// 首次就诊医院
    private String mFirstVisitTime;// 首次就诊时间
    private String mFirstVisitDiagnostic;// 首次就诊诊断
    private String mDescribe;// 病情描述
    /**
     * Read from the "caseImgUrlList" extra whatever mIsUploadPictures is; createWorkflow calls
     * size() on it, so the launching screen must supply this extra.
     */
    private ArrayList<String> mCaseImgUrlList;// 病例图片URL
    /**
     * Starts empty. It is overwritten by the top recommended doctor in onRecommendDoctor and by a
     * list click in onRecommendDoctorClick; whichever ran last is the doctor the inquiry goes to.
     */
    private String mDoctorId = "";// 选择的推荐医生id
    /**
     * Fee after dividing the server's fee string by 100.0, e.g. "1550" gives 15.5; exactly 0 takes
     * the free path in onHadOnInquiry.
     */
    private double mInquiryFee;// 选择的推荐医生的诊费
    private Toolbar mToolbar;// 标题栏控件
    private RelativeLayout mTitleLayout;// 标题栏
    private ImageView mBackButton;// 返回按钮
    private TextView mTitleText;//标题
    private LinearLayout mDepartmentLayout;// 科室及推荐医生控件
    private ObservableScrollView mScrollView;// 滚动控件
    /**
     * Full-screen rect passed to getLocalVisibleRect in onScrolled.
     */
    private Rect mScreenRect;// 矩形大小
    /**
     * When true, mUploadImgUrlList is forwarded to CashierActivity together with this flag.
     */
    private boolean mIsUploadPictures;
    private ArrayList<String> mUploadImgUrlList;
    /**
     * Upper bound of the scroll range over which the title bar fades in; set once in the global
     * layout callback.
     */
    private int mTitleHeight;// 标题栏的高
    private BGARefreshLayout mRefreshLayout;// 刷新控件
    private RelativeLayout mSuspensionLayout;// 悬浮窗布局
    private DepartmentLinkageDialog mDepartmentDialog;// 科室和意愿性别弹出框
    private TextView mDepartmentText;// 推荐科室
    private TextView mDepartmentFloatText;// 推荐科室-悬浮
    private ImageView mReselectDepartment;// 科室重新选择
    private ImageView mReselectDepartmentFloat;// 科室重新选择-悬浮
    private ImageView mReferenceLine;// 参考线
    private RelativeLayout mRecommendDoctorLayout;// 推荐的医生信息
    private ImageView mDoctorPhoto;// 医生头像
    private TextView mInquiryCostText;// 问诊费用
    private RelativeLayout mPaymentLayout;// 发起问诊
    /**
     * Top recommended doctor from the last successful response; the payment button reads its fee.
     * Stays null until a response with a non-empty doctor list arrives.
     */
    private RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.RecommendDoctorBean mRecommendDoctor;// 选择的推荐医生的bean
    private RelativeLayout mDoctorListTitle;// 优选专家和筛选
    private RecyclerView mDoctorRecycler;// 优选专家的列表
    private RecommendDoctorInfoAdapter mDoctorAdapter;// 优选专家列表数据适配器
    /**
     * The adapter is given this same list object, so updates must clear and refill it rather than
     * assign a new list.
     */
    private List<RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean> mDoctorList = new ArrayList<>();// 优选专家列表数据
    /**
     * Replaced by the server list in onDoctorDepartment; onIntPairResult indexes into it with
     * dialog positions.
     */
    private List<DoctorDepartmentCallBackBean.DataBean.DepartmentLinkageBean> mDepartmentList = new ArrayList<>(); //科室数据
    private LinearLayout mNoDoctorLayout;// 无满足条件的医生
    private RecommendDoctorPresenter mRecommendPresenter;// 数据请求
    /**
     * An empty string means no department has been chosen, and the server's recommended department
     * name is then shown.
     */
    private String mDepartmentId;// 选择的科室id值(如果选择筛选或重选后进入此页面，就要使用这个id请求列表数据）
    private DoctorFilterPresenter mDepartmentPresenter;// 查询科室数据
    private InquiryPresenter mInquiryPresenter;// 发起问诊
    /**
     * Kept between callbacks, because a second-level pick (type 2) is looked up under the
     * first-level position stored here by the earlier type 1 callback.
     */
    int mFirstPosition;// 选择的科室type任务为1的位置
    int mSecondPosition;// 选择的科室type任务为2的位置

    /**
     * Created while the activity is constructed on the main thread, so delayed runnables such as
     * endRefreshing run on the UI thread.
     */
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before initData because initData starts requests whose callbacks write to
        // the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_doctor);
        initView();
        initData();
        // Applies the immersive status bar padding to mToolbar, then a second ImmersionBar call
        // sets a dark status-bar font.
        immersionBar.titleBar(mToolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();
    }

    private void initView() {
        mTitleLayout = findViewById(R.id.rel_hospital_title);
        mTitleLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bg);
        mBackButton = findViewById(R.id.iv_hospital_left);
        mBackButton.setOnClickListener(this);
        mBackButton.setImageResource(R.mipmap.back_white);
        mTitleText = findViewById(R.id.tv_hospital_middle_title);
        mTitleText.setTextColor(Color.parseColor("#FFFFFF"));
        mTitleText.setText("推荐医生");
        mToolbar = findViewById(R.id.toolbar_activity_recommend);
        mScrollView = findViewById(R.id.scrollView_recommend_doctor);
        mDepartmentLayout = findViewById(R.id.ll_department_and_recommend);
        // 获取当前视图的高，绑定监听器
        mDepartmentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听器
                mDepartmentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                AppLog2.log("头部的高：" + mDepartmentLayout.getHeight());
                AppLog2.log("标题栏高：" + mTitleLayout.getHeight());
                mTitleHeight = mDepartmentLayout.getHeight() - mTitleLayout.getHeight();
                AppLog2.log("获取的高：" + mTitleHeight);
                // The fade range used by onScrolled ends up being the title bar's own measured
                // height.
                mTitleHeight = mTitleLayout.getHeight();
                // The scroll listener is attached only here, so onScrolled never runs before
                // mTitleHeight is measured.
                mScrollView.setOnObservableScrollViewListener(RecommendDoctorActivity.this);
            }
        });

        mRefreshLayout = findViewById(R.id.rl_recommend_refresh);
        // 设置刷新代理
        mRefreshLayout.setDelegate(this);
        // 设置刷新头部
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, false);
        // 刷新控件资源添加
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mSuspensionLayout = findViewById(R.id.rel_suspension_view);
        mReferenceLine = findViewById(R.id.iv_suspension_reference_line);
        // 屏幕尺寸
        Point size = new Point();
        // 当前屏幕宽，高对象
        getWindowManager().getDefaultDisplay().getSize(size);
        //屏幕宽度
        int mScreenWidth = size.x;
        //屏幕高度
        int mScreenHeight = size.y;
        // 矩形高宽值
        mScreenRect = new Rect(0, 0, mScreenWidth, mScreenHeight);
        // 记录view的左上和右下在屏幕中的绝对位置
        int[] location = new int[2];
        // 获取参考线在当前窗口内的绝对坐标，含顶部状态栏高度
        mReferenceLine.getLocationInWindow(location);
        // The activity is passed as the selection callback; the chosen positions arrive in
        // onIntPairResult.
        mDepartmentDialog = new DepartmentLinkageDialog(this, this);
        mDepartmentText = findViewById(R.id.tv_recommended_department);// 推荐科室
        mDepartmentFloatText = findViewById(R.id.tv_recommended_department_float);// 推荐科室-悬浮
        mReselectDepartment = findViewById(R.id.iv_recommend_reselect_department);// 科室重新选择
        mReselectDepartment.setOnClickListener(this);
        mReselectDepartmentFloat = findViewById(R.id.iv_recommend_reselect_department_float);// 科室重新选择-悬浮
        mReselectDepartmentFloat.setOnClickListener(this);
        mRecommendDoctorLayout = findViewById(R.id.rel_recommend_doctor);// 推荐医生信息
        mDoctorPhoto = findViewById(R.id.iv_recommend_doctor_photo);// 医生头像
        mInquiryCostText = findViewById(R.id.tv_make_an_appointment_cost);// 问诊费用
        mPaymentLayout = findViewById(R.id.rel_recommend_payment);// 发起问诊
        mPaymentLayout.setOnClickListener(this);
        mDoctorListTitle = findViewById(R.id.rel_doctorList_title);// 优选专家和筛选
        mDoctorRecycler = findViewById(R.id.recycler_doctorList);// 优选专家的列表
        // Vertical scrolling is turned off so the list lays out all of its rows inside the outer
        // ObservableScrollView, which does the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 设置布局方式
        mDoctorRecycler.setLayoutManager(linearLayoutManager);
        // 增加分割线
        mDoctorRecycler.addItemDecoration(new MarginItemDecoration(0,0,0,0));
        // 实例化适配器
        mDoctorAdapter = new RecommendDoctorInfoAdapter(RecommendDoctorActivity.this, mDoctorList, this);
        // 设置适配器
        mDoctorRecycler.setAdapter(mDoctorAdapter);
        // 设置固定大小
        mDoctorRecycler.setHasFixedSize(true);
        mNoDoctorLayout = findViewById(R.id.ll_no_doctor);// 无满足条件的医生
    }

    private void initData() {
        // The upload list is read only when this flag is set; it comes from the same
        // "caseImgUrlList" extra as mCaseImgUrlList.
        mIsUploadPictures = getIntent().getBooleanExtra("isUploadPictures", false);
        if (mIsUploadPictures) {
            mUploadImgUrlList = getIntent().getStringArrayListExtra("caseImgUrlList");
            AppLog2.log("推荐医生图片集合：" + mUploadImgUrlList.size());
        }
        mPatientId = getIntent().getIntExtra("patientId", 0);
        mWearUserId = getIntent().getStringExtra("wearUserId");
        mFirstVisitHospital = getIntent().getStringExtra("firstVisitHospital");
        mFirstVisitTime = getIntent().getStringExtra("firstVisitTime");
        mFirstVisitDiagnostic = getIntent().getStringExtra("firstVisitDiagnostic");
        mDescribe = getIntent().getStringExtra("illnessDescription");
        mCaseImgUrlList = getIntent().getStringArrayListExtra("caseImgUrlList");
        AppLog2.log("获取到的数据mPatientId：" + mPatientId);
        AppLog2.log("获取到的数据mWearUserId：" + mWearUserId);
        AppLog2.log("获取到的数据mFirstVisitHospital：" + mFirstVisitHospital);
        AppLog2.log("获取到的数据mFirstVisitTime：" + mFirstVisitTime);
        AppLog2.log("获取到的数据mFirstVisitDiagnostic：" + mFirstVisitDiagnostic);
        AppLog2.log("获取到的数据mDescribe：" + mDescribe);
        AppLog2.log("获取到的数据mCaseImgUrlList的size：" + mCaseImgUrlList.size());
        // The activity serves as both context and callback, so results return through
        // onRecommendDoctor.
        mRecommendPresenter = new RecommendDoctorPresenter(this, this);
        // Starting with an empty department lets the server choose the department for the first
        // request.
        mDepartmentId = "";
        requestRecommendDoctor();
        // 科室数据请求
        mDepartmentPresenter = new DoctorFilterPresenter(this, this);
        showLoadingDialog();
        // The department tree fills the reselect dialog through onDoctorDepartment; the dialog has
        // no entries until this returns successfully.
        mDepartmentPresenter.loadSecondLevelLinkage();

        // Created last, since it is used only after a doctor is chosen.
        mInquiryPresenter = new InquiryPresenter(this, this);

    }


    /**
     * 推荐医生的医生点击事件
     *
     * @param info 推荐医生的详情bean
     */
    @Override
    public void onRecommendDoctorClick(RecommendDocotCallBackBean.DataBean.RecommendDoctorBeanX.DoctorInfoDTOListBean info) {
        // A list click replaces mDoctorId with the clicked doctor, so the inquiry goes to that
        // doctor rather than the top one.
        mDoctorId = info.getInetUserId();
        if (!TextUtils.isEmpty(info.getInquiryFee())) {
            // The fee string is parsed as a whole number and divided by 100.0, e.g. "2000" gives
            // 20.0; a string that is not an integer makes parseInt throw.
            mInquiryFee = Integer.parseInt(info.getInquiryFee()) / 100.0;
        } else {
            mInquiryFee = 0;
        }
        AppLog2.log("选择的推荐医生id：" + mDoctorId);
        AppLog2.log("选择的推荐医生诊费：" + mInquiryFee);
        // The fee set above decides, in onHadOnInquiry, whether payment is needed.
        checkHadOnInquiry();
    }

    /**
     * 点击事件回调方法
     *
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id for the back button, both reselect buttons and the payment area.
        switch (v.getId()) {
            case R.id.iv_hospital_left:
                // 返回
                onBackPressed();
                break;
            // No break here: the in-page button falls through to the floating one, so both open
            // the same dialog.
            case R.id.iv_recommend_reselect_department:
                // 科室重新选择
                // 展示性别和科室选择弹框
            case R.id.iv_recommend_reselect_department_float:
                // 科室重新选择-悬浮
                // 展示性别和科室选择弹框
                mDepartmentDialog.show();
                break;
            // Uses the top recommended doctor's fee, with whatever doctor id is currently in
            // mDoctorId.
            case R.id.rel_recommend_payment:
                // 发起问诊
                if (!TextUtils.isEmpty(mRecommendDoctor.getInquiryFee())) {
                    mInquiryFee = Integer.parseInt(mRecommendDoctor.getInquiryFee()) / 100.0;
                } else {
                    mInquiryFee = 0;
                }
                AppLog2.log("选择的推荐医生id：" + mDoctorId);
                AppLog2.log("选择的推荐医生诊费：" + mInquiryFee);
                checkHadOnInquiry();
                break;
            default:
                break;
        }
    }

    /**
     * 加载下来刷新定时器
     */
    public void endRefreshDelayed() {
        // The refresh header is closed one second later; this runs after every recommend response,
        // not only after pull-to-refresh.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 结束刷新
                mRefreshLayout.endRefreshing();
            }
        }, 1000);
    }

    /**
     * 上拉加载更多回调方法，不加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout there is no load-more.
        return false;
    }

    /**
     * 推荐医生页面新增问诊成功后，直接跳问诊详情
     *
     * @param newlyAddedInquiries 新增问诊结果
     */
    @Override
    public void onNewlyAddedInquiries(NewlyAddedInquiries newlyAddedInquiries) {
        hideLoading();
        // Only code 200 continues; any other code shows the server message and the screen stays
        // open.
        if (newlyAddedInquiries.getCode() == 200) {
            AppLog2.log("推荐医生页面新增问诊成功后，直接跳问诊详情");
            String diagnose = newlyAddedInquiries.getData().getInquiryNo();
            String groupId = newlyAddedInquiries.getData().getGroupId();
            int patientId = newlyAddedInquiries.getData().getPatientId();
            AppLog2.log("问诊ID:" + diagnose);
            AppLog2.log("群组ID:" + groupId);
            AppLog2.log("患者ID:" + patientId);
            // Only the inquiry number is passed on; the group and patient ids are only logged.
            Intent intent = new Intent(RecommendDoctorActivity.this, InquiryDetailActivity.class);
            intent.putExtra("diagnoseId", diagnose);
            startActivity(intent);
            // Two broadcasts limited to this app's package go out before finishing; receivers
            // listen for these exact action strings.
            Intent retIntent = new Intent("Successful_consultation_getuserSign");
            retIntent.setPackage(getPackageName());
            sendBroadcast(retIntent);
            Intent intent4 = new Intent("destroyCollectCasesActivity");
            intent4.setPackage(getPackageName());
            sendBroadcast(intent4);
            // Runs after startActivity, so this screen closes behind the detail screen.
            finish();
        } else {
            showToast(newlyAddedInquiries.getMsg());
        }
    }

    /**
     * Result of checkInquiryExists. A non-200 code goes through login-expiry handling and a toast.
     * On 200, null data means the patient may start a new inquiry with this doctor; any data shows
     * the server message and nothing starts.
     */
    @Override
    public void onHadOnInquiry(HadOnInquiryCallbackBean hadOnInquiryCallbackBean) {
        hideLoading();
        if (hadOnInquiryCallbackBean.getCode() != 200) {
            handleLoginExpired(hadOnInquiryCallbackBean.getCode(), hadOnInquiryCallbackBean.getMsg());
            showToast(hadOnInquiryCallbackBean.getMsg());
            return;
        } else {
            if (hadOnInquiryCallbackBean.getData() == null) {
                // The comparison is exact, so only a missing or "0" fee skips payment.
                if (mInquiryFee == 0) {
                    AppLog2.log("诊费为0，直接发起问诊");
                    createWorkflow();
                } else {
                    AppLog2.log("诊费不为0，先支付再发起问诊");
                    // 跳支付页面
                    Intent intent = new Intent(RecommendDoctorActivity.this, CashierActivity.class);
                    intent.putExtra("firstVisitHospital", mFirstVisitHospital);
                    intent.putExtra("firstVisitTime", mFirstVisitTime);
                    intent.putExtra("firstVisitDiagnostic", mFirstVisitDiagnostic);
                    intent.putExtra("illnessDescription", mDescribe);
                    intent.putExtra("patientId", (mPatientId));
                    intent.putExtra("wearUserId", mWearUserId);
                    intent.putExtra("mManagerId", mDoctorId);
                    intent.putExtra("mInquiryFee", mInquiryFee);
                    // Pictures are forwarded only when the launching screen marked them as
                    // uploaded.
                    if (mIsUploadPictures) {
                        intent.putExtra("isUploadPictures", mIsUploadPictures);
                        intent.putStringArrayListExtra("caseImgUrlList", mUploadImgUrlList);
                    }
                    startActivity(intent);
                }

            } else {
                showToast(hadOnInquiryCallbackBean.getMsg());
                return;
            }
        }
    }

    /**
     * 推荐医生数据请求结果
     *
     * @param bean 推荐医生数据bean
     */
    @Override
    public void onRecommendDoctor(RecommendDocotCallBackBean bean) {
        // Shared by the first load, department changes and pull-to-refresh, so it hides the dialog
        // and ends the refresh header in every case.
        hideLoading();
        endRefreshDelayed();
        if (bean.getCode() == 200) {
            // The server's department name is shown only while the user has not picked one;
            // otherwise the picked name set in onIntPairResult stays.
            if (TextUtils.isEmpty(mDepartmentId)) {
                mDepartmentText.setText(bean.getData().getRecommendDoctor().getDepartments());
                mDepartmentFloatText.setText(bean.getData().getRecommendDoctor().getDepartments());
            }

            // A null or empty doctor list shows the "no matching doctor" layout and hides the
            // doctor sections.
            if (bean.getData().getRecommendDoctor().getDoctorInfoDTOList() != null && bean.getData().getRecommendDoctor().getDoctorInfoDTOList().size() > 0) {
                mRecommendDoctorLayout.setVisibility(View.VISIBLE);
                mDoctorListTitle.setVisibility(View.VISIBLE);
                mDoctorRecycler.setVisibility(View.VISIBLE);
                mNoDoctorLayout.setVisibility(View.GONE);
                mRecommendDoctor = bean.getData().getRecommendDoctor().getRecommendDoctor();
                AppLog2.log("医院" + mRecommendDoctor.getHospitals());
                AppLog2.log("医生姓名" + mRecommendDoctor.getName());
                // Each successful load resets the selected doctor to the top recommendation.
                mDoctorId = mRecommendDoctor.getInetUserId();
                if (TextUtils.isEmpty(mRecommendDoctor.getInquiryFee())) {
                    mInquiryCostText.setText("¥ 0/24小时");
                } else {
                    // Integer division here, so "1550" displays as "¥ 15/24小时", while the payment
                    // path computes 15.5.
                    mInquiryCostText.setText("¥ " + Integer.parseInt(mRecommendDoctor.getInquiryFee()) / 100 + "/24小时");
                }
                // The shared list is cleared and refilled in place, because the adapter reads this
                // same object.
                mDoctorList.clear();
                if (bean.getData().getRecommendDoctor().getDoctorInfoDTOList().size() > 0) {
                    mDoctorList.addAll(bean.getData().getRecommendDoctor().getDoctorInfoDTOList());
                    AppLog2.log("优选专家数据：" + mDoctorList.size());
                    // The photo prefix from the response goes to the adapter before the refresh
                    // notice.
                    mDoctorAdapter.setPhotoPrefix(bean.getData().getFdsUrl());
                    mDoctorAdapter.notifyDataSetChanged();
                }
            } else {
                // 没有满足条件的医生
                mRecommendDoctorLayout.setVisibility(View.GONE);
                mDoctorListTitle.setVisibility(View.GONE);
                mDoctorRecycler.setVisibility(View.GONE);
                mNoDoctorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * 科室数据获取回调方法
     *
     * @param departmentCallBackBean 科室数据
     */
    @Override
    public void onDoctorDepartment(DoctorDepartmentCallBackBean departmentCallBackBean) {
        hideLoading();
        // A non-200 code may trigger login-expiry handling in the base class and leaves the dialog
        // with its previous data.
        if (departmentCallBackBean.getCode() != 200) {
            handleLoginExpired(departmentCallBackBean.getCode(), departmentCallBackBean.getMsg());
            showToast(departmentCallBackBean.getMsg());
            return;
        } else {
            AppLog2.log("请求科室数据成功：" + departmentCallBackBean.getData().getDepartmentLinkage().size());
            // 科室数据
            mDepartmentList = departmentCallBackBean.getData().getDepartmentLinkage();
            mDepartmentDialog.setData(mDepartmentList);
        }
    }

    /**
     * 地区数据回调方法
     *
     * @param flag         弹框标记
     * @param errorMessage 错误信息
     */
    @Override
    public void onDoctorRegion(int flag, String errorMessage, DoctorRegionCallBackBean doctorRegionCallBackBean) {
    }

    /**
     * 职称数据获取成功回调方法
     *
     * @param departmentCallBackBean 职称数据
     */
    @Override
    public void onDoctorRank(DoctorRankCallBackBean departmentCallBackBean) {

    }

    /**
     * Doctor-choice results are not used on this screen; the body is empty.
     */
    @Override
    public void onChooseDoctor(int type, String message, ChooseDoctorCallbackBean chooseDoctorCallbackBean) {
    }

    /**
     * 科室选择项回调方法
     *
     * @param type     选择的科室级别
     * @param fristPos 选择的位置
     */
    @Override
    public void onIntPairResult(int type, int fristPos) {
        // 选择的哪级科室
        AppLog2.log("选择的科室type：" + type + "，position：" + fristPos);
        // Type 1 is a first-level pick. When it has no children it is final; otherwise the dialog
        // stays open for a type 2 pick.
        if (type == 1) {
            // 一级科室
            // 一级科室的位置
            this.mFirstPosition = fristPos;
            // Null children and an empty children list both count as a leaf department.
            if (mDepartmentList.get(fristPos).getChildren() == null || mDepartmentList.get(fristPos).getChildren().size() == 0) {
                // 一级科室不对应有二级科室，直接请求列表数据
                mDepartmentDialog.dismiss();
                mDepartmentId = mDepartmentList.get(mFirstPosition).getId();
                AppLog2.log("直接请求一级科室：" + mDepartmentId);
                mDepartmentText.setText(mDepartmentList.get(mFirstPosition).getName());
                mDepartmentFloatText.setText(mDepartmentList.get(mFirstPosition).getName());
                requestRecommendDoctor();
            } else {
                // 一级科室对应有二级，等待选择二级科室
                AppLog2.log("一级科室对应有二级，等待选择二级科室");
                // Only mFirstPosition has been stored; the request waits for the second-level
                // pick.
                return;
            }
        } else if (type == 2) {
            // 二级科室
            mDepartmentDialog.dismiss();
            // Here fristPos indexes the children of mFirstPosition, e.g. first 3 then second 1
            // selects mDepartmentList[3].children[1].
            mSecondPosition = fristPos;
            mDepartmentId = mDepartmentList.get(mFirstPosition).getChildren().get(mSecondPosition).getId();
            AppLog2.log("直接请求二级科室：" + mDepartmentId);
            mDepartmentText.setText(mDepartmentList.get(mFirstPosition).getChildren().get(mSecondPosition).getName());
            mDepartmentFloatText.setText(mDepartmentList.get(mFirstPosition).getChildren().get(mSecondPosition).getName());
            // Both department labels are set before the request, so onRecommendDoctor, seeing a
            // non-empty mDepartmentId, leaves them unchanged.
            requestRecommendDoctor();
        }
    }

    /**
     * 弹框回调方法
     *
     * @param failureType  弹框类型
     * @param errorMessage 信息
     */
    @Override
    public void handleDialogResult(DialogType failureType, String errorMessage, Object tag) {

    }

    /**
     * 下拉刷新回调方法
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        AppLog2.log("下拉刷新执行");
        // Without a network connection no request is sent, and the header is closed after the
        // usual delay.
        if (!NetworkChecker.isNetworkConnected(this)) {
            showToast("当前网络不可用");
            endRefreshDelayed();
        } else {
            // Refreshes with the current description and department but shows no loading dialog;
            // onRecommendDoctor still ends the refresh.
            mRecommendPresenter.fetchRecommendDoctors(mDescribe, mDepartmentId);
        }
    }

    /**
     * 滑动布局滑动回调
     *
     * @param scrollX    当前滑动距离（X轴）
     * @param scrollY    当前滑动距离（Y轴）
     * @param oldScrollX 上一次滑动距离（X轴）
     * @param oldScrollY 上一次滑动距离（Y轴）
     */
    @Override
    public void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AppLog2.log("滑动的距离" + scrollY);
        // getLocalVisibleRect overwrites mScreenRect with the reference line's visible part and
        // returns false once the line has scrolled out of view, which is when the floating
        // department bar appears.
        if (mReferenceLine.getLocalVisibleRect(mScreenRect)) {
            //参考线可见，隐藏悬浮窗
            mSuspensionLayout.setVisibility(View.GONE);
        } else {
            //参考线不可见，显示悬浮窗
            mSuspensionLayout.setVisibility(View.VISIBLE);
        }
        //滑动时，标题栏渐变
        if (scrollY <= 0) {
            //若滑动到顶部,透明
            AppLog2.log("顶部图处于最顶部，标题透明");
            // At the top the backgrounds go back to their drawable resources.
            mToolbar.setBackgroundColor(Color.parseColor("#188EFF"));
            mTitleLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bg);
            mDepartmentLayout.setBackgroundResource(R.drawable.shape_hospital_whole_title_bottom_bg);
        } else if (scrollY > 0 && scrollY < mTitleHeight) {
            // The alpha grows linearly over the title height, e.g. mTitleHeight 200 and scrollY 50
            // give scale 0.25 and alpha 63.75, cast to 63.
            float scale = (float) scrollY / mTitleHeight;
            float alpha = (255 * scale);
            AppLog2.log("滑动过程中，渐变,透明度" + (255 - alpha));
            mToolbar.setBackgroundColor(Color.argb((int) alpha, 74, 169, 255));
            mTitleLayout.setBackgroundColor(Color.argb((int) alpha, 74, 169, 255));
            mDepartmentLayout.setBackgroundColor(Color.argb((int) alpha, 246, 246, 246));
        } else {
            // At or past the title height the toolbar and title become fully opaque; the
            // department layout keeps its last background.
            AppLog2.log("过顶部区域，标题栏定色");
            mToolbar.setBackgroundColor(Color.parseColor("#4AA9FF"));
            mTitleLayout.setBackgroundColor(Color.argb(255, 74, 169, 255));
        }
    }


    /**
     * 优选专家数据请求
     */
    private void requestRecommendDoctor() {
        // The loading dialog is hidden in onRecommendDoctor.
        showLoadingDialog();
        mRecommendPresenter.fetchRecommendDoctors(mDescribe, mDepartmentId);
    }

    /**
     * 推荐医生发起问诊
     */
    private void checkHadOnInquiry() {
        // The request body is {"patientId", "doctorId", "stepType":1}, turned into JSON by
        // org.json; the answer arrives in onHadOnInquiry.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("patientId", mPatientId);
        stringObjectHashMap.put("doctorId", mDoctorId);
        stringObjectHashMap.put("stepType", 1);
        JSONObject jsonObject = new JSONObject(stringObjectHashMap);
        AppLog2.log("接诊参数：" + jsonObject.toString());
        showLoadingDialog();
        // The current mDoctorId and mInquiryFee must already be set, since onHadOnInquiry reads
        // them.
        mInquiryPresenter.checkInquiryExists(mWearUserId, jsonObject.toString());
    }

    /**
     * 建立工作流
     */
    private void createWorkflow() {
        // Called only for a free inquiry; the paid path hands the same case data to
        // CashierActivity.
        RequestWorkflowBean bean = new RequestWorkflowBean();
        bean.setDoctorId(mDoctorId);
        bean.setPatientId(mPatientId);
        bean.setStepType(1);
        // stepType and type are both fixed at 1, matching the stepType sent in checkHadOnInquiry.
        bean.setType(1);
        bean.setConsultOrg(mFirstVisitHospital);
        bean.setConsultTime(mFirstVisitTime);
        bean.setConsultDiagnosis(mFirstVisitDiagnostic);
        RequestWorkflowBean.MedicalNoteBean medicalNote = new RequestWorkflowBean.MedicalNoteBean();
        medicalNote.setDiseaseDescription(mDescribe);
        // Images are attached only when the list is non-empty; otherwise the medical note carries
        // only the description.
        if (mCaseImgUrlList.size() > 0) {
            medicalNote.setMedicalNoteImages(mCaseImgUrlList);
        }
        bean.setMedicalNote(medicalNote);
        showLoadingDialog();
        // The bean is serialized with fastjson, and the result comes back in
        // onNewlyAddedInquiries.
        mInquiryPresenter.addInquiryFlow(mWearUserId, JSON.toJSONString(bean));
    }
}

/*
 * Lists one wearer's consultation records by type, page by page, and lets the user ask a question
 * about a reservation. onResume, tab clicks and pull-to-refresh all set pageIndex to 1 and request
 * the current type; load-more increments pageIndex first. onSeekMedical uses pageIndex to choose
 * between replacing the list, appending to it, or showing the empty state. On failure it steps the
 * page back. Tapping a record opens InquiryDetailActivity. Tapping a question stores
 * reservationId, opens a text dialog and raises the keyboard, and the entered text is sent with
 * presenter.loadSeekMedicalList.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.adapter.doctor.ServiceRecordAdapter;
import com.solrato.safe.mvp_view.adapter.doctor.RecordTypeAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.callback.doctor.SeekMedicalCallback;
import listener.ServiceRecordListener;
import doctor.presenter.SeekMedicalPresenter;
import refresh.RefreshViewHolder;
import address.view.DialogTextCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import core.log.AppLogger;
import solrato.utilpackage.NetworkChecker;
import solrato.view.dialog.CommentDialog;
import solrato.view.dialog.DialogType;

/**
 * 医生服务记录
 */
public class CommunityDoctorServiceRecordActivity extends BaseActivity implements View.OnClickListener,
        ServiceRecordListener, DialogTextCallback, BGARefreshLayout.BGARefreshLayoutDelegate, SeekMedicalCallback {

    /**
     * Sent with every list request to choose whose records are loaded.
     */
    private String wearUserId;
    private String userName;

    private RecyclerView recordRecycler;
    private RecordTypeAdapter recordAdapter;

    /**
     * Record type sent to loadAppointmentList: tab clicks set 0 to 3. At start it holds the
     * "mCurrentIndex" extra, which is also passed to selectTab as a highlight index.
     */
    private int currentIndex = 0;

    private RecyclerView recordList;
    private ServiceRecordAdapter recordListAdapter;
    private CommentDialog issueDialog;
    /**
     * Set by onQuestionClick and read in onDialogText, so the submitted text goes to the
     * reservation that was tapped.
     */
    private String reservationId;

    private LinearLayout noRecordLayout;

    private BGARefreshLayout refreshLayout;
    private List<String> stringList = new ArrayList<>();


    //查询问诊的Presenter
    private SeekMedicalPresenter presenter;
    private List<CommunityDoctorSeekMedicalCallbackBean.DataBean.DiagnoseRecordBean> diagnoseRecords = new ArrayList<>();

    /**
     * One-based page number. onSeekMedical treats 1 as a fresh list and any higher value as an
     * extra page to append.
     */
    private int pageIndex = 1;

    private RelativeLayout tabOneLayout, tabTwoLayout, tabThreeLayout, tabFourLayout;
    private TextView tabOneText, tabTwoText, tabThreeText, tabFourText;
    private ImageView tabOneIcon, tabTwoIcon, tabThreeIcon, tabFourIcon;


    private RelativeLayout paymentTabLayout;
    private TextView paymentTabText;
    private ImageView paymentTabIcon;

    /**
     * Created with the activity on the main thread; finishRefresh posts to it and onDestroy clears
     * it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_communitydoctor_servicerecord);

        initTitleBar();
        initTitle();

        initView();

        //状态栏样式
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true).init();
    }

    /**
     * activity_communitydoctor_servicerecord页面的标题titile
     */
    private void initTitle() {
        //返回按钮
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }

    private void initView() {
        // Defaults to 0, the first tab and record type 0.
        currentIndex = getIntent().getIntExtra("mCurrentIndex", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("UserName");

        // Plain concatenation, so a missing "UserName" extra shows as "null问诊记录".
        centerTitleText.setText(userName + "问诊记录");


        //服务记录列表
        recordList = (RecyclerView) findViewByIdGeneric(R.id.rv_serviceRecord_record);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.addItemDecoration(new MarginItemDecoration(20, 0, 0, 0));
        // This activity is also the adapter's listener, receiving onServiceRecordClick and
        // onQuestionClick.
        recordListAdapter = new ServiceRecordAdapter(this, this);
        recordList.setAdapter(recordListAdapter);
        recordList.setHasFixedSize(true);


        //记录提问
        issueDialog = new CommentDialog(this, "请简要描述您的疑问，如未接受医生服务", this);

        noRecordLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_serviceRecord_noRecord);

        refreshLayout = findViewById(R.id.refresh_serviceRecord_layout);
        refreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        // Load-more is driven by onBGARefreshLayoutBeginLoadingMore below.
        refreshLayout.setIsShowLoadingMoreView(true);
        // 设置下拉刷新和上拉加载更多的风格
        refreshLayout.setRefreshViewHolder(refreshViewHolder);


        presenter = new SeekMedicalPresenter(this, this);

        tabOneLayout = findViewById(R.id.rel_community_one);
        tabOneLayout.setOnClickListener(this);
        tabOneText = findViewById(R.id.tv_title_one);
        tabOneIcon = findViewById(R.id.iv_title_one);
        tabTwoLayout = findViewById(R.id.rel_community_tow);
        tabTwoLayout.setOnClickListener(this);
        tabTwoText = (TextView) findViewById(R.id.tv_title_two);
        tabTwoIcon = (ImageView) findViewById(R.id.iv_title_two);
        tabThreeLayout = findViewById(R.id.rel_community_three);
        tabThreeLayout.setOnClickListener(this);
        tabThreeText = (TextView) findViewById(R.id.tv_title_three);
        tabThreeIcon = (ImageView) findViewById(R.id.iv_title_three);
        tabFourLayout = findViewById(R.id.rel_community_four);
        tabFourLayout.setOnClickListener(this);
        tabFourText = (TextView) findViewById(R.id.tv_title_four);
        tabFourIcon = (ImageView) findViewById(R.id.iv_title_four);

        paymentTabLayout = findViewById(R.id.rel_community_tow_payment);
        paymentTabLayout.setOnClickListener(this::onClick);
        paymentTabText = findViewById(R.id.tv_title_two_payment);
        paymentTabIcon = findViewById(R.id.iv_title_two_payment);


        // Only highlights a tab; the first request is made in onResume, which runs after onCreate.
        selectTab(currentIndex);
    }

    /**
     * Highlight index 0 to 4: 0 is tab one, 1 the payment tab, 2 tab two, 3 tab three, 4 tab four.
     * The chosen tab gets #333333 text and a visible icon, and the rest get #666666 and hidden
     * icons. Any other value changes nothing.
     */
    private void selectTab(int currentIndex) {
        // Looks up the same views that initView stored, so the result does not change.
        paymentTabText = findViewById(R.id.tv_title_two_payment);
        paymentTabIcon = findViewById(R.id.iv_title_two_payment);
        if (currentIndex == 0) {
            tabOneText.setTextColor(Color.parseColor("#333333"));
            paymentTabText.setTextColor(Color.parseColor("#666666"));
            tabTwoText.setTextColor(Color.parseColor("#666666"));
            tabThreeText.setTextColor(Color.parseColor("#666666"));
            tabFourText.setTextColor(Color.parseColor("#666666"));

            tabOneIcon.setVisibility(View.VISIBLE);
            paymentTabIcon.setVisibility(View.INVISIBLE);
            tabTwoIcon.setVisibility(View.INVISIBLE);
            tabThreeIcon.setVisibility(View.INVISIBLE);
            tabFourIcon.setVisibility(View.INVISIBLE);
        } else if (currentIndex == 1) {
            tabOneText.setTextColor(Color.parseColor("#666666"));
            paymentTabText.setTextColor(Color.parseColor("#333333"));
            tabTwoText.setTextColor(Color.parseColor("#666666"));
            tabThreeText.setTextColor(Color.parseColor("#666666"));
            tabFourText.setTextColor(Color.parseColor("#666666"));

            tabOneIcon.setVisibility(View.INVISIBLE);
            paymentTabIcon.setVisibility(View.VISIBLE);
            tabTwoIcon.setVisibility(View.INVISIBLE);
            tabThreeIcon.setVisibility(View.INVISIBLE);
            tabFourIcon.setVisibility(View.INVISIBLE);
        } else if (currentIndex == 2) {
            tabOneText.setTextColor(Color.parseColor("#666666"));
            paymentTabText.setTextColor(Color.parseColor("#666666"));
            tabTwoText.setTextColor(Color.parseColor("#333333"));
            tabThreeText.setTextColor(Color.parseColor("#666666"));
            tabFourText.setTextColor(Color.parseColor("#666666"));

            tabOneIcon.setVisibility(View.INVISIBLE);
            paymentTabIcon.setVisibility(View.INVISIBLE);
            tabTwoIcon.setVisibility(View.VISIBLE);
            tabThreeIcon.setVisibility(View.INVISIBLE);
            tabFourIcon.setVisibility(View.INVISIBLE);
        } else if (currentIndex == 3) {
            tabOneText.setTextColor(Color.parseColor("#666666"));
            paymentTabText.setTextColor(Color.parseColor("#666666"));
            tabTwoText.setTextColor(Color.parseColor("#666666"));
            tabThreeText.setTextColor(Color.parseColor("#333333"));
            tabFourText.setTextColor(Color.parseColor("#666666"));

            tabOneIcon.setVisibility(View.INVISIBLE);
            paymentTabIcon.setVisibility(View.INVISIBLE);
            tabTwoIcon.setVisibility(View.INVISIBLE);
            tabThreeIcon.setVisibility(View.VISIBLE);
            tabFourIcon.setVisibility(View.INVISIBLE);
        } else if (currentIndex == 4) {
            tabOneText.setTextColor(Color.parseColor("#666666"));
            paymentTabText.setTextColor(Color.parseColor("#666666"));
            tabTwoText.setTextColor(Color.parseColor("#666666"));
            tabThreeText.setTextColor(Color.parseColor("#666666"));
            tabFourText.setTextColor(Color.parseColor("#333333"));

            tabOneIcon.setVisibility(View.INVISIBLE);
            paymentTabIcon.setVisibility(View.INVISIBLE);
            tabTwoIcon.setVisibility(View.INVISIBLE);
            tabThreeIcon.setVisibility(View.INVISIBLE);
            tabFourIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 加载问诊列表
     *
     * @param orderType 记录类型
     * @param page      第几页
     */
    private void loadRecords(int orderType, int page) {
        // The loading dialog is hidden again in onSeekMedical, or in the error paths.
        showLoadingDialog();
        presenter.loadAppointmentList(wearUserId, page, orderType);
    }


    /**
     * activity_communitydoctor_servicerecord页面的组件点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //点击返回键
            case R.id.IncludeTitle_iv_Left:
                //返回当前页面
                onBackPressed();
                break;
            // Each tab highlights itself, sets the page to 1, empties the list so old rows do not
            // stay while loading, sets the record type, and loads page 1.
            case R.id.rel_community_one:
                selectTab(0);
                pageIndex = 1;
                recordListAdapter.clearRecords();
                currentIndex = 0;
                loadRecords(currentIndex, 1);
                break;
            case R.id.rel_community_tow:
                // Highlight index and record type differ here: tab two is highlight 2 but record
                // type 1. Tabs three and four follow the same offset: 3 and 4 versus types 2 and
                // 3.
                selectTab(2);
                pageIndex = 1;
                recordListAdapter.clearRecords();
                currentIndex = 1;
                loadRecords(currentIndex, 1);
                break;
            case R.id.rel_community_three:
                selectTab(3);
                pageIndex = 1;
                recordListAdapter.clearRecords();
                currentIndex = 2;
                loadRecords(currentIndex, 1);
                break;
            case R.id.rel_community_four:
                selectTab(4);
                pageIndex = 1;
                recordListAdapter.clearRecords();
                currentIndex = 3;
                loadRecords(currentIndex, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 未知返回数据的无返回接口
     *
     * @param callbackBean
     */
    @Override
    public void onNotDataResponse(NotDataResponseBean callbackBean) {
        // A 200 reply only shows its message. Any other code hides loading, shows the message and
        // goes to the login-expiry handling.
        if (callbackBean.getCode() == 200) {
            showToast(callbackBean.getMsg());

        } else {
            hideLoading();
            showToast(callbackBean.getMsg());
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
        }
    }

    /**
     * 用户操作提示框的点击监听
     *
     * @param type
     * @param choice
     * @param data
     */
    @Override
    public void handleDialogResult(DialogType type, String choice, Object data) {


    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: no request is sent and pageIndex is unchanged. The refresh animation is ended
        // after finishRefresh's delay.
        if (!NetworkChecker.isNetworkConnected(this)) {
            showToast("当前网络不可用");
            finishRefresh();
            return;
        }
        // Setting page 1 makes onSeekMedical replace the list instead of appending.
        pageIndex = 1;
        presenter.loadAppointmentList(wearUserId, pageIndex, currentIndex);
    }

    public void finishRefresh() {
        // endRefreshing runs 1000 ms later on the main-thread handler. Any post still pending is
        // dropped in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to enter its loading-more state, because no
        // request was sent.
        if (!NetworkChecker.isNetworkConnected(this)) {
            showToast("当前网络不可用");
            return false;
        }
        // Incremented before the request. With page 1 shown, pulling up asks for page 2. A failed
        // reply in onSeekMedical steps back to 1.
        pageIndex++;
        presenter.loadAppointmentList(wearUserId, pageIndex, currentIndex);
        return true;
    }


    @Override
    public void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean bean) {
        // Every reply stops the loading dialog and both refresh animations, whatever its code.
        hideLoading();
        finishRefresh();

        refreshLayout.endLoadingMore();

        if (bean.getCode() == 200) {
            // Page 1 replaces the adapter's rows and passes the record type and fdsUrl. Later
            // pages are appended.
            if (pageIndex == 1) {
                if (bean.getData().getDiagnoseRecord() != null && bean.getData().getDiagnoseRecord().size() > 0) {//接收到的数据不为空
                    noRecordLayout.setVisibility(View.GONE);

                    refreshLayout.setVisibility(View.VISIBLE);

                    recordListAdapter.replaceRecords(bean.getData().getDiagnoseRecord(), currentIndex, bean.getData().getFdsUrl());
                } else {//收到的数据确实为空的时候
                    noRecordLayout.setVisibility(View.VISIBLE);
                    // Hiding the refresh layout also removes pull-to-refresh. It comes back only
                    // when page 1 returns records, through a tab click or onResume.
                    refreshLayout.setVisibility(View.GONE);
                }
            } else {
                if (bean.getData().getDiagnoseRecord() != null && bean.getData().getDiagnoseRecord().size() > 0) {//接收到的数据不为空
                    recordListAdapter.appendRecords(bean.getData().getDiagnoseRecord(), currentIndex);
                    AppLogger.debug("第" + pageIndex + "页条数：" + bean.getData().getDiagnoseRecord().size());
                } else {
                    // Empty later page: the existing rows stay and only a notice is shown.
                    showToast("无更多数据了");
                }
            }
        } else {
            // Stepping back lets the next load-more ask for the same page again: a failed page 3
            // leaves pageIndex at 2, and the next pull asks for 3.
            if (pageIndex > 1) {
                pageIndex--;
            }
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    @Override
    public void onSeekMedicalError(NotDataResponseBean bean) {
        // A 200 code on this path shows the message, then resets to page 1 and empties the list.
        // Other codes hide loading and go to the login-expiry handling.
        if (bean.getCode() == 200) {
            showToast(bean.getMsg());
            pageIndex = 1;
            recordListAdapter.clearRecords();
        } else {
            hideLoading();
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    /**
     * 指定条目，获取问诊详情
     *
     * @param diagnoseId 就诊id
     */
    @Override
    public void onServiceRecordClick(String diagnoseId) {
        // The detail screen receives the record id under the "diagnoseId" key.
        Intent intent = new Intent(this, InquiryDetailActivity.class);
        intent.putExtra("diagnoseId", diagnoseId);
        startActivity(intent);
    }


    @Override
    public void onQuestionClick(String reservationId) {
        this.reservationId = reservationId;
        // Opens the dialog and focuses its input. The keyboard is raised separately below.
        issueDialog.showAndFocus();
        //定时器
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                timer.cancel();
            }
        }, 100);
    }


    @Override
    public void onDialogText(DialogType type, String s, Object o) {
        AppLogger.debug("预约Id：" + reservationId + " , 疑问问题：" + s);
        //提交疑问
        showLoadingDialog();
        // Sends the stored reservation id and the entered text. Loading was shown just before.
        presenter.loadSeekMedicalList(reservationId, s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every return, for example from InquiryDetailActivity,
        // reloading page 1 of the current record type.
        pageIndex = 1;
        loadRecords(currentIndex, 1);
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending finishRefresh posts so endRefreshing is not called after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}

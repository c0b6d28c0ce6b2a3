/*
 * Shows the prenatal exam schedule for the user named by wearUserId. Every onResume and every
 * pull-down refresh asks PrenatalExaminationPresenter for the schedule, and onPrenatalExamination
 * fills the shared scheduleList, the days-remaining text and the reminder settings. Tapping an
 * item's reminder icon stores its id and opens a date picker, whose choice goes to
 * updatePrenatalReminder; a code-200 reply in onPrenatalError triggers a reload. Tapping an item's
 * arrow opens PrenatalExaminationTipsActivity, and the title bar's right text opens
 * PrenatalRemindActivity with the last loaded settings. Scrolling swaps between two copies of the
 * days header.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.PrenatalExaminationPresenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.adapter.health.PrenatalExaminationAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;

import app.callbacks.PrenatalScheduleListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import callback3.PrenatalExaminationCallback;

import listener.OnTimeSelectListener;

import app.view.picker.TimePickerBuilder;

import refresh.RefreshViewHolder;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.DialogType;
import solrato.view.headerrecyclerview.HeaderRecyclerView;
import solrato.view.picker.pregnant.PregnantDatePicker;
import solrato.view.slidingmonitor.SlidingMonitorScrollView;

/**
 * 产检时间表
 */
public class PrenatalExaminationTimeActivity extends BaseActivity implements View.OnClickListener, PrenatalScheduleListener, BGARefreshLayout.BGARefreshLayoutDelegate, PrenatalExaminationCallback, SlidingMonitorScrollView.OnScrollListener {


    //刷新控件
    private BGARefreshLayout refreshLayout;
    //列表控件
    private HeaderRecyclerView recyclerView;
    //管理器，与recyclerview绑定，必须实现
    private CustomLinearLayoutManager layoutManager;
    //适配器
    private PrenatalExaminationAdapter adapter;
    //接口
    private PrenatalExaminationPresenter presenter;
    //产检顶部信息
    private RelativeLayout timeAndDaysLayout1;
    /**
     * Second copy of the days-remaining header. onScrolled shows either this one or the first,
     * depending on where the first sits on screen.
     */
    private RelativeLayout timeAndDaysLayout2;
    private SlidingMonitorScrollView scrollView;
    private TextView daysText1;
    private TextView daysText2;
    private PregnantDatePicker datePicker;
    private static final int PAGE_SIZE = 30;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, followed by
     * notifyDataSetChanged, rather than replaced.
     */
    private List<PrenatalExaminationBean.DataBean.ScheduleListBean> scheduleList = new ArrayList<>();
    /**
     * Starting point for the date picker. It keeps the last date parsed into it, so an item with
     * no reminder date opens at the previously shown date, or at the current time on first use.
     */
    private Calendar calendar;
    private String wearUserId;
    private String userName;
    private String nickName;
    /**
     * Id of the item whose reminder icon was tapped. It is set before the picker opens and read
     * when a date is chosen.
     */
    private int scheduleId;
    Handler handler = new Handler();
    private ArrayList<String> years;

    private void stopRefreshDelayed() {
        // Ending is delayed by 1000 ms so the refresh header stays visible briefly even when the
        // response is fast.
        handler.postDelayed(new Runnable() {//延迟1秒结束刷新，不然显示太快消失
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    private void initData() {
        calendar = Calendar.getInstance();
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        nickName = getIntent().getStringExtra("nickName");
        AppLog2.logInfo("111111111111");
        presenter = new PrenatalExaminationPresenter(this, this);
        // Runs after initView because it attaches the layout manager, margin decoration and
        // adapter to the recyclerView found there.
        layoutManager = new CustomLinearLayoutManager(this);
        adapter = new PrenatalExaminationAdapter(scheduleList, this, this);
        recyclerView.setLayoutManager(layoutManager);
        //设置列间距
        recyclerView.addItemDecoration(new MarginItemDecoration(24, 0, 0, 0));
        //解决数据加载不完的问题
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(adapter);
        //解决数据加载完成后, 没有停留在顶部的问题
        recyclerView.setNestedScrollingEnabled(false);
        // Holds year strings from 1901 up to the current year. A current year Y gives Y-1900
        // entries, the last being Y.
        years = new ArrayList<>();
        int now=DateUtil.getCurrentYear();
        for (int i = 0; i < (now-1900); i++) {
            years.add(String.valueOf(i + 1901));
        }
    }


    private void initView() {
        refreshLayout = findViewById(R.id.prenatalexaminationtime_refreshLayout);
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        refreshLayout.setIsShowLoadingMoreView(true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);

        recyclerView = findViewById(R.id.rv_prenataexaminationtime_recyclerview);
        //产检顶部信息
        timeAndDaysLayout1 = findViewById(R.id.rel_inspection_time_and_days1);
        timeAndDaysLayout2 = findViewById(R.id.rel_inspection_time_and_days2);
        scrollView = findViewById(R.id.prenatalexamination_scrollview);
        scrollView.setOnScrollListener(this);
        daysText1 = findViewById(R.id.tv_inspection_time_and_days1);
        daysText2 = findViewById(R.id.tv_inspection_time_and_days2);

    }

    @Override
    public void onScheduleItemChanged(PrenatalExaminationBean.DataBean.ScheduleListBean bean, boolean isReminder, int position) {
        if (isReminder) {//是闹铃图片
            // scheduleId must be set before the picker is shown, because the picker's callback
            // reads this field rather than capturing the bean.
            scheduleId = bean.getId();
            showDatePicker(bean.getReminderDateStr());
            AppLog2.logInfo("-------------:" + scheduleId);
            AppLog2.logInfo("-------------:" + bean.getDetectionName());
        } else {//是跳转箭头图片
            AppLog2.logInfo("item:" + bean.getItem());
            Intent intent = new Intent(this, PrenatalExaminationTipsActivity.class);
            intent.putExtra("item", bean.getItem());
            // Adapter positions start at 0, so the tips page receives a 1-based count; the third
            // row passes 3.
            intent.putExtra("position", position + 1);
            intent.putExtra("detectionName", bean.getDetectionName());
            intent.putExtra("userName", userName);
            intent.putExtra("nickName", nickName);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }
    }

    @Override
    public void onPrenatalError(NotDataResponseBean responseBean) {
        // The presenter reports the reminder update here. Code 200 means success, and the schedule
        // is fetched again behind a loading dialog. Any other code shows the server's message.
        if (responseBean.getCode()==200){//如果是修改产检时间成功，就刷新页面
            showLoadingDialog();
            AppLog2.logInfo("修改产检时间成功后，刷新页面");
            presenter.requestPrenatalExamination(wearUserId);
        }else{
            showToast(responseBean.getMsg());
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The refresh header is ended later by stopRefreshDelayed when the response arrives in
        // onPrenatalExamination.
        presenter.requestPrenatalExamination(wearUserId);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines loading more; the full schedule comes in a single request.
        return false;
    }


    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("产检时间表");
        rightOneText.setText("设置提醒");
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setOnClickListener(this);
        rightOneText.setTextColor(Color.parseColor("#FF7581"));
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String enevt, Object object) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.IncludeTitle_iv_Left) {//返回
            onBackPressed();
        } else if (id == R.id.IncludeTitle_tv_RightOne) {//跳转产检设置提醒页面
            Intent intent = new Intent(this, PrenatalRemindActivity.class);
            intent.putExtra("remindSetting", remindSetting);
            intent.putExtra("remindTime", remindTime);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prenatalexamination_time);
        initTitleBar();
        setupTitleBar();
        initView();
        // initView must come before initData, which uses recyclerView. No request is made here
        // because onResume sends one on first display and on every return, for example from
        // PrenatalRemindActivity.
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();//透明导航栏
    }

    /**
     * Filled from each successful response and forwarded to PrenatalRemindActivity. Until the
     * first response arrives they hold 0 and null.
     */
    private int remindSetting;
    private String remindTime;

    @Override
    public void onPrenatalExamination(PrenatalExaminationBean prenatalExaminationBean) {
        // The loading dialog and the refresh header are both ended whether the response succeeds
        // or fails.
        hideLoading();
        stopRefreshDelayed();
        if (prenatalExaminationBean.getCode() == 200) {//响应成功
            AppLog2.logInfo("-----------------产检查时间还有：" + prenatalExaminationBean.getData().getRemainingDays() + "天");
            daysText1.setText("距离下次产检时间还有" + prenatalExaminationBean.getData().getRemainingDays() + "天");
            daysText2.setText("距离下次产检时间还有" + prenatalExaminationBean.getData().getRemainingDays() + "天");
            //提醒设置
            remindSetting = prenatalExaminationBean.getData().getRemindSetting();
            remindTime = prenatalExaminationBean.getData().getRemindTime();
            AppLog2.logInfo(remindSetting + remindTime);
            // The list is cleared on every success, so a response with a null or empty schedule
            // leaves an empty list.
            scheduleList.clear();
            if (prenatalExaminationBean.getData().getScheduleList() != null && prenatalExaminationBean.getData().getScheduleList().size() > 0) {
                scheduleList.addAll(prenatalExaminationBean.getData().getScheduleList());
                AppLog.logVerbose("数据大小：" + scheduleList.size());
            }
            adapter.notifyDataSetChanged();

        } else {//响应失败
            showToast(prenatalExaminationBean.getMsg());
            // Failure codes are also passed to handleLoginExpired together with the server's
            // message.
            handleLoginExpired(prenatalExaminationBean.getCode(), prenatalExaminationBean.getMsg());
        }
    }

    /**
     * 滚动监听事件
     */
    @Override
    public void onScrolled(int x, int y, int a, int b) {

        int[] location = new int[2];
        // location receives the first header's screen coordinates in pixels; only the Y value is
        // used.
        timeAndDaysLayout1.getLocationOnScreen(location);//获取在当前屏幕内的绝对坐标，与getLocationInWindow()方式获取的X值一样，Y值相差标题栏的高度
        int locationY = location[1];//view的绝对Y坐标
        AppLog2.logInfo("locationY:-------**" + locationY);
        // The two checks are not exclusive. At 230 or 231 both pass and the second runs last, so
        // the first header shows. At 229 and below only the second header shows, and at 232 and
        // above only the first.
        if (locationY <= 231) {
            AppLog2.logInfo("111111111111");
            timeAndDaysLayout1.setVisibility(View.INVISIBLE);
            timeAndDaysLayout2.setVisibility(View.VISIBLE);
        }
        if (locationY >= 230) {
            AppLog2.logInfo("22222222222222");
            timeAndDaysLayout1.setVisibility(View.VISIBLE);
            timeAndDaysLayout2.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog2.logInfo("2222222222222");
        presenter.requestPrenatalExamination(wearUserId);
    }

    @Override
    public void onOverScrollTop() {
        AppLog2.logInfo("滑动到顶部");
    }

    @Override
    public void onOverScrollBottom() {
        AppLog2.logInfo("滑动到底部");
    }

    /**
     * 显示并获取日期
     */
    public void showDatePicker(String birthday) {
        AppLog2.logInfo("点击获取时间：" + birthday);
        if (!TextUtils.isEmpty(birthday)) {
            // An empty date string leaves calendar unchanged. Otherwise the string is parsed with
            // the shared format from DateFormatUtil.formatHolder.
            Date date = DateFormatUtil.parseDateWith(birthday, DateFormatUtil.formatHolder.get());
            calendar.setTime(date);
        }
        // A new picker is built on every call, starting at calendar's current value.
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted with the same format used for parsing, then sent
                // with scheduleId. The reply arrives in onPrenatalError.
                String dateStr = DateUtils.formatWith(date, DateFormatUtil.formatHolder.get());
                AppLog2.logInfo("--------选择的日期:" + dateStr);
                presenter.updatePrenatalReminder(scheduleId, dateStr);
            }
        }).setDate(calendar).buildPregnant();
        datePicker.show();

    }

}

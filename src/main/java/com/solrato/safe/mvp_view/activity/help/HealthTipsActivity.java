/*
 * Shows a daily list of health tips for one wearer, with pull-down and pull-up paging, a month
 * calendar dialog of daily health states, and a coin reward that plays a short animation when it
 * is claimed. initView fills the user fields from intent extras and builds the presenter. Every
 * network call goes through HealthTipsPresenter, and its results come back into the callback
 * methods of this class. The tips list is replaced by initData and grown at either end by the
 * refresh layout; isRefreshing and loadDirection tell onTipsList which of these cases a response
 * belongs to. Calendar months are requested over a startDate..endDate window that onPageChanged
 * sets and onToggleResult widens. buildMonthState pads each month into a grid before it is handed
 * to the dialog.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.HealthTipsPresenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.health.HealthTipsAdapter;
import com.solrato.safe.mvp_view.adapter.health.HealthTipsDataAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.callbacks.PageListener;
import callback3.HealthTipsDisplayCallback;
import address.view.TextAndToggleCallback;
import refresh.RefreshViewHolder;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthTipsCallbackBean;
import solrato.entitybean.help.HealthTipsCoinCount;
import solrato.entitybean.help.HealthTipsDialogBean;
import app.log.AppLog2;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateUtils;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.HealthTipsDialog;

/**
 * @desc   :健康小贴士页面
 */
public class HealthTipsActivity extends BaseActivity implements View.OnClickListener, HealthTipsDisplayCallback, PageListener, BGARefreshLayout.BGARefreshLayoutDelegate, TextAndToggleCallback {
    /**
     * Static so that the static bindListAdapter can store the adapter it builds. onDestroy sets it
     * back to null, so the adapter and the Context it was given can no longer be reached through
     * this class.
     */
    private static HealthTipsDataAdapter sharedListAdapter;
    private Toolbar toolbar;
    private ImageView backImage; //返回箭头
    private TextView titleText; //title

    private ImageView coinScanImage; //金币扫描动画
    private BGARefreshLayout refreshLayout; //下拉刷新组件
    private SwipeMenuRecyclerView recyclerView;
    private HealthTipsAdapter adapter;
    /**
     * Tip days backing the adapter. The top request asks for the day after the first item and the
     * bottom request for the day before the last item, so later days are added above and earlier
     * days below.
     */
    private List<HealthTipsCallbackBean.DataDTO.HealthTipsListDTO> tipsList = new ArrayList<>();
    /**
     * True only for the request sent by initData. onTipsList then replaces the whole list instead
     * of adding to one end, and resets the flag to false; requestHealthTips clears it before each
     * paging request.
     */
    private boolean isRefreshing=false;
    private int loadDirection =-1; //0是加载底部数据，1是加载顶部数据，-1是初始值
    /**
     * Scratch copy used only while prepending: the old items are saved here, the list is cleared,
     * the new items are added, and then the saved items follow them.
     */
    private List<HealthTipsCallbackBean.DataDTO.HealthTipsListDTO> tempTipsList = new ArrayList<>();//用于保存tips列表，为了刷新

    private TextView coinCountText; //金币个数
    private ImageView coinCollectImage; //金币图片
    private RelativeLayout receivedReminderLayout; //领取提示
    private RelativeLayout coinLayout; //金币可点击的布局
    private ImageView receivedRayImage; //已领取动画动态光
    private ImageView receivedCircleImage; //已领取动画静态圆

    //金币动画
    private ObjectAnimator coinFlipToReceived; // 翻转动画：从旋转0度到180度
    private ObjectAnimator coinFlipToNormal; // 从旋转180度到360度
    private TranslateAnimation scanAnimation; //金币闪动
    //已领取光动画
    private ObjectAnimator rayAlphaAnimator; // 准备一个ObjectAnimator来控制ImageView的alpha值
    private ObjectAnimator circleAlphaAnimator; // 准备一个ObjectAnimator来控制ImageView的alpha值

    private HealthTipsPresenter healthTipsPresenter;
    private String wearUserId; //用户id
    private String nickName; //昵称
    private int nickNameId; //昵称id
    private boolean pregnantVersion; //孕妇版本
    private int pregnantStatus; //怀孕阶段
    private HealthTipsDialog healthCalendar; //日历
    /**
     * Set by onScheduleUpdated just before a claim request and read by onTipsError when the claim
     * succeeds, to find the tip to mark as received. parentPosition is an index into tipsList and
     * tipsId a tip id inside that day's list.
     */
    private int parentPosition;
    private int tipsId;
    /**
     * First and last day of the calendar range already requested. onPageChanged sets both;
     * onToggleResult moves startDate earlier when loading older months and endDate later when
     * loading newer ones, so each edge load continues from the previous one.
     */
    private String startDate;
    private String endDate;
    /**
     * True after a day is tapped, so the next calendar response replaces the dialog's data.
     * onToggleResult clears it so that edge loads are appended instead.
     */
    private boolean dateClicked;
    /**
     * Passed to appendData: true when the months were loaded before the current range, false when
     * they were loaded after it.
     */
    private boolean loadingUp;
    /**
     * Parses and formats the eight-digit dates of tip items when the neighbouring day for a paging
     * request is computed.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * One reusable buffer for the months built from each calendar response. It is cleared and
     * refilled every time, and this same list object is what gets passed to the dialog.
     */
    List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> monthStates = new ArrayList<>();

    /**
     * Created on the main thread during field initialisation, so every posted Runnable runs on the
     * main thread and may touch views.
     */
    Handler handler = new Handler();

    // 延迟1秒结束刷新
    private void scheduleStopRefresh() {
        // Refreshing ends one second after the call rather than at once. onTipsList calls this on
        // every tips response, whether or not a pull-down was active.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000);
    }

    /**
     * Builds the adapter for one day's inner ListView and keeps it in the static field, replacing
     * whatever adapter an earlier call stored.
     */
    public static void bindListAdapter(ListView listView, Context context, int resource, List<HealthTipsCallbackBean.DataDTO.HealthTipsListDTO.HealthTipsBean> itemList, boolean isLastDay, boolean isLastCard) {
        sharedListAdapter = new HealthTipsDataAdapter(context, resource, itemList, isLastDay, isLastCard);
        listView.setAdapter(sharedListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tips);
        // initView must run before initData: it reads wearUserId from the intent and creates
        // healthTipsPresenter, and initData uses both.
        initView();
        initData("");
        //title块高度
        immersionBar.titleBar(toolbar).init();
        //状态栏深色字体
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing before super releases the static reference to the last list adapter.
        sharedListAdapter = null;
        super.onDestroy();
    }

    /**
     * Sends a direction-0 request for the given date and marks it as a full replacement;
     * onTipsList hides the loading dialog when the response arrives.
     */
    private void initData(String date) {
        isRefreshing=true;
        showLoadingDialog();
        healthTipsPresenter.requestHealthTipsList(wearUserId, date, 0);
    }

    private void initView() {
        healthCalendar = new HealthTipsDialog(this, this);
        // A missing int extra falls back to 0 and a missing boolean to false; a missing string
        // extra comes back as null.
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickName = getIntent().getStringExtra("nickName");
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        pregnantVersion = getIntent().getBooleanExtra("pregnantVersion", false);
        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 0);

        toolbar = findViewById(R.id.toolbar_healthTips);//Toolbar
        backImage = findViewById(R.id.iv_healthTips_back);//返回箭头
        backImage.setOnClickListener(this);
        titleText = findViewById(R.id.tv_healthTips_title);//title
        titleText.setText(nickName + "的健康小贴士");
        // 1.设置下拉刷新
        refreshLayout = findViewById(R.id.message_refresh);
        refreshLayout.setDelegate(this);

        // 设置下拉刷新是否可用
        refreshLayout.setPullDownRefreshEnable(true);
        // 为BGARefreshLayout设置自定义头部视图
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(this, true);
        // 2.设置是否开启上拉加载
        refreshLayout.setIsShowLoadingMoreView(true);
        // 为BGARefreshLayout设置自定义底部视图
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        recyclerView = findViewById(R.id.rv_healthTips);
        //禁止RecyclerView竖直滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置为垂直布局，这也是默认的
        new LinearLayoutManager(this).setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HealthTipsAdapter(this, tipsList, this);
        //设置适配器
        recyclerView.setAdapter(adapter);

        receivedReminderLayout = findViewById(R.id.rel_healthTips_receivedReminder); //已领取提示
        receivedRayImage = findViewById(R.id.iv_healthTips_receivedReminder_ray); //被领取动态光
        receivedCircleImage = findViewById(R.id.iv_healthTips_receivedReminder_circle); //被领取静态圆

        coinLayout = findViewById(R.id.rl_health_tips_coin); //金币布局
        coinLayout.setOnClickListener(this);
        coinCountText = findViewById(R.id.tv_tips_coinCount); //金币个数
        coinCollectImage = findViewById(R.id.iv_tips_coin_collect); //金币图片
        coinScanImage = findViewById(R.id.iv_tips_coin_received_scan); //扫描动画

        // 准备一个ObjectAnimator来控制ImageView的alpha值,参数一为控制的控件对象，参数二为控件的属性
        rayAlphaAnimator = ObjectAnimator.ofFloat(receivedRayImage, "alpha", 1f, 0.3f, 1f);
        // Each cycle lasts one second: the ray goes from alpha 1 to 0.3 and back, the circle from
        // 1 to 0.8 and back. Both repeat until playReceivedAnimation cancels them two seconds
        // after starting, so about two pulses are seen.
        circleAlphaAnimator = ObjectAnimator.ofFloat(receivedCircleImage, "alpha", 1f, 0.8f, 1f);
        rayAlphaAnimator.setDuration(1000);
        circleAlphaAnimator.setDuration(1000);
        rayAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        circleAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // 创建闪动动画
        scanAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f);
        // The shine moves from one parent width left of its position to one parent width right,
        // with no vertical move. Repeat count 1 gives two 800 ms passes, 1.6 s in all, after which
        // the listener hides the image.
        scanAnimation.setDuration(800);
        scanAnimation.setFillAfter(true); //停到最后
        scanAnimation.setRepeatCount(1); // 重复1次
        scanAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            // 控制控件进行隐藏
            @Override
            public void onAnimationEnd(Animation animation) {
                coinScanImage.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The coin turns about its vertical axis in two halves; each half takes one second and
        // plays once.
        coinFlipToReceived = ObjectAnimator.ofFloat(coinCollectImage, "rotationY", 0f, 180f);
        coinFlipToNormal = ObjectAnimator.ofFloat(coinCollectImage, "rotationY", 180f, 360f);
        coinFlipToReceived.setDuration(1000);
        coinFlipToNormal.setDuration(1000);
        coinFlipToReceived.setRepeatCount(0);
        coinFlipToNormal.setRepeatCount(0);
        coinFlipToReceived.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // At 90 degrees the coin is edge-on, so swapping the picture from here on makes it
                // appear as the coin's back face once it turns past. The check passes on every
                // later frame, so the same image is set again each frame up to 180.
                if (value >= 90f) {
                    coinCollectImage.setImageResource(R.mipmap.health_tips_coin_received);
                }
            }
        });
        coinFlipToNormal.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The same swap for the second half: from 270 degrees the coin is edge-on again,
                // and the normal picture returns for the last quarter turn.
                if (value >= 270f) {
                    coinCollectImage.setImageResource(R.mipmap.health_tips_coin_normal);
                }
            }
        });
        // 监听动画结束
        coinFlipToReceived.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Holds the received face for one second before turning back, so a full flip takes
                // about three seconds.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        coinFlipToNormal.start();
                    }
                }, 1000);
            }
        });

        //请求相关
        healthTipsPresenter = new HealthTipsPresenter(this, this);

        // The coin count is requested at once, independent of the tips list; the result arrives in
        // onTipsCoinCount.
        healthTipsPresenter.requestHealthCoinCount();
    }

    @Override
    public void onTipsCoinCount(HealthTipsCoinCount bean) {
        // A non-200 response leaves the shown count unchanged.
        if (bean.getCode() == 200) {
            coinCountText.setText("" + bean.getData());
        }
    }


    @Override
    public void onPageChanged(int position) {
        // Called with the position of a tip day in tipsList; the tapped day decides which month
        // the calendar dialog is loaded with.
        MobclickAgent.onEvent(context, "tips_date");
        dateClicked = true;
        AppLog2.log("点击的时间：" + tipsList.get(position).getDate());
        //根据用户的选中的时间，算出该月的第一天，和该月的最后一天
        String monthOneDay = DateUtil.firstDayOfMonth(tipsList.get(position).getDate());
        String monthLastDay = DateUtil.lastDayOfMonth(tipsList.get(position).getDate());
        AppLog2.log("用户点击：月份第一天：" + monthOneDay + "  月份最后一天:" + monthLastDay);
        //拿到用户点击月份的第一天，算出这个月是星期几，决定后面的站位填充
        int weekStartIndex = DateUtil.getWeekdayNumber(monthOneDay);
        int monthDaysCount = DateUtil.getDaysInMonth(monthOneDay);
        AppLog2.log("******周的开始下标：" + weekStartIndex + "******这个月的天数：" + monthDaysCount);

        // 开始佩戴时间早于点击月份的第一天时，从上1个月的第1天开始请求，否则只请求点击的月份
        String historyDateStart = SharedPrefsHelper.getSystemString("historyDataStartTime").substring(0, 10); //历史开始时间
        AppLog2.log("开始佩戴的时间：" + historyDateStart);
        boolean before = DateUtil.isMonthBefore(historyDateStart, monthOneDay);
        // When the branch is taken, two months are requested (the one before and the tapped one),
        // otherwise only the tapped month. Both branches store the range in startDate and endDate,
        // so onToggleResult can later extend it in either direction.
        if (before) {
            String startTime = DateUtil.firstDayOfMonthBefore(monthOneDay, 1);
            String endTime = monthLastDay;
            String yearMonth = DateUtil.getMonthsBetween(startTime, endTime);
            AppLog2.log("移动后的开始时间：" + startTime + "***结束时间：" + endTime + "***月集合：" + yearMonth);
            startDate = startTime;
            endDate = endTime;
            healthTipsPresenter.requestDialogCalendar(wearUserId, startTime, endTime, yearMonth);
        } else {
            String startTime = monthOneDay;
            String endTime = monthLastDay;
            String yearMonth = DateUtil.getMonthsBetween(startTime, endTime);
            AppLog2.log("开始时间：" + startTime + "***结束时间：" + endTime + "******月份集合：" + yearMonth);
            startDate = startTime;
            endDate = endTime;
            healthTipsPresenter.requestDialogCalendar(wearUserId, startTime, endTime, yearMonth);
        }
        AppLog2.log("记录开始时间：" + startDate + "******结束时间：" + endDate);
    }

    @Override
    public void onTipsDialog(HealthTipsDialogBean bean) {
        if (bean.getCode() == 200) {
            // A 200 response with no months changes nothing and does not open the dialog.
            if (bean.getData().getMonthHealthStateList() == null || bean.getData().getMonthHealthStateList().size() <= 0) {
                AppLog2.log("******后台返回200，但没有任何数据");
            } else {
                // Only lists of one, two or three months are converted, each by buildMonthState in
                // the server's order. The three size checks exclude one another, so at most one of
                // them adds anything.
                monthStates.clear();
                List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean> back = bean.getData().getMonthHealthStateList();
                if (back != null && back.size() == 3) {
                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean monthHealthStateListBean1 = buildMonthState(back.get(0).getMonth(), back.get(0).getDayHealthStateList());
                    monthStates.add(monthHealthStateListBean1);
                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean monthHealthStateListBean2 = buildMonthState(back.get(1).getMonth(), back.get(1).getDayHealthStateList());
                    monthStates.add(monthHealthStateListBean2);
                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean monthHealthStateListBean3 = buildMonthState(back.get(2).getMonth(), back.get(2).getDayHealthStateList());
                    monthStates.add(monthHealthStateListBean3);
                }
                if (back != null && back.size() == 2) {
                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean monthHealthStateListBean1 = buildMonthState(back.get(0).getMonth(), back.get(0).getDayHealthStateList());
                    monthStates.add(monthHealthStateListBean1);
                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean monthHealthStateListBean2 = buildMonthState(back.get(1).getMonth(), back.get(1).getDayHealthStateList());
                    monthStates.add(monthHealthStateListBean2);
                }
                if (back != null && back.size() == 1) {
                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean monthHealthStateListBean1 = buildMonthState(back.get(0).getMonth(), back.get(0).getDayHealthStateList());
                    monthStates.add(monthHealthStateListBean1);
                }
                AppLog2.log("数据处理完成后：" + monthStates.size());
                // If a day was just tapped in onPageChanged, these months replace the dialog's
                // data. After an edge scroll in onToggleResult they are appended at the top or
                // bottom according to loadingUp.
                if (dateClicked) {
                    healthCalendar.setData(monthStates);
                } else {
                    healthCalendar.appendData(monthStates, loadingUp);
                }
                healthCalendar.showIfNotShowing();
            }
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 加载更多逻辑
        AppLog2.log("请求底部数据");
        // This is set before the empty check, so onTipsList treats the next paging response as
        // bottom data even when no request is sent here.
        loadDirection =0;
        // An empty tipsList sends no request. The last item's date must be in yyyyMMdd form;
        // otherwise the ParseException is only printed and no request is sent.
        if (tipsList.isEmpty()) {
            // Returning false tells the refresh layout not to enter its loading-more state, since
            // there is no last item to page from.
            return false;
        }
        String currentDate = tipsList.get(tipsList.size() - 1).getDate();
        Date date = null;
        try {
            date = dateFormat.parse(currentDate);
            // 减一天
            String previousDate = dateFormat.format(DateFormatUtil.addDays(date, -1));
            AppLog2.log(currentDate + "的前一天：" + previousDate);
            requestHealthTips(previousDate, loadDirection);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Clears isRefreshing so that onTipsList adds the response to one end of the list; direction 0
     * means bottom and 1 means top, matching loadDirection.
     */
    private void requestHealthTips(String date, int direction) {
        isRefreshing = false;
        healthTipsPresenter.requestHealthTipsList(wearUserId, date, direction);
    }


    //处理数据，补齐整月的日历数据
    public HealthTipsDialogBean.DataBean.MonthHealthStateListBean buildMonthState(String month, List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> monthList) {
        // Builds one month grid for the calendar: optional leading blank cells, then one cell for
        // each day of the month.
        HealthTipsDialogBean.DataBean.MonthHealthStateListBean bean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean();
        AppLog2.log("这个月的月份是：" + month);
        // weekStartIndex is the number of blank cells placed before day 1; zero or less adds none.
        int weekStartIndex = DateUtil.getWeekdayNumber(month);
        int monthDaysCount = DateUtil.getDaysInMonth(month);
        AppLog2.log("周的开始下标：" + weekStartIndex + "******这个月的天数：" + monthDaysCount);

        if (monthList != null && monthList.size() > 0) {
            //处理逻辑
            AppLog2.log("原始日历数据大小：" + monthList.size());
            // 反转列表
            Collections.reverse(monthList);
            AppLog2.log("******开始数据处理");
            List<Integer> itemList = new ArrayList<>();
            itemList.clear();
            //用于接收，服务器返回的天数数据
            for (HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean : monthList) {
                // Takes the characters from index 8 on as the day number; for a yyyy-MM-dd string
                // this is the two-digit day, so "05" parses to 5. A shorter string throws
                // StringIndexOutOfBoundsException and a non-numeric tail throws
                // NumberFormatException.
                itemList.add(Integer.parseInt(dayBean.getDateStr().substring(8)));
            }
            for (int i = 0; i < monthList.size(); i++) {
                AppLog2.log("原始日历数据：" + monthList.get(i).getDateStr() + "健康状态：" + monthList.get(i).getIcon());
            }
            for (int j = 0; j < itemList.size(); j++) {
                AppLog2.log("天的数据：" + itemList.get(j));
            }

            List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> data = new ArrayList<>();
            // Walks days 1..monthDaysCount in order, so data.add(i, ...) always appends. A
            // returned day takes the icon at the same index in monthList, which lines up because
            // itemList was built from monthList in its current order. With a duplicated day the
            // first match wins, which is the later entry in server order. Day numbers above
            // monthDaysCount are dropped, and days not returned get icon "4".
            for (int i = 0; i < monthDaysCount; i++) {
                HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean();
                if (itemList.contains(i + 1)) {
                    for (int time = 0; time < itemList.size(); time++) {
                        if (itemList.get(time) == (i + 1)) {
                            dayBean.setDateStr(itemList.get(time) + "");
                            dayBean.setIcon(monthList.get(time).getIcon());
                            data.add(i, dayBean);
                            break;
                        }
                    }
                } else {
                    dayBean.setDateStr((i + 1) + "");
                    dayBean.setIcon("4");
                    data.add(i, dayBean);
                }
            }
            //用于站位
            if (weekStartIndex > 0) {
                for (int i = 0; i < weekStartIndex; i++) {
                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean();
                    dayBean.setIcon("5");
                    dayBean.setDateStr("");
                    data.add(i, dayBean);
                }
            }
            AppLog2.log("----------------------------------分割线---------------------------------------------");
            bean.setDayHealthStateList(data);
            bean.setMonth(month);
        } else {
            // With no server days the same grid is built, with every day set to icon "4"; here the
            // blanks are appended first, so no shifting is needed.
            AppLog2.log("******需要自己补齐全月数据，月份：" + month);
            List<HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean> data = new ArrayList<>();
            if (weekStartIndex > 0) {
                for (int i = 0; i < weekStartIndex; i++) {
                    HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean();
                    dayBean.setIcon("5");
                    dayBean.setDateStr("");
                    data.add(dayBean);
                }
            }
            for (int i = 0; i < monthDaysCount; i++) {
                HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean dayBean = new HealthTipsDialogBean.DataBean.MonthHealthStateListBean.DayHealthStateListBean();
                dayBean.setIcon("4");
                dayBean.setDateStr((i + 1) + "");
                data.add(dayBean);
            }
            bean.setDayHealthStateList(data);
            bean.setMonth(month);
        }
        return bean;
    }

    @Override
    public void onPageSelected(int tipsPosition) {
        // 创建一个Intent用于启动新的Activity
        MobclickAgent.onEvent(context, "tips_more");
        AppLog2.log("更多tipsType：" + tipsPosition);
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        // tipsPosition chooses the web page: 1 to 3 sleep, 4 and 5 organRemind, 6 and 7 the same
        // pi page with navIndex 0 or 1, 8 exercise, and 9 to 11 the bs, bp and hr monitoring
        // pages. Each link carries the wearer id, nickname id, today's date and the user value
        // stored under "phone".
        switch (tipsPosition) {
            case 1:
            case 2:
            case 3: //睡眠
                // The non-pregnant form sends sign=1. The pregnant form sends sign=2 plus
                // femaleStatus set to pregnantStatus, and for 9 to 11 it also switches the path
                // from health-monitoring to woman-monitoring.
                if (!pregnantVersion) {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/sleep?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0");
                } else {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/sleep?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0&femaleStatus=" + pregnantStatus);
                }
                break;
            case 4:
            case 5:
                if (!pregnantVersion) {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/organRemind?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0");
                } else {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/organRemind?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0&femaleStatus=" + pregnantStatus);
                }
                break;
            case 6:
                if (!pregnantVersion) {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/pi?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0&navIndex=0");
                } else {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/pi?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0&navIndex=0&femaleStatus=" + pregnantStatus);
                }
                break;
            case 7:
                if (!pregnantVersion) {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/pi?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0&navIndex=1");
                } else {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/pi?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0&navIndex=1&femaleStatus=" + pregnantStatus);
                }
                break;
            case 8: //运动
                if (!pregnantVersion) {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/exercise?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0");
                } else {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-management/exercise?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0&femaleStatus=" + pregnantStatus);
                }
                break;
            case 9:
                if (!pregnantVersion) {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-monitoring/bs?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0");
                } else {
                    intent.putExtra("url", "https://app.healthcare.example" + "/woman-monitoring/bs?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0&femaleStatus=" + pregnantStatus);
                }
                break;
            case 10:
                if (!pregnantVersion) {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-monitoring/bp?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0");
                } else {
                    intent.putExtra("url", "https://app.healthcare.example" + "/woman-monitoring/bp?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0&femaleStatus=" + pregnantStatus);
                }
                break;
            case 11:
                if (!pregnantVersion) {
                    intent.putExtra("url", "https://app.healthcare.example" + "/health-monitoring/hr?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=1&timeType=0");
                } else {
                    intent.putExtra("url", "https://app.healthcare.example" + "/woman-monitoring/hr?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&date=" + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=2&timeType=0&femaleStatus=" + pregnantStatus);
                }
                break;
        }
        // 启动相应的Activity
        startActivity(intent);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String tag, Object data) {

    }

    @Override
    public void onTextResult(String text) {
        AppLog2.log("日期：" + text);
        // Removes every hyphen, so a yyyy-MM-dd string becomes the yyyyMMdd form used by requests;
        // initData then replaces the whole tips list with the result for that date.
        String newString = text.replace("-", "");
        AppLog2.log("请求参数日期：" + newString);
        initData(newString);//点击日历获取的日期
    }

    @Override
    public void onTipsList(HealthTipsCallbackBean zhBean) {
        // These run for every response, including errors and empty lists: the loading dialog is
        // hidden and loading-more ends at once, while the pull-down refresh ends one second later.
        hideLoading();
        scheduleStopRefresh();
        refreshLayout.endLoadingMore();
        // 数据加载完毕后，更新Adapter或数据源
        if (zhBean.getCode() == 200) {
            // A null or empty list leaves tipsList unchanged and is only logged.
            if (zhBean.getData().getHealthTipsList() != null && zhBean.getData().getHealthTipsList().size() > 0) {
                if (isRefreshing) {
                    isRefreshing=false;
                    tipsList.clear();
                    tipsList.addAll(zhBean.getData().getHealthTipsList());
                } else {
                    // Direction 0 appends older days below. Any other value, including the initial
                    // -1, prepends: holding [B, C] and receiving [A] gives [A, B, C].
                    if (loadDirection == 0) {
                        AppLog2.log("往底部加");
                        tipsList.addAll(zhBean.getData().getHealthTipsList());
                    } else {
                        AppLog2.log("往顶部加");
                        tempTipsList.clear();
                        tempTipsList.addAll(tipsList);
                        tipsList.clear();
                        tipsList.addAll(zhBean.getData().getHealthTipsList());
                        tipsList.addAll(tempTipsList);
                    }
                }
                // notifyDataSetChanged is used in all three cases, so the whole list is rebound.
                adapter.notifyDataSetChanged();
            } else {
                AppLog2.log("没有数据了");
            }
        } else {
            // For any non-200 code, handleLoginExpired receives the code and message, and the
            // message is then shown as a toast.
            handleLoginExpired(zhBean.getCode(), zhBean.getMsg());
            showToast(zhBean.getMsg());
        }
    }


    @Override
    public void onScheduleUpdated(int parentPosition, int id, int receiveStatus, boolean isToday) {
        MobclickAgent.onEvent(context, "tips_receive");
        AppLog2.log("领取tips外层parentPosition：" + parentPosition);
        AppLog2.log("领取tipsId：" + id);
        AppLog2.log("tips领取状态：" + receiveStatus);//0未领取，1已领取
        AppLog2.log("tips是否是今天：" + isToday);
        // receiveStatus 0 means not yet claimed. Only an unclaimed tip for today sends a claim
        // request; earlier days only show a toast, and claimed tips are ignored.
        if (receiveStatus == 0) {//未领取，可以领取，要区分今天和今天之前的时间
            if (isToday) { //是今天
                //保存用户点击的tip，用于成功后数据变更
                this.parentPosition = parentPosition;
                tipsId = id;
                AppLog2.log("请求领取接口");
                healthTipsPresenter.requestReceiveHealthCoin(id);
            } else {
                AppLog2.log("已过期，不可领");
                showToast("本健康金仅限当天领取");
            }
        } else {
            AppLog2.log("已领取，不处理");
        }

    }

    @Override
    public void onToggleResult(boolean date) {
        // Months from edge loads are appended in onTipsDialog, not used to replace the data.
        dateClicked = false;
        // true means the top edge was reached and older months are wanted; false means the bottom
        // edge and newer months.
        if (date) {
            String historyDateStart = SharedPrefsHelper.getSystemString("historyDataStartTime").substring(0, 10); //历史开始时间
            //往前加载历史数据，优先加载3个月
            loadingUp = true;
            // 执行向上滑动到达顶部的逻辑
            AppLog2.log("**********到达顶部");
            // Example: with startDate in month M, the three-month range runs from the first day of
            // M-3 to the last day of M-1. startDate then moves to that first day, so the next top
            // load continues before M-3.
            String start3Month = DateUtil.firstDayOfMonthBefore(startDate, 3); //前3个月的第一天
            String before1Month = DateUtil.lastDayOfMonthBefore(startDate, 1); //前1个月的最后1天
            AppLog2.log("***前3个月的第1天：" + start3Month + "***前1个月的最后1天：" + before1Month);
            boolean isBefore = DateUtil.isMonthBeforeOrEqual(historyDateStart, start3Month);
            AppLog2.log("开始佩戴时间：" + historyDateStart + "***是否早于或等于开始时间：" + isBefore);
            // When isMonthBeforeOrEqual(historyDateStart, start3Month) is false, only month M-1 is
            // tried with the same kind of test. If that also fails, nothing is requested and the
            // dialog's refresh animation is closed. setScrollTarget gets 2 for three months and 0
            // for one.
            if (isBefore) {
                AppLog2.log("******往前移动3个月执行网络请求");
                healthCalendar.setScrollTarget(2);
                startDate = start3Month;
                String yearMonth = DateUtil.getMonthsBetween(start3Month, before1Month);
                healthTipsPresenter.requestDialogCalendar(wearUserId, start3Month, before1Month, yearMonth);
            } else {
                String start1Month = DateUtil.firstDayOfMonthBefore(startDate, 1); //前1个月的第1天
                String before1Month1 = DateUtil.lastDayOfMonthBefore(startDate, 1); //前1个月的最后1天
                AppLog2.log("***前1个月的第1天：" + start1Month + "***前1个月的最后1天：" + before1Month1);
                boolean isBeforeOneMonth = DateUtil.isMonthBeforeOrEqual(historyDateStart, before1Month1);
                AppLog2.log("开始佩戴时间：" + historyDateStart + "***是否早于或等于开始时间：" + isBeforeOneMonth);
                if (isBeforeOneMonth) {
                    healthCalendar.setScrollTarget(0);
                    startDate = start1Month;
                    String yearMonth = DateUtil.getMonthsBetween(start1Month, before1Month1);
                    healthTipsPresenter.requestDialogCalendar(wearUserId, start1Month, before1Month1, yearMonth);
                } else {
                    healthCalendar.closeRefreshAnimation();
                    AppLog2.log("**************不能请求开始佩戴之前的日历数据");
                }
            }
        } else {
            loadingUp = false;
            String today = DateUtil.getToday();
            AppLog2.log("**********到达底部,今天时间：" + today);
            // Example: with endDate in month M, the three-month range is the first day of M+1
            // through the last day of M+3, requested when isMonthBefore(today, after3Month) is
            // false. Otherwise only M+1 is tried with the same test; if that fails too,
            // onLoadMoreClosed is called and nothing is requested. endDate moves to the end of
            // whichever range was requested.
            String after1Month = DateUtil.firstDayOfMonthOffset(endDate, 1); //结束时间的后1个月的第1天
            String after3Month = DateUtil.lastDayOfMonthOffset(endDate, 3); //结束时间的后3个月的最后1天
            boolean threeMonthsAhead = DateUtil.isMonthBefore(today, after3Month);
            AppLog2.log("***后1个月的第1天：" + after1Month + "***后3个月的最后1天：" + after3Month + "  是否网络请求" + !threeMonthsAhead);
            if (!threeMonthsAhead) {
                endDate = after3Month;
                String yearMonth = DateUtil.getMonthsBetween(after1Month, after3Month);
                healthTipsPresenter.requestDialogCalendar(wearUserId, after1Month, after3Month, yearMonth);
            } else {
                String after1Month1 = DateUtil.firstDayOfMonthOffset(endDate, 1); //结束时间的后1个月的第1天
                String after1Month2 = DateUtil.lastDayOfMonthOffset(endDate, 1); //结束时间的后1个月的最后1天
                boolean oneMonthAhead = DateUtil.isMonthBefore(today, after1Month2);
                AppLog2.log("***后1个月的第一天：" + after1Month1 + "***后1个月的最后1天：" + after1Month2 + "是否网络请求" + !oneMonthAhead);
                if (!oneMonthAhead) {
                    endDate = after1Month2;
                    String yearMonth = DateUtil.getMonthsBetween(after1Month1, after1Month2);
                    healthTipsPresenter.requestDialogCalendar(wearUserId, after1Month1, after1Month2, yearMonth);
                } else {
                    AppLog2.log("***********不能请求当前时间之后的日历");
                    healthCalendar.onLoadMoreClosed();
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow calls onBackPressed; the coin area opens the points web page with the
        // user value stored under "phone".
        switch (v.getId()) {
            case R.id.iv_healthTips_back: //返回
                onBackPressed();
                break;
            case R.id.rl_health_tips_coin: //金币跳转到H5
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                intent.putExtra("url", "https://app.healthcare.example" + "/integral?phoneNum=" + SharedPrefsHelper.getUserString("phone"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 下拉刷新逻辑
        AppLog2.log("请求顶部数据");
        loadDirection =1;
        // An empty tipsList sends no request. The first item's date must be in yyyyMMdd form;
        // otherwise the ParseException is only printed and no request is sent.
        if (tipsList.isEmpty()) {
            // endRefreshing is called at once because no response will come to end it.
            refreshLayout.endRefreshing();
            return;
        }
        String currentDate = tipsList.get(0).getDate();
        Date date = null;

        try {
            date = dateFormat.parse(currentDate);
            // 加一天
            String nextDate = dateFormat.format(DateFormatUtil.addDays(date, 1));
            AppLog2.log(currentDate + "的后一天：" + nextDate);
            requestHealthTips(nextDate, loadDirection);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTipsError(NotDataResponseBean zhBean) {
        // Handles the result of the coin claim request. On 200 the claimed tip is updated locally
        // rather than by reloading the list.
        hideLoading();
        // 数据加载完毕后，更新Adapter或数据源
        if (zhBean.getCode() == 200) {
            //修改数据，用户领取完成后，修改数据，刷新页面
            for (HealthTipsCallbackBean.DataDTO.HealthTipsListDTO.HealthTipsBean bean : tipsList.get(parentPosition).getHealthTipsList()) {
                if (bean.getId() == tipsId) {
                    bean.setReceiveStatus(1);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            AppLog2.log("领取成功，直接数据变更点击的tips的领取状态");
            //执行小贴士领取动画
            playReceivedAnimation();
            //重新请求金币数量
            healthTipsPresenter.requestHealthCoinCount();
        } else {
            handleLoginExpired(zhBean.getCode(), zhBean.getMsg());
            showToast(zhBean.getMsg());
        }
    }

    private void playReceivedAnimation() {
        // Sequence: the received banner pulses for two seconds, then hides, and the coin flip and
        // shine start together. With the flip's one-second hold, the coin is back to its normal
        // face about five seconds after the claim.
        receivedReminderLayout.setVisibility(View.VISIBLE);
        // 启动动画
        rayAlphaAnimator.start();
        circleAlphaAnimator.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                receivedReminderLayout.setVisibility(View.GONE);
                // cancel stops the infinitely repeating pulses; without it they would keep running
                // while the banner is hidden.
                rayAlphaAnimator.cancel();
                circleAlphaAnimator.cancel();

                //金币翻转动画
                coinFlipToReceived.start();
                //金币动闪动画
                coinScanImage.setVisibility(View.VISIBLE);
                coinScanImage.startAnimation(scanAnimation);
            }
        }, 2000);
    }
}

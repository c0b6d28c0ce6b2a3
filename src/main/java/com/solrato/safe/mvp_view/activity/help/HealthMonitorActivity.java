/*
 * Shows a two-column grid of health monitoring services for one watch user, loaded through
 * HealthMonitorPresenter with identifiers read from the launching intent. onHealthMonitor filters
 * the server's service list into the services list backing the grid. Tapping a tile, or a one-shot
 * auto tap saved in user preferences, is routed by service type to a web page, to
 * openMainWithShoppingPair, or to a temperature dialog. The input dialog's text goes to the
 * presenter's save request, and onMonitorError reports the outcome. A disclaimer line is built
 * from an icon, a custom rounded-strip tag span and body text.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.health.MonitorServiceAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import callback3.HealthMonitorCallback;
import app.help.presenter.HealthMonitorPresenter;
import address.view.DialogAndRefreshCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthMonitorCallBackBean;
import app.log.AppLog2;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.CloseDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.InputDialog;
import solrato.view.dialog.SingleButtonDialog;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 健康监测
 */
public class HealthMonitorActivity extends BaseActivity implements View.OnClickListener, DialogAndRefreshCallback, HealthMonitorCallback {

    /**
     * Shown only for a temperature tile whose status is 1 when coreId is 1; onMonitorError
     * dismisses it after a successful save.
     */
    private InputDialog temperatureDialog;
    /**
     * Shown by onMonitorError when the save request returns code 200.
     */
    private SingleButtonDialog exchangeDialog;
    /**
     * Shown in place of temperatureDialog when coreId is anything other than 1.
     */
    private CloseDialog tipDialog;
    /**
     * Created last in initView with this activity passed in twice; initData must not run before it
     * exists.
     */
    private HealthMonitorPresenter presenter;

    private ImageView backIcon;
    private GridViewForScrollView monitorGrid;

    /**
     * Sent to the presenter as the request key and added to every page address as nickNameId; it
     * is 0 when the extra is absent.
     */
    private int nickNameId;
    private String wearUserId;//手表用户Id
    private String userName;//用户名称
    /**
     * Selects the sign parameter in openWebPage: "1" when false, or "2" followed by a femaleStatus
     * parameter carrying pregnantStatus when true.
     */
    private boolean femaleVersion = false;//是否是女性版本

    private MonitorServiceAdapter monitorAdapter;

    /**
     * This list object is handed to the adapter and indexed by grid click positions, so
     * onHealthMonitor refills it in place instead of replacing it.
     */
    private List<HealthMonitorCallBackBean.DataBean.HealthMonitorServices> services = new ArrayList<>();

    private int pregnantStatus;//妊娠状态
    private String url;
    private TextView disclaimerView;
    /**
     * Checked only for temperature tiles with status 1: 8 or 9 shows a toast and skips both
     * dialogs.
     */
    private int healthCondition;//设备服务状态：8已到期，9已注销
    private int coreId;//1：标准体温检测弹框，其他：基础版弹框
    /**
     * Read once in initView and handed to temperatureDialog when it is built.
     */
    private String temperatureDescribe;//用户可见的体温检测弹框相关描述

    /**
     * initView must run before initData, because initData calls the presenter that initView
     * creates on its last line.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_monitor);
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Every extra falls back to 0, false or null when the intent does not carry it.
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("userName");
        femaleVersion = getIntent().getBooleanExtra("isFemaleVersion", false);

        pregnantStatus = getIntent().getIntExtra("pregnantStatus", 0);
        healthCondition = getIntent().getIntExtra("healthCondition", 0);
        coreId = getIntent().getIntExtra("coreId", 0);//1：标准体温检测弹框，其他：基础版弹框
        temperatureDescribe = getIntent().getStringExtra("temperatureDescribe");//体温弹框描述
        AppLog2.d("体温弹框描述：" + temperatureDescribe);

        // The dialogs are built once here and only shown later from onServiceSelected and
        // onMonitorError.
        temperatureDialog = new InputDialog(this, temperatureDescribe, this);//标准体温检测弹框
        exchangeDialog = new SingleButtonDialog(this, this);//兑换成功后弹框
        tipDialog = new CloseDialog(this);//体温检测基础版弹框

        backIcon = findViewById(R.id.IncludeTitle_iv_Left);
        backIcon.setOnClickListener(this);
        disclaimerView = findViewById(R.id.tv_disclaimer);
        showDisclaimer();

        monitorGrid = findViewById(R.id.gv_health_monitor);
        // Two columns with 17-pixel gaps; the transparent selector hides the default press
        // highlight.
        monitorGrid.setNumColumns(2);
        monitorGrid.setVerticalSpacing(17); // 垂直间距
        monitorGrid.setHorizontalSpacing(17); // 水平间距
        monitorGrid.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 设置透明
        monitorAdapter = new MonitorServiceAdapter(this, services, R.layout.health_item_health_monitor);
        monitorGrid.setAdapter(monitorAdapter);
        monitorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click goes through only when isFastClick() returns true, and position
                // indexes straight into services.
                if (isFastClick()) {
                    onServiceSelected(position, services.get(position).getServiceType());
                }
            }
        });
        presenter = new HealthMonitorPresenter(this, this);
    }

    /**
     * Resolves the tapped service and routes it by type. A position of -1 means finding the first
     * entry whose type equals serviceType, as the auto tap does; any other position is used
     * directly as an index. If the lookup finds no match, nothing happens. Example: an auto tap
     * for "bp" over services [hr, bp] picks index 1.
     */
    private void onServiceSelected(int position, String serviceType) {
        HealthMonitorCallBackBean.DataBean.HealthMonitorServices s = null;
        if (position == -1) {
            for (int i = 0; i < services.size(); i++) {
                if (serviceType.equals(services.get(i).getServiceType())) {
                    s = services.get(i);
                    break;
                }
            }
        } else {
            s = services.get(position);
        }
        if (s == null) {
            return;
        }
        int healthMonitorStatus = s.getHealthMonitorStatus();
        s.isShowDraw();
        DateUtils.getDateFormat().format(new Date());

        // Status 1 leads to a dialog for temperature, or to openMainWithShoppingPair with
        // wearUserId for bs, bp, bo, bre, ua, bf, bmd and as. Any other status opens the web page.
        // The fetal, liver and kidney, cycle and hr types always open the page, and types not
        // listed do nothing.
        switch (serviceType) {
            case "temperature":
                // For temperature, status 1 first blocks on an expired (8) or cancelled (9)
                // service, then picks the dialog by coreId.
                if (healthMonitorStatus == 1) {
                    MobclickAgent.onEvent(context, "home_temperature.receive");
                    if (healthCondition == 8) {
                        showToast("禾心:设备服务已到期");
                        break;
                    }
                    if (healthCondition == 9) {
                        showToast("禾心:设备服务已注销");
                        break;
                    }
                    if (coreId == 1) {
                        temperatureDialog.show();//标准体温检测弹框
                    } else {
                        tipDialog.show();//基础版弹框
                    }

                } else {
                    MobclickAgent.onEvent(context, "home_temperature");
                    openPage("temperature");
                }
                break;
            case "fetalMovement":
                openPage("fetalMovement");
                break;
            case "fetalHeartRate":
                openPage("fetalHeartRate");
                break;
            case "fetal_position":
                openPage("fetal_position");
                break;
            case "liver_and_kidney":
                openPage("liver_and_kidney");
                break;
            case "bs":
                MobclickAgent.onEvent(context, "home_sugar");
                // Each of these branches passes a fixed code to setGlobalInfo before routing: bs
                // 11, bp 12, bo 13, bre 14, bf 15, ua 16, as 17.
                setGlobalInfo(11, "");
                if (healthMonitorStatus == 1) {
                    openMainWithShoppingPair("bs", wearUserId);
                } else {
                    openPage("bs");
                }
                break;
            case "bp":
                MobclickAgent.onEvent(context, "home_pressure");
                setGlobalInfo(12, "");
                if (healthMonitorStatus == 1) {
                    openMainWithShoppingPair("bp", wearUserId);
                } else {
                    openPage("bp");
                }
                break;
            case "bo":
                MobclickAgent.onEvent(context, "home_oxygen");
                setGlobalInfo(13, "");
                if (healthMonitorStatus == 1) {
                    openMainWithShoppingPair("bo", wearUserId);
                } else {
                    openPage("bo");
                }
                break;
            case "bre":
                setGlobalInfo(14, "");
                if (healthMonitorStatus == 1) {
                    MobclickAgent.onEvent(context, "home_breathe.receive");
                    openMainWithShoppingPair("bre", wearUserId);
                } else {
                    MobclickAgent.onEvent(context, "home_breathe");
                    // Only bre passes the service's page sign, which openWebPage turns into a
                    // navIndex parameter.
                    openWebPage("bre", s.getPageSign());
                }
                break;
            case "physiological_cycle":
                openPage("physiological_cycle");
                break;
            case "ua":
                setGlobalInfo(16, "");
                if (healthMonitorStatus == 1) {
                    MobclickAgent.onEvent(context, "home_acid.receive");
                    openMainWithShoppingPair("ua", wearUserId);
                } else {
                    MobclickAgent.onEvent(context, "home_acid");
                    openPage("ua");
                }
                break;
            case "bf":
                setGlobalInfo(15, "");
                if (healthMonitorStatus == 1) {
                    MobclickAgent.onEvent(context, "home_fat.receive");
                    openMainWithShoppingPair("bf", wearUserId);
                } else {
                    MobclickAgent.onEvent(context, "home_fat");
                    openPage("bf");
                }
                break;
            case "bmd":
                if (healthMonitorStatus == 1) {
                    openMainWithShoppingPair("bmd", wearUserId);
                } else {
                    openPage("bmd");
                }
                break;
            case "hr":
                MobclickAgent.onEvent(context, "home_rate");
                openPage("hr");
                break;
            case "as":
                setGlobalInfo(17, "");
                if (healthMonitorStatus == 1) {
                    MobclickAgent.onEvent(context, "home_angiosclerosis.receive");
                    openMainWithShoppingPair("as", wearUserId);
                } else {
                    MobclickAgent.onEvent(context, "home_angiosclerosis");
                    openPage("as");
                }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The loading dialog stays up until onHealthMonitor hides it; onRefresh reuses this path.
        showLoadingDialog();
        presenter.requestHealthMonitor(nickNameId);
    }

    /**
     * On code 200, rebuilds services from the response. hr and temperature are always kept. Any
     * other type is kept only when its status is not 1, and bf, ua, bs and bp also need a non-zero
     * display status in the wear user info. Example: bp with status 0 and bpDisplayStatus 0 is
     * dropped, while bo with status 0 is kept. Any other code shows the message and hands code and
     * message to handleLoginExpired.
     */
    @Override
    public void onHealthMonitor(HealthMonitorCallBackBean bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            services.clear();
            //获取后台显示的服务
            if (bean.getData().getHealthMonitorServices() != null && bean.getData().getHealthMonitorServices().size() > 0) {
                for (HealthMonitorCallBackBean.DataBean.HealthMonitorServices monitorService : bean.getData().getHealthMonitorServices()) {
                    if (monitorService.getServiceType().equals("hr") || monitorService.getServiceType().equals("temperature")) {
                        services.add(monitorService);
                    } else {
                        if (monitorService.getHealthMonitorStatus() != 1) {//体脂、尿酸、血压、血糖在显示状态时才添加
                            switch (monitorService.getServiceType()) {
                                case "bf":
                                    if (bean.getData().getWearUserInfoVo().getBfDisplayStatus() != 0) {
                                        services.add(monitorService);
                                    }
                                    break;
                                case "ua":
                                    if (bean.getData().getWearUserInfoVo().getUaDisplayStatus() != 0) {
                                        services.add(monitorService);
                                    }
                                    break;
                                case "bs":
                                    if (bean.getData().getWearUserInfoVo().getBsDisplayStatus() != 0) {
                                        services.add(monitorService);
                                    }
                                    break;
                                case "bp":
                                    if (bean.getData().getWearUserInfoVo().getBpDisplayStatus() != 0) {
                                        services.add(monitorService);
                                    }
                                    break;
                                default:
                                    services.add(monitorService);
                                    break;

                            }
                        }
                    }
                }
                // The adapter is notified only inside this branch, after the list has been
                // refilled.
                monitorAdapter.notifyDataSetChanged();
            }
            // One-shot auto tap: the flag is cleared before the replay, so a later reload does not
            // repeat it. Position -1 makes the saved type be looked up in the freshly filtered
            // list.
            boolean monitorAutoClick = SharedPrefsHelper.getUserBoolean("monitorAutoClick");
            AppLog2.d("运营是否配置了健康监测点击：" + monitorAutoClick);
            if (monitorAutoClick) {
                SharedPrefsHelper.saveUserBoolean("monitorAutoClick", false);
                String clickService = SharedPrefsHelper.getUserString("monitorClickService");
                AppLog2.d("运营配置的健康监测点击：" + clickService);
                onServiceSelected(-1, clickService);
            }
        } else {
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }


    /**
     * Maps a page sign to the navIndex query value: "sleep_bre" after trimming gives 1; null or
     * anything else gives 0.
     */
    private int getNavIndex(String nav) {
        int index = 0;
        if (nav == null) {
            return index;
        }
        switch (nav.trim()) {
            case "sleep_bre":
                index = 1;
                break;
            default:
                break;
        }
        return index;
    }

    /**
     * Pages opened this way get an empty page sign, so a bre page opened here gets navIndex 0.
     */
    private void openPage(String type) {
        openWebPage(type, "");
    }

    /**
     * 打开对应服务的网页
     */
    private void openWebPage(String type, String pageSign) {
        // Types as, bf, ua and bmd set timeType to 1; all others keep 0.
        int timeType = 0;
        Intent intent = new Intent(this, NewJSInterfaceWebView.class);
        switch (type) {
            case "fetalHeartRate":
                url = "https://app.monitor.example/woman-monitoring/fetalHeartRate";
                break;
            case "fetalMovement":
                url = "https://app.monitor.example/woman-monitoring/fetalMovement";
                break;
            case "physiological_cycle":
                url = "https://app.monitor.example/health-monitoring/physiologicalCycle";
                break;
            case "as":
                url = "https://app.monitor.example/health-monitoring/as";
                timeType = 1;
                break;
            case "bf":
                url = "https://app.monitor.example/health-monitoring/bf";
                timeType = 1;
                break;
            case "bo":
                url = "https://app.monitor.example/health-monitoring/bo";
                break;
            case "bp":
                url = "https://app.monitor.example/health-monitoring/bp";
                break;
            case "bs":
                url = "https://app.monitor.example/health-monitoring/bs";
                break;
            case "hr":
                url = "https://app.monitor.example/health-monitoring/hr";
                break;
            case "ua":
                url = "https://app.monitor.example/health-monitoring/ua";
                timeType = 1;
                break;
            case "bmd":
                url = "https://app.monitor.example/health-monitoring/bmd";
                timeType = 1;
                break;
            case "bre":
                url = "https://app.monitor.example/health-monitoring/bre";
                break;
            case "temperature":
                url = "https://app.monitor.example/health-monitoring/temperature";
                break;
            case "liver_and_kidney":
                url = "https://app.monitor.example/woman-monitoring/liverAndKidney";
                break;
            case "fetal_position":
                url = "https://app.monitor.example/woman-monitoring/fetalPosition";
                break;
            default:
                break;
        }
        // Example: the female version with pregnantStatus 2 opening ua ends the query with
        // sign=2&femaleStatus=2&timeType=1.
        String sign = femaleVersion ? "2&femaleStatus=" + pregnantStatus : "1";
        // The query carries wearUserId, nickNameId, username, today's date formatted by DateUtils,
        // the "phone" value from user preferences as appUserId, sign and timeType.
        String pageUrl = url + "?wearUserId=" + wearUserId + "&nickNameId=" + nickNameId + "&username=" + userName + "&date="
                + DateUtils.getDateFormat().format(new Date()) + "&appUserId=" + SharedPrefsHelper.getUserString("phone") + "&sign=" + sign + "&timeType=" + timeType;
        // navIndex is appended only for bre; for example, a page sign of " sleep_bre " yields
        // navIndex=1.
        intent.putExtra("url", "bre".equals(type) ? pageUrl + "&navIndex=" + getNavIndex(pageSign) : pageUrl);
        startActivity(intent);
    }

    /**
     * Builds the disclaimer text in order: a leading space that carries the icon, a spacer space,
     * the tag drawn by RoundBackgroundSpan, three spaces, then the body text.
     */
    private void showDisclaimer() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 第一个空格 + 小图标
        builder.append(" ");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.health_monitor_tips);
        if (drawable != null) {
            // 设置图标尺寸：13dp（调整这里改变图标大小）
            int iconPx = (int) android.util.TypedValue.applyDimension(
                    android.util.TypedValue.COMPLEX_UNIT_DIP, 13f, getResources().getDisplayMetrics());
            // ImageSpan sizes the image from these bounds; 13dp is scaled by screen density, for
            // example to 26 px at density 2.0.
            drawable.setBounds(0, 0, iconPx, iconPx);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The icon span covers only the first space; if the drawable cannot be loaded, that
            // space stays plain text.
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 第二个空格（图标与标签间的间距）
        builder.append(" ");
        // 小标签：圆角背景，粗体
        final String tag = "郑重声明";
        int tagStart = builder.length();
        builder.append(tag);
        int tagEnd = builder.length();

        // 使用自定义圆角背景字的 Span
        int paddingHPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
        int radiusPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics());
        // The same 5dp value serves as the strip height and the corner radius; the color's alpha
        // byte is FF, so the strip is opaque.
        builder.setSpan(new RoundBackgroundSpan(0xFFFFCA9E, paddingHPx, radiusPx), tagStart, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 在小标签后留出 3 个空格
        builder.append("   ");

        // 声明正文
        String bodyText = "本产品非医疗器械，提供的数据、建议仅供参考，不作为诊断、治疗和服药等依据。因个体差异，若数值存在偏差，请致电客服400-000-0000。";
        builder.append(bodyText);

        disclaimerView.setText(builder);
    }

    /**
     * 自定义圆角背景字的 Span
     */
    private static class RoundBackgroundSpan extends ReplacementSpan {
        /**
         * The span draws its text in fake bold over a rounded strip of this color. paddingH is
         * used as the strip's height, not as horizontal padding, and radius sets its corners.
         */
        private final int color;
        private final int paddingH;
        private final int radius;

        RoundBackgroundSpan(int color, int paddingH, int radius) {
            this.color = color;
            this.paddingH = paddingH;
            this.radius = radius;
        }

        /**
         * Measures on a copy so the shared paint keeps its bold setting. The width is the bold
         * text width rounded, with nothing added. fm is left untouched, so line height comes from
         * the surrounding text.
         */
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           @Nullable Paint.FontMetricsInt fm) {
            Paint p = new Paint(paint);
            p.setFakeBoldText(true);
            float textWidth = p.measureText(text, start, end);
            return Math.round(textWidth);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, @NonNull Paint paint) {
            // The bold flag and color are saved here and restored after drawing, so the changes do
            // not carry over to text drawn later with this paint.
            int oldColor = paint.getColor();
            boolean oldFakeBold = paint.isFakeBoldText();
            paint.setFakeBoldText(true);

            float textWidth = paint.measureText(text, start, end);
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(color);
            // The strip ends at baseline plus descent and rises paddingH above that. Example: y
            // 40, descent 6 and paddingH 15 give a strip from 31 to 46, under the lower part of
            // the glyphs.
            float topBg = y + paint.descent() - paddingH;
            float bottomBg = y + paint.descent();
            RectF rect = new RectF(x, topBg, x + textWidth, bottomBg);
            // The background is drawn before the text so the glyphs stay on top.
            canvas.drawRoundRect(rect, radius, radius, bg);

            // 绘制文字
            canvas.drawText(text, start, end, x, y, paint);

            // 恢复
            paint.setFakeBoldText(oldFakeBold);
            paint.setColor(oldColor);
        }
    }

    /**
     * Reloads the service list through the same path as the first load.
     */
    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String string, Object o) {

    }

    /**
     * Only the title bar's left icon is handled here; it acts like the system back action.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.IncludeTitle_iv_Left) {
            onBackPressed();
        }
    }

    /**
     * Handles entered text: empty or null shows a prompt toast; otherwise the text is submitted
     * with wearUserId through the presenter.
     */
    @Override
    public void onDialogResult(DialogType dialogType, String text, Object o) {
        if (TextUtils.isEmpty(text)) {
            showToast("请输入兑换口令");
        } else {
            presenter.requestHealthMonitorSave(wearUserId, text);
        }
    }

    /**
     * Result of the save request: code 200 replaces the input dialog with the success dialog; any
     * other code only shows the message and leaves the input dialog open.
     */
    @Override
    public void onMonitorError(NotDataResponseBean bean) {
        if (bean.getCode() == 200) {
            temperatureDialog.dismiss();
            exchangeDialog.show();
        } else {
            showToast(bean.getMsg());
        }
    }


}

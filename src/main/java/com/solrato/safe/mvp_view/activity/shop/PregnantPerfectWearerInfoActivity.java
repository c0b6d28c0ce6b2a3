/*
 * Collects a wearer's pregnancy-related settings and submits them through
 * PregnantManagePresenter.saveSettings as a status code plus a JSON string. Intent extras supply
 * the wearer data and the isMFiveBinding flag. That flag picks the state and day pickers
 * (GenderWheelDialog with pendingDialogType, or PregnantStatePickerDialog with pendingPickerType),
 * the last-menses picker builder and the save button background. Choosing a state sets
 * pregnantStatus (1–5), clears the menstrual values, recomputes date ranges in initDateRange and
 * switches the visible rows in updateStateViews; the pregnant state instead raises a dialog whose
 * choice arrives in onIntSelected. Report images live in ElectronicArchivesStore, are mirrored
 * into archives and imagePaths, and are reloaded in onResume and onValueChanged, and a response
 * with code 200 ends the screen with RESULT_OK.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPregnantActivity;
import com.solrato.safe.mvp_view.adapter.personal.ImageGridAdapter;

import stopProgressTracking.ManageCallback;

import app.callback4.ValueListener;

import app.view.picker.TimePickerBuilder;

import listener.OnTimeSelectListener;

import app.presenter.PregnantManagePresenter;

import address.view.ConfirmDialogCallback;
import address.view.DialogTextCallback;
import address.view.TitledPickerCallback;
import address.view.DialogResultCallback8;
import address.view.ChoiceIndexCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import app.log.AppLog2;
import solrato.realm.bean.ElectronicArchives;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.ElectronicArchivesStore;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.ActionChoiceDialog;
import solrato.view.dialog.DatePickerDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PregnantStatePickerDialog;
import solrato.view.dialog.GenderWheelDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.gridviewe.GridViewForScrollView;
import solrato.view.picker.pregnant.PregnantDatePicker;
import solrato.view.picker.widget.TimePickerView;

/**
 * 完善受益人孕期信息界面
 */
public class PregnantPerfectWearerInfoActivity extends BaseActivity implements View.OnClickListener, TitledPickerCallback, DialogResultCallback8, DialogTextCallback, ValueListener, ConfirmDialogCallback, ChoiceIndexCallback, ManageCallback {
    private TextView tvName;   //姓名
    private RelativeLayout relSex;   //性别布局
    private TextView tvSex;   //性别
    private RelativeLayout relAge;   //年龄布局
    private TextView tvAge;   //年龄
    private RelativeLayout relPregnantState;   //当前状态
    private TextView tvPregnantState;
    private RelativeLayout relLastMenstruation;   //末次月经时间
    private TextView tvLastMenstruation;
    private RelativeLayout relMenstrualDays;       //月经天数
    private TextView tvMenstrualDays;
    private RelativeLayout relMenstrualCycle;       //月经周期
    private TextView tvMenstrualCycle;

    private RelativeLayout relBirthDate;       //宝宝出生日期
    private TextView tvBirthDate;

    private LinearLayout llInspectionReport;   //检查报告布局
    private LinearLayout llInspectionReportTitle;   //检查报告标题
    /**
     * Shows report thumbnails from imagePaths through reportAdapter; its column count and spacing
     * are set in initView.
     */
    private GridViewForScrollView gvInspectionReport;
    private ImageGridAdapter reportAdapter; // 用于显示图片的适配器
    /**
     * The same list instance is handed to ImageGridAdapter in initView and is only cleared and
     * refilled, never reassigned, so notifyDataSetChanged alone redraws the grid.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Report records from ElectronicArchivesStore. After each reload, index i here matches index i
     * in imagePaths, which onValueChanged and findLatestArchiveIndex rely on.
     */
    List<ElectronicArchives> archives = new ArrayList<>();

    private Button btnSave;   //保存按钮

    /**
     * The label lists are filled once in initData and handed to whichever picker is active. The
     * chosen label text comes back in the result callbacks and is parsed there, so labels and
     * parsing must change together.
     */
    private List<String> stateOptions = new ArrayList<>();
    private List<String> menstrualDaysOptions = new ArrayList<>();
    private List<String> menstrualCycleOptions = new ArrayList<>();
    private PregnantStatePickerDialog statePicker;
    /**
     * Used instead of statePicker when isMFiveBinding is true; its selections arrive through
     * onDialogResult, keyed by pendingDialogType.
     */
    private GenderWheelDialog statePickerBinding;            //自定义pickerView
    /**
     * Reports its selection through onDialogText with DialogType.DAY_DATE.
     */
    private DatePickerDialog dayDatePicker;
    /**
     * Non-M5 last-menses picker, created by buildPregnant() on each call to
     * showLastMenstruationPicker.
     */
    private PregnantDatePicker lastMenstruationPicker;
    /**
     * M5 last-menses picker, created by build() with the same range and callback as
     * lastMenstruationPicker.
     */
    private TimePickerView lastMenstruationRangePicker;
    private PregnantDatePicker birthDatePicker;
    private ActionChoiceDialog confirmDialog;  //确认弹出框
    /**
     * Birth date string produced by DateUtils.formatWith. It seeds the picker's start date, is
     * required to save state 4, and is sent as babyBirthday.
     */
    private String babyBirthday;//用于保存上次选择的出生日期
    /**
     * Reset to an empty string on every state change; while empty, saving is refused for states 1
     * and 2, and for state 3 when the report section is hidden.
     */
    private String lastMensesDate;//用于保存上次选择的日期
    // 用于区分当前是哪个选择框：1-当前状态，2-月经持续天数，3-月经周期
    private int pendingPickerType = 0;
    private GeneralTipDialog tipDialog;
    private String userName;
    private String goodsId;
    private String fdsUrl;
    private JSONObject requestJson;
    private String wearUserId;
    private String source;//来源
    /**
     * 1 = state, 2 = menstrual days, 3 = menstrual cycle; read only by onDialogResult.
     */
    private int pendingDialogType;  //判别当前选择的是哪一个选项
    private PregnantManagePresenter presenter;

    /**
     * Set from the chosen label: 1 正常, 2 备孕, 3 怀孕, 4 月子, 5 闭经. While it is -1, submitPerfectInfo
     * refuses to save.
     */
    private int pregnantStatus = -1; // 默认值为-1，表示未选择状态

    /**
     * 0 means not chosen since the last state change. For states 1 and 2, submitPerfectInfo
     * rewrites 0 to -2 before sending; mensesPeriod follows the same rule.
     */
    private int mensesDuration;       //月经时长 >=2天   -1:忘记了
    private int mensesPeriod;         //月经周期   -1:忘记了
    private String gestationalWeeks;
    private String checkDate; //最近一次检查时间
    /**
     * Read from the intent. It decides the state labels, which picker classes are used, the button
     * layout of the pregnancy dialog and the save button background.
     */
    private boolean isMFiveBinding; //是否绑定的是M5设备
    private String picUrl;
    /**
     * Shared start date for both date pickers; each show call overwrites it before building the
     * picker.
     */
    private Calendar nowCalendar;


    /**
     * 删除检查报告图片
     */
    @Override
    public void onValueChanged(int position) {
        // 清空之前的图片路径列表
        imagePaths.clear();
        // 删除存储的数据
        ElectronicArchivesStore.removeArchive(archives.get(position));

        // 重新加载存储的图片路径列表
        archives = ElectronicArchivesStore.getAllArchives();
        // archives was just reloaded from the store, so the paths are rebuilt from the
        // post-deletion list in store order. The position passed in must index the list as it was
        // before this call.
        for (int i = 0; i < archives.size(); i++) {
            imagePaths.add(archives.get(i).getImgUrl()); // 更新路径列表
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            AppLog2.log("删除后图片地址：" + imagePaths.get(i));
        }
        for (int i = 0; i < archives.size(); i++) {
            AppLog2.log("删除后化验单日期**:" + archives.get(i).getCheckDate());
        }
        // imagePaths is the adapter's own list, so notifying it is enough to redraw the remaining
        // thumbnails.
        reportAdapter.notifyDataSetChanged();
    }


    /**
     * Shows the left title icon and routes its taps to onClick, where the back case calls
     * onBackPressed.
     */
    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);    //左图标
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("完善受益人信息");
    }


    /**
     * initView must run before initData, because initData writes into the looked-up views and
     * toggles their visibility. setupTitleBar runs after initTitleBar so that the title-bar fields
     * it uses are already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_perfect_info);
        initTitleBar();
        setupTitleBar();
        initView();
        initData();
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Looks up the form rows and makes this activity their click listener. The report grid is
     * bound to the still-empty imagePaths here; later changes reach it through
     * notifyDataSetChanged.
     */
    private void initView() {
        tvName = findViewById(R.id.tv_pregnant_name);
        relSex = findViewById(R.id.rel_pregnant_sex);
        tvSex = findViewById(R.id.tv_pregnant_sex);
        relAge = findViewById(R.id.rel_pregnant_age);
        tvAge = findViewById(R.id.tv_pregnant_age);

        relPregnantState = findViewById(R.id.rel_pregnant_perfect_state);//孕妇当前状态
        relPregnantState.setOnClickListener(this);
        tvPregnantState = findViewById(R.id.tv_pregnant_perfect_state);
        relLastMenstruation = findViewById(R.id.rel_pregnant_last_menstruation_time);//末次月经开始时间
        relLastMenstruation.setOnClickListener(this);
        tvLastMenstruation = findViewById(R.id.tv_pregnant_last_menstruation_time);
        relMenstrualDays = findViewById(R.id.rel_pregnant_menstrual_days);//月经持续天数
        relMenstrualDays.setOnClickListener(this);
        tvMenstrualDays = findViewById(R.id.tv_pregnant_menstrual_days);

        relMenstrualCycle = findViewById(R.id.rel_pregnant_menstrual_info_cycle);//月经周期
        relMenstrualCycle.setOnClickListener(this);
        tvMenstrualCycle = findViewById(R.id.tv_pregnant_menstrual_info_cycle);

        llInspectionReport = findViewById(R.id.ll_pregnant_inspectionReport);//孕期检查报告
        llInspectionReportTitle = findViewById(R.id.ll_title_inspectionReport);//孕期检查报告
        llInspectionReportTitle.setOnClickListener(this);
        gvInspectionReport = findViewById(R.id.gv_pregnant_inspectionReport);
        reportAdapter = new ImageGridAdapter(this, imagePaths, this);
        gvInspectionReport.setAdapter(reportAdapter);
        // Three thumbnails per row; the spacing values are in pixels.
        gvInspectionReport.setNumColumns(3); // 每行 3 张图片
        gvInspectionReport.setVerticalSpacing(35); // 设置垂直间距
        gvInspectionReport.setHorizontalSpacing(35); // 设置水平间距
        // A transparent selector suppresses the default grid tap highlight.
        gvInspectionReport.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 设置透明选择器


        relBirthDate = findViewById(R.id.rel_pregnant_perfect_baby_birth_date);//宝宝出生日期
        relBirthDate.setOnClickListener(this);
        tvBirthDate = findViewById(R.id.tv_pregnant_perfect_baby_birth_date);

        btnSave = findViewById(R.id.btn_activity_perfect_save);
        btnSave.setOnClickListener(this);

    }

    private ArrayList<String> yearOptions;

    private void initData() {
        nowCalendar= Calendar.getInstance();
        isMFiveBinding = getIntent().getBooleanExtra("isMFiveBinding", false);
        wearUserId = getIntent().getStringExtra("wearUserId");
        goodsId = getIntent().getStringExtra("goodsId");
        userName = getIntent().getStringExtra("userName");
        picUrl = getIntent().getStringExtra("picUrl");
        source = getIntent().getStringExtra("source");
        fdsUrl = getIntent().getStringExtra("fdsUrl");
        tvName.setText(userName);
        // The sex and age rows are hidden when their extras are missing or empty, and shown with
        // the passed text otherwise.
        if (TextUtils.isEmpty(getIntent().getStringExtra("userSex"))) {
            relSex.setVisibility(View.GONE);
        } else {
            relSex.setVisibility(View.VISIBLE);
            tvSex.setText(getIntent().getStringExtra("userSex"));
        }

        if (TextUtils.isEmpty(getIntent().getStringExtra("userAge"))) {
            relAge.setVisibility(View.GONE);
        } else {
            relAge.setVisibility(View.VISIBLE);
            tvAge.setText(getIntent().getStringExtra("userAge"));
        }

        // The M5 binding offers three states and others offer five. Labels are mapped to numbers
        // by their text, so 正常, 怀孕 and 闭经 get 1, 3 and 5 in both lists.
        if (isMFiveBinding) {
            stateOptions.add("正常");
            stateOptions.add("怀孕");
            stateOptions.add("闭经");
        } else {
            stateOptions.add("正常");
            stateOptions.add("备孕");
            stateOptions.add("怀孕");
            stateOptions.add("月子");
            stateOptions.add("闭经");

        }
        // pregnantStatus is still -1 here, so the non-pregnant range applies: last-menses dates
        // from 1900-01-01 up to today.
        initDateRange(pregnantStatus);
        // 忘记了 comes first, then 2天 through 14天 (i + 2 for i = 0..12), giving 14 labels.
        menstrualDaysOptions.add("忘记了");
        for (int i = 0; i < 13; i++) {
            menstrualDaysOptions.add((i + 2) + "天");
        }
        // 忘记了 comes first, then 15天 through 90天 (i + 15 for i = 0..75), giving 77 labels.
        menstrualCycleOptions.add("忘记了");
        for (int i = 0; i < 76; i++) {
            menstrualCycleOptions.add((i + 15) + "天");
        }


        // Years run from 1901 to the current year: a current year Y gives Y − 1900 entries, with Y
        // last. setDayPickerRange relies on the last entry being the current year.
        yearOptions = new ArrayList<>();
        int yeat = DateUtil.getCurrentYear();
        for (int i = 0; i < yeat - 1900; i++) {
            yearOptions.add(String.valueOf(1901 + i));
        }

        // Every dialog and the presenter take this activity as their callback, so results return
        // to the interface methods below.
        statePicker = new PregnantStatePickerDialog(this, this);
        statePickerBinding = new GenderWheelDialog(this, this); // 初始化 statePickerBinding
        dayDatePicker = new DatePickerDialog(this, this, DialogType.DAY_DATE);
        presenter = new PregnantManagePresenter(this, this);

        tipDialog = new GeneralTipDialog(this, this);
        confirmDialog = new ActionChoiceDialog(this, this);

        // The save button background follows the binding type.
        if (isMFiveBinding) {
            btnSave.setBackgroundResource(R.mipmap.bg_recharge);
        } else {
            btnSave.setBackgroundResource(R.drawable.band_pregnant_manage_shape);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
         // 判断是否从上传成功的Activity返回，是则重新读取本地数据刷新图片列表
        if (SharedPrefsHelper.getSystemInt("PregnantManageDetailsActivity") == 1 &&
                SharedPrefsHelper.getSystemInt("PregnantManageDetailsActivity_showDialog") == 0) {

            // Both flags are reset before reloading, so the refresh runs once per return from the
            // upload screen.
            SharedPrefsHelper.saveSystemInt("PregnantManageDetailsActivity", 0);
            SharedPrefsHelper.saveSystemInt("ElectronicArchivesIdentifySuccess", 0);
            AppLog2.log("上传成功，刷新图片列表操作");

            // Reloads every stored report and rebuilds imagePaths in the same order, keeping the
            // two lists index-aligned.
            archives = ElectronicArchivesStore.getAllArchives();
            for (int i = 0; i < archives.size(); i++) {
                AppLog2.log("电子档案日期:" + archives.get(i).getCheckDate() + ",ID电子档案孕周:" +
                        archives.get(i).getWd() + ",图片:" + archives.get(i).getImgUrl());
            }
            // Clearing and refilling keeps imagePaths the same object the adapter holds.
            imagePaths.clear();
            for (int i = 0; i < archives.size(); i++) {
                // 更新路径列表
                imagePaths.add(archives.get(i).getImgUrl());
            }
            for (int i = 0; i < imagePaths.size(); i++) {
                AppLog2.log("图片路径:" + imagePaths.get(i));
            }
            reportAdapter.notifyDataSetChanged();
        }

        // Independent of the block above, which needs showDialog == 0; when this flag is 1, only
        // this block acts, and the flag is reset first.
        if (SharedPrefsHelper.getSystemInt("PregnantManageDetailsActivity_showDialog") == 1) {
            SharedPrefsHelper.saveSystemInt("PregnantManageDetailsActivity_showDialog", 0);
            AppLog2.log("当前状态"+pregnantStatus);
            // Only in the pregnant state. With no report images, the form falls back to the
            // last-menses route: the last-menses and cycle rows are shown and the report section
            // is hidden.
            if (pregnantStatus ==3){
                tipDialog.showSingleButton("未识别到怀孕状态");
                if (imagePaths.size() == 0) {
                    relLastMenstruation.setVisibility(View.VISIBLE);//末次月经开始时间
                    relMenstrualCycle.setVisibility(View.VISIBLE);//月经周期
                    llInspectionReport.setVisibility(View.GONE);   //孕期检查报告
                }

            }
        }

    }


    /**
     * 末次月经可选的截止日期，也是末次月经选择器默认选中的日期
     */
    String minDateText = "";

    /**
     * 根据当前状态计算日期选择器的可选范围
     */
    private void initDateRange(int pregnantStatus) {
        //获取当前时间
        Calendar currentCalendar = Calendar.getInstance();
        // The yyyy-MM-dd pattern here must match DateUtils.addDays output, because the results are
        // parsed back with it below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        AppLog2.log("当前时间：" + dateFormat.format(currentCalendar.getTime())); // 当前日期
        // Cleared first, so each state change recomputes the range end from scratch.
        minDateText = ""; // 初始化 minDate
        String startDateText;
        // Pregnant range: from 294 days ago to 10 days ago. On day D the earliest selectable date
        // is D−294 and the latest D−10, which is also the picker's default when no date is stored.
        // Other states use 1900-01-01 to today.
        if (pregnantStatus == 3) {//孕检末次月经日期起始时间距今294天，截止时间距今10天
            startDateText = DateUtils.addDays(dateFormat.format(currentCalendar.getTime()), -294);
            minDateText = DateUtils.addDays(dateFormat.format(currentCalendar.getTime()), -10);
        } else {
            minDateText = DateUtils.addDays(dateFormat.format(currentCalendar.getTime()), 0);
            startDateText = "1900-01-01";
        }
        // If parsing throws, the field being assigned keeps its previous value (null on the first
        // call), and only the stack trace is printed.
        try {
            // 将起止日期转换为 Date 对象
            Date date = dateFormat.parse(startDateText);
            minBirthCalendar = Calendar.getInstance();
            minBirthCalendar.setTime(date);
            Date date2 = dateFormat.parse(minDateText);
            maxLastMensesCalendar = Calendar.getInstance();
            maxLastMensesCalendar.setTime(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 宝宝出生日期起始时间距今42天
        String subtractedDate = DateUtils.addDays(dateFormat.format(currentCalendar.getTime()), -42);
        AppLog2.log("往后42天：" + subtractedDate);
        try {
            Date date = dateFormat.parse(subtractedDate);
            // Becomes the lower bound of the birth-date picker, whose upper bound is now, so a
            // birth date must fall within the last 42 days.
            maxBirthCalendar = Calendar.getInstance();
            maxBirthCalendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * minBirthCalendar and maxLastMensesCalendar bound the last-menses picker; maxBirthCalendar
     * bounds the birth-date picker. initDateRange recomputes all three on every state change.
     */
    private Calendar minBirthCalendar;
    private Calendar maxLastMensesCalendar;
    private Calendar maxBirthCalendar;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.IncludeTitle_iv_Left:

                onBackPressed();
                break;
            case R.id.rel_pregnant_perfect_state:

                // The current label is passed so the picker can preselect it. The pending type
                // tells the shared callback which field the result belongs to; set it before
                // showDialog.
                if (isMFiveBinding) {
                    pendingDialogType = 1;
                    statePickerBinding.setItems(stateOptions, tvPregnantState.getText().toString());
                    statePickerBinding.showDialog();
                } else {
                    pendingPickerType = 1;
                    statePicker.setItems(stateOptions, tvPregnantState.getText().toString());
                    statePicker.showDialog();
                }

                break;
            case R.id.rel_pregnant_last_menstruation_time:

                // Passes the stored date so the picker reopens on the previous choice.
                showLastMenstruationPicker(lastMensesDate);
                break;

            case R.id.rel_pregnant_menstrual_days:
                if (isMFiveBinding) {
                    pendingDialogType = 2;
                    statePickerBinding.setItems(menstrualDaysOptions, tvMenstrualDays.getText().toString());
                    statePickerBinding.showDialog();
                } else {
                    pendingPickerType = 2;
                    statePicker.setItems(menstrualDaysOptions, tvMenstrualDays.getText().toString());
                    statePicker.showDialog();
                }

                break;
            case R.id.rel_pregnant_menstrual_info_cycle:

                if (isMFiveBinding) {
                    pendingDialogType = 3;
                    statePickerBinding.setItems(menstrualCycleOptions, tvMenstrualCycle.getText().toString());
                    statePickerBinding.showDialog();
                } else {
                    pendingPickerType = 3;
                    statePicker.setItems(menstrualCycleOptions, tvMenstrualCycle.getText().toString());
                    statePicker.showDialog();
                }

                break;
            case R.id.rel_pregnant_perfect_baby_birth_date:
                showBirthDatePicker(babyBirthday);


                break;
            case R.id.ll_title_inspectionReport:

                // Opens the report upload screen with fixed mOldStatus 3 and firstBand true.
                // onResume picks up the result through the SharedPrefsHelper flags.
                Intent intent = new Intent(this, ElectronicArchivesPregnantActivity.class);
                intent.putExtra("wearUserId", wearUserId); // 传递佩戴人ID
                intent.putExtra("userName", userName); // 传递名字
                intent.putExtra("nickName", userName); // 传递名字
                intent.putExtra("pregnantStatus", pregnantStatus); //传递当前怀孕状态1：正常，2：备孕，3：怀孕，4：月子，5：闭经
                intent.putExtra("mOldStatus", 3); //传递前一次怀孕状态
                intent.putExtra("firstBand", true); //传递是否开始第一次绑定
                startActivity(intent);
                break;
            case R.id.btn_activity_perfect_save:
                submitPerfectInfo();

                break;
        }
    }

    /**
     * Validates according to pregnantStatus, builds requestJson and calls saveSettings. Each
     * failed check shows a toast and returns before the loading dialog appears.
     */
    private void submitPerfectInfo() {
        if (pregnantStatus == -1) {
            showToast("请选择当前状态");
            return;
        }
        if (pregnantStatus == 1 || pregnantStatus == 2) {
            if (TextUtils.isEmpty(lastMensesDate)) {
                showToast("末次月经开始时间不能为空");
                return;
            }

            // 0 means never chosen since the last state change and is sent as -2, while 忘记了 stays
            // -1. The rewrite changes the fields themselves.
            if (mensesDuration == 0) {
                mensesDuration = -2;
            }
            if (mensesPeriod == 0) {
                mensesPeriod = -2;
            }
            Map<String, Object> parameterData = new HashMap<>();
            parameterData.put("lastMensesTime", lastMensesDate);
            parameterData.put("mensesDuration", mensesDuration);
            parameterData.put("mensesPeriod", mensesPeriod);
            requestJson = new JSONObject(parameterData);
        } else if (pregnantStatus == 3) {
            //怀孕状态
            if (llInspectionReport.getVisibility() == View.VISIBLE) {
                // Report route: at least one image is required, and the newest record by check
                // date supplies earlyDate and gestationalWeeks.
                if (imagePaths.size() == 0) {
                    showToast("请上传检查报告");
                    return;
                }
                List<ElectronicArchives> archiveList = archives;
                int latestIndex = findLatestArchiveIndex(archiveList);
                checkDate = archives.get(latestIndex).getCheckDate();
                gestationalWeeks = archives.get(latestIndex).getWd();
                AppLog2.log("化验单日期**" + checkDate);
                AppLog2.log("化验单孕周**" + gestationalWeeks);
            } else {
                // Last-menses route: a date and a cycle are both required. 忘记了 (-1) passes, while
                // 0 or -2 fail.
                if (TextUtils.isEmpty(lastMensesDate)) {
                    showToast("末次月经开始时间不能为空");
                    return;
                }
                if (mensesPeriod == 0 || mensesPeriod == -2) {
                    showToast("月经周期不能为空");
                    return;
                }
            }

            Map<String, Object> parameterData = new HashMap<>();
            // The same visibility test as above picks the payload: type 1 carries last-menses data
            // and type 2 carries report data.
            if (llInspectionReport.getVisibility() != View.VISIBLE) {
                parameterData.put("type", 1);
                parameterData.put("lastMensesTime", lastMensesDate);
                parameterData.put("mensesPeriod", mensesPeriod);
            } else {
                parameterData.put("type", 2);
                parameterData.put("earlyDate", checkDate);
                parameterData.put("gestationalWeeks", gestationalWeeks);
            }

            requestJson = new JSONObject(parameterData);
            AppLog2.log("上传数据：" + requestJson.toString());
        } else if (pregnantStatus == 4) {
            if (TextUtils.isEmpty(babyBirthday)) {
                showToast("宝宝出生日期不能为空");
                return;
            }
            Map<String, Object> parameterData = new HashMap<>();
            parameterData.put("babyBirthday", babyBirthday);
            requestJson = new JSONObject(parameterData);
        } else if (pregnantStatus == 5) {
            // State 5 sends an empty JSON object, {}.
            Map<String, Object> parameterData = new HashMap<>();
            requestJson = new JSONObject(parameterData);
        }
        // 显示加载数据的等待框
        showLoadingDialog();
        // The response returns in showPregnantResponse, which hides the loading dialog.
        presenter.saveSettings(wearUserId, pregnantStatus, requestJson.toString(), null, null);

    }


    /**
     * 查找日期最新的条目
     *
     * @param entityList
     * @return
     */
    private int findLatestArchiveIndex(List<ElectronicArchives> entityList) {
        // Dropping the dashes turns yyyy-MM-dd into a yyyyMMdd number that orders like the
        // calendar. The strict > keeps the earlier index on ties, and an empty list returns 0.
        int latestIndex = 0; // 默认最新的索引是第一个元素

        for (int i = 0; i < entityList.size(); i++) {
            // 比较日期，找到最新的条目
            if (Long.valueOf(entityList.get(i).getCheckDate().replaceAll("-", "")) > Long.valueOf(entityList.get(latestIndex).getCheckDate().replaceAll("-", ""))) {
                latestIndex = i;
            }
        }
        return latestIndex;
    }


    /**
     * 显示宝宝出生日期选择器
     */
    private void showBirthDatePicker(String babyBirthday) {
        // Starts the picker at the stored birth date if there is one, otherwise at the current
        // time parsed through the same format.
        if (!TextUtils.isEmpty(babyBirthday)) {
            Date fullDate = DateFormatUtil.parseWith(babyBirthday, DateFormatUtil.threadLocalFormat.get());
            nowCalendar.setTime(fullDate);
        } else  {
            String currentTime = DateFormatUtil.formatNow(DateFormatUtil.threadLocalFormat.get()); // 系统当前时间
            Date fullDate = DateFormatUtil.parseWith(currentTime, DateFormatUtil.threadLocalFormat.get());
            nowCalendar.setTime(fullDate);
        }
        // The selectable range is from 42 days ago to now. A selection stores the formatted date
        // and shows it as yyyy年MM月dd日 in dark text.
        birthDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                AppLog2.log("--------宝宝出生日期:" + DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get()));  // 格式化日期时间
                PregnantPerfectWearerInfoActivity.this.babyBirthday = DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get());
                tvBirthDate.setText(formatDateDisplay(DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get())));

                tvBirthDate.setTextColor(Color.parseColor("#333333"));
            }
        }).setDate(nowCalendar)
                .setRange(maxBirthCalendar, Calendar.getInstance())
                .buildPregnant();
        birthDatePicker.show();
    }


    /**
     * 显示末次月经开始时间选择器
     */
    private void showLastMenstruationPicker(String lastMensesDate) {
        // Starts the picker at the stored date if there is one.
        if (!TextUtils.isEmpty(lastMensesDate)) {  // 注意：使用TextUtils来检查字符串是否非空
            Date fullDate = DateFormatUtil.parseWith(lastMensesDate, DateFormatUtil.threadLocalFormat.get());
            nowCalendar.setTime(fullDate);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // With no stored date, the picker starts at minDateText, the end of the range from
                // initDateRange.
                nowCalendar.setTime(dateFormat.parse(minDateText));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The M5 path uses build() and the other path buildPregnant(); the range, start date and
        // callback logic are otherwise the same.
        if (isMFiveBinding) {
            lastMenstruationRangePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // 正常或备孕状态
                    if (pregnantStatus == 2 || pregnantStatus == 1) {
                        AppLog2.log("111111111111111111111");
                        PregnantPerfectWearerInfoActivity.this.lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get());
                        // Formatting yyyy年MM月dd日 again reads the same characters at offsets 0–4,
                        // 5–7 and 8–10, so the double call shows the same text as a single one.
                        tvLastMenstruation.setText(formatDateDisplay(formatDateDisplay(DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get()))));
                        tvLastMenstruation.setTextColor(Color.parseColor("#333333"));
                    } else if (pregnantStatus == 3) {
                        // 怀孕状态
                        AppLog2.log("22222222222222222");
                        PregnantPerfectWearerInfoActivity.this.lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get());
                        tvLastMenstruation.setText(formatDateDisplay(DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get())));
                        tvLastMenstruation.setTextColor(Color.parseColor("#333333"));
                    }
                    // In states other than 1–3 nothing is stored and only this log runs.
                    AppLog2.log("--------选择的日期:" + DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get()));  // 格式化日期时间
                }
            }).setDate(nowCalendar)
                    .setRange(minBirthCalendar, maxLastMensesCalendar)
                    .build();
            lastMenstruationRangePicker.show();
        } else {
            lastMenstruationPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // 正常或备孕状态
                    if (pregnantStatus == 2 || pregnantStatus == 1) {
                        AppLog2.log("111111111111111111111");
                        PregnantPerfectWearerInfoActivity.this.lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get());
                        tvLastMenstruation.setText(formatDateDisplay(formatDateDisplay(DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get()))));
                        tvLastMenstruation.setTextColor(Color.parseColor("#333333"));
                    } else if (pregnantStatus == 3) {
                        // 怀孕状态
                        AppLog2.log("22222222222222222");
                        PregnantPerfectWearerInfoActivity.this.lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get());
                        tvLastMenstruation.setText(formatDateDisplay(DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get())));
                        tvLastMenstruation.setTextColor(Color.parseColor("#333333"));
                    }
                    AppLog2.log("--------选择的日期:" + DateUtils.formatWith(date, DateFormatUtil.threadLocalFormat.get()));  // 格式化日期时间
                }
            }).setDate(nowCalendar)
                    .setRange(minBirthCalendar, maxLastMensesCalendar)
                    .buildPregnant();
            lastMenstruationPicker.show();
        }
    }

    // 设置天数DatePicker的选中位置，日期格式为 yyyy-MM-dd
    private void setDayPickerRange(String dateStr) {
        // The year index counts back from the last entry (the current year) by DateUtils.getAge of
        // the date. Month and day become zero-based, so a month of 05 gives index 4.
        if (!TextUtils.isEmpty(dateStr)) {
            String[] result = dateStr.split("-");
            int monthInt = Integer.parseInt(result[1]);
            int dayInt = Integer.parseInt(result[2]);
            dayDatePicker.setDataWithIndexes(yearOptions, yearOptions.size() - 1 - DateUtils.getAge(DateUtils.parseDate(dateStr)), monthInt - 1, dayInt - 1);
        } else {
            // With no date, year index 120 (1901 + 120) is preselected.
            dayDatePicker.setYears(yearOptions, 120);
        }
    }

    /**
     * Checked only for the pregnant state in onDialogTextCallback: 1 means the date is a
     * last-menses date, and any other value ignores the date.
     */
    private int dayDateMode; // 日期选择器模式 1：末次月经时间

    @Override
    public void onDialogResult(DialogType type, String result, Object extraData) {
        // This callback serves only the M5 path (statePickerBinding with pendingDialogType). The
        // other path arrives in onTitledPickerResult, and both must map labels to the same status
        // numbers.
        if (pendingDialogType == 1) {
            // 孕妇当前状态
            tvPregnantState.setText(result);
            // Unknown labels leave pregnantStatus unchanged, but the view and values below still
            // reset.
            if ("闭经".equals(result)) {
                pregnantStatus = 5;
            } else if ("月子".equals(result)) {
                pregnantStatus = 4;
            } else if ("怀孕".equals(result)) {
                pregnantStatus = 3;
            } else  if ("备孕".equals(result)) {
                pregnantStatus = 2;
            } else  if ("正常".equals(result)) {
                pregnantStatus = 1;
            }
            // 清除之前数据显示
            lastMensesDate = "";
            mensesDuration = 0;
            mensesPeriod = 0;

            initDateRange(pregnantStatus);
            updateStateViews(pregnantStatus, true);
        } else if (pendingDialogType == 2) {
            // 月经持续天数
            if (result.equals("忘记了")) {
                mensesDuration = -1;
            } else {
                // Drops the trailing 天, so 12天 becomes 12.
                mensesDuration = Integer.parseInt(result.substring(0, result.length() - 1));
            }
            tvMenstrualDays.setText(result);
            tvMenstrualDays.setTextColor(Color.parseColor("#333333"));
        } else if (pendingDialogType == 3) {
            // 月经周期
            if (result.equals("忘记了")) {
                mensesPeriod = -1;
            } else {
                mensesPeriod = Integer.parseInt(result.substring(0, result.length() - 1));
            }
            tvMenstrualCycle.setText(result);

            tvMenstrualCycle.setTextColor(Color.parseColor("#333333"));
        }
    }


    @Override
    public void handleDialogResult(DialogType type, String result, Object extraData) {
    }

    // 处理点击提交完善信息
    @Override
    public void showPregnantResponse(NotDataResponseBean bean) {
        // 关闭加载的等待框
        hideLoading();
        //设置完善信息是否成功
        if (bean.getCode() == 200) {
            AppLog2.log("----------好孕数据更新成功");
            // RESULT_OK with an empty intent tells the caller that the save succeeded.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            // On any other code the screen stays open and shows the server message.
            showToast(bean.getMsg());
        }

    }

    @Override
    public void onSettingInfoLoaded(PregnantManageSettingInfoCallBackBean bean) {

    }

    // 末次月经 宝宝出生日期
    @Override
    public void onDialogText(DialogType type, String result, Object extraData) {
        // Only DAY_DATE results are handled. The current status decides whether the date is a
        // last-menses date (1–3) or a birth date (4).
        if (type == DialogType.DAY_DATE) {
            if (pregnantStatus == 2||pregnantStatus==1) {
                AppLog2.log("111111111111111111111");
                lastMensesDate = result;
                tvLastMenstruation.setText(formatDateDisplay(result));
                tvLastMenstruation.setTextColor(Color.parseColor("#333333"));
            } else if (pregnantStatus == 3) {
                AppLog2.log("22222222222222222");
                if (dayDateMode == 1) {//末次月经时间
                    AppLog2.log("444");
                    lastMensesDate = result;
                    tvLastMenstruation.setText(formatDateDisplay(result));
                    tvLastMenstruation.setTextColor(Color.parseColor("#333333"));
                }
            } else if (pregnantStatus == 4) {
                AppLog2.log("333333333333");
                babyBirthday = result;
                tvBirthDate.setText(formatDateDisplay(result));
                tvBirthDate.setTextColor(Color.parseColor("#333333"));

            }
            AppLog2.log("--------选择的日期:" + result);
        }
    }

    // 将传入的 dateStr (yyyy-MM-dd) 格式化为 yyyy年MM月dd日 格式
    public String formatDateDisplay(String dateStr) {

        // 截取年份部分
        String year = dateStr.substring(0, 4);  // 截取年份 "yyyy"

        // 截取月份部分
        String month = dateStr.substring(5, 7);  // 截取月份 "MM"

        // 截取日期部分
        String day = dateStr.substring(8, 10);  // 截取日期 "dd"

        // 组合成新的字符串格式
        return year + "年" + month + "月" + day + "日";
    }


    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean bean) {
    }

    // 处理确认事件
    @Override
    public void commonConfirmDialogClickResult() {
    }

    /**
     * Receives the choice from confirmDialog, which updateStateViews raises for the pregnant
     * state. 3 selects the last-menses route (the menstrual-days row stays hidden) and 4 the
     * report route.
     */
    @Override
    public void onIntSelected(int selectedValue) {

        if (selectedValue == 3) {
            relLastMenstruation.setVisibility(View.VISIBLE);//末次月经开始时间
            relMenstrualDays.setVisibility(View.GONE);//月经持续天数
            relMenstrualCycle.setVisibility(View.VISIBLE);//月经周期
            llInspectionReport.setVisibility(View.GONE);   //孕期检查报告
            relBirthDate.setVisibility(View.GONE);     //宝宝出生日期

        } else if (selectedValue == 4) {

            relLastMenstruation.setVisibility(View.GONE);//末次月经开始时间
            relMenstrualDays.setVisibility(View.GONE);//月经持续天数
            relMenstrualCycle.setVisibility(View.GONE);//月经周期
            llInspectionReport.setVisibility(View.VISIBLE);   //孕期检查报告
            relBirthDate.setVisibility(View.GONE);     //宝宝出生日期
            // Opens the report upload screen right away through the report title's click handler.
            llInspectionReportTitle.performClick();
        }
    }

    @Override
    public void onTitledPickerResult(DialogType type, String result, Object extraData) {
        // Same label-to-number mapping and reset as onDialogResult, but keyed by pendingPickerType
        // for the non-M5 picker.
        if (pendingPickerType == 1) {
            // 孕妇当前状态
            tvPregnantState.setText(result);

            if ("闭经".equals(result)) {
                pregnantStatus = 5;
            } else if ("月子".equals(result)) {
                pregnantStatus = 4;
            } else if ("怀孕".equals(result)) {
                pregnantStatus = 3;
            } else if ("备孕".equals(result)) {
                pregnantStatus = 2;
            } else if ("正常".equals(result)) {
                pregnantStatus = 1;
            }
            // 根据不同的 pregnantStatus 显示不同的控件
            // 清除之前数据显示
            lastMensesDate = "";
            mensesDuration = 0;
            mensesPeriod = 0;
            initDateRange(pregnantStatus);
            updateStateViews(pregnantStatus, true);
        } else if (pendingPickerType == 2) {
            // 月经持续天数
            if (result.equals("忘记了")) {
                mensesDuration = -1;
            } else {
                // Drops the trailing 天, so 7天 becomes 7; 忘记了 is stored as -1.
                mensesDuration = Integer.parseInt(result.substring(0, result.length() - 1));
            }
            tvMenstrualDays.setText(result);
            tvMenstrualDays.setTextColor(Color.parseColor("#333333"));
        } else if (pendingPickerType == 3) {

            // 月经周期
            if (result.equals("忘记了")) {
                mensesPeriod = -1;
            } else {
                mensesPeriod = Integer.parseInt(result.substring(0, result.length() - 1));
            }
            tvMenstrualCycle.setText(result);

            tvMenstrualCycle.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Sets row visibility per status. Status 3 leaves the rows as they are and raises
     * confirmDialog; its choice is applied in onIntSelected.
     */
    private void updateStateViews(int pregnantStatus, boolean action) {
        if (pregnantStatus == 2 || pregnantStatus == 1) {
            relLastMenstruation.setVisibility(View.VISIBLE);
            relMenstrualDays.setVisibility(View.VISIBLE);
            relMenstrualCycle.setVisibility(View.VISIBLE);
            llInspectionReport.setVisibility(View.GONE);
            relBirthDate.setVisibility(View.GONE);
        } else if (pregnantStatus == 3) {
            if (isMFiveBinding) {
                // The M5 binding uses the three-button dialog and others the two-button one, both
                // with the same text and labels.
                confirmDialog.showTripleButtons("温馨提示", "为了更好的向您提供孕期健康管理服务，建议您上传最近一次怀孕检查报告。", "忽略", "立即上传");
            } else {
                confirmDialog.showPairButtons("温馨提示", "为了更好的向您提供孕期健康管理服务，建议您上传最近一次怀孕检查报告。", "忽略", "立即上传");
            }

        } else if (pregnantStatus == 4) {
            relLastMenstruation.setVisibility(View.GONE);
            relMenstrualDays.setVisibility(View.GONE);
            relMenstrualCycle.setVisibility(View.GONE);
            llInspectionReport.setVisibility(View.GONE);
            relBirthDate.setVisibility(View.VISIBLE);
        } else if (pregnantStatus == 5) {
            relLastMenstruation.setVisibility(View.GONE);
            relMenstrualDays.setVisibility(View.GONE);
            relMenstrualCycle.setVisibility(View.GONE);
            llInspectionReport.setVisibility(View.GONE);
            relBirthDate.setVisibility(View.GONE);
        }

        // When action is true, every field label goes back to the gray 请选择 placeholder to match
        // the values cleared by the caller.
        if (action) {
            //修改状态后将所有字段的显示恢复为未选择
            tvLastMenstruation.setText("请选择");   //末次月经开始时间
            tvLastMenstruation.setTextColor(Color.parseColor("#666666"));
            tvMenstrualDays.setText("请选择");   //月经持续天数
            tvMenstrualDays.setTextColor(Color.parseColor("#666666"));

            tvMenstrualCycle.setText("请选择");   //月经周期
            tvMenstrualCycle.setTextColor(Color.parseColor("#666666"));
            tvBirthDate.setText("请选择");       //宝宝出生日期
            tvBirthDate.setTextColor(Color.parseColor("#666666"));
        }
    }


}

/*
 * Shows a recognised or stored imaging report as editable fields, checks the user's edits and
 * sends them through ImageReportPresenter, which answers through the ImageReportSaveCallback
 * methods of this activity. initData picks one of two modes from the intent. With a reportId extra
 * it requests the stored report, and onImageReport fills the form later; without one it fills the
 * form at once from a serialized ResponseDataBean extra. uploadReport copies the views into string
 * fields, validates them, and either calls saveReport or raises a confirm dialog whose answer
 * handleDialogResult routes through pendingAction. After a successful save, onSavedSuccess may
 * store a local pregnancy archive and set shared-preference flags, then either finishes or asks
 * the presenter for a status request.
 */
package com.solrato.safe.mvp_view.activity.help;

import app.help.presenter.ImageReportPresenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log.AppLog2;
import app.view.picker.TimePickerBuilder;
import callback3.ImageReportSaveCallback;
import listener.OnTimeSelectListener;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.realm.bean.ElectronicArchives;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.ElectronicArchivesStore;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.picker.widget.TimePickerView;
import solrato.view.picker.widget.configure.TimePickerType;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

/**
 * @desc 影像报告识别成功与编辑页面
 */
public class ImageReportSuccessActivity extends BaseActivity implements View.OnClickListener, ImageReportSaveCallback {


    private LinearLayout backLayout;
    private TextView titleText;
    /**
     * Edit boxes bound in initView. Most carry a 50-character LengthFilter; the two description
     * boxes have no length filter, the weeks box allows 2 characters and the days box 1.
     */
    private EditText hospitalEdit, checkCategoryEdit, checkNumberEdit, checkTypeEdit, checkDeviceEdit, checkInfoTitleEdit, checkInfoEdit;
    private EditText checkHintsTitleEdit, checkHintsEdit, pregnantWeeksEdit, pregnantDaysEdit;
    private RelativeLayout checkTimeLeftLayout, checkTimeRightLayout, uploadLayout, signOutLayout, customerTelLayout;
    private TextView checkTimeLeftText, checkTimeRightText, uploadText, signOutText, originalImageText;
    private TimePickerView datePicker, timePicker;
    private ImageReportPresenter presenter;
    /**
     * Working copies of the form. uploadReport overwrites the text ones from the views just before
     * saveReport serialises them. imgUrl, fdsUrl and the ids come from the intent or from
     * onImageReport.
     */
    private String imgUrl, fdsUrl, reportId, wearUserId, userName, hospital, checkCategory, checkNum, checkType, checkDevice,
            checkInfoTitle, checkInfo, checkHintsTitle, checkHints, checkDate, checkTime, earlyPregnancy, gestationalWeeks, earlyDate;
    /**
     * status is compared with 3 in saveElectronicArchive. An interrogationId above 0 sends a saved
     * result on to requestImageReportStatus.
     */
    private int erecordSubject, interrogationId, cid, oldStatus, status;
    private boolean pregnantElectronic;

    /**
     * Bean the form was last filled from. It is null in edit mode until onImageReport succeeds,
     * and saveReport takes earlyDate and name from it when it is present.
     */
    private ImageReportBean.DataBean.ResponseDataBean responseData;
    private ImageView pregnantWeeksIcon;
    private LinearLayout pregnantWeeksLayout;
    /**
     * Created once in initData and reused by every showEndDatePicker call, so the time picker must
     * not open before initData has run.
     */
    private Calendar checkTimeRightCalendar;
    //弹出框
    private MessageDialog dialog;
    //弹出框展示，点击回调标识
    private int pendingAction = 0;
    /**
     * Read from the intent only in the result mode. When true, saveReport calls updateImageReport,
     * otherwise submitImageReport; edit mode never sets it, so edits always go through
     * submitImageReport.
     */
    private boolean firstBand = false;

    /**
     * 判断编辑框能否滑动
     */
    private boolean canScroll(EditText editText) {
        // Compares the height of the laid-out text with the visible area inside the compound
        // padding to see whether the box has content to scroll.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight()
                - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        // Example: layout height 600, view height 300 and paddings of 20 and 20 give an extent of
        // 260 and a difference of 340. Short text with a layout of 100 gives -160.
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // True when the box is scrolled down, or is not yet one pixel from the bottom. With
        // difference 340 and scrollY 0, 0 < 339 gives true. With difference -160, both tests fail,
        // so the result is false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Reads the gestationalWeeks field, not the parameter, so callers must assign that field
     * before calling. The weeks row is only ever made visible here, and uploadReport validates
     * weeks only while the row is visible.
     */
    private void showPregnancyInfo(String earlyPregnancy) {
        // A contains test can only succeed on a non-empty string, so any non-null, non-empty
        // earlyPregnancy shows the row. Null or "" leaves the row as the layout set it.
        if (earlyPregnancy != null && (!TextUtils.isEmpty(earlyPregnancy) || earlyPregnancy.contains("怀孕") || earlyPregnancy.contains("早孕") || earlyPregnancy.contains("宫内孕")
                || earlyPregnancy.contains("宫内早孕") || earlyPregnancy.contains("宫内妊娠") || earlyPregnancy.contains("孕周") || earlyPregnancy.contains("孕初期")
                || earlyPregnancy.contains("孕中期") || earlyPregnancy.contains("孕晚期") || earlyPregnancy.contains("活胎") || earlyPregnancy.contains("妊娠"))) {
            AppLog2.d("######孕周天数处理" + gestationalWeeks);
            pregnantWeeksLayout.setVisibility(View.VISIBLE);
            pregnantWeeksIcon.setVisibility(View.VISIBLE);

            // An empty gestationalWeeks still shows the row but leaves both boxes with their
            // current text.
            if (!TextUtils.isEmpty(gestationalWeeks)) {
                // 正则表达式来匹配数字（包括小数）和单位（w表示周，d表示天）
                Pattern pattern = Pattern.compile("(?:(\\d+(?:\\.\\d+)?)[wW])?(?:(\\d+)[dD])?");
                Matcher matcher = pattern.matcher(gestationalWeeks);

                // Groups that took no part in the match return null, so each unit keeps its
                // default of 0 below.
                if (matcher.find()) {
                    try {
                        double fwk = 0;
                        int fds = 0;

                        // 提取周数
                        if (matcher.group(1) != null) {
                            // The fraction is dropped: 12.5 becomes 12.0, which trimTrailingZero
                            // later turns into "12".
                            fwk = Math.floor(Double.parseDouble(matcher.group(1)));
                        }

                        // 提取天数
                        if (matcher.group(2) != null) {
                            fds = Integer.parseInt(matcher.group(2));
                        }

                        AppLog2.d("周数：" + fwk + " 天数：" + fds);
                        String resultWk = "";
                        String resultDs = "";

                        // Counts of zero become empty text rather than "0", so "0w0d" leaves both
                        // boxes blank, the same as uploadReport's encoding of two empty boxes.
                        if (fwk > 0) {
                            resultWk = trimTrailingZero(Double.toString(fwk));
                        }
                        if (fds > 0) {
                            resultDs = trimTrailingZero(String.valueOf(fds));
                        }

                        AppLog2.d("周数：" + resultWk + " 天数：" + resultDs);
                        pregnantWeeksEdit.setText(resultWk);
                        pregnantDaysEdit.setText(resultDs);

                    } catch (NumberFormatException e) {
                        // Reached, for example, when the days digits exceed the int range. The
                        // boxes then keep their previous text.
                        AppLog2.d("数据格式错误，无法解析周数或天数：" + e.getMessage());
                    }
                } else {
                    AppLog2.d("无效的数据");
                }
            }
        }
    }

    // 删除末尾的".0"
    public static String trimTrailingZero(String input) {
        // Example: "12.0" becomes "12", while "12" and "12.5" come back unchanged; null is
        // returned as null.
        if (input != null && input.endsWith(".0")) {
            return input.substring(0, input.length() - 2);
        } else {
            return input;
        }
    }

    /**
     * Builds the body from the fields that uploadReport has just read, so it runs only after those
     * checks or after the confirm dialog. earlyDate and name are taken from responseData, set from
     * the intent extra or from the detail response; without it, earlyDate is the field's and name
     * is null.
     */
    private void saveReport() {
        ImageReportBean.DataBean.ResponseDataBean responseDataBean = new ImageReportBean.DataBean.ResponseDataBean();
        responseDataBean.setCheckCategory(checkCategory);
        // The date text and time text are joined with one space, while checkTime is also sent on
        // its own below.
        responseDataBean.setCheckDate(checkDate + " " + checkTime);
        responseDataBean.setCheckDevice(checkDevice);
        responseDataBean.setCheckHints(checkHints);
        responseDataBean.setCheckHintsTitle(checkHintsTitle);
        responseDataBean.setCheckInfo(checkInfo);
        responseDataBean.setCheckInfoTitle(checkInfoTitle);
        responseDataBean.setCheckNum(checkNum);
        responseDataBean.setCheckTime(checkTime);
        responseDataBean.setCheckType(checkType);
        responseDataBean.setEarlyDate(responseData != null ? responseData.getEarlyDate() : earlyDate);
        responseDataBean.setEarlyPregnancy(earlyPregnancy);
        responseDataBean.setGestationalWeeks(gestationalWeeks);
        responseDataBean.setHospital(hospital);
        responseDataBean.setName(responseData != null ? responseData.getName() : null);
        // fastjson serialises the bean into the single string argument the presenter receives.
        String erecordDatajson = JSON.toJSONString(responseDataBean);

        AppLog2.d("保存reportId----"+reportId);
        AppLog2.d("保存wearUserId----"+wearUserId);
        AppLog2.d("保存erecordSubject----"+erecordSubject);
        AppLog2.d("保存imgUrl----"+imgUrl);
        AppLog2.d("保存erecordDatajson----"+erecordDatajson);

        // onSavedSuccess and onSaveError each call hideLoading first.
        showLoadingDialog();
        if (firstBand) {
            presenter.updateImageReport(reportId, wearUserId, erecordSubject, imgUrl, erecordDatajson);
        } else {
            presenter.submitImageReport(reportId, wearUserId, erecordSubject, imgUrl, erecordDatajson);
        }
    }

    private Calendar minCalendar;
    private Calendar maxCalendar;
    private Calendar startCalendar;
    private Calendar endCalendar;

    String minDate = "";//最小可以任意选择的时间
    String maxDate = "";

    String defaultTime = "00:00";
    String pendingText = "";

    /**
     * Opens a date-only picker limited from 1900-01-01 to today. The chosen date is written only
     * to checkTimeLeftText; uploadReport reads checkDate back from that text.
     */
    private void showStartDatePicker() {
        Calendar innerTime1 = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        AppLog2.d("当前时间：" + df.format(innerTime1.getTime()));
        // The upper bound comes from DateUtils.addDays with an offset of 0 from today's formatted
        // date.
        maxDate = DateUtils.addDays(df.format(innerTime1.getTime()), 0);//最大时间是当前日期
        minDate = "1900-01-01";
        try {
            Date date = df.parse("1900-01-01");
            minCalendar = Calendar.getInstance();
            minCalendar.setTime(date);
            Date date1 = df.parse(maxDate);
            maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The picker opens on the date already shown when it parses with DATE_FORMAT. Otherwise it
        // opens on today, formatted and re-parsed so the time of day is dropped.
        if (!TextUtils.isEmpty(checkTimeLeftText.getText().toString())) {
            innerTime1.setTime(DateFormatUtil.parse(checkTimeLeftText.getText().toString(),
                    DateFormatUtil.DATE_FORMAT.get()));
        } else {
            innerTime1.setTime(DateFormatUtil.parse(DateFormatUtil.formatNow(
                    DateFormatUtil.DATE_FORMAT.get()), DateFormatUtil.DATE_FORMAT.get()));
        }
        datePicker = new TimePickerBuilder(ImageReportSuccessActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                checkTimeLeftText.setText(DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get()));
            }
        }).setDate(innerTime1)
                .setRange(minCalendar, maxCalendar)
                .build();
        datePicker.show();
    }

    private void showEndDatePicker() {
        // Same approach for the time: the shown text parsed with TIME_FORMAT, or the current time
        // run through TIME_FORMAT.
        if (!TextUtils.isEmpty(checkTimeRightText.getText().toString())) {
            AppLog2.d("-----------不为空的情况");

            checkTimeRightCalendar.setTime(DateFormatUtil.parse(checkTimeRightText.getText().toString(), DateFormatUtil.TIME_FORMAT.get()));
        } else {
            String date = DateFormatUtil.formatNow(DateFormatUtil.TIME_FORMAT.get());
            AppLog2.d("----------时间：" + date);

            checkTimeRightCalendar.setTime(DateFormatUtil.parse(date, DateFormatUtil.TIME_FORMAT.get()));
        }
        // This picker sets no range, unlike the date picker; the result goes only to
        // checkTimeRightText.
        timePicker = new TimePickerBuilder(ImageReportSuccessActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                checkTimeRightText.setText(DateUtils.formatWith(date, DateFormatUtil.TIME_FORMAT.get()));
            }
        })
                .setType(TimePickerType.TIMEE)
                .setDate(checkTimeRightCalendar)
                .build();
        timePicker.show();
    }

    private void initData() {
        // The default is the field's initial 0. A missing extra therefore keeps 0, and
        // onSavedSuccess then takes the normal finish path.
        interrogationId = getIntent().getIntExtra("Interrogation_id", interrogationId);
        AppLog2.d("--------------------影像报告识别成功：问诊ID：" + interrogationId);
        // The presenter is built with this activity as its callback. Because this happens after
        // initView, callbacks can write to the views.
        presenter = new ImageReportPresenter(this, this);
        checkTimeRightCalendar = Calendar.getInstance();
        reportId = getIntent().getStringExtra("reportId");
        // A non-empty reportId extra selects edit mode; otherwise the page shows a fresh
        // recognition result.
        if (!TextUtils.isEmpty(reportId)) {
            // These labels drive later behaviour. "删除" makes the sign-out button open the delete
            // confirm, and the title text is what onSavedSuccess checks to recognise edit mode.
            signOutText.setText("删除");
            uploadText.setText("保存");
            titleText.setText("编辑识别结果");
            AppLog2.d("来自编辑页面");
            wearUserId = getIntent().getStringExtra("wearUserId");
            erecordSubject = getIntent().getIntExtra("erecordSubject", 0);
            cid = getIntent().getIntExtra("cid", 0);
            showLoadingDialog();
            // Form fields stay as laid out until the report arrives in onImageReport.
            presenter.requestImageReportDetail(wearUserId, reportId);
        } else {//来自影像报告识别成功页面
            // Precondition for this mode: the intent carries this serialized extra, since
            // getExtras and responseData are used below without checks.
            responseData = (ImageReportBean.DataBean.ResponseDataBean) getIntent().getExtras().getSerializable("ResultActivity");
            imgUrl = getIntent().getStringExtra("imgUrl");
            fdsUrl = getIntent().getStringExtra("fdsUrl");
            wearUserId = getIntent().getStringExtra("wearUserId");
            userName = getIntent().getStringExtra("userName");
            cid = getIntent().getIntExtra("cid", 0);
            erecordSubject = getIntent().getIntExtra("erecordSubjectId", 0);
            // In this mode the report id comes from the "erecordId" extra, while edit mode reads
            // "reportId".
            reportId = getIntent().getStringExtra("erecordId");
            pregnantElectronic = getIntent().getBooleanExtra("Pregnant_Electronic", false);
            firstBand = getIntent().getBooleanExtra("firstBand", false);
            oldStatus = getIntent().getIntExtra("mOldStatus", 0);
            status = getIntent().getIntExtra("status", 0);
            // Assigned before showPregnancyInfo, which reads this field.
            gestationalWeeks = getIntent().getStringExtra("gestationalWeeks");//X周Y天
            earlyPregnancy = getIntent().getStringExtra("earlyPregnancy");
            showPregnancyInfo(earlyPregnancy);

            titleText.setText(userName + "的影像报告识别结果");
            AppLog2.d("来自识别成功页面,准备要切换到的状态----------" + status);
            AppLog2.d("来自识别成功页面,原来的状态----------" + oldStatus);
            AppLog2.d("来自识别成功页面----------" + imgUrl);
            AppLog2.d("来自识别成功页面----------" + wearUserId);
            AppLog2.d("来自识别成功页面----------" + userName);
            AppLog2.d("来自识别成功页面----------" + cid);
            AppLog2.d("来自识别成功页面----------" + erecordSubject);
            AppLog2.d("来自识别成功页面reportId----------" + reportId);
            AppLog2.d("来自识别成功页面Pregnant_Electronic----------" + pregnantElectronic);
            AppLog2.d("来自识别成功页面mIsFirstBand----------" + firstBand);
            AppLog2.d("来自识别成功页面gestationalWeeks----------" + gestationalWeeks);
            AppLog2.d("来自识别成功页面earlyPregnancy----------" + earlyPregnancy);
            // Only non-empty values replace text, so an empty result field keeps the layout's
            // default text.
            if (!TextUtils.isEmpty(responseData.getHospital())) {
                hospitalEdit.setText(responseData.getHospital());
            }
            if (!TextUtils.isEmpty(responseData.getCheckCategory())) {
                checkCategoryEdit.setText(responseData.getCheckCategory());
            }
            if (!TextUtils.isEmpty(responseData.getCheckNum())) {
                checkNumberEdit.setText(responseData.getCheckNum());
            }
            if (!TextUtils.isEmpty(responseData.getCheckType())) {
                checkTypeEdit.setText(responseData.getCheckType());
            }
            if (!TextUtils.isEmpty(responseData.getCheckDevice())) {
                checkDeviceEdit.setText(responseData.getCheckDevice());
            }
            if (!TextUtils.isEmpty(responseData.getCheckInfoTitle())) {
                checkInfoTitleEdit.setText(responseData.getCheckInfoTitle());
            }
            if (!TextUtils.isEmpty(responseData.getCheckInfo())) {
                checkInfoEdit.setText(responseData.getCheckInfo());
            }
            if (!TextUtils.isEmpty(responseData.getCheckHintsTitle())) {
                checkHintsTitleEdit.setText(responseData.getCheckHintsTitle());
            }
            if (!TextUtils.isEmpty(responseData.getCheckHints())) {
                checkHintsEdit.setText(responseData.getCheckHints());
            }
            checkDate = responseData.getCheckDate();
            earlyDate = responseData.getEarlyDate();
            // When the report has no check date, earlyDate is shown in the date box instead, and
            // uploadReport will send it as the check date.
            if (!TextUtils.isEmpty(checkDate)) {
                checkTimeLeftText.setText(checkDate);
            } else {
                checkTimeLeftText.setText(earlyDate);
            }
            checkTime = responseData.getCheckTime();
            checkTimeRightText.setText(checkTime);
        }
    }

    /**
     * Binds every view and click listener. It must run before initData, which writes into these
     * views.
     */
    private void initView() {
        backLayout = findViewById(R.id.Back_Lin);
        backLayout.setOnClickListener(this);
        titleText = findViewById(R.id.tv_Title);
        customerTelLayout = (RelativeLayout) findViewById(R.id.rel_customer_tel);
        customerTelLayout.setOnClickListener(this);
        // Used for the delete confirm; uploadReport replaces it with a new dialog before the weeks
        // confirm.
        dialog = new MessageDialog(this, this);
        hospitalEdit = findViewById(R.id.ed_imagereport_title);
        hospitalEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        originalImageText = (TextView) findViewById(R.id.tv_imageReport_originalImage);
        originalImageText.setOnClickListener(this);
        checkCategoryEdit = (EditText) findViewById(R.id.ed_imagereport_type);
        checkCategoryEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkNumberEdit = (EditText) findViewById(R.id.ed_imagereport_number);
        checkNumberEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkTypeEdit = (EditText) findViewById(R.id.ed_imagereport_checktype);
        checkTypeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkDeviceEdit = (EditText) findViewById(R.id.ed_imagereport_checkdevice);
        checkDeviceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkInfoTitleEdit = (EditText) findViewById(R.id.ed_imagereport_inputtitle);
        checkInfoTitleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkInfoEdit = (EditText) findViewById(R.id.ed_imagereport_describe);
        checkHintsTitleEdit = findViewById(R.id.ed_imagereport_inputtitletwo);
        checkHintsTitleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkHintsEdit = (EditText) findViewById(R.id.ed_imagereport_describetwo);
        checkTimeLeftLayout = findViewById(R.id.rel_imagereport_checktimeleft);
        checkTimeLeftLayout.setOnClickListener(this);
        checkTimeLeftText = findViewById(R.id.tv_imagereport_checktimeleft);
        checkTimeRightLayout = (RelativeLayout) findViewById(R.id.rel_imagereport_checktimeright);
        checkTimeRightLayout.setOnClickListener(this);
        checkTimeRightText = (TextView) findViewById(R.id.tv_imagereport_checktimeright);
        uploadLayout = (RelativeLayout) findViewById(R.id.rel_imagereport_upload);
        uploadLayout.setOnClickListener(this);
        signOutLayout = (RelativeLayout) findViewById(R.id.rel_imagereport_signout);
        signOutLayout.setOnClickListener(this);
        signOutText = (TextView) findViewById(R.id.tv_imagereport_signout);
        uploadText = (TextView) findViewById(R.id.tv_imagereport_upload);

        pregnantWeeksLayout = findViewById(R.id.ll_pregnant_weeks_and_day);
        pregnantWeeksIcon = findViewById(R.id.iv_pregnant_weeks_and_day);
        pregnantWeeksEdit = findViewById(R.id.et_pregnant_weeks);
        pregnantDaysEdit = findViewById(R.id.et_pregnant_days);

        // 设置X周Y天输入框只能输入数字
        pregnantWeeksEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Together with the number input type, this allows 0 to 99; uploadReport narrows the value
        // to 1 to 43.
        pregnantWeeksEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});

        // 设置X周Y天输入框只能输入数字
        pregnantDaysEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // One digit allows 0 to 9; uploadReport accepts at most 6.
        pregnantDaysEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

        // While the description box has text to scroll, the parent view is asked not to intercept
        // touches, so drags scroll the box itself. The request is released on ACTION_UP.
        checkInfoEdit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.ed_imagereport_describe) {
                    boolean isScrollable = canScroll(checkInfoEdit);
                    if (isScrollable) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                } else {
                    return false;
                }

                // Returning false lets the EditText still handle the event for its cursor and
                // scrolling.
                return false;
            }
        });

        // Same scroll handling for the hints description box.
        checkHintsEdit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.ed_imagereport_describetwo) {
                    boolean isScrollable = canScroll(checkHintsEdit);
                    if (isScrollable) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                } else {
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Validation runs in order: title, the two section titles, the two descriptions, weeks and
     * days, then date and time. It stops at the first failure with a toast. Category, number, type
     * and device may be empty.
     */
    private void uploadReport() {
        hospital = hospitalEdit.getText().toString();
        if (TextUtils.isEmpty(hospital)) {
            showToast("报告标题不能为空");
            return;
        }
        checkCategory = checkCategoryEdit.getText().toString();
        checkNum = checkNumberEdit.getText().toString();
        checkType = checkTypeEdit.getText().toString();
        checkDevice = checkDeviceEdit.getText().toString();
        checkInfoTitle = checkInfoTitleEdit.getText().toString();
        checkHintsTitle = checkHintsTitleEdit.getText().toString();
        if (TextUtils.isEmpty(checkInfoTitle) || TextUtils.isEmpty(checkHintsTitle)) {
            showToast("标题不能为空");
            return;
        }

        checkInfo = checkInfoEdit.getText().toString();
        checkHints = checkHintsEdit.getText().toString();
        if (TextUtils.isEmpty(checkInfo) || TextUtils.isEmpty(checkHints)) {
            showToast("描述不能为空");
            return;
        }
        // Date and time come from the picker text views, which initData, onImageReport or the
        // pickers fill.
        checkDate = checkTimeLeftText.getText().toString();
        checkTime = checkTimeRightText.getText().toString();

        // Weeks and days are checked only while the row is visible, that is, after
        // showPregnancyInfo found non-empty earlyPregnancy.
        if (pregnantWeeksLayout.getVisibility() == View.VISIBLE) {
            String edwStr = pregnantWeeksEdit.getText().toString();
            String edtStr = pregnantDaysEdit.getText().toString();
            int edw = 0;
            int edt = 0;

            if (!TextUtils.isEmpty(edwStr)) {
                edw = Integer.parseInt(edwStr);

                // A weeks value must be 1 to 43. An empty box counts as 0 and is not rejected.
                if (edw < 0 || edw == 0 || edw > 43) {
                    showToast("孕周信息有误,请确认后重新填写");
                    return;
                }
            }

            if (!TextUtils.isEmpty(edtStr)) {
                edt = Integer.parseInt(edtStr);

                // Days must be 0 to 6.
                if (edt > 6) {
                    showToast("孕周信息有误,请确认后重新填写");
                    return;
                }
            }

            // Example: weeks "12" and empty days give "12w0d"; two empty boxes give "0w0d", which
            // saveElectronicArchive does not archive.
            gestationalWeeks = edw + "w" + edt + "d";

            AppLog2.d("修改孕周信息：" + gestationalWeeks);
        }

        // This check comes after the weeks step, so gestationalWeeks has already been rewritten
        // when it stops the upload.
        if (TextUtils.isEmpty(checkDate) || TextUtils.isEmpty(checkTime)) {
            showToast("检查日期不能为空");
            return;
        }

        if (pregnantWeeksLayout.getVisibility() == View.VISIBLE) {
            // The confirm appears only when either box has text. Two empty boxes skip it and save
            // at once.
            if (!TextUtils.isEmpty(pregnantWeeksEdit.getText().toString()) ||
                    !TextUtils.isEmpty(pregnantDaysEdit.getText().toString())) {
                dialog = new MessageDialog(this, this);
                // pendingAction 2 makes handleDialogResult call saveReport when the dialog reports
                // a result.
                pendingAction = 2;
                dialog.showAuthorize(DialogType.CONFIM_DIALOG, "当前操作将会修改孕周，请确认孕周及检查时间是否有误，设置错误信息会得到错误结论。", "取消", "确定上传");
            } else {
                saveReport();
            }

        } else {
            saveReport();
        }
    }

    /**
     * Does nothing unless the intent set Pregnant_Electronic. The imgID argument is only logged.
     */
    private void saveElectronicArchive(String imgID) {
        if (pregnantElectronic) {
            AppLog2.d("来自孕检设置页面" + imgID);
            // There are three outcomes: the archive is stored, or the detail-page dialog flag is
            // set because the conditions below fail, or the flag is set because both weeks and
            // earlyPregnancy are empty.
            if (!TextUtils.isEmpty(gestationalWeeks) || !TextUtils.isEmpty(earlyPregnancy)) { //1.X周Y天字段,早孕字段 有内容
                AppLog2.d("X周Y天字段:" + gestationalWeeks + "***" + "早孕字段:" + earlyPregnancy);
                AppLog2.d("imgURl:" + imgUrl);
                AppLog2.d("mOldStatus:" + oldStatus);
                AppLog2.d("status:" + status);
                // An archive needs real weeks (not "0w0d"), a check date, an image path and a
                // target status of 3.
                if (!TextUtils.isEmpty(gestationalWeeks) && !gestationalWeeks.equals("0w0d") && !TextUtils.isEmpty(checkDate) && !TextUtils.isEmpty(imgUrl)
                        && status == 3) { //孕周不为空,切换到怀孕,保存电子化验单
                    AppLog2.d("代表从备孕，避孕切换到怀孕，保存电子化验单，执行一次");
                    // A path containing "http" is stored as it is; any other path is prefixed with
                    // fdsUrl to form the full address.
                    if (imgUrl.contains("http")) {
                        AppLog2.d("1111111111");

                        // The current time in milliseconds is stored with the image, date and
                        // weeks.
                        ElectronicArchives electronicArchives = new ElectronicArchives(imgUrl, checkDate, gestationalWeeks, System.currentTimeMillis());
                        ElectronicArchivesStore.addArchive(electronicArchives);
                    } else {
                        AppLog2.d("22222222222");
                        ElectronicArchives electronicArchives = new ElectronicArchives(fdsUrl + imgUrl, checkDate, gestationalWeeks, System.currentTimeMillis());
                        ElectronicArchivesStore.addArchive(electronicArchives);
                    }
                }else{//3.跳出弹窗
                    AppLog2.d("33333333333");
                    // Sets the flag to 1 under the same key as the empty-fields branch below.
                    SharedPrefsHelper.saveInt("PregnantManageDetailsActivity_showDialog", 1);
                }
            }else{//2.1和2同时为空串,跳出弹窗
                SharedPrefsHelper.saveInt("PregnantManageDetailsActivity_showDialog", 1);
            }
        } else {
            AppLog2.d("来自其他页面不作处理");
        }
    }


    /**
     * Fills the form from a report response. Only non-empty text fields replace what is shown,
     * while date, time and pregnancy data are always overwritten. A code other than 200 only shows
     * the message.
     */
    @Override
    public void onImageReport(ImageReportBean bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            // Kept so the original-image view and saveElectronicArchive use the response's image
            // location.
            imgUrl = bean.getData().getImgUrl();
            fdsUrl = bean.getData().getFdsUrl();
            AppLog2.d("图片链接:" + imgUrl);
            AppLog2.d("图片半路径:" + fdsUrl);
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getHospital())) {
                hospitalEdit.setText(bean.getData().getResponseData().getHospital());
            }
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getCheckCategory())) {
                checkCategoryEdit.setText(bean.getData().getResponseData().getCheckCategory());
            }
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getCheckNum())) {
                checkNumberEdit.setText(bean.getData().getResponseData().getCheckNum());
            }
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getCheckType())) {
                checkTypeEdit.setText(bean.getData().getResponseData().getCheckType());
            }
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getCheckDevice())) {
                checkDeviceEdit.setText(bean.getData().getResponseData().getCheckDevice());
            }
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getCheckInfoTitle())) {
                checkInfoTitleEdit.setText(bean.getData().getResponseData().getCheckInfoTitle());
            }
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getCheckInfo())) {
                checkInfoEdit.setText(bean.getData().getResponseData().getCheckInfo());
            }
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getCheckHintsTitle())) {
                checkHintsTitleEdit.setText(bean.getData().getResponseData().getCheckHintsTitle());
            }
            if (!TextUtils.isEmpty(bean.getData().getResponseData().getCheckHints())) {
                checkHintsEdit.setText(bean.getData().getResponseData().getCheckHints());
            }
            checkDate = bean.getData().getResponseData().getCheckDate();
            earlyDate = bean.getData().getResponseData().getEarlyDate();
            if (!TextUtils.isEmpty(checkDate)) {
                checkTimeLeftText.setText(checkDate);
            } else {
                checkTimeLeftText.setText(earlyDate);
            }
            checkTime = bean.getData().getResponseData().getCheckTime();
            checkTimeRightText.setText(checkTime);

            // Both pregnancy values are assigned before showPregnancyInfo, which reads
            // gestationalWeeks from the field.
            earlyPregnancy = bean.getData().getResponseData().getEarlyPregnancy();
            gestationalWeeks = bean.getData().getResponseData().getGestationalWeeks();
            showPregnancyInfo(earlyPregnancy);

            // Stored last, so a later saveReport takes earlyDate and name from this response.
            responseData = bean.getData().getResponseData();
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * On code 200 it notifies receivers of the destroy action. It finishes with the close
     * animation in both branches.
     */
    @Override
    public void onImageReportError(NotDataResponseBean bean) {
        if (bean.getCode() == 200) { //如果接口成功
            Intent intent = new Intent("destroyElectronicArchivesActivity");
            // 设置包名，确保广播发送给应用内的组件
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            AppLog2.d("问诊流程电子档案上传成功---->接口请求成功");
        } else {
            AppLog2.d("问诊流程电子档案上传成功---->接口请求失败");
        }
        finish();
        overridePendingTransition(R.anim.retain, R.anim.activity_close);
    }

    /**
     * Handles a save result. Code 200 runs the archive step and sets two preference flags, then
     * either continues the consultation flow or closes. Code 101 goes to handleLoginExpired, and
     * any other code shows the message.
     */
    @Override
    public void onSavedSuccess(ElectronidSavedSuccessfully bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            // In the pregnancy flow the success toast is skipped.
            if (!pregnantElectronic) {
                showToast(bean.getMsg());
            }
            // The archive step runs before the flags are written, using gestationalWeeks and
            // checkDate as uploadReport left them.
            saveElectronicArchive(bean.getData().getErecordId());
            SharedPrefsHelper.saveInt("PregnantManageDetailsActivity", 1);
            SharedPrefsHelper.saveInt("ElectronicArchivesIdentifySuccess", 1);
            //问诊流程
            if (interrogationId > 0 && !titleText.getText().equals("编辑识别结果")) {
                AppLog2.d("影像报告识别成功：问诊流程" + interrogationId);
                presenter.requestImageReportStatus(erecordSubject, interrogationId);
            } else {
                AppLog2.d("影像报告保存成功:正常流程");
                finish();
                overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }
        } else if (bean.getCode() == 101) {
            handleLoginExpired(bean.getCode(), bean.getMsg());
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * Code 200 shows the message, sets the identify-success flag and finishes without the close
     * animation the other paths use.
     */
    @Override
    public void onSaveError(NotDataResponseBean bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            showToast(bean.getMsg());
            SharedPrefsHelper.saveInt("ElectronicArchivesIdentifySuccess", 1);
            finish();
        } else if (bean.getCode() == 101) {
            handleLoginExpired(bean.getCode(), bean.getMsg());
        } else {
            showToast(bean.getMsg());
        }
    }


    /**
     * Acts on pendingAction alone: 1 shows loading and requests the list for reportId, and 2
     * saves. dialogType, button and tag are not examined.
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String button, Object tag) {
        if (pendingAction == 1) {
            showLoadingDialog();
            presenter.requestImageReportList(reportId);
        } else if (pendingAction == 2) {
            saveReport();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id; the listeners were registered in initView.
        switch (v.getId()) {
            case R.id.Back_Lin:
                onBackPressed();
                break;
            case R.id.rel_customer_tel:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(phoneCallIntent);
                break;
            case R.id.rel_imagereport_checktimeleft:
                showStartDatePicker();
                break;
            case R.id.rel_imagereport_checktimeright:
                showEndDatePicker();
                break;
            case R.id.rel_imagereport_upload:
                uploadReport();
                break;
            case R.id.rel_imagereport_signout:
                // Any label other than "退出", such as the "删除" set in edit mode, arms pendingAction
                // 1 and asks for confirmation.
                if ("退出".equals(signOutText.getText())) {
                    SharedPrefsHelper.saveInt("ImageReportDetailsActivityFinish", 1);
                    finish();
                } else {
                    AppLog2.d("编辑页面删除");
                    pendingAction = 1;
                    dialog.showSimple(DialogType.CONFIM_DIALOG, "确认删除此项识别结果");
                }
                break;
            case R.id.tv_imageReport_originalImage:
                // Both parts of the image location are passed, since imgUrl may need fdsUrl in
                // front of it.
                Intent intent = new Intent(ImageReportSuccessActivity.this, OriginalGraphActivity.class);
                intent.putExtra("imageUrl", imgUrl);
                intent.putExtra("fdsUrl", fdsUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * Views are bound before initData fills them; the status-bar styling from BaseActivity is
     * applied afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagereport_success);
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(false).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page named by the class's simple name, paired with onPageStart in
        // onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page under the same name that onPause ends.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

}

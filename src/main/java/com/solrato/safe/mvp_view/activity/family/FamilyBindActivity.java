/*
 * Collects a wearer's profile, checks it field by field and binds the device, in some cases with a
 * menstrual or pregnancy configuration as well. initView wires the inputs; their focus-loss
 * listeners validate each field and raise the *Invalid flags. init reads the intent extras that
 * decide whether the pregnancy section appears. The bind button rechecks every field, builds
 * pregnantConfigParam, passes an age gate, then runs requestPregnantCheck and/or
 * requestIdCardCheck. onBandPrepared with checkType 1 opens a confirmation whose callback calls
 * submitBind, and onBindDevice then sends the configuration and opens the finish page. Uploaded
 * report archives live in ElectronicArchivesStore; onResume reloads them and onDestroy wipes them.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPregnantActivity;
import com.solrato.safe.mvp_view.activity.login.PhoneNumAreaCodeActivity;
import com.solrato.safe.mvp_view.adapter.family.FamilyBandEmergencyAdapter;
import com.solrato.safe.mvp_view.adapter.personal.ImageGridAdapter;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import attention.PregnantCheckPresenter;
import confirmcallback.ConfirmClickCallback;
import app.presenter.device.FamilyDevicePresenter;
import devicecallback.DeviceBindCallback;
import family.callback.BandPrepareCallback;
import app.view.picker.TimePickerBuilder;
import listener.OnTimeSelectListener;
import address.view.AgreementConfirmCallback;
import address.view.ConfirmDialogCallback;
import address.view.DialogTextCallback;
import address.view.TitledPickerCallback;
import address.view.DialogResultCallback8;
import address.view.ChoiceIndexCallback;
import address.view.OptionIndexCallback;
import address.view.RefreshCallback;
import app.callback4.ValueListener;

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
import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;
import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.BindDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;
import solrato.entitybean.family.FamilyBandEmergencyListBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.realm.bean.ElectronicArchives;
import solrato.utilpackage.ByteLengthLimitWatcher;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.ElectronicArchivesStore;
import solrato.utilpackage.IdCardUtils;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.ActionChoiceDialog;
import solrato.view.dialog.AgreementDialog;
import solrato.view.dialog.CommonConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderPickerDialog;
import solrato.view.dialog.PregnantStatePickerDialog;
import solrato.view.dialog.GenderWheelDialog;
import solrato.view.dialog.InfoOptionDialog;
import solrato.view.dialog.ReasonMessageDialog;
import solrato.view.dialog.PickOptionDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.dialog.WheelDatePickerDialog;
import solrato.view.gridviewe.GridViewForScrollView;
import solrato.view.picker.pregnant.PregnantDatePicker;
import solrato.view.picker.widget.TimePickerView;

/**
 * Most dialogs, both adapters and both presenters are built with this activity as their listener.
 * Their results therefore come back to the override methods below, and those methods all read and
 * write the same form fields. Because of that, the order in which the dialogs fire decides which
 * state a later step sees.
 */
public class FamilyBindActivity extends BaseActivity implements DialogTextCallback, RefreshCallback, OptionIndexCallback, View.OnClickListener, BandPrepareCallback, DeviceBindCallback, ConfirmClickCallback, TitledPickerCallback, DialogResultCallback8, ValueListener, ConfirmDialogCallback, ChoiceIndexCallback, AgreementConfirmCallback {


    /**
     * Sends the final bind request (requestBindDevice) and, once the bind succeeds, the pregnancy
     * configuration (requestUpdateDeviceConfig). It is created at the end of init.
     */
    private FamilyDevicePresenter bindPresenter;
    private String deviceId;//设备id
    private String deviceImage;//设备图片
    private String deviceName;//设备名字
    /**
     * Shown as the service period text only when perpetualService is false; when it is true the
     * service line is hidden.
     */
    private int serviceDays;//服务天数
    private int nickNameId;//昵称id
    private boolean perpetualService;//是否永久服务
    /**
     * Read from the "womanSettingFlag" extra, and only consulted when pregnantVersion is 0. 0
     * hides the pregnancy section, 1 shows the simplified section whatever the gender, and 2 shows
     * it only once a female wearer aged 56 or under is known.
     */
    private int womanSetting;//女士版开关
    /**
     * Read from the "isPregnantVersion" extra. 1 selects the five-item status list and
     * pregnantStatusPicker. 0 hands the decision to womanSetting, and any other value hides the
     * pregnancy section.
     */
    private int pregnantVersion;//是否好孕版本
    private ImageView deviceIcon;//设备图标
    private TextView deviceNameText;//设备名称
    private TextView deviceNumberText;//设备号
    private TextView serviceDaysText;//服务期
    private ImageView chinaFlagIcon;//大陆选中状态
    private TextView chinaText;//大陆选中状态
    private ImageView foreignFlagIcon;//非大陆选中状态
    private TextView foreignText;//非大陆选中状态
    private EditText nameInput;//姓名输入框
    private EditText idCardInput;//身份证号框
    private ImageView clearNameIcon;//清空姓名图标
    private ImageView clearIdCardIcon;//清空身份证号图标
    private EditText weightInput;//体重输入框
    private TextView weightUnitText;//体重单位
    private ImageView clearWeightIcon;//清空体重图标
    private LinearLayout phoneAreaLayout;//非大陆手机号码前缀布局
    private TextView phoneAreaCodeText;//非大陆手机号码前缀
    private EditText statureInput;//身高输入框
    private TextView statureUnitText;//身高单位
    private ImageView clearStatureIcon;//清空身高图标
    private EditText phoneNumberInput;//手机号输入框
    private ImageView clearPhoneIcon;//清空手机号图标
    private TextView medicalHistoryText;//既往病史
    private SwipeMenuRecyclerView emergencyRecycler;//紧急联系人列表
    private FamilyBandEmergencyAdapter emergencyAdapter;//紧急联系人适配器
    /**
     * Holds at most five contacts in practice, because the add link is hidden once the size
     * reaches 5. submitBind sends it through its toString form, so the bean's toString decides the
     * wire format.
     */
    private List<FamilyBandEmergencyListBean> emergencyList = new ArrayList<>();//紧急联系人集合
    private TextView addEmergencyText;//添加紧急联系人
    private LinearLayout reminderLayout;//温馨提示布局
    private LinearLayout pregnantSettingLayout;//大陆好孕设置布局
    private TextView pregnantStatusText;//大陆当前状态
    private LinearLayout lastMenstrualLayout;//大陆末次月经开始时间布局
    private TextView lastMenstrualText;//大陆末次月经开始时间
    private LinearLayout menstrualDurationLayout;//大陆月经持续天数布局
    private TextView menstrualDurationText;//大陆月经持续天数
    private LinearLayout menstrualCycleLayout;//大陆月经周期布局
    private TextView menstrualCycleText;//大陆月经周期
    private LinearLayout babyBirthdayLayout;//大陆宝宝生日布局
    private TextView babyBirthdayText;//大陆宝宝生日
    private LinearLayout inspectionReportLayout;//大陆孕早期化验单布局
    private LinearLayout inspectionTitleLayout;//大陆上传化验单标题布局
    /**
     * Shows inspectionImagePaths. Its adapter gets this activity as ValueListener, so a deletion
     * in the grid arrives in onValueChanged with an index.
     */
    private GridViewForScrollView inspectionGrid;//照片列表
    private ImageGridAdapter inspectionAdapter;//照片适配器
    /**
     * Filled from the getImgUrl values of electronicArchives in the same order. An index from the
     * grid therefore points at the same report in both lists, and both must be rebuilt together.
     */
    private List<String> inspectionImagePaths = new ArrayList<>();//照片路径集合
    /**
     * Working copy of the records in ElectronicArchivesStore. It is reloaded on resume and after a
     * deletion, and reset when the ID number changes.
     */
    List<ElectronicArchives> electronicArchives = new ArrayList<>();//电子档案数据库
    /**
     * Taken from the latest-dated archive when the bind button builds a type 2 pregnancy
     * configuration.
     */
    private String earlyDate;//孕早期化验单日期(服务端用)
    private String gestationalWeeks;//化验单孕周(服务端用)
    /**
     * Captured when the upload page is opened. A later ID number that differs from it clears the
     * uploaded reports, because they were made for the previous person.
     */
    private String lastIdCardNumber = "";//上一次录入的身份证号
    private List<String> pregnantStatusItems = new ArrayList<>();//孕期状态集合（正常）
    private List<String> simpleStatusItems = new ArrayList<>();//孕期状态集合（精简版）
    private List<String> menstrualDurationItems = new ArrayList<>();//月经持续天数集合
    private List<String> menstrualCycleItems = new ArrayList<>();//月经周期集合
    /**
     * -1 means nothing is chosen yet and blocks binding. The five-item list adds 2 and 4 to the
     * codes shown. An age above 56 forces 5 and hides the section.
     */
    private int pregnantStatus = -1;//孕期状态//1正常,3怀孕,5闭经
    private String lastMensesTime;//末次月经开始时间
    /**
     * 0 means not chosen, and -1 comes from the "忘记了" entry. For status 1 and 2 the bind button
     * turns 0 into -2 before sending; a parsed entry such as "5天" gives 5.
     */
    private int menstrualDuration = 0;//月经持续天数（系列）(服务端用)
    /**
     * Same codes as menstrualDuration, with values 15 to 90 from the cycle list. A pregnancy
     * without an uploaded report refuses 0 and -2 but accepts -1.
     */
    private int menstrualPeriod = 0;//月经周期(系列)(服务端用)
    private String babyBirthday;//宝宝生日
    private PregnantDatePicker menstrualStartPicker;//末次月经开始日期
    private  PregnantDatePicker babyBirthdayPicker;//宝宝生日选择器
    /**
     * Built only by the bind button. onBindDevice sends its string form for the versions that own
     * a pregnancy section; status 5 produces an empty object.
     */
    private JSONObject pregnantConfigParam;//孕期设置
    /**
     * pickerTarget is set before the full five-item pregnantStatusPicker opens and is read in
     * onTitledPickerResult. pickerField belongs to the simplified pregnantWheelPicker and
     * onDialogResult. Both fields use the codes 1 = status, 2 = duration, 3 = cycle.
     */
    private int pickerTarget;// 选择标识  1-孕期状态 2-月经持续天数 3-月经周期
    private int pickerField;// 选择标识  1-孕期状态 2-月经持续天数 3-月经周期
    /**
     * Created only when pregnantVersion is 1. The simplified path uses pregnantWheelPicker
     * instead, and the click handlers choose between the two by the same version test.
     */
    private PregnantStatePickerDialog pregnantStatusPicker;//孕期状态滑轮弹框
    /**
     * Both bounds are rebuilt by initDateRanges whenever the status changes. They bound the
     * last-menstruation pickers.
     */
    private Calendar minDateCalendar;//最小日期
    private Calendar maxDateCalendar;//最大日期
    private RelativeLayout foreignSexLayout;//国外性别布局
    private TextView sexText;//性别
    private RelativeLayout foreignAgeLayout;//国外年龄布局
    private TextView ageText;//年龄

    /**
     * Switching region clears the ID number and phone, because the filter and validation rules
     * differ between the two values.
     */
    private int countryCode = 0;// 国家码：0-大陆，1-非大陆
    private String userName;//姓名
    /**
     * When filled from a mainland ID number it is built from unpadded ints, for example
     * "1990-3-5". When age is chosen by hand it holds the picker's own date text.
     */
    private String birthDate = "";//出生日期
    /**
     * 0 until an ID number or the gender picker sets it. Choosing the foreign region resets it to
     * 0 so it has to be picked again.
     */
    private int gender = 0;//1-男，2-女
    /**
     * Derived from birthDate. It drives the 56-year cutoff for the pregnancy section and the 16 to
     * 75 age gate on the bind button.
     */
    private int age;//年龄
    private ImageView agreementCheckIcon;//协议选中状态
    private TextView agreementText;//协议文字
    private Button bandButton;//绑定按钮
    private String idCardNumber;// 身份证号
    private String medicalHistoryId;//既往病史id
    /**
     * Each of these flags is set on focus loss when the text fails its check, and cleared when the
     * field regains focus. The bind button clears focus first so that the flags are current when
     * it reads them.
     */
    private boolean nameInvalid;//姓名是否无效
    private boolean idCardInvalid;//身份证号是否无效
    private boolean statureInvalid;//身高是否无效
    private boolean weightInvalid;//体重是否无效
    private boolean phoneInvalid;//手机号是否无效
    private PregnantCheckPresenter pregnantCheckPresenter;
    private ReasonMessageDialog reasonDialog;//不符合好孕要求弹框
    private CommonConfirmDialog pregnantTipDialog;//好孕请确认弹框
    private PickOptionDialog identityAuthDialog;// 身份信息采集授权的弹框
    /**
     * Until it is true, focusing or typing in the ID field reopens identityAuthDialog instead of
     * accepting input. onOptionPicked with flag 1 sets it.
     */
    private boolean identityCollectionAgreed = false; // 同意身份信息采集
    /**
     * Read by the two confirmation callbacks, where only 2 leads on to submitBind. Code 203 in
     * onBandPrepared sets it to 1, which those callbacks ignore.
     */
    private int dialogAction;// 弹窗标识：1-宝宝设备号激活状态非法的弹框选项，2-底部绑定按钮
    /**
     * Toggled by the checkbox and set by onAction. While it is false, the final step opens the
     * agreement dialog instead of the confirmation.
     */
    private boolean agreed = false;// 同意协议
    /**
     * 0 marks checks started by editing a field, whose success pre-fills the form. 1 marks checks
     * started by the bind button, whose success opens the confirmation or the agreement.
     */
    private int checkType = 0;// 0-表示页面调用，1-表示绑定按钮调用
    private GeneralTipDialog promptDialog;
    private ActionChoiceDialog pregnantDialog;
    /**
     * Upper bound of the menstruation date range as a yyyy-MM-dd string. showLastMenstrualPicker
     * also uses it as the default selection when no date is chosen.
     */
    String currentDate="";
    private WheelDatePickerDialog dayDatePicker;//出生日期选择弹框
    private GenderPickerDialog genderPicker;//性别选择弹框
    private AgreementDialog agreementDialog;//服务协议弹框

    //紧急联系人信息集合
    private ArrayList<String> emergencyPhoneList = new ArrayList<>();
    //点击的紧急联系人索引
    private int emergencyIndex;
    //紧急联系人类型数量：家人、医疗救护、服务中心
    private int familyContactCount;
    /**
     * These counts are recomputed from emergencyList just before the contact page opens, and
     * passed to it as extras.
     */
    private int medicalRescueCount;
    private int serviceCenterCount;
    /**
     * Together with agreeConfirmed this forms a two-step age gate: the first out-of-range click
     * only sets promptShown, and binding continues on a later click only after agreeConfirmed is
     * also true.
     */
    private boolean promptShown; // 控制弹窗是否已经显示
    private boolean agreeConfirmed; // 标识是否同意了协议

    /**
     * Builds the data for the simplified status, duration and cycle pickers used when
     * pregnantVersion is 0. Its status list has three entries, against five in init.
     */
    private void initPregnantOptions() {
        // All three option lists are cleared on each call. This method runs again on every ID
        // validation or gender or age change that shows the adaptive section, and it creates a
        // fresh pregnantWheelPicker and pickerCalendar each time.
        simpleStatusItems.clear();
        // Clearing matters because this method runs again on each ID validation, gender change or
        // age change that shows the section; without it the duration and cycle lists would grow
        // duplicates.
        menstrualDurationItems.clear();
        menstrualCycleItems.clear();
        // onDialogResult compares the picked text with these exact labels, so renaming an entry
        // here breaks the status mapping.
        simpleStatusItems.add("正常");
        simpleStatusItems.add("怀孕/哺乳期");
        simpleStatusItems.add("闭经");
        // Recomputes the date bounds for the current status, for example a narrower window when
        // the status is already 3.
        initDateRanges(pregnantStatus);
        // 月经持续天数（2-14天）
        menstrualDurationItems.add("忘记了");
        // Thirteen iterations give "2天" (i = 0) through "14天" (i = 12), after the leading "忘记了".
        // onDialogResult parses a pick back into a number by dropping the final character.
        for (int i = 0; i < 13; i++) {
            menstrualDurationItems.add((i + 2) + "天");
        }
        // 月经周期
        menstrualCycleItems.add("忘记了");
        // Seventy-six iterations give "15天" (i = 0) through "90天" (i = 75).
        for (int i = 0; i < 76; i++) {
            menstrualCycleItems.add((i + 15) + "天");
        }
        // A new wheel is built on every call, so an earlier instance is replaced each time the
        // section is reshown.
        pregnantWheelPicker = new GenderWheelDialog(this, this);
        // The date pickers write the initial selection into this calendar before they are built.
        pickerCalendar = Calendar.getInstance();
    }

    /**
     * Lower bound of the baby birthday picker, set to 42 days, that is six weeks, before today.
     */
    private Calendar dateLimitCalendar;//添加时间限制
    /**
     * Computes the picker bounds as yyyy-MM-dd strings, then parses them back into Calendars. For
     * status 3 the window is the last 294 days (42 weeks × 7) up to ten days ago; for every other
     * status it runs from 1900-01-01 to today. If parsing fails, the calendars keep their earlier
     * values.
     */
    private void initDateRanges(int status) {
        // 获取当前日期
        Calendar currentCalendar = Calendar.getInstance();
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Only logging; the formatter is created anew on each call.
        AppLog2.log("当前时间："+sdf.format(currentCalendar.getTime()));
        // 初始化最小日期
        String minDateStr = "";

        // Cleared first so that both branches below reassign it.
        currentDate = "";
        if (status ==3) {
            // 怀孕状态的日期范围（最近42周）
            minDateStr = DateUtils.addDays(sdf.format(currentCalendar.getTime()), -294); // 最近42周
            // Worked example: when today is day D, the maximum becomes D − 10 and the minimum D −
            // 294, so a last menstrual date within the last ten days cannot be chosen for a
            // pregnancy.
            currentDate=DateUtils.addDays(sdf.format(currentCalendar.getTime()), -10); //当前时间往前10天
        } else {
            // 其他状态的日期范围
            minDateStr="1900-01-01";
            // Adding 0 days only reformats today into the same yyyy-MM-dd string, which the parse
            // below expects.
            currentDate=DateUtils.addDays(sdf.format(currentCalendar.getTime()),0); //当前时间
        }
        // 设置最小日期和最大日期
        try {
            // A parse failure jumps to the catch, which skips both calendar assignments and only
            // prints the stack trace.
            Date minDate = sdf.parse(minDateStr);
            minDateCalendar = Calendar.getInstance();
            minDateCalendar.setTime(minDate);

            // Parsing currentDate drops the time of day, so the maximum is midnight of that day.
            Date maxDate = sdf.parse(currentDate);
            maxDateCalendar = Calendar.getInstance();
            maxDateCalendar.setTime(maxDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Independent of the status: showBabyBirthdayPicker always limits the birthday to the last
        // six weeks up to now.
        String beyondTime=DateUtils.addDays(sdf.format(currentCalendar.getTime()),-42);  // 42天即6周
        AppLog2.log("往后42天："+beyondTime);
        try {
            // On failure dateLimitCalendar keeps its earlier value; the error is only logged.
            Date dateBeyond = sdf.parse(beyondTime);
            dateLimitCalendar = Calendar.getInstance();
            dateLimitCalendar.setTime(dateBeyond);
        } catch (ParseException e) {
            AppLog2.log("报错了："+e.toString());
            e.printStackTrace();
        }
    }

    // 末次月经时间选择
    private TimePickerView lastMenstrualPicker;
    /**
     * Shared by both date pickers. Each picker call sets its time before building, so nothing
     * depends on a value left behind by the other picker.
     */
    private Calendar pickerCalendar;
    /**
     * Created by initPregnantOptions, so it exists only after the simplified section has been set
     * up at least once.
     */
    private GenderWheelDialog pregnantWheelPicker;
    /**
     * 大陆地区，绑定按钮校验
     */
    private void submitBindForFemale() {
        // Marks the coming check as started by the bind button, so onBandPrepared moves on to the
        // confirmation instead of pre-filling the form.
        checkType = 1;
        // The three branches that call requestPregnantCheck are the versions that own a pregnancy
        // section. onBandPrepareCheckPregnant then continues with requestIdCardCheck when the
        // check passes. The remaining case skips the pregnancy check and goes straight to the ID
        // lookup.
        if (pregnantVersion == 1) {
            // 真好孕
            requestPregnantCheck();
        } else if (pregnantVersion == 0 && womanSetting == 1) {
            // M5女士版
            requestPregnantCheck();
        } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
            // M5自适应且为女士版
            requestPregnantCheck();
        } else {
            // 不调用女性接口
            requestIdCardCheck();
        }
    }
    /**
     * 非大陆地区，提示后确认
     */
    private void submitBindWithConfirm() {
        // Same pregnancy-check routing as submitBindForFemale, but the last branch does not call
        // requestIdCardCheck. Outside the mainland the form goes straight to confirmation or the
        // agreement.
        checkType=1;
        if (pregnantVersion == 1) {
            // 真好孕
            requestPregnantCheck();
        } else if (pregnantVersion == 0 && womanSetting == 1) {
            // M5女士版
            requestPregnantCheck();
        } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
            // M5自适应且为女士版
            requestPregnantCheck();
        } else {
            // This message shows the name, gender, age and ID number exactly as they are held in
            // the fields at this moment, so the user confirms what will be sent.
            if (agreed) {
                dialogAction = 2;
                String genderStr = (gender == 1) ? "男" : "女";
                String msg = "您将绑定的佩戴人："+userName+"，"+genderStr+"，"+age+"岁，身份证号码："+idCardNumber+"。";
                // The user's answer arrives in the confirmation callback, which calls submitBind
                // because dialogAction was just set to 2.
                pregnantTipDialog.showWithOptions(true,"温馨提示",msg,2);
            }else {
                // The countdown variant of the agreement is shown only the first time; later
                // openings skip the countdown.
                if (agreementShown) {
                    agreementDialog.showWithCountdown(false);
                }else {
                    agreementDialog.showWithCountdown(true);
                    agreementShown=true;
                }
            }
        }
    }
    /**
     * Called from onResume for the versions with a pregnancy section. It reacts to
     * shared-preference flags that are read and reset here. Reports are reloaded only when the
     * first flag is 1 and the dialog flag is 0; a dialog flag of 1 instead shows the
     * not-recognised prompt.
     */
    private void refreshInspectionReports() {
        // 判断并刷新孕期体检报告
        if (SharedPrefsHelper.getSystemInt("PregnantManageDetailsActivity") == 1) {
            // A pending dialog flag suppresses the reload, so the prompt branch below handles that
            // return instead.
            if (SharedPrefsHelper.getSystemInt("PregnantManageDetailsActivity_showDialog")==0){
                // Both flags are reset before reloading so that the reload happens once per
                // return, not on every resume.
                SharedPrefsHelper.saveSystemInt("PregnantManageDetailsActivity", 0); // 保存标志位
                SharedPrefsHelper.saveSystemInt("ElectronicArchivesIdentifySuccess", 0);//保存上传成功的标识
                AppLog2.log("上传成功，刷新图片列表操作"); // 刷新操作
                // The store is the source of truth; both local lists are rebuilt from it in the
                // same order, which keeps grid indexes aligned with the records.
                electronicArchives = ElectronicArchivesStore.getAllArchives();
                for (int i = 0; i < electronicArchives.size(); i++) {
                    AppLog2.log("电子档案日期:" + electronicArchives.get(i).getCheckDate() + ",ID电子档案孕周:" + electronicArchives.get(i).getWd() + ",图片:" + electronicArchives.get(i).getImgUrl());
                }
                // Cleared in place rather than reassigned, because the grid adapter was
                // constructed with this same list instance.
                inspectionImagePaths.clear();
                for (int i = 0; i < electronicArchives.size(); i++) {
                    inspectionImagePaths.add(electronicArchives.get(i).getImgUrl());
                }
                for (int i = 0; i < inspectionImagePaths.size(); i++) {
                    AppLog2.log("图片路径:" + inspectionImagePaths.get(i));
                }
                // The grid redraws only after notifyDataSetChanged, because its list was changed
                // in place.
                inspectionAdapter.notifyDataSetChanged();
            }
        }
        // 判断并恢复异常提示弹窗

                if (SharedPrefsHelper.getSystemInt("PregnantManageDetailsActivity_showDialog") == 1) {
                    // Reset immediately so the prompt appears once per flagged return.
                    SharedPrefsHelper.saveSystemInt("PregnantManageDetailsActivity_showDialog", 0); // 保存标志位
                    AppLog2.log("当前状态"+pregnantStatus);
                    // The prompt is shown only while the chosen status is pregnancy. Any other
                    // status clears the flag silently.
                    if (pregnantStatus == 3){
                        promptDialog.showSingleButton("未识别到怀孕状态");
                        // With no report on file, the form falls back to asking for the last
                        // menstruation and cycle, matching the "忽略" path of onIntSelected.
                        if (inspectionImagePaths.size() == 0){
                            lastMenstrualLayout.setVisibility(View.VISIBLE);// 上次月经显示
                            menstrualCycleLayout.setVisibility(View.VISIBLE);//月经周期
                            inspectionReportLayout.setVisibility(View.GONE); // 电子档案隐藏
                        }
                    }
                }

    }

    /**
     * 好孕校验
     */
    private void requestPregnantCheck() {
        // The loading dialog stays up until a callback calls hideLoading. Both prepare callbacks
        // do so first, on success and on failure.
        showLoadingDialog();
        // Sends only the birth date and gender. The result is handled in
        // onBandPrepareCheckPregnant, which looks at checkType and countryCode to choose the next
        // step.
        pregnantCheckPresenter.checkPregnant(birthDate, gender);
    }



    /**
     * 增加输入框监听
     *
     * @param editText
     */

    private void addInputWatcher(EditText editText) {
        // A single watcher serves five fields. The field's view id selects the branch, so a field
        // without a case here only gets the ID filtering below if it is the ID field.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each case toggles the field's clear icon from the text length, for example
                // length 0 hides it and length 3 shows it.
                switch (editText.getId()) {

                    case R.id.Band_Rule_Name:// 姓名

                        if (s.length() > 0) {
                            clearNameIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearNameIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_IdCard:// 身份证号


                        // While consent is missing, typing into the focused ID field reopens the
                        // consent dialog and returns early, so the clear icon is not updated in
                        // this callback.
                        if (!identityCollectionAgreed && idCardInput.hasFocus()) {
                            // 获得焦点，判断是否同意身份信息采集
                            AppLog2.log("获得焦点，判断是否同意采集身份信息");
                            identityAuthDialog.show();
                            return;
                        }

                        // afterTextChanged repeats this toggle for the ID field, so the icon is
                        // still updated after a filtered rewrite.
                        if (s.length() > 0) {
                            clearIdCardIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearIdCardIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_stature:// 身高

                        if (s.length() > 0) {
                            clearStatureIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearStatureIcon.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.Band_Rule_weight:// 体重

                        if (s.length() > 0) {
                            clearWeightIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearWeightIcon.setVisibility(View.GONE);
                        }
                        break;

                    case R.id.Band_Rule_phoneNumber:// 手机号

                        if (s.length() > 0) {
                            clearPhoneIcon.setVisibility(View.VISIBLE);
                        } else {
                            clearPhoneIcon.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering happens here rather than in onTextChanged, because the Editable can be
                // replaced safely only after the change is applied.
                if (editText.getId() == R.id.Band_Rule_IdCard) {
                    if (s.length() > 0) {
                        clearIdCardIcon.setVisibility(View.VISIBLE);
                    } else {
                        clearIdCardIcon.setVisibility(View.GONE);
                    }
                    // Worked example: on the mainland "1101 05x" becomes "110105x". Outside it
                    // "AB-123" becomes "AB123". setText re-enters this watcher, but the second
                    // pass finds nothing to remove and stops.
                    final String input = s.toString();
                    String filtered;
                    // 如果是大陆用户
                    if (countryCode == 0)  {
                        // 过滤掉除数字和X之外的所有字符
                        filtered = input.replaceAll("[^0-9Xx]", "");
                    } else {
                        // 仅过滤不是数字或字母的字符
                        filtered = input.replaceAll("[^a-zA-Z0-9]", "");
                    }
                    // 如果过滤后的字符串和原字符串不同，更新EditText
                    if (!input.equals(filtered)) {
                        // Replacing the text moves the cursor to the start, so the next statement
                        // puts it back at the end of the filtered text.
                        editText.setText(filtered);
                        // 设置光标位置到更新后的字符串末尾
                        editText.setSelection(filtered.length());
                    }
                }

            }
        });
    }

    // 宝宝出生日期选择器
    private void showBabyBirthdayPicker(String date) {
        //选中时间处理
        if (!TextUtils.isEmpty(date)) {
            //有选中日期则显示当前选中日期
            pickerCalendar.setTime(DateFormatUtil.parse(date, DateFormatUtil.DATE_FORMAT.get()));
        } else {
            //无选中日期则显示当前时间
            String currentDate = DateFormatUtil.formatNow(DateFormatUtil.DATE_FORMAT.get());
            // With no previous birthday, today's date is formatted and parsed back through the
            // same format, which drops the time of day before it seeds the picker.
            Date selectedDate = DateFormatUtil.parse(currentDate, DateFormatUtil.DATE_FORMAT.get());   // 选中的日期为空，那么默认当前系统时间
            // The stored birthday or today becomes the picker's initial selection.
            pickerCalendar.setTime(selectedDate);
        }

        // The selection range runs from dateLimitCalendar (six weeks ago) to the current moment,
        // so the birthday picker depends on initDateRanges having run first.
        babyBirthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                AppLog2.log("--------宝宝出生日期:" + DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get()));
                //选中日期赋值
                babyBirthday = DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get());
                // formatDateChinese cuts fixed positions 0–4, 5–7 and 8–10, so it relies on the
                // formatted string being zero-padded yyyy-MM-dd.
                babyBirthdayText.setText(formatDateChinese(DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get())));
            }
        }).setDate(pickerCalendar).setRange(dateLimitCalendar, Calendar.getInstance()).buildPregnant();//时间范围：最近6周至今
        //显示
        babyBirthdayPicker.show();
    }

    /**
     * Both branches use minDateCalendar and maxDateCalendar from the last initDateRanges call.
     * They differ only in the builder method and the field the picker is stored in.
     */
    private void showLastMenstrualPicker(String date) {
        //选中时间处理
        if (!TextUtils.isEmpty(date)) {
            //有选中日期则显示当前选中日期
            pickerCalendar.setTime(DateFormatUtil.parse(date, DateFormatUtil.DATE_FORMAT.get()));
        } else {
            //无选中日期则显示可选的最大日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // When no date has been chosen, the picker opens at currentDate, the latest date the
            // range allows.
            try {
                // If currentDate fails to parse, pickerCalendar keeps whatever time it held
                // before.
                pickerCalendar.setTime(sdf.parse(currentDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // 大陆M5女士版特殊处理
        if (pregnantVersion == 0 && (womanSetting == 1 || womanSetting == 2)) {
            // These logs print the whole Calendar objects used as the range bounds.
            AppLog2.log("----------------M5女性版,时间选择" + minDateCalendar);
            AppLog2.log("----------------M5女性版,时间选择" + maxDateCalendar);
            // The simplified versions (pregnantVersion 0 with setting 1 or 2) use build(); the
            // other path uses buildPregnant() with the same range.
            lastMenstrualPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选中日期赋值
                    lastMensesTime = DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get());
                    lastMenstrualText.setText(formatDateChinese(DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get())));
                    AppLog2.log("--------末次月经开始时间选择的日期:" + DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get()));
                }
            }).setDate(pickerCalendar).setRange(minDateCalendar, maxDateCalendar).build();
            //显示
            lastMenstrualPicker.show();
        } else {
            // 初始化选择器
                menstrualStartPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                // The result handling matches the other branch: lastMensesTime keeps the formatted
                // date and the label shows the Chinese form.
                @Override
                public void onTimeSelect(Date date, View v) {
                    //选中日期赋值
                    lastMensesTime = DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get());
                    lastMenstrualText.setText(formatDateChinese(DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get())));
                    AppLog2.log("--------末次月经开始时间选择的日期:" + DateUtils.formatWith(date, DateFormatUtil.DATE_FORMAT.get()));
                }
            }).setDate(pickerCalendar).setRange(minDateCalendar, maxDateCalendar).buildPregnant();//时间范围由initDateRanges设置
            //显示
            menstrualStartPicker.show();
        }
    }

    /**
     * 校验姓名的有效性
     *
     * @param name
     * @return
     */
    private boolean isValidName(String name) {
        // Only used for non-mainland names. Both failure paths show their own toast, so callers
        // only colour the field and set the flag.
        if (RegexValidator.isNameWithParens(name)) {
            // A one-character name passes the pattern but is refused here; two or more characters
            // are accepted.
            if (name.length() < 2) {
                showToast("请输入正确的姓名");
                return false;
            }
            return true;
        } else {
            showToast("请输入正确的姓名");
            return false;
        }
    }

    /**
     * The last step, reached only from the confirmation callbacks. Every field has already been
     * validated by the bind button, so this method only packs and sends.
     */
    private void submitBind() {
        // When isScreenValid returns false, the request is not sent and the network error string
        // is shown instead.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }

        // 将紧急联系人集合转为字符串
        String emergencyListJson = emergencyList.toString();
        // The logged string is exactly what is sent as the contacts parameter.
        AppLog2.log("紧急联系人列表字符串：" + emergencyListJson);
        // The loading dialog is closed by hideLoading at the start of onBindDevice.
        showLoadingDialog();
        // parseInt on height and weight relies on the bind button having refused empty and invalid
        // entries; the focus checks allow digits only.
        bindPresenter.requestBindDevice(deviceId, nickNameId, countryCode, userName,
                gender, idCardNumber, birthDate, Integer.parseInt(statureInput.getText().toString()),
                Integer.parseInt(weightInput.getText().toString()), phoneAreaCodeText.getText().toString(), phoneNumberInput.getText().toString(),
                emergencyListJson, medicalHistoryId);
    }

    private void buildPregnantConfigParam() {
        AppLog2.log("好孕设置当前状态mPregnantStatus：" + pregnantStatus);
        AppLog2.log("好孕设置末次月经时间mLastMensesTime：" + lastMensesTime);
        AppLog2.log("好孕设置月经持续天数mMenstrualDuration：" + menstrualDuration);
        AppLog2.log("好孕设置月经周期mMenstrualCycle：" + menstrualPeriod);
        AppLog2.log("好孕设置宝宝生日mBabyBirthday：" + babyBirthday);

        // 根据当前状态构建请求参数
        if (pregnantStatus == -1) {
            showToast("请选择当前状态");
            return;
        } else if (pregnantStatus == 1) {
            // 正常
            if (TextUtils.isEmpty(lastMensesTime)) {
                showToast("请选择末次月经开始时间");
                return;
            }
            // 参数-2代替检测不到
            if (menstrualDuration == 0) {
                menstrualDuration = -2;
            }
            if (menstrualPeriod == 0) {
                menstrualPeriod = -2;
            }
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("lastMensesTime", lastMensesTime);
            paramMap.put("mensesDuration", menstrualDuration);
            paramMap.put("mensesPeriod", menstrualPeriod);
            pregnantConfigParam = new JSONObject(paramMap);
        } else if (pregnantStatus == 3) {
            if (inspectionReportLayout.getVisibility() == View.VISIBLE) {
                if (inspectionImagePaths.size() == 0) {
                    showToast("请上传检查报告");
                    return;
                }
                int latestIndex = findLatestCheckIndex(electronicArchives);
                earlyDate = electronicArchives.get(latestIndex).getCheckDate();
                gestationalWeeks = electronicArchives.get(latestIndex).getWd();
                AppLog2.log("化验单日期**"+earlyDate);
                AppLog2.log("化验单孕周**"+gestationalWeeks);
            } else {
                // 怀孕
                if (TextUtils.isEmpty(lastMensesTime)) {
                    showToast("请选择末次月经开始时间");
                    return;
                }
                if (menstrualPeriod == 0 || menstrualPeriod == -2) {
                    showToast("请选择月经周期");
                    return;
                }
            }

            Map<String, Object> paramMap = new HashMap<>();
            if (inspectionReportLayout.getVisibility() != View.VISIBLE) {
                paramMap.put("type", 1);
                paramMap.put("lastMensesTime", lastMensesTime);
                paramMap.put("mensesPeriod", menstrualPeriod);
            } else {
                paramMap.put("type", 2);
                paramMap.put("earlyDate", earlyDate);
                paramMap.put("gestationalWeeks", gestationalWeeks);
            }
            pregnantConfigParam = new JSONObject(paramMap);
            AppLog2.log("上传数据："+pregnantConfigParam.toString());
        } else if (pregnantStatus == 5) {
            // 闭经
            Map<String, Object> paramMap = new HashMap<>();
            pregnantConfigParam = new JSONObject(paramMap);
        }
        AppLog2.log("好孕设置数据mPregnantConfigParam：" + pregnantConfigParam.toString());
    }

    /**
     * 判断最新的化验单
     * @param archives
     * @return
     */
    private int findLatestCheckIndex(List<ElectronicArchives> archives) {
        // Returns the index of the latest check date. Ties keep the earlier index because the
        // comparison is strict, and an empty list returns 0, so callers check the size first.
        int latest = 0; // 初始化最晚的检查项索引
        // 遍历列表中的每一项
        for (int i = 1; i < archives.size(); i++) {
            // 检查当前项的日期是否晚于已记录的最晚日期
            if (Long.valueOf(archives.get(i).getCheckDate().replaceAll("-", "")) > Long.valueOf(archives.get(latest).getCheckDate().replaceAll("-", ""))) {
                // Dates are compared as numbers after removing the dashes, for example
                // "2023-11-05" becomes 20231105. This ordering matches calendar order only for
                // zero-padded dates.
                latest = i; // 如果是，更新最晚检查项的索引
            }
        }
        // The caller reads earlyDate and gestationalWeeks from the record at this index.
        return latest; // 返回日期最晚的检查项的索引
    }

    /**
     * Called when the ID number changes after reports were uploaded, because the stored reports
     * belong to the previous person.
     */
    private void clearInspectionReports() {
        // Reads a fresh list from the store and removes its entries one by one, rather than
        // removing from the list it is looping over.
        List<ElectronicArchives> stored = ElectronicArchivesStore.getAllArchives();
        for (int i = 0; i < stored.size(); i++) {
            ElectronicArchivesStore.removeArchive(stored.get(i));
        }
        // electronicArchives may be a new list, but inspectionImagePaths must be cleared in place
        // because the grid adapter holds that instance.
        electronicArchives = new ArrayList<>();
        inspectionImagePaths.clear();
        inspectionAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the existing-wearer lookup; its result comes back through onBandPrepared, which uses
     * checkType to decide between pre-filling and confirming.
     */
    private void requestIdCardCheck() {
        showLoadingDialog();
        // Sends the ID field's current text, not the idCardNumber field; on the mainland a
        // 15-digit entry is therefore sent as typed.
        pregnantCheckPresenter.checkIdCard(idCardInput.getText().toString());
    }
    /**
     * Called by the image grid when an item is deleted. valueType is used as the index of the
     * deleted report, which is valid because both lists share one order.
     */
    @Override
    public void onValueChanged(int valueType) {
        // The paths are cleared first and then rebuilt from the store after the removal, so the
        // two lists stay the same length.
        inspectionImagePaths.clear();
        // Removes the record from the store first; the local list is then replaced by a fresh read
        // of the store.
        ElectronicArchivesStore.removeArchive(electronicArchives.get(valueType));
        // 更新图片列表
        electronicArchives = ElectronicArchivesStore.getAllArchives();
        for (int i = 0; i < electronicArchives.size(); i++) {
            inspectionImagePaths.add(electronicArchives.get(i).getImgUrl());
        }
        for (int i = 0; i < inspectionImagePaths.size(); i++) {
            AppLog2.log("删除后图片地址："+inspectionImagePaths.get(i));
        }
        for (int i = 0; i < electronicArchives.size(); i++) {
            AppLog2.log("删除后化验单日期**:"+electronicArchives.get(i).getCheckDate());
        }
        // Redraws the grid after the in-place rebuild of its path list.
        inspectionAdapter.notifyDataSetChanged();

    }

    @Override
    public void onChangeCheckDevice(ChangeCheckDeviceCallbackBean bean) {

    }

    /**
     * Uses leftIcon and centerTitleText, which initTitleBar sets up, so onCreate must call
     * initTitleBar before this method.
     */
    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("完善佩戴人信息");
    }

    /**
     * Tests one UTF-16 char against the CJK Unified Ideographs range U+4E00 to U+9FA5. Chinese
     * punctuation, full-width letters and characters outside that block return false.
     */
    public  boolean isChineseChar(char my){
        boolean isChinaChar = false;
        int ic = my;
        // 19968 and 40869 are the decimal forms of 0x4E00 and 0x9FA5.
        if (ic>=19968&&ic<=40869){//汉字范围
            isChinaChar = true;
        }

        return isChinaChar;
    }

    @Override
    public void onDialogResult(DialogType dialogType, String msg, Object result) {
        // Handles picks from the simplified wheel. pickerField was set by the click that opened
        // it: 1 is status, 2 duration and 3 cycle.
        if (pickerField == 1) {
            pregnantStatusText.setText(msg);
            // 显示与隐藏相应的输入框
            if ("正常".equals(msg)) {
                pregnantStatus = 1;
                lastMenstrualLayout.setVisibility(View.VISIBLE);
                menstrualDurationLayout.setVisibility(View.VISIBLE);
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                babyBirthdayLayout.setVisibility(View.GONE);
                inspectionReportLayout.setVisibility(View.GONE);
            } else if ("怀孕/哺乳期".equals(msg)) {
                // For a pregnancy this does not change any layout. The follow-up dialog's answer
                // arrives in onIntSelected as 3 (fill in dates) or 4 (upload now).
                pregnantStatus = 3;
                //提示弹框询问是否上传检查报告
                pregnantDialog.showTripleButtons("温馨提示","为了更好的向您提供孕期健康管理服务，建议您上传最近一次怀孕检查报告。","忽略","立即上传");
            } else if ("闭经".equals(msg)) {
                pregnantStatus = 5;
                lastMenstrualLayout.setVisibility(View.GONE);
                menstrualDurationLayout.setVisibility(View.GONE);
                menstrualCycleLayout.setVisibility(View.GONE);
                babyBirthdayLayout.setVisibility(View.GONE);
                inspectionReportLayout.setVisibility(View.GONE);
            }
            // Recomputed after every status pick, so choosing pregnancy narrows the menstruation
            // date range to the last 42 weeks minus ten days.
            initDateRanges(pregnantStatus);
        } else if (pickerField == 2) {
            // "忘记了" stores -1, which the bind button treats as a real answer, unlike the untouched
            // 0.
            if (msg.equals("忘记了")) {
                menstrualDuration = -1;
            } else {
                // Drops the final "天" before parsing, so "7天" gives 7; any other label format
                // would make parseInt throw.
                menstrualDuration = Integer.parseInt(msg.substring(0, msg.length() - 1));
            }
            menstrualDurationText.setText(msg);
        } else if (pickerField == 3) {
            if (msg.equals("忘记了")) {
                menstrualPeriod = -1;
            } else {
                menstrualPeriod = Integer.parseInt(msg.substring(0, msg.length() - 1));
            }
            menstrualCycleText.setText(msg);

        }
    }

    /**
     * 字符串中是否包含中文字符
     *
     * @param str
     * @return
     */
    public boolean containsChinese(String str) {
        // Null returns false; otherwise the method returns true as soon as one char passes
        // isChineseChar, so "Li王" counts as containing Chinese.
        if (str == null) {
            return false;
        }
        // 将字符串转换为每个字符组成的数组
        char[] charArray = str.toCharArray();
        // Scanning stops at the first match, so its cost is linear in the length at most.
        for (char ch : charArray) {
            if (isChineseChar(ch)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 绑定设备返回
     *
     * @param callbackBean
     */
    @Override
    public void onBindDevice(BindDeviceCallbackBean callbackBean) {
        // hideLoading runs before the code check so that the spinner closes on failure too.
        hideLoading();
        // Any code other than 200 is passed to handleLoginExpired and then shown as a toast, and
        // no navigation happens.
        if (callbackBean.getCode() != 200) {
            // 返回码不为200，请求失败
            handleLoginExpired(callbackBean.getCode(), callbackBean.getMsg());
            showToast(callbackBean.getMsg());
        } else {
            // The three branches match the versions that built pregnantConfigParam at the bind
            // button. The configuration is keyed by the wearUserId the bind returned, so it can
            // only be sent after the bind succeeds.
            if (pregnantVersion == 1) {
                AppLog2.log("盖伊娅 请求好孕设置：" + pregnantConfigParam.toString());
                // This request is fired and the finish page is opened below without waiting for
                // its answer; the last two arguments are null here.
                bindPresenter.requestUpdateDeviceConfig(callbackBean.getData().getBindDeviceBean().getWearUserId(), pregnantStatus, pregnantConfigParam.toString(), null, null);
            } else if (pregnantVersion == 0 && womanSetting == 1) {
                 AppLog2.log("M5 必然是女性版 请求好孕设置：" + pregnantConfigParam.toString());
                bindPresenter.requestUpdateDeviceConfig(callbackBean.getData().getBindDeviceBean().getWearUserId(), pregnantStatus, pregnantConfigParam.toString(), null, null);
            } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
                AppLog2.log("M5 自适应，女性版 请求好孕设置：" + pregnantConfigParam.toString());
                bindPresenter.requestUpdateDeviceConfig(callbackBean.getData().getBindDeviceBean().getWearUserId(), pregnantStatus, pregnantConfigParam.toString(), null, null);

            }
            //存储首绑标识
            AppLog2.log("#####################存储首绑标识：");
            // The flag is keyed per wearer, as "first_binding" followed by the returned
            // wearUserId, so each new wearer gets its own entry.
            SharedPrefsHelper.saveSystemBoolean("first_binding" + callbackBean.getData().getBindDeviceBean().getWearUserId(),true);
            // The finish page receives flag 1 and isFirstBand 1; this activity does not call
            // finish() here.
            Intent intent = new Intent(this, FamilyBandFinishActivity.class);
            intent.putExtra("flag", 1);
            intent.putExtra("isFirstBand", 1);
            startActivity(intent);
        }
    }

    @Override
    public void onOptionPicked(int flag) {
        // Only flag 1, the consent answer, is acted on; any other value leaves
        // identityCollectionAgreed false, so the consent dialog keeps returning.
        if (flag == 1) {
            // 点击同意了身份信息收集授权
            AppLog2.log("点击同意了身份信息收集授权");
            // From now on the ID field accepts focus and typing without reopening the consent
            // dialog.
            identityCollectionAgreed = true;
        }
    }

    @Override
    public void onIntSelected(int type) {
        // Receives the answer to the pregnancy upload question: 3 ignores the upload and asks for
        // the last menstruation and cycle, while 4 switches to the report grid.
        if (type == 3) {
            // 忽略上传，填写末次月经和月经周期
            lastMenstrualLayout.setVisibility(View.VISIBLE);// 上次月经显示
            menstrualDurationLayout.setVisibility(View.GONE);//持续天数
            menstrualCycleLayout.setVisibility(View.VISIBLE);//月经周期
            babyBirthdayLayout.setVisibility(View.GONE); // 宝宝生日隐藏
            inspectionReportLayout.setVisibility(View.GONE); // 电子档案隐藏

        } else if (type == 4) {
            // 立即上传
            lastMenstrualLayout.setVisibility(View.GONE);// 上次月经隐藏
            menstrualDurationLayout.setVisibility(View.GONE);//持续天数
            menstrualCycleLayout.setVisibility(View.GONE);//月经周期
            babyBirthdayLayout.setVisibility(View.GONE); // 宝宝生日隐藏
            // After showing the grid, a simulated tap on the upload title runs the same name and
            // ID checks as a real tap, so an invalid form stays on this page with a toast.
            inspectionReportLayout.setVisibility(View.VISIBLE); // 电子档案显示
            // 默认点击上传电子化验单
            inspectionTitleLayout.performClick();
        }
    }

    @Override
    public void onChangeDevice(ChangeDeviceCallbackBean bean) {

    }

    @Override
    public void onTitledPickerResult(DialogType dialogType, String msg, Object result) {
        // Handles picks from the five-item picker. Unlike the simplified path it also has 备孕 (2),
        // which shows the same fields as 正常, and 月子 (4), which shows only the baby birthday.
        if (pickerTarget == 1) {
            pregnantStatusText.setText(msg);
            // 显示与隐藏相应的输入框
            if ("正常".equals(msg)) {
                pregnantStatus = 1;
                lastMenstrualLayout.setVisibility(View.VISIBLE);
                menstrualDurationLayout.setVisibility(View.VISIBLE);
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                babyBirthdayLayout.setVisibility(View.GONE);
                inspectionReportLayout.setVisibility(View.GONE);
            } else if ("备孕".equals(msg)) {
                pregnantStatus = 2;
                lastMenstrualLayout.setVisibility(View.VISIBLE);
                menstrualDurationLayout.setVisibility(View.VISIBLE);
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                babyBirthdayLayout.setVisibility(View.GONE);
                inspectionReportLayout.setVisibility(View.GONE);
            } else if ("怀孕".equals(msg)) {
                // As in the simplified path, the pregnancy layouts are set later by onIntSelected
                // once the user answers this dialog.
                pregnantStatus = 3;
                //提示弹框询问是否上传检查报告
                pregnantDialog.showTripleButtons("温馨提示","为了更好的向您提供孕期健康管理服务，建议您上传最近一次怀孕检查报告。","忽略","立即上传");
            } else if ("月子".equals(msg)) {
                // Only the baby birthday is asked for; the bind button then requires babyBirthday
                // for status 4.
                pregnantStatus = 4;
                lastMenstrualLayout.setVisibility(View.GONE);
                menstrualDurationLayout.setVisibility(View.GONE);
                menstrualCycleLayout.setVisibility(View.GONE);
                babyBirthdayLayout.setVisibility(View.VISIBLE);
                inspectionReportLayout.setVisibility(View.GONE);
            } else if ("闭经".equals(msg)) {
                pregnantStatus = 5;
                lastMenstrualLayout.setVisibility(View.GONE);
                menstrualDurationLayout.setVisibility(View.GONE);
                menstrualCycleLayout.setVisibility(View.GONE);
                babyBirthdayLayout.setVisibility(View.GONE);
                inspectionReportLayout.setVisibility(View.GONE);
            }
            // Recomputed for every status, which resets the menstruation range and the six-week
            // birthday limit to today's date.
            initDateRanges(pregnantStatus);
        } else if (pickerTarget == 2) {
            if (msg.equals("忘记了")) {
                menstrualDuration = -1;
            } else {
                menstrualDuration = Integer.parseInt(msg.substring(0, msg.length() - 1));
            }
            menstrualDurationText.setText(msg);
        } else if (pickerTarget == 3) {
            if (msg.equals("忘记了")) {
                menstrualPeriod = -1;
            } else {
                menstrualPeriod = Integer.parseInt(msg.substring(0, msg.length() - 1));
            }
            menstrualCycleText.setText(msg);
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String msg, Object result) {
        AppLog2.log("------绑定弹窗回调");
        // 0-表示不做处理，1-表示宝宝设备号激活状态非法的弹框选项，2-表示底部绑定按钮
        if (dialogAction == 2) {
            submitBind();
        }
    }

    @Override
    public void commonConfirmDialogClickResult() {
        AppLog2.log("------绑定弹窗回调");
        // 0-表示不做处理，1-表示宝宝设备号激活状态非法的弹框选项，2-表示底部绑定按钮
        if (dialogAction == 2) {
            submitBind();
        }
    }

    @Override
    public void onBindNotData(NotDataResponseBean notDataResponseBean) {

    }


    @Override
    public void onRefresh() {
        // Re-runs the region-specific bind step directly, without the field checks or the age gate
        // of the bind button.
        if (countryCode == 0) {
            submitBindForFemale();
        }else {
            submitBindWithConfirm();
        }
    }

    @Override
    public void onBindCheckDevice(BindCheckDeviceCallbackBean bean) {

    }

    /**
     * Decides whether the agreement dialog opens with its countdown (first time) or without it
     * (later times).
     */
    private boolean agreementShown = false;// 跟踪协议对话框是否显示过

    /**
     * Must run after initView, because it writes into views that initView looks up. It also
     * creates the dialogs the focus listeners use.
     */
    void init() {
        // Holds the age warning; the bind button hands it the warn texts each time the age is
        // outside 16 to 75.
        idCardAgreementDialog = new InfoOptionDialog(this, this);
        identityAuthDialog = new PickOptionDialog(this, this); // 初始化身份信息采集授权的弹框
        reasonDialog = new ReasonMessageDialog(this);
        pregnantTipDialog = new CommonConfirmDialog(this, this);


        // Missing string extras give null, and missing int extras fall back to the defaults given
        // here.
        deviceImage = getIntent().getStringExtra("deviceImage");
        deviceName = getIntent().getStringExtra("deviceName");
        deviceId = getIntent().getStringExtra("deviceId");
        serviceDays = getIntent().getIntExtra("serviceDays", 0);
        nickNameId = getIntent().getIntExtra("nickNameId", 0);
        perpetualService = getIntent().getBooleanExtra("perpetual", false);

        // Read before the version flag, so the log below prints pregnantVersion before it is
        // assigned from the intent.
        womanSetting = getIntent().getIntExtra("womanSettingFlag", 0);
        AppLog2.log("###### womanSettingFlag   "+womanSetting);
        AppLog2.log("###### mIsPregnantVersion   "+pregnantVersion);
        deviceNameText.setText(deviceName);
        deviceNumberText.setText("设备号：" + deviceId);

        // A perpetual service hides the service line entirely, for example instead of showing
        // "设备服务期：365天".
        if (perpetualService) {
            serviceDaysText.setVisibility(View.GONE);
        } else {
            serviceDaysText.setVisibility(View.VISIBLE);
            serviceDaysText.setText("设备服务期：" + serviceDays + "天");
        }

        // The memory cache is skipped, so the image is loaded again each time the page is created;
        // the placeholder shows meanwhile.
        ImageLoader.with(this).asBitmap().load(deviceImage).skipMemoryCache(true).placeholder(R.mipmap.no_picture).into(deviceIcon);

        // 获取是否为好孕版本
        pregnantVersion=getIntent().getIntExtra("isPregnantVersion", 0);
        // The full pregnancy section is built once here; the simplified one is built by
        // initPregnantOptions, which clears its lists first.
        if (pregnantVersion == 1) {
            pregnantSettingLayout.setVisibility(View.VISIBLE);
            // 初始化好孕状态数据
            pregnantStatusItems.add("正常");
            pregnantStatusItems.add("备孕");
            pregnantStatusItems.add("怀孕");
            pregnantStatusItems.add("月子");
            pregnantStatusItems.add("闭经");
            // Runs with pregnantStatus still -1, so the default non-pregnancy bounds apply until a
            // status is chosen.
            initDateRanges(pregnantStatus);
            // 月经持续天数（2-14天）
            menstrualDurationItems.add("忘记了");
            // Same 2–14 day and 15–90 day lists as initPregnantOptions, built here without
            // clearing because this code runs once per page creation.
            for (int i = 0; i < 13; i++) {
                menstrualDurationItems.add((i + 2) + "天");
            }
            // 月经周期
            menstrualCycleItems.add("忘记了");
            for (int i = 0; i < 76; i++) {
                menstrualCycleItems.add((i + 15) + "天");
            }
            // The full picker is only created in this branch; the click handlers route version 1
            // to it.
            pregnantStatusPicker = new PregnantStatePickerDialog(this, this);
            pickerCalendar = Calendar.getInstance();
        } else if (pregnantVersion == 0) {
            // Setting 2 starts hidden and is shown later by isValidIdCard or onDialogText once a
            // female wearer aged 56 or under is known; its options are built at that time.
            if (womanSetting == 0){
                pregnantSettingLayout.setVisibility(View.GONE);
            }else if (womanSetting == 1) {
                pregnantSettingLayout.setVisibility(View.VISIBLE);
                initPregnantOptions();
            }else if (womanSetting == 2) {
                // No options are prepared here, so the wheel picker for setting 2 exists only
                // after the section has first been shown.
                pregnantSettingLayout.setVisibility(View.GONE);
            }
        } else {
            pregnantSettingLayout.setVisibility(View.GONE);
        }
        //温馨弹框
        promptDialog = new GeneralTipDialog(this,this);

        //好孕弹框
        pregnantDialog = new ActionChoiceDialog(this,this);
        // Both presenters are created last; field callbacks that call them fire only after the
        // page is shown.
        pregnantCheckPresenter = new PregnantCheckPresenter(this, this);
        bindPresenter = new FamilyDevicePresenter(this, this);
    }

    /**
     * Looks up every view and attaches listeners; onCreate calls it before init, which fills some
     * of these views.
     */
    void initView() {
        // 设备图标
        deviceIcon = findViewByIdGeneric(R.id.Andun_Image_Icon);
        // 设备名
        deviceNameText = findViewByIdGeneric(R.id.Band_Device_Name);
        // 设备号
        deviceNumberText = findViewByIdGeneric(R.id.Band_Device_Number);
        // 设备服务期
        serviceDaysText = findViewByIdGeneric(R.id.Band_Device_serviceDays);
        // 大陆选中状态
        chinaFlagIcon = findViewByIdGeneric(R.id.img_country_china);
        // The flag and the label share the region handler, so a tap on either switches the region.
        chinaFlagIcon.setOnClickListener(this);
        // 大陆选中状态文字
        chinaText = findViewByIdGeneric(R.id.tv_country_china);
        chinaText.setOnClickListener(this);
        // 非大陆选中状态图标
        foreignFlagIcon = findViewByIdGeneric(R.id.img_country_foreign);
        foreignFlagIcon.setOnClickListener(this);
        // 非大陆选中状态文字
        foreignText = findViewByIdGeneric(R.id.tv_country_foreign);
        foreignText.setOnClickListener(this);
        // 姓名输入框
        nameInput = findViewByIdGeneric(R.id.Band_Rule_Name);
        // 增加该字段长度限制
        nameInput.addTextChangedListener(new ByteLengthLimitWatcher(100,nameInput));
        // 身份证号输入框
        idCardInput = findViewByIdGeneric(R.id.Band_Rule_IdCard);
        // 清空姓名图标
        clearNameIcon = findViewByIdGeneric(R.id.Input_AllClear_Name);
        clearNameIcon.setOnClickListener(this);
        // 清空身份证号图标
        clearIdCardIcon = findViewByIdGeneric(R.id.Input_AllClear_IdCard);
        clearIdCardIcon.setOnClickListener(this);
        // 增加输入监听
        addInputWatcher(nameInput);
        // The watcher is attached to each input separately; stature, weight and phone get theirs
        // further down.
        addInputWatcher(idCardInput);
        // Name validation runs on focus loss, and its result is kept in nameInvalid for the bind
        // button to read.
        nameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {// 失去焦点
                    clearNameIcon.setVisibility(View.GONE);
                    // An empty name returns before any check, leaving nameInvalid as it was; the
                    // bind button refuses empty names separately.
                    if (TextUtils.isEmpty(nameInput.getText().toString())) {
                        return;
                    }
                    // The trimmed text is stored in userName, so later code sees the name without
                    // leading or trailing spaces.
                    userName = nameInput.getText().toString().trim(); // 去除首尾空格

                    // 大陆用户判断
                    if (countryCode == 0) {
                        // Mainland names need at least one CJK character and no inner space; "王 五"
                        // fails on the space.
                        if (!containsChinese(userName) || userName.contains(" ")) {
                            nameInput.setTextColor(Color.parseColor("#ff0000"));
                            nameInvalid = true;
                            return;
                        }
                        try {
                            // In GB2312 each Chinese character takes two bytes and each ASCII
                            // letter one, so "王" (2) is refused, while "王五" (4) and "王ab" (4)
                            // pass.
                            if (userName.getBytes("gb2312").length < 4) { // 按GB2312编码长度校验
                                nameInput.setTextColor(Color.parseColor("#ff0000"));
                                nameInvalid = true;
                                return;
                            }
                        } catch (Exception e) {
                            // If the encoding is unavailable, the exception is only printed and
                            // the name is accepted.
                            e.printStackTrace();
                        }
                    } else {
                        // 非大陆用户判断
                        if (!isValidName(userName)) {
                            nameInput.setTextColor(Color.parseColor("#ff0000"));
                            nameInvalid = true;
                            return;
                        }
                    }
                    // Reached only when every check passed; each failure path returns before it.
                    nameInvalid = false;

                } else {
                    // 获得焦点时恢复默认颜色
                    nameInput.setTextColor(Color.parseColor("#4c4c4c"));
                    // Regaining focus restores the normal colour and shows the clear icon only
                    // when there is text.
                    if (TextUtils.isEmpty(nameInput.getText().toString())) {
                        clearNameIcon.setVisibility(View.GONE);
                    } else {
                        clearNameIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // On focus loss this validates the ID number. On the mainland it also starts the server
        // checks with checkType 0, so a known wearer's data can pre-fill the form.
        idCardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {// 失去焦点
                    clearIdCardIcon.setVisibility(View.GONE);
                    // Empty input returns before any check, so clearing the field leaves
                    // idCardInvalid unchanged.
                    if (TextUtils.isEmpty(idCardInput.getText().toString())) {
                        return;
                    }
                    // Stored before validation, so idCardNumber holds the typed value even when it
                    // is refused.
                    idCardNumber = idCardInput.getText().toString();
                    //如果大陆用户
                    if (countryCode == 0) {
                        // 判断身份证号是否合法
                        if (!isValidIdCard(idCardNumber)) {
                            showToast("身份证不合法");
                            idCardInput.setTextColor(Color.parseColor("#ff0000"));
                            idCardInvalid = true;
                            return;
                        } else {
                            // isValidIdCard has just set gender and age from the number, so this
                            // test uses the decoded values, for example a female born 40 years ago
                            // shows the section.
                            if (pregnantVersion == 0 && womanSetting == 2) {
                                if (gender == 2 && age <= 56) {
                                    AppLog2.log("###### 女性身份证号，且为M5设备：");
                                    pregnantSettingLayout.setVisibility(View.VISIBLE);
                                    initPregnantOptions();
                                }else {
                                    pregnantSettingLayout.setVisibility(View.GONE);
                                }
                            }
                            // Marks the checks below as started from the field, so a successful
                            // lookup pre-fills height, weight, phone, history and contacts.
                            checkType = 0;

                            // The versions with a pregnancy section check the pregnancy data first
                            // and continue to the ID lookup on a pass; the rest look up the ID
                            // directly.
                            if (pregnantVersion == 1) {
                                // 真好孕
                                requestPregnantCheck();
                            } else if (pregnantVersion == 0 && womanSetting == 1) {
                                // M5女士版
                                requestPregnantCheck();
                            } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
                                // M5自适应且为女士版
                                requestPregnantCheck();
                            } else {
                                // 不调用女性接口
                                requestIdCardCheck();
                            }


                        }
                    } else {
                        AppLog2.log("非大陆的身份证号码位数" + idCardNumber.length());
                        // Outside the mainland only the length is checked: 6 to 18 characters
                        // pass, so "AB1234" is accepted and "AB123" is refused.
                        if (idCardNumber.length() < 6 || idCardNumber.length() > 18) {
                            showToast("身份证不合法");
                            idCardInput.setTextColor(Color.parseColor("#ff0000"));
                            idCardInvalid = true;
                        }
                    }
                    // 重新输入时，清空电子档案中的化验单
                    if (pregnantVersion == 1 && inspectionImagePaths.size() > 0) {
                        // 输入的内容一致则不清空
                        if (!lastIdCardNumber.equals(idCardInput.getText().toString())) {
                            // Runs after either region's checks, for any non-empty ID number that
                            // differs from the one the reports were uploaded for.
                            clearInspectionReports();
                        }
                    } else if (pregnantVersion == 0 && gender == 2) {
                        if (inspectionImagePaths.size() > 0) {
                            if (!lastIdCardNumber.equals(idCardInput.getText().toString())) {
                                clearInspectionReports();
                            }
                        }
                    } else if (pregnantVersion == 0 && womanSetting == 1) {
                        if (inspectionImagePaths.size() > 0) {
                            if (!lastIdCardNumber.equals(idCardInput.getText().toString())) {
                                clearInspectionReports();
                            }
                        }
                    }
                } else {
                    // 检查身份信息收集授权
                    if (!identityCollectionAgreed) {
                        // 获得焦点，判断是否同意身份信息采集
                        AppLog2.log("获得焦点，判断是否同意采集身份信息");
                        // Without consent the field keeps its current colour and flag, and the
                        // consent dialog opens; the return skips the reset below.
                        identityAuthDialog.show();
                        return;
                    }
                    // 获得焦点时恢复默认颜色
                    idCardInput.setTextColor(Color.parseColor("#4c4c4c"));
                    // Editing starts with a clean flag; the next focus loss decides again.
                    idCardInvalid = false;
                    if (TextUtils.isEmpty(idCardInput.getText().toString())) {
                        clearIdCardIcon.setVisibility(View.GONE);
                    } else {
                        clearIdCardIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // 国外性别布局
        foreignSexLayout = findViewByIdGeneric(R.id.rel_sex_foreign);
        // 性别
        sexText = findViewByIdGeneric(R.id.Band_Rule_Sex);
        sexText.setOnClickListener(this);
        // 国外年龄布局
        foreignAgeLayout = findViewByIdGeneric(R.id.rel_age_foreign);
        // 年龄
        ageText = findViewByIdGeneric(R.id.Band_Rule_Age);
        ageText.setOnClickListener(this);

        // 身高输入框
        statureInput = findViewByIdGeneric(R.id.Band_Rule_stature);
        // 身高单位
        statureUnitText = findViewByIdGeneric(R.id.tv_unit_stature);
        // Number input type brings up the digit keyboard; the focus checks still reject leading
        // zeros and out-of-range values.
        statureInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 清空身高图标
        clearStatureIcon = findViewByIdGeneric(R.id.Input_AllClear_Stature);
        clearStatureIcon.setOnClickListener(this);

        // 体重输入框
        weightInput = findViewByIdGeneric(R.id.Band_Rule_weight);
        // 体重单位
        weightUnitText = findViewByIdGeneric(R.id.tv_unit_Weight);
        weightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 清空体重图标
        clearWeightIcon = findViewByIdGeneric(R.id.Input_AllClear_Weight);
        clearWeightIcon.setOnClickListener(this);

        // 非大陆手机区号布局
        phoneAreaLayout = findViewByIdGeneric(R.id.ll_phone_areaCode);
        phoneAreaLayout.setOnClickListener(this);
        // Hidden because the form starts in the mainland region; choosing the foreign region shows
        // it.
        phoneAreaLayout.setVisibility(View.GONE);
        // 非大陆手机区号
        phoneAreaCodeText = findViewByIdGeneric(R.id.tv_phone_areaCode);
        // 手机号输入框
        phoneNumberInput = findViewByIdGeneric(R.id.Band_Rule_phoneNumber);
        phoneNumberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 既往病史
        medicalHistoryText = findViewByIdGeneric(R.id.WearUserInfo_MedicalHistory_Value);
        medicalHistoryText.setOnClickListener(this);
        // 清空手机号图标
        clearPhoneIcon = findViewByIdGeneric(R.id.Input_AllClear_PhoneNumber);
        clearPhoneIcon.setOnClickListener(this);

        // 紧急联系人列表
        emergencyRecycler = findViewByIdGeneric(R.id.recycler_exigence);
        //线性
        emergencyRecycler.setLayoutManager(new CustomLinearLayoutManager(this));
        //添加分割线
        emergencyRecycler.addItemDecoration(new MarginItemDecoration(7, 8, 1, 1));
        // The adapter gets this activity as click listener, so tapping a contact arrives in
        // onEmergencyContactClick.
        emergencyAdapter = new FamilyBandEmergencyAdapter(this, emergencyList, this);
        emergencyRecycler.setAdapter(emergencyAdapter);
        // 添加紧急联系人
        addEmergencyText = findViewByIdGeneric(R.id.tv_addEmergency);
        addEmergencyText.setOnClickListener(this);
        // 温馨提示布局
        reminderLayout = findViewByIdGeneric(R.id.ll_reminder_foreign);
        // 大陆好孕设置
        pregnantSettingLayout = findViewByIdGeneric(R.id.ll_pregnantSetting);
        // 大陆孕期状态
        pregnantStatusText = findViewByIdGeneric(R.id.WearUserInfo_pregnantStatus_Value);
        pregnantStatusText.setOnClickListener(this);
        // 大陆上次月经开始时间选择布局
        lastMenstrualLayout = findViewByIdGeneric(R.id.ll_LastMenstrualPeriodTime);
        // 大陆上次月经开始时间选择
        lastMenstrualText = findViewByIdGeneric(R.id.WearUserInfo_LastMenstrualPeriodTime_Value);
        lastMenstrualText.setOnClickListener(this);
        // 大陆月经持续天数布局
        menstrualDurationLayout = findViewByIdGeneric(R.id.ll_menstrualDuration);
        // 大陆月经持续天数
        menstrualDurationText = findViewByIdGeneric(R.id.WearUserInfo_menstrualDuration_Value);
        menstrualDurationText.setOnClickListener(this);
        // 大陆月经周期布局
        menstrualCycleLayout = findViewByIdGeneric(R.id.ll_menstrualCycle);
        // 大陆月经周期
        menstrualCycleText = findViewByIdGeneric(R.id.WearUserInfo_menstrualCycle_Value);
        menstrualCycleText.setOnClickListener(this);
        // 大陆宝宝生日布局
        babyBirthdayLayout = findViewByIdGeneric(R.id.ll_babyBirthday);
        // 大陆宝宝生日
        babyBirthdayText = findViewByIdGeneric(R.id.WearUserInfo_babyBirthday_Value);
        babyBirthdayText.setOnClickListener(this);
        // 化验单布局
        inspectionReportLayout = findViewByIdGeneric(R.id.ll_pregnant_inspectionReport);
        // 化验单标题布局（去上传电子档案）
        inspectionTitleLayout = findViewByIdGeneric(R.id.ll_title_inspectionReport);
        inspectionTitleLayout.setOnClickListener(this);
        // Plain findViewById here, unlike the generic lookup used for the other views.
        inspectionGrid  =  findViewById(R.id.gv_pregnant_inspectionReport);
        // Shares the inspectionImagePaths instance; the refresh and delete code clears that list
        // in place so the adapter keeps seeing it.
        inspectionAdapter  =  new ImageGridAdapter(this, inspectionImagePaths,this);
        inspectionGrid.setAdapter(inspectionAdapter);
            //设置列数
        inspectionGrid.setNumColumns(3);
        //设置列表项垂直间距
        inspectionGrid.setVerticalSpacing(35);
        //设置列表项水平间距
        inspectionGrid.setHorizontalSpacing(35);
        //去掉按下的背景色
        inspectionGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // 增加输入监听
        addInputWatcher(statureInput);
        // The stature, weight and phone inputs only get clear-icon toggling from the shared
        // watcher; no filtering applies to them.
        addInputWatcher(weightInput);
        addInputWatcher(phoneNumberInput);
        // Stature validation runs in two stages: a format check, then a numeric range of 100 to
        // 300.
        statureInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Starts at 0, so a failed parse leaves 0 and the range check below refuses it.
                int height = 0;
                if (!hasFocus) {// 失去焦点
                    clearStatureIcon.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(statureInput.getText().toString())) {
                        return;
                    }
                    // The unit label is shown as soon as there is any text, whether or not the
                    // value passes.
                    String stature = statureInput.getText().toString().trim(); // 去除首尾空格

                    statureUnitText.setVisibility(View.VISIBLE);
                    // 判断逻辑：非空、不以0开头、数字大于1位且全为数字，再判断是否在100~300之间
                    if (TextUtils.isEmpty(stature) || stature.startsWith("0") || stature.length() == 1 || !RegexValidator.isDigitsOnly(stature)) {
                        showToast("身高为100-300之间的数字");
                        statureInput.setTextColor(Color.parseColor("#ff0000"));
                        statureInvalid = true;
                        return;
                    }
                    // A digit string too long for int, such as "99999999999", throws here; height
                    // stays 0 and is then refused as out of range.
                    try {
                        if (!TextUtils.isEmpty(stature)) {
                            height = Integer.parseInt(stature);
                        }
                    } catch (NumberFormatException e) {
                        // 处理字符串无法转换为整数的情况
                        e.printStackTrace();
                    }
                    // Worked example: "99" passes the format check but fails here; "175" passes
                    // both.
                    if (height < 100 || height > 300) {
                        showToast("身高为100-300之间的数字");
                        statureInput.setTextColor(Color.parseColor("#ff0000"));
                        statureInvalid = true;
                        return;
                    }
                } else {
                    // 获得焦点时恢复默认颜色
                    statureInput.setTextColor(Color.parseColor("#4c4c4c"));
                    // Valid input does not clear the flag on focus loss; the reset happens here
                    // when editing starts again.
                    statureInvalid = false;
                    if (TextUtils.isEmpty(statureInput.getText().toString())) {
                        clearStatureIcon.setVisibility(View.GONE);
                    } else {
                        clearStatureIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Weight has hard limits (two or three digits, at most 300) and a soft warning above a
        // gender-based threshold.
        weightInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {// 失去焦点
                    clearWeightIcon.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(weightInput.getText().toString())) {
                        return;
                    }
                    // Example checks: "5" fails (one digit), "05" fails (leading zero), "1000"
                    // fails on length before parsing, and "301" fails the 300 limit.
                    String weight = weightInput.getText().toString().trim(); // 去除首尾空格
                    weightUnitText.setVisibility(View.VISIBLE);
                    // 判断逻辑：非空、不以0开头、数字大于1位且全为数字，且不大于300
                    if (TextUtils.isEmpty(weight) || weight.startsWith("0") || weight.length() == 1 || !RegexValidator.isDigitsOnly(weight) || weight.length() > 3 || Integer.parseInt(weight) > 300) {
                        showToast("体重为10-300之间的数字");
                        weightInput.setTextColor(Color.parseColor("#ff0000"));
                        weightInvalid = true;
                        return;
                    }
                    //体重单位为公斤(千克)
                    //男性提示的体重上限为 100kg
                    //女性提示的体重上限为 70kg
                    int maxWeight = (gender == 1) ? 100 : 70;
                    // Exceeding maxWeight only opens a prompt and does not mark the field invalid.
                    // maxWeight is 100 for men and 70 otherwise, including an unset gender, so
                    // "80" warns a woman but not a man.
                    if (Integer.parseInt(weight) > maxWeight) {
                        dialogHelper.showPrompt(DialogType.PROMPT_DIALOG, "请注意：体重单位为千克（公斤）。");
                    }
                } else {
                    // 获得焦点时恢复默认颜色
                    weightInput.setTextColor(Color.parseColor("#4c4c4c"));
                    // Cleared when editing starts; as with height, a passing value does not clear
                    // it on focus loss.
                    weightInvalid = false;
                    if (TextUtils.isEmpty(weightInput.getText().toString())) {
                        clearWeightIcon.setVisibility(View.GONE);
                    } else {
                        clearWeightIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Only the "+86" code gets a pattern check; any other area code accepts any non-empty
        // number.
        phoneNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {// 失去焦点
                    clearPhoneIcon.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(phoneNumberInput.getText().toString())) {
                        return;
                    }
                    // Trimming can leave an empty string, so an entry of spaces only is refused as
                    // well.
                    String Number = phoneNumberInput.getText().toString().trim(); // 去除首尾空格
                    if (TextUtils.isEmpty(Number)) {
                        showToast("请输入正确的佩戴人手机号");
                        phoneNumberInput.setTextColor(Color.parseColor("#ff0000"));
                        phoneInvalid = true;
                        return;
                    }
                    // +86表示是中国大陆，需要判断大陆的手机号正则表达式
                    if (phoneAreaCodeText.getText().toString().equals("+86")) {
                        // Validated with RegexValidator.isPhoneNumber; a failure colours the field
                        // and sets phoneInvalid.
                        if (!RegexValidator.isPhoneNumber(Number)) {
                            showToast("请输入正确的佩戴人手机号");
                            phoneNumberInput.setTextColor(Color.parseColor("#ff0000"));
                            phoneInvalid = true;
                            return;
                        }
                    }
                } else {
                    // 获得焦点时恢复默认颜色
                    phoneNumberInput.setTextColor(Color.parseColor("#4c4c4c"));
                    // Regaining focus clears phoneInvalid; the click listener below only restores
                    // the colour.
                    phoneInvalid = false;
                    if (TextUtils.isEmpty(phoneNumberInput.getText().toString())) {
                        clearPhoneIcon.setVisibility(View.GONE);
                    } else {
                        clearPhoneIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Restores the normal colour on tap even while the field keeps focus.
        phoneNumberInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                phoneNumberInput.setTextColor(Color.parseColor("#4c4c4c")); //点击后，输入框恢复默认颜色
            }
        });
        // Year list for the age picker: for a current year Y it runs from 1901 to Y, that is Y −
        // 1900 entries.
        ArrayList<String> years = new ArrayList<>();//年份数据源
        int thisYear = DateUtil.getCurrentYear();
        for (int i = 0; i <thisYear-1900; i++) {
            years.add(String.valueOf(1901+i));
        }
        // Its result arrives in onDialogText as DialogType.DAY_DATE.
        dayDatePicker=new WheelDatePickerDialog(this,this,DialogType.DAY_DATE);
        dayDatePicker.setData(years,80);
        // Its result arrives in onDialogText as DialogType.GENDER.
        genderPicker = new GenderPickerDialog(this, this);
        // Accepting this dialog calls onAction, which ticks the checkbox and presses the bind
        // button again.
        agreementDialog = new AgreementDialog(this, "守望生命健康预警服务协议", "https://app.watchservice.example/contractNew", this);
        // 协议选中状态
        agreementCheckIcon = findViewByIdGeneric(R.id.img_agreement_check);
        agreementCheckIcon.setOnClickListener(this);
        // 协议文字
        agreementText = findViewByIdGeneric(R.id.tv_agreement);
        agreementText.setOnClickListener(this);
        // 构建协议文本
        String text = "我已充分理解并同意《守望生命健康预警服务协议》";
        // Only the bracketed title is coloured; the rest of the sentence keeps the default colour.
        SpannableString spannableString = new SpannableString(text);
        // 设置“《守望生命健康预警服务协议》”的颜色
        int color = Color.parseColor("#4893FF");
        // indexOf must find the title inside the sentence; if the two strings stop matching, start
        // is -1 and setSpan throws.
        int start = text.indexOf("《守望生命健康预警服务协议》");
        int end = start + "《守望生命健康预警服务协议》".length();
        // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the start of the range
        // but not at its end.
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementText.setText(spannableString);
        // 绑定按钮
        bandButton = findViewByIdGeneric(R.id.Family_Band_Next_Butt);
        bandButton.setOnClickListener(this);
    }

    @Override
    public void onDialogText(DialogType type, String msg, Object result) {
        // Handles both the gender picker and the birth date picker; each re-runs the pregnancy
        // check when the other value is already known.
        if (type == DialogType.GENDER) {
            // 性别选择结果
            sexText.setText(msg);
            // Any label other than "男" counts as female (2).
            gender = msg.equals("男") ? 1 : 2;
            // The check is only started when birthDate is set, so choosing a gender before an age
            // sends nothing.
            if (birthDate != null && !TextUtils.isEmpty(birthDate)) {
                checkType = 0;
                if (pregnantVersion == 1) {
                    // 真好孕
                    requestPregnantCheck();
                } else if (pregnantVersion == 0 && womanSetting == 1) {
                    // M5女士版
                    requestPregnantCheck();
                } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
                    // M5自适应且为女士版
                    requestPregnantCheck();
                }
            }

            // 女性且年龄小于等于56岁,默认显示好孕设置
            if (gender == 2) {
                // Only the versions with a simplified section react here; version 1 updates its
                // section from the age branch and isValidIdCard.
                if (pregnantVersion == 0 && (womanSetting == 1 || womanSetting == 2)) {
                    // Above 56 the section is hidden and the status forced to 5, so the bind
                    // button sends an empty configuration.
                    if(age > 56){
                        pregnantSettingLayout.setVisibility(View.GONE);
                        pregnantStatus = 5;
                    }else {
                        // Setting 2 may not have built its options yet, so they are created before
                        // the section is shown.
                        if (womanSetting == 2 ) {
                            initPregnantOptions();
                        }
                        pregnantSettingLayout.setVisibility(View.VISIBLE);
                        // 之前手动选过，那就展示上次选择的
                        if (TextUtils.isEmpty(pregnantStatusText.getText().toString())) {
                            pregnantStatus = -1;
                        } else {
                            // The status is restored from the visible label, so an earlier choice
                            // survives a gender change; an unknown label leaves pregnantStatus as
                            // it was.
                            switch (pregnantStatusText.getText().toString()) {
                                case "正常":
                                    pregnantStatus = 1;
                                    break;
                                case "怀孕/哺乳期":
                                    pregnantStatus = 3;
                                    break;
                                case "闭经":
                                    pregnantStatus = 5;
                                    break;
                            }
                        }
                    }
                }
            } else if (womanSetting == 2) {
                //性别变为男，那么好孕设置隐藏
                    pregnantSettingLayout.setVisibility(View.GONE);
            }
        } else if (type == DialogType.DAY_DATE) {
            // 选中年龄
            ageText.setText(DateUtils.getAge(DateUtils.parseDate(msg)) + "岁");
              // Stores the picker's date text unchanged, so its format is whatever the picker
              // produces.
              birthDate=msg;
            // The same date is parsed twice: once for the label above and once for this field.
            age= DateUtils.getAge(DateUtils.parseDate(msg));
            // With gender still unknown (0) no check is started; picking the gender later starts
            // it.
            if (gender != 0) {
                checkType = 0;
                if (pregnantVersion == 1) {
                    // 真好孕
                    requestPregnantCheck();
                } else if (pregnantVersion == 0 && womanSetting == 1) {
                    // M5女士版
                    requestPregnantCheck();
                } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
                    // M5自适应且为女士版
                    requestPregnantCheck();
                }
            }
            // 刷新年龄，刷新好孕设置
            if (pregnantVersion == 1) {
                // 真好孕，都展示
                if(age > 56){
                    // Same 56-year cutoff as in isValidIdCard: a 57-year-old gets the hidden
                    // section and status 5.
                    pregnantSettingLayout.setVisibility(View.GONE);
                    pregnantStatus = 5;
                }else {
                       pregnantSettingLayout.setVisibility(View.VISIBLE);
                       if (TextUtils.isEmpty(pregnantStatusText.getText().toString())) {
                            pregnantStatus = -1;
                      } else {
                              switch (pregnantStatusText.getText().toString()) {
                                       case "正常":
                                               pregnantStatus = 1;
                                               break;
                                       case "备孕":
                                               pregnantStatus = 2;
                                              break;
                                      case "怀孕":
                                               pregnantStatus = 3;
                                              break;
                                      case "月子":
                                               pregnantStatus = 4;
                                               break;
                                       case "闭经":
                                                pregnantStatus = 5;
                                                  break;
                               }
                       }
               }

            } else if (pregnantVersion == 0 && womanSetting == 1) {
                // M5女士版，都展示
                if(age > 56){
                    pregnantSettingLayout.setVisibility(View.GONE);
                    pregnantStatus = 5;
                }else {
                       pregnantSettingLayout.setVisibility(View.VISIBLE);
                       if (TextUtils.isEmpty(pregnantStatusText.getText().toString())) {
                           pregnantStatus = -1;
                       } else {
                           switch (pregnantStatusText.getText().toString()) {
                               case "正常":
                                   pregnantStatus = 1;
                                   break;
                               case "怀孕/哺乳期":
                                   pregnantStatus = 3;
                                   break;
                               case "闭经":
                                   pregnantStatus = 5;
                                   break;
                           }
                       }
                }

            } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
                // M5自适应且为女性，都展示
                if(age > 56){
                    pregnantSettingLayout.setVisibility(View.GONE);
                    pregnantStatus = 5;
                }else {
                       // The three-item options are rebuilt on every age change for setting 2 with
                       // a female wearer.
                       initPregnantOptions();
                       pregnantSettingLayout.setVisibility(View.VISIBLE);
                       if (TextUtils.isEmpty(pregnantStatusText.getText().toString())) {
                            pregnantStatus = -1;
                      } else {
                              switch (pregnantStatusText.getText().toString()) {
                                        case "正常":
                                                 pregnantStatus = 1;
                                                 break;
                                        case "怀孕/哺乳期":
                                                 pregnantStatus = 3;
                                                 break;
                                        case "闭经":
                                                 pregnantStatus = 5;
                                                 break;
                               }
                          }
                }

            }

        }
    }

    @Override
    public void onBandPrepared(BandDevicePrepareCallBackBean callBackBean) {
        hideLoading();
        // Code 200 means the lookup succeeded; what follows depends on whether a field edit (0) or
        // the bind button (1) started it.
        switch (callBackBean.getCode()) {
            case 200:
                AppLog2.log(agreed+"校验此身份证 是否已存在" + checkType);
                // For field-triggered lookups, an existing wearer record pre-fills height, weight,
                // phone, history and contacts; a missing record leaves the form as entered.
                if (checkType==0) {
                    // Both the data object and the wearer inside it are null-checked before use.
                    if (callBackBean.getData() != null && callBackBean.getData().getWearUser() != null) {
                        statureInput.setText(callBackBean.getData().getWearUser().getStature() + "");
                        clearStatureIcon.setVisibility(View.GONE);
                        weightInput.setText(callBackBean.getData().getWearUser().getWeight() + "");
                        clearWeightIcon.setVisibility(View.GONE);
                        phoneNumberInput.setText(callBackBean.getData().getWearUser().getPhoneNum() + "");
                        clearPhoneIcon.setVisibility(View.GONE);
                        medicalHistoryId = callBackBean.getData().getWearUser().getMedicalHistory(); // 既往病史id
                        medicalHistoryText.setText(callBackBean.getData().getWearUser().getHistoryName());

                        // 紧急联系人列表
                        emergencyList.clear();
                        // Only the name, area code and phone of each server contact are copied
                        // into the list beans; the notice flag and type are not set from it.
                        List<BandDevicePrepareCallBackBean.DataBean.EmergencyBean> emergencyBeanList = callBackBean.getData().getEmergencyBeanList();
                        if (emergencyBeanList != null && emergencyBeanList.size() > 0) {
                            for (BandDevicePrepareCallBackBean.DataBean.EmergencyBean emergencyBean : emergencyBeanList) {
                                FamilyBandEmergencyListBean familyBandEmergencyListBean = new FamilyBandEmergencyListBean();
                                familyBandEmergencyListBean.setEmergencyPeople(emergencyBean.getEmergencyPeople());
                                familyBandEmergencyListBean.setEmergencyPhoneAreaCode(emergencyBean.getEmergencyPhoneAreaCode());
                                familyBandEmergencyListBean.setEmergencyPhone(emergencyBean.getEmergencyPhone());
                                emergencyList.add(familyBandEmergencyListBean);
                            }
                        }
                        emergencyAdapter.notifyDataSetChanged();
                        // The add link is hidden once five contacts are loaded and shown again
                        // below five.
                        addEmergencyText.setVisibility(emergencyList.size() >= 5 ? View.GONE : View.VISIBLE);

                    } else {
                        AppLog2.log("身份信息不存在，全新录入信息");
                    }

                } else {
                    // Button-triggered success leads to the same confirmation or agreement step as
                    // submitBindWithConfirm.
                    if (agreed) {
                        dialogAction = 2;
                        String genderStr = (gender == 1) ? "男" : "女";
                        String msg = "您将绑定的佩戴人："+userName+"，"+genderStr+"，"+age+"岁，身份证号码："+idCardNumber+"。";
                        pregnantTipDialog.showWithOptions(true,"温馨提示",msg,2);
                    }else {
                        if (agreementShown) {
                            agreementDialog.showWithCountdown(false);
                        }else {
                            agreementDialog.showWithCountdown(true);
                            agreementShown=true;
                        }
                    }

                }
                break;
            // A 201 code only shows its message; nothing else changes.
            case 201:
                showToast(callBackBean.getMsg());
                break;
            case 203:
                // 宝宝设备号激活状态非法
                dialogAction = 1;
                // dialogAction 1 makes the following confirmation callback do nothing, so binding
                // stops here.
                dialogHelper.showPrompt(DialogType.PROMPT_DIALOG, callBackBean.getMsg());
                break;
            default:
                // Any other code is passed to handleLoginExpired first and then shown as a toast.
                handleLoginExpired(callBackBean.getCode(), callBackBean.getMsg());
                showToast(callBackBean.getMsg());
                break;
        }
    }

    @Override
    public void onAction() {
        // Sets both agreed and agreeConfirmed; agreeConfirmed is what the age gate waits for
        // before proceeding past an out-of-range age.
        agreed = true;
        agreeConfirmed = true;
        agreementCheckIcon.setImageResource(R.mipmap.agree_agreement_checked);
        // Simulates a tap on the bind button, so every field is validated again before the flow
        // continues.
        bandButton.performClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pages return a result other than RESULT_OK and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 293 is the medical history page; medicalHistoryId is the value sent in the bind
                // request, while the text is only displayed.
                case 293:
                    // 既往病史返回
                    String getmedicalHistory = data.getStringExtra("medicalHistory");
                    medicalHistoryText.setText(getmedicalHistory);
                    // A result without this extra sets medicalHistoryId to null.
                    medicalHistoryId = data.getStringExtra("medicalHistoryId"); // 用于服务器传参
                    break;
                case 294:
                    //数据回调
                    String name1 = data.getStringExtra("concactName");
                    String phoneAreaCode1 = data.getStringExtra("concactPhoneAreaCode");
                    String phone1 = data.getStringExtra("concactPhone");
                    int whetherNotice1 = data.getIntExtra("whetherNotice", 0);
                    int emergencyType1 = data.getIntExtra("emergencyType", 1);
                    AppLog2.log("数据回调：" + name1);
                    AppLog2.log("数据回调：" + phone1);
                    AppLog2.log("数据回调，是否通知：" + whetherNotice1 + "  类型：" + emergencyType1);

                    // 非空判断
                    if (!TextUtils.isEmpty(name1) && !TextUtils.isEmpty(phone1)) {
                        // A new contact is appended only when both name and phone are non-empty.
                        FamilyBandEmergencyListBean familyBandEmergencyListBean = new FamilyBandEmergencyListBean();
                        familyBandEmergencyListBean.setEmergencyPeople(name1);
                        familyBandEmergencyListBean.setEmergencyPhoneAreaCode(phoneAreaCode1);
                        familyBandEmergencyListBean.setEmergencyPhone(phone1);
                        familyBandEmergencyListBean.setWhetherNotice(whetherNotice1);
                        familyBandEmergencyListBean.setEmergencyType(emergencyType1);
                        emergencyList.add(familyBandEmergencyListBean);
                        emergencyAdapter.notifyDataSetChanged();
                        // 达到5个隐藏
                        if (emergencyList.size() >= 5) {
                            addEmergencyText.setVisibility(View.GONE);
                        }
                    }
                    // Clearing focus fires each field's focus-loss check, which keeps the invalid
                    // flags current after returning from the contact page.
                    statureInput.clearFocus();
                    weightInput.clearFocus();
                    phoneNumberInput.clearFocus();
                    // 隐藏键盘
                    KeyboardUtil.hideKeyboard(this);
                    break;
                case 295:
                    //数据回调
                    boolean deleteContact = data.getBooleanExtra("deleteContact", false);
                    // 点击删除
                    if (deleteContact == true) {
                        // 删除对应索引的联系人
                        emergencyList.remove(emergencyIndex);
                        // A deleted contact is removed at emergencyIndex, which
                        // onEmergencyContactClick set before opening the page.
                        emergencyAdapter.notifyDataSetChanged();
                        if (emergencyList.size() < 5) {
                            addEmergencyText.setVisibility(View.VISIBLE);
                        }
                        // After a deletion the break skips the edit handling below.
                        break;
                    }
                    String name = data.getStringExtra("concactName");
                    String phoneAreaCode = data.getStringExtra("concactPhoneAreaCode");
                    String phone = data.getStringExtra("concactPhone");
                    int whetherNotice = data.getIntExtra("whetherNotice", 0);
                    int emergencyType = data.getIntExtra("emergencyType", 1);
                    AppLog2.log("数据回调:姓名**" + name + " 电话**" + phone + " 是否通知**" + whetherNotice+" 类型："+emergencyType);
                    // An edit replaces the bean at emergencyIndex only when both name and phone
                    // are non-empty.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)){
                        FamilyBandEmergencyListBean bean = new FamilyBandEmergencyListBean();
                            bean.setEmergencyPeople(name);
                            bean.setEmergencyPhoneAreaCode(phoneAreaCode);
                            bean.setEmergencyPhone(phone);
                            bean.setWhetherNotice(whetherNotice);
                            bean.setEmergencyType(emergencyType);
                            // Replaces the entry in place, so the list keeps its order and size.
                            emergencyList.set(emergencyIndex, bean);
                            emergencyAdapter.notifyDataSetChanged();
                            AppLog2.log("最新紧急联系人列表字符串：" + emergencyList.toString());
                    }
                    break;
                case 296:
                    String areaCode = data.getStringExtra("phoneAreaCode");
                    AppLog2.log("回调的区号：" + areaCode);
                    // An empty area code keeps the previous value.
                    if (!TextUtils.isEmpty(areaCode)) {
                        phoneAreaCodeText.setText(areaCode);
                    }
                    break;


            }
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves every clickable view; each case matches a view id from initView or
        // the title bar.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:// 返回
                onBackPressed();
                break;
            case R.id.Band_Rule_Sex:// 选择性别
                // Clearing focus on all inputs fires their focus-loss checks before the picker
                // opens, so flags and stored values are current.
                nameInput.clearFocus();
                idCardInput.clearFocus();
                statureInput.clearFocus();
                weightInput.clearFocus();
                phoneNumberInput.clearFocus();
                // The isShowing guard stops a second tap from stacking another gender dialog; the
                // current label is passed so it can start from that value.
                if (!genderPicker.isShowing())
                    genderPicker.selectGender(sexText.getText().toString());
                break;
            case R.id.Band_Rule_Age:
                nameInput.clearFocus();
                idCardInput.clearFocus();
                statureInput.clearFocus();
                weightInput.clearFocus();
                phoneNumberInput.clearFocus();
                // Same guard for the birth date picker.
                if (!dayDatePicker.isShowing()) {
                    dayDatePicker.show();
                }
                break;
            case R.id.Input_AllClear_Name:// 清空姓名
                // Setting the text to "" fires the watcher, which hides the clear icon.
                if (!TextUtils.isEmpty(nameInput.getText().toString())) {
                    nameInput.setText("");
                }
                break;
            case R.id.Input_AllClear_IdCard:// 清空身份证号
                if (!TextUtils.isEmpty(idCardInput.getText().toString())) {
                    idCardInput.setText("");
                }
                break;
            case R.id.Input_AllClear_Stature:// 清空身高
                if (!TextUtils.isEmpty(statureInput.getText().toString())) {
                    statureInput.setText("");
                }
                break;
            case R.id.Input_AllClear_Weight:// 清空体重
                if (!TextUtils.isEmpty(weightInput.getText().toString())) {
                    weightInput.setText("");
                }
                break;
            case R.id.Input_AllClear_PhoneNumber:// 清空手机号
                if (!TextUtils.isEmpty(phoneNumberInput.getText().toString())) {
                    phoneNumberInput.setText("");
                }
                break;
            case R.id.ll_phone_areaCode:// 非大陆用户手机区号
                // Opened for result 296; onActivityResult copies the returned area code into the
                // label.
                Intent areaCodeIntent = new Intent(this, PhoneNumAreaCodeActivity.class);
                startActivityForResult(areaCodeIntent, 296);
                break;
            case R.id.WearUserInfo_MedicalHistory_Value:// 既往病史
                // 跳转到既往病史列表
                Intent medicalHistoryIntent = new Intent(this, MedicalHistoryActivity.class);
                medicalHistoryIntent.putExtra("medicalHistoryId", medicalHistoryId);
                // isForeign is passed as false from this page in both regions.
                medicalHistoryIntent.putExtra("isForeign", false);
                startActivityForResult(medicalHistoryIntent, 293);
                break;
            case R.id.WearUserInfo_LastMenstrualPeriodTime_Value:
                // 选择上次月经日期
                showLastMenstrualPicker(lastMensesTime);
                break;
            case R.id.WearUserInfo_menstrualDuration_Value:
                // The simplified wheel is used for version 0 with setting 1 or 2, and the full
                // picker otherwise; pickerField or pickerTarget records which value the pick
                // belongs to.
                if (pregnantVersion == 0 && (womanSetting == 1 || womanSetting == 2)) {
                    // 月经持续天数滑轮弹框
                    pickerField = 2;
                    pregnantWheelPicker.setItems(menstrualDurationItems, menstrualDurationText.getText().toString());
                    pregnantWheelPicker.showDialog();
                } else {
                    // 月经持续天数滑轮弹框
                    pickerTarget = 2;
                    pregnantStatusPicker.setItems(menstrualDurationItems, menstrualDurationText.getText().toString());
                    pregnantStatusPicker.showDialog();
                }
                break;
            case R.id.WearUserInfo_menstrualCycle_Value:
                if (pregnantVersion == 0 && (womanSetting == 1 || womanSetting == 2)) {
                    // 月经周期滑轮弹框
                    pickerField = 3;
                    pregnantWheelPicker.setItems(menstrualCycleItems, menstrualCycleText.getText().toString());
                    pregnantWheelPicker.showDialog();
                } else {
                    // 月经周期滑轮弹框
                    pickerTarget = 3;
                    pregnantStatusPicker.setItems(menstrualCycleItems, menstrualCycleText.getText().toString());
                    pregnantStatusPicker.showDialog();
                }
                break;
            case R.id.WearUserInfo_pregnantStatus_Value:

                // Same routing for the status itself: three labels on the simplified wheel, five
                // on the full picker.
                if (pregnantVersion == 0 && (womanSetting == 1 || womanSetting == 2)) {
                    // 孕期状态滑轮弹框
                    pickerField = 1;
                    pregnantWheelPicker.setItems(simpleStatusItems, pregnantStatusText.getText().toString());
                    pregnantWheelPicker.showDialog();// 精简版本
                } else {
                    // 孕期状态滑轮弹框
                    pickerTarget = 1;
                    pregnantStatusPicker.setItems(pregnantStatusItems, pregnantStatusText.getText().toString());
                    pregnantStatusPicker.showDialog();
                }
                break;
            case R.id.WearUserInfo_babyBirthday_Value:
                // 宝宝生日
                showBabyBirthdayPicker(babyBirthday);
                break;
            case R.id.tv_addEmergency:
                // 添加紧急联系人,恢复归零
                familyContactCount = 0;
                // The counters are reset before counting so repeated taps do not add up.
                medicalRescueCount = 0;
                serviceCenterCount = 0;
                // Opened for result 294; the page receives the wearer's phone, the existing
                // contact phones and the per-type counts.
                Intent intent = new Intent(this, UrgentContactActivity.class);
                intent.putExtra("selfPhone", phoneNumberInput.getText().toString().trim()); // 佩戴人手机号

                // 把已添加的联系人手机号列表传递，供添加时判重使用
                emergencyPhoneList.clear();
                // Each contact adds its phone once and increases exactly one counter for type 1, 2
                // or 3; other types are counted in none.
                if (emergencyList != null && emergencyList.size() > 0) {
                    for (FamilyBandEmergencyListBean bean : emergencyList) {
                        emergencyPhoneList.add(bean.getEmergencyPhone());
                        // 检查当前联系人的类型
                        if (bean.getEmergencyType() == 1) {
                            // 家人
                            familyContactCount++;
                        }
                        if (bean.getEmergencyType() == 2) {
                            // 医疗救护
                            medicalRescueCount++;
                        }
                        if (bean.getEmergencyType() == 3) {
                            // 服务中心
                            serviceCenterCount++;
                        }
                    }
                }
                AppLog2.log("添加点击:家人数量："+ familyContactCount+" 医疗救护 "+ medicalRescueCount+" 服务中心 "+serviceCenterCount);
                // Passes a copy of all contact phones so the contact page can refuse a duplicate.
                intent.putStringArrayListExtra("emergencyPhoneList", emergencyPhoneList);
                intent.putExtra("emergencyFamilyNumber", familyContactCount);
                intent.putExtra("emergencyMedicalRescueNumber", medicalRescueCount);
                intent.putExtra("emergencyServiceCenterNumber", serviceCenterCount);
                startActivityForResult(intent, 294);
                break;
            case R.id.ll_title_inspectionReport:
                // Uploading needs a valid name and ID number, because the ID number is sent to the
                // upload page.
                if (nameInvalid || TextUtils.isEmpty(userName)) {
                    showToast("请输入正确佩戴人姓名");
                    return;
                }
                if (idCardInvalid || TextUtils.isEmpty(idCardNumber)) {
                    showToast("请输入正确身份证号");
                    return;
                }
                // Saving the ID number here lets later ID changes detect that the uploaded reports
                // belong to someone else.
                lastIdCardNumber = idCardInput.getText().toString();
                // 跳转到上传电子档案的界面
                Intent inspectionReportHome = new Intent(this, ElectronicArchivesPregnantActivity.class);
                // The ID number is passed under the key "wearUserId"; the status and old status
                // are fixed at 3.
                inspectionReportHome.putExtra("wearUserId", idCardNumber);
                inspectionReportHome.putExtra("userName", userName);
                inspectionReportHome.putExtra("pregnantStatus", 3);
                inspectionReportHome.putExtra("mOldStatus", 3);
                inspectionReportHome.putExtra("firstBand", true);
                // Started without a result code; the uploaded reports come back through the shared
                // store and the preference flags read in onResume.
                startActivity(inspectionReportHome);
                break;
            case R.id.img_agreement_check:
                // 切换协议选中状态
                if (agreed) {
                    agreed = false;
                    agreementCheckIcon.setImageResource(R.mipmap.agree_agreement_uncheck);
                    break;
                }
                agreed = true;
                agreementCheckIcon.setImageResource(R.mipmap.agree_agreement_checked);
                break;
            case R.id.tv_agreement:
                // 点击协议文字：显示协议
                agreementDialog.showWithCountdown(false);
                break;
            case R.id.img_country_china:
            case R.id.tv_country_china:
                // 大陆
                countryCode = 0;
                // Clearing the ID number also fires its watcher; the phone is cleared below as
                // well because the area code resets to +86.
                idCardInput.setText("");
                chinaFlagIcon.setImageResource(R.mipmap.img_bind_country_select);
                chinaText.setTextColor(Color.parseColor("#ff333333"));
                foreignFlagIcon.setImageResource(R.mipmap.img_bind_country_unselect);
                foreignText.setTextColor(Color.parseColor("#ffa5a5a5"));
                foreignSexLayout.setVisibility(View.GONE);
                foreignAgeLayout.setVisibility(View.GONE);
                reminderLayout.setVisibility(View.GONE);
                phoneAreaCodeText.setText("+86");
                phoneNumberInput.setText("");
                phoneAreaLayout.setVisibility(View.GONE);
                // When the name field does not have focus, its focus listener is called directly,
                // so the existing name is re-checked under the mainland rules.
                if (!nameInput.hasFocus()) {
                    nameInput.getOnFocusChangeListener().onFocusChange(nameInput, false);
                }

                break;
            case R.id.img_country_foreign:
            case R.id.tv_country_foreign:
                // 非大陆
                countryCode = 1;
                // The foreign region clears the ID number, gender and birth date, because those
                // were decoded from a mainland number and must now be picked by hand.
                idCardInput.setText("");
                //重新选择性别和年龄
                gender = 0;
                // Clearing the label makes the gender picker open with no selection.
                sexText.setText("");
                birthDate = "";
                ageText.setText("");
                chinaFlagIcon.setImageResource(R.mipmap.img_bind_country_unselect);
                chinaText.setTextColor(Color.parseColor("#ffa5a5a5"));
                foreignFlagIcon.setImageResource(R.mipmap.img_bind_country_select);
                foreignText.setTextColor(Color.parseColor("#ff333333"));
                // 显示性别、年龄布局
                foreignSexLayout.setVisibility(View.VISIBLE);
                foreignAgeLayout.setVisibility(View.VISIBLE);
                reminderLayout.setVisibility(View.VISIBLE);
                phoneNumberInput.setText("");
                phoneAreaLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.Family_Band_Next_Butt:// 绑定设备完成


                // Clearing focus runs the name check first, so nameInvalid is current before it is
                // read below.
                nameInput.clearFocus();
                // 校验姓名为空
                userName = nameInput.getText().toString().trim();
                // The bind button checks fields in order and stops at the first failure with its
                // own toast.
                if (TextUtils.isEmpty(userName)) {
                    showToast("请输入佩戴人姓名");
                    return;
                }
                if (nameInvalid) {
                    showToast("姓名错误，请重新输入");
                    return;
                }

                if (TextUtils.isEmpty(idCardInput.getText().toString())) {
                    showToast("请输入佩戴人身份证号");
                    return;
                }
                if (idCardInvalid) {
                    showToast("身份证号错误，请重新输入");
                    return;
                }
                // The ID number is read from the field again here, rather than relying on the
                // value stored at focus loss.
                idCardNumber = idCardInput.getText().toString();
                // The mainland check below runs isValidIdCard again, which also refreshes gender,
                // birth date, age and the pregnancy section.
                if (countryCode == 0) {
                    // 大陆，判断身份证号是否合法
                    if (!isValidIdCard(idCardNumber)) {
                        showToast("身份证不合法");
                        return;
                    }
                } else {
                    AppLog2.log("非大陆的身份证号码位数" + idCardNumber.length());
                    if (idCardNumber.length() < 6 || idCardNumber.length() > 18) {
                        showToast("身份证不合法");
                        return;
                    }
                }
                // 重新输入时，清空电子档案中的化验单
                if (pregnantVersion == 1 && inspectionImagePaths.size() > 0) {
                    // 输入的内容一致则不清空
                    if (!lastIdCardNumber.equals(idCardNumber)) {
                        clearInspectionReports();
                    }
                } else if (pregnantVersion == 0 && womanSetting == 1) {
                    if (inspectionImagePaths.size() > 0) {
                        if (!lastIdCardNumber.equals(idCardNumber)) {
                            clearInspectionReports();
                        }
                    }
                } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
                    if (inspectionImagePaths.size() > 0) {
                        if (!lastIdCardNumber.equals(idCardNumber)) {
                            clearInspectionReports();
                        }
                    }
                }
                // On the mainland, gender and age come from the ID number; elsewhere both must
                // have been picked.
                if (countryCode != 0) {
                    // 非大陆用户需要选择性别和年龄
                    // 性别校验
                    if (gender == 0) {
                        showToast("请选择性别");
                        return;
                    }
                    // 年龄
                    if (TextUtils.isEmpty(birthDate)) {
                        showToast("请选择年龄");
                        return;
                    }
                }
                // Clearing focus runs the height, weight and phone checks so their flags are
                // current before they are read.
                statureInput.clearFocus();
                weightInput.clearFocus();
                phoneNumberInput.clearFocus();
                // 手机号
                if (TextUtils.isEmpty(phoneNumberInput.getText().toString())) {
                    showToast("请输入佩戴人手机号");
                    return;

                }
                if (phoneInvalid) {
                    showToast("请输入正确的佩戴人手机号");
                    return;
                }
                // 身高
                if (TextUtils.isEmpty(statureInput.getText().toString())) {
                    showToast("请输入佩戴人身高");
                    return;
                }
                if (statureInvalid) {
                    showToast("身高为100-300之间的数字");
                    return;
                }
                // 体重
                if (TextUtils.isEmpty(weightInput.getText().toString())) {
                    showToast("请输入佩戴人体重");
                    return;
                }
                if (weightInvalid) {
                    showToast("体重为10-300之间的数字");
                    return;
                }
                // 既往病史
                if (TextUtils.isEmpty(medicalHistoryText.getText().toString())) {
                    showToast("请选择佩戴人既往病史");
                    // Besides the toast, the hint turns red to point at the empty history field.
                    medicalHistoryText.setHintTextColor(Color.parseColor("#FF0000"));
                    return;
                }
                // 真好孕、M5女士版、M5自适应且为女性时校验并构建好孕设置
                if (pregnantVersion == 1 || (pregnantVersion == 0 && (womanSetting == 1 || (womanSetting == 2 && gender == 2)))) {
                    // This block runs only for the versions that own a pregnancy section,
                    // mirroring the tests in onBindDevice; for the other versions
                    // pregnantConfigParam is left unset.
                    AppLog2.log("好孕设置当前状态mPregnantStatus：" + pregnantStatus);
                    AppLog2.log("好孕设置末次月经时间mLastMensesTime：" + lastMensesTime);
                    AppLog2.log("好孕设置月经持续天数mMenstrualDuration：" + menstrualDuration);
                    AppLog2.log("好孕设置月经周期mMenstrualCycle：" + menstrualPeriod);
                    AppLog2.log("好孕设置宝宝生日mBabyBirthday：" + babyBirthday);
                    // An untouched status (-1) blocks binding; an age above 56 has already forced
                    // 5 and passes.
                    if (pregnantStatus == -1) {
                        showToast("请选择当前状态");
                        return;
                    }
                    // Statuses 1 and 2 need a last menstrual date; duration and cycle are
                    // optional.
                    if (pregnantStatus == 1 || pregnantStatus == 2) {
                        // 正常、备孕
                        if (TextUtils.isEmpty(lastMensesTime)) {
                            showToast("请选择末次月经开始时间");
                            return;
                        }
                        // 参数-2代替检测不到
                        if (menstrualDuration == 0) {
                            // Worked example: an untouched duration of 0 is sent as -2, while
                            // "忘记了" is sent as -1 and "5天" as 5.
                            menstrualDuration = -2;
                        }
                        if (menstrualPeriod == 0) {
                            menstrualPeriod = -2;
                        }
                        // Keys sent for normal and trying-to-conceive: lastMensesTime,
                        // mensesDuration, mensesPeriod.
                        Map<String, Object> paramMap = new HashMap<>();
                        paramMap.put("lastMensesTime", lastMensesTime);
                        paramMap.put("mensesDuration", menstrualDuration);
                        paramMap.put("mensesPeriod", menstrualPeriod);
                        pregnantConfigParam = new JSONObject(paramMap);
                    } else if (pregnantStatus == 3) {
                        // 怀孕
                        if (inspectionReportLayout.getVisibility() == View.VISIBLE) {
                            // With the report grid visible, at least one uploaded report is
                            // required.
                            if (inspectionImagePaths.size() == 0) {
                                showToast("请上传检查报告");
                                return;
                            }
                            // The latest report by date supplies the check date and gestational
                            // weeks that are sent.
                            int latestIndex = findLatestCheckIndex(electronicArchives);
                            earlyDate = electronicArchives.get(latestIndex).getCheckDate();
                            gestationalWeeks = electronicArchives.get(latestIndex).getWd();
                            AppLog2.log("化验单日期**"+earlyDate);
                            AppLog2.log("化验单孕周**"+gestationalWeeks);
                        } else {
                            if (TextUtils.isEmpty(lastMensesTime)) {
                                showToast("请选择末次月经开始时间");
                                return;
                            }
                            // Without a report the cycle is required; 0 (untouched) and -2 are
                            // refused, but -1 ("忘记了") is accepted.
                            if (menstrualPeriod == 0 || menstrualPeriod == -2) {
                                showToast("请选择月经周期");
                                return;
                            }
                        }
                        // type 1 sends the menstrual data, and type 2 sends the report date and
                        // weeks; the grid's visibility picks which.
                        Map<String, Object> paramMap = new HashMap<>();
                        if (inspectionReportLayout.getVisibility() != View.VISIBLE) {
                            paramMap.put("type", 1);
                            paramMap.put("lastMensesTime", lastMensesTime);
                            paramMap.put("mensesPeriod", menstrualPeriod);
                        } else {
                            paramMap.put("type", 2);
                            paramMap.put("earlyDate", earlyDate);
                            paramMap.put("gestationalWeeks", gestationalWeeks);
                        }
                        pregnantConfigParam = new JSONObject(paramMap);
                        AppLog2.log("上传数据："+pregnantConfigParam.toString());
                    } else if (pregnantStatus == 4) {
                        // 月子
                        if (TextUtils.isEmpty(babyBirthday)) {
                            // Status 4 requires the baby birthday chosen within the last six
                            // weeks.
                            showToast("请选择宝宝出生日期");
                            return;
                        }
                        // Only babyBirthday is sent for status 4.
                        Map<String, Object> paramMap = new HashMap<>();
                        paramMap.put("babyBirthday", babyBirthday);
                        pregnantConfigParam = new JSONObject(paramMap);
                    } else if (pregnantStatus == 5) {
                        // 闭经
                        Map<String, Object> paramMap = new HashMap<>();
                        // Status 5 sends an empty object, which the log below prints as {}.
                        pregnantConfigParam = new JSONObject(paramMap);
                    }
                    AppLog2.log("好孕设置数据mPregnantConfigParam：" + pregnantConfigParam.toString());
                }
                // At least one emergency contact is required.
                if (emergencyList == null || emergencyList.size() == 0) {
                    // 紧急联系人
                    showToast("请添加紧急联系人");
                    return;
                }
                // Any pair of contacts with the same phone blocks binding, for example two entries
                // both holding the same number.
                boolean isDuplicatePhone = false;
                // 使用一个标志来跟踪是否找到重复的电话号码
                for (int i = 0; i < emergencyList.size(); i++) {
                    // Compares every ordered pair, skipping an entry against itself; with at most
                    // five contacts this is at most 25 comparisons.
                    for (int j = 0; j < emergencyList.size(); j++) {
                        // 确保不是同一个列表项
                        if (i != j && emergencyList.get(i).getEmergencyPhone().equals(emergencyList.get(j).getEmergencyPhone())) {
                            // 找到重复的电话号码，设置标志位为 true
                            isDuplicatePhone = true;
                        }
                    }
                }
                // The toast is shown once, even when several pairs match.
                if (isDuplicatePhone) {
                    showToast("紧急联系人手机号不能相同");
                    return;
                }
                // Compares each contact with the raw wearer phone, without the area code; the same
                // digits under different codes still count as equal.
                boolean isDuplicate = false;//用于标记是否有重复的电话号码被找到
                for (FamilyBandEmergencyListBean bean : emergencyList) {
                    // 检查联系人电话是否与输入的电话相同
                    if (bean.getEmergencyPhone().equals(phoneNumberInput.getText().toString())) {
                        isDuplicate = true;
                    }
                }
                if (isDuplicate) {
                    showToast("佩戴人手机号与紧急联系人手机号相同");
                    return;
                }

                // 年龄在16-75岁之间直接绑定，否则先弹出适龄提示框，同意后再次点击绑定
                if (countryCode == 0) {
                    // Ages 16 to 75 inclusive go straight on; 15 or 76 trigger the warning.
                    if (age > 75 || age < 16) {
                        AppLog2.log("------------------大陆绑定，年龄不符合要求");
                        // Binding continues past the warning only on a later click after the
                        // warning was shown and agreeConfirmed was set.
                        if (promptShown && agreeConfirmed ) {
                            // 弹框已显示且已同意协议
                            AppLog2.log("-----大陆-----已经弹过了，继续执行绑定");
                            // Both flags are reset so the next out-of-range bind shows the warning
                            // again.
                            promptShown = false; // 重置promptShown以便下次使用
                            agreeConfirmed = false; // 重置同意标志
                            submitBindForFemale(); // 执行绑定操作
                            break;
                        }
                        // 首次显示弹框
                        promptShown = true; // 标记弹框已显示
                        // The first out-of-range click only marks the warning as shown and hands
                        // the warning texts to the dialog; it does not submit.
                        idCardAgreementDialog.setTexts(warnTitle, warnContent, warnConfirmText, warnCancelText);
                    } else {
                        // 年龄在16-75岁之间
                        submitBindForFemale();
                    }
                } else {

                    // Same age gate as the mainland branch, but continuing with
                    // submitBindWithConfirm.
                    if (age > 75 || age < 16) {
                        AppLog2.log("------------------非大陆绑定，年龄不符合要求");
                        if (promptShown&&agreeConfirmed) {
                            // 弹框已显示且已同意协议
                            AppLog2.log("-----非大陆-----已经弹过了，继续执行绑定");
                            promptShown = false; // 重置promptShown以便下次使用
                            agreeConfirmed = false; // 重置同意标志
                            submitBindWithConfirm(); // 执行绑定操作
                            break;
                        }
                        // 首次显示弹框
                        promptShown = true; // 标记弹框已显示
                        // As in the mainland branch, the first out-of-range click only prepares
                        // the warning.
                        idCardAgreementDialog.setTexts(warnTitle, warnContent, warnConfirmText, warnCancelText);
                    } else {
                        // 年龄在16-75岁之间
                        submitBindWithConfirm();
                    }
                }
                break;
        }
    }



    /**
     * 适龄使用警示框
     */
    private InfoOptionDialog idCardAgreementDialog;

    /**
     * Texts handed to idCardAgreementDialog each time the age is outside 16 to 75.
     */
    private String warnTitle = "守望预警手表适龄使用温馨提示";
    private String warnContent = "感谢您使用守望预警手表，守望预警服务专为16-75岁人群设计，超出该年龄范围会影响监测准确性（如部分指标准确性下降、预警灵敏度降低等）。继续绑定即表示您已知晓并接受相关风险，请确认是否继续绑定？";
    private String warnConfirmText = "我已知悉并同意";
    private String warnCancelText = "关闭";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a close asked of an earlier form that left the stack without resuming is not this form's
        SharedPrefsHelper.saveSystemInt("finish_FamilyBindActivity", 0);
        // The layout must be set before initTitleBar and initView look up their views.
        setContentView(R.layout.activity_family_bind);
        // Sets up the title bar views that setupTitleBar uses next.
        initTitleBar();
        setupTitleBar();
        // initView runs before init, because init writes into views that initView looks up.
        initView();
        // init reads the intent and creates the dialogs and presenters the listeners rely on.
        init();
        // Dark status bar icons on a white status bar and white navigation bar, without fitting
        // system windows.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)                  //以颜色资源xml的方式设置状态栏颜色
                .navigationBarColor(R.color.hinttext_color_white)             //以颜色资源xml的方式设置导航栏颜色
                .fitsSystemWindows(false).init();

    }

    @Override
    protected void onDestroy() {

        // 页面销毁时，清除电子档案数据
        electronicArchives = ElectronicArchivesStore.getAllArchives();
        // Every stored report is removed on destroy, so the next bind form starts with an empty
        // store.
        if (electronicArchives.size() > 0) {
            for (int i = 0; i < electronicArchives.size(); i++) {
                ElectronicArchivesStore.removeArchive(electronicArchives.get(i));
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics page record opened by onPageStart in onResume.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A flag of 1 makes this page close itself on resume; the flag is reset first so that it
        // only acts once.
        if (SharedPrefsHelper.getSystemInt("finish_FamilyBindActivity") == 1) {
            SharedPrefsHelper.saveSystemInt("finish_FamilyBindActivity", 0);
            finish();
        } else {
            //umeng统计页面开始
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }

        // Reports are refreshed only for the versions with a pregnancy section; the setting 2 test
        // also needs a known female wearer.
        if (pregnantVersion == 1) {
            refreshInspectionReports();//  好孕版本,刷新图片列表
        } else if (pregnantVersion == 0 && womanSetting == 1) {
            refreshInspectionReports();// M5女士版，刷新图片列表
        } else if (pregnantVersion == 0 && womanSetting == 2 && gender == 2) {
            refreshInspectionReports(); // M5自适应且为女士版 ，刷新图片列表
        }

    }
    @Override
    public void onEmergencyContactClick(int position, FamilyBandEmergencyListBean bean) {
        // Prepares the contact page to edit an existing entry; the counts include the entry being
        // edited.
        familyContactCount = 0;
        medicalRescueCount = 0;
        serviceCenterCount = 0;
        // Stored so the 295 result can delete or replace the entry at this position.
        emergencyIndex = position;
        // Activity跳转，指定回传
        Intent intent = new Intent(this, UrgentContactActivity.class);
        // 传递姓名，区号，电话，是否通知，类型（家人，医疗救护，服务中心）
        intent.putExtra("concactName", bean.getEmergencyPeople());
        intent.putExtra("concactPhoneAreaCode", bean.getEmergencyPhoneAreaCode());
        intent.putExtra("concactPhone", bean.getEmergencyPhone());
        intent.putExtra("whetherNotice", bean.getWhetherNotice());
        intent.putExtra("emergencyType", bean.getEmergencyType());
        intent.putExtra("selfPhone", phoneNumberInput.getText().toString().trim()); // 佩戴人手机号

        // 已添加联系人手机号列表传递，供判重使用
        emergencyPhoneList.clear();
        // The phone list includes the edited contact's own number; the edit page receives
        // isUpdateInfo and the index, which it can use to exclude that number.
        if (emergencyList != null && emergencyList.size() > 0) {
            for (FamilyBandEmergencyListBean bean1 : emergencyList) {
                emergencyPhoneList.add(bean1.getEmergencyPhone());
                // 检查当前联系人的类型
                if (bean1.getEmergencyType() == 1) {
                    // 家人
                    familyContactCount++;
                }
                if (bean1.getEmergencyType() == 2) {
                    // 医疗救护
                    medicalRescueCount++;
                }
                if (bean1.getEmergencyType() == 3) {
                    // 服务中心
                    serviceCenterCount++;
                }
            }
        }
        AppLog2.log("item点击事件:家人数量：" + familyContactCount + " 医疗救护 " + medicalRescueCount + " 服务中心 " + serviceCenterCount);
        intent.putStringArrayListExtra("emergencyPhoneList", emergencyPhoneList);
        // Marks the page as an edit, so its result comes back under code 295.
        intent.putExtra("isUpdateInfo",true);
        intent.putExtra("clickonTheindex",emergencyIndex);
        intent.putExtra("emergencyFamilyNumber", familyContactCount);
        intent.putExtra("emergencyMedicalRescueNumber", medicalRescueCount);
        intent.putExtra("emergencyServiceCenterNumber", serviceCenterCount);
        startActivityForResult(intent, 295);
    }

    @Override
    public void onBandPrepareCheckPregnant(BandDevicePrepareCheckPregnantCallBackBean dataBean) {
        hideLoading();
        // Handles the pregnancy-data check. A pass continues to the ID lookup on the mainland;
        // outside it, the pass leads straight to the confirmation when the bind button started it.
        switch (dataBean.getCode()) {
            case 200:
                // checkPass 1 is the pass value; any other value shows the returned reason.
                if (dataBean.getData().getCheckPass() == 1) {
                    // 校验通过
                    // 判断 大陆还是非大陆
                    if (countryCode == 0) {
                        // Mainland passes always continue to requestIdCardCheck, whatever
                        // checkType is; onBandPrepared then uses checkType.
                        requestIdCardCheck();// 继续调用身份证接口
                    } else {
                        // A field-triggered pass outside the mainland only logs; no lookup or
                        // pre-fill follows.
                        if (checkType == 0) {
                            AppLog2.log("非大陆，出生日期和性别失焦，女性校验通过");
                        } else {
                            // 按钮
                            AppLog2.log("非大陆，绑定按钮-女性校验通过");
                            if (agreed) {
                                dialogAction = 2;
                                String genderStr = (gender == 1) ? "男" : "女";
                                String msg = "您将绑定的佩戴人："+userName+"，"+genderStr+"，"+age+"岁，身份证号码："+idCardNumber+"。";
                                pregnantTipDialog.showWithOptions(true,"温馨提示",msg,2);
                            }else {
                                if (agreementShown) {
                                    agreementDialog.showWithCountdown(false);
                                }else {
                                    agreementDialog.showWithCountdown(true);
                                    agreementShown=true;
                                }
                            }
                        }
                    }

                } else {
                    // 校验不通过
                    // 根据pregnantVersion决定显示的弹框
                    AppLog2.log("######校验不通过，不符合孕妇条件");
                    // Version 1 shows the reason in the action dialog in mode 1; the other
                    // versions pass it to reasonDialog.
                    if (pregnantVersion == 1) {
                        pregnantDialog.showWithMode("温馨提示",dataBean.getData().getReason(),1);
                    } else {
                        // Only the message is set on reasonDialog here.
                        reasonDialog.setMessage(dataBean.getData().getReason());
                    }
                }
                break;
            // Non-200 codes go to handleLoginExpired and then to a toast.
            default:
                // 处理其他错误情况
                handleLoginExpired(dataBean.getCode(), dataBean.getMsg());
                showToast(dataBean.getMsg());
                break;
        }
    }


    /**
     * 判断身份证是否有效
     *
     * @param idCardNumber
     * @return
     */
    boolean isValidIdCard(String idCardNumber) {
        // Besides validating, a true result also sets gender, birthDate and age from the number,
        // and updates the pregnancy section and status.
        if (idCardNumber.equals("")) {
            return false;
        } else if (!RegexValidator.isIdCard(idCardNumber)) {
            // A number that fails RegexValidator.isIdCard is refused before any decoding.
            return false;
        } else if (idCardNumber.length() == 15) {
            // 15位转18位
            idCardNumber = IdCardUtils.completeIdCard(idCardNumber);
        }
        // The 15-digit expansion above only changes the local parameter; the caller's idCardNumber
        // and the field keep the typed value.
        int day = IdCardUtils.getBirthDay(idCardNumber);
        int month = IdCardUtils.getBirthMonth(idCardNumber);
        // Only ranges are checked: a day of 30 in February passes, a month of 13 fails.
        if (day <= 0 || day > 31 || month <= 0 || month > 12) { // 简单判断日期有效性
            return false;
        } else {
            // 根据身份证号码获取性别和生日
            gender = IdCardUtils.getGender(idCardNumber);
            // Built from ints without zero padding, for example "1990-3-5", and then parsed again
            // for the age.
            birthDate = IdCardUtils.getBirthYear(idCardNumber) + "-" + IdCardUtils.getBirthMonth(idCardNumber) + "-" + IdCardUtils.getBirthDay(idCardNumber);
            // The age feeds the 56-year cutoff below and the 16 to 75 gate on the bind button.
            age = DateUtils.getAge(DateUtils.parseDate(birthDate));

            // 好孕版本处理
            if (pregnantVersion == 1) {
                // 年龄校验
                if (age > 56) {
                    // For version 1 a wearer older than 56 gets the hidden section and status 5.
                    pregnantSettingLayout.setVisibility(View.GONE);
                    pregnantStatus = 5;
                } else {
                    pregnantSettingLayout.setVisibility(View.VISIBLE);
                    // 之前手动选过，那就展示上次选择的
                    if (TextUtils.isEmpty(pregnantStatusText.getText().toString())) {
                        // An empty label means no status was chosen, so binding stays blocked
                        // until one is picked.
                        pregnantStatus = -1;
                    } else {
                        switch (pregnantStatusText.getText().toString()) {
                            case "正常":
                                pregnantStatus = 1;
                                break;
                            case "备孕":
                                pregnantStatus = 2;
                                break;
                            case "怀孕":
                                pregnantStatus = 3;
                                break;
                            case "月子":
                                pregnantStatus = 4;
                                break;
                            case "闭经":
                                pregnantStatus = 5;
                                break;
                        }
                    }
                }
            }
            // M5中，当女性为自适应状态时
            if (pregnantVersion == 0 && womanSetting == 2) {
                // 女性,默认显示好孕设置
                if (pregnantVersion == 0 && gender == 2) {
                    // 年龄校验
                    if (age > 56) {
                        // For setting 2, only female wearers reach this cutoff; men keep the
                        // section as it was.
                        pregnantSettingLayout.setVisibility(View.GONE);
                        pregnantStatus = 5;
                    } else {
                        // The simplified options are rebuilt before the section is shown, because
                        // setting 2 does not build them in init.
                        initPregnantOptions();
                        pregnantSettingLayout.setVisibility(View.VISIBLE);
                        // 之前手动选过，那就展示上次选择的
                        if (TextUtils.isEmpty(pregnantStatusText.getText().toString())) {
                            pregnantStatus = -1;
                        } else {
                            switch (pregnantStatusText.getText().toString()) {
                                case "正常":
                                    pregnantStatus = 1;
                                    break;
                                case "怀孕/哺乳期":
                                    pregnantStatus = 3;
                                    break;
                                case "闭经":
                                    pregnantStatus = 5;
                                    break;
                            }
                        }
                    }
                }
            }
            // M5女士版
            if (pregnantVersion == 0 && womanSetting == 1) {
                // 性别与好孕无关
                // 年龄校验
                if (age > 56) {
                    // Setting 1 applies the age cutoff whatever the decoded gender.
                    pregnantSettingLayout.setVisibility(View.GONE);
                    pregnantStatus = 5;
                } else {
                    pregnantSettingLayout.setVisibility(View.VISIBLE);
                    // 之前手动选过，那就展示上次选择的
                    if (TextUtils.isEmpty(pregnantStatusText.getText().toString())) {
                        pregnantStatus = -1;
                    } else {
                        switch (pregnantStatusText.getText().toString()) {
                            case "正常":
                                pregnantStatus = 1;
                                break;
                            case "怀孕/哺乳期":
                                pregnantStatus = 3;
                                break;
                            case "闭经":
                                pregnantStatus = 5;
                                break;
                        }
                    }
                }
            }
            // Reached only when the regex and the date ranges passed.
            return true;
        }
    }

    /**
     * 将日期从 yyyy-MM-dd 格式转换为 yyyy年MM月dd日 格式
     *
     * @param date 原始日期字符串
     * @return 转换后的中文格式日期字符串
     */

    public String formatDateChinese(String date) {
        // 直接截取日期字符串的各个部分并重新组合成中文格式的日期
        return date.substring(0, 4) + "年" +
                date.substring(5, 7) + "月" +
                date.substring(8, 10) + "日";
    }
}

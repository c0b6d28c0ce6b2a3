/*
 * Lets a user view and edit one wearer's cycle or pregnancy settings: the status (1 normal, 2
 * trying to conceive, 3 pregnant, 4 postpartum, 5 amenorrhea), the last period date, period
 * length, cycle length, a due-date calculator, a baby birth date, and check-report images.
 * onCreate binds views, then initData builds the option lists and asks settingPresenter for the
 * stored settings. showPregnantSetting fills the fields from the server's config JSON and applies
 * any status change passed in the Intent, and refreshStatusViews shows the rows that fit the
 * status. Picker callbacks write the chosen values back into shared fields. submitSettings checks
 * those fields for the status, builds requestJson and asks for confirmation; onIntSelected sends
 * the save, and a successful save reloads the follow list and then closes the screen.
 */
package com.solrato.safe.mvp_view.activity.family;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPregnantActivity;
import com.solrato.safe.mvp_view.adapter.family.PregnantManageAdapter;
import com.solrato.safe.mvp_view.adapter.personal.ImageGridAdapter;

import app.presenter.PregnantManagePresenter;
import app.view.picker.TimePickerBuilder;
import app.callback4.ValueListener;
import attention.FamilyPresenter;
import listener.OnTimeSelectListener;
import family.callback.RoleInfoCallback;
import stopProgressTracking.ManageCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import address.view.ConfirmDialogCallback;
import address.view.DialogTextCallback;
import address.view.TitledPickerCallback;
import address.view.DialogResultCallback8;
import address.view.ChoiceIndexCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageCallBackBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import app.log.AppLog2;
import solrato.realm.bean.ElectronicArchives;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.ElectronicArchivesStore;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.ActionChoiceDialog;
import solrato.view.dialog.ChoiceDialog;
import solrato.view.dialog.DatePickerDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PregnantStatePickerDialog;
import solrato.view.dialog.GenderWheelDialog;
import solrato.view.dialog.GeneralTipDialog;
import solrato.view.gridviewe.GridViewForScrollView;
import solrato.view.picker.pregnant.PregnantDatePicker;
import solrato.view.picker.widget.TimePickerView;

/**
 * Description: 孕版状态管理详情
 */
public class PregnantManageDetailsActivity extends BaseActivity implements View.OnClickListener, TitledPickerCallback, ManageCallback, DialogResultCallback8, DialogTextCallback, RoleInfoCallback, ValueListener, ConfirmDialogCallback, ChoiceIndexCallback {
    // 时间选择器
    private PregnantDatePicker lastMensesPicker, //末次月经/预产期日期选择
            lastMensesDatePicker,//末次月经日期
            babyBirthPicker; //宝宝出生日期
    /**
     * Year labels for dayDatePicker, built in initData from 1901 up to the current year, so it
     * holds (current year − 1900) entries and the last entry is the current year.
     */
    private ArrayList<String> yearList;
    /**
     * Save-confirmation dialog used in place of confirmDialog when womanSettingFlag is 1.
     */
    private ChoiceDialog tipDialog;
    /**
     * Cycle-length row inside the due-date calculator; setCalculatorVisible shows and hides it
     * with the other calculator parts.
     */
    private RelativeLayout calculationMenstruatLayout;
    /**
     * Tapping this row collapses the calculator and resets its arrow, the same as collapsing it
     * from the header row.
     */
    private RelativeLayout cancelCalculationLayout;
    private RelativeLayout calculationLayout;
    /**
     * Its background is set by refreshStatusViews: light grey when pregnant (status 3), white for
     * statuses 4, 1, 2 and any other non-zero value except 5.
     */
    private RelativeLayout bottomLayout;
    //预产期计算器
    private RelativeLayout calculatorLastMensesLayout;
    /**
     * Shows the last-period date chosen inside the calculator (datePickerType 2); it writes the
     * same lastMensesDate field as the main row.
     */
    private TextView lastMensesText2;
    /**
     * Calculator header row; refreshStatusViews makes it visible only for status 3, and each tap
     * on it toggles calculatorExpanded.
     */
    private RelativeLayout expectedDateLayout;
    /**
     * Hint area: visible while the master switch is on and the status is non-zero, hidden
     * otherwise.
     */
    private LinearLayout stateCloseLayout;
    /**
     * Shows the cycle length chosen in the calculator (statusPickerTarget 4); that choice writes
     * the same menstrualCycle field as the main cycle row.
     */
    private TextView calculationDaysText;
    /**
     * Divider inside the calculator, shown and hidden together with the calculator rows.
     */
    private ImageView calculatorLine;
    //末次月经日期选择（womanSettingFlag为1时）
    private TimePickerView lastMensesWheel;

    /**
     * Calculator body; setCalculatorVisible shows or hides it.
     */
    private LinearLayout calculatorLayout;
    /**
     * Arrow icon that shows whether the calculator is expanded (up) or collapsed (down).
     */
    private ImageView calculatorArrow;
    /**
     * Divider under the calculator's last-period row.
     */
    private ImageView lastMensesLine2;
    /**
     * Local copy of the report records in ElectronicArchivesStore. imagePaths is rebuilt from it
     * in the same order, so a grid position is also an index into this list.
     */
    List<ElectronicArchives> archives = new ArrayList<>();
    /**
     * Upper bound for the last-period picker, as yyyy-MM-dd; set by initPregnancyDates and also
     * used as that picker's default when no date is stored.
     */
    String todayDate = "";

    //孕期状态选择器
    private PregnantStatePickerDialog statusPicker;
    //孕期状态数字选择器
    private GenderWheelDialog numberPicker;

    //预产期计算器是否展开
    private boolean calculatorExpanded = false;

    //找到最新时间的图片下标
    private int findLatestCheckIndex(List<ElectronicArchives> archives) {
        // Starts at the first record, so an empty list returns 0, and callers must make sure the
        // list is not empty before reading at that index.
        int index = 0;
        for (int i = 0; i < archives.size(); i++) {
            // Removing the dashes turns yyyy-MM-dd into an eight-digit number yyyyMMdd, which
            // sorts in the same order as the dates. Because the comparison is a strict
            // greater-than, the earliest index wins among records with equal dates.
            Long year = Long.valueOf(archives.get(i).getCheckDate().replaceAll("-", ""));
            Long year2 = Long.valueOf(archives.get(index).getCheckDate().replaceAll("-", ""));
            if (year > year2) {
                index = i;
            }

        }
        return index;
    }

    /**
     * 初始化各种日期值
     * @param pregnantStatus 孕期状态
     */
    private void initPregnancyDates(int pregnantStatus) {
        // Computes todayDate, minDate, maxDate and plus42DaysDate from the current day. Callers
        // run it again after every status change so the pickers follow the new status.
        Calendar cal = Calendar.getInstance();
        // This pattern must match the yyyy-MM-dd strings that DateUtils.addDays returns, or the
        // parse below fails.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        AppLog2.log("当前时间：" + sdf.format(cal.getTime()));
        // 重置日期值
        todayDate = "";
        String minDateStr, plus42DaysStr;
        // When pregnant, the last-period window runs from 294 days ago to 10 days ago, and that
        // 10-days-ago date also becomes the picker's default.
        if (pregnantStatus == 3) {
            // 怀孕：最小日期为294天前
            minDateStr = DateUtils.addDays(sdf.format(cal.getTime()), -294);
            // 怀孕：最大日期为10天前
            todayDate = DateUtils.addDays(sdf.format(cal.getTime()), -10);
        } else {
            // For any other status the window ends today (an offset of 0 days) and starts at the
            // fixed date 1900-01-01.
            todayDate = DateUtils.addDays(sdf.format(cal.getTime()), 0);
            minDateStr = "1900-01-01";
        }
        // 解析日期
        try {
            // If a parse fails, the exception is only printed. minDate and maxDate then keep their
            // earlier values, which are null before the first successful run.
            Date minDateObj = sdf.parse(minDateStr);
            minDate = Calendar.getInstance();
            minDate.setTime(minDateObj);

            Date maxDateObj = sdf.parse(todayDate);
            maxDate = Calendar.getInstance();
            maxDate.setTime(maxDateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //宝宝出生日期最早为42天前
        plus42DaysStr = DateUtils.addDays(sdf.format(cal.getTime()), -42);
        AppLog2.log("往后42天：" + plus42DaysStr);
        try {
            Date plus42DaysDateObj = sdf.parse(plus42DaysStr);
            plus42DaysDate = Calendar.getInstance();
            plus42DaysDate.setTime(plus42DaysDateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }




    /**
     * Runs only after a successful save. The result arrives in onRoleInfoLoaded or
     * onRoleInfoFailed, and both of them close the screen.
     */
    private void requestFollowList() {
        AppLog2.log("---------------请求关注列表");
        showLoadingDialog();
        attentionPresenter.requestFollowList(1);
    }

    /**
     * The save has already succeeded by this point, so a failed follow-list reload still shows the
     * save message and closes the screen.
     */
    @Override
    public void onRoleInfoFailed(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        showToast(successMsg);
        finish();
    }

    /**
     * Receives dates from dayDatePicker. It uses the same routing by status and datePickerType as
     * the callback in showLastMensesPicker, and adds a status 4 branch that stores the baby birth
     * date.
     */
    @Override
    public void onDialogText(DialogType dialogType, String results, Object object) {
        if (dialogType == DialogType.DAY_DATE) {
            if (pregnantStatus == 2 || pregnantStatus == 1) {
                //1.正常 2.备孕
                AppLog2.log("111111111111111111111");
                lastMensesDate = results;
                lastMensesText.setText(formatDisplayDate(results));
            } else if (pregnantStatus == 3) {
                //3.怀孕
                AppLog2.log("22222222222222222");
                // Types 1 and 3 both write expectedDate and timeText; only type 2 writes the
                // calculator's last-period row.
                if (datePickerType == 1) {
                    AppLog2.log("444");
                    expectedDate = results;
                    timeText.setText(formatDisplayDate(results));
                } else if (datePickerType == 2) {
                    AppLog2.log("555");
                    lastMensesDate = results;
                    lastMensesText2.setText(formatDisplayDate(results));
                } else if (datePickerType == 3) {
                    AppLog2.log("666");
                    expectedDate = results;
                    timeText.setText(formatDisplayDate(results));
                }
            } else if (pregnantStatus == 4) {
                //4.月子
                AppLog2.log("333333333333");
                babyBirthDate = results;
                timeText.setText(formatDisplayDate(results));
            }

            AppLog2.log("--------选择的日期:" + results);


        }
    }

    /**
     * The follow list loaded, so the save message is shown and the screen closes.
     */
    @Override
    public void onRoleInfoLoaded(int i, String s, List<LocalRoleInfoEntity> list, int i1) {
        AppLog2.log("------------关注列表数据请求成功");
        showToast(successMsg);
        finish();
    }

    /**
     * Handles the save response. On code 200 it keeps the message for the later toast and reloads
     * the follow list; any other code only shows the server message and the screen stays open.
     */
    @Override
    public void showPregnantResponse(NotDataResponseBean notDataResponseBean) {
        hideLoading();
        if (notDataResponseBean.getCode() == 200) {
            successMsg = notDataResponseBean.getMsg();
            requestFollowList();
        } else {
            showToast(notDataResponseBean.getMsg());
        }
    }

    /**
     * Required by the implemented callback interface; this screen takes no action here.
     */
    @Override
    public void onRoleInfoListLoaded(int i, String s, List<LocalRoleInfoEntity> list, int i1) {

    }

    @Override
    public void onPregnantManageLoaded(PregnantManageCallBackBean pregnantManageCallBackBean) {

    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean notDataResponseBean) {

    }

    /**
     * Runs after requestSettingInfo. It sets the variant flag, the switches, the status and its
     * label, the status options, the date windows and the field values, then refreshes the views.
     * Any code other than 200 shows the message and goes to the login-expiry handling.
     */
    @Override
    public void showPregnantSetting(PregnantManageSettingInfoCallBackBean pregnantManageSettingInfoCallBackBean) {
        hideLoading();
        if (pregnantManageSettingInfoCallBackBean.getCode() == 200) {
            //女性设置标识
            womanSettingFlag = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getWomanSettingFlag();
            AppLog2.log("###-----------womanSettingFlag----" + womanSettingFlag);
            if (womanSettingFlag == 1) {
                saveButton.setBackgroundResource(R.drawable.shape_btn_blue_clickable);
            } else {
                saveButton.setBackgroundResource(R.drawable.band_pregnant_manage_shape);
            }
            //总开关
            pregnantEnabled = 1;
            stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_open);

            //打开打卡通知
            defStateFlag = 1;
            defStateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_open);

            //当前状态
            pregnantStatus=pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getStatus();
            // originalStatus keeps the loaded status. refreshStatusViews compares against it to
            // clear the last-period date when the user moves into pregnancy, and the pickers
            // compare against it to reload settings when the user picks the original status again.
            originalStatus = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getStatus();
            if (womanSettingFlag == 1) {
                //womanSettingFlag为1时不含备孕和月子，按正常处理
                if (pregnantStatus == 4|| pregnantStatus == 2) {
                    AppLog2.log("特殊情况处理，" + pregnantStatus);
                    pregnantStatus = 1;
                    originalStatus = pregnantStatus;
                }
            }
            if (pregnantStatus == 5) {
                // 状态 1=正常 2=备孕 3=怀孕 4=月子 5=闭经
                stateText.setText("闭经");
            } else if (pregnantStatus == 4) {
                stateText.setText("月子");
            } else if (pregnantStatus == 3) {
                if (womanSettingFlag == 1) {
                    stateText.setText("怀孕/哺乳期");
                } else {
                    stateText.setText("怀孕");
                }
            } else if (pregnantStatus == 2) {
                stateText.setText("备孕");
            } else if (pregnantStatus == 1) {
                stateText.setText("正常");
            }
            // These lists decide which statuses statusPicker offers next. For example, from 3 it
            // offers 正常, 备孕, 怀孕 and 月子, but not 闭经. Any other status keeps the previous list,
            // which at first holds all five from initData.
            switch (pregnantStatus) {
                case 5:
                    //闭经
                    statusOptions.clear();
                    statusOptions.add("正常");
                    statusOptions.add("闭经");
                    break;
                case 4:
                    //月子
                    statusOptions.clear();
                    statusOptions.add("正常");
                    statusOptions.add("备孕");
                    statusOptions.add("月子");
                    statusOptions.add("闭经");
                    break;
                case 3:
                    //怀孕
                    statusOptions.clear();
                    statusOptions.add("正常");
                    statusOptions.add("备孕");
                    statusOptions.add("怀孕");
                    statusOptions.add("月子");
                    break;
                case 2:
                    //备孕
                    statusOptions.clear();
                    statusOptions.add("正常");
                    statusOptions.add("备孕");
                    statusOptions.add("怀孕");
                    statusOptions.add("闭经");
                    break;
                case 1:
                    //正常
                    statusOptions.clear();
                    statusOptions.add("正常");
                    statusOptions.add("备孕");
                    statusOptions.add("怀孕");
                    statusOptions.add("闭经");
                    break;
                default:
                    break;
            }
            // 在状态加载后初始化日期
            initPregnancyDates(pregnantStatus);
            // optString returns an empty string and optInt returns 0 for a missing key, so an
            // empty value or 0 below means "not stored" and leaves that text unchanged.
            String json = pregnantManageSettingInfoCallBackBean.getData().getPregnantConfig().getConfigParam();
            AppLog2.log("json:" + json);
            JSONObject jsonObject = null;
            try {
                // A malformed string throws JSONException, which is only printed. Fields read
                // before the failure keep their values, and the steps after the catch still run.
                jsonObject = new JSONObject(json);
                lastMensesDate = jsonObject.optString("lastMensesTime");
                savedLastMensesDate = jsonObject.optString("lastMensesTime");
                if (!TextUtils.isEmpty(lastMensesDate)) {
                    lastMensesText.setText(formatDisplayDate(lastMensesDate));
                }
                menstruationDays = jsonObject.optInt("mensesDuration");
                savedMenstruationDays = jsonObject.optInt("mensesDuration");
                // Stored -1 or -2 would show here as "-1天" or "-2天"; refreshStatusViews then
                // replaces that text with "忘记了" or blank from the saved copies.
                if (menstruationDays != 0) {
                    menstruationDaysText.setText(menstruationDays + "天");
                }
                menstrualCycle = jsonObject.optInt("mensesPeriod");
                savedMenstrualCycle = jsonObject.optInt("mensesPeriod");
                if (menstrualCycle != 0) {
                    menstrualCycleText.setText(menstrualCycle + "天");
                }
                babyBirthDate = jsonObject.optString("babyBirthday");
                savedBabyBirthDate = jsonObject.optString("babyBirthday");
                expectedDate = jsonObject.optString("expectedDate");
                // Only the postpartum status fills timeText here. expectedDate is kept in its
                // field but not displayed at this point.
                switch (pregnantStatus) {
                    case 1:
                    case 2:
                        break;

                    case 3:
                    case 5:
                        break;

                    case 4:
                        if (!TextUtils.isEmpty(babyBirthDate)) {
                            timeText.setText(formatDisplayDate(babyBirthDate));
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 处理需要自动变更的状态
            if (changedStatus != 0) {
                pregnantStatus = changedStatus;
                changedStatus = 0;
                AppLog2.log("自动变更的状态：" + pregnantStatus);
                if (pregnantStatus == 5) {
                    stateText.setText("闭经");
                } else if (pregnantStatus == 4) {
                    stateText.setText("月子");
                } else if (pregnantStatus == 3) {
                    if (womanSettingFlag == 1) {
                        stateText.setText("怀孕/哺乳期");
                    } else {
                        stateText.setText("怀孕");
                    }
                } else if (pregnantStatus == 2) {
                    stateText.setText("备孕");
                } else if (pregnantStatus == 1) {
                    stateText.setText("正常");
                }
                // The override may change the status, so the date windows are recomputed before
                // the views refresh.
                initPregnancyDates(pregnantStatus);
                // 初始化视图显示
                refreshStatusViews(pregnantEnabled, pregnantStatus, false);
            } else {
                // 初始化视图显示
                refreshStatusViews(pregnantEnabled, pregnantStatus, false);
            }
        } else {
            // Shows the server message first, then passes the code and message on for login-expiry
            // handling.
            showToast(pregnantManageSettingInfoCallBackBean.getMsg());
            handleLoginExpired(pregnantManageSettingInfoCallBackBean.getCode(), pregnantManageSettingInfoCallBackBean.getMsg());
        }
    }

    /**
     *全局的控件
     */
    private RelativeLayout stateLayout, menstruationDaysLayout, menstrualCycleLayout, timeLayout,lastMensesLayout;
    /**
     * Image views used as on/off toggles; the state is kept in pregnantEnabled and defStateFlag,
     * and the background image only mirrors it.
     */
    private ImageView stateSwitch, defStateSwitch;
    private TextView stateText,timeTitleText, menstruationDaysText, menstrualCycleText, timeText,lastMensesText;
    /**
     * Every branch of refreshStatusViews and onIntSelected that touches this layout sets it to
     * GONE.
     */
    private LinearLayout modificationTipsLayout;
    /**
     * Grid of report images backed by imagePaths through imageAdapter.
     */
    private GridViewForScrollView inspectionGrid;
    private LinearLayout inspectionReportLayout, inspectionTitleLayout;

    /**
     * 控件的属性
     */

    private String username;//用户名
    private String nickName;//用户昵称
    /**
     * 1 selects the reduced three-status variant; see showPregnantSetting for what each value
     * switches.
     */
    private int womanSettingFlag;//女性设置标识
    /**
     * 0 means unset, -1 means "忘记了", -2 is sent when nothing was chosen, and any other value is a
     * day count from 2 to 14.
     */
    private int menstruationDays;//本次月经持续天数
    /**
     * Same codes as menstruationDays, with day counts from 15 to 90; both the main row and the
     * calculator row write it.
     */
    private int menstrualCycle;//本次月经周期
    /**
     * Loaded copies, used only by refreshStatusViews to restore the display text after a status
     * switch.
     */
    private int savedMenstruationDays;
    private int savedMenstrualCycle;
    /**
     * From the Intent extra "changedStatus"; 0 means no override.
     */
    private int changedStatus;//需要自动变更的好孕状态
    /**
     * Flipped by the switch's click handler; 0 makes submitSettings save with every argument null.
     */
    private int pregnantEnabled;//总开关  1打开 0关闭
    /**
     * Flipped in onClick, which keeps the switch image in step with it.
     */
    private int defStateFlag;//默认状态通知 1打开0关闭
    /**
     * Single-button warning shown from onResume when no pregnancy was recognised.
     */
    private GeneralTipDialog warningDialog;
    /**
     * Used both for the upload-report prompt in refreshStatusViews and for the save confirmation
     * when womanSettingFlag is not 1.
     */
    private ActionChoiceDialog confirmDialog;
    private int pregnantStatus;//当前怀孕状态
    /**
     * Status as loaded or normalised in showPregnantSetting; user selections never change it.
     */
    private int originalStatus;//最初怀孕状态
    /**
     * yyyy-MM-dd, shared by the main last-period row and the calculator row; an empty string
     * counts as not chosen in submitSettings.
     */
    private String lastMensesDate; //末次月经开始日期
    private String babyBirthDate; //宝宝出生日期
    private String savedBabyBirthDate; // 用于编辑时回显
    private String savedLastMensesDate; // 用于编辑时回显
    /**
     * Due date as yyyy-MM-dd, loaded from the config and written by the pickers when
     * datePickerType is 1 or 3.
     */
    private String expectedDate;//预产期时间

    private String wearUserId;//用户ID
    /**
     * Built by submitSettings and read by onIntSelected when it receives 1. It keeps the last
     * built object until the next submit.
     */
    private JSONObject requestJson;//数据
    /**
     * Server message from a successful save, shown as a toast before the screen closes.
     */
    private String successMsg;//成功信息
    /**
     * Both values come from the record with the newest check date, and are sent as type 2 when the
     * report option is chosen.
     */
    private String earlyDate;//化验单日期
    private String gestationalWeeks;//化验单孕周
    private TextView calculationMenstruatText;
    private int datePickerType; //日期选择来源：1末次月经开始时间，2预产期计算器末次月经，3预产期/宝宝出生日期

    /**
     * Its results arrive in onDialogText with DialogType.DAY_DATE.
     */
    private DatePickerDialog dayDatePicker;

    /**
     * Results from numberPicker arrive in onDialogResult, which branches on this value.
     */
    private int dialogPickerType;//1：孕期状态选择，2：月经持续天数选择 3：月经周期选择
    /**
     * Shared by the show*Picker methods; each one sets its time before building a picker.
     */
    private Calendar selectedCalendar;//日期选择器的初始日期

    private Calendar minDate;//日期选择最小日期
    private Calendar maxDate;//日期选择最大日期
    private Calendar plus42DaysDate;//宝宝出生日期最小值：当前日期往前42天
    /**
     * Results from statusPicker arrive in onTitledPickerResult, which branches on this value.
     */
    private int statusPickerTarget;//1：孕期状态选择 2：经期持续天数选择 3：月经周期选择 4：预产期计算器月经周期选择
    //检查报告图片
    private List<String> imagePaths = new ArrayList<>();
    private ImageGridAdapter imageAdapter;
    //底部状态选择器数据
    private List<String> statusOptions = new ArrayList<>();//底部孕期状态选择器数据

    /**
     * The three labels that onDialogResult maps to statuses 1, 3 and 5.
     */
    private List<String> pregnantStatusOptions = new ArrayList<>();//底部孕期状态选择器数据

    /**
     * "忘记了" followed by 2天 to 14天, so 14 entries in all. Results are parsed by dropping the final
     * character, so "7天" becomes 7.
     */
    private List<String> menstruationDayOptions = new ArrayList<>();//经期持续天数数据
    /**
     * "忘记了" followed by 15天 to 90天, so 77 entries in all, since the loop adds 15 to each index
     * 0–75.
     */
    private List<String> menstrualCycleOptions = new ArrayList<>();//月经周期数据
    /**
     * Fetches and saves settings; responses arrive in showPregnantSetting and
     * showPregnantResponse.
     */
    private PregnantManagePresenter settingPresenter;
    private PregnantManageAdapter familyAdapter;
    //关注列表请求
    private FamilyPresenter attentionPresenter;
    private BGARefreshLayout refreshLayout;

    /**
     * Must run after initView, because the settings response writes to the bound views. It reads
     * the Intent extras, builds every option list and the pickers and dialogs, and starts the
     * settings request.
     */
    private void initData() {
        warningDialog = new GeneralTipDialog(this, this);
        selectedCalendar = Calendar.getInstance();
        //用户名
        username = getIntent().getStringExtra("username");
        //昵称
        nickName = getIntent().getStringExtra("nickName");
        //用户ID
        wearUserId = getIntent().getStringExtra("wearUserId");
        //接收需要自动变更的好孕状态
        changedStatus = getIntent().getIntExtra("changedStatus", 0);
        if (changedStatus != 0) {
            AppLog2.log("需要自动变更的好孕状态：" + changedStatus);
        } else {
            AppLog2.log("不需要自动变更好孕状态");
        }
        centerTitleText.setText("状态设置");
        //孕版底部状态数据
        statusOptions.add("正常");
        statusOptions.add("备孕");
        statusOptions.add("怀孕");
        statusOptions.add("月子");
        statusOptions.add("闭经");

        //womanSettingFlag为1时的孕期状态选择器数据
        pregnantStatusOptions.add("正常");
        pregnantStatusOptions.add("怀孕/哺乳期");
        pregnantStatusOptions.add("闭经");

        //经期持续天数
        menstruationDayOptions.add("忘记了");
        // i runs from 0 to 12, so the entries are 2天 to 14天.
        for (int i = 0; i < 13; i++) {
            menstruationDayOptions.add((i + 2) + "天");
        }
        //月经周期
        menstrualCycleOptions.add("忘记了");
        // i runs from 0 to 75, so the entries are 15天 to 90天.
        for (int i = 0; i < 76; i++) {
            menstrualCycleOptions.add((i + 15) + "天");
        }
        statusPicker = new PregnantStatePickerDialog(this, this);
        numberPicker = new GenderWheelDialog(this, this);
        //网络请求
        settingPresenter = new PregnantManagePresenter(this, this);
        requestSettingInfo();
        dayDatePicker = new DatePickerDialog(this, this, DialogType.DAY_DATE);
        yearList = new ArrayList<>();
        int year = DateUtil.getCurrentYear();
        // With current year Y, i runs from 0 to Y−1901 and adds 1901 to Y; showDayDatePicker
        // indexes this list counting back from the end.
        for (int i = 0; i < year - 1900; i++) {
            yearList.add(String.valueOf(1900 + i + 1));
        }

        attentionPresenter = new FamilyPresenter(this, this);//关注列表请求
        confirmDialog = new ActionChoiceDialog(this, this);//上传检查报告提示及保存确认弹窗
        tipDialog = new ChoiceDialog(this, this);//保存确认弹窗
    }

    // 请求孕期设置信息
    private void requestSettingInfo() {
        // 加载设置信息
        showLoadingDialog();
        settingPresenter.requestSettings(wearUserId);
    }

    /**
     * 预产期计算器内容的显示(1)与隐藏(0)
     */
    private void setCalculatorVisible(int visible) {
        if (visible == 1) {
            calculatorLastMensesLayout.setVisibility(View.VISIBLE);
            lastMensesLine2.setVisibility(View.VISIBLE);
            calculationMenstruatLayout.setVisibility(View.VISIBLE);
            calculatorLine.setVisibility(View.VISIBLE);
            calculatorLayout.setVisibility(View.VISIBLE);
        } else {
            calculatorLastMensesLayout.setVisibility(View.GONE);
            lastMensesLine2.setVisibility(View.GONE);
            calculationMenstruatLayout.setVisibility(View.GONE);
            calculatorLine.setVisibility(View.GONE);
            calculatorLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onValueChanged(int position) {
        // 删除本地图片数据
        imagePaths.clear();
        ElectronicArchivesStore.removeArchive(archives.get(position));
        archives = ElectronicArchivesStore.getAllArchives();
        for (int i = 0; i < archives.size(); i++) {
            imagePaths.add(archives.get(i).getImgUrl());
        }
        for (int i = 0; i < imagePaths.size(); i++) {
            AppLog2.log("删除后图片地址：" + imagePaths.get(i));
        }
        for (int i = 0; i < archives.size(); i++) {
            AppLog2.log("删除后化验单日期**:" + archives.get(i).getCheckDate());
        }
        imageAdapter.notifyDataSetChanged();
    }

    //初始化控件
    private void initView() {
        //状态总开关
        stateSwitch = findViewById(R.id.pregnant_manage_state);
        stateSwitch.setOnClickListener(this);
        //默认状态打卡通知
        defStateSwitch = findViewById(R.id.pregnant_manage_def_state);
        defStateSwitch.setOnClickListener(this);
        //状态文字
        stateText = findViewById(R.id.tv_pregnant_manage_state);
        stateLayout = findViewById(R.id.rel_pregnant_manage_state);
        stateLayout.setOnClickListener(this);
        //经期持续天数
        menstruationDaysText = findViewById(R.id.tv_pregnant_manage_menstruation_days);

        //状态关闭文字
        stateCloseLayout = findViewById(R.id.ll_pregnant_manage_state_close);
        //保存按钮
        saveButton = findViewById(R.id.btn_activity_pregnant_manage_save);
        saveButton.setOnClickListener(this);
        //经期持续天数
        menstruationDaysLayout = findViewById(R.id.rel_pregnant_manage_menstruation_days);
        menstruationDaysLayout.setOnClickListener(this);
        //月经周期
        menstrualCycleLayout = findViewById(R.id.rel_pregnant_menstrual_cycle);
        menstrualCycleLayout.setOnClickListener(this);
        //月经周期文字
        menstrualCycleText = findViewById(R.id.tv_pregnant_manage_menstrual_cycle_days);
        //调整时间提示文字
        modificationTipsLayout = findViewById(R.id.ll_modification_time_tips);
        //宝宝出生日期/预产期
        timeLayout = findViewById(R.id.rel_pregnant_manage_time);
        timeLayout.setOnClickListener(this);
        timeTitleText = findViewById(R.id.tv_pregnant_manage_time_title);
        timeText = findViewById(R.id.tv_pregnant_manage_time);

        //末次月经开始时间
        lastMensesLayout = findViewById(R.id.rel_pregnant_menstruation_lasttime);
        lastMensesLayout.setOnClickListener(this);
        lastMensesText = findViewById(R.id.tv_pregnant_menstruation_lasttime);
        calculationMenstruatLayout = findViewById(R.id.rel_pregnant_calculation_menstruat);
        calculationMenstruatLayout.setOnClickListener(this);
        calculationDaysText = findViewById(R.id.tv_pregnant_calculation_menstruat_days);
        //检查报告
        inspectionReportLayout = findViewById(R.id.ll_pregnant_inspectionReport);
        inspectionTitleLayout = findViewById(R.id.ll_title_inspectionReport);
        inspectionTitleLayout.setOnClickListener(this);
        //检查报告图片
        inspectionGrid = findViewById(R.id.gv_pregnant_inspectionReport);
        imageAdapter = new ImageGridAdapter(this, imagePaths, this);
        inspectionGrid.setAdapter(imageAdapter);
        // Three columns with 35-pixel gaps; the transparent selector removes the tap highlight.
        inspectionGrid.setNumColumns(3); // 每行3列
        inspectionGrid.setVerticalSpacing(35);
        inspectionGrid.setHorizontalSpacing(35);
        inspectionGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        expectedDateLayout = findViewById(R.id.rel_expected_date_childbirth_calculation);
        expectedDateLayout.setOnClickListener(this);
        calculatorLastMensesLayout = findViewById(R.id.rel_pregnant_menstruation_lasttime2);
        calculatorLastMensesLayout.setOnClickListener(this);
        lastMensesText2 = findViewById(R.id.tv_pregnant_menstruation_lasttime2);
        lastMensesLine2 = findViewById(R.id.iv_pregnant_menstruation_lasttime_line2);
        calculatorLine = findViewById(R.id.rel_pregnant_calculation_menstruat_line);
        //预产期计算器
        calculatorLayout = findViewById(R.id.rel_pregnant_manage_calculator);
        bottomLayout = findViewById(R.id.rel_pregnant_manage_home_bottom);
        calculatorArrow = findViewById(R.id.iv_pregnant_calculator_arrow);
        cancelCalculationLayout = findViewById(R.id.rel_cancel_calculation);
        cancelCalculationLayout.setOnClickListener(this);
        calculationLayout = findViewById(R.id.rel_calculation);
        calculationLayout.setOnClickListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_manage_details);
        initTitleBar();
        showRightButton();
        initView();
        initData();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(false).init();
    }

    /**
     * 显示标题栏按钮并监听点击
     */
    void showRightButton(){
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
    }



    @Override
    protected void onDestroy() {

        archives = ElectronicArchivesStore.getAllArchives();
        if (archives.size() > 0) {
            for (int i = 0; i < archives.size(); i++) {
                ElectronicArchivesStore.removeArchive(archives.get(i));
            }
        }
        AppLog2.log("----------------好孕设置页面销毁");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog2.log("好孕设置页面可见");
        //上传成功后刷新图片列表
        if (UserPrefs.getSystemInt("PregnantManageDetailsActivity") == 1 && UserPrefs.getSystemInt("PregnantManageDetailsActivity_showDialog")== 0) {
            //刷新列表
            UserPrefs.saveSystemInt("PregnantManageDetailsActivity",0);
            UserPrefs.saveSystemInt("ElectronicArchivesIdentifySuccess",0);
            AppLog2.log("上传成功，刷新图片列表操作");

            //读取图片
            archives = ElectronicArchivesStore.getAllArchives();
            for (int i = 0; i < archives.size(); i++) {
                AppLog2.log("电子档案日期:" + archives.get(i).getCheckDate() + ",ID电子档案孕周:" + archives.get(i).getWd()+",图片:" + archives.get(i).getImgUrl());
            }
            imagePaths.clear();
            for (int i = 0; i < archives.size(); i++) {
                imagePaths.add(archives.get(i).getImgUrl());
            }
            for (int i = 0; i < imagePaths.size(); i++) {
                AppLog2.log("图片路径:" + imagePaths.get(i));
            }
            imageAdapter.notifyDataSetChanged();
        }


        //未识别到怀孕状态时提示
        if (UserPrefs.getSystemInt("PregnantManageDetailsActivity_showDialog")== 1) {

            UserPrefs.saveSystemInt("PregnantManageDetailsActivity_showDialog",0);
            AppLog2.log("修改之前的孕期状态"+originalStatus);
            AppLog2.log("当前状态"+pregnantStatus);

            if(pregnantStatus==3){
                warningDialog.showSingleButton("未识别到怀孕状态");
                if (imagePaths.size() == 0) {
                    lastMensesLayout.setVisibility(View.VISIBLE);
                    menstrualCycleLayout.setVisibility(View.VISIBLE);
                    inspectionReportLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    //弹框数据回调
    @Override
    public void commonConfirmDialogClickResult() {

    }

    @Override
    public void onDialogResult(DialogType type, String results, Object object) {
        if (dialogPickerType == 3) {
            if (results.equals("忘记了")) {
                menstrualCycle = -1;
            } else {
                menstrualCycle = Integer.parseInt(results.substring(0, results.length() - 1));
            }
            menstrualCycleText.setText(results);
        } else if (dialogPickerType == 2) {
            if (results.equals("忘记了")) {
                menstruationDays = -1;
            } else {
                menstruationDays = Integer.parseInt(results.substring(0, results.length() - 1));

            }
            menstruationDaysText.setText(results);
        } else if (dialogPickerType == 1) {
            stateText.setText(results);
            //1.正常 3.怀孕 5.闭经
            if ("闭经".equals(results)) {
                pregnantStatus = 5;
            } else if ("怀孕/哺乳期".equals(results)) {
                pregnantStatus = 3;
            } else if ("正常".equals(results)) {
                pregnantStatus = 1;
            }
            initPregnancyDates(pregnantStatus);
            AppLog2.log("变更的孕期状态：" + pregnantStatus);
            AppLog2.log("原有的孕期状态：" + originalStatus);
            refreshStatusViews(pregnantEnabled, pregnantStatus, true);
            // Picking the original status again reloads the settings from the server. That reload
            // resets the fields, the switches and the labels to the stored state.
            if (originalStatus == pregnantStatus) {
                requestSettingInfo();
            }
        }
    }

    // 日期格式转换：yyyy-MM-dd 转为 yyyy年MM月dd日
    public String formatDisplayDate(String dateStr) {
        String year = dateStr.substring(0, 4);
        String month = dateStr.substring(5, 7);
        String day = dateStr.substring(8, 10);
        return year + "年" + month + "月" + day + "日";
    }

    /**
     * 宝宝出生日期选择器
     */
    private void showBabyBirthPicker(String initDate) {


        // 设置开始时间
        if (!TextUtils.isEmpty(initDate)) {
            selectedCalendar.setTime(DateFormatUtil.parseWith(initDate, DateFormatUtil.formatter.get()));
        } else {            // 设置默认日期为今天
            String today = DateFormatUtil.formatToday(DateFormatUtil.formatter.get());
            selectedCalendar.setTime(DateFormatUtil.parseWith(today, DateFormatUtil.formatter.get()));
        }

        babyBirthPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                AppLog2.log("--------宝宝出生日期:" + DateUtils.formatWith(date, DateFormatUtil.formatter.get()));
                babyBirthDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());

                timeText.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));

            }
        })

                .setDate(selectedCalendar)
                .setRange(plus42DaysDate, Calendar.getInstance()) //宝宝出生日期区间：42天前——当前日期
                .buildPregnant();
        babyBirthPicker.show();


    }

    /**
     * 末次月经/预产期日期选择器
     */
    private void showLastMensesPicker(String initDate) {


        // 设置开始时间
        if (!TextUtils.isEmpty(initDate)) {
            selectedCalendar.setTime(DateFormatUtil.parseWith(initDate, DateFormatUtil.formatter.get()));
        } else {            // 设置默认日期为今天
            String today = DateFormatUtil.formatToday(DateFormatUtil.formatter.get());
            selectedCalendar.setTime(DateFormatUtil.parseWith(today, DateFormatUtil.formatter.get()));
        }

        lastMensesPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (pregnantStatus == 2 || pregnantStatus == 1) {
                    //1.正常 2.备孕
                    AppLog2.log("111111111111111111111");
                    lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());
                    lastMensesText.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                } else if (pregnantStatus == 3) {
                    AppLog2.log("22222222222222222");
                    if (datePickerType == 1) {
                        AppLog2.log("444");
                        expectedDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());
                        timeText.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                    } else if (datePickerType == 2) {
                        AppLog2.log("555");
                        lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());
                        lastMensesText2.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                    } else if (datePickerType == 3) {
                        AppLog2.log("666");
                        expectedDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());
                        timeText.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                    }
                }

                AppLog2.log("--------选择的日期:" + DateUtils.formatWith(date, DateFormatUtil.formatter.get()));

            }
        })

                .setDate(selectedCalendar)
                .buildPregnant();
        lastMensesPicker.show();


    }

    /**
     * Last-period picker for both the main row and the calculator row. With no date given it opens
     * at todayDate, the latest date allowed. If todayDate fails to parse, selectedCalendar keeps
     * whatever time it held before.
     */
    private void showLastMensesDatePicker(String initDate) {


        // 设置开始时间
        if (!TextUtils.isEmpty(initDate)) {
            selectedCalendar.setTime(DateFormatUtil.parseWith(initDate, DateFormatUtil.formatter.get()));
        } else {            // 默认日期为可选的最大日期
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                selectedCalendar.setTime(simpleDateFormat.parse(todayDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A womanSettingFlag of 1 uses build(); any other value uses buildPregnant(). Both are
        // bounded by minDate and maxDate and both write lastMensesDate and lastMensesText for
        // statuses 1 to 3 (lastMensesText2 for the calculator row when pregnant). A selection
        // made under any other status is dropped.
        if (womanSettingFlag == 1) {

            lastMensesWheel = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (pregnantStatus == 2 || pregnantStatus == 1) {
                        //1.正常 2.备孕
                        AppLog2.log("111111111111111111111");
                        lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());
                        lastMensesText.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                    } else if (pregnantStatus == 3) {
                        lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());
                        if (datePickerType == 2) {
                            lastMensesText2.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                        } else {
                            lastMensesText.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                        }
                    }

                    AppLog2.log("--------选择的日期:" + DateUtils.formatWith(date, DateFormatUtil.formatter.get()));

                }
            })
                    .setDate(selectedCalendar)
                    .setRange(minDate, maxDate)
                    .build();
            lastMensesWheel.show();
        } else {
        lastMensesDatePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (pregnantStatus == 2 || pregnantStatus == 1) {
                    //1.正常 2.备孕
                    AppLog2.log("111111111111111111111");
                    lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());
                    lastMensesText.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                } else if (pregnantStatus == 3) {
                    AppLog2.log("22222222222222222");
                    lastMensesDate = DateUtils.formatWith(date, DateFormatUtil.formatter.get());
                    if (datePickerType == 2) {
                        lastMensesText2.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                    } else {
                        lastMensesText.setText(formatDisplayDate(DateUtils.formatWith(date, DateFormatUtil.formatter.get())));
                    }
                }

                AppLog2.log("--------选择的日期:" + DateUtils.formatWith(date, DateFormatUtil.formatter.get()));

            }
        })

                .setDate(selectedCalendar)
                .setRange(minDate, maxDate)
                .buildPregnant();
        lastMensesDatePicker.show();
        }
    }

    @Override
    public void onIntSelected(int id) {
        if (id == 1) {
            showLoadingDialog();
            settingPresenter.saveSettings(wearUserId, pregnantStatus, requestJson == null ? null : requestJson.toString(), null, null);
        }
        if (id == 3) {
            //选择填写末次月经
            lastMensesLayout.setVisibility(View.VISIBLE);
            menstruationDaysLayout.setVisibility(View.GONE);
            menstrualCycleLayout.setVisibility(View.VISIBLE);

            inspectionReportLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
            modificationTipsLayout.setVisibility(View.GONE);
        } else if (id == 4) {
            //选择上传检查报告
            lastMensesLayout.setVisibility(View.GONE);
            menstruationDaysLayout.setVisibility(View.GONE);
            menstrualCycleLayout.setVisibility(View.GONE);

            inspectionReportLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
            modificationTipsLayout.setVisibility(View.GONE);
            //点击上传化验单
            inspectionTitleLayout.performClick();
        }
    }


    @Override
    public void onTitledPickerResult(DialogType type, String results, Object object) {

        if (statusPickerTarget == 4) {
            //预产期计算器月经周期
            if (results.equals("忘记了")) {
                menstrualCycle = -1;
            } else {
                menstrualCycle = Integer.parseInt(results.substring(0, results.length() - 1));
            }
            calculationDaysText.setText(results);
        } else if (statusPickerTarget == 3) {
            if (results.equals("忘记了")) {
                menstrualCycle = -1;
            } else {
                menstrualCycle = Integer.parseInt(results.substring(0, results.length() - 1));
            }
            menstrualCycleText.setText(results);
        } else if (statusPickerTarget == 2) {
            if (results.equals("忘记了")) {
                menstruationDays = -1;
            } else {
                menstruationDays = Integer.parseInt(results.substring(0, results.length() - 1));

            }
            menstruationDaysText.setText(results);
        } else if (statusPickerTarget == 1) {
            stateText.setText(results);
            //孕期状态 1正常 2备孕 3怀孕 4月子 5闭经
            if ("闭经".equals(results)) {
                pregnantStatus = 5;
            } else if ("月子".equals(results)) {
                pregnantStatus = 4;
            } else if ("怀孕".equals(results)) {
                pregnantStatus = 3;
            } else if ("备孕".equals(results)) {
                pregnantStatus = 2;
            } else if ("正常".equals(results)) {
                pregnantStatus = 1;
            }
            initPregnancyDates(pregnantStatus);
            AppLog2.log("变更的孕期状态：" + pregnantStatus);
            AppLog2.log("原有的孕期状态：" + originalStatus);
            refreshStatusViews(pregnantEnabled, pregnantStatus, true);
            // As in onDialogResult, picking the original status again reloads the stored settings.
            if (originalStatus == pregnantStatus) {
                requestSettingInfo();
            }
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String results, Object object) {

    }


    /**
     * Picks the year index by counting the age back from the last year in yearList. For example, a
     * date 30 years ago selects index size−31. The month and day parts, minus 1, become zero-based
     * indexes. With no date it calls setYears with 120.
     */
    public void showDayDatePicker(String formDateStr) {
        if (!TextUtils.isEmpty(formDateStr)) {
            String[] dateSplit = formDateStr.split("-");
            //根据日期计算年份下标
            Date birthDay = DateUtils.parseDate(formDateStr);
            int age = DateUtils.getAge(birthDay);
            dayDatePicker.setDataWithIndexes(yearList, yearList.size() - 1 - age, Integer.parseInt(dateSplit[1]) - 1, Integer.parseInt(dateSplit[2]) - 1);
        } else {
            dayDatePicker.setYears(yearList, 120);
        }
    }

    /**
     * Its background shows which variant is active; its click runs submitSettings.
     */
    private Button saveButton;



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.btn_activity_pregnant_manage_save:
                //保存设置
                submitSettings();

                break;


            case R.id.ll_title_inspectionReport:
                Intent intent = new Intent(this, ElectronicArchivesPregnantActivity.class);


                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("userName", username);
                intent.putExtra("nickName", nickName);
                intent.putExtra("pregnantStatus", pregnantStatus);
                intent.putExtra("mOldStatus", originalStatus);
                startActivity(intent);
                break;
            // Flipping the switch refreshes the views but sends nothing; the change is saved only
            // through submitSettings.
            case R.id.pregnant_manage_state:
                //总开关
                if (pregnantEnabled == 0) {
                    pregnantEnabled = 1;
                } else {
                    pregnantEnabled = 0;
                }
                // 初始化视图显示
                refreshStatusViews(pregnantEnabled, pregnantStatus, false);
                break;
            case R.id.pregnant_manage_def_state:
                //打开打卡通知
                if (defStateFlag == 0) {
                    defStateFlag = 1;
                    defStateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_open);
                } else {
                    defStateFlag = 0;
                    defStateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_close);
                }
                break;
            case R.id.rel_pregnant_manage_state:
            case R.id.tv_pregnant_manage_state:
                //孕期状态选择器
                if (womanSettingFlag == 1) {
                    dialogPickerType = 1;
                    numberPicker.setItems(pregnantStatusOptions, stateText.getText().toString());
                    numberPicker.showDialog();
                } else {
                    statusPickerTarget = 1;
                    statusPicker.setItems(statusOptions, stateText.getText().toString());
                    statusPicker.showDialog();
                }
                break;
            case R.id.rel_pregnant_manage_menstruation_days:
                //经期持续天数选择
                if (womanSettingFlag == 1) {
                    dialogPickerType = 2;
                    numberPicker.setItems(menstruationDayOptions, menstruationDaysText.getText().toString());
                    numberPicker.showDialog();
                } else {
                    statusPickerTarget = 2;
                    statusPicker.setItems(menstruationDayOptions, menstruationDaysText.getText().toString());
                    statusPicker.showDialog();
                }
                break;
            case R.id.rel_pregnant_menstrual_cycle:
                //月经周期选择
                if (womanSettingFlag == 1) {
                    dialogPickerType = 3;
                    numberPicker.setItems(menstrualCycleOptions, menstrualCycleText.getText().toString());
                    numberPicker.showDialog();
                } else {
                    statusPickerTarget = 3;
                    statusPicker.setItems(menstrualCycleOptions, menstrualCycleText.getText().toString());
                    statusPicker.showDialog();
                }

                break;
            // When pregnant this opens the unbounded picker on the due date, and when postpartum
            // it opens the birth-date picker; other statuses open nothing.
            case R.id.rel_pregnant_manage_time:
                datePickerType = 3;
                //显示日期数字键盘
                if (pregnantStatus == 3) {
                    //怀孕
                    showLastMensesPicker(expectedDate);
                } else if (pregnantStatus == 4) {
                    //月子
                    showBabyBirthPicker(babyBirthDate);
                    AppLog2.log("----------------------------回显时间:" + babyBirthDate);
                }
                break;
            case R.id.rel_pregnant_menstruation_lasttime2:
                //预产期计算器的末次月经日期选择
                datePickerType = 2;
                //显示日期数字键盘
                showLastMensesDatePicker(lastMensesDate);
                break;
            // Type 1 is stored in lastMensesDate by showLastMensesDatePicker, because that picker
            // treats every type except 2 as the main row.
            case R.id.rel_pregnant_menstruation_lasttime:
                //末次月经开始时间选择
                datePickerType = 1;
                showLastMensesDatePicker(lastMensesDate);
                break;

            // The calculator's cycle row always uses statusPicker, whatever the value of
            // womanSettingFlag.
            case R.id.rel_pregnant_calculation_menstruat:
                //预产期计算器-月经周期
                statusPickerTarget = 4;
                statusPicker.setItems(menstrualCycleOptions, calculationDaysText.getText().toString());
                statusPicker.showDialog();


                break;
            case R.id.rel_expected_date_childbirth_calculation:
                //展开或收起计算器
                if (calculatorExpanded) {
                    AppLog2.log("111111111111111111");
                    calculatorExpanded = false;
                    calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_down);
                    setCalculatorVisible( 0);
                } else {
                    AppLog2.log("22222222222222");
                    calculatorExpanded = true;
                    calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_up);
                    setCalculatorVisible( 1);
                }
                break;
            //取消计算
            case R.id.rel_cancel_calculation:
                //收起计算器
                calculatorExpanded = false;
                calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_down);
                setCalculatorVisible( 0);
                break;
            default:
                break;


        }
    }


    /**
     * 刷新所有状态相关视图
     *
     * @param enabled
     * @param status
     */
    public void refreshStatusViews(int enabled, int status, boolean initFlag) {

        if (enabled == 0) {
            AppLog2.log("------孕妇版未启用");
            stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_close);
            //提示
            stateCloseLayout.setVisibility(View.GONE);
            //预产期计算器
            expectedDateLayout.setVisibility(View.GONE);
            setCalculatorVisible( 0);

        } else {
            stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_open);
            //提示
            stateCloseLayout.setVisibility(View.VISIBLE);
            if (status == 0) {
                AppLog2.log("---孕妇版未启用");
                stateSwitch.setBackgroundResource(R.mipmap.pregnant_manage_close);
                //提示
                stateCloseLayout.setVisibility(View.GONE);
                //预产期计算器
                expectedDateLayout.setVisibility(View.GONE);
                setCalculatorVisible( 0);
            } else if (status == 5) {
                // Status 5 hides every data row but leaves the calculator header as it was.
                AppLog2.log("闭经，什么都不显示");
                //经期持续天数
                lastMensesLayout.setVisibility(View.GONE);
                menstruationDaysLayout.setVisibility(View.GONE);
                //月经周期
                menstrualCycleLayout.setVisibility(View.GONE);
                //化验单上传
                inspectionReportLayout.setVisibility(View.GONE);
                //出生日期
                timeLayout.setVisibility(View.GONE);
                timeTitleText.setText("宝宝出生日期");
                modificationTipsLayout.setVisibility(View.GONE);
            } else if (status == 4) {
                AppLog2.log("---月子中，显示：宝宝出生日期、宝宝昵称");
                //经期持续天数
                lastMensesLayout.setVisibility(View.GONE);
                menstruationDaysLayout.setVisibility(View.GONE);
                //月经周期
                menstrualCycleLayout.setVisibility(View.GONE);
                //化验单上传
                inspectionReportLayout.setVisibility(View.GONE);
                //出生日期
                timeLayout.setVisibility(View.VISIBLE);

                timeTitleText.setText("宝宝出生日期");

                modificationTipsLayout.setVisibility(View.GONE);

                //预产期计算器
                expectedDateLayout.setVisibility(View.GONE);
                calculatorLastMensesLayout.setVisibility(View.GONE);
                lastMensesLine2.setVisibility(View.GONE);
                calculationMenstruatLayout.setVisibility(View.GONE);
                calculatorLine.setVisibility(View.GONE);
                calculatorLayout.setVisibility(View.GONE);
                setCalculatorVisible( 0);
                bottomLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else if (status == 3) {
                AppLog2.log("---怀孕中，显示：末次月经开始时间、月经周期、宝宝昵称");
                // The reduced variant offers a three-button prompt, the full one a two-button
                // prompt. Either appears each time this runs with status 3, which includes every
                // settings load.
                if (womanSettingFlag == 1) {
                    //上传化验单
                    confirmDialog.showTripleButtons("温馨提示", "为了更好的向您提供孕期健康管理服务，建议您上传最近一次怀孕检查报告。", "忽略", "立即上传");
                } else {
                    //上传化验单
                    confirmDialog.showPairButtons("温馨提示", "为了更好的向您提供孕期健康管理服务，建议您上传最近一次怀孕检查报告。", "忽略", "立即上传");
                }

                //预产期计算器
                expectedDateLayout.setVisibility(View.VISIBLE);
                calculatorLastMensesLayout.setVisibility(View.GONE);
                lastMensesLine2.setVisibility(View.GONE);
                calculationMenstruatLayout.setVisibility(View.GONE);
                calculatorLine.setVisibility(View.GONE);
                calculatorLayout.setVisibility(View.GONE);
                calculatorArrow.setBackgroundResource(R.mipmap.pregnant_calculator_down);
                setCalculatorVisible( 0);
                bottomLayout.setBackgroundColor(Color.parseColor("#F6F6F6"));
            } else {
                // Covers statuses 1 and 2 and any other non-zero value except 3, 4 and 5.
                AppLog2.log("---备孕，避孕，显示：末次月经开始时间、月经持续天数、月经周期");
                //经期持续天数
                lastMensesLayout.setVisibility(View.VISIBLE);
                menstruationDaysLayout.setVisibility(View.VISIBLE);
                //月经周期
                menstrualCycleLayout.setVisibility(View.VISIBLE);
                //化验单上传
                inspectionReportLayout.setVisibility(View.GONE);
                //出生日期
                timeLayout.setVisibility(View.GONE);
                modificationTipsLayout.setVisibility(View.GONE);

                //预产期计算器
                expectedDateLayout.setVisibility(View.GONE);
                calculatorLastMensesLayout.setVisibility(View.GONE);
                lastMensesLine2.setVisibility(View.GONE);
                calculationMenstruatLayout.setVisibility(View.GONE);
                calculatorLine.setVisibility(View.GONE);
                calculatorLayout.setVisibility(View.GONE);
                setCalculatorVisible( 0);
                bottomLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }


        }


        // Moving into pregnancy from any other original status clears the last-period date, so a
        // new one must be picked inside the pregnancy window. For example, original 1 and chosen 3
        // clears it, while a loaded 3 only restores the text. The restore sets the text only, not
        // lastMensesDate.
        if (originalStatus != 3 && status == 3) {
            lastMensesDate = "";
            lastMensesText.setText("请选择");
        } else if (!TextUtils.isEmpty(savedLastMensesDate)) {
            // 恢复保存的末次月经日期
            lastMensesText.setText(formatDisplayDate(savedLastMensesDate));
        }

        // 恢复月经持续天数
        if (savedMenstruationDays != 0) {
            if (savedMenstruationDays == -2) {
                menstruationDaysText.setText("");
            } else if (savedMenstruationDays == -1) {
                menstruationDaysText.setText("忘记了");
            } else {
                menstruationDaysText.setText(savedMenstruationDays + "天");
            }
        }

        // 恢复月经周期
        if (savedMenstrualCycle != 0) {
            if (savedMenstrualCycle == -2) {
                menstrualCycleText.setText("");
            } else if (savedMenstrualCycle == -1) {
                menstrualCycleText.setText("忘记了");
            } else {
                menstrualCycleText.setText(savedMenstrualCycle + "天");
            }
        }

        // 恢复宝宝出生日期
        if (!TextUtils.isEmpty(savedBabyBirthDate)) {
            timeText.setText(formatDisplayDate(savedBabyBirthDate));
        }

    }


    /**
     * 提交设置
     */

    private void submitSettings() {
        if (pregnantEnabled == 0) {
            AppLog2.log("--------------------关闭总开关");
            showLoadingDialog();
            settingPresenter.saveSettings(wearUserId, null, null, null, null);
        } else {
            if (pregnantStatus == 1 || pregnantStatus == 2) {
                //正常、备孕需要传末次月经开始时间、经期持续天数、月经周期（未选时传-2）
                if (TextUtils.isEmpty(lastMensesDate)) {
                    showToast("请选择末次月经开始时间");
                    return;
                }

                // An unchosen value (0) is sent as -2. For example, an untouched cycle row posts
                // mensesPeriod -2, while "忘记了" posts -1.
                if (menstruationDays == 0) {
                    menstruationDays = -2;
                }
                if (menstrualCycle == 0) {
                    menstrualCycle = -2;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("lastMensesTime", lastMensesDate);//末次月经开始时间
                map.put("mensesDuration", menstruationDays);//经期持续天数
                map.put("mensesPeriod", menstrualCycle);//月经周期
                requestJson = new JSONObject(map);
            } else if (pregnantStatus == 3) {
                //怀孕上传化验单和选择月经时间二选一
                if (inspectionReportLayout.getVisibility() == View.VISIBLE) {
                    //检查化验单
                    if (imagePaths.size() == 0) {
                        showToast("请上传检查报告");
                        return;
                    }
                    //获取最新的化验单日期
                    int index = findLatestCheckIndex(archives);
                    earlyDate = archives.get(index).getCheckDate();
                    gestationalWeeks = (archives.get(index).getWd());
                    AppLog2.log("化验单日期**" + earlyDate);
                    AppLog2.log("化验单孕周**" + gestationalWeeks);

                } else {
                    if (TextUtils.isEmpty(lastMensesDate)) {
                        showToast("请选择末次月经开始时间");
                        return;
                    }
                    //选择月经周期
                    if (menstrualCycle == 0 || menstrualCycle == -2) {
                        showToast("请选择月经周期");
                        return;
                    }

                }
                Map<String, Object> map = new HashMap<>();
                if (inspectionReportLayout.getVisibility() != View.VISIBLE) {
                    //选择末次月经时间
                    map.put("type", 1);
                    map.put("lastMensesTime", lastMensesDate);//末次月经开始时间
                    map.put("mensesPeriod", menstrualCycle);//周期
                } else {
                    //上传检查化验单
                    map.put("type", 2);
                    map.put("earlyDate", earlyDate);//化验单日期
                    map.put("gestationalWeeks", gestationalWeeks);//化验单孕周
                }

                requestJson = new JSONObject(map);
                //怀孕
                AppLog2.log("上传数据：" + requestJson.toString());

            } else if (pregnantStatus == 4) {
                //月子 需要传宝宝出生日期(babyBirthday)
                if (TextUtils.isEmpty(babyBirthDate)) {
                    showToast("请选择宝宝出生日期");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("babyBirthday", babyBirthDate);
                requestJson = new JSONObject(map);
            } else if (pregnantStatus == 5) {
                //闭经不需要额外数据
                Map<String, Object> map = new HashMap<>();
                requestJson = new JSONObject(map);
            }
            // The reduced variant confirms through tipDialog and the full one through
            // confirmDialog, both in mode 2.
            if (womanSettingFlag == 1) {
                tipDialog.showByType("温馨提示", "请确认数据填写的正确性，修改数据会影响次日的分析结论。", 2);
            } else {
                confirmDialog.showWithMode("温馨提示", "请确认数据填写的正确性，修改数据会影响次日的分析结论。", 2);
            }

        }


    }


}

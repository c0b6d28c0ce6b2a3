/*
 * Runs the health tab: it holds the followed wearers, one selected wearer, and that wearer's home
 * page, habits and holiday popup. Wearers come from the local database when the view is created
 * and from the server on each lazy resume, and showRoles keeps the earlier selection where it
 * still exists. selectRole clears everything shown and sends the habit and page requests for the
 * new wearer. The page answers go through bindPage into the alert and statistics binders, the risk
 * charts and a card list kept as parallel text and intent lists. Taps build intents in
 * healthScreen, which reads today, femalePage and pregnantStatus as set by the last page answer.
 * The static shown field lets push handling elsewhere pass a saved wearer to the visible instance.
 */
package com.solrato.safe.mvp_view.activity.help;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.activity.help.binder.ActionAdviceBinder;
import com.solrato.safe.mvp_view.activity.help.binder.LineChartHelper;
import com.solrato.safe.mvp_view.activity.help.binder.StatisticsBinder;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.health.HabitAdapter;
import com.solrato.safe.mvp_view.adapter.health.NickNameAdapter;
import com.solrato.safe.mvp_view.adapter.health.PregnantMonitorAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.help.presenter.HabitPresenter;
import app.network.AppServiceFactory;
import attention.FamilyPresenter;
import callback3.HealthHabitCallback;
import family.callback.RoleInfoCallback;
import localdb.LocalRoleDatabase;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHabitCompleteCallbackBean;
import solrato.entitybean.help.HealthHabitListCallbackBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack.DataBean.ActionAdviceInfoVo;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack.DataBean.DiseaseRemindVo;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack.DataBean.HomePageAlarmInfoVo;
import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.GlideUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dashboard.HealthTrendLineView;

/**
 * 首页「健康」页：关注的佩戴者，所选佩戴者的健康主页（标准版或女性版：预警、行动建议、监护统计与趋势、大病风险图、
 * 慢病风险与健康管理各项，各自打开对应的健康页面）、微习惯列表和节日弹窗。
 * 阿里云推送 code=13/14（手表相关）到达时，若健康首页正在显示，由它读取 push_wear_code / push_wear_nick
 * 切换佩戴者，推送方不再打开 MainActivity。
 */
public class HealthHomeFragment extends LazyFragment implements RoleInfoCallback, HealthHabitCallback, View.OnClickListener,
        ActionAdviceBinder.ActionAdviceCallback, AdapterView.OnItemClickListener {

    /**
     * The health home page currently on screen, between its lazy resume and pause; null otherwise.
     */
    private static volatile HealthHomeFragment shown;

    /**
     * Replaced in place by showRoles; its order matches roleTitles one to one, so a label position
     * indexes this list directly.
     */
    private final List<LocalRoleInfoEntity> roles = new ArrayList<>();//关注的佩戴者
    /**
     * Null while there are no wearers; the click handlers check it before building any request or
     * intent.
     */
    private LocalRoleInfoEntity selectedRole;//当前查看的佩戴者
    private FamilyPresenter familyPresenter;
    private final List<HealthNickNameTitleBean> roleTitles = new ArrayList<>();//顶部角色栏
    private NickNameAdapter nickNameAdapter;
    private TextView selectedNameText;
    private TextView emptyText;
    private HabitPresenter habitPresenter;
    private TextView pageText;//健康主页中其余的内容
    private ActionAdviceBinder actionAdviceBinder;//预警、健康提醒与行动建议
    private StatisticsBinder statisticsBinder;//监护统计与趋势
    private View xnAlarmCard, cancerAlarmCard;//心脑、肿瘤风险
    private TextView xnAlarmText, cancerAlarmText;
    private LineChart heartChart, brainChart, tumorChart;
    /**
     * cardTexts and cardTargets are parallel lists: addCard always appends to both, so index i of
     * one belongs to index i of the other. A target may be null when healthScreen knows no screen
     * for the sign.
     */
    private final List<String> cardTexts = new ArrayList<>();//打开健康页面的各项：慢病风险、睡眠、运动、心理压力、健康报告
    private final List<Intent> cardTargets = new ArrayList<>();
    private ArrayAdapter<String> cardAdapter;
    private final List<HealthHomePagePregnantCallBack.DataDTO.HealthMonitorServicesDTO> monitors = new ArrayList<>();//女性版的监测服务
    private PregnantMonitorAdapter monitorAdapter;
    /**
     * Kept from the last bind so that, once the alarm is marked read, the binder can show them
     * without a new request.
     */
    private DiseaseRemindVo diseaseRemind;//显示中的主页的健康提醒和行动建议，提醒已读后显示
    private ActionAdviceInfoVo actionAdvice;
    /**
     * Set by bindPage from the page's nowDate; it stays null until a page has been bound.
     */
    private String today;//主页的当前日期
    private boolean femalePage;//显示中的是女性版主页
    /**
     * Defaults to 1 until a female page's health info sets it; healthScreen reads it only when
     * femalePage is true.
     */
    private int pregnantStatus = 1;//女性版的孕产状态
    private final List<HealthHabitListCallbackBean.HabitBean> habits = new ArrayList<>();//待完成的微习惯
    private HabitAdapter habitAdapter;
    private ImageView popupImage;//节日弹窗
    /**
     * Null when the bound page has no unread alarm; it is sent as the alarm to mark read when the
     * warning row is tapped.
     */
    private String alarmId;//显示中的预警
    private String popupSkipUrl;

    /**
     * HabitAdapter's tap on a habit: it saved the habit's id and type, and the completion is posted for the wearer.
     */
    private final BroadcastReceiver habitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (selectedRole == null) {
                return;
            }
            // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they
            // are put here; the same pattern builds the other request bodies below.
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("wearUserId", selectedRole.getWearUserId());
            body.put("nickNameId", selectedRole.getNickNameId());
            // Both values are read from user preferences at receive time, so they describe the
            // last habit the adapter saved, not anything carried in the broadcast.
            body.put("templateId", SharedPrefsHelper.getUserInt("Health_habit_clickId"));
            body.put("type", SharedPrefsHelper.getUserInt("Health_habit_clickType"));
            habitPresenter.reportHabitCompleted(new Gson().toJson(body));
        }
    };

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentLayout(R.layout.fragment_health_home);
        RecyclerView roleList = (RecyclerView) getViewById(R.id.health_home_roles);
        // The role bar sits inside a scrolling page, which is why nested scrolling is turned off
        // here and on the habit list.
        roleList.setLayoutManager(new LinearLayoutManager(hostContext));
        roleList.setNestedScrollingEnabled(false);
        nickNameAdapter = new NickNameAdapter(hostContext, roleTitles);
        nickNameAdapter.setOnLabelClickListener(new NickNameAdapter.OnLabelClickListener() {
            @Override
            public void onLabelClick(int position) {
                // Works because roleTitles is built from roles in the same order, so the label's
                // position is also the wearer's position.
                selectRole(roles.get(position));
            }
        });
        roleList.setAdapter(nickNameAdapter);
        selectedNameText = (TextView) getViewById(R.id.health_home_selected);
        emptyText = (TextView) getViewById(R.id.health_home_empty);
        getViewById(R.id.health_home_monitor).setOnClickListener(this);
        getViewById(R.id.health_home_archives).setOnClickListener(this);
        getViewById(R.id.health_home_self_diagnosis).setOnClickListener(this);
        getViewById(R.id.health_home_tips).setOnClickListener(this);
        getViewById(R.id.health_home_rescue).setOnClickListener(this);
        pageText = (TextView) getViewById(R.id.health_home_page);
        actionAdviceBinder = new ActionAdviceBinder(this, this);
        // The binder's views must be bound before any updateAlertContent call, and the first such
        // call comes from selectRole during showRoles at the end of this method.
        actionAdviceBinder.bindViews(getRootView());
        getViewById(R.id.rl_warning_reminder).setOnClickListener(this);
        StatisticsBinder.StatisticsViews statisticsViews = new StatisticsBinder.StatisticsViews();
        statisticsViews.container = (LinearLayout) getViewById(R.id.health_home_statistics);
        statisticsViews.summaryRowOne = (LinearLayout) getViewById(R.id.health_home_days);
        statisticsViews.guardianDaysText = (TextView) getViewById(R.id.health_home_guardian_days);
        statisticsViews.healthDaysText = (TextView) getViewById(R.id.health_home_health_days);
        statisticsViews.subHealthDaysText = (TextView) getViewById(R.id.health_home_sub_health_days);
        statisticsViews.illnessDaysText = (TextView) getViewById(R.id.health_home_illness_days);
        statisticsViews.trendChart = (HealthTrendLineView) getViewById(R.id.health_home_trend_chart);
        statisticsViews.trendPlaceholderText = (TextView) getViewById(R.id.health_home_trend_placeholder);
        statisticsViews.trendPlaceholderLayout = (LinearLayout) getViewById(R.id.health_home_trend);
        statisticsViews.trendCopywritingText = (TextView) getViewById(R.id.health_home_trend_copywriting);
        // The holder is filled completely before the binder is built from it.
        statisticsBinder = new StatisticsBinder(statisticsViews);
        xnAlarmCard = getViewById(R.id.health_home_xn_alarm);
        xnAlarmCard.setOnClickListener(this);
        xnAlarmText = (TextView) getViewById(R.id.health_home_xn_alarm_text);
        heartChart = (LineChart) getViewById(R.id.health_home_heart_chart);
        brainChart = (LineChart) getViewById(R.id.health_home_brain_chart);
        cancerAlarmCard = getViewById(R.id.health_home_cancer_alarm);
        cancerAlarmCard.setOnClickListener(this);
        cancerAlarmText = (TextView) getViewById(R.id.health_home_cancer_alarm_text);
        tumorChart = (LineChart) getViewById(R.id.health_home_tumor_chart);
        GridView cardList = (GridView) getViewById(R.id.health_home_cards);
        // The platform's simple one-line item layout shows each card string as a plain text row.
        cardAdapter = new ArrayAdapter<>(hostContext, android.R.layout.simple_list_item_1, cardTexts);
        cardList.setAdapter(cardAdapter);
        cardList.setOnItemClickListener(this);
        GridView monitorList = (GridView) getViewById(R.id.health_home_monitors);
        monitorAdapter = new PregnantMonitorAdapter(hostContext, monitors, R.layout.health_item_health_monitor);
        monitorList.setAdapter(monitorAdapter);
        // Both grids share this listener; onItemClick tells them apart by the parent's id.
        monitorList.setOnItemClickListener(this);
        RecyclerView habitList = (RecyclerView) getViewById(R.id.health_home_habits);
        habitList.setLayoutManager(new LinearLayoutManager(hostContext));
        habitList.setNestedScrollingEnabled(false);
        habitAdapter = new HabitAdapter(hostContext, habits);
        habitList.setAdapter(habitAdapter);
        IntentFilter filter = new IntentFilter(AppConstants.healthHabitClickCompleteEvent);
        // From Android 13 the exported flag can be given at registration; RECEIVER_NOT_EXPORTED
        // keeps broadcasts from other apps out of habitReceiver. The registration is paired with
        // the unregister in onDestroyViewLazy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hostContext.registerReceiver(habitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            hostContext.registerReceiver(habitReceiver, filter);
        }
        popupImage = (ImageView) getViewById(R.id.health_home_popup);
        popupImage.setOnClickListener(this);
        habitPresenter = new HabitPresenter(hostContext, this);
        habitPresenter.requestHomeFloatingWindow();
        familyPresenter = new FamilyPresenter(hostContext, this);
        // The local roles are shown first so a wearer is selected and requested at once; the
        // server list on resume then replaces them.
        showRoles(new LocalRoleDatabase(hostContext).getAllRoles());
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Set before the push check so that handlePushWearCode, called from outside while this
        // page is visible, reaches this instance.
        shown = this;
        // 每次显示时按服务端刷新佩戴者列表
        if (familyPresenter != null) {
            // The answer arrives in onRoleInfoLoaded or in one of the other RoleInfoCallback
            // methods.
            familyPresenter.requestRoleInfo(1);
        }
        // Also applied again after the server roles arrive, because the pushed wearer may only be
        // in the refreshed list.
        applyPushWear();
        if (actionAdviceBinder != null) {
            actionAdviceBinder.resumeAutoSwitch();
        }
    }

    /**
     * 手表推送：切换到推送里的佩戴者
     */
    private void applyPushWear() {
        String nick = SharedPrefsHelper.getSystemString("push_wear_nick");
        // An empty value means no push is pending.
        if (TextUtils.isEmpty(nick)) {
            return;
        }
        for (LocalRoleInfoEntity role : roles) {
            // The saved value may be either the nickNameId as text or the wearUserId, and the
            // first matching role wins; for example, "12" matches a role whose nickNameId is 12.
            if (nick.equals(String.valueOf(role.getNickNameId())) || nick.equals(role.getWearUserId())) {
                selectRole(role);
                // Cleared only on a match, so a push for a wearer not yet in the list stays
                // pending until the next role refresh.
                SharedPrefsHelper.saveSystemString("push_wear_nick", "");
                return;
            }
        }
    }

    private void showRoles(List<LocalRoleInfoEntity> list) {
        roles.clear();
        if (list != null) {
            roles.addAll(list);
        }
        // A null adapter means the view is not created yet: the roles are kept, but no UI is
        // touched and nothing is selected.
        if (nickNameAdapter == null) {
            return;
        }
        roleTitles.clear();
        for (LocalRoleInfoEntity role : roles) {
            HealthNickNameTitleBean title = new HealthNickNameTitleBean();
            title.setNickName(TextUtils.isEmpty(role.getNickName()) ? role.getUsername() : role.getNickName());
            roleTitles.add(title);
        }
        emptyText.setVisibility(roles.isEmpty() ? View.VISIBLE : View.GONE);
        // Defaults to the first wearer. The loop keeps the wearer selected before the refresh when
        // the new list has one with the same nickNameId and wearUserId, so a refresh does not jump
        // back to the first; if several match, the last one wins.
        LocalRoleInfoEntity selected = roles.isEmpty() ? null : roles.get(0);
        for (LocalRoleInfoEntity role : roles) {
            if (selectedRole != null && role.getNickNameId() == selectedRole.getNickNameId()
                    && TextUtils.equals(role.getWearUserId(), selectedRole.getWearUserId())) {
                selected = role;
            }
        }
        // Also called with null, which clears the page and shows the no-family text.
        selectRole(selected);
    }

    /**
     * Shows the wearer and requests its home page (女性版 or 标准版, as its type says) and its habit list.
     */
    private void selectRole(LocalRoleInfoEntity role) {
        selectedRole = role;
        if (selectedNameText != null) {
            // Runs before the adapter check, so the name is set even when the rest of the view is
            // not ready.
            selectedNameText.setText(role == null ? "暂无关注的家人" : (TextUtils.isEmpty(role.getNickName()) ? role.getUsername() : role.getNickName()));
        }
        if (nickNameAdapter == null) {
            return;
        }
        // indexOf gives -1 for a null role or one not in the list, and max turns that into 0, so
        // the first label is highlighted.
        nickNameAdapter.setSelected(Math.max(0, roles.indexOf(role)));
        nickNameAdapter.notifyDataSetChanged();
        // Everything from the previous wearer is cleared before the new requests, so that wearer's
        // page is not shown while the answers are pending.
        pageText.setText("");
        alarmId = null;
        actionAdviceBinder.updateAlertContent(null, null, null);
        xnAlarmCard.setVisibility(View.GONE);
        cancerAlarmCard.setVisibility(View.GONE);
        cardTexts.clear();
        cardTargets.clear();
        cardAdapter.notifyDataSetChanged();
        monitors.clear();
        monitorAdapter.notifyDataSetChanged();
        habits.clear();
        habitAdapter.notifyDataSetChanged();
        // With no wearer there is nothing to request, and the page stays empty.
        if (role == null) {
            return;
        }
        // The female version asks for its habit list; the other versions ask for the habit
        // statistics instead.
        if (role.isFemaleVersion()) {
            habitPresenter.queryHabitList(role.getNickNameId());
        } else {
            habitPresenter.requestHabitStatistic(role.getNickNameId());
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("wearUserId", role.getWearUserId());
        body.put("nickNameId", role.getNickNameId());
        habitPresenter.requestHabitDetail(new Gson().toJson(body));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The popup is handled before the wearer check, so it can be dismissed and followed even
        // with no wearers.
        if (id == R.id.health_home_popup) {
            popupImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(popupSkipUrl)) {
                startActivity(new Intent(hostContext, NewJSInterfaceWebView.class).putExtra("url", popupSkipUrl));
            }
            return;
        }
        if (selectedRole == null) {
            showToast("请先添加关注的家人");
            return;
        }
        Intent intent = null;
        if (id == R.id.rl_warning_reminder) {
            // 预警标为已读，其后的健康提醒或行动建议接着显示
            Map<String, Object> body = new LinkedHashMap<>();
            // The alarm id may be null when no unread alarm is shown; it is sent as it is.
            body.put("alarmId", alarmId);
            body.put("wearUserId", selectedRole.getWearUserId());
            habitPresenter.requestHabitFeedback(new Gson().toJson(body));
            alarmId = null;
            // Passing a null alarm lets the binder fall through to the health reminder and then to
            // the action advice kept from the last bind.
            actionAdviceBinder.updateAlertContent(null, diseaseRemind, actionAdvice);
        } else if (id == R.id.health_home_xn_alarm) {
            intent = healthScreen(AppConstants.xnAlarmType, "心脑风险");
        } else if (id == R.id.health_home_cancer_alarm) {
            intent = healthScreen(AppConstants.cancerType, "肿瘤风险");
        } else if (id == R.id.health_home_monitor) {
            intent = new Intent(hostContext, HealthMonitorActivity.class);
            intent.putExtra("coreId", selectedRole.getCoreId());
            intent.putExtra("healthCondition", selectedRole.getHealthStatus());
        } else if (id == R.id.health_home_archives) {
            intent = new Intent(hostContext, ElectronicArchivesActivity.class);
            intent.putExtra("nickName", selectedRole.getNickName());
        } else if (id == R.id.health_home_self_diagnosis) {
            intent = new Intent(hostContext, SelfDiagnosisActivity.class);
        } else if (id == R.id.health_home_tips) {
            intent = new Intent(hostContext, HealthTipsActivity.class);
            intent.putExtra("nickName", selectedRole.getNickName());
        } else if (id == R.id.health_home_rescue) {
            intent = new Intent(hostContext, RescueRecordActivity.class);
        }
        // The common extras go on after the branch; for the risk cards healthScreen has already
        // put the same keys with the same values.
        if (intent != null) {
            intent.putExtra("wearUserId", selectedRole.getWearUserId());
            intent.putExtra("nickNameId", selectedRole.getNickNameId());
            intent.putExtra("userName", selectedRole.getUsername());
            startActivity(intent);
        }
    }

    /**
     * A row of the page's items (health_home_cards) or of the pregnancy monitors opens the screen it names.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position on the card grid picks its prebuilt intent, which may be null. A monitor row
        // builds its intent at tap time, so it uses the current femalePage and pregnantStatus.
        Intent intent = parent.getId() == R.id.health_home_cards ? cardTargets.get(position)
                : healthScreen(monitors.get(position).getServiceType(), monitors.get(position).getServiceName());
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The health screen a page sign names (a chronic risk's, a risk card's, an action advice's, a pregnancy
     * monitor's, sleep, exercise and psychology), for the wearer shown, with the extras it reads and the page of
     * the wearer and day it loads (as the monitoring pages take them); null for a sign that names none.
     */
    private Intent healthScreen(String sign, String title) {
        // The page version is read once, so the screen choice, the URL, the sign parameter and the
        // extras all agree.
        boolean female = femalePage;
        Class<?> screen;
        String url;
        // A null sign becomes "" and falls to default, which returns null; trim lets a sign padded
        // with spaces still match.
        switch (sign == null ? "" : sign.trim()) {
            case "bp":
                screen = BloodPressureWebActivity.class;
                url = female ? AppServiceFactory.WOMAN_BLOOD_PRESSURE_URL : AppServiceFactory.BLOOD_PRESSURE_MONITORING_URL;
                break;
            case "bs":
                screen = BloodSugarWebActivity.class;
                url = female ? AppServiceFactory.WOMAN_BLOOD_SUGAR_URL : AppServiceFactory.BLOOD_SUGAR_MONITORING_URL;
                break;
            case "bf":
                screen = BloodLipidsWebActivity.class;
                url = female ? AppServiceFactory.WOMAN_BODY_FAT_URL : AppServiceFactory.BODY_FAT_MONITORING_URL;
                break;
            case "ua":
                screen = UricAcidWebActivity.class;
                url = female ? AppServiceFactory.WOMAN_URIC_ACID_URL : AppServiceFactory.URIC_ACID_MONITORING_URL;
                break;
            case "as":
                screen = VascularSclerosisWebActivity.class;
                url = female ? AppServiceFactory.WOMAN_ARTERIAL_STIFFNESS_URL : AppServiceFactory.ARTERIAL_STIFFNESS_MONITORING_URL;
                break;
            case "liver_and_kidney":
                screen = LiverKidneyMonitorWebActivity.class;
                url = AppServiceFactory.LIVER_AND_KIDNEY_URL;
                break;
            case "fetal_position":
                screen = FetalPositionMonitorWebActivity.class;
                url = AppServiceFactory.FETAL_POSITION_URL;
                break;
            case "physiological_cycle":
                screen = OvulationMonitorWebActivity.class;
                url = female ? AppServiceFactory.WOMAN_PHYSIOLOGICAL_CYCLE_URL : AppServiceFactory.PHYSIOLOGICAL_CYCLE_MONITORING_URL;
                break;
            // A String switch needs compile-time constants as case labels, so xnAlarmType is one;
            // it shares its branch with "cerebral", and cancerType shares its branch with "tumor".
            case AppConstants.xnAlarmType:
            case "cerebral":
                screen = CardiocerebralWarningWebActivity.class;
                url = AppServiceFactory.XN_ALARM_URL;
                break;
            case AppConstants.cancerType:
            case "tumor":
                screen = CardiocerebralWarningWebActivity.class;
                url = AppServiceFactory.CANCER_WARN_URL;
                break;
            case "sleep":
                screen = OrganSleepNewWebActivity.class;
                url = AppServiceFactory.SLEEP_URL;
                break;
            case "exercise":
                screen = OxygenSportWebActivity.class;
                url = AppServiceFactory.EXERCISE_URL;
                break;
            case "psychology":
                screen = PsychologicalPressureWebActivity.class;
                url = AppServiceFactory.PI_URL;
                break;
            case "daily_report":
            case "dailyHealthReport":
                // 健康数据解读：页面地址由它自己向服务端取
                screen = HealthDataAnalyzeActivity.class;
                url = null;
                break;
            default:
                return null;
        }
        Intent intent = new Intent(hostContext, screen);
        if (url != null) {
            // The query is built by plain concatenation: a standard page gives
            // url?wearUserId=W&nickNameId=N&date=D&appUserId=P&sign=1, and a female page with
            // status 3 ends in sign=2&femaleStatus=3.
            intent.putExtra("url", url + "?wearUserId=" + selectedRole.getWearUserId() + "&nickNameId=" + selectedRole.getNickNameId()
                    + "&date=" + today + "&appUserId=" + SharedPrefsHelper.getUserString("phone")
                    + "&sign=" + (female ? "2&femaleStatus=" + pregnantStatus : "1"));
        }
        intent.putExtra("title", title);
        intent.putExtra("mToday", today);
        intent.putExtra("wearUserId", selectedRole.getWearUserId());
        intent.putExtra("deviceId", selectedRole.getDeviceId());
        intent.putExtra("nickNameId", selectedRole.getNickNameId());
        intent.putExtra("nickName", selectedRole.getNickName());
        intent.putExtra("userName", selectedRole.getUsername());
        // Only the female page adds these extras; a standard page's intent has no pregnantVersion
        // key at all.
        if (female) {
            intent.putExtra("pregnantVersion", true);
            intent.putExtra("pregnantStatus", pregnantStatus);
        }
        return intent;
    }

    /**
     * An advice item tapped: clickScope 1 makes the whole item act as its button.
     */
    @Override
    public void onItemClick(ActionAdviceInfoVo.ActionAdviceItemVo item) {
        // Any other clickScope leaves the item body inert, so only its button acts.
        if (item != null && item.getClickScope() == 1) {
            onActionClick(item);
        }
    }

    /**
     * An advice's button: buttonType 1 opens its H5 page (pictureUrl, when it names no pageIdentifier) in the
     * app's web screen, 2 the app's screen its pageSign names; jumpParams name the wearer and report.
     */
    @Override
    public void onActionClick(ActionAdviceInfoVo.ActionAdviceItemVo item) {
        if (item == null || selectedRole == null) {
            return;
        }
        Intent intent = null;
        // Type 1 opens a web page only when pageIdentifier is empty and pictureUrl is set. Type 2
        // depends on healthScreen, which returns null for an unknown sign. Any other type yields
        // no intent and no screen.
        if (item.getButtonType() == 1 && TextUtils.isEmpty(item.getPageIdentifier()) && !TextUtils.isEmpty(item.getPictureUrl())) {
            intent = new Intent(hostContext, NewJSInterfaceWebView.class).putExtra("url", item.getPictureUrl())
                    .putExtra("wearUserId", selectedRole.getWearUserId()).putExtra("nickNameId", selectedRole.getNickNameId());
        } else if (item.getButtonType() == 2) {
            intent = healthScreen(item.getPageSign(), item.getTitle());
        }
        if (intent == null) {
            return;
        }
        ActionAdviceInfoVo.ActionAdviceItemVo.JumpParams params = item.getJumpParams();
        // Each jump parameter that is present overrides the extra already set for the shown
        // wearer; nickNameId is unboxed so it is stored as an int, like the other nickNameId
        // extras.
        if (params != null && params.getWearUserId() != null) {
            intent.putExtra("wearUserId", params.getWearUserId());
        }
        if (params != null && params.getNickNameId() != null) {
            intent.putExtra("nickNameId", params.getNickNameId().intValue());
        }
        if (params != null && params.getReportId() != null) {
            intent.putExtra("reportId", params.getReportId());
        }
        startActivity(intent);
    }

    /**
     * An advice done: posted for the wearer like a habit; the answer (onHabitCompleteError) refreshes the page.
     */
    @Override
    public void onCompleteClick(ActionAdviceInfoVo.ActionAdviceItemVo item) {
        if (item == null || selectedRole == null) {
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("wearUserId", selectedRole.getWearUserId());
        body.put("nickNameId", selectedRole.getNickNameId());
        body.put("actionItemId", item.getActionItemId());
        body.put("templateId", item.getTemplateId());
        // The body carries the advice's item and template ids along with the wearer.
        habitPresenter.requestActionSuggestion(new Gson().toJson(body));
    }

    @Override
    public void onRoleInfoLoaded(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int type) {
        // Only a 200 answer is saved locally and shown, with the pending push tried again against
        // the new list; other codes change nothing here.
        if (code == 200) {
            familyPresenter.saveRoleInfoList(roleInfoList);
            showRoles(roleInfoList);
            applyPushWear();
        }
    }

    @Override
    public void onRoleInfoListLoaded(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int type) {
    }

    @Override
    public void onRoleInfoNoData(NotDataResponseBean bean) {
        // No data clears the wearers, which shows the empty text and leaves selectedRole null.
        showRoles(null);
    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean bean) {
        showError(bean);
    }

    @Override
    public void onHomePageStandard(HealthHomePageStandardNewCallBack callBack) {
        HealthHomePageStandardNewCallBack.DataBean data = callBack.getData();
        // A null pageText means the view is not created yet, so the answer is dropped.
        if (data == null || pageText == null) {
            return;
        }
        StringBuilder page = new StringBuilder();
        if (data.getWearUserInfoVo() != null) {
            line(page, "佩戴者", data.getWearUserInfoVo().getWearUserName());
        }
        line(page, "日期", data.getNowDate());
        // Set before bindPage so the intents built there use the standard URLs and sign=1.
        femalePage = false;
        HealthHomePageStandardNewCallBack.DataBean.HealthStatusAreaVo status = data.getHealthStatusAreaVo();
        if (status != null) {
            line(page, "生命活力指数", status.getLifeVitalityIndex());
            line(page, "昨日生命活力指数", status.getYesterdayLifeVitalityIndex());
            line(page, "身体状态", status.getWhetherTired());
        }
        HealthHomePageStandardNewCallBack.DataBean.HealthManageVo manage = data.getHealthManageVo();
        // Shown only when the total is above zero, as completed/total; for example, 3 of 5 habits
        // prints 3/5.
        if (manage != null && manage.getCompletedHabits() != null && manage.getCompletedHabits().getHabitTotalNum() > 0) {
            line(page, "微习惯完成", manage.getCompletedHabits().getHabitCompleteNum() + "/" + manage.getCompletedHabits().getHabitTotalNum());
        }
        if (manage != null && manage.getUnhealthyLifeStylesVo() != null) {
            for (HealthHomePageStandardNewCallBack.DataBean.HealthManageVo.UnHealthyLifeStylesVO lifeStyle : manage.getUnhealthyLifeStylesVo()) {
                line(page, "不良生活方式", lifeStyle.getHomeContent());
            }
        }
        if (data.getNewSpeciesOneKeyRenewVo() != null) {
            line(page, null, data.getNewSpeciesOneKeyRenewVo().getContent());
        }
        line(page, null, data.getTemperatureDrawMessage());
        // Each line ends in a newline, and trim drops the last one.
        pageText.setText(page.toString().trim());
        bindPage(data);
        HealthHomePageStandardNewCallBack.DataBean.HealthButlerAggregationVo butler = data.getNewHealthButlerVo();
        if (butler != null && butler.getNewHeathReportVo() != null && butler.getNewHeathReportVo().isExistence()) {
            // Added after bindPage has rebuilt the cards, so the report card comes last.
            addCard("健康报告", healthScreen("dailyHealthReport", "健康数据解读"));
        }
    }

    @Override
    public void onHomePagePregnant(HealthHomePagePregnantCallBack callBack) {
        HealthHomePagePregnantCallBack.DataDTO data = callBack.getData();
        if (data == null || pageText == null) {
            return;
        }
        StringBuilder page = new StringBuilder();
        if (data.getWearUserInfoVo() != null) {
            line(page, "佩戴者", data.getWearUserInfoVo().getWearUserName());
        }
        line(page, "日期", data.getNowDate());
        line(page, null, data.getContent());
        // femalePage and pregnantStatus are both set before bindPage runs, so the cards built
        // there get the female URLs and status.
        femalePage = true;
        HealthHomePagePregnantCallBack.DataDTO.HealthInfoVoDTO info = data.getHealthInfoVo();
        if (info != null) {
            pregnantStatus = info.getPregnantStatus();
            line(page, "孕产日期", info.getPregnantDate());
            line(page, "孕产结论", info.getPregnantConclusion());
            line(page, "孕产提示", info.getPregnantTips());
        }
        if (data.getNewestHeathTipsVo() != null) {
            line(page, "健康贴士", data.getNewestHeathTipsVo().getTipsContent());
        }
        if (data.getConditioningSuggestionsTypeList() != null) {
            for (HealthHomePagePregnantCallBack.DataDTO.ConditioningSuggestions suggestion : data.getConditioningSuggestionsTypeList()) {
                line(page, "调理建议", suggestion.getName());
            }
        }
        line(page, null, data.getTemperatureDrawMessage());
        pageText.setText(page.toString().trim());
        // The parts the female page shares with the standard one (statistics, alarm, reminder, sleep,
        // psychology, exercise) have the same members: they are bound as the standard page's.
        Gson gson = new Gson();
        // The female data is written to JSON and read back as the standard DataBean. Members whose
        // JSON names match carry over; the others stay null or at their defaults.
        bindPage(gson.fromJson(gson.toJson(data), HealthHomePageStandardNewCallBack.DataBean.class));
        monitors.clear();
        if (data.getHealthMonitorServices() != null) {
            monitors.addAll(data.getHealthMonitorServices());
        }
        monitorAdapter.notifyDataSetChanged();
        HealthHomePagePregnantCallBack.DataDTO.HealthButlerAggregationVoDTO butler = data.getHealthButlerAggregationVo();
        if (butler != null && butler.getHeathReportVo() != null) {
            String notice = butler.getHeathReportVo().getUnReadNotice();
            // The unread notice is appended to the title only when the server sent one.
            addCard(TextUtils.isEmpty(notice) ? "健康报告" : "健康报告：" + notice, healthScreen("dailyHealthReport", "健康数据解读"));
        }
    }

    /**
     * Binds the home page's parts through the binders: the unread alarm (or else the health reminder, or else the
     * action advice), the statistics with their trend, the heart, brain and tumour risk charts, and the items that
     * open a health screen (chronic risks by the page sign of their riskType, sleep, exercise, psychology).
     */
    private void bindPage(HealthHomePageStandardNewCallBack.DataBean data) {
        today = data.getNowDate();
        HomePageAlarmInfoVo alarm = data.getHomePageAlarmInfoVo();
        // An isRead other than 0 counts as read; an alarm with no messageBean is kept as unread.
        if (alarm != null && alarm.getMessageBean() != null && alarm.getMessageBean().getIsRead() != 0) {
            alarm = null;//已读的预警不再显示
        }
        alarmId = alarm == null ? null : alarm.getAlarmId();
        diseaseRemind = data.getDiseaseRemindVo();
        actionAdvice = data.getActionAdviceInfoVo();
        // All three are passed, and the binder picks which one to show.
        actionAdviceBinder.updateAlertContent(alarm, diseaseRemind, actionAdvice);
        statisticsBinder.bindStatistics(data.getHealthStatisticsVo());
        statisticsBinder.bindTrendChart(data.getHealthStatisticsVo(), getActivity());
        HealthHomePageStandardNewCallBack.DataBean.HealthSeriousIllnessAlarmHomePageVo serious = data.getHealthSeriousIllnessAlarmHomePageVo();
        HealthHomePageStandardNewCallBack.DataBean.HealthSeriousIllnessAlarmHomePageVo.XnSeriousIllnessAlarmHomePageVoBean xn =
                serious == null ? null : serious.getXnSeriousIllnessAlarmHomePageVo();
        // Each risk card is visible only for showState 1, and its text and charts are filled only
        // in that case.
        xnAlarmCard.setVisibility(xn != null && xn.getShowState() == 1 ? View.VISIBLE : View.GONE);
        if (xn != null && xn.getShowState() == 1) {
            xnAlarmText.setText("心脑风险 " + xn.getProbabilityValue());
            if (xn.getXnRiskCharts() != null) {
                LineChartHelper.showHeartChart(heartChart, xn.getXnRiskCharts().getXinListY(), getResources());
                LineChartHelper.showBrainChart(brainChart, xn.getXnRiskCharts().getNaoListY(), getResources());
            }
        }
        HealthHomePageStandardNewCallBack.DataBean.HealthSeriousIllnessAlarmHomePageVo.CancerSeriousIllnessAlarmHomePageVoBean cancer =
                serious == null ? null : serious.getCancerSeriousIllnessAlarmHomePageVo();
        cancerAlarmCard.setVisibility(cancer != null && cancer.getShowState() == 1 ? View.VISIBLE : View.GONE);
        if (cancer != null && cancer.getShowState() == 1) {
            cancerAlarmText.setText("肿瘤风险 " + cancer.getProbabilityValue());
            if (cancer.getOrganCancerDataChartsVo() != null) {
                LineChartHelper.showTumorRiskChart(tumorChart, cancer.getOrganCancerDataChartsVo().getDataListY(), getResources());
            }
        }
        // The cards are cleared here, so each bind replaces them; the page callbacks may then
        // append the report card.
        cardTexts.clear();
        cardTargets.clear();
        HealthHomePageStandardNewCallBack.DataBean.HealthChronicDiseaseHomePageVo chronic = data.getHealthChronicDiseaseHomePageVo();
        if (chronic != null && chronic.getShowState() == 1 && chronic.getChronicDiseaseItemVos() != null) {
            for (HealthHomePageStandardNewCallBack.DataBean.HealthChronicDiseaseHomePageVo.ChronicDiseaseItemVos risk : chronic.getChronicDiseaseItemVos()) {
                String sign = null;
                if (chronic.getChronicDiseaseRiskTypeToPageSignVos() != null) {
                    for (HealthHomePageStandardNewCallBack.DataBean.HealthChronicDiseaseHomePageVo.ChronicDiseaseRiskTypeToPageSignVos toPage : chronic.getChronicDiseaseRiskTypeToPageSignVos()) {
                        // If several mappings share the risk type, the last one wins. With no
                        // match the sign stays null, healthScreen returns null, and the card is
                        // listed but does nothing when tapped.
                        if (TextUtils.equals(toPage.getRiskType(), risk.getRiskType())) {
                            sign = toPage.getPageSign();
                        }
                    }
                }
                // The row reads riskName：riskLevelName stateInterpretation; for example, parts A,
                // B and C give "A：B C".
                addCard(risk.getRiskName() + "：" + risk.getRiskLevelName() + " " + risk.getStateInterpretation(), healthScreen(sign, risk.getRiskName()));
            }
        }
        HealthHomePageStandardNewCallBack.DataBean.HealthManageVo manage = data.getHealthManageVo();
        if (manage != null && manage.getHealthManageSleepVo() != null && manage.getHealthManageSleepVo().getShowState() == 1
                && manage.getHealthManageSleepVo().getHomePageSleepDetailsVo() != null) {
            addCard("睡眠：" + manage.getHealthManageSleepVo().getHomePageSleepDetailsVo().getConclusion(), healthScreen("sleep", "睡眠"));
        }
        if (manage != null && manage.getHomePageExerciseDetailsVo() != null && manage.getHomePageExerciseDetailsVo().getShowState() == 1
                && manage.getHomePageExerciseDetailsVo().getHomePageExerciseDetailsVo() != null) {
            addCard("运动：今日" + manage.getHomePageExerciseDetailsVo().getHomePageExerciseDetailsVo().getTotalWalk() + "步",
                    healthScreen("exercise", "有氧运动"));
        }
        if (manage != null && manage.getHealthManagePiVo() != null && manage.getHealthManagePiVo().getShowState() == 1
                && manage.getHealthManagePiVo().getHomePagePsychologicalDetailsVo() != null) {
            addCard("心理压力：" + manage.getHealthManagePiVo().getHomePagePsychologicalDetailsVo().getConclusion(),
                    healthScreen("psychology", "心理压力"));
        }
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * One row of the page's items, opening its screen when tapped.
     */
    private void addCard(String text, Intent target) {
        cardTexts.add(text);
        cardTargets.add(target);
        // The list is notified on each add, and bindPage notifies once more at its end.
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * One line of the home page, "label：value"; nothing when the server sent no value (or 0, no data yet).
     */
    private static void line(StringBuilder page, String label, Object value) {
        // Only an Integer zero is skipped; a zero of another type, or the string "0", is printed.
        if (value == null || TextUtils.isEmpty(String.valueOf(value).trim()) || Integer.valueOf(0).equals(value)) {
            return;
        }
        // With a null label the value is written alone on its line.
        page.append(label == null ? "" : label + "：").append(value).append('\n');
    }

    @Override
    public void onHabitList(HealthHabitListCallbackBean callbackBean) {
        // The answer is dropped if the view is not created yet.
        if (habitAdapter == null) {
            return;
        }
        habits.clear();
        if (callbackBean.getData() != null) {
            habits.addAll(callbackBean.getData());
        }
        habitAdapter.notifyDataSetChanged();
    }

    /**
     * The habit tapped left the list of those still to do; the server's answer tells what it earned.
     */
    @Override
    public void onHabitComplete(HealthHabitCompleteCallbackBean callbackBean) {
        String benefit = callbackBean.getData() == null ? null : callbackBean.getData().getBenefit();
        // Falls back to a fixed text when the server gives no benefit.
        showToast(TextUtils.isEmpty(benefit) ? "已完成" : benefit);
    }

    @Override
    public void onHolidayPopup(HolidayPopUpWindowCallbackBean callbackBean) {
        HolidayPopUpWindowCallbackBean.DataBean.PopUpWindowBean popUp = callbackBean.getData() == null ? null : callbackBean.getData().getPopUpWindow();
        // Without a resource URL the popup stays hidden, and the earlier skip URL is kept.
        if (popupImage == null || popUp == null || TextUtils.isEmpty(popUp.getResourceUrl())) {
            return;
        }
        popupSkipUrl = popUp.getSkipUrl();
        GlideUtils.loadImage(hostContext, popUp.getResourceUrl(), popupImage);
        popupImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHabitError(NotDataResponseBean baseException) {
        showError(baseException);
    }

    /**
     * HabitPresenter answers an advice done (requestActionSuggestion) here whatever its code: 200 is done, and the
     * page is asked again without it.
     */
    @Override
    public void onHabitCompleteError(NotDataResponseBean baseException) {
        if (baseException.getCode() == 200 && selectedRole != null) {
            selectRole(selectedRole);
        } else {
            showError(baseException);
        }
    }

    @Override
    public void onHealthHomePageError(NotDataResponseBean baseException) {
        showError(baseException);
    }

    private void showError(NotDataResponseBean bean) {
        // Codes 101 and 401 go to token handling with no toast; any other code is toasted only
        // when it carries a message.
        if (bean.getCode() == 101 || bean.getCode() == 401) {
            handleTokenExpired(bean.getCode());
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            showToast(bean.getMsg());
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Pairs with the registration in onCreateViewLazy, so the receiver does not outlive the
        // view.
        hostContext.unregisterReceiver(habitReceiver);
        actionAdviceBinder.stopAutoSwitch();
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        // Cleared only if this instance is still the shown one, so a newer visible instance is not
        // unset.
        if (shown == this) {
            shown = null;
        }
        if (actionAdviceBinder != null) {
            actionAdviceBinder.stopAutoSwitch();
        }
    }

    /**
     * true when a health home page is on screen and takes the saved wear push; false when the
     * caller must open MainActivity with the push extras.
     */
    public static boolean handlePushWearCode() {
        // The volatile field is read once into a local, so the null check and the call use the
        // same instance.
        HealthHomeFragment fragment = shown;
        if (fragment == null) {
            return false;
        }
        fragment.applyPushWear();
        return true;
    }
}

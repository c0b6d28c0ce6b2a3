package com.solrato.safe.mvp_view.activity.help;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.health.HabitAdapter;
import com.solrato.safe.mvp_view.adapter.health.NickNameAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.help.presenter.HabitPresenter;
import attention.FamilyPresenter;
import callback3.HealthHabitCallback;
import family.callback.RoleInfoCallback;
import localdb.LocalRoleDatabase;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthHabitCompleteCallbackBean;
import solrato.entitybean.help.HealthHabitListCallbackBean;
import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import solrato.entitybean.help.HealthNickNameTitleBean;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.AppConstants;
import solrato.utilpackage.GlideUtils;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 首页「健康」页：关注的佩戴者，所选佩戴者的健康主页（标准版或女性版）、微习惯列表和节日弹窗。
 * 阿里云推送 code=13/14（手表相关）到达时，若健康首页正在显示，由它读取 push_wear_code / push_wear_nick
 * 切换佩戴者，推送方不再打开 MainActivity。
 */
public class HealthHomeFragment extends LazyFragment implements RoleInfoCallback, HealthHabitCallback, View.OnClickListener {

    /**
     * The health home page currently on screen, between its lazy resume and pause; null otherwise.
     */
    private static volatile HealthHomeFragment shown;

    private final List<LocalRoleInfoEntity> roles = new ArrayList<>();//关注的佩戴者
    private LocalRoleInfoEntity selectedRole;//当前查看的佩戴者
    private FamilyPresenter familyPresenter;
    private final List<HealthNickNameTitleBean> roleTitles = new ArrayList<>();//顶部角色栏
    private NickNameAdapter nickNameAdapter;
    private TextView selectedNameText;
    private TextView emptyText;
    private HabitPresenter habitPresenter;
    private TextView pageText;//健康主页的内容
    private TextView alarmText;//未读的提醒
    private Button alarmReadButton;
    private final List<HealthHabitListCallbackBean.HabitBean> habits = new ArrayList<>();//待完成的微习惯
    private HabitAdapter habitAdapter;
    private ImageView popupImage;//节日弹窗
    private String alarmId;//显示中的提醒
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
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("wearUserId", selectedRole.getWearUserId());
            body.put("nickNameId", selectedRole.getNickNameId());
            body.put("templateId", SharedPrefsHelper.getUserInt("Health_habit_clickId"));
            body.put("type", SharedPrefsHelper.getUserInt("Health_habit_clickType"));
            habitPresenter.reportHabitCompleted(new Gson().toJson(body));
        }
    };

    @Override
    protected void onCreateViewLazy2(Bundle savedInstanceState) {
        super.onCreateViewLazy2(savedInstanceState);
        setContentLayout(R.layout.fragment_health_home);
        RecyclerView roleList = (RecyclerView) getViewById(R.id.health_home_roles);
        roleList.setLayoutManager(new LinearLayoutManager(hostContext));
        roleList.setNestedScrollingEnabled(false);
        nickNameAdapter = new NickNameAdapter(hostContext, roleTitles);
        nickNameAdapter.setOnLabelClickListener(new NickNameAdapter.OnLabelClickListener() {
            @Override
            public void onLabelClick(int position) {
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
        alarmText = (TextView) getViewById(R.id.health_home_alarm);
        alarmReadButton = (Button) getViewById(R.id.health_home_alarm_read);
        alarmReadButton.setOnClickListener(this);
        RecyclerView habitList = (RecyclerView) getViewById(R.id.health_home_habits);
        habitList.setLayoutManager(new LinearLayoutManager(hostContext));
        habitList.setNestedScrollingEnabled(false);
        habitAdapter = new HabitAdapter(hostContext, habits);
        habitList.setAdapter(habitAdapter);
        IntentFilter filter = new IntentFilter(AppConstants.healthHabitClickCompleteEvent);
        if (Build.VERSION.SDK_INT >= 33) {
            hostContext.registerReceiver(habitReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            hostContext.registerReceiver(habitReceiver, filter);
        }
        popupImage = (ImageView) getViewById(R.id.health_home_popup);
        popupImage.setOnClickListener(this);
        habitPresenter = new HabitPresenter(hostContext, this);
        habitPresenter.requestHomeFloatingWindow();
        familyPresenter = new FamilyPresenter(hostContext, this);
        showRoles(new LocalRoleDatabase(hostContext).getAllRoles());
    }

    @Override
    protected void onResumeLazy2() {
        super.onResumeLazy2();
        shown = this;
        // 每次显示时按服务端刷新佩戴者列表
        if (familyPresenter != null) {
            familyPresenter.requestRoleInfo(1);
        }
        applyPushWear();
    }

    /**
     * 手表推送：切换到推送里的佩戴者
     */
    private void applyPushWear() {
        String nick = SharedPrefsHelper.getSystemString("push_wear_nick");
        if (TextUtils.isEmpty(nick)) {
            return;
        }
        for (LocalRoleInfoEntity role : roles) {
            if (nick.equals(String.valueOf(role.getNickNameId())) || nick.equals(role.getWearUserId())) {
                selectRole(role);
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
        LocalRoleInfoEntity selected = roles.isEmpty() ? null : roles.get(0);
        for (LocalRoleInfoEntity role : roles) {
            if (selectedRole != null && role.getNickNameId() == selectedRole.getNickNameId()
                    && TextUtils.equals(role.getWearUserId(), selectedRole.getWearUserId())) {
                selected = role;
            }
        }
        selectRole(selected);
    }

    /**
     * Shows the wearer and requests its home page (女性版 or 标准版, as its type says) and its habit list.
     */
    private void selectRole(LocalRoleInfoEntity role) {
        selectedRole = role;
        if (selectedNameText != null) {
            selectedNameText.setText(role == null ? "暂无关注的家人" : (TextUtils.isEmpty(role.getNickName()) ? role.getUsername() : role.getNickName()));
        }
        if (nickNameAdapter == null) {
            return;
        }
        nickNameAdapter.setSelected(Math.max(0, roles.indexOf(role)));
        nickNameAdapter.notifyDataSetChanged();
        pageText.setText("");
        showAlarm(null, null, null, 1);
        habits.clear();
        habitAdapter.notifyDataSetChanged();
        if (role == null) {
            return;
        }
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
        if (id == R.id.health_home_alarm_read) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("alarmId", alarmId);
            body.put("wearUserId", selectedRole.getWearUserId());
            habitPresenter.requestHabitFeedback(new Gson().toJson(body));
            showAlarm(null, null, null, 1);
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
        if (intent != null) {
            intent.putExtra("wearUserId", selectedRole.getWearUserId());
            intent.putExtra("nickNameId", selectedRole.getNickNameId());
            intent.putExtra("userName", selectedRole.getUsername());
            startActivity(intent);
        }
    }

    @Override
    public void onRoleInfoLoaded(int code, String message, List<LocalRoleInfoEntity> roleInfoList, int type) {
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
        showRoles(null);
    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean bean) {
        showError(bean);
    }

    @Override
    public void onHomePageStandard(HealthHomePageStandardNewCallBack callBack) {
        HealthHomePageStandardNewCallBack.DataBean data = callBack.getData();
        if (data == null || pageText == null) {
            return;
        }
        StringBuilder page = new StringBuilder();
        if (data.getWearUserInfoVo() != null) {
            line(page, "佩戴者", data.getWearUserInfoVo().getWearUserName());
        }
        line(page, "日期", data.getNowDate());
        HealthHomePageStandardNewCallBack.DataBean.HealthStatusAreaVo status = data.getHealthStatusAreaVo();
        if (status != null) {
            line(page, "生命活力指数", status.getLifeVitalityIndex());
            line(page, "昨日生命活力指数", status.getYesterdayLifeVitalityIndex());
            line(page, "身体状态", status.getWhetherTired());
        }
        HealthHomePageStandardNewCallBack.DataBean.HealthStatisticsVo statistics = data.getHealthStatisticsVo();
        if (statistics != null) {
            line(page, "守护天数", statistics.getGuardianDays());
            if (statistics.getGuardianDays() > 0) {
                line(page, "健康/亚健康/疾病天数", statistics.getHealth() + "/" + statistics.getSubHealth() + "/" + statistics.getIllness());
            }
            line(page, null, statistics.getTrendCopywriting());
        }
        HealthHomePageStandardNewCallBack.DataBean.HealthManageVo manage = data.getHealthManageVo();
        if (manage != null && manage.getCompletedHabits() != null && manage.getCompletedHabits().getHabitTotalNum() > 0) {
            line(page, "微习惯完成", manage.getCompletedHabits().getHabitCompleteNum() + "/" + manage.getCompletedHabits().getHabitTotalNum());
        }
        if (manage != null && manage.getUnhealthyLifeStylesVo() != null) {
            for (HealthHomePageStandardNewCallBack.DataBean.HealthManageVo.UnHealthyLifeStylesVO lifeStyle : manage.getUnhealthyLifeStylesVo()) {
                line(page, "不良生活方式", lifeStyle.getHomeContent());
            }
        }
        if (data.getHealthChronicDiseaseHomePageVo() != null && data.getHealthChronicDiseaseHomePageVo().getChronicDiseaseItemVos() != null) {
            for (HealthHomePageStandardNewCallBack.DataBean.HealthChronicDiseaseHomePageVo.ChronicDiseaseItemVos risk : data.getHealthChronicDiseaseHomePageVo().getChronicDiseaseItemVos()) {
                line(page, risk.getRiskName(), risk.getRiskLevelName() + " " + risk.getStateInterpretation());
            }
        }
        if (data.getActionAdviceInfoVo() != null && data.getActionAdviceInfoVo().isShow() && data.getActionAdviceInfoVo().getActionAdviceItems() != null) {
            for (HealthHomePageStandardNewCallBack.DataBean.ActionAdviceInfoVo.ActionAdviceItemVo advice : data.getActionAdviceInfoVo().getActionAdviceItems()) {
                line(page, advice.getTitle(), advice.getDetail());
            }
        }
        if (data.getNewSpeciesOneKeyRenewVo() != null) {
            line(page, null, data.getNewSpeciesOneKeyRenewVo().getContent());
        }
        line(page, null, data.getTemperatureDrawMessage());
        pageText.setText(page.toString().trim());
        HealthHomePageStandardNewCallBack.DataBean.HomePageAlarmInfoVo alarm = data.getHomePageAlarmInfoVo();
        if (alarm != null && alarm.getMessageBean() != null) {
            showAlarm(alarm.getAlarmId(), alarm.getMessageBean().getTitle(), alarm.getMessageBean().getContent(), alarm.getMessageBean().getIsRead());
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
        HealthHomePagePregnantCallBack.DataDTO.HealthInfoVoDTO info = data.getHealthInfoVo();
        if (info != null) {
            line(page, "孕产日期", info.getPregnantDate());
            line(page, "孕产结论", info.getPregnantConclusion());
            line(page, "孕产提示", info.getPregnantTips());
        }
        HealthHomePagePregnantCallBack.DataDTO.HealthStatisticsVoDTO statistics = data.getHealthStatisticsVo();
        if (statistics != null && statistics.getGuardianDays() > 0) {
            line(page, "守护天数", statistics.getGuardianDays());
            line(page, "健康/亚健康/疾病天数", statistics.getHealth() + "/" + statistics.getSubHealth() + "/" + statistics.getIllness());
        }
        if (data.getNewestHeathTipsVo() != null) {
            line(page, "健康贴士", data.getNewestHeathTipsVo().getTipsContent());
        }
        if (data.getHealthMonitorServices() != null) {
            for (HealthHomePagePregnantCallBack.DataDTO.HealthMonitorServicesDTO service : data.getHealthMonitorServices()) {
                line(page, service.getServiceName(), service.getNearestRecordData());
            }
        }
        if (data.getConditioningSuggestionsTypeList() != null) {
            for (HealthHomePagePregnantCallBack.DataDTO.ConditioningSuggestions suggestion : data.getConditioningSuggestionsTypeList()) {
                line(page, "调理建议", suggestion.getName());
            }
        }
        line(page, null, data.getTemperatureDrawMessage());
        pageText.setText(page.toString().trim());
        HealthHomePagePregnantCallBack.DataDTO.HomePageAlarmInfoVoDTO alarm = data.getHomePageAlarmInfoVo();
        if (alarm != null && alarm.getMessageBean() != null) {
            showAlarm(alarm.getAlarmId(), alarm.getMessageBean().getTitle(), alarm.getMessageBean().getContent(), alarm.getMessageBean().getIsRead());
        }
    }

    /**
     * One line of the home page, "label：value"; nothing when the server sent no value (or 0, no data yet).
     */
    private static void line(StringBuilder page, String label, Object value) {
        if (value == null || TextUtils.isEmpty(String.valueOf(value).trim()) || Integer.valueOf(0).equals(value)) {
            return;
        }
        page.append(label == null ? "" : label + "：").append(value).append('\n');
    }

    /**
     * An unread alarm with its mark-read button; a read one, or none, hides both.
     */
    private void showAlarm(String id, String title, String content, int isRead) {
        boolean unread = isRead == 0 && !TextUtils.isEmpty(id) && !(TextUtils.isEmpty(title) && TextUtils.isEmpty(content));
        alarmId = unread ? id : null;
        alarmText.setText(unread ? (TextUtils.isEmpty(title) ? content : title + "\n" + content) : "");
        alarmText.setVisibility(unread ? View.VISIBLE : View.GONE);
        alarmReadButton.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onHabitList(HealthHabitListCallbackBean callbackBean) {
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
        showToast(TextUtils.isEmpty(benefit) ? "已完成" : benefit);
    }

    @Override
    public void onHolidayPopup(HolidayPopUpWindowCallbackBean callbackBean) {
        HolidayPopUpWindowCallbackBean.DataBean.PopUpWindowBean popUp = callbackBean.getData() == null ? null : callbackBean.getData().getPopUpWindow();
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

    @Override
    public void onHabitCompleteError(NotDataResponseBean baseException) {
        showError(baseException);
    }

    @Override
    public void onHealthHomePageError(NotDataResponseBean baseException) {
        showError(baseException);
    }

    private void showError(NotDataResponseBean bean) {
        if (bean.getCode() == 101 || bean.getCode() == 401) {
            handleTokenExpired(bean.getCode());
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            showToast(bean.getMsg());
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        hostContext.unregisterReceiver(habitReceiver);
    }

    @Override
    protected void onPauseLazy2() {
        super.onPauseLazy2();
        if (shown == this) {
            shown = null;
        }
    }

    /**
     * true when a health home page is on screen and takes the saved wear push; false when the
     * caller must open MainActivity with the push extras.
     */
    public static boolean handlePushWearCode() {
        HealthHomeFragment fragment = shown;
        if (fragment == null) {
            return false;
        }
        fragment.applyPushWear();
        return true;
    }
}

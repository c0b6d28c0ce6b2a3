package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import attention.FamilyPresenter;
import family.callback.RoleInfoCallback;
import localdb.LocalRoleDatabase;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 首页「健康」页。此处只有推送所需的部分：阿里云推送 code=13/14（手表相关）到达时，
 * 若健康首页正在显示，由它读取 push_wear_code / push_wear_nick 处理，推送方不再打开 MainActivity。
 */
public class HealthHomeFragment extends LazyFragment implements RoleInfoCallback, View.OnClickListener {

    /**
     * The health home page currently on screen, between its lazy resume and pause; null otherwise.
     */
    private static volatile HealthHomeFragment shown;

    private final List<LocalRoleInfoEntity> roles = new ArrayList<>();//关注的佩戴者
    private LocalRoleInfoEntity selectedRole;//当前查看的佩戴者
    private FamilyPresenter familyPresenter;
    private LinearLayout roleContainer;
    private TextView selectedNameText;
    private TextView emptyText;

    @Override
    protected void onCreateViewLazy2(Bundle savedInstanceState) {
        super.onCreateViewLazy2(savedInstanceState);
        setContentLayout(R.layout.fragment_health_home);
        roleContainer = (LinearLayout) getViewById(R.id.health_home_roles);
        selectedNameText = (TextView) getViewById(R.id.health_home_selected);
        emptyText = (TextView) getViewById(R.id.health_home_empty);
        getViewById(R.id.health_home_monitor).setOnClickListener(this);
        getViewById(R.id.health_home_archives).setOnClickListener(this);
        getViewById(R.id.health_home_self_diagnosis).setOnClickListener(this);
        getViewById(R.id.health_home_tips).setOnClickListener(this);
        getViewById(R.id.health_home_rescue).setOnClickListener(this);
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
        if (roleContainer == null) {
            return;
        }
        roleContainer.removeAllViews();
        for (final LocalRoleInfoEntity role : roles) {
            TextView item = new TextView(hostContext);
            item.setText(TextUtils.isEmpty(role.getNickName()) ? role.getUsername() : role.getNickName());
            item.setPadding(24, 24, 24, 24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectRole(role);
                }
            });
            roleContainer.addView(item);
        }
        emptyText.setVisibility(roles.isEmpty() ? View.VISIBLE : View.GONE);
        if (selectedRole == null || !roles.contains(selectedRole)) {
            selectRole(roles.isEmpty() ? null : roles.get(0));
        }
    }

    private void selectRole(LocalRoleInfoEntity role) {
        selectedRole = role;
        if (selectedNameText != null) {
            selectedNameText.setText(role == null ? "暂无关注的家人" : (TextUtils.isEmpty(role.getNickName()) ? role.getUsername() : role.getNickName()));
        }
    }

    @Override
    public void onClick(View view) {
        if (selectedRole == null) {
            showToast("请先添加关注的家人");
            return;
        }
        Intent intent = null;
        int id = view.getId();
        if (id == R.id.health_home_monitor) {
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
    }

    @Override
    public void onRoleInfoFailed(NotDataResponseBean bean) {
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

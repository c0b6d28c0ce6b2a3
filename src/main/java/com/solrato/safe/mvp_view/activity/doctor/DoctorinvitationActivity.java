/*
 * Shows the doctors who invited a wearer, with a placeholder when there are none, and lets the
 * wearer accept an invitation or open a doctor's page. onCreate wires the adapter to the shared
 * doctors list and requests the invitations, which onInvitationNew loads into that list. Accepting
 * calls requestInvitation; a 200 answer in onInvitationNoData triggers a fresh load. Failures keep
 * the current list and show the server message.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.adapter.doctor.NearbyDoctorAdapter;

import java.util.ArrayList;
import java.util.List;

import doctor.presenter.DoctorInvitationPresenter;
import listener.NearbyDoctorListener;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import solrato.view.dialog.DialogType;
import ui.InvitationViewCallback;

/**
 * 医生邀请：列出邀请佩戴者关注的医生；"邀请关注"接受邀请（关注该医生），点击医生进入医生主页。
 * Started from HospitalHomeFragment and MessageDetailActivity with the extras "wearUserId", "UserName",
 * "nickName" (and "doctorCount" from the hospital home).
 */
public class DoctorinvitationActivity extends BaseActivity implements View.OnClickListener, InvitationViewCallback,
        NearbyDoctorListener {

    /**
     * Read once from the launch intent and sent with every query, follow request and doctor page
     * launch.
     */
    private String wearUserId;
    private String userName;
    private String nickName;
    private RecyclerView doctorRecycler;
    private LinearLayout noDoctorLayout;
    private NearbyDoctorAdapter adapter;
    /**
     * The adapter's backing list; it is cleared and refilled in place, so the adapter keeps the
     * same instance.
     */
    private final List<NearbyDoctorCallbackbean.DataBean.NearbyBean> doctors = new ArrayList<>();
    private DoctorInvitationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_invitation);
        wearUserId = getIntent().getStringExtra("wearUserId");
        userName = getIntent().getStringExtra("UserName");
        nickName = getIntent().getStringExtra("nickName");
        initTitleBar();
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("医生邀请");
        noDoctorLayout = findViewById(R.id.community_no_doctor_hospital);
        doctorRecycler = findViewById(R.id.recyclerView);
        doctorRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearbyDoctorAdapter(this, doctors, this);
        doctorRecycler.setAdapter(adapter);
        presenter = new DoctorInvitationPresenter(this, this);
        loadInvitations();
    }

    private void loadInvitations() {
        // Every load shows the loading dialog, and each response callback hides it first so a
        // failure does not leave it up.
        showLoadingDialog();
        presenter.queryInvitation(wearUserId);
    }

    @Override
    public void onInvitationNew(int code, String msg, Object bean) {
        hideLoading();
        // A non-200 code or missing body keeps whatever list is showing.
        if (code != 200 || bean == null) {
            handleLoginExpired(code, msg);
            showToast(msg);
            return;
        }
        NearbyDoctorCallbackbean.DataBean data = ((DoctorinvitationNewCallbackBean) bean).getData();
        // Cleared before refilling, so a reload replaces rows instead of appending. Null data or a
        // null list leaves it empty.
        doctors.clear();
        if (data != null && data.getNearbyList() != null) {
            doctors.addAll(data.getNearbyList());
        }
        adapter.notifyDataSetChanged();
        // The placeholder and the list are never visible together: an empty result shows only the
        // no-doctor layout.
        noDoctorLayout.setVisibility(doctors.isEmpty() ? View.VISIBLE : View.GONE);
        doctorRecycler.setVisibility(doctors.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 接受邀请：关注此医生（佩戴者、医生、status 1），成功后重新加载列表
     */
    @Override
    public void onInviteFollowClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor) {
        showLoadingDialog();
        // The answer arrives in onInvitationNoData, not onInvitationNew.
        presenter.requestInvitation(wearUserId, doctor.getManagerId(), 1);
    }

    @Override
    public void onInvitationNoData(NotDataResponseBean bean) {
        hideLoading();
        // On success the list is fetched again so it shows the accepted invitation. A failure
        // leaves the list as it is.
        if (bean.getCode() == 200) {
            showToast("关注成功");
            loadInvitations();
        } else {
            handleLoginExpired(bean.getCode(), bean.getMsg());
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onNearbyDoctorClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor) {
        Intent intent = new Intent(this, DoctorHomePageActivity.class);
        intent.putExtra("wearUserId", wearUserId);
        intent.putExtra("managerId", doctor.getManagerId());
        intent.putExtra("doctorName", doctor.getName());
        intent.putExtra("tag", doctor.getTag());
        intent.putExtra("doctorPhoto", doctor.getPhoto());
        intent.putExtra("inquiryFee", doctor.getInquiryFee());
        startActivity(intent);
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left icon is given this listener in onCreate.
        if (v.getId() == R.id.IncludeTitle_iv_Left) {
            finish();
        }
    }
}

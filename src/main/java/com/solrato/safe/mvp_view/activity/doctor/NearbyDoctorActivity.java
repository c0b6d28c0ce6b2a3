/*
 * Lists the doctors near one wearer and lets the user follow them. On creation it reads the wearer
 * id and nickname extras, wires the list adapter with this activity as its click listener, and
 * requests the list. onNearbyDoctors replaces the rows and switches between the list and the empty
 * layout. A row tap opens the doctor's home page with that doctor's fields as extras. The invite
 * button posts a follow request through a second presenter, and a 200 answer reloads the list.
 * Each request shows the loading dialog first, and each answer path hides it again.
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
import doctor.presenter.NearbyDoctorPresenter;
import listener.NearbyDoctorListener;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;
import solrato.view.dialog.DialogType;
import ui.InvitationViewCallback;
import ui.NearbyDoctorViewCallback;

/**
 * 附近医生：列出佩戴者附近的医生，点击进入医生主页，"邀请关注"关注该医生后刷新列表。
 * Started from HospitalHomeFragment with the extras "wearUserId" and "mNickName".
 */
public class NearbyDoctorActivity extends BaseActivity implements View.OnClickListener, NearbyDoctorViewCallback,
        InvitationViewCallback, NearbyDoctorListener {

    private String wearUserId;
    private String nickName;
    private RecyclerView doctorRecycler;
    private LinearLayout noDoctorLayout;
    private NearbyDoctorAdapter adapter;
    /**
     * Cleared and refilled in place rather than replaced, because this same list object was handed
     * to the adapter in onCreate.
     */
    private final List<NearbyDoctorCallbackbean.DataBean.NearbyBean> doctors = new ArrayList<>();
    private NearbyDoctorPresenter presenter;
    private DoctorInvitationPresenter followPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_doctor);
        wearUserId = getIntent().getStringExtra("wearUserId");
        nickName = getIntent().getStringExtra("mNickName");
        initTitleBar();
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("附近医生");
        noDoctorLayout = findViewById(R.id.community_no_doctor_hospital);
        doctorRecycler = findViewById(R.id.recyclerView);
        doctorRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as NearbyDoctorListener, so row taps and invite taps reach
        // onNearbyDoctorClick and onInviteFollowClick below.
        adapter = new NearbyDoctorAdapter(this, doctors, this);
        doctorRecycler.setAdapter(adapter);
        presenter = new NearbyDoctorPresenter(this, this);
        followPresenter = new DoctorInvitationPresenter(this, this);
        loadDoctors();
    }

    /**
     * Used for the first load and again after a successful follow; the answer comes back in
     * onNearbyDoctors, which hides the dialog shown here.
     */
    private void loadDoctors() {
        showLoadingDialog();
        presenter.requestNearbyDoctors(wearUserId);
    }

    @Override
    public void onNearbyDoctors(int code, String msg, Object bean) {
        hideLoading();
        // On a non-200 code or a null bean the rows already shown stay as they were;
        // handleLoginExpired sees the code before the message is toasted.
        if (code != 200 || bean == null) {
            handleLoginExpired(code, msg);
            showToast(msg);
            return;
        }
        NearbyDoctorCallbackbean.DataBean data = ((NearbyDoctorCallbackbean) bean).getData();
        // Clearing before adding means a reload replaces the rows instead of appending them; a
        // null data or null nearby list leaves the list empty, which brings up the empty layout.
        doctors.clear();
        if (data != null && data.getNearbyList() != null) {
            doctors.addAll(data.getNearbyList());
        }
        adapter.notifyDataSetChanged();
        // Exactly one of the empty layout and the list is visible, both chosen from the same
        // isEmpty test.
        noDoctorLayout.setVisibility(doctors.isEmpty() ? View.VISIBLE : View.GONE);
        doctorRecycler.setVisibility(doctors.isEmpty() ? View.GONE : View.VISIBLE);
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

    /**
     * 邀请关注：关注此医生（佩戴者、医生、status 1）
     */
    @Override
    public void onInviteFollowClick(NearbyDoctorCallbackbean.DataBean.NearbyBean doctor) {
        showLoadingDialog();
        // The answer arrives in onInvitationNoData, not in onInvitationNew, which does nothing.
        followPresenter.requestInvitation(wearUserId, doctor.getManagerId(), 1);
    }

    @Override
    public void onInvitationNew(int code, String msg, Object bean) {
    }

    @Override
    public void onInvitationNoData(NotDataResponseBean bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            showToast("关注成功");
            // The list is requested again so it reflects the doctor just followed.
            loadDoctors();
        } else {
            handleLoginExpired(bean.getCode(), bean.getMsg());
            showToast(bean.getMsg());
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.IncludeTitle_iv_Left) {
            finish();
        }
    }
}

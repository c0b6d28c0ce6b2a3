package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.DoctorinvitationNewCallbackBean;
import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

import static org.junit.Assert.assertEquals;

/**
 * The doctor-invitation screen, opened the way the hospital home opens it, lists the inviting doctors of
 * the server's answer, and shows its empty view when the answer holds none.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorinvitationActivityTest {

    @Test
    public void listsTheInvitingDoctors() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorinvitationActivity.class);
        intent.putExtra("wearUserId", "w1");
        intent.putExtra("UserName", "13800000000");
        intent.putExtra("nickName", "Grandma");
        intent.putExtra("doctorCount", 0);
        DoctorinvitationActivity activity = Robolectric.buildActivity(DoctorinvitationActivity.class, intent).setup().get();
        assertEquals("医生邀请", ((TextView) activity.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());

        DoctorinvitationNewCallbackBean empty = new DoctorinvitationNewCallbackBean();
        empty.setCode(200);
        activity.onInvitationNew(200, "ok", empty);
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.community_no_doctor_hospital).getVisibility());

        DoctorinvitationNewCallbackBean answer = new DoctorinvitationNewCallbackBean();
        answer.setCode(200);
        NearbyDoctorCallbackbean.DataBean data = new NearbyDoctorCallbackbean.DataBean();
        List<NearbyDoctorCallbackbean.DataBean.NearbyBean> doctors = new ArrayList<>();
        NearbyDoctorCallbackbean.DataBean.NearbyBean doctor = new NearbyDoctorCallbackbean.DataBean.NearbyBean();
        doctor.setManagerId(3);
        doctor.setName("张医生");
        doctors.add(doctor);
        data.setNearbyList(doctors);
        answer.setData(data);
        activity.onInvitationNew(200, "ok", answer);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.community_no_doctor_hospital).getVisibility());
    }
}

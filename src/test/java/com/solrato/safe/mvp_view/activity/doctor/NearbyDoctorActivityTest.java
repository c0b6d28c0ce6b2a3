package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.doctor.NearbyDoctorCallbackbean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The nearby-doctor screen, opened the way the hospital home opens it, lists the doctors of the
 * server's answer and opens a doctor's home page with the doctor's id when a row is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyDoctorActivityTest {

    @Test
    public void listsTheDoctorsAndOpensTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbyDoctorActivity.class);
        intent.putExtra("wearUserId", "w1");
        intent.putExtra("mNickName", "Grandma");
        NearbyDoctorActivity activity = Robolectric.buildActivity(NearbyDoctorActivity.class, intent).setup().get();
        assertEquals("附近医生", ((TextView) activity.findViewById(R.id.IncludeTitle_tv_CenterTitle)).getText().toString());

        NearbyDoctorCallbackbean answer = new NearbyDoctorCallbackbean();
        answer.setCode(200);
        NearbyDoctorCallbackbean.DataBean data = new NearbyDoctorCallbackbean.DataBean();
        List<NearbyDoctorCallbackbean.DataBean.NearbyBean> doctors = new ArrayList<>();
        NearbyDoctorCallbackbean.DataBean.NearbyBean doctor = new NearbyDoctorCallbackbean.DataBean.NearbyBean();
        doctor.setManagerId(7);
        doctor.setName("王医生");
        doctor.setInquiryFee("1500");
        doctors.add(doctor);
        data.setNearbyList(doctors);
        answer.setData(data);
        activity.onNearbyDoctors(200, "ok", answer);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tv_nearby_doctorname);
        assertEquals("王医生", name.getText().toString());

        list.getChildAt(0).findViewById(R.id.rel_community_doctor_nearby).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("managerId", 0));
        assertEquals("w1", next.getStringExtra("wearUserId"));
    }
}

/*
 * Checks one row of the doctor search adapter without any RecyclerView or activity. A single
 * doctor bean is built, a view holder is created against a bare FrameLayout parent and bound at
 * position 0, and then the row's text views are read directly. The row's click is fired by hand,
 * and the listener stores the bean it receives in a one-slot array, so the test can compare
 * identity afterwards.
 */
package com.solrato.safe.mvp_view.adapter.doctor;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrato.safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import doctorlistener.DoctorItemClickListener;
import solrato.entitybean.doctor.DoctorSearchCallbackbean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * A search result row shows the doctor's name, type and fee (the fee comes in fen and is shown in
 * yuan), and tapping the row reports that doctor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoctorSearchAdapterTest {

    @Test
    public void rowShowsTheDoctorAndReportsTheTap() {
        List<DoctorSearchCallbackbean.DataBean.DocListBean> doctors = new ArrayList<>();
        DoctorSearchCallbackbean.DataBean.DocListBean doctor = new DoctorSearchCallbackbean.DataBean.DocListBean();
        doctor.setName("李医生");
        // The test expects tag 2 to be shown as the type text 中医.
        doctor.setTag(2);
        // The fee is a string in fen: 2550 fen is 25.50 yuan. The check below expects "25", so the
        // part under a whole yuan does not appear.
        doctor.setInquiryFee("2550");
        doctor.setManagerId(9);
        doctors.add(doctor);
        // A one-element array lets the anonymous listener write a result that the test method can
        // read, because captured locals must be effectively final.
        final Object[] tapped = new Object[1];
        DoctorSearchAdapter adapter = new DoctorSearchAdapter(RuntimeEnvironment.getApplication(), doctors,
                new DoctorItemClickListener() {
                    @Override
                    public void onDoctorClick(DoctorSearchCallbackbean.DataBean.DocListBean d) {
                        tapped[0] = d;
                    }
                });

        // View type 0 is passed, and the bare FrameLayout only supplies the parent for inflating
        // the row.
        DoctorSearchAdapter.DoctorSearchViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(1, adapter.getItemCount());
        assertEquals("李医生", ((TextView) holder.itemView.findViewById(R.id.tv_nearby_doctorname)).getText().toString());
        assertEquals("中医", ((TextView) holder.itemView.findViewById(R.id.tv_doctor_type_nearby)).getText().toString());
        assertEquals("25", ((TextView) holder.itemView.findViewById(R.id.tv_price_num)).getText().toString());
        holder.itemView.findViewById(R.id.rel_community_doctor_nearby).performClick();
        // assertSame requires the listener to receive the very bean instance that was put in the
        // list.
        assertSame(doctor, tapped[0]);
    }
}

/*
 * Two Robolectric tests drive the nearby-doctor screen. The first opens it with a plain wearer id
 * and checks the title, the two-row list, the first doctor's name and the intent a row tap starts.
 * The second uses the id that Screens.boundWearer returns and checks that following swaps the
 * row's controls.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The nearby-doctor screen, opened the way the hospital home opens it, lists the server's nearby doctors and
 * opens a doctor's home page with the doctor's id when a row is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyDoctorActivityTest {

    @Test
    public void listsTheDoctorsAndOpensTheTappedOne() {
        Screens.signIn("13850000940");
        // This screen takes the nickname under the key mNickName, not the nickName key the
        // invitation screen reads.
        NearbyDoctorActivity activity = Screens.open(NearbyDoctorActivity.class,
                new Intent().putExtra("wearUserId", "w1").putExtra("mNickName", "Grandma"));
        assertEquals("附近医生", Screens.text(activity, R.id.IncludeTitle_tv_CenterTitle));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = DialogTexts.firstRow(list);
        assertEquals("张医生", Screens.text(row.findViewById(R.id.tv_nearby_doctorname)));

        Screens.tap(row.findViewById(R.id.rel_community_doctor_nearby));
        Intent next = Screens.started(activity);
        assertEquals(DoctorHomePageActivity.class.getName(), next.getComponent().getClassName());
        // 503 is the first listed doctor's id; the default of 0 makes a missing extra fail instead
        // of passing.
        assertEquals(503, next.getIntExtra("managerId", 0));
        // The wearer id must reach the home page unchanged from the opening intent.
        assertEquals("w1", next.getStringExtra("wearUserId"));
    }

    /** "邀请关注" follows the doctor for the wearer: the list read again shows the doctor followed. */
    @Test
    public void invitingFollowsTheDoctorForTheWearer() {
        Screens.signIn("13853300001");
        // Here the wearer id comes from a binding made in this test, not a fixed string like "w1"
        // above.
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000000331");
        NearbyDoctorActivity activity = Screens.open(NearbyDoctorActivity.class,
                new Intent().putExtra("wearUserId", wearUserId).putExtra("mNickName", "奶奶"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Screens.tap(DialogTexts.firstRow(list).findViewById(R.id.rel_doctor_invitefollow_nearby));
        Screens.assertToasted("关注成功");
        // The row is read again after the tap so the checks see the list's current first row.
        View row = DialogTexts.firstRow(list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rel_doctor_followed_nearby).getVisibility());
        // Both visibilities are asserted, so a row showing both controls, or neither, fails.
        assertEquals(View.GONE, row.findViewById(R.id.rel_doctor_invitefollow_nearby).getVisibility());
    }
}

/*
 * Signs in, binds a wearer and opens the invitation screen with that wearer's id. It checks the
 * title, the two-row list, the first doctor's name and the hidden empty-state view. It then taps
 * the first row's follow control and expects the success toast and the followed marker.
 */
package com.solrato.safe.mvp_view.activity.doctor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The doctor-invitation screen, opened the way the hospital home opens it, lists the doctors the server has
 * inviting the wearer; "邀请关注" follows the doctor for the wearer.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorinvitationActivityTest {

    /**
     * Every extra except wearUserId is fixed, with doctorCount at 0, so the caller supplies only
     * the wearer id.
     */
    private static DoctorinvitationActivity open(String wearUserId) {
        return Screens.open(DoctorinvitationActivity.class, new Intent().putExtra("wearUserId", wearUserId)
                .putExtra("UserName", "13800000000").putExtra("nickName", "Grandma").putExtra("doctorCount", 0));
    }

    @Test
    public void listsTheInvitingDoctorsAndFollowsOne() {
        Screens.signIn("13850000941");
        DoctorinvitationActivity invited = open(Screens.boundWearer("奶奶", 7, "860000000000332"));
        assertEquals("医生邀请", Screens.text(invited, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView list = invited.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("王医生", Screens.text(DialogTexts.firstRow(list).findViewById(R.id.tv_nearby_doctorname)));
        // GONE confirms the no-doctor placeholder stays hidden once the list holds rows.
        assertEquals(View.GONE, invited.findViewById(R.id.community_no_doctor_hospital).getVisibility());

        Screens.tap(DialogTexts.firstRow(list).findViewById(R.id.rel_doctor_invitefollow_nearby));
        Screens.assertToasted("关注成功");
        // The first row is fetched again after the tap, so the check reads what the list shows now
        // at position 0.
        assertEquals(View.VISIBLE, DialogTexts.firstRow(list).findViewById(R.id.rel_doctor_followed_nearby).getVisibility());
    }
}

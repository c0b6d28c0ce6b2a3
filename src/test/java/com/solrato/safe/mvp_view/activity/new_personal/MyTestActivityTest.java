package com.solrato.safe.mvp_view.activity.new_personal;

import com.solrato.safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The developer test screen opens with its buttons, and its health-tips button opens the tips dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTestActivityTest {
    @Test
    public void opens() {
        MyTestActivity activity = Robolectric.buildActivity(MyTestActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.btn_testgm_tan));
        activity.findViewById(R.id.btn_show_health_tips).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof solrato.view.dialog.HealthTipsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

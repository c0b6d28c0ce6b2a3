package com.solrato.safe.mvp_view.activity.new_personal;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.presenter.calendar.CalendarPresenter;

import static org.junit.Assert.assertEquals;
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

    /** The screen's sleep calendar refused (the server's 101 to a user signed out) reaches its calendar callback with the code. */
    @Test
    public void refusedSleepCalendarReachesTheCalendarCallback() {
        Screens.server();
        List<Integer> codes = new ArrayList<>();
        new CalendarPresenter(RuntimeEnvironment.getApplication(), (code, sleep, wake, days, dates, state, sign, avgSleep,
                avgWake) -> codes.add(code)).loadCalendar("0a1b2c3d", "2023-9-1", "2023-11-30", "2023-09,2023-10,2023-11");
        Screens.settle();
        assertEquals(Arrays.asList(101), codes);
    }
}

/*
 * Opens the incoming-call screen with a caller name in its intent, checks that the name is shown,
 * then taps answer and expects Callbg to be started and the incoming screen to be finishing.
 */
package com.solrato.safe.activity;

import android.content.Intent;
import android.widget.TextView;

import com.solrato.safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The incoming-call screens: the caller's name is shown, answering opens the call screen. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    @Test
    public void answeringShowsTheCallerAndOpensTheCallScreen() {
        // The media player stub reports every source as a 30000 ms clip with no preparation delay,
        // so the screen's sound can be prepared under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallXuNiHuiHua.class).putExtra("name", "Grandma");
        ActivityController<CallXuNiHuiHua> controller = Robolectric.buildActivity(CallXuNiHuiHua.class, intent).setup();
        CallXuNiHuiHua call = controller.get();

        assertEquals("Grandma", ((TextView) call.findViewById(R.id.tv_name)).getText().toString());
        call.findViewById(R.id.btn_answer_call).performClick();

        // getNextStartedActivity pops the oldest recorded start, so this is the first screen
        // launched since the activity was built.
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(Callbg.class.getName(), next.getComponent().getClassName());
        assertTrue(call.isFinishing());
    }
}

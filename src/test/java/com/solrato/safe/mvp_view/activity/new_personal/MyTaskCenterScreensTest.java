package com.solrato.safe.mvp_view.activity.new_personal;

import android.app.Dialog;
import android.view.View;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.view.dialog.SpannedHintDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solrato.safe.Screens.row;

/** The task center: the day's sign-in with its prompt, the task tabs and the sign-in calendar. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskCenterScreensTest {

    /**
     * Opening signs the user in for the day, counts it in the credits and days shown and shows the server's reward in
     * the prompt dialog; its button closes it.
     */
    @Test
    public void signInShowsTheRewardPrompt() {
        Screens.signIn("13870000090");
        MyTaskCenterActivity screen = Screens.open(MyTaskCenterActivity.class);
        assertEquals("10", Screens.text(screen, R.id.tv_mytaskcenter_integralnum));
        assertEquals("签到7天奖励翻倍，已签到1天", Screens.text(screen, R.id.tv_signedDay));

        Dialog prompt = Screens.dialog();
        assertTrue(prompt instanceof SpannedHintDialog);
        assertEquals("签到成功，获得10健康金，已经连续签到1天", Screens.text(prompt.findViewById(R.id.spannedHintMessage)));
        assertTrue(prompt.findViewById(R.id.spannedHintConfirm).getWidth() > screen.getResources().getDisplayMetrics().widthPixels / 2);
        Screens.tap(prompt.findViewById(R.id.spannedHintConfirm));
        assertFalse(prompt.isShowing());
    }

    /** A second visit the same day is told the sign-in is done and shows no prompt. */
    @Test
    public void secondSignInTheSameDayShowsNoPrompt() {
        Screens.signIn("13870000091");
        Screens.open(MyTaskCenterActivity.class);
        Screens.dialog().dismiss();
        Screens.open(MyTaskCenterActivity.class);
        assertNull(Screens.dialog());
    }

    /** The newbie tab shows the newbie tasks in place of the daily ones; a day not yet reached says to come back. */
    @Test
    public void tabsSwitchAndFutureDaysWait() {
        Screens.signIn("13870000092");
        MyTaskCenterActivity screen = Screens.open(MyTaskCenterActivity.class);
        Screens.dialog().dismiss();
        Screens.tap(screen.findViewById(R.id.rel_newbie_task));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_firsttask).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_dailyTask).getVisibility());
        Screens.tap(screen.findViewById(R.id.rel_taskcenter_two_day));
        Screens.assertToasted("明日再来哦");
    }

    /** The server's daily and newbie tasks are listed with their health gold; a newbie task that needs a wearer asks a user without one to bind a watch. */
    @Test
    public void tasksAreListedAndANewbieTaskNeedsAWearer() {
        Screens.signIn("13743000002");
        MyTaskCenterActivity screen = Screens.open(MyTaskCenterActivity.class);
        Screens.dialog().dismiss();
        View learn = row(screen.findViewById(R.id.rv_dailyTask), 0);
        assertEquals("学习知识", Screens.text(learn.findViewById(R.id.tv_mytaskcenterfirst_title)));
        assertEquals("+5", Screens.text(learn.findViewById(R.id.tv_mytaskcenterfirst_onuspoints)));
        assertEquals("赚健康金", Screens.text(learn.findViewById(R.id.tv_mytaskcenterfirst_dotasks)));

        Screens.tap(screen.findViewById(R.id.rel_newbie_task));
        View follow = row(screen.findViewById(R.id.rv_firsttask), 1);
        assertEquals("关注医生", Screens.text(follow.findViewById(R.id.tv_mytaskcenterfirst_title)));
        Screens.tap(follow.findViewById(R.id.rel_mytaskcenterfirst_dotasks));
        Screens.assertToasted("请先为家人绑定手表");
        assertNull(Screens.started(screen));
    }
}

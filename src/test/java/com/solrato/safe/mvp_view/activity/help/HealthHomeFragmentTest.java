package com.solrato.safe.mvp_view.activity.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import attention.BandPresenter;
import devicecallback.NotDataCallback;
import solrato.entitybean.base.NotDataResponseBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The 健康 tab (MainActivity's first): the selected wearer's home page, its habit list and alarm from the
 * stand-in, switched with the wearer, and a habit completed.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthHomeFragmentTest {

    @Test
    public void showsTheSelectedWearersHomePageAndCompletesAHabit() {
        Screens.signIn("13825000001");
        BandPresenter band = new BandPresenter(new NotDataCallback() {
            public void onNotDataResult(NotDataResponseBean bean) { }
            public void onNotDataError(NotDataResponseBean bean) { }
            public void onNotDataFailure(NotDataResponseBean bean) { }
        }, RuntimeEnvironment.getApplication());
        band.addFamilyMember("妈妈", 2);
        Screens.settle();
        band.addFamilyMember("爸爸", 1);
        Screens.settle();

        MainActivity main = Screens.open(MainActivity.class);
        assertEquals("妈妈", Screens.text(main, R.id.health_home_selected));
        String page = Screens.text(main, R.id.health_home_page);
        assertTrue(page.contains("妈妈") && page.contains("近七天健康状况保持平稳"));
        assertEquals("个人信息未完善\n完善身高体重后，健康分析更准确", Screens.text(main, R.id.health_home_alarm));
        Screens.tap(main.findViewById(R.id.health_home_alarm_read));
        assertEquals(View.GONE, main.findViewById(R.id.health_home_alarm).getVisibility());

        Screens.tap(Screens.row(main.findViewById(R.id.health_home_roles), 1).findViewById(R.id.rel_nickName));
        assertEquals("爸爸", Screens.text(main, R.id.health_home_selected));
        assertEquals(page.replace("妈妈", "爸爸"), Screens.text(main, R.id.health_home_page));
        RecyclerView habits = main.findViewById(R.id.health_home_habits);
        assertEquals("起床后喝一杯温水", Screens.text(Screens.row(habits, 0).findViewById(R.id.tv_habit_name)));
        Screens.tap(Screens.row(habits, 0).findViewById(R.id.ll_habit));
        Screens.assertToasted("唤醒肠胃，补充夜间流失的水分");
        assertEquals("饭后散步二十分钟", Screens.text(Screens.row(habits, 0).findViewById(R.id.tv_habit_name)));
    }
}

package com.solrato.safe.mvp_view.activity.help;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;

import app.presenter.PregnantManagePresenter;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import stopProgressTracking.ManageCallback;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The prenatal screens: the check schedule, its tips, the reminder setting and the pregnancy archive tab. */
@RunWith(RobolectricTestRunner.class)
public class PrenatalScreensTest {

    private static Intent wearer() {
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("userName", "u1");
        extras.putExtra("nickName", "Mum");
        return extras;
    }

    /** The schedule shows the server's days to the next check and opens the reminder setting with the server's setting. */
    @Test
    public void scheduleShowsTheDaysAndOpensTheReminder() {
        Screens.signIn("13840000020");
        PrenatalExaminationTimeActivity a = Screens.open(PrenatalExaminationTimeActivity.class, wearer());
        assertEquals("产检时间表", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("距离下次产检时间还有0天", Screens.text(a, R.id.tv_inspection_time_and_days1));
        assertFalse(a.findViewById(R.id.tv_inspection_time_and_days2).isShown()); // its copy shows once the list scrolls
        Screens.tap(a.findViewById(R.id.IncludeTitle_tv_RightOne));
        Intent next = Screens.started(a);
        assertEquals(PrenatalRemindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w1", next.getStringExtra("wearUserId"));
        assertEquals(0, next.getIntExtra("remindSetting", -1));
    }

    /** A pregnant wearer's record shows today's week of pregnancy, counted from her last menses. */
    @Test
    public void pregnancyRecordShowsTodaysWeek() {
        Screens.signIn("13840000022");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860041000000022");
        new PregnantManagePresenter(new ManageCallback() { }, RuntimeEnvironment.getApplication()).saveSettings(wearUserId, 3,
                "{\"type\":1,\"lastMensesTime\":\"" + LocalDate.now().minusDays(72) + "\"}", null, null);
        Screens.settle();
        HealthMonthsPregnantRecordActivity a = Screens.open(HealthMonthsPregnantRecordActivity.class,
                wearer().putExtra("wearUserId", wearUserId).putExtra("pregnantStatus", 3));
        assertEquals("孕10周2天", Screens.text(a, R.id.tv_calendarRecord_pregnantWeek));
    }

    /**
     * A wearer preparing for pregnancy (备孕) whose last menses began yesterday, 5 days long every 32 days: her record's
     * month marks today a period day and the day reads her cycle.
     */
    @Test
    public void preparationRecordMarksThePeriodDays() {
        Screens.signIn("13840000023");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860041000000023");
        new PregnantManagePresenter(new ManageCallback() { }, RuntimeEnvironment.getApplication()).saveSettings(wearUserId, 2,
                "{\"lastMensesTime\":\"" + LocalDate.now().minusDays(1) + "\",\"mensesDuration\":5,\"mensesPeriod\":32}",
                null, null);
        Screens.settle();
        HealthMonthsPregnantRecordActivity a = Screens.open(HealthMonthsPregnantRecordActivity.class,
                wearer().putExtra("wearUserId", wearUserId).putExtra("pregnantStatus", 2));
        assertEquals("当前周期32天", Screens.text(a, R.id.tv_menstruation_value));
        assertEquals("月经来了", Screens.text(a, R.id.tv_switch_menstruation));
        List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> days = ReflectionHelpers.getField(
                a.findViewById(R.id.MonthlyPregnantRecordActivity_ccv_Calendar), "preparationDays");
        assertEquals(1, days.get(LocalDate.now().getDayOfMonth() - 1).getIsRecordMenstruation());
    }

    /**
     * A 备孕 wearer between periods has 月经来了 turned on for today (the page's warning confirmed, the stand-in's check
     * lets it go): her record then reads today a period day, recorded in the month.
     */
    @Test
    public void periodSwitchIsRecordedAndReadBack() {
        Screens.signIn("13840000024");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860041000000024");
        new PregnantManagePresenter(new ManageCallback() { }, RuntimeEnvironment.getApplication()).saveSettings(wearUserId, 2,
                "{\"lastMensesTime\":\"" + LocalDate.now().minusDays(8) + "\",\"mensesDuration\":5,\"mensesPeriod\":32}",
                null, null);
        Screens.settle();
        HealthMonthsPregnantRecordActivity a = Screens.open(HealthMonthsPregnantRecordActivity.class,
                wearer().putExtra("wearUserId", wearUserId).putExtra("pregnantStatus", 2));
        assertEquals("月经走了", Screens.text(a, R.id.tv_switch_menstruation));
        Screens.tap(a.findViewById(R.id.img_switch_menstruation));
        Screens.tap(Screens.dialog().findViewById(R.id.btn_choice_right));
        assertEquals("月经来了", Screens.text(a, R.id.tv_switch_menstruation));
        List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> days = ReflectionHelpers.getField(
                a.findViewById(R.id.MonthlyPregnantRecordActivity_ccv_Calendar), "preparationDays");
        assertEquals(1, days.get(LocalDate.now().getDayOfMonth() - 1).getIsRecordMenstruation());
    }

    /**
     * For a wearer whose setting (as the status screen saves it) is pregnant since its last menses ten weeks ago, the
     * schedule lists the server's checks from the twelfth week, counts the days to it, and the check opens its tips,
     * which lead to the archive upload.
     */
    @Test
    public void scheduledCheckOpensItsTips() {
        Screens.signIn("13840000021");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860041000000021");
        new PregnantManagePresenter(new ManageCallback() { }, RuntimeEnvironment.getApplication()).saveSettings(wearUserId, 3,
                "{\"type\":1,\"lastMensesTime\":\"" + LocalDate.now().minusWeeks(10) + "\",\"mensesPeriod\":28}", null, null);
        Screens.settle();
        PrenatalExaminationTimeActivity a = Screens.open(PrenatalExaminationTimeActivity.class,
                wearer().putExtra("wearUserId", wearUserId));
        assertEquals("距离下次产检时间还有14天", Screens.text(a, R.id.tv_inspection_time_and_days1));
        RecyclerView list = Screens.layout(a.findViewById(R.id.rv_prenataexaminationtime_recyclerview), 20000);
        View row = list.getChildAt(0);
        assertEquals("第一次产检 孕12周", Screens.text(row.findViewById(R.id.tv_prenata_week)));
        assertEquals("重点：NT检查", Screens.text(row.findViewById(R.id.tv_prenata_a_key)));
        assertEquals(LocalDate.now().plusWeeks(2).toString(), Screens.text(row.findViewById(R.id.tv_prenata_time)));
        Screens.tap(row.findViewById(R.id.ll_prenatalexamination_item));
        Intent tips = Screens.started(a);
        assertEquals(PrenatalExaminationTipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("建档、血常规、尿常规、NT检查", tips.getStringExtra("item"));
        assertEquals(1, tips.getIntExtra("position", 0));

        PrenatalExaminationTipsActivity t = Screens.open(PrenatalExaminationTipsActivity.class, tips);
        assertEquals("第一次产检小贴士", Screens.text(t, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("孕12周", Screens.text(t, R.id.tv_prenatal_examination_number_of_weeks));
        assertEquals("建档、血常规、尿常规、NT检查", Screens.text(t, R.id.tv_prenatal_item));
        Screens.tap(t.findViewById(R.id.btn_upload_production_inspection_report));
        Intent archive = Screens.started(t);
        assertEquals(ElectronicArchivesActivity.class.getName(), archive.getComponent().getClassName());
        assertEquals(wearUserId, archive.getStringExtra("wearUserId"));
        assertTrue(archive.getBooleanExtra("isPregnantVersion", false));
    }

    /** Once the wearer is no longer pregnant, the schedule that comes back with the screen shows none of its old checks. */
    @Test
    public void emptiedScheduleDropsItsRows() {
        Screens.signIn("13840000024");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860041000000024");
        PregnantManagePresenter settings = new PregnantManagePresenter(new ManageCallback() { }, RuntimeEnvironment.getApplication());
        settings.saveSettings(wearUserId, 3, "{\"type\":1,\"lastMensesTime\":\"" + LocalDate.now().minusWeeks(10) + "\"}", null, null);
        Screens.settle();
        org.robolectric.android.controller.ActivityController<PrenatalExaminationTimeActivity> opened = Robolectric.buildActivity(
                PrenatalExaminationTimeActivity.class, wearer().putExtra("wearUserId", wearUserId)).setup();
        Screens.settle();
        RecyclerView list = opened.get().findViewById(R.id.rv_prenataexaminationtime_recyclerview);
        assertTrue(Screens.layout(list, 20000).getChildCount() > 0);
        settings.saveSettings(wearUserId, 1, "{\"type\":1}", null, null);
        Screens.settle();
        opened.pause().resume();
        Screens.settle();
        assertEquals(0, Screens.layout(list, 20000).getChildCount());
    }

    /** The reminder row opens the date dialog on the stored choice; its confirm sets the text, and saving posts and closes. */
    @Test
    public void reminderDialogSetsAndSaves() {
        Screens.signIn("13840000022");
        Intent extras = new Intent();
        extras.putExtra("remindSetting", 2);
        extras.putExtra("remindTime", "7:30");
        extras.putExtra("wearUserId", "w1");
        PrenatalRemindActivity a = Screens.open(PrenatalRemindActivity.class, extras);
        assertEquals("产检提醒", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("每次产检前一天7:30", Screens.text(a, R.id.tv_prenatal_remind));
        Screens.tap(a.findViewById(R.id.rel_prenatal_remind));
        Dialog date = Screens.dialog();
        assertEquals("确定", Screens.text(date.findViewById(R.id.dateConfirmButton)));
        assertEquals("取消", Screens.text(date.findViewById(R.id.dateCancelButton)));
        Screens.tap(date.findViewById(R.id.dateConfirmButton));
        assertFalse(date.isShowing());
        assertEquals("每次产检前一天 7:30", Screens.text(a, R.id.tv_prenatal_remind));
        Screens.tap(a.findViewById(R.id.btn_prenatal_remind_save));
        Screens.assertToasted("success");
        assertTrue(a.isFinishing());
    }

    /** The pregnancy archive tab lists the server's entries of its archive, filters them by the search text and opens the image report of an entry. */
    @Test
    public void pregnancyArchiveFiltersAndOpensAReport() {
        Screens.signIn("13840000023");
        PregnancyArchiveFragment f = PregnancyArchiveFragment.newInstance(3, "w1", "Mum", "", 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Screens.settle();
        RecyclerView list = f.getView().findViewById(R.id.pregnant_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        ((EditText) f.getView().findViewById(R.id.et_pregnant_search)).setText("B超");
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.layout(list, 20000);
        assertEquals("B超", Screens.text(list.getChildAt(0).findViewById(R.id.tv_labitem_name)));
        Screens.tap(list.getChildAt(0).findViewById(R.id.lin_laboratory));
        Intent next = Screens.started(host);
        assertEquals(ImageReportDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(22, next.getIntExtra("erecordSubject", 0));
        assertEquals(3, next.getIntExtra("mCurrentCid", 0));
        assertEquals("https://app.vendor.example/archives/pregnant/empty", next.getStringExtra("url"));
        assertEquals("B超", next.getStringExtra("userTitle"));
    }

    /** Search text of twenty characters stops with a toast. */
    @Test
    public void pregnancyArchiveSearchStopsAtTwentyCharacters() {
        Screens.signIn("13840000024");
        PregnancyArchiveFragment f = PregnancyArchiveFragment.newInstance(6, "w1", "Mum", "", 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Screens.settle();
        ((EditText) f.getView().findViewById(R.id.et_pregnant_search)).setText("12345678901234567890");
        Screens.assertToasted("输入内容字数已达上限");
    }
}

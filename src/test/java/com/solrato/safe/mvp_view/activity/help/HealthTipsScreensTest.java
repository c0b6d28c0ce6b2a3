package com.solrato.safe.mvp_view.activity.help;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import solrato.entitybean.help.HealthTipsDialogBean;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The health tips screen: the day list of tips, claiming a tip's health coin and the calendar dialog. */
@RunWith(RobolectricTestRunner.class)
public class HealthTipsScreensTest {

    private static HealthTipsActivity open(String phone) {
        Screens.signIn(phone);
        Intent extras = new Intent();
        extras.putExtra("nickName", "Gran");
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("nickNameId", 2);
        extras.putExtra("userName", "u1");
        return Screens.open(HealthTipsActivity.class, extras);
    }

    /** The first tip of the listed day (0 is today, the newest), bound as the day's list shows it. */
    private static View firstTip(HealthTipsActivity a, int day) {
        RecyclerView days = a.findViewById(R.id.rv_healthTips);
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 5000);
        ListView tips = days.getChildAt(day).findViewById(R.id.lv_healthTips_dayData);
        return tips.getAdapter().getView(0, null, tips);
    }

    /** The screen shows the wearer's title and the server's coin count, and the coin opens the integral page. */
    @Test
    public void tipsShowTheCoinsAndOpenTheIntegralPage() {
        HealthTipsActivity a = open("13840000030");
        assertEquals("Gran的健康小贴士", Screens.text(a, R.id.tv_healthTips_title));
        assertEquals("0", Screens.text(a, R.id.tv_tips_coinCount));
        Screens.tap(a.findViewById(R.id.rl_health_tips_coin));
        Intent next = Screens.started(a);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.healthcare.example/integral?phoneNum=" + SharedPrefsHelper.getUserString("phone"),
                next.getStringExtra("url"));
    }

    /** The server's days list its tips, today's first, and a tip's "more" opens the matching monitor page. */
    @Test
    public void tipOpensItsMorePage() {
        HealthTipsActivity a = open("13840000031");
        View tip = firstTip(a, 0);
        RecyclerView days = a.findViewById(R.id.rv_healthTips);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("今天 yyyy年M月d日")),
                Screens.text(days.getChildAt(0).findViewById(R.id.tv_healthTips_date)));
        assertEquals("规律作息", Screens.text(tip.findViewById(R.id.tv_healthTips_title)));
        assertEquals("待领取", Screens.text(tip.findViewById(R.id.tv_healthTips_getStatus)));
        Screens.tap(tip.findViewById(R.id.tv_healthTips_more));
        Intent next = Screens.started(a);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").startsWith("https://app.healthcare.example/health-management/sleep?wearUserId=w1&nickNameId=2"));
    }

    /** A past day's coin may not be claimed. */
    @Test
    public void pastCoinCannotBeClaimed() {
        HealthTipsActivity a = open("13840000032");
        Screens.tap(firstTip(a, 1).findViewById(R.id.tv_healthTips_getStatus));
        Screens.assertToasted("本健康金仅限当天领取");
    }

    /**
     * Today's coin is claimed at the server: the tip shows as claimed and the health gold counts its 5, and still does
     * when the tips open again.
     */
    @Test
    public void todaysCoinIsClaimed() {
        HealthTipsActivity a = open("13840000033");
        Screens.tap(firstTip(a, 0).findViewById(R.id.tv_healthTips_getStatus));
        assertEquals("已领取", Screens.text(firstTip(a, 0).findViewById(R.id.tv_healthTips_getStatus)));
        assertEquals("5", Screens.text(a, R.id.tv_tips_coinCount));
        HealthTipsActivity again = Screens.open(HealthTipsActivity.class, a.getIntent());
        assertEquals("已领取", Screens.text(firstTip(again, 0).findViewById(R.id.tv_healthTips_getStatus)));
    }

    /** The calendar dialog shows the server's months with its buttons, and its confirm asks the screen for that day's tips. */
    @Test
    public void calendarDialogAsksForTheDaysTips() {
        HealthTipsActivity a = open("13840000034");
        HealthTipsDialogBean months = new Gson().fromJson("{code:200,data:{monthHealthStateList:[{month:'2026-12-01',"
                + "dayHealthStateList:[{dateStr:'2026-12-15',icon:'1'}]}]}}", HealthTipsDialogBean.class);
        a.onTipsDialog(months);
        Dialog calendar = Screens.dialog();
        assertTrue(calendar.isShowing());
        assertEquals("确定", Screens.text(calendar.findViewById(R.id.HEALTH_CONFIRM_BUTTON)));
        assertEquals("关闭", Screens.text(calendar.findViewById(R.id.HEALTH_CLOSE_BUTTON)));
        assertEquals(1, ((RecyclerView) calendar.findViewById(R.id.HEALTH_RECYCLER)).getAdapter().getItemCount());
        // the session ends, so the day's request comes back as an expired login the screen reports
        Screens.server().expireToken(SharedPrefsHelper.getUserString("token"));
        Screens.tap(calendar.findViewById(R.id.HEALTH_CONFIRM_BUTTON));
        assertFalse(calendar.isShowing());
        Screens.assertToasted("登录已过期，请重新登录");
    }
}

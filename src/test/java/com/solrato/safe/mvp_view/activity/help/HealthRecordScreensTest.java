package com.solrato.safe.mvp_view.activity.help;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The health record screens: rescue records, the news tag search, the original image and the temperature history. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordScreensTest {

    private static Intent wearer() {
        Intent extras = new Intent();
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("nickNameId", 2);
        extras.putExtra("userName", "u1");
        return extras;
    }

    /** Pulls the list down as a finger would: the layout's refresh listener runs and its request answers. */
    private static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Screens.settle();
    }

    /** The server's rescue records list with their counts and times; a pull-down loads them again in their place. */
    @Test
    public void rescueRecordsListAndReload() {
        Screens.signIn("13840000040");
        RescueRecordActivity a = Screens.open(RescueRecordActivity.class, wearer());
        assertEquals(View.GONE, a.findViewById(R.id.No_RescueRecord_Lin).getVisibility());
        RecyclerView list = Screens.layout(a.findViewById(R.id.RescueRecordActivity_rv_RecordList), 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("次数：2次", Screens.text(list.getChildAt(0).findViewById(R.id.tv_rescue_count)));
        assertEquals("2026-01-03 21:16", Screens.text(list.getChildAt(0).findViewById(R.id.tv_rescue_date)));
        pullToRefresh(a.findViewById(R.id.RescueRecordActivity_srl_DropAnim));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The tag search lists the server's news for the tag, and filters a list by the search word before opening an item. */
    @Test
    public void newsSearchFiltersAndOpensAnItem() {
        Screens.signIn("13840000041");
        Intent extras = new Intent();
        extras.putExtra("tag", "尿酸");
        extras.putExtra("wearUserId", "w1");
        extras.putExtra("date", "2026-12-01");
        extras.putExtra("timeType", 1);
        NewsLabelSearchActivity a = Screens.open(NewsLabelSearchActivity.class, extras);
        assertEquals(View.GONE, a.findViewById(R.id.ll_news_noSearchResult).getVisibility());
        RecyclerView list = a.findViewById(R.id.recyclerView_searchResult);
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.editText_news_Search)).setText("尿酸");
        Screens.tap(a.findViewById(R.id.tv_news_searchExecute));
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.layout(list, 5000);
        assertEquals("尿酸高怎么办", Screens.text(list.getChildAt(0).findViewById(R.id.tv_counse_title)));
        Screens.tap(list.getChildAt(0).findViewById(R.id.rel_counse_list));
        Intent next = Screens.started(a);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.example/news?informationId=501&phoneNum=" + SharedPrefsHelper.getString("phone") + "&inviteCode="
                + SharedPrefsHelper.getString("invitationCode"),
                next.getStringExtra("url"));
    }

    /** An empty search word is refused. */
    @Test
    public void newsSearchNeedsAWord() {
        NewsLabelSearchActivity a = Screens.open(NewsLabelSearchActivity.class);
        ((EditText) a.findViewById(R.id.editText_news_Search)).setText("  ");
        Screens.tap(a.findViewById(R.id.tv_news_searchExecute));
        Screens.assertToasted("输入内容不能为空");
    }

    /** The original image screen shows its title and opens the image preview when the image is tapped. */
    @Test
    public void originalImageOpensThePreview() {
        Intent extras = new Intent();
        extras.putExtra("imageUrl", "a/report.png");
        extras.putExtra("fdsUrl", Screens.server().url() + "/files/");
        OriginalGraphActivity a = Screens.open(OriginalGraphActivity.class, extras);
        assertEquals("原图", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(a.findViewById(R.id.iv_originalgraph));
        assertNotNull(Screens.started(a));
    }

    /**
     * Temperature history of a wearer with a watch bound today lists today, whose row opens the temperature page of
     * its date; a month before the watch shows the empty state.
     */
    @Test
    public void temperatureHistoryOpensADay() {
        Screens.signIn("13840000042");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860041000000042");
        TemperatureDataMouthsDayHistoryActivity a = Screens.open(TemperatureDataMouthsDayHistoryActivity.class,
                wearer().putExtra("wearUserId", wearUserId));
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("M月d日"));
        RecyclerView list = Screens.layout(a.findViewById(R.id.monthlyanalysisactivity_rv_reportlist), 5000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(today + "体温解析", Screens.text(list.getChildAt(0).findViewById(R.id.Health_Time)));
        Screens.tap(list.getChildAt(0).findViewById(R.id.Health_Date_Rel));
        Intent next = Screens.started(a);
        assertEquals(TemperatureWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.healthcare.example/temperature/history?wearUserId=" + wearUserId + "&date=" + LocalDate.now(),
                next.getStringExtra("url"));
        assertEquals(today + "体温解析", next.getStringExtra("title"));

        Screens.tap(a.findViewById(R.id.tv_year_temp));
        assertTrue(Screens.dialog().isShowing());
        a.onDateSelected(DialogType.DAY_DATE, "2025", "03");
        Screens.settle();
        assertEquals("3月", Screens.text(a, R.id.tv_year_temp));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_assess_lim).getVisibility());
    }
}

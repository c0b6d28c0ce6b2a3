/*
 * Robolectric tests for the customer-service screens: the service home, a category's question list
 * and the help search. Each test signs in its own phone number, opens a screen through Screens and
 * taps its views. It then reads the Intent the screen started, checking the target class and the
 * extras the next screen needs. The next screen is opened with that Intent, or with extras built
 * by hand under the same keys. Categories, question lists and search results come from the answers
 * of the server that Screens provides, so the expected counts, titles and ids follow from that
 * content.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solrato.safe.Screens.row;

/** The customer-service screens, with the questions and categories of the stand-in's own help content. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceScreensTest {

    /** The service home shows what people search, opens a category's questions and the help search. */
    @Test
    public void homeOpensACategoryAndTheSearch() {
        Screens.signIn("13870000060");
        MyCustomerServiceActivity screen = Screens.open(MyCustomerServiceActivity.class);
        assertEquals("大家正在搜：手表充电", Screens.text(screen, R.id.tv_customerservice));

        GridView grid = screen.findViewById(R.id.gv_classification);
        assertEquals(2, grid.getAdapter().getCount());
        // The item view is built straight from the adapter instead of from a laid-out grid.
        // Position 0 is the first category, which the asserts below show has id 12 and the name
        // 设备问题.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent next = Screens.started(screen);
        assertEquals(MyCustomerListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("Categoryid", 0));
        assertEquals("设备问题", next.getStringExtra("categoryName"));
        // The default is -1, not 0, so a missing extra fails here. It is not mistaken for the
        // often-asked category's 0.
        assertEquals(1, next.getIntExtra("isOrdinary", -1));
        assertEquals("https://help.vendor.example/question", next.getStringExtra("questionInfoUrl"));

        Screens.tap(screen.findViewById(R.id.rel_customerservice));
        assertEquals(MyCustomerServiceSearchActivity.class.getName(), Screens.startedScreen(screen));
    }

    /** 常见问题 opens the often-asked category (isOrdinary 0), whose list is the server's questions of that category. */
    @Test
    public void commonQuestionsListTheirCategory() {
        Screens.signIn("13742000106");
        MyCustomerServiceActivity screen = Screens.open(MyCustomerServiceActivity.class);
        Screens.tap(screen.findViewById(R.id.rel_common));
        Intent next = Screens.started(screen);
        assertEquals(14, next.getIntExtra("Categoryid", 0));
        // The 常见问题 row opens category 14 with isOrdinary 0, where a grid category carries 1.
        assertEquals(0, next.getIntExtra("isOrdinary", -1));
        // The started Intent is fed back in, so the list reads exactly the extras the home screen
        // sent.
        MyCustomerListActivity list = Screens.open(MyCustomerListActivity.class, next);
        assertEquals("常见问题", Screens.text(list, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView questions = list.findViewById(R.id.customerlist_ecyclerview);
        assertEquals(3, questions.getAdapter().getItemCount());
        assertEquals("手表收不到预警怎么办", Screens.text(row(questions, 0).findViewById(R.id.tv_question)));
    }

    /** A category's list is titled with it, lists its questions and opens the tapped one's page. */
    @Test
    public void categoryListOpensAQuestion() {
        Screens.signIn("13870000061");
        // These extras use the same keys and values the home screen puts for its first category.
        // The list can then be opened without going through home.
        Intent extras = new Intent();
        extras.putExtra("questionInfoUrl", "https://help.example/info");
        extras.putExtra("isOrdinary", 1);
        extras.putExtra("categoryName", "设备问题");
        extras.putExtra("Categoryid", 12);
        MyCustomerListActivity screen = Screens.open(MyCustomerListActivity.class, extras);
        assertEquals("设备问题", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));

        View row = row(screen.findViewById(R.id.customerlist_ecyclerview), 0);
        assertEquals("手表如何充电", Screens.text(row.findViewById(R.id.tv_question)));
        Screens.tap(row.findViewById(R.id.rel_question_list));
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        // The page address is expected to carry the tapped question's id (31) and the signed-in
        // phone read back from preferences. It also carries type=1 and the isOrdinary=1 given in
        // the extras.
        assertTrue(next.getStringExtra("url").contains("questionId=31&phoneNum="
                + SharedPrefsHelper.getUserString("phone") + "&type=1&isOrdinary=1"));
    }

    /** A search sends the words; with no match the empty view shows, and a result row opens its page. */
    @Test
    public void searchShowsResultsAndOpensOne() {
        Screens.signIn("13870000062");
        MyCustomerServiceSearchActivity screen = Screens.open(MyCustomerServiceSearchActivity.class);
        assertEquals("帮助中心", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        ((EditText) screen.findViewById(R.id.et_servicesearch)).setText("发票");
        Screens.tap(screen.findViewById(R.id.tv_service_searchright));
        // 发票 matches no question, so the empty view shows instead of results.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_serviceserch_lin).getVisibility());

        ((EditText) screen.findViewById(R.id.et_servicesearch)).setText("充电");
        Screens.tap(screen.findViewById(R.id.tv_service_searchright));
        RecyclerView results = screen.findViewById(R.id.my_servicesearch_recyclerview);
        assertEquals(2, results.getAdapter().getItemCount());
        // The second result (index 1) is the one checked. Its page is for question 32.
        View row = row(results, 1);
        assertEquals("手表充电后无法开机怎么办", Screens.text(row.findViewById(R.id.tv_customersearch)));
        Screens.tap(row.findViewById(R.id.rel_search_customerinfo));
        Intent next = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        // The trailing & makes the check fail for an id that only starts with 32, such as 320.
        assertTrue(next.getStringExtra("url").contains("questionId=32&"));
    }

    /** An empty search is refused with its toast. */
    @Test
    public void searchNeedsWords() {
        Screens.signIn("13870000063");
        MyCustomerServiceSearchActivity screen = Screens.open(MyCustomerServiceSearchActivity.class);
        ((EditText) screen.findViewById(R.id.et_servicesearch)).setText("  ");
        Screens.tap(screen.findViewById(R.id.tv_service_searchright));
        Screens.assertToasted("输入内容不能为空");
    }
}

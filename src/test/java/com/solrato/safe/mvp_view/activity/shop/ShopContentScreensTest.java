package com.solrato.safe.mvp_view.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;
import com.solrato.safe.mvp_view.adapter.shop.ConsultationAdapter;
import com.solrato.safe.mvp_view.adapter.shop.InformationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import rx.Observable;
import solrato.realm.bean.CounseListBean;

import solrato.realm.bean.InformationBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solrato.safe.Screens.row;

/**
 * The shop's reading screens: the counselling guide list and the search screen. Guide categories and articles and the
 * search's results come from the stand-in's content; the search history is the words the user searched for.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopContentScreensTest {

    /**
     * The guide list titles itself from the caller, names its two category tabs and lists the first one's articles
     * from the server, and opens a tapped article.
     */
    @Test
    public void guideListShowsTheCategoriesAndOpensAnArticle() {
        Screens.signIn("13860000050");
        CounselliingListActivity a = Screens.open(CounselliingListActivity.class,
                new Intent().putExtra("id", "3").putExtra("title", "操作指南"));
        assertEquals("操作指南", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("手表使用", Screens.text(a, R.id.tv_features));
        assertEquals("健康报告", Screens.text(a, R.id.tv_precautions));

        RecyclerView list = a.findViewById(R.id.counsellinlist_ecyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        Screens.tap(row(list, 1).findViewById(R.id.rel_counse_list));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("NewJSInterfaceWebView"));
        assertTrue(next.getStringExtra("url").contains("informationId=302"));
    }

    /** The guide list's second tab lists its own category's articles. */
    @Test
    public void guideListOpensTheSecondTab() {
        Screens.signIn("13738000008");
        CounselliingListActivity a = Screens.open(CounselliingListActivity.class,
                new Intent().putExtra("id", "3").putExtra("title", "操作指南"));
        Screens.tap(a.findViewById(R.id.rel_precautions));
        Screens.settle();
        RecyclerView list = a.findViewById(R.id.counsellinlist_ecyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        Screens.tap(row(list, 0).findViewById(R.id.rel_counse_list));
        assertTrue(Screens.started(a).getStringExtra("url").contains("informationId=311"));
    }

    /** A guide list whose server names a single category shows it on the first tab. */
    @Test
    public void guideListWithOneCategoryShowsIt() {
        Screens.signIn("13860000159");
        CounselliingListActivity a = Screens.open(CounselliingListActivity.class,
                new Intent().putExtra("id", "3").putExtra("title", "操作指南"));
        a.showCounselTitles(200, "ok", Screens.bean("{code:200,data:{category:[{id:31,name:'手表使用'}]}}",
                solrato.realm.bean.CounseTitleListBean.class));
        Screens.settle();
        assertEquals("手表使用", Screens.text(a, R.id.tv_features));
    }

    /** The guide list's help button opens customer service. */
    @Test
    public void guideListOpensTheHelpCentre() {
        Screens.signIn("13860000051");
        CounselliingListActivity a = Screens.open(CounselliingListActivity.class,
                new Intent().putExtra("id", "3").putExtra("title", "操作指南"));
        Screens.tap(a.findViewById(R.id.IncludeTitle_tv_RightOne));
        assertTrue(Screens.startedScreen(a).endsWith("MyCustomerServiceActivity"));
    }

    private static NewsSearchActivity search(String phone) {
        Screens.signIn(phone);
        return Screens.open(NewsSearchActivity.class, new Intent().putExtra("fdsUrl", "http://127.0.0.1/"));
    }

    /** A search with an empty keyword is refused. */
    @Test
    public void searchRefusesAnEmptyKeyword() {
        NewsSearchActivity a = search("13860000052");
        Screens.tap(a.findViewById(R.id.tv_news_searchExecute));
        Screens.assertToasted("输入内容不能为空");
    }

    /** A keyword of more than ten characters is refused. */
    @Test
    public void searchRefusesALongKeyword() {
        NewsSearchActivity a = search("13860000053");
        ((EditText) a.findViewById(R.id.editText_news_Search)).setText("一二三四五六七八九十一");
        Screens.tap(a.findViewById(R.id.tv_news_searchExecute));
        Screens.assertToasted("最多可输入10个字符");
    }

    /** The words searched for show as the history, and clearing it through the confirm dialog asks the server and reloads an empty history. */
    @Test
    public void clearingTheHistoryConfirmsAndReloads() {
        NewsSearchActivity a = search("13860000054");
        ((EditText) a.findViewById(R.id.editText_news_Search)).setText("太极");
        Screens.tap(a.findViewById(R.id.tv_news_searchExecute));
        ((EditText) a.findViewById(R.id.editText_news_Search)).setText("");
        Screens.settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_searchHistorynew).getVisibility());

        Screens.tap(a.findViewById(R.id.img_searchHistory_clear));
        Dialog confirm = Screens.dialog();
        assertEquals("确认删除全部历史记录？", Screens.text(confirm.findViewById(R.id.tip_title_view)));
        Screens.tap(confirm.findViewById(R.id.tip_right_btn));
        assertEquals(View.GONE, a.findViewById(R.id.ll_searchHistorynew).getVisibility());
    }

    /** A search lists the server's items with the word; a video among them opens in the player, which shows its title and likes. */
    @Test
    public void searchedVideoOpensInThePlayer() {
        NewsSearchActivity a = search("13860000055");
        ((EditText) a.findViewById(R.id.editText_news_Search)).setText("太极");
        Screens.tap(a.findViewById(R.id.tv_news_searchExecute));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerView_search_Result)).getAdapter().getItemCount());
        RecyclerView found = row(a.findViewById(R.id.recyclerView_search_Result), 0).findViewById(R.id.recyclerView_search_information);
        Screens.tap(row(found, 0).findViewById(R.id.vc_rel_video_item));
        Intent player = Screens.started(a);
        assertEquals(TikTokActivity.class.getName(), player.getComponent().getClassName());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        TikTokActivity shown = Screens.open(TikTokActivity.class, player);
        assertEquals("太极入门", Screens.text(shown, R.id.tv_tiktok_video_desc));
        assertEquals("2", Screens.text(shown, R.id.tv_tiktok_like_count));
    }

    /** A guide row reused for an article with no time shows no time, not the earlier article's. */
    @Test
    public void reusedGuideRowShowsNoTimeForAnArticleWithoutOne() {
        Screens.signIn("13860000052");
        CounselliingListActivity a = Screens.open(CounselliingListActivity.class,
                new Intent().putExtra("id", "3").putExtra("title", "操作指南"));
        InformationBean dated = new InformationBean();
        dated.setOptTime("2025-03-01 10:00:00");
        InformationBean undated = new InformationBean();
        InformationAdapter adapter = new InformationAdapter(a, Arrays.asList(dated, undated), null);
        RecyclerView.ViewHolder holder = adapter.onCompatCreateViewHolder(adapter.onCreateContentView(new FrameLayout(a), 0), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.tv_counse_time)).getText().toString());
    }

    /** A search result list keeps its own rows when another result list is built after it. */
    @Test
    public void searchResultListKeepsItsRowsWhenAnotherIsBuilt() {
        NewsSearchActivity a = search("13860000056");
        ConsultationAdapter first = new ConsultationAdapter(a, Arrays.asList(new InformationBean(), new InformationBean()), null);
        new ConsultationAdapter(a, Arrays.asList(new InformationBean()), null);
        assertEquals(2, first.getItemCount());
    }

    /** The guide list keeps its own articles when another article list (another screen's) is built after it. */
    @Test
    public void guideListKeepsItsRowsWhenAnotherListIsBuilt() {
        Screens.signIn("13860000257");
        CounselliingListActivity a = Screens.open(CounselliingListActivity.class,
                new Intent().putExtra("id", "3").putExtra("title", "操作指南"));
        new InformationAdapter(a, Arrays.asList(new InformationBean()), null);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.counsellinlist_ecyclerview)).getAdapter().getItemCount());
    }

    /** A next page of the guide list that failed to load is asked for again by the next load-more, not skipped. */
    @Test
    public void guideListLoadsAFailedPageAgain() throws Exception {
        Screens.signIn("13860000258");
        CounselliingListActivity a = Screens.open(CounselliingListActivity.class,
                new Intent().putExtra("id", "3").putExtra("title", "操作指南"));
        a.showCounselList(200, "ok", Screens.bean("{code:200,data:{informations:[{},{},{},{},{},{},{},{},{},{}]}}",
                CounseListBean.class));
        List<String> pages = new ArrayList<>();
        try (AutoCloseable firstPageFails = Screens.answerRequests((method, args, service) -> {
            if (!method.getName().equals("requestCounsellingListByGuide")) {
                return method.invoke(service, args);
            }
            pages.add((String) args[2]);
            return pages.size() == 1 ? Observable.error(new IOException("timeout")) : method.invoke(service, args);
        })) {
            BGARefreshLayout more = a.findViewById(R.id.rl_list_refresh);
            more.beginLoadingMore();
            Screens.settle();
            more.beginLoadingMore();
            Screens.settle();
        }
        assertEquals(Arrays.asList("1", "1"), pages);
    }
}

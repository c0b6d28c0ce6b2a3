/*
 * Robolectric tests drive the personal-area screens (my coupons, the coupon choice of an order, my
 * collection) and the article page, voice float window and video player they lead to, checking
 * titles, row texts, visibilities, started intents and returned results. Each test signs in with a
 * phone number before opening its first screen. Several tests build state on one screen and check
 * it on another: an article collected on its web page is then listed in the collection, and the
 * main presenter's version request runs before an article so its headset icon shows. Rows are
 * reached with row() on a RecyclerView, and the intent a screen starts is read with
 * Screens.started.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.alvoice.FloatWindowManager;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;
import com.solrato.safe.mvp_view.adapter.personal.CollectionCommentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callback4.CommentListener;
import app.main.presenter.MainPresenter;
import solrato.entitybean.main.VersionInfoCallbackBean;
import solrato.realm.bean.CollectionBean;
import view.VersionView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solrato.safe.Screens.row;
import static org.robolectric.Shadows.shadowOf;

/** My coupons, the coupon choice of an order, and my collection. */
@RunWith(RobolectricTestRunner.class)
public class CouponAndCollectScreensTest {

    /**
     * My coupons: the unused tab lists the server's coupons; the "used" tab asks again and shows the empty layout in
     * place of the list.
     */
    @Test
    public void myCouponsListsTheUnusedAndNoUsedOnes() {
        Screens.signIn("13880000040");
        MyCouponActivity screen = Screens.open(MyCouponActivity.class);
        assertEquals("我的优惠券", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        // Both visibilities on open hold only if the unused tab received coupons; with none, the
        // empty layout would already be showing here.
        assertEquals(View.GONE, screen.findViewById(R.id.no_coupon_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.coupon_refresh).getVisibility());
        // Row 0 is the first server coupon, priced 20 with a threshold of 100 yuan.
        View coupon = row(screen.findViewById(R.id.coupon_swipmenurecyclerview), 0);
        assertEquals("20", Screens.text(coupon.findViewById(R.id.tv_coupon_price)));
        assertEquals("满100元使用", Screens.text(coupon.findViewById(R.id.tv_coupon_price_describe)));
        Screens.tap(screen.findViewById(R.id.rel_coupon_tow));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_coupon_layout).getVisibility());
        // isShown is false when the view or any ancestor is not visible, so this holds whether the
        // list or its refresh container was hidden.
        assertFalse(screen.findViewById(R.id.coupon_swipmenurecyclerview).isShown());
    }

    /** Coupon choice: confirming with no coupon chosen returns no coupon id to the order. */
    @Test
    public void couponChoiceReturnsNoneWhenNoneChosen() {
        Screens.signIn("13880000041");
        // An empty discountCouponId means the order arrives with no coupon chosen, and
        // creditsSelected 0 means no health gold chosen either.
        Intent extras = new Intent().putExtra("creditsSelected", 0).putExtra("mGoodsId", "G1").putExtra("discountCouponId", "");
        SelectCouponActivity screen = Screens.open(SelectCouponActivity.class, extras);
        assertEquals("优惠券", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(screen.findViewById(R.id.btn_select_coupon));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result intent exists but carries no discountCouponId extra; getStringExtra returns
        // null for an absent key rather than an empty string.
        assertNull(shadowOf(screen).getResultIntent().getStringExtra("discountCouponId"));
        assertTrue(screen.isFinishing());
    }

    /**
     * Coupon choice for the 99-yuan blood-sugar service: the coupon without a threshold is offered, the one for orders
     * of 100 yuan is not; the one chosen goes back to the order, which may use health gold with it.
     */
    @Test
    public void couponChoiceOffersTheCouponsTheOrderReaches() {
        Screens.signIn("13853300006");
        Intent extras = new Intent().putExtra("creditsSelected", 0).putExtra("mGoodsId", "I2018001").putExtra("discountCouponId", "");
        SelectCouponActivity screen = Screens.open(SelectCouponActivity.class, extras);
        RecyclerView list = screen.findViewById(R.id.coupon_select_swipmenurecyclerview);
        assertEquals("服务续费券", Screens.text(row(list, 0).findViewById(R.id.tv_coupon_available_title)));
        // Row 1 is the 100-yuan threshold coupon: the order's 99 yuan falls short of 100, so the
        // row shows the unmet-threshold text instead of being offered.
        assertEquals("未满足使用门槛", Screens.text(row(list, 1).findViewById(R.id.tv_coupon_dissatisfaction)));
        Screens.tap(row(list, 0).findViewById(R.id.ll_select_homelayout));
        Screens.tap(screen.findViewById(R.id.btn_select_coupon));
        // The coupon id of row 0, "2", is what goes back to the order.
        assertEquals("2", shadowOf(screen).getResultIntent().getStringExtra("discountCouponId"));
        // "1" marks that health gold may still be combined with this coupon.
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("isCreditsShare"));
    }

    /**
     * Collection: empty at first; an article collected on its page is listed with its title and opens in the web
     * page; "编辑" enters edit mode, and cancelling the chosen article empties the list.
     */
    @Test
    public void collectionListsAndOpensArticles() {
        Screens.signIn("13880000042");
        MyCollectActivity screen = Screens.open(MyCollectActivity.class);
        assertEquals("我的收藏", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_collect).getVisibility());

        // isCollect_int 0 opens the article as not yet collected, so the tap below collects id 301
        // rather than removing it.
        MyUserHelpWebView article = Screens.open(MyUserHelpWebView.class, new Intent().putExtra("url", "https://news-app.example/news")
                .putExtra("userTitle", "资讯详情").putExtra("id", 301).putExtra("comment", "comment").putExtra("isCollect_int", 0));
        Screens.tap(article.findViewById(R.id.ll_collection));

        // The collection screen is opened again instead of reusing the first one, so its list is
        // requested after the collection was made.
        screen = Screens.open(MyCollectActivity.class);
        RecyclerView list = screen.findViewById(R.id.collect_swipmenurecyclerview);
        // The listed title comes from the server's record, not from the "资讯详情" title the article
        // page was opened with.
        assertEquals("如何佩戴手表", Screens.text(row(list, 0).findViewById(R.id.tv_counse_title)));
        Screens.tap(row(list, 0).findViewById(R.id.rel_counse_list));
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        // The collected id 301 travels into the web page's URL as informationId.
        assertTrue(page.getStringExtra("url").contains("informationId=301"));

        // The right title button toggles edit mode; while editing its text reads 取消.
        Screens.tap(screen.findViewById(R.id.IncludeTitle_tv_RightOne));
        assertEquals("取消", Screens.text(screen, R.id.IncludeTitle_tv_RightOne));
        Screens.tap(row(list, 0).findViewById(R.id.collect_isselect));
        Screens.tap(screen.findViewById(R.id.rel_cancel_collection));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_collect).getVisibility());
    }

    /** A select-all left behind with the edit mode is forgotten: cancelling with nothing selected removes nothing. */
    @Test
    public void leftSelectAllDoesNotCancelEveryCollection() {
        Screens.signIn("13880000044");
        MyUserHelpWebView article = Screens.open(MyUserHelpWebView.class, new Intent().putExtra("url", "https://news-app.example/news")
                .putExtra("userTitle", "资讯详情").putExtra("id", 301).putExtra("comment", "comment").putExtra("isCollect_int", 0));
        Screens.tap(article.findViewById(R.id.ll_collection));
        MyCollectActivity screen = Screens.open(MyCollectActivity.class);
        // Enter edit mode, select all, leave edit mode, then enter it again, so the second edit
        // mode must start with nothing selected.
        Screens.tap(screen.findViewById(R.id.IncludeTitle_tv_RightOne));
        Screens.tap(screen.findViewById(R.id.tv_collect_sellect_all));
        Screens.tap(screen.findViewById(R.id.IncludeTitle_tv_RightOne));
        Screens.tap(screen.findViewById(R.id.IncludeTitle_tv_RightOne));
        Screens.tap(screen.findViewById(R.id.rel_cancel_collection));
        // With no row selected, cancelling only warns, and the collected article stays listed, so
        // the empty layout stays gone.
        assertEquals("请选择删除项", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.no_collect).getVisibility());
    }

    /**
     * The server offers the voice broadcast (the main screen's version info), so an article opened with its float
     * window, as a recommended article opens, is read aloud from its headset icon: the voice float window shows.
     */
    @Test
    public void articleIsReadAloudInTheFloatWindow() {
        Screens.signIn("13880000043");
        // Both callbacks are left empty: the test needs only what the version request leaves for
        // later screens, not its answer.
        new MainPresenter(RuntimeEnvironment.getApplication(), new VersionView() {
            @Override
            public void onVersionInfo(int id, String msg, VersionInfoCallbackBean.DataBean.VersionBean dataBean) {
            }

            @Override
            public void onImageLoaded(BitmapDrawable drawable) {
            }
        }).requestVersionInfo(1);
        // Settling lets the version request finish before the article opens and reads what it
        // left.
        Screens.settle();
        // Overlay drawing is allowed and the music stream raised to 7 before the article opens, so
        // neither is missing when the float window is asked for.
        ShadowSettings.setCanDrawOverlays(true);
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        MyUserHelpWebView article = Screens.open(MyUserHelpWebView.class, new Intent().putExtra("url", "https://news-app.example/news")
                .putExtra("userTitle", "资讯详情").putExtra("id", 302).putExtra("isShowFloatingWindow", true)
                .putExtra("voiceTitle", "如何给手表充电"));
        // isShowFloatingWindow true, with a voiceTitle, is what makes the headset icon visible on
        // this article.
        assertEquals(View.VISIBLE, article.findViewById(R.id.iv_health_headset_userhelp).getVisibility());
        Screens.tap(article.findViewById(R.id.iv_health_headset_userhelp));
        assertTrue(FloatWindowManager.getInstance().isWindowShown());
    }

    /** A collected video opens in the player, which shows its title and likes. */
    @Test
    public void collectedVideoOpensInThePlayer() {
        Screens.signIn("13880000043");
        MyCollectActivity screen = Screens.open(MyCollectActivity.class);
        // The video bean is built locally with informationType 1 and a link, so the server is not
        // asked for it.
        CollectionBean.DataBean.CommentsBean video = new CollectionBean.DataBean.CommentsBean();
        video.setTitle("八段锦");
        video.setInformationId(78);
        video.setInformationType(1);
        video.setLikeCount(4);
        video.setUserSign(1);
        video.setVideoLinkAddress("/v/78.mp4");
        // Handing the bean to the screen's onCommentRemoved callback is what starts the player
        // intent checked below.
        screen.onCommentRemoved(video);
        Intent player = Screens.started(screen);
        assertEquals(TikTokActivity.class.getName(), player.getComponent().getClassName());
        // Every source gets a 30000 ms duration with no preparation delay, so the shadow player
        // can prepare the video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // The started intent itself opens the player, so the player receives exactly the extras
        // the collection screen put in it.
        TikTokActivity shown = Screens.open(TikTokActivity.class, player);
        assertEquals("八段锦", Screens.text(shown, R.id.tv_tiktok_video_desc));
        assertEquals("4", Screens.text(shown, R.id.tv_tiktok_like_count));
    }

    /** After a collection above it is removed, a tapped row reports its new position. */
    @Test
    public void rowBelowARemovedCollectionReportsItsNewPosition() {
        Screens.signIn("13880000257");
        MyCollectActivity screen = Screens.open(MyCollectActivity.class);
        List<Integer> tapped = new ArrayList<>();
        // The listener records each position a tapped row reports.
        CollectionCommentAdapter adapter = new CollectionCommentAdapter(screen, new CommentListener() {
            @Override
            public void onCommentReplied(CollectionBean.DataBean.CommentsBean bean, int position) {
                tapped.add(position);
            }
        });
        RecyclerView list = screen.findViewById(R.id.collect_swipmenurecyclerview);
        list.setAdapter(adapter);
        adapter.setData(new ArrayList<>(Arrays.asList(new CollectionBean.DataBean.CommentsBean(),
                new CollectionBean.DataBean.CommentsBean(), new CollectionBean.DataBean.CommentsBean())), true, "");
        // Fetching row 2 makes the third row laid out and bound while it still sits at position 2.
        row(list, 2);
        // Removing position 1 moves that row up: it was bound as 2 and now stands at 1, so a tap
        // on it must report 1, not 2.
        adapter.removeItem(1);
        // Settling lets the removal's layout pass finish before row 1 is looked up.
        Screens.settle();
        Screens.tap(row(list, 1).findViewById(R.id.rel_counse_list));
        assertEquals(Collections.singletonList(1), tapped);
    }

    /** A row without a cover, bound to the view of a video row, shows no video icon. */
    @Test
    public void rowWithoutACoverShowsNoVideoIcon() {
        Screens.signIn("13880000258");
        MyCollectActivity screen = Screens.open(MyCollectActivity.class);
        // No listener is given because this test taps nothing.
        CollectionCommentAdapter adapter = new CollectionCommentAdapter(screen, null);
        RecyclerView list = screen.findViewById(R.id.collect_swipmenurecyclerview);
        list.setAdapter(adapter);
        CollectionBean.DataBean.CommentsBean video = new CollectionBean.DataBean.CommentsBean();
        video.setCoverImg("video/801.jpg");
        video.setInformationType(1);
        video.setUserSign(1);
        adapter.setData(new ArrayList<>(Collections.singletonList(video)), false, "http://127.0.0.1/");
        // A cover and informationType 1 make the video icon show on the row.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_counse_video).getVisibility());
        CollectionBean.DataBean.CommentsBean article = new CollectionBean.DataBean.CommentsBean();
        article.setUserSign(1);
        // The new data has one item again, so it is drawn on row 0, the view that showed the
        // video; the article has neither a cover nor a type, so the icon must go back to GONE
        // rather than stay from the earlier bind.
        adapter.setData(new ArrayList<>(Collections.singletonList(article)), false, "http://127.0.0.1/");
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.img_counse_video).getVisibility());
    }
}

package com.solrato.safe.mvp_view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.tiktok.TikTokActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;

import solrato.realm.bean.CollectionBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons, the coupon choice of an order, and my collection. */
@RunWith(RobolectricTestRunner.class)
public class CouponAndCollectScreensTest {

    /** My coupons: the unused tab lists the server's coupons; the "used" tab asks again and shows the empty layout. */
    @Test
    public void myCouponsListsTheUnusedAndNoUsedOnes() {
        Screens.signIn("13880000040");
        MyCouponActivity screen = Screens.open(MyCouponActivity.class);
        assertEquals("我的优惠券", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.GONE, screen.findViewById(R.id.no_coupon_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.coupon_refresh).getVisibility());
        Screens.tap(screen.findViewById(R.id.rel_coupon_tow));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_coupon_layout).getVisibility());
    }

    /** Coupon choice: confirming with no coupon chosen returns no coupon id to the order. */
    @Test
    public void couponChoiceReturnsNoneWhenNoneChosen() {
        Screens.signIn("13880000041");
        Intent extras = new Intent().putExtra("creditsSelected", 0).putExtra("mGoodsId", "G1").putExtra("discountCouponId", "");
        SelectCouponActivity screen = Screens.open(SelectCouponActivity.class, extras);
        assertEquals("优惠券", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(screen.findViewById(R.id.btn_select_coupon));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent().getStringExtra("discountCouponId"));
        assertTrue(screen.isFinishing());
    }

    /** Collection: empty on the server shows the empty layout; a listed article shows its title and opens in the web page; "编辑" enters edit mode. */
    @Test
    public void collectionListsAndOpensArticles() {
        Screens.signIn("13880000042");
        MyCollectActivity screen = Screens.open(MyCollectActivity.class);
        assertEquals("我的收藏", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_collect).getVisibility());

        // the server's answer with one collected article
        CollectionBean answer = new CollectionBean();
        CollectionBean.DataBean data = new CollectionBean.DataBean();
        CollectionBean.DataBean.CommentsBean article = new CollectionBean.DataBean.CommentsBean();
        article.setTitle("春季养生");
        article.setInformationId(77);
        article.setUserSign(1);
        article.setId("c1");
        data.setComments(Collections.singletonList(article));
        answer.setData(data);
        screen.onCollectionResult(200, "success", answer);

        RecyclerView list = screen.findViewById(R.id.collect_swipmenurecyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        screen.onCommentRemoved(article);
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("informationId=77"));

        Screens.tap(screen.findViewById(R.id.IncludeTitle_tv_RightOne));
        assertEquals("取消", Screens.text(screen, R.id.IncludeTitle_tv_RightOne));
    }

    /** A collected video opens in the player, which shows its title and likes. */
    @Test
    public void collectedVideoOpensInThePlayer() {
        Screens.signIn("13880000043");
        MyCollectActivity screen = Screens.open(MyCollectActivity.class);
        CollectionBean.DataBean.CommentsBean video = new CollectionBean.DataBean.CommentsBean();
        video.setTitle("八段锦");
        video.setInformationId(78);
        video.setInformationType(1);
        video.setLikeCount(4);
        video.setUserSign(1);
        video.setVideoLinkAddress("/v/78.mp4");
        screen.onCommentRemoved(video);
        Intent player = Screens.started(screen);
        assertEquals(TikTokActivity.class.getName(), player.getComponent().getClassName());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        TikTokActivity shown = Screens.open(TikTokActivity.class, player);
        assertEquals("八段锦", Screens.text(shown, R.id.tv_tiktok_video_desc));
        assertEquals("4", Screens.text(shown, R.id.tv_tiktok_like_count));
    }
}

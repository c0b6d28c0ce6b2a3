package com.solrato.safe.mvp_view.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.StartApp;
import com.solrato.safe.mvp_view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import app.model.AppResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solrato.safe.Screens.row;

/**
 * The shop's entry screens: the shop tab (a web page whose bridge calls the native modal dialog), the video list web
 * page (its bridge opens comments and the share dialog) and the value-added service list. The web pages load nothing
 * here; the tests check the address each screen loads and call the bridges as a page would.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopMallScreensTest {

    /** The shop tab loads the shop page of the user, and the page's modal request shows the dialog whose confirm answers the page. */
    @Test
    public void shopTabLoadsTheShopAndAnswersItsModal() {
        Screens.signIn("13860000060");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopMallFragment shop = ShopMallFragment.newInstance(MainActivity.TAB_SHOP, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        WebView web = host.findViewById(R.id.web_newJSInterface);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://app.example/shop?appUserId="));

        shop.new JsBridge().postMessage("{type:'showModal',callbackId:7,params:'{\"title\":\"提示\",\"content\":\"确认兑换？\"}'}");
        Screens.settle();
        Dialog modal = Screens.dialog();
        assertEquals("提示", Screens.text(modal.findViewById(AppResources.ViewIds.choice_title)));
        assertEquals("确认兑换？", Screens.text(modal.findViewById(AppResources.ViewIds.choice_content)));
        assertEquals("取消", Screens.text(modal.findViewById(AppResources.ViewIds.choice_left_button)));
        assertFalse(modal.findViewById(AppResources.ViewIds.tv_choice_content).isShown());
        Screens.tap(modal.findViewById(AppResources.ViewIds.choice_right_button));
        assertFalse(modal.isShowing());
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.anDunNative('7',") && js.contains("\"confirm\":true"));
    }

    /** The video list loads the recommended videos around the article and its bridge opens an article's comments. */
    @Test
    public void videoListLoadsTheVideosAndOpensComments() throws Exception {
        Screens.signIn("13860000061");
        NewsVideoListWebActivity a = Screens.open(NewsVideoListWebActivity.class,
                new Intent().putExtra("informationId", 42).putExtra("fdsUrl", "http://127.0.0.1/"));
        java.lang.reflect.Field f = NewsVideoListWebActivity.class.getDeclaredField("webView");
        f.setAccessible(true);
        String url = shadowOf((WebView) f.get(a)).getLastLoadedUrl();
        assertTrue(url, url.contains("video-list-rec?type=1&appUserId=") && url.endsWith("&informationId=42"));

        a.new JsBridge().commentVideoList("{\"id\":42}");
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("NewJSInterfaceWebView"));
        assertTrue(next.getStringExtra("url").contains("informationId=42"));
    }

    /** Asked to reload while the recommended tab shows, the video list reloads the recommended videos around its article. */
    @Test
    public void videoListReloadKeepsItsArticle() throws Exception {
        Screens.signIn("13860000067");
        org.robolectric.android.controller.ActivityController<NewsVideoListWebActivity> c = Robolectric.buildActivity(NewsVideoListWebActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewsVideoListWebActivity.class).putExtra("informationId", 42)).setup();
        Screens.settle();
        c.pause();
        NewsVideoListWebActivity.needsReload = true;
        c.resume();
        Screens.settle();
        java.lang.reflect.Field f = NewsVideoListWebActivity.class.getDeclaredField("webView");
        f.setAccessible(true);
        String url = shadowOf((WebView) f.get(c.get())).getLastLoadedUrl();
        assertTrue(url, url.contains("video-list-rec?type=1&appUserId=") && url.endsWith("&informationId=42"));
    }

    /** The video list's share bridge shows the share dialog, and its search button opens the search. */
    @Test
    public void videoListSharesAndSearches() {
        Screens.signIn("13860000062");
        NewsVideoListWebActivity a = Screens.open(NewsVideoListWebActivity.class,
                new Intent().putExtra("informationId", 42).putExtra("fdsUrl", "http://127.0.0.1/"));
        a.new JsBridge().shareVideoList("{\"id\":42,\"shareUrl\":\"http://127.0.0.1/v\",\"shareTitle\":\"t\"}");
        Screens.settle();
        assertTrue(Screens.dialog() instanceof solrato.view.dialog.ShareDialog);
        Screens.dialog().dismiss();
        Screens.tap(a.findViewById(R.id.img_news_search));
        Intent next = Screens.started(a);
        assertEquals(NewsSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/", next.getStringExtra("fdsUrl"));
    }

    /** The value-added list shows the server's goods and opens a goods page for a tapped service, with beneficiaries to choose. */
    @Test
    public void valueAddedListOpensTheGoodsPage() {
        Screens.signIn("13860000063");
        ValueaddedserviceActivity a = Screens.open(ValueaddedserviceActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ad_shopping_inertiascrollview).getVisibility());
        Screens.tap(row(a.findViewById(R.id.my_value_recycler_View), 0).findViewById(R.id.rel_item_layout));
        Intent next = Screens.started(a);
        assertEquals(ShoppingWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("I2018001", next.getStringExtra("goodsId"));
        assertEquals("血糖监测服务", next.getStringExtra("shoppingTitle"));
        assertEquals("12个月", next.getStringExtra("useDueTime"));
        assertTrue(next.getBooleanExtra("isSelectionBeneficiaries", false));
    }

    /** The watch of the value-added list opens its goods page, which offers it to buy once the page has loaded. */
    @Test
    @Config(shadows = StartApp.Pages.class)
    public void valueAddedWatchPageOffersToBuy() {
        Screens.signIn("13860000064");
        ValueaddedserviceActivity a = Screens.open(ValueaddedserviceActivity.class);
        Screens.tap(row(a.findViewById(R.id.my_value_recycler_View), 4).findViewById(R.id.rel_item_layout));
        ShoppingWebView page = Screens.open(ShoppingWebView.class, Screens.started(a));
        assertEquals("I2019001", page.getIntent().getStringExtra("goodsId"));
        assertTrue(page.findViewById(R.id.ll_basic_services).isShown());
        assertEquals("立即购买", Screens.text(page, R.id.tv_basic_services));
    }

    /**
     * The blood-sugar service of the value-added list opens its goods page, which loads the goods' page address and,
     * once loaded, offers 立即购买 and 血糖兑换; buying goes on to choose the wearer for its order.
     */
    @Test
    @Config(shadows = StartApp.Pages.class)
    public void valueAddedSugarPageOffersToBuyAndExchange() {
        Screens.signIn("13860000065");
        ValueaddedserviceActivity a = Screens.open(ValueaddedserviceActivity.class);
        Screens.tap(row(a.findViewById(R.id.my_value_recycler_View), 0).findViewById(R.id.rel_item_layout));
        ShoppingWebView page = Screens.open(ShoppingWebView.class, Screens.started(a));
        WebView web = page.findViewById(R.id.webview_id);
        assertEquals("https://app.vendor.example/goods/detail?goodsId=I2018001", shadowOf(web).getLastLoadedUrl());
        assertEquals("立即购买", Screens.text(page, R.id.Shopping_Pay_text));
        assertTrue(page.findViewById(R.id.Shopping_Pay_text).isShown());
        assertTrue(page.findViewById(R.id.sugar_exchange).isShown());
        Screens.tap(page.findViewById(R.id.Shopping_Pay_text));
        assertEquals(ShoppingSugarActivity.class.getName(), Screens.started(page).getComponent().getClassName());
    }

    /** The urine-test service of the value-added list opens its goods page, whose buy button goes to the wearer choice. */
    @Test
    public void valueAddedUrineTestIsBought() {
        Screens.signIn("13853300007");
        ValueaddedserviceActivity a = Screens.open(ValueaddedserviceActivity.class);
        Screens.tap(row(a.findViewById(R.id.my_value_recycler_View), 1).findViewById(R.id.rel_item_layout));
        ShoppingWebView page = Screens.open(ShoppingWebView.class, Screens.started(a));
        Screens.tap(page.findViewById(R.id.Shopping_Pay_text));
        Intent next = Screens.started(page);
        assertEquals(UrineTestChoiceWearerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("尿检服务", next.getStringExtra("goodsName"));
        assertEquals(199, next.getIntExtra("price", 0));
    }
}

package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The help pages: the common-question list and the help web page (WebView loads nothing here, so the tests check
 * the URL it loads and call its JS bridge as the page would).
 */
@RunWith(RobolectricTestRunner.class)
public class MyUserHelpScreensTest {

    /** The question list shows the server's questions and opens the tapped one's page with its title, unshared. */
    @Test
    public void questionListOpensTheQuestionsPage() {
        Screens.signIn("13870000080");
        MyUserHelpActivity screen = Screens.open(MyUserHelpActivity.class);
        assertEquals("常见问题", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));

        RecyclerView list = screen.findViewById(R.id.UserHelp_RecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        View item = list.getChildAt(0).findViewById(R.id.User_Help_item);
        assertEquals("如何退押金", Screens.text(item));
        Screens.tap(item);
        Intent next = Screens.started(screen);
        assertEquals(MyUserHelpWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("https://help.example/refund", next.getStringExtra("url"));
        assertEquals("如何退押金", next.getStringExtra("userTitle"));
        assertEquals("noshare", next.getStringExtra("isshare"));
    }

    /** The help page shows the question as its title, loads its URL, and its source-link bridge opens the link. */
    @Test
    public void helpPageLoadsTheUrlAndOpensSourceLinks() throws Exception {
        Screens.signIn("13870000081");
        Intent extras = new Intent();
        extras.putExtra("url", "https://help.example/refund");
        extras.putExtra("userTitle", "如何退押金");
        extras.putExtra("isshare", "noshare");
        MyUserHelpWebView screen = Screens.open(MyUserHelpWebView.class, extras);
        assertEquals("如何退押金", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle_userhelp));
        WebView web = findWebView(screen.getWindow().getDecorView());
        assertEquals("https://help.example/refund", shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        Method m = bridge.getClass().getMethod("jumpSourceLink", String.class);
        m.setAccessible(true);
        m.invoke(bridge, "https://source.example/a");
        Intent next = Screens.started(screen);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("https://source.example/a"), next.getData());
    }

    /** Settings' service-agreement row asks the server for the agreement and opens it as the help page's type 2. */
    @Test
    public void settingsOpensTheServiceAgreement() {
        Screens.signIn("13870000082");
        MySettingActivity settings = Screens.open(MySettingActivity.class);
        Screens.tap(settings.findViewById(R.id.SystemSettingActivity_Service_Protrol));
        Intent next = Screens.started(settings);
        assertEquals(MyUserHelpWebView.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));

        MyUserHelpWebView page = Screens.open(MyUserHelpWebView.class, next);
        assertEquals("服务协议", Screens.text(page, R.id.IncludeTitle_tv_CenterTitle_userhelp));
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}

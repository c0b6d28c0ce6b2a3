package com.solrato.safe.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import solrato.utilpackage.SharedPrefsHelper;

import static com.solrato.safe.Screens.dialog;
import static com.solrato.safe.Screens.open;
import static com.solrato.safe.Screens.startedScreen;
import static com.solrato.safe.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The base screens: BaseActivity's loading dialog (on a screen of the app), and the base fragments' content,
 * lazy loading, loading dialog and expired-token handling (through small subclasses in a plain host).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /** A fragment page built the way the app's pages build theirs: its layout in onInitView. */
    public static class Page extends BaseFragment {
        @Override
        protected void onInitView(Bundle savedInstanceState) {
            setContentLayout(R.layout.item_medication_prompt);
        }
    }

    /** A lazily loaded page that records its lazy callbacks. */
    public static class LazyPage extends LazyFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void onCreateViewLazy(Bundle savedInstanceState) {
            calls.add("create");
            setContentLayout(R.layout.item_medication_prompt);
        }

        @Override
        protected void onFragmentStartLazy() {
            calls.add("start");
        }
    }

    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static <T extends androidx.fragment.app.Fragment> T add(FragmentActivity host, T fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.settle();
        return fragment;
    }

    /** A screen's loading dialog shows "加载中" once (a second request is dropped) and hides on request. */
    @Test
    public void screenLoadingDialogShowsAndHides() {
        NetworkSettingPromptActivity a = open(NetworkSettingPromptActivity.class);
        a.showLoadingDialog();
        a.showLoadingDialog();
        Screens.settle();
        Dialog d = dialog();
        assertNotNull(d);
        assertEquals("加载中", text(d.findViewById(R.id.G3)));
        a.hideLoading();
        Screens.settle();
        assertFalse(d.isShowing());
    }

    /** A base fragment's page shows the layout it set, found through getViewById. */
    @Test
    public void fragmentShowsItsLayout() {
        Page page = add(host(), new Page());
        assertNotNull(page.getView());
        assertNotNull(page.getViewById(R.id.ll_medicationPrompt));
        assertTrue(page.getView().findViewById(R.id.ll_medicationPrompt) != null);
    }

    /** A hidden lazy page shows the placeholder; made visible it builds its content once and starts. */
    @Test
    public void lazyPageBuildsWhenVisible() {
        LazyPage page = new LazyPage();
        page.setUserVisibleHint(false);
        add(host(), page);
        assertTrue(page.calls.isEmpty());
        assertNull(page.getView().findViewById(R.id.ll_medicationPrompt));
        page.setUserVisibleHint(true);
        assertEquals("create", page.calls.get(0));
        assertTrue(page.calls.contains("start"));
        assertNotNull(page.getView().findViewById(R.id.ll_medicationPrompt));
    }

    /** A lazy page's loading dialog shows "加载中" and hides on request. */
    @Test
    public void lazyPageLoadingDialog() {
        LazyPage page = add(host(), new LazyPage());
        page.showLoadingDialog();
        Screens.settle();
        Dialog d = dialog();
        assertNotNull(d);
        assertEquals("加载中", text(d.findViewById(R.id.G3)));
        page.dismissLoading();
        Screens.settle();
        assertFalse(d.isShowing());
    }

    /** An expired token (101) clears the stored token, opens the sign-in and closes the host; other codes do nothing. */
    @Test
    public void lazyPageHandlesAnExpiredToken() {
        Screens.signIn("13810000990");
        String token = SharedPrefsHelper.getUserString("token");
        FragmentActivity host = host();
        LazyPage page = add(host, new LazyPage());
        page.handleTokenExpired(500);
        assertEquals(token, SharedPrefsHelper.getUserString("token"));
        page.handleTokenExpired(101);
        assertEquals("", SharedPrefsHelper.getUserString("token"));
        assertEquals(OneKeyLoginActivity.class.getName(), startedScreen(host));
        assertTrue(host.isFinishing());
    }
}

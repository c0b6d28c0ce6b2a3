/*
 * Checks the main screen's tabs under Robolectric. Package-scoped broadcasts move the static
 * current tab and change which fragment, or the Flutter service view, is visible. A recreated
 * screen must show exactly one tab fragment. Two helpers read the visible fragment and search the
 * window for a view of a given type.
 */
package com.solrato.safe.mvp_view.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrato.safe.Screens;
import com.solrato.safe.flutter.ServiceTabFlutterEngine;
import com.solrato.safe.mvp_view.activity.help.HealthHomeFragment;
import com.solrato.safe.mvp_view.activity.new_personal.PersonalFragment;
import com.solrato.safe.mvp_view.activity.shop.ShopMallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.flutter.embedding.android.FlutterView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen: its four tabs in their fixed order, switched by the broadcasts the other screens send. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void broadcastsSwitchTheFourTabs() {
        Screens.signIn("13810000992");
        MainActivity main = Screens.open(MainActivity.class);
        assertEquals(MainActivity.TAB_HEALTH, MainActivity.currentTab);
        assertTrue(shown(main) instanceof HealthHomeFragment);

        main.sendBroadcast(new Intent("checkService").setPackage(main.getPackageName()));
        Screens.settle();
        assertEquals(MainActivity.TAB_SERVICE, MainActivity.currentTab);
        // The service tab is checked as a view, so it is located by walking the decor view's tree
        // instead of through shown.
        FlutterView service = find(main.getWindow().getDecorView(), FlutterView.class);
        assertEquals(View.VISIBLE, service.getVisibility());
        // The view must be attached to the same engine that the shared helper returns.
        assertEquals(ServiceTabFlutterEngine.getOrCreateServiceTabEngine(main), service.getAttachedFlutterEngine());

        main.sendBroadcast(new Intent("checkShopping").setPackage(main.getPackageName()));
        Screens.settle();
        // The same reference is checked again, so leaving the tab hides this view with GONE rather
        // than replacing it.
        assertEquals(View.GONE, service.getVisibility());
        assertTrue(shown(main) instanceof ShopMallFragment);

        main.sendBroadcast(new Intent("checkMine").setPackage(main.getPackageName()));
        Screens.settle();
        assertTrue(shown(main) instanceof PersonalFragment);

        main.sendBroadcast(new Intent("destroyMainActivity").setPackage(main.getPackageName()));
        Screens.settle();
        assertTrue(main.isFinishing());
    }

    /** Re-created (a configuration change), the main screen takes back the tabs its fragment manager restored: one shows. */
    @Test
    public void recreatedMainScreenShowsOneTab() {
        Screens.signIn("13810000993");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A non-default tab is picked before recreate, so the restored state differs from a fresh
        // start.
        controller.get().switchTab(MainActivity.TAB_MINE);
        controller.recreate();
        Screens.settle();
        // Only fragments whose tag starts with "tab" count, and exactly one of them may be
        // unhidden.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getTag() != null && f.getTag().startsWith("tab") && !f.isHidden()).count());
    }

    /**
     * Returns the last unhidden fragment in the manager's list, or null if there is none. With two
     * visible fragments, the second one is returned.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                shown = fragment;
            }
        }
        return shown;
    }

    /**
     * Searches depth-first, testing the view itself before its children in child order. Returns
     * the first view of the type, or null when the subtree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

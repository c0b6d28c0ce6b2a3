/*
 * Drives the action-advice H5 dialog inside a Robolectric activity. It stores a token and user
 * info in shared preferences, shows the dialog, and then calls the JavaScript interface registered
 * under the name anDun, as a page would. The ShadowWebView records the loaded URL and the last
 * evaluated script, and those records are how the answers to the bridge calls are checked.
 */
package com.solrato.safe.mvp_view.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.solrato.safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The action-advice H5 popup loads the URL it is given, answers the page's getUserInfo call with the
 * stored token on window.anDunNative, and closes itself and its host on closePopover.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionAdviceH5DialogTest {

    /**
     * postMessage is called reflectively because the bridge object's type is only known at
     * runtime. The main looper is then idled, so any work the bridge posted to the main thread has
     * run before the caller asserts.
     */
    private static void post(Object bridge, String json) throws Exception {
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bridgeAnswersUserInfoAndCloses() throws Exception {
        // Both values are saved before the getUserInfo call, because the answer script is expected
        // to contain tok-1 and Li.
        SharedPrefsHelper.saveUserString("token", "tok-1");
        SharedPrefsHelper.saveUserString("userInfo", "{\"nickName\":\"Li\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] closed = {false};
        ActionAdviceH5Dialog dialog = new ActionAdviceH5Dialog(host, "https://h5.example/advice?id=9",
                () -> closed[0] = true);
        dialog.show();

        WebView webView = dialog.findViewById(R.id.web_action_advice);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://h5.example/advice?id=9", shadow.getLastLoadedUrl());

        Object bridge = shadow.getJavascriptInterface("anDun");
        post(bridge, "{\"type\":\"getUserInfo\",\"callbackId\":3}");
        String js = shadow.getLastEvaluatedJavascript();
        // The request's callbackId, 3, must come back quoted as the first argument of
        // window.anDunNative.
        assertTrue(js, js.startsWith("window.anDunNative('3',"));
        assertTrue(js, js.contains("tok-1"));
        assertTrue(js, js.contains("Li"));

        // closePopover must both run the close callback given to the constructor and dismiss the
        // dialog.
        post(bridge, "{\"type\":\"closePopover\",\"callbackId\":4}");
        assertTrue(closed[0]);
        assertFalse(dialog.isShowing());
    }
}

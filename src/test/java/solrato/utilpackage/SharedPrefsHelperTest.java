/*
 * Runs under Robolectric so the preference helpers get a real Context and real storage. The one
 * test writes a user token and gender, a system secret and a height through several facades
 * (SharedPrefsHelper, SpUtil, UserPrefs, PreferenceUtil) and reads each back. It then clears the
 * "userinfo" file and checks that only the user-scope values are gone. The asserts expect each
 * facade to use the same two scopes.
 */
package solrato.utilpackage;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Preference keys written through the helpers are read back from the scope they were written to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefsHelperTest {

    @Test
    public void userAndSystemScopesKeepTheirOwnValuesAndLogoutClearsOnlyTheUser() {
        SharedPrefsHelper.saveUserString("token", "user-token");
        SharedPrefsHelper.saveUserInt("gender", 1);
        SharedPrefsHelper.saveSystemString("secretKey", "system-key");
        // SpUtil.put is expected to write to the system scope, because the value is read back
        // below with the scope name "system".
        SpUtil.put("height", 1920);

        assertEquals("user-token", UserPrefs.getUserString("token"));
        assertEquals(1, SharedPrefsHelper.getUserInt("gender"));
        assertEquals("system-key", PreferenceUtil.getSecretString("secretKey"));
        assertEquals(1920, SharedPrefsHelper.getIntFrom("height", "system"));
        // A key written only to the user scope reads as "" from the system scope, which is the
        // expected default for a missing string.
        assertEquals("", SharedPrefsHelper.getSystemString("token"));

        // "userinfo" is expected to name the user scope's file, so this clear should leave the
        // system values alone.
        SharedPrefsHelper.clearPreferences("userinfo");

        assertEquals("", SharedPrefsHelper.getUserString("token"));
        assertEquals("system-key", SharedPrefsHelper.getSystemString("secretKey"));
        // A missing key should return the default that was passed in, true here.
        assertTrue(SharedPrefsHelper.getSystemBoolean("missing", true));
    }
}

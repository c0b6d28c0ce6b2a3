/*
 * Checks the parsing that the push receivers depend on. It covers turning the ext JSON into an
 * OfflineMessageBean, pulling the ext out of a click intent's extras or view URI, choosing the
 * vendor push type from manufacturer and brand, and sorting notices by title and body. The
 * push-type cases share the static RomUtil.pushType, which pushTypeOf resets around every lookup.
 */
package com.solrato.safe.offlinepush;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.solrato.safe.offlinepush.push.OfflineMessageBean;
import com.solrato.safe.offlinepush.push.PushMessageParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import pushparse.OfflineMessageParser;
import pushutil.RomUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The parsing rules the push receivers rest on: the ext payload, the click intent, the vendor channel, the call notices. */
@RunWith(RobolectricTestRunner.class)
public class PushParsingRulesTest {

    /**
     * Message fields sit inside the entity object while title sits beside it at the top level, so
     * this one payload checks that parse reads both levels.
     */
    private static final String EXT = "{\"entity\":{\"version\":1,\"chatType\":2,\"action\":1,\"sender\":\"group_7\","
            + "\"nickname\":\"Care team\",\"content\":\"hello\",\"sendTime\":1700000000},\"title\":\"New message\"}";

    @Test
    public void extPayloadBecomesAMessage() {
        OfflineMessageBean bean = PushMessageParser.parse(EXT);
        assertEquals(2, bean.chatType);
        assertEquals(1, bean.action);
        assertEquals("group_7", bean.sender);
        assertEquals("Care team", bean.nickname);
        assertEquals("hello", bean.content);
        assertEquals("New message", bean.title);
        assertEquals(1700000000L, bean.sendTime);

        // entity may also arrive as JSON text; a JSON null reads as ""
        OfflineMessageBean call = PushMessageParser.parseFromExt("{\"entity\":\"{\\\"action\\\":2,\\\"sender\\\":null}\"}");
        assertEquals(2, call.action);
        assertEquals("", call.sender);

        // Each of these inputs gives null instead of throwing: valid JSON without entity, text
        // that is not JSON, and the empty string.
        assertNull(PushMessageParser.parse("{\"title\":\"no entity\"}"));
        assertNull(PushMessageParser.parse("not json"));
        assertNull(PushMessageParser.parse(""));
    }

    @Test
    public void clickIntentGivesTheExt() throws Exception {
        assertEquals(EXT, OfflineMessageParser.parseOfflineMessage(new Intent().putExtra("ext", EXT)));
        // The ext can also arrive as the query parameter of a view URI; Uri.encode escapes its
        // quotes and braces so the decoded value equals EXT exactly.
        Intent viaUri = new Intent(Intent.ACTION_VIEW,
                Uri.parse("pushscheme://com.solrato.safe/detail?ext=" + Uri.encode(EXT)));
        assertEquals(EXT, OfflineMessageParser.parseOfflineMessage(viaUri));
        // a bare entity is wrapped into the ext shape
        String wrapped = OfflineMessageParser.parseOfflineMessage(new Intent().putExtra("entity", "{\"sender\":\"u1\"}"));
        // The wrapped result is read back with getJSONObject, so here entity must be a nested
        // object rather than quoted JSON text.
        assertEquals("u1", new JSONObject(wrapped).getJSONObject("entity").getString("sender"));
        assertEquals("u1", PushMessageParser.parseFromIntent(new Intent().putExtra("entity", "{\"sender\":\"u1\"}")).sender);
        // An intent with neither ext nor entity yields the empty string, not null.
        assertEquals("", OfflineMessageParser.parseOfflineMessage(new Intent()));
    }

    @Test
    public void vendorChannelFollowsManufacturerThenBrand() {
        // Each pair is manufacturer then brand. The iQOO case has an unrecognised manufacturer and
        // still maps through its brand, and a pair matching no rule gives -1.
        assertEquals(2000, pushTypeOf("Xiaomi", "Redmi"));
        assertEquals(2006, pushTypeOf("HONOR", "HONOR"));
        assertEquals(2001, pushTypeOf("HUAWEI", "HUAWEI"));
        assertEquals(2004, pushTypeOf("OnePlus", "OnePlus"));
        assertEquals(2005, pushTypeOf("unknown", "iQOO"));
        assertEquals(2003, pushTypeOf("Meizu", "meizu"));
        assertEquals(-1, pushTypeOf("Google", "google"));
    }

    private static int pushTypeOf(String manufacturer, String brand) {
        // ReflectionHelpers overwrites Build's static final fields, which getPushType then reads.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        // Reset before the lookup so a value left by an earlier case does not decide the result,
        // and again in finally so later tests start from 0 even if the lookup throws.
        RomUtil.pushType = 0;
        try {
            return RomUtil.getPushType();
        } finally {
            RomUtil.pushType = 0;
        }
    }

    @Test
    public void videoCallNoticesAreTold() {
        // An exact invite needs both the expected title and body; the embedded form accepts extra
        // text around the title but, as the next check shows, not an empty body.
        assertTrue(VideoCallNoticeFilter.isExactInviteNotice("医生发起视频邀请", "点此立即接听，进行视频问诊"));
        assertTrue(VideoCallNoticeFilter.isEmbeddedInviteNotice("【通知】医生发起视频邀请", "点此立即接听"));
        assertFalse(VideoCallNoticeFilter.isEmbeddedInviteNotice("【通知】医生发起视频邀请", ""));
        assertTrue(VideoCallNoticeFilter.isVideoInviteNotice("【通知】医生发起视频邀请", "点此立即接听"));
        // isVideoInviteNotice accepts either form and lets an exact title through even with a null
        // body.
        assertTrue(VideoCallNoticeFilter.isVideoInviteNotice("医生发起视频邀请", null));
        // A call notice is matched on its body under an unrelated title; a plain greeting matches
        // no check.
        assertTrue(VideoCallNoticeFilter.isVideoCallNotice("安顿提醒", "王医生正在发起视频问诊，请尽快接听"));
        assertTrue(VideoCallNoticeFilter.isVideoBookingNotice("(问诊提醒)", "您的视频问诊预约将于明天开始"));
        assertFalse(VideoCallNoticeFilter.isVideoCallNotice("新消息", "您好"));
    }
}

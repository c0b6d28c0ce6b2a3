/*
 * Runs one end-to-end chat flow against the in-memory IM cloud under Robolectric. After a reset,
 * alice logs in, sends two texts to bob's conversation, and the history is loaded back and
 * printed; then bob logs in and reads the same two messages from his side. Each asynchronous store
 * call gets a ChatTestSupport.Result and blocks on await, which drives the main looper until the
 * handler reports, so every step finishes before the next begins. listConversation builds a fresh
 * list store for each read, so it sees what the cloud holds for whichever user is signed in at
 * that moment.
 */
package io.trtc.tuikit.atomicxcore;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import io.trtc.tuikit.atomicxcore.api.login.LoginStatus;
import io.trtc.tuikit.atomicxcore.api.login.LoginStore;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;
import io.trtc.tuikit.atomicxcore.api.message.MessageInputStore;
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore;
import io.trtc.tuikit.atomicxcore.api.message.SendMessagePayload;
import io.trtc.tuikit.atomicxcore.api.message.TextMessagePayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The short example of atomicxcore's chat: alice logs in through LoginStore, opens her conversation with bob,
 * sends two messages through MessageInputStore and lists them back through MessageListStore, printing what came
 * back; then bob logs in and lists the same conversation from his side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowTRTCCloud.class, instrumentedPackages = "com.tencent.trtc")
public class AtomicxChatExample {

    @Test
    public void sendTwoMessagesAndListThemBack() {
        // Resetting first lets the two-message counts below hold whatever earlier tests left in
        // the shared in-memory cloud.
        ChatTestSupport.resetCloud();
        Context context = RuntimeEnvironment.getApplication();

        ChatTestSupport.Result login = new ChatTestSupport.Result();
        // Login is asynchronous: await below pumps the main looper until the handler reports, and
        // desc goes into the failure message so a failed login shows its reason.
        LoginStore.shared.login(context, ChatTestSupport.SDK_APP_ID, "alice", "sig-alice", login);
        assertTrue("login: " + login.await().desc, login.success);
        // Checks that the shared store's observable status has switched to LOGINED by the time the
        // handler reports success.
        assertEquals(LoginStatus.LOGINED, LoginStore.shared.getLoginState().getLoginStatus().getValue());

        // The conversation ID is c2c_ followed by the peer's user ID, so bob later reads the same
        // chat as c2c_alice.
        MessageInputStore input = MessageInputStore.create("c2c_bob");
        // Sends are awaited one at a time, so the two messages reach the cloud in this order; the
        // index-0 check on bob's side depends on it.
        for (String text : new String[]{"Hello Bob", "Are you free at 3 pm?"}) {
            ChatTestSupport.Result sent = new ChatTestSupport.Result();
            input.sendMessage(new SendMessagePayload.TextSendMessagePayload(text), null, sent);
            assertTrue("send: " + sent.await().desc, sent.success);
        }

        // Exactly 2 shows that neither send was lost or listed twice on the sender's side.
        List<MessageInfo> aliceSees = listConversation("c2c_bob");
        print("alice, conversation c2c_bob", aliceSees);
        assertEquals(2, aliceSees.size());

        ChatTestSupport.Result bobLogin = new ChatTestSupport.Result();
        // Bob logs in without alice logging out, which switches the signed-in user; his reads then
        // come from his side of the conversation.
        LoginStore.shared.login(context, ChatTestSupport.SDK_APP_ID, "bob", "sig-bob", bobLogin);
        assertTrue(bobLogin.await().success);
        // The list is oldest first, so index 0 is the first text alice sent.
        List<MessageInfo> bobSees = listConversation("c2c_alice");
        print("bob, conversation c2c_alice", bobSees);
        assertEquals(2, bobSees.size());
        assertEquals("Hello Bob", ((TextMessagePayload) bobSees.get(0).getMessagePayload()).getText());
    }

    /** Loads the conversation's history into a new MessageListStore and returns its list, oldest first. */
    static List<MessageInfo> listConversation(String conversationID) {
        MessageListStore list = MessageListStore.create(conversationID);
        ChatTestSupport.Result loaded = new ChatTestSupport.Result();
        // loadMessages reports through the handler, but the list state can still be empty when it
        // does, so waitFor below polls the state.
        list.loadMessages(null, loaded);
        assertTrue("load: " + loaded.await().desc, loaded.success);
        // waitFor gives up after about 500 rounds of 10 ms; if the list is still empty then, this
        // method returns it empty and the caller's size check fails.
        ChatTestSupport.waitFor(() -> !list.getState().getMessageList().getValue().isEmpty());
        return list.getState().getMessageList().getValue();
    }

    /**
     * Prints one line per message: sender ID, a (me) mark on the signed-in user's own messages,
     * the text and the status; any payload that is not text prints through String.valueOf.
     */
    private static void print(String title, List<MessageInfo> messages) {
        System.out.println(title + ":");
        for (MessageInfo message : messages) {
            String text = message.getMessagePayload() instanceof TextMessagePayload
                    ? ((TextMessagePayload) message.getMessagePayload()).getText() : String.valueOf(message.getMessagePayload());
            System.out.println("  " + message.getFrom().getUserID() + (message.isSelf() ? " (me)" : "") + ": " + text
                    + " [" + message.getStatus() + "]");
        }
    }
}

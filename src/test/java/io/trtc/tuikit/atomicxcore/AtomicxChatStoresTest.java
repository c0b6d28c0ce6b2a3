/*
 * Checks the chat stores one rule per test against the in-memory IM cloud: login errors, switching
 * users, reactions and revoke, group invites and kicks, clearing a conversation, parcel round
 * trips of payloads, profile updates and notification delivery. setUp logs out and resets the
 * cloud before each test, and the login helper signs in with a signature built from the user ID.
 * Asynchronous calls report through ChatTestSupport.Result, whose await drives the main looper.
 * Where a store's state changes only after its handler fires, waitFor polls that state before it
 * is read.
 */
package io.trtc.tuikit.atomicxcore;

import android.content.Context;
import android.os.Parcel;

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo;
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore;
import io.trtc.tuikit.atomicxcore.api.group.GroupCreateParams;
import io.trtc.tuikit.atomicxcore.api.group.GroupMember;
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberFilterRole;
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberRole;
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberStore;
import io.trtc.tuikit.atomicxcore.api.group.GroupStore;
import io.trtc.tuikit.atomicxcore.api.group.CreateGroupCompletionHandler;
import io.trtc.tuikit.atomicxcore.api.login.LoginStatus;
import io.trtc.tuikit.atomicxcore.api.login.LoginStore;
import io.trtc.tuikit.atomicxcore.api.login.UserProfile;
import io.trtc.tuikit.atomicxcore.api.message.GroupTipsInfo;
import io.trtc.tuikit.atomicxcore.api.message.MessageActionStore;
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo;
import io.trtc.tuikit.atomicxcore.api.message.MessageInputStore;
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore;
import io.trtc.tuikit.atomicxcore.api.message.MessageQuoteInfo;
import io.trtc.tuikit.atomicxcore.api.message.MessageReaction;
import io.trtc.tuikit.atomicxcore.api.message.MessageStatus;
import io.trtc.tuikit.atomicxcore.api.message.SendMessagePayload;
import io.trtc.tuikit.atomicxcore.api.message.TextMessagePayload;
import io.trtc.tuikit.atomicxcore.api.message.TipsMessagePayload;
import io.trtc.tuikit.atomicxcore.hybridapi.json.JsonUtilsKt;
import io.trtc.tuikit.atomicxcore.impl.common.EventListener;
import io.trtc.tuikit.atomicxcore.impl.common.NotificationCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of atomicxcore's chat stores over the in-memory IM client: login failure, revoke and reaction, group members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowTRTCCloud.class, instrumentedPackages = "com.tencent.trtc")
public class AtomicxChatStoresTest {
    /**
     * Set anew in setUp from Robolectric's application before each test; the login helper passes
     * it to the store.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // LoginStore.shared outlives each test, so whoever the previous test left signed in is
        // logged out here; the outcome is awaited but not checked, so setUp goes on whether or not
        // anyone was signed in.
        ChatTestSupport.Result loggedOut = new ChatTestSupport.Result();
        LoginStore.shared.logout(loggedOut);
        loggedOut.await();
        // The reset follows the logout, so the next test starts with an empty cloud.
        ChatTestSupport.resetCloud();
    }

    /**
     * Signs in with the signature sig- plus the user ID, and fails the test with the reported desc
     * unless the handler reports success.
     */
    private void login(String userID) {
        ChatTestSupport.Result result = new ChatTestSupport.Result();
        LoginStore.shared.login(context, ChatTestSupport.SDK_APP_ID, userID, "sig-" + userID, result);
        assertTrue("login " + userID + ": " + result.await().desc, result.success);
    }

    @Test
    public void failedLoginReportsTheErrorAndStaysLoggedOut() {
        // An empty user ID must fail with code 6017; code is read only after await, because Result
        // sets it in onFailure.
        ChatTestSupport.Result noUser = new ChatTestSupport.Result();
        LoginStore.shared.login(context, ChatTestSupport.SDK_APP_ID, "", "sig", noUser);
        noUser.await();
        assertFalse(noUser.success);
        assertEquals(6017, noUser.code);

        ChatTestSupport.Result noSig = new ChatTestSupport.Result();
        // A valid user ID with an empty signature fails with a different code, 70001, so the two
        // checks tell the cases apart.
        LoginStore.shared.login(context, ChatTestSupport.SDK_APP_ID, "carol", "", noSig);
        noSig.await();
        assertFalse(noSig.success);
        assertEquals(70001, noSig.code);
        // After both failures the shared store still reports UNLOGIN.
        assertEquals(LoginStatus.UNLOGIN, LoginStore.shared.getLoginState().getLoginStatus().getValue());
    }

    @Test
    public void signingInAsAnotherUserShowsThatUsersProfile() {
        // Two logins with no logout between them: the signed-in profile must follow the latest
        // user and not stay on alice.
        login("alice");
        login("bob");
        assertEquals("bob", LoginStore.shared.getLoginState().getLoginUserInfo().getValue().getUserID());
    }

    @Test
    public void revokeMarksTheMessageRevokedAndReactionsAreCounted() {
        login("alice");
        // The list store is created and loaded before the sends, so the two messages must reach
        // its state as live updates, not through the load.
        MessageListStore list = MessageListStore.create("c2c_bob");
        ChatTestSupport.Result loaded = new ChatTestSupport.Result();
        list.loadMessages(null, loaded);
        loaded.await();
        // Each send uses a fresh input store for the same conversation and is awaited in turn, so
        // first ends up at index 0 once both arrive.
        for (String text : Arrays.asList("first", "second")) {
            ChatTestSupport.Result sent = new ChatTestSupport.Result();
            MessageInputStore.create("c2c_bob").sendMessage(new SendMessagePayload.TextSendMessagePayload(text), null, sent);
            assertTrue(sent.await().success);
        }
        // Waits for exactly two entries; if a different count arrived, the wait would run out
        // after about 5 s and the test would go on with that list.
        ChatTestSupport.waitFor(() -> list.getState().getMessageList().getValue().size() == 2);
        // The action stores below are all built from this MessageInfo taken from the list, not
        // from a later re-read.
        MessageInfo first = list.getState().getMessageList().getValue().get(0);

        ChatTestSupport.Result liked = new ChatTestSupport.Result();
        MessageActionStore.create(first).addReaction("like", liked);
        assertTrue("reaction: " + liked.await().desc, liked.success);
        // A second like from the same user on the same message must fail, so each user is counted
        // once per reaction.
        ChatTestSupport.Result likedAgain = new ChatTestSupport.Result();
        MessageActionStore.create(first).addReaction("like", likedAgain);
        assertFalse(likedAgain.await().success);
        // The reaction reaches the list state after the handler reports, so the test polls until
        // message 0 has one.
        ChatTestSupport.waitFor(() -> !list.getState().getMessageList().getValue().get(0).getReactionList().isEmpty());
        MessageReaction reaction = list.getState().getMessageList().getValue().get(0).getReactionList().get(0);
        assertEquals("like", reaction.getReactionID());
        // One accepted like and one refused repeat give a total of 1, marked as alice's own.
        assertEquals(1, reaction.getTotalUserCount());
        assertTrue(reaction.getReactedByMyself());

        ChatTestSupport.Result revoked = new ChatTestSupport.Result();
        MessageActionStore.create(first).revoke(revoked);
        assertTrue("revoke: " + revoked.await().desc, revoked.success);
        // Polls until message 0 shows REVOKED; message 1 must still be SEND_SUCCESS, so revoke
        // changes only its target.
        ChatTestSupport.waitFor(() -> list.getState().getMessageList().getValue().get(0).getStatus() == MessageStatus.REVOKED);
        assertEquals(MessageStatus.REVOKED, list.getState().getMessageList().getValue().get(0).getStatus());
        assertEquals(MessageStatus.SEND_SUCCESS, list.getState().getMessageList().getValue().get(1).getStatus());

        // The peer cannot revoke alice's message.
        login("bob");
        // Bob loads c2c_alice and waits for both messages, the revoked one included, so index 1 is
        // alice's second text.
        MessageListStore bobList = MessageListStore.create("c2c_alice");
        ChatTestSupport.Result bobLoaded = new ChatTestSupport.Result();
        bobList.loadMessages(null, bobLoaded);
        bobLoaded.await();
        ChatTestSupport.waitFor(() -> bobList.getState().getMessageList().getValue().size() == 2);
        ChatTestSupport.Result notHis = new ChatTestSupport.Result();
        // Bob tries to revoke alice's second message, which is not revoked; the handler must
        // report failure.
        MessageActionStore.create(bobList.getState().getMessageList().getValue().get(1)).revoke(notHis);
        assertFalse(notHis.await().success);
    }

    @Test
    public void groupMembersFollowInvitesAndKicks() {
        login("alice");
        // A one-slot array lets the anonymous handler hand back a result. It stays null until a
        // callback runs, and failure writes an empty string, so the wait below ends either way.
        String[] created = new String[1];
        GroupCreateParams params = new GroupCreateParams();
        params.setGroupName("Ward 3");
        // Only bob is invited; the member check below expects alice, the creator, in the group as
        // well.
        params.setMemberList(Collections.singletonList("bob"));
        GroupStore.getShared().createGroup(params, new CreateGroupCompletionHandler() {
            @Override
            public void onSuccess(String groupID) {
                created[0] = groupID;
            }

            @Override
            public void onFailure(int code, String info) {
                created[0] = "";
            }
        });
        // If neither callback fires within about 5 s, created[0] stays null and isEmpty below
        // throws.
        ChatTestSupport.waitFor(() -> created[0] != null);
        String groupID = created[0];
        // An empty ID here means onFailure ran.
        assertFalse(groupID.isEmpty());

        GroupMemberStore members = GroupMemberStore.create(groupID);
        ChatTestSupport.Result loaded = new ChatTestSupport.Result();
        // With the ALL filter, members must come back as alice then bob; the list equality below
        // checks the order too.
        members.loadMembers(Collections.singletonList(GroupMemberFilterRole.ALL), loaded);
        assertTrue("load members: " + loaded.await().desc, loaded.success);
        assertEquals(Arrays.asList("alice", "bob"), ids(members.getState().getMemberList().getValue()));

        ChatTestSupport.Result added = new ChatTestSupport.Result();
        // carol reaches the state after the handler reports, hence the poll; only membership is
        // checked here, not position.
        members.addMember(Collections.singletonList("carol"), added);
        assertTrue("add: " + added.await().desc, added.success);
        ChatTestSupport.waitFor(() -> ids(members.getState().getMemberList().getValue()).contains("carol"));
        assertTrue(ids(members.getState().getMemberList().getValue()).contains("carol"));

        ChatTestSupport.Result kicked = new ChatTestSupport.Result();
        // Removing bob must leave alice then carol, in that order.
        members.deleteMember(Collections.singletonList("bob"), kicked);
        assertTrue("delete: " + kicked.await().desc, kicked.success);
        ChatTestSupport.waitFor(() -> !ids(members.getState().getMemberList().getValue()).contains("bob"));
        assertEquals(Arrays.asList("alice", "carol"), ids(members.getState().getMemberList().getValue()));
    }

    @Test
    public void clearingMessagesKeepsTheConversation() {
        login("alice");
        ChatTestSupport.Result sent = new ChatTestSupport.Result();
        // One sent message gives the conversation list an entry for c2c_bob.
        MessageInputStore.create("c2c_bob").sendMessage(new SendMessagePayload.TextSendMessagePayload("hello"), null, sent);
        assertTrue(sent.await().success);
        ConversationListStore conversations = ConversationListStore.create();
        ChatTestSupport.Result loaded = new ChatTestSupport.Result();
        // The conversation shows in the store's state only after loading, so the test waits for
        // c2c_bob.
        conversations.loadConversations(null, loaded);
        assertTrue(loaded.await().success);
        ChatTestSupport.waitFor(() -> conversationIDs(conversations).contains("c2c_bob"));

        ChatTestSupport.Result cleared = new ChatTestSupport.Result();
        // After clearing, c2c_bob must still be listed; this is read right after the handler,
        // without waiting.
        conversations.clearConversationMessages("c2c_bob", cleared);
        assertTrue("clear: " + cleared.await().desc, cleared.success);
        assertTrue(conversationIDs(conversations).contains("c2c_bob"));
        // A fresh list store then loads the cleared conversation.
        MessageListStore list = MessageListStore.create("c2c_bob");
        ChatTestSupport.Result reloaded = new ChatTestSupport.Result();
        list.loadMessages(null, reloaded);
        reloaded.await();
        // No waitFor here, unlike listConversation in the example: an empty list right after the
        // load handler is the expected state.
        assertTrue(list.getState().getMessageList().getValue().isEmpty());
    }

    @Test
    public void aQuotedMessageKeepsItsContentThroughAParcel() {
        // Needs no login: the reply and the message it quotes are built by hand, each with its own
        // text payload.
        MessageQuoteInfo quote = new MessageQuoteInfo();
        quote.setMsgID("m1");
        quote.setMessagePayload(new TextMessagePayload("see you at 9", null, null));
        MessageInfo reply = new MessageInfo();
        reply.setMessagePayload(new TextMessagePayload("ok", null, null));
        reply.setQuoteInfo(quote);
        Parcel parcel = Parcel.obtain();
        reply.writeToParcel(parcel, 0);
        // The read position must go back to 0 after writing, or createFromParcel would start
        // reading at the end of the written data.
        parcel.setDataPosition(0);
        MessageInfo back = MessageInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("ok", ((TextMessagePayload) back.getMessagePayload()).getText());
        // The quoted message's payload must survive the round trip as well as the reply's own.
        assertEquals("see you at 9", ((TextMessagePayload) back.getQuoteInfo().getMessagePayload()).getText());
    }

    @Test
    public void aGroupTipsPayloadWritesItsEventsToAParcel() {
        // Optional member fields are null; only the tips list that holds the member is compared.
        GroupMember bob = new GroupMember("bob", "Bob", null, null, null, GroupMemberRole.MEMBER, 0L);
        TipsMessagePayload tips = new TipsMessagePayload(Collections.singletonList(new GroupTipsInfo.QuitGroup(bob)));
        Parcel parcel = Parcel.obtain();
        tips.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The payload writes its events to the parcel as one string; parsing that string with the
        // library's shared Gson as a GroupTipsInfo array shows it is JSON of the list.
        String written = parcel.readString();
        parcel.recycle();
        // Equality of the parsed events with the originals relies on GroupTipsInfo comparing by
        // value.
        assertEquals(tips.getGroupTipsList(), Arrays.asList(JsonUtilsKt.getGson().fromJson(written, GroupTipsInfo[].class)));
    }

    @Test
    public void aGroupTipsMessageKeepsItsEventsThroughAParcel() {
        GroupMember bob = new GroupMember("bob", "Bob", null, null, null, GroupMemberRole.MEMBER, 0L);
        MessageInfo info = new MessageInfo();
        // The same event, wrapped in a MessageInfo, must come back equal through MessageInfo's own
        // parcel path.
        info.setMessagePayload(new TipsMessagePayload(Collections.singletonList(new GroupTipsInfo.QuitGroup(bob))));
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MessageInfo back = MessageInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(info.getMessagePayload(), back.getMessagePayload());
    }

    /**
     * Collects conversation IDs in list order from the store's current state, without waiting.
     */
    private static List<String> conversationIDs(ConversationListStore store) {
        List<String> ids = new ArrayList<>();
        for (ConversationInfo info : store.getState().getConversationList().getValue()) ids.add(info.getConversationID());
        return ids;
    }

    /**
     * Maps members to user IDs in list order, so list equality also checks member order.
     */
    private static List<String> ids(List<GroupMember> list) {
        List<String> ids = new ArrayList<>();
        for (GroupMember member : list) ids.add(member.getUserID());
        return ids;
    }

    /** A nickname set after login goes to the engine and shows in the signed-in profile. */
    @Test
    public void aNicknameSetAfterLoginShowsInTheProfile() {
        login("alice");
        // The profile carries the signed-in user's own ID with the new nickname.
        UserProfile profile = new UserProfile();
        profile.setUserID("alice");
        profile.setNickname("Alice Wang");
        ChatTestSupport.Result set = new ChatTestSupport.Result();
        LoginStore.shared.setSelfInfo(profile, set);
        assertTrue(set.await().success);
        // The nickname is read right after the handler, without waitFor, so the store must have
        // updated the profile by the time it reports.
        assertEquals("Alice Wang", LoginStore.shared.getLoginState().getLoginUserInfo().getValue().getNickname());
    }

    /** An event's outcome reaches the event's observers under subKey, beside its data. */
    @Test
    public void anEventsOutcomeReachesItsObserversUnderSubKey() {
        // Holds each args object the observer receives, in posting order.
        List<Object> received = new ArrayList<>();
        EventListener observer = (event, args) -> received.add(args);
        // Both posts below use the event name message_revoke, so both reach this observer.
        NotificationCenter.INSTANCE.addObserver("message_revoke", observer);
        // With empty data, the observer must get a map that holds only subKey.
        NotificationCenter.INSTANCE.postNotification("message_revoke", "failed", Collections.emptyMap());
        // With data, subKey must appear beside the data's own entries, here messageID.
        NotificationCenter.INSTANCE.postNotification("message_revoke", "success", Collections.singletonMap("messageID", "m1"));
        assertEquals(Collections.singletonMap("subKey", "failed"), received.get(0));
        assertEquals("success", ((Map<?, ?>) received.get(1)).get("subKey"));
        assertEquals("m1", ((Map<?, ?>) received.get(1)).get("messageID"));
    }
}

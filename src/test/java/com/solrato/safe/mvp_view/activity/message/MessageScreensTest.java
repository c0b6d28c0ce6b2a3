package com.solrato.safe.mvp_view.activity.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;
import com.solrato.safe.mvp_view.activity.doctor.DoctorPrivateMessageActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageDetailActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solrato.view.dialog.MessageDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The message list fragments, each made with newInstance as the message screen makes them. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    /** Adds the fragment to a plain host screen and lets its first requests answer. */
    static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.settle();
        return fragment;
    }

    /** The four placeholder reminder lists fill their (empty) layouts. */
    @Test
    public void reminderListsShowTheirLayouts() {
        Fragment[] all = {DiseaseReminderFragment.newInstance(0, false), OrganAbnormalitiesFragment.newInstance(1, false),
                PlacementReminderFragment.newInstance(2, false), SystemInformationFragment.newInstance(3, false)};
        for (Fragment f : all) {
            show(f);
            assertTrue(f.getClass().getSimpleName(), f.isResumed());
            assertNotNull(f.getView());
        }
    }

    /** With no messages on the server the list shows its "no messages" view. */
    @Test
    public void anEmptyListShowsTheNoMessageView() {
        Screens.signIn("13850000001");
        PublicMessageListFragment list = show(PublicMessageListFragment.newInstance(0, false, 5));
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.no_message_lin_consult).getVisibility());
        assertEquals(View.GONE, list.getView().findViewById(R.id.ll_public_messagelist_refresh).getVisibility());
    }

    /** A doctor's reply (type 8) from the server lists and, tapped, opens the chat with that doctor's ids. */
    @Test
    public void aTappedDoctorReplyOpensTheChat() {
        Screens.signIn("13850000002");
        PublicMessageListFragment list = show(PublicMessageListFragment.newInstance(0, false, 8));
        View row = firstRow(list);
        assertEquals("王医生", Screens.text(row.findViewById(R.id.ItemMyMessage_tv_Title)));
        Screens.tap(row.findViewById(R.id.ll_public_message_list_item));
        android.content.Intent next = Screens.started(list.requireActivity());
        assertEquals(DoctorPrivateMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w9", next.getStringExtra("wearUserId"));
        assertEquals("王医生", next.getStringExtra("doctorName"));
    }

    /** A system message of the server's without a link opens the message detail with its content. */
    @Test
    public void aTappedSystemMessageOpensItsDetail() {
        Screens.signIn("13850000003");
        PublicMessageListFragment list = show(PublicMessageListFragment.newInstance(0, false, 2));
        Screens.tap(firstRow(list).findViewById(R.id.ll_public_message_list_item));
        android.content.Intent next = Screens.started(list.requireActivity());
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("内容", next.getStringExtra("content"));
    }

    /**
     * 消息中心 shows each type of the server's messages with its unread count, the first type's message in a row
     * across the list; 全部已读 clears the counts.
     */
    @Test
    public void messageCentreCountsUnreadTypesAndReadsAll() {
        Screens.signIn("13742000105");
        MessageNewActivity centre = Screens.open(MessageNewActivity.class);
        RecyclerView types = Screens.layout(centre.findViewById(R.id.rv_message_new_types), 1920);
        assertEquals(3, types.getAdapter().getItemCount());
        assertEquals(3, types.getChildCount());
        assertEquals("1", Screens.text(types.getChildAt(0).findViewById(R.id.tv_messagehome_new_unread)));
        RecyclerView rows = centre.findViewById(R.id.message_consult_activity);
        assertEquals("提醒", Screens.text(rows.getChildAt(0).findViewById(R.id.ItemMyMessage_tv_Title)));
        assertTrue(rows.getChildAt(0).getWidth() > centre.getResources().getDisplayMetrics().widthPixels / 2);
        Screens.tap(centre.findViewById(R.id.IncludeTitle_tv_RightOne));
        Screens.layout(types, 1920);
        for (int i = 0; i < types.getChildCount(); i++) {
            assertFalse(types.getChildAt(i).findViewById(R.id.tv_messagehome_new_unread).isShown());
        }
    }

    /** A message deleted (long press, 确定) stays gone, with its unread count, when 消息中心 opens again. */
    @Test
    public void aDeletedMessageStaysGone() {
        Screens.signIn("13850000004");
        PublicMessageListFragment list = show(PublicMessageListFragment.newInstance(0, false, 2));
        firstRow(list).findViewById(R.id.ll_public_message_list_item).performLongClick();
        Screens.tap(DialogTexts.button(DialogTexts.shown(MessageDialog.class), "确定"));
        Screens.settle();

        MessageNewActivity centre = Screens.open(MessageNewActivity.class);
        RecyclerView types = Screens.layout(centre.findViewById(R.id.rv_message_new_types), 1920);
        assertEquals(2, types.getAdapter().getItemCount());
        list = show(PublicMessageListFragment.newInstance(0, false, 2));
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.no_message_lin_consult).getVisibility());
    }

    static View firstRow(PublicMessageListFragment list) {
        RecyclerView rows = list.getView().findViewById(R.id.message_consult_activity);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        return rows.getChildAt(0);
    }
}

// Stand-in for TUIKit's tuiconversation classic UI (not served):
// com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment, the conversation list. It lists
// the logged-in user's conversations from the IM client (the in-memory V2TIMManager stand-in), newest first with
// the unread count and last message, follows their changes, and opens a chat page on a tap.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.List;

public class TUIConversationFragment extends Fragment {
    private LinearLayout list;

    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            load();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            load();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            load();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        V2TIMManager.getConversationManager().addConversationListener(listener);
        load();
        return scroll;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDestroyView();
    }

    private void load() {
        if (list == null) return;
        // Only the first 100 conversations are fetched and no further page is requested, unlike
        // TUIKit's list, which keeps loading from the sequence the result returns.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                list.removeAllViews();
                for (V2TIMConversation conversation : result.getConversationList()) addRow(conversation);
            }

            @Override
            public void onError(int code, String desc) {
                list.removeAllViews();
                TextView row = new TextView(list.getContext());
                row.setText(desc);
                list.addView(row);
            }
        });
    }

    private void addRow(V2TIMConversation conversation) {
        TextView row = new TextView(list.getContext());
        V2TIMMessage last = conversation.getLastMessage();
        String lastText = last == null ? "" : last.getTextElem() != null ? last.getTextElem().getText() : "[message]";
        String name = conversation.getShowName() != null ? conversation.getShowName()
                : conversation.getType() == 2 ? conversation.getGroupID() : conversation.getUserID();
        row.setText(name + (conversation.getUnreadCount() > 0 ? " (" + conversation.getUnreadCount() + ")" : "") + "\n" + lastText);
        row.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            boolean group = conversation.getType() == 2;
            bundle.putInt("chatType", group ? 2 : 1);
            bundle.putString("chatId", group ? conversation.getGroupID() : conversation.getUserID());
            bundle.putString("chatName", name);
            TUICore.startActivity(v.getContext(), group ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
        });
        list.addView(row);
    }
}

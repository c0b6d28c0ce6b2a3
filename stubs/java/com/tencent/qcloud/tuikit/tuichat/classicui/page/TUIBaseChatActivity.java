// Stand-in for TUIKit's tuichat classic UI (not served): the chat page behind TUIGroupChatActivity and
// TUIC2CChatActivity. It lists the conversation's messages from the IM client (the in-memory V2TIMManager
// stand-in), marks them read, shows new ones as they arrive, and sends what is typed. Extras as TUICore
// passes them: chatId, chatName, chatType (1 one-to-one, 2 group).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public abstract class TUIBaseChatActivity extends Activity {
    protected String chatId;
    protected boolean isGroup;
    private LinearLayout messageList;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (belongsHere(msg)) {
                addRow(msg);
                markRead();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getIntExtra("chatType", isGroupPage() ? 2 : 1) == 2;
        String chatName = getIntent().getStringExtra("chatName");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(chatName != null && !chatName.isEmpty() ? chatName : chatId);
        root.addView(title);
        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputBar = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setHint("请输入消息");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> sendText(input));
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(send);
        root.addView(inputBar);
        setContentView(root);

        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        loadMessages();
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroy();
    }

    protected abstract boolean isGroupPage();

    private boolean belongsHere(V2TIMMessage msg) {
        return isGroup ? chatId != null && chatId.equals(msg.getGroupID())
                : chatId != null && chatId.equals(msg.getUserID()) && (msg.getGroupID() == null || msg.getGroupID().isEmpty());
    }

    private void loadMessages() {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        if (isGroup) option.setGroupID(chatId);
        else option.setUserID(chatId);
        // Only one page of at most 100 messages is loaded and older history is never fetched,
        // unlike TUIKit's chat page, which loads earlier messages as the user scrolls up.
        option.setCount(100);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                messageList.removeAllViews();
                for (V2TIMMessage message : messages) addRow(message);
                markRead();
            }

            @Override
            public void onError(int code, String desc) {
                TextView row = new TextView(TUIBaseChatActivity.this);
                row.setText(desc);
                messageList.addView(row);
            }
        });
    }

    private void markRead() {
        V2TIMCallback ignore = null;
        if (isGroup) V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId, ignore);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, ignore);
    }

    private void addRow(V2TIMMessage msg) {
        TextView row = new TextView(this);
        String text;
        if (msg.getStatus() == 6) text = "[revoked]";
        else if (msg.getTextElem() != null) text = msg.getTextElem().getText();
        else if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) text = new String(msg.getCustomElem().getData());
        else text = "[message]";
        row.setText((msg.isSelf() ? "me" : msg.getSender()) + ": " + text);
        row.setTextAlignment(msg.isSelf() ? View.TEXT_ALIGNMENT_VIEW_END : View.TEXT_ALIGNMENT_VIEW_START);
        messageList.addView(row);
    }

    private void sendText(EditText input) {
        String text = input.getText().toString();
        if (text.isEmpty()) return;
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(message, isGroup ? null : chatId, isGroup ? chatId : null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        input.setText("");
                        addRow(sent);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        input.setError(desc);
                    }
                });
    }
}

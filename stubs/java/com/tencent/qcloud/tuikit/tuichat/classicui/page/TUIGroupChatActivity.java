// Stand-in for TUIKit's tuichat classic UI (not served): com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity,
// opened by TUICore.startActivity("TUIGroupChatActivity", extras)
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIBaseChatActivity {
    @Override
    protected boolean isGroupPage() {
        return true;
    }
}

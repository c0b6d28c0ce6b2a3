// Stand-in for TUIKit's tuichat classic UI (not served): com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity,
// opened by TUICore.startActivity("TUIC2CChatActivity", extras)
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
    @Override
    protected boolean isGroupPage() {
        return false;
    }
}

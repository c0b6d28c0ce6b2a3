// Stand-in for TUIKit's tuichat (not served): com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean,
// the quoted form of a message shown in a reply
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import java.io.Serializable;

public class TUIReplyQuoteBean implements Serializable {
}

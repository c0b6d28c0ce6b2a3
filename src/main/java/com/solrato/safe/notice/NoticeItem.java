package com.solrato.safe.notice;

/**
 * 待发往手表的一条通知：标题、正文、通知 ID 与类型（1 来电、2 挂断、3 微信、4 短信）。
 */
class NoticeItem {
    final String title;
    final String content;
    final long id;
    final int type;

    NoticeItem(String title, String content, long id, int type) {
        this.title = title;
        this.content = content;
        this.id = id;
        this.type = type;
    }
}

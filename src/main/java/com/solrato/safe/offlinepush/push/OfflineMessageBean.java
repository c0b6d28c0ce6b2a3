/*
 * Plain data holder for one offline push message, with public mutable fields preset to defaults
 * (version 1, chat type 1, action 1, empty strings, zero send time) and a toString that prints
 * every field.
 */
package com.solrato.safe.offlinepush.push;

import androidx.annotation.NonNull;

public class OfflineMessageBean {

    public static final int VERSION_CURRENT = 1;
    public static final int VERSION_LEGACY = 2;

    public int version = VERSION_CURRENT;
    public int chatType = 1;
    public int action = 1;
    public String sender = "";
    public String title = "";
    public String nickname = "";
    public String faceUrl = "";
    public String content = "";
    public long sendTime = 0;

    @NonNull
    @Override
    public String toString() {
        // The int chatType is printed inside single quotes, unlike the other numeric fields.
        return "OfflineMessageBean{" + "version=" + version + ", chatType='" + chatType + '\'' + ", action=" + action + ", sender=" + sender + ", title=" + title + ", nickname=" + nickname + ", faceUrl=" + faceUrl + ", content=" + content + ", sendTime=" + sendTime + '}';
    }
}

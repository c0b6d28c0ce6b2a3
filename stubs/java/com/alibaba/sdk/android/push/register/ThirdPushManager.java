// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.register.ThirdPushManager): keeps the vendor
// message parsers registered with it.
package com.alibaba.sdk.android.push.register;

import java.util.ArrayList;
import java.util.List;

public class ThirdPushManager {
    private static final List<MessageParser> IMPLS = new ArrayList<>();

    public static synchronized void registerImpl(MessageParser impl) {
        if (impl != null && !IMPLS.contains(impl)) {
            IMPLS.add(impl);
        }
    }

    public static synchronized List<MessageParser> getRegisteredImpls() {
        return new ArrayList<>(IMPLS);
    }

    /** A vendor channel's message parser. */
    public interface MessageParser {
        String getMsgSource();
    }
}

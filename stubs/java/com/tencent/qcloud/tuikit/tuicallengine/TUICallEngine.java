// Stand-in for TUIKit's tuicallengine (not served): com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine.
// The call cloud can't be had: calls live in memory. A peer rings the logged-in user with receiveCall (tests);
// accept, reject and hangup answer the pending call and tell the registered observers.
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;

import com.tencent.qcloud.tuikit.TUICommonDefine;

import java.util.ArrayList;
import java.util.List;

public class TUICallEngine {
    private static TUICallEngine instance;

    private final List<TUICallObserver> observers = new ArrayList<>();
    private String callerId;
    private List<String> calleeIdList;
    private String groupId;
    private TUICallDefine.MediaType mediaType;
    private boolean accepted;
    private long acceptedAt;

    public static synchronized TUICallEngine createInstance(Context context) {
        // The context is ignored in this stub and nothing is set up with it, unlike TUIKit's
        // createInstance, which uses it to initialise the engine.
        if (instance == null) instance = new TUICallEngine();
        return instance;
    }

    public void addObserver(TUICallObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    /** A peer calls the logged-in user (tests and the in-memory cloud). */
    public void receiveCall(String callerId, List<String> calleeIdList, String groupId, TUICallDefine.MediaType mediaType) {
        this.callerId = callerId;
        this.calleeIdList = calleeIdList == null ? new ArrayList<>() : new ArrayList<>(calleeIdList);
        this.groupId = groupId;
        this.mediaType = mediaType;
        this.accepted = false;
        for (TUICallObserver o : new ArrayList<>(observers)) o.onCallReceived(callerId, this.calleeIdList, groupId, mediaType);
    }

    public void accept(TUICommonDefine.Callback callback) {
        if (callerId == null) {
            if (callback != null) callback.onError(-1, "no incoming call");
            return;
        }
        accepted = true;
        acceptedAt = System.currentTimeMillis();
        if (callback != null) callback.onSuccess();
    }

    public void reject(TUICommonDefine.Callback callback) {
        if (callerId == null) {
            if (callback != null) callback.onError(-1, "no incoming call");
            return;
        }
        String caller = callerId;
        clear();
        if (callback != null) callback.onSuccess();
        for (TUICallObserver o : new ArrayList<>(observers)) o.onCallCancelled(caller);
    }

    public void hangup(TUICommonDefine.Callback callback) {
        if (callerId == null) {
            if (callback != null) callback.onError(-1, "no call");
            return;
        }
        boolean wasAccepted = accepted;
        TUICallDefine.MediaType type = mediaType;
        String caller = callerId;
        long total = wasAccepted ? (System.currentTimeMillis() - acceptedAt) / 1000 : 0;
        clear();
        if (callback != null) callback.onSuccess();
        for (TUICallObserver o : new ArrayList<>(observers)) {
            // Every ended call here reports an empty RoomId and the role Called, whereas TUIKit's
            // engine reports the call's own room and the local user's actual role.
            if (wasAccepted) o.onCallEnd(new TUICommonDefine.RoomId(), type, TUICallDefine.Role.Called, total);
            else o.onCallCancelled(caller);
        }
    }

    /** Delivers a call that rang while no one listened again. */
    public void queryOfflineCall() {
        if (callerId != null && !accepted) {
            for (TUICallObserver o : new ArrayList<>(observers)) o.onCallReceived(callerId, calleeIdList, groupId, mediaType);
        }
    }

    private void clear() {
        callerId = null;
        calleeIdList = null;
        groupId = null;
        mediaType = null;
        accepted = false;
    }
}

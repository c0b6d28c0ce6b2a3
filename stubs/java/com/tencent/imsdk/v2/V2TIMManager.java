// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMManager): the client,
// logged in as one user of the in-memory cloud (V2TIMMemoryCloud); callbacks run at once on the calling thread.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.*;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";
    public static final String GROUP_TYPE_COMMUNITY = "Community";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();
    final List<V2TIMGroupListener> groupListeners = new ArrayList<>();

    private boolean initialized;
    private int sdkAppID;
    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return INSTANCE.friendshipManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return INSTANCE.offlinePushManager;
    }

    /**
     * The config argument is ignored and nothing can fail here, so this stub always returns true;
     * the real initSDK applies the config and can return false.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.initialized = true;
        com.tencent.imsdk.common.IMContext.getInstance().setApplicationContext(context);
        this.sdkAppID = sdkAppID;
        return true;
    }

    /** Logs the client in as userID; the user is registered in the in-memory cloud. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid parameters: userID is empty");
            return;
        }
        if (userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(70001, "userSig is empty or expired");
            return;
        }
        // Any non-empty userSig is accepted without checking it against the user or sdkAppID,
        // unlike the real SDK, which checks the userSig with the server and reports an error for
        // an invalid one.
        V2TIMMemoryCloud.ensureUser(userID);
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        if (callback != null) callback.onSuccess();
    }

    void resetClient() {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public long getServerTime() {
        // This is the local clock in seconds, not a time fetched from the server as in the real
        // SDK.
        return V2TIMMemoryCloud.now();
    }

    boolean checkLogin(V2TIMCallback callback) {
        if (loginUser != null) return true;
        if (callback != null) callback.onError(6014, "not logged in");
        return false;
    }

    boolean checkLogin(V2TIMValueCallback<?> callback) {
        if (loginUser != null) return true;
        if (callback != null) callback.onError(6014, "not logged in");
        return false;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (V2TIMMemoryCloud.class) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = V2TIMMemoryCloud.users.get(id);
                if (info != null) result.add(info);
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        V2TIMUserFullInfo self = V2TIMMemoryCloud.ensureUser(loginUser);
        if (info.getNickName() != null) self.setNickName(info.getNickName());
        if (info.getFaceUrl() != null) self.setFaceUrl(info.getFaceUrl());
        if (info.getSelfSignature() != null) self.setSelfSignature(info.getSelfSignature());
        if (info.getGender() != 0) self.setGender(info.getGender());
        if (info.getRole() != 0) self.setRole(info.getRole());
        if (info.getLevel() != 0) self.setLevel(info.getLevel());
        if (info.getBirthday() != 0) self.setBirthday(info.getBirthday());
        if (info.getAllowType() != 0) self.setAllowType(info.getAllowType());
        self.getCustomInfo().putAll(info.getCustomInfo());
        if (callback != null) callback.onSuccess();
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        // The message argument is ignored and the user joins at once. In the real SDK, that
        // message goes with the join request to groups that need approval.
        groupManager.join(groupID, loginUser, loginUser, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        groupManager.leave(groupID, loginUser, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (!checkLogin(callback)) return;
        groupManager.dismiss(groupID, loginUser, callback);
    }

    /** Experimental APIs: none is known to the in-memory cloud, each answers success with no data. */
    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        if (callback != null) callback.onSuccess(null);
    }
}

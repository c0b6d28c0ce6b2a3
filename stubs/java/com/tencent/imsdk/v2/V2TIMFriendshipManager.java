// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMFriendshipManager):
// friends, friend applications and the blacklist of the in-memory cloud (V2TIMMemoryCloud).
package com.tencent.imsdk.v2;

import java.util.*;

/**
 * Keeps every user's friends, friend applications and blacklist in shared in-process maps of
 * V2TIMMemoryCloud, keyed by owner ID, rather than on a server, and each callback runs before the
 * method returns, whereas the SDK answers only after a server round trip.
 */
public class V2TIMFriendshipManager {
    public static final int V2TIM_FRIEND_TYPE_SINGLE = 1;
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    private final List<V2TIMFriendshipListener> listeners = new ArrayList<>();

    V2TIMFriendshipManager() {
    }

    private static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private static Map<String, V2TIMFriendInfo> friendsOf(String owner) {
        return V2TIMMemoryCloud.friends.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    private static Map<String, V2TIMFriendInfo> blackListOf(String owner) {
        return V2TIMMemoryCloud.blackLists.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    private static List<V2TIMFriendApplication> applicationsOf(String owner) {
        return V2TIMMemoryCloud.friendApplications.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    private static V2TIMFriendInfo newFriend(String userID) {
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(userID);
        info.setUserProfile(V2TIMMemoryCloud.ensureUser(userID));
        info.setFriendAddTime(V2TIMMemoryCloud.now());
        return info;
    }

    private List<V2TIMFriendshipListener> listeners() {
        return new ArrayList<>(listeners);
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        callback.onSuccess(new ArrayList<>(friendsOf(me()).values()));
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendInfoResult result = new V2TIMFriendInfoResult();
            V2TIMFriendInfo friend = friendsOf(me()).get(id);
            if (friend != null) {
                boolean both = friendsOf(id).containsKey(me());
                result.setRelation(both ? 3 : 1);
                result.setFriendInfo(friend);
            } else {
                result.setRelation(friendsOf(id).containsKey(me()) ? 2 : 0);
                V2TIMFriendInfo stranger = new V2TIMFriendInfo();
                stranger.setUserID(id);
                stranger.setUserProfile(V2TIMMemoryCloud.users.get(id));
                result.setFriendInfo(stranger);
            }
            results.add(result);
        }
        callback.onSuccess(results);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        V2TIMFriendInfo friend = friendsOf(me()).get(info.getUserID());
        if (friend == null) {
            if (callback != null) callback.onError(30001, "not a friend");
            return;
        }
        if (info.getFriendRemark() != null) friend.setFriendRemark(info.getFriendRemark());
        friend.getFriendCustomInfo().putAll(info.getFriendCustomInfo());
        if (callback != null) callback.onSuccess();
        for (V2TIMFriendshipListener l : listeners()) l.onFriendInfoChanged(Collections.singletonList(friend));
    }

    public void searchFriends(V2TIMFriendSearchParam param, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        for (V2TIMFriendInfo friend : friendsOf(me()).values()) {
            String nick = friend.getUserProfile() == null ? null : friend.getUserProfile().getNickName();
            for (String keyword : param.getKeywordList()) {
                if ((param.isSearchUserID() && friend.getUserID().contains(keyword))
                        || (param.isSearchNickName() && nick != null && nick.contains(keyword))
                        || (param.isSearchRemark() && friend.getFriendRemark() != null && friend.getFriendRemark().contains(keyword))) {
                    V2TIMFriendInfoResult result = new V2TIMFriendInfoResult();
                    result.setRelation(1);
                    result.setFriendInfo(friend);
                    results.add(result);
                    break;
                }
            }
        }
        callback.onSuccess(results);
    }

    /** Adds a friend: when the other user allows anyone (allowType 0) at once, else as an application. */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        String target = application.getUserID();
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
        result.setUserID(target);
        if (target == null || target.isEmpty() || target.equals(me())) {
            callback.onError(6017, "invalid userID");
            return;
        }
        if (friendsOf(me()).containsKey(target)) {
            result.setResultCode(30515);
            result.setResultInfo("already friends");
            callback.onSuccess(result);
            return;
        }
        if (blackListOf(target).containsKey(me())) {
            result.setResultCode(30525);
            result.setResultInfo("blocked by the user");
            callback.onSuccess(result);
            return;
        }
        V2TIMUserFullInfo targetUser = V2TIMMemoryCloud.ensureUser(target);
        if (targetUser.getAllowType() == 0) {
            V2TIMFriendInfo friend = newFriend(target);
            friend.setFriendRemark(application.getFriendRemark());
            friendsOf(me()).put(target, friend);
            if (application.getAddType() == V2TIM_FRIEND_TYPE_BOTH) friendsOf(target).put(me(), newFriend(me()));
            callback.onSuccess(result);
            for (V2TIMFriendshipListener l : listeners()) l.onFriendListAdded(Collections.singletonList(friend));
        } else if (targetUser.getAllowType() == 2) {
            result.setResultCode(30516);
            result.setResultInfo("the user allows no friend requests");
            callback.onSuccess(result);
        } else {
            V2TIMFriendApplication request = new V2TIMFriendApplication();
            request.setUserID(me());
            request.setNickname(V2TIMMemoryCloud.ensureUser(me()).getNickName());
            request.setAddTime(V2TIMMemoryCloud.now());
            request.setAddSource(application.getAddSource());
            request.setAddWording(application.getAddWording());
            request.setType(1);
            applicationsOf(target).add(request);
            result.setResultCode(30539);
            result.setResultInfo("waiting for the user to accept");
            callback.onSuccess(result);
        }
    }

    public void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        List<String> deleted = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
            result.setUserID(id);
            if (friendsOf(me()).remove(id) != null) {
                deleted.add(id);
                if (deleteType == V2TIM_FRIEND_TYPE_BOTH) friendsOf(id).remove(me());
            } else {
                result.setResultCode(31704);
                result.setResultInfo("not a friend");
            }
            results.add(result);
        }
        callback.onSuccess(results);
        if (!deleted.isEmpty()) for (V2TIMFriendshipListener l : listeners()) l.onFriendListDeleted(deleted);
    }

    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        V2TIMFriendApplicationResult result = new V2TIMFriendApplicationResult();
        result.setFriendApplicationList(new ArrayList<>(applicationsOf(me())));
        // The unread count is always the full list size here, because setFriendApplicationRead
        // never changes it; in the SDK, that call brings the unread count down to zero.
        result.setUnreadCount(applicationsOf(me()).size());
        callback.onSuccess(result);
    }

    public void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
                                        V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
        result.setUserID(application.getUserID());
        if (!removeApplication(application.getUserID())) {
            result.setResultCode(30614);
            result.setResultInfo("no such application");
            callback.onSuccess(result);
            return;
        }
        V2TIMFriendInfo friend = newFriend(application.getUserID());
        friendsOf(me()).put(application.getUserID(), friend);
        if (responseType == V2TIM_FRIEND_TYPE_BOTH || responseType == 1) friendsOf(application.getUserID()).put(me(), newFriend(me()));
        callback.onSuccess(result);
        for (V2TIMFriendshipListener l : listeners()) {
            l.onFriendApplicationListDeleted(Collections.singletonList(application.getUserID()));
            l.onFriendListAdded(Collections.singletonList(friend));
        }
    }

    public void refuseFriendApplication(V2TIMFriendApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
        result.setUserID(application.getUserID());
        if (!removeApplication(application.getUserID())) {
            result.setResultCode(30614);
            result.setResultInfo("no such application");
        }
        callback.onSuccess(result);
        for (V2TIMFriendshipListener l : listeners()) l.onFriendApplicationListDeleted(Collections.singletonList(application.getUserID()));
    }

    private static boolean removeApplication(String fromUserID) {
        return applicationsOf(me()).removeIf(a -> a.getUserID().equals(fromUserID));
    }

    public void setFriendApplicationRead(V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        // Only fires onFriendApplicationListRead and marks nothing read, so
        // getFriendApplicationList still counts every application as unread, unlike the SDK.
        if (callback != null) callback.onSuccess();
        for (V2TIMFriendshipListener l : listeners()) l.onFriendApplicationListRead();
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        List<V2TIMFriendInfo> added = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
            result.setUserID(id);
            V2TIMFriendInfo info = newFriend(id);
            blackListOf(me()).put(id, info);
            added.add(info);
            results.add(result);
        }
        callback.onSuccess(results);
        for (V2TIMFriendshipListener l : listeners()) l.onBlackListAdd(added);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMFriendOperationResult result = new V2TIMFriendOperationResult();
            result.setUserID(id);
            blackListOf(me()).remove(id);
            results.add(result);
        }
        callback.onSuccess(results);
        for (V2TIMFriendshipListener l : listeners()) l.onBlackListDeleted(new ArrayList<>(userIDList));
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        callback.onSuccess(new ArrayList<>(blackListOf(me()).values()));
    }
}

// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMGroupManager):
// groups, members, attributes and join applications of the in-memory cloud (V2TIMMemoryCloud).
package com.tencent.imsdk.v2;

import java.util.*;

/**
 * Keeps groups, members, attributes and join applications in shared in-process maps of
 * V2TIMMemoryCloud rather than on a server, and calls callbacks and listeners before each method
 * returns, whereas the SDK answers only after a server round trip.
 */
public class V2TIMGroupManager {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    static final int ROLE_MEMBER = 200;
    static final int ROLE_ADMIN = 300;
    static final int ROLE_OWNER = 400;

    V2TIMGroupManager() {
    }

    private static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    private static List<V2TIMGroupListener> listeners() {
        return new ArrayList<>(V2TIMManager.getInstance().groupListeners);
    }

    private static boolean isMember(String groupID, String userID) {
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        return members != null && members.containsKey(userID);
    }

    private static int roleOf(String groupID, String userID) {
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        V2TIMGroupMemberFullInfo m = members == null ? null : members.get(userID);
        return m == null ? 0 : m.getRole();
    }

    private static V2TIMGroupMemberFullInfo newMember(String groupID, String userID, int role) {
        V2TIMUserFullInfo user = V2TIMMemoryCloud.ensureUser(userID);
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.setUserID(userID);
        m.setNickName(user.getNickName());
        m.setFaceUrl(user.getFaceUrl());
        m.setRole(role);
        m.setJoinTime(V2TIMMemoryCloud.now());
        return m;
    }

    /** The group as the given user sees it (own role, member count). */
    private static V2TIMGroupInfo viewOf(V2TIMGroupInfo group, String userID) {
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.getOrDefault(group.getGroupID(), Collections.emptyMap());
        group.setMemberCount(members.size());
        group.setRole(roleOf(group.getGroupID(), userID));
        return group;
    }

    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList, V2TIMValueCallback<String> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        String groupID = info.getGroupID();
        synchronized (V2TIMMemoryCloud.class) {
            if (groupID == null || groupID.isEmpty()) groupID = V2TIMMemoryCloud.nextId("@TGS#");
            if (V2TIMMemoryCloud.groups.containsKey(groupID)) {
                callback.onError(10025, "group ID already used");
                return;
            }
            V2TIMGroupInfo group = new V2TIMGroupInfo();
            group.setGroupID(groupID);
            group.setGroupType(info.getGroupType() == null ? V2TIMManager.GROUP_TYPE_WORK : info.getGroupType());
            group.setGroupName(info.getGroupName());
            group.setFaceUrl(info.getFaceUrl());
            group.setNotification(info.getNotification());
            group.setIntroduction(info.getIntroduction());
            group.setGroupAddOpt(info.getGroupAddOpt());
            group.setGroupApproveOpt(info.getGroupApproveOpt());
            group.setOwner(me());
            group.setCreateTime(V2TIMMemoryCloud.now());
            group.getCustomInfo().putAll(info.getCustomInfo());
            V2TIMMemoryCloud.groups.put(groupID, group);
            Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
            members.put(me(), newMember(groupID, me(), ROLE_OWNER));
            if (memberList != null) {
                for (V2TIMCreateGroupMemberInfo m : memberList) {
                    members.put(m.getUserID(), newMember(groupID, m.getUserID(), m.getRole() == 0 ? ROLE_MEMBER : m.getRole()));
                }
            }
            V2TIMMemoryCloud.groupMembers.put(groupID, members);
        }
        callback.onSuccess(groupID);
        V2TIMMemoryCloud.postGroupTips(groupID, 1, me(), Collections.singletonList(me()));
    }

    void join(String groupID, String userID, String opUserID, V2TIMCallback callback) {
        V2TIMGroupInfo group = V2TIMMemoryCloud.groups.get(groupID);
        if (group == null) {
            if (callback != null) callback.onError(10015, "group not found");
            return;
        }
        if (isMember(groupID, userID)) {
            if (callback != null) callback.onError(10013, "already a group member");
            return;
        }
        // Only add option 1 queues an application, and any other value, 0 included, admits the
        // user at once, whereas in the SDK 0 forbids joining and 2 lets anyone join.
        if (group.getGroupAddOpt() == 1) {
            V2TIMGroupApplication application = new V2TIMGroupApplication();
            application.setGroupID(groupID);
            application.setFromUser(userID);
            application.setFromUserNickName(V2TIMMemoryCloud.ensureUser(userID).getNickName());
            application.setToUser(group.getOwner());
            application.setAddTime(V2TIMMemoryCloud.now());
            // The application is only stored, and no listener gets onReceiveJoinApplication, which
            // the SDK delivers to the group's admins when a request arrives.
            V2TIMMemoryCloud.groupApplications.add(application);
            // The request waits for an admin; the call itself succeeded.
            if (callback != null) callback.onSuccess();
            return;
        }
        V2TIMMemoryCloud.groupMembers.get(groupID).put(userID, newMember(groupID, userID, ROLE_MEMBER));
        if (callback != null) callback.onSuccess();
        memberEntered(groupID, Collections.singletonList(userID));
        V2TIMMemoryCloud.postGroupTips(groupID, 1, opUserID, Collections.singletonList(userID));
    }

    private void memberEntered(String groupID, List<String> userIDs) {
        if (!isMember(groupID, me())) return;
        List<V2TIMGroupMemberInfo> infos = new ArrayList<>();
        for (String id : userIDs) infos.add(V2TIMMemoryCloud.memberInfo(groupID, id));
        for (V2TIMGroupListener l : listeners()) l.onMemberEnter(groupID, infos);
    }

    void leave(String groupID, String userID, V2TIMCallback callback) {
        if (!isMember(groupID, userID)) {
            if (callback != null) callback.onError(10007, "not a group member");
            return;
        }
        if (roleOf(groupID, userID) == ROLE_OWNER && !V2TIMManager.GROUP_TYPE_WORK.equals(V2TIMMemoryCloud.groups.get(groupID).getGroupType())) {
            if (callback != null) callback.onError(10009, "the owner cannot quit the group");
            return;
        }
        V2TIMGroupMemberInfo info = V2TIMMemoryCloud.memberInfo(groupID, userID);
        V2TIMMemoryCloud.postGroupTips(groupID, 3, userID, Collections.singletonList(userID));
        V2TIMMemoryCloud.groupMembers.get(groupID).remove(userID);
        if (callback != null) callback.onSuccess();
        for (V2TIMGroupListener l : listeners()) {
            if (userID.equals(me())) l.onQuitFromGroup(groupID);
            else if (isMember(groupID, me())) l.onMemberLeave(groupID, info);
        }
    }

    void dismiss(String groupID, String userID, V2TIMCallback callback) {
        if (!V2TIMMemoryCloud.groups.containsKey(groupID)) {
            if (callback != null) callback.onError(10015, "group not found");
            return;
        }
        if (roleOf(groupID, userID) != ROLE_OWNER) {
            if (callback != null) callback.onError(10004, "only the owner can dismiss the group");
            return;
        }
        V2TIMGroupMemberInfo op = V2TIMMemoryCloud.memberInfo(groupID, userID);
        V2TIMMemoryCloud.groups.remove(groupID);
        V2TIMMemoryCloud.groupMembers.remove(groupID);
        if (callback != null) callback.onSuccess();
        for (V2TIMGroupListener l : listeners()) l.onGroupDismissed(groupID, op);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMGroupInfo> result = new ArrayList<>();
        for (V2TIMGroupInfo group : V2TIMMemoryCloud.groups.values()) {
            if (isMember(group.getGroupID(), me())) result.add(viewOf(group, me()));
        }
        callback.onSuccess(result);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMGroupInfoResult result = new V2TIMGroupInfoResult();
            V2TIMGroupInfo group = V2TIMMemoryCloud.groups.get(id);
            if (group == null) {
                result.setResultCode(10015);
                result.setResultMessage("group not found");
                V2TIMGroupInfo empty = new V2TIMGroupInfo();
                empty.setGroupID(id);
                result.setGroupInfo(empty);
            } else {
                result.setGroupInfo(viewOf(group, me()));
            }
            results.add(result);
        }
        callback.onSuccess(results);
    }

    public void searchGroups(V2TIMGroupSearchParam param, V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMGroupInfo> result = new ArrayList<>();
        for (V2TIMGroupInfo group : V2TIMMemoryCloud.groups.values()) {
            if (!isMember(group.getGroupID(), me())) continue;
            for (String keyword : param.getKeywordList()) {
                if ((param.isSearchGroupID() && group.getGroupID().contains(keyword))
                        || (param.isSearchGroupName() && group.getGroupName() != null && group.getGroupName().contains(keyword))) {
                    result.add(viewOf(group, me()));
                    break;
                }
            }
        }
        callback.onSuccess(result);
    }

    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        V2TIMGroupInfo group = V2TIMMemoryCloud.groups.get(info.getGroupID());
        if (group == null) {
            if (callback != null) callback.onError(10015, "group not found");
            return;
        }
        if (roleOf(group.getGroupID(), me()) < ROLE_ADMIN && !V2TIMManager.GROUP_TYPE_WORK.equals(group.getGroupType())) {
            if (callback != null) callback.onError(10007, "no permission to change group info");
            return;
        }
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        if (info.getGroupName() != null) {
            group.setGroupName(info.getGroupName());
            changes.add(change(1, info.getGroupName()));
        }
        if (info.getIntroduction() != null) {
            group.setIntroduction(info.getIntroduction());
            changes.add(change(2, info.getIntroduction()));
        }
        if (info.getNotification() != null) {
            group.setNotification(info.getNotification());
            changes.add(change(3, info.getNotification()));
        }
        if (info.getFaceUrl() != null) {
            group.setFaceUrl(info.getFaceUrl());
            changes.add(change(4, info.getFaceUrl()));
        }
        if (info.isAllMuted() != group.isAllMuted()) {
            group.setAllMuted(info.isAllMuted());
            V2TIMGroupChangeInfo c = change(8, null);
            c.setBoolValue(info.isAllMuted());
            changes.add(c);
        }
        if (info.getGroupAddOpt() != group.getGroupAddOpt()) {
            group.setGroupAddOpt(info.getGroupAddOpt());
            V2TIMGroupChangeInfo c = change(11, null);
            c.setIntValue(info.getGroupAddOpt());
            changes.add(c);
        }
        if (info.getGroupApproveOpt() != group.getGroupApproveOpt()) {
            group.setGroupApproveOpt(info.getGroupApproveOpt());
            V2TIMGroupChangeInfo c = change(12, null);
            c.setIntValue(info.getGroupApproveOpt());
            changes.add(c);
        }
        group.getCustomInfo().putAll(info.getCustomInfo());
        group.setLastInfoTime(V2TIMMemoryCloud.now());
        if (callback != null) callback.onSuccess();
        if (!changes.isEmpty()) {
            for (V2TIMGroupListener l : listeners()) l.onGroupInfoChanged(group.getGroupID(), changes);
        }
    }

    private static V2TIMGroupChangeInfo change(int type, String value) {
        V2TIMGroupChangeInfo c = new V2TIMGroupChangeInfo();
        c.setType(type);
        c.setValue(value);
        return c;
    }

    public void getGroupAttributes(String groupID, List<String> keyList, V2TIMValueCallback<Map<String, String>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, String> all = V2TIMMemoryCloud.groupAttributes.getOrDefault(groupID, Collections.emptyMap());
        Map<String, String> result = new HashMap<>();
        if (keyList == null || keyList.isEmpty()) result.putAll(all);
        else for (String key : keyList) if (all.containsKey(key)) result.put(key, all.get(key));
        callback.onSuccess(result);
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        if (members == null) {
            callback.onError(10010, "group not found");
            return;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo m : members.values()) {
            if (filter == V2TIM_GROUP_MEMBER_FILTER_ALL
                    || (filter == V2TIM_GROUP_MEMBER_FILTER_OWNER && m.getRole() == ROLE_OWNER)
                    || (filter == V2TIM_GROUP_MEMBER_FILTER_ADMIN && m.getRole() == ROLE_ADMIN)
                    || (filter == V2TIM_GROUP_MEMBER_FILTER_COMMON && m.getRole() == ROLE_MEMBER)) {
                list.add(m);
            }
        }
        int from = (int) Math.min(nextSeq, list.size());
        int to = Math.min(list.size(), from + 100);
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        result.setMemberInfoList(new ArrayList<>(list.subList(from, to)));
        result.setNextSeq(to >= list.size() ? 0 : to);
        callback.onSuccess(result);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.getOrDefault(groupID, Collections.emptyMap());
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        for (String id : memberList) if (members.containsKey(id)) result.add(members.get(id));
        callback.onSuccess(result);
    }

    public void searchGroupMembers(V2TIMGroupMemberSearchParam param, V2TIMValueCallback<HashMap<String, List<V2TIMGroupMemberFullInfo>>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        HashMap<String, List<V2TIMGroupMemberFullInfo>> result = new HashMap<>();
        for (Map.Entry<String, Map<String, V2TIMGroupMemberFullInfo>> entry : V2TIMMemoryCloud.groupMembers.entrySet()) {
            if (param.getGroupIDList() != null && !param.getGroupIDList().isEmpty() && !param.getGroupIDList().contains(entry.getKey())) continue;
            if (!entry.getValue().containsKey(me())) continue;
            List<V2TIMGroupMemberFullInfo> hits = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo m : entry.getValue().values()) {
                for (String keyword : param.getKeywordList()) {
                    if ((param.isSearchMemberUserID() && m.getUserID().contains(keyword))
                            || (param.isSearchMemberNickName() && m.getNickName() != null && m.getNickName().contains(keyword))
                            || (param.isSearchMemberNameCard() && m.getNameCard() != null && m.getNameCard().contains(keyword))
                            || (param.isSearchMemberRemark() && m.getFriendRemark() != null && m.getFriendRemark().contains(keyword))) {
                        hits.add(m);
                        break;
                    }
                }
            }
            if (!hits.isEmpty()) result.put(entry.getKey(), hits);
        }
        callback.onSuccess(result);
    }

    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        V2TIMGroupMemberFullInfo m = members == null ? null : members.get(info.getUserID());
        if (m == null) {
            if (callback != null) callback.onError(10007, "not a group member");
            return;
        }
        // Any logged-in user may change any member's name card and custom data here; the SDK lets
        // plain members change only their own and needs admin or owner rights for others.
        if (info.getNameCard() != null) m.setNameCard(info.getNameCard());
        m.getCustomInfo().putAll(info.getCustomInfo());
        if (callback != null) callback.onSuccess();
    }

    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        V2TIMGroupMemberFullInfo m = members == null ? null : members.get(userID);
        if (m == null || roleOf(groupID, me()) <= m.getRole()) {
            if (callback != null) callback.onError(10004, "no permission to mute this member");
            return;
        }
        m.setMuteUntil(seconds == 0 ? 0 : V2TIMMemoryCloud.now() + seconds);
        if (callback != null) callback.onSuccess();
        V2TIMGroupMemberChangeInfo change = new V2TIMGroupMemberChangeInfo();
        change.setUserID(userID);
        change.setMuteTime(seconds);
        for (V2TIMGroupListener l : listeners()) l.onMemberInfoChanged(groupID, Collections.singletonList(change));
    }

    public void inviteUserToGroup(String groupID, List<String> userList, V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        if (members == null || !members.containsKey(me())) {
            callback.onError(10007, "not a group member");
            return;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (String id : userList) {
            V2TIMGroupMemberOperationResult result = new V2TIMGroupMemberOperationResult();
            result.setMemberID(id);
            if (members.containsKey(id)) {
                result.setResult(2);
            } else {
                members.put(id, newMember(groupID, id, ROLE_MEMBER));
                added.add(id);
                result.setResult(1);
            }
            results.add(result);
        }
        callback.onSuccess(results);
        if (!added.isEmpty()) {
            List<V2TIMGroupMemberInfo> infos = new ArrayList<>();
            for (String id : added) infos.add(V2TIMMemoryCloud.memberInfo(groupID, id));
            V2TIMGroupMemberInfo op = V2TIMMemoryCloud.memberInfo(groupID, me());
            for (V2TIMGroupListener l : listeners()) l.onMemberInvited(groupID, op, infos);
            V2TIMMemoryCloud.postGroupTips(groupID, 2, me(), added);
        }
    }

    public void kickGroupMember(String groupID, List<String> memberList, String reason, int duration,
                                V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        if (members == null) {
            callback.onError(10010, "group not found");
            return;
        }
        // The reason and duration arguments are never read in this stub, while the SDK sends them
        // to the server with the kick.
        int myRole = roleOf(groupID, me());
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        List<V2TIMGroupMemberInfo> kicked = new ArrayList<>();
        List<String> kickedIDs = new ArrayList<>();
        for (String id : memberList) {
            V2TIMGroupMemberOperationResult result = new V2TIMGroupMemberOperationResult();
            result.setMemberID(id);
            V2TIMGroupMemberFullInfo m = members.get(id);
            if (m == null || myRole <= m.getRole()) {
                result.setResult(0);
            } else {
                kicked.add(V2TIMMemoryCloud.memberInfo(groupID, id));
                kickedIDs.add(id);
                result.setResult(1);
            }
            results.add(result);
        }
        if (!kickedIDs.isEmpty()) V2TIMMemoryCloud.postGroupTips(groupID, 4, me(), kickedIDs);
        for (String id : kickedIDs) members.remove(id);
        callback.onSuccess(results);
        if (!kicked.isEmpty()) {
            V2TIMGroupMemberInfo op = V2TIMMemoryCloud.memberInfo(groupID, me());
            for (V2TIMGroupListener l : listeners()) l.onMemberKicked(groupID, op, kicked);
        }
    }

    public void setGroupMemberRole(String groupID, String userID, int role, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        V2TIMGroupMemberFullInfo m = members == null ? null : members.get(userID);
        if (m == null || roleOf(groupID, me()) != ROLE_OWNER || role == ROLE_OWNER) {
            if (callback != null) callback.onError(10004, "no permission to change this member's role");
            return;
        }
        int old = m.getRole();
        m.setRole(role);
        if (callback != null) callback.onSuccess();
        V2TIMGroupMemberInfo op = V2TIMMemoryCloud.memberInfo(groupID, me());
        List<V2TIMGroupMemberInfo> list = Collections.singletonList(V2TIMMemoryCloud.memberInfo(groupID, userID));
        for (V2TIMGroupListener l : listeners()) {
            if (role == ROLE_ADMIN && old != ROLE_ADMIN) l.onGrantAdministrator(groupID, op, list);
            else if (old == ROLE_ADMIN && role != ROLE_ADMIN) l.onRevokeAdministrator(groupID, op, list);
        }
    }

    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(groupID);
        if (members == null || !members.containsKey(userID) || roleOf(groupID, me()) != ROLE_OWNER) {
            if (callback != null) callback.onError(10004, "only the owner can transfer the group to a member");
            return;
        }
        members.get(me()).setRole(ROLE_MEMBER);
        members.get(userID).setRole(ROLE_OWNER);
        V2TIMMemoryCloud.groups.get(groupID).setOwner(userID);
        if (callback != null) callback.onSuccess();
        V2TIMGroupChangeInfo c = change(5, userID);
        for (V2TIMGroupListener l : listeners()) l.onGroupInfoChanged(groupID, Collections.singletonList(c));
    }

    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        V2TIMGroupApplicationResult result = new V2TIMGroupApplicationResult();
        for (V2TIMGroupApplication application : V2TIMMemoryCloud.groupApplications) {
            if (roleOf(application.getGroupID(), me()) >= ROLE_ADMIN || me().equals(application.getFromUser())) {
                result.getGroupApplicationList().add(application);
                if (application.getHandleStatus() == 0) result.setUnreadCount(result.getUnreadCount() + 1);
            }
        }
        callback.onSuccess(result);
    }

    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handleApplication(application, reason, true, callback);
    }

    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        handleApplication(application, reason, false, callback);
    }

    private void handleApplication(V2TIMGroupApplication application, String reason, boolean accept, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        if (roleOf(application.getGroupID(), me()) < ROLE_ADMIN) {
            if (callback != null) callback.onError(10004, "no permission to handle the application");
            return;
        }
        application.setHandleStatus(2);
        application.setHandleResult(accept ? 1 : 0);
        application.setHandledMsg(reason);
        V2TIMMemoryCloud.groupApplications.remove(application);
        if (accept) {
            Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.get(application.getGroupID());
            if (members != null && !members.containsKey(application.getFromUser())) {
                members.put(application.getFromUser(), newMember(application.getGroupID(), application.getFromUser(), ROLE_MEMBER));
                memberEntered(application.getGroupID(), Collections.singletonList(application.getFromUser()));
                V2TIMMemoryCloud.postGroupTips(application.getGroupID(), 1, me(), Collections.singletonList(application.getFromUser()));
            }
        }
        // No onApplicationProcessed event is raised here, which the SDK delivers to the user whose
        // request was handled.
        if (callback != null) callback.onSuccess();
    }

    public void setGroupApplicationRead(V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        for (V2TIMGroupApplication application : V2TIMMemoryCloud.groupApplications) {
            if (application.getHandleStatus() == 0) application.setHandleStatus(1);
        }
        if (callback != null) callback.onSuccess();
    }
}

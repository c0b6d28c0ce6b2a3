// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMConversationManager):
// the logged-in user's conversations of the in-memory cloud (V2TIMMemoryCloud), newest first.
package com.tencent.imsdk.v2;

import java.util.*;

/**
 * The callbacks and listener events this class calls run on the calling thread before the method
 * returns, whereas the real SDK delivers them asynchronously after it has processed the request.
 */
public class V2TIMConversationManager {
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    V2TIMConversationManager() {
    }

    private static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void notifyConversation(V2TIMConversation conversation, boolean isNew) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        long total = totalUnread();
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) {
            if (isNew) l.onNewConversation(list);
            else l.onConversationChanged(list);
            l.onTotalUnreadMessageCountChanged(total);
        }
    }

    private long totalUnread() {
        long total = 0;
        if (me() == null) return 0;
        for (V2TIMConversation c : V2TIMMemoryCloud.conversationsOf(me()).values()) {
            if (c.getRecvOpt() == 0) total += c.getUnreadCount();
        }
        return total;
    }

    /** Conversations sorted as the SDK lists them: pinned first, then the latest message first. */
    private List<V2TIMConversation> sorted() {
        List<V2TIMConversation> list;
        synchronized (V2TIMMemoryCloud.class) {
            list = new ArrayList<>(V2TIMMemoryCloud.conversationsOf(me()).values());
        }
        list.sort((a, b) -> {
            if (a.isPinned() != b.isPinned()) return a.isPinned() ? -1 : 1;
            return Long.compare(b.getOrderKey(), a.getOrderKey());
        });
        return list;
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        callback.onSuccess(page(sorted(), nextSeq, count));
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMConversation> list = sorted();
        if (filter != null) {
            list.removeIf(c -> (filter.getConversationType() != 0 && c.getType() != filter.getConversationType())
                    || (filter.getConversationGroup() != null && !filter.getConversationGroup().isEmpty()
                        && !c.getConversationGroupList().contains(filter.getConversationGroup()))
                    || (filter.getMarkType() != 0 && !c.getMarkList().contains(filter.getMarkType()))
                    || (filter.hasUnreadCount() && c.getUnreadCount() == 0)
                    || (filter.hasGroupAtInfo() && c.getGroupAtInfoList().isEmpty()));
        }
        callback.onSuccess(page(list, nextSeq, count));
    }

    private static V2TIMConversationResult page(List<V2TIMConversation> list, long nextSeq, int count) {
        int from = (int) Math.min(nextSeq, list.size());
        int to = count <= 0 ? list.size() : Math.min(list.size(), from + count);
        V2TIMConversationResult result = new V2TIMConversationResult();
        result.setConversationList(new ArrayList<>(list.subList(from, to)));
        result.setNextSeq(to);
        result.setFinished(to >= list.size());
        return result;
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMConversation> result = new ArrayList<>();
        for (String id : conversationIDList) {
            V2TIMConversation c = V2TIMMemoryCloud.conversationOf(me(), id, false);
            if (c != null) result.add(c);
        }
        callback.onSuccess(result);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        if (conversationID == null || !(conversationID.startsWith("c2c_") || conversationID.startsWith("group_"))) {
            callback.onError(6017, "invalid conversationID");
            return;
        }
        callback.onSuccess(V2TIMMemoryCloud.conversationOf(me(), conversationID, true));
    }

    public void deleteConversationList(List<String> conversationIDList, boolean clearMessage,
                                       V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        List<String> deleted = new ArrayList<>();
        synchronized (V2TIMMemoryCloud.class) {
            for (String id : conversationIDList) {
                V2TIMConversationOperationResult result = new V2TIMConversationOperationResult();
                result.setConversationID(id);
                if (V2TIMMemoryCloud.conversationsOf(me()).remove(id) == null) {
                    result.setResultCode(6017);
                    result.setResultInfo("conversation not found");
                } else {
                    deleted.add(id);
                    if (clearMessage) V2TIMMemoryCloud.messagesOf(me()).remove(id);
                }
                results.add(result);
            }
        }
        if (callback != null) callback.onSuccess(results);
        if (!deleted.isEmpty()) {
            for (V2TIMConversationListener l : new ArrayList<>(listeners)) l.onConversationDeleted(deleted);
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        deleteConversationList(Collections.singletonList(conversationID), true, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> results) {
                if (callback == null) return;
                if (results.get(0).getResultCode() == 0) callback.onSuccess();
                else callback.onError(results.get(0).getResultCode(), results.get(0).getResultInfo());
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    private V2TIMConversation existing(String conversationID, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return null;
        V2TIMConversation c = V2TIMMemoryCloud.conversationOf(me(), conversationID, false);
        if (c == null && callback != null) callback.onError(6017, "conversation not found");
        return c;
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        V2TIMConversation c = existing(conversationID, callback);
        if (c == null) return;
        c.setDraftText(draftText);
        c.setDraftTimestamp(draftText == null ? 0 : V2TIMMemoryCloud.now());
        if (callback != null) callback.onSuccess();
        notifyConversation(c, false);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation c = existing(conversationID, callback);
        if (c == null) return;
        c.setPinned(isPinned);
        if (callback != null) callback.onSuccess();
        notifyConversation(c, false);
    }

    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark,
                                 V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDList) {
            V2TIMConversationOperationResult result = new V2TIMConversationOperationResult();
            result.setConversationID(id);
            V2TIMConversation c = V2TIMMemoryCloud.conversationOf(me(), id, false);
            if (c == null) {
                result.setResultCode(6017);
                result.setResultInfo("conversation not found");
            } else {
                c.getMarkList().remove((Long) markType);
                if (enableMark) c.getMarkList().add(markType);
                notifyConversation(c, false);
            }
            results.add(result);
        }
        if (callback != null) callback.onSuccess(results);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        callback.onSuccess(totalUnread());
    }

    /**
     * cleanTimestamp and cleanSequence are ignored in this stub: a named conversation has all of
     * its unread messages marked read. The real SDK clears only up to the given timestamp for
     * one-to-one chats or the given sequence for groups, and clears everything only when that
     * value is 0.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        if (conversationID == null || conversationID.isEmpty()) {
            for (V2TIMConversation c : sorted()) V2TIMManager.getMessageManager().markRead(c.getConversationID(), null);
            if (callback != null) callback.onSuccess();
            return;
        }
        V2TIMManager.getMessageManager().markRead(conversationID, callback);
    }

    // ---- conversation groups ----

    private Map<String, List<String>> groupsOfMe() {
        return V2TIMMemoryCloud.conversationGroups.computeIfAbsent(me(), k -> new LinkedHashMap<>());
    }

    public void getConversationGroupList(V2TIMValueCallback<List<String>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        callback.onSuccess(new ArrayList<>(groupsOfMe().keySet()));
    }

    private List<V2TIMConversationOperationResult> changeGroup(String groupName, List<String> conversationIDList, boolean add,
                                                              List<V2TIMConversation> changed) {
        List<String> members = groupsOfMe().computeIfAbsent(groupName, k -> new ArrayList<>());
        List<V2TIMConversationOperationResult> results = new ArrayList<>();
        for (String id : conversationIDList) {
            V2TIMConversationOperationResult result = new V2TIMConversationOperationResult();
            result.setConversationID(id);
            V2TIMConversation c = V2TIMMemoryCloud.conversationOf(me(), id, false);
            if (c == null) {
                result.setResultCode(6017);
                result.setResultInfo("conversation not found");
            } else if (add) {
                if (!members.contains(id)) members.add(id);
                if (!c.getConversationGroupList().contains(groupName)) c.getConversationGroupList().add(groupName);
                changed.add(c);
            } else {
                members.remove(id);
                c.getConversationGroupList().remove(groupName);
                changed.add(c);
            }
            results.add(result);
        }
        return results;
    }

    public void createConversationGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        if (groupsOfMe().containsKey(groupName)) {
            callback.onError(51010, "conversation group already exists");
            return;
        }
        List<V2TIMConversation> changed = new ArrayList<>();
        List<V2TIMConversationOperationResult> results = changeGroup(groupName, conversationIDList, true, changed);
        callback.onSuccess(results);
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) l.onConversationGroupCreated(groupName, changed);
    }

    public void deleteConversationGroup(String groupName, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<String> members = groupsOfMe().remove(groupName);
        if (members == null) {
            if (callback != null) callback.onError(51009, "conversation group not found");
            return;
        }
        for (String id : members) {
            V2TIMConversation c = V2TIMMemoryCloud.conversationOf(me(), id, false);
            if (c != null) c.getConversationGroupList().remove(groupName);
        }
        if (callback != null) callback.onSuccess();
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) l.onConversationGroupDeleted(groupName);
    }

    public void renameConversationGroup(String oldName, String newName, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<String> members = groupsOfMe().remove(oldName);
        if (members == null) {
            if (callback != null) callback.onError(51009, "conversation group not found");
            return;
        }
        groupsOfMe().put(newName, members);
        for (String id : members) {
            V2TIMConversation c = V2TIMMemoryCloud.conversationOf(me(), id, false);
            if (c != null) {
                c.getConversationGroupList().remove(oldName);
                c.getConversationGroupList().add(newName);
            }
        }
        if (callback != null) callback.onSuccess();
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) l.onConversationGroupNameChanged(oldName, newName);
    }

    public void addConversationsToGroup(String groupName, List<String> conversationIDList,
                                        V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        if (!groupsOfMe().containsKey(groupName)) {
            callback.onError(51009, "conversation group not found");
            return;
        }
        List<V2TIMConversation> changed = new ArrayList<>();
        callback.onSuccess(changeGroup(groupName, conversationIDList, true, changed));
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) l.onConversationsAddedToGroup(groupName, changed);
    }

    public void deleteConversationsFromGroup(String groupName, List<String> conversationIDList,
                                             V2TIMValueCallback<List<V2TIMConversationOperationResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        if (!groupsOfMe().containsKey(groupName)) {
            callback.onError(51009, "conversation group not found");
            return;
        }
        List<V2TIMConversation> changed = new ArrayList<>();
        callback.onSuccess(changeGroup(groupName, conversationIDList, false, changed));
        for (V2TIMConversationListener l : new ArrayList<>(listeners)) l.onConversationsDeletedFromGroup(groupName, changed, 0);
    }
}

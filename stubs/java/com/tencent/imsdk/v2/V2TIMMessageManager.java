// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMMessageManager):
// messages created here are sent to, listed from and changed in the in-memory cloud (V2TIMMemoryCloud).
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMMessageManager {
    public static final int V2TIM_GET_CLOUD_OLDER_MSG = 1;
    public static final int V2TIM_GET_CLOUD_NEWER_MSG = 2;
    public static final int V2TIM_GET_LOCAL_OLDER_MSG = 3;
    public static final int V2TIM_GET_LOCAL_NEWER_MSG = 4;

    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager() {
    }

    private static String me() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    private List<V2TIMAdvancedMsgListener> listenersSnapshot() {
        return new ArrayList<>(listeners);
    }

    void notifyNewMessage(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener l : listenersSnapshot()) l.onRecvNewMessage(message);
    }

    // ---- creating ----

    private static V2TIMMessage newMessage(int elemType) {
        V2TIMMessage message = new V2TIMMessage();
        message.setMsgID(V2TIMMemoryCloud.nextId("msg-"));
        message.setElemType(elemType);
        message.setStatus(1);
        message.setSelf(true);
        message.setSender(me());
        message.setTimestamp(V2TIMMemoryCloud.now());
        return message;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = newMessage(1);
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        message.setTextElem(elem);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage message = newMessage(2);
        V2TIMCustomElem elem = new V2TIMCustomElem();
        elem.setData(data);
        elem.setDescription(description);
        elem.setExtension(extension);
        message.setCustomElem(elem);
        return message;
    }

    /**
     * All three image entries are filled when the message is created, with the local path as URL.
     * In the SDK the image list carries server download URLs only once the upload is done.
     */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = newMessage(3);
        V2TIMImageElem elem = new V2TIMImageElem();
        elem.setPath(imagePath);
        java.io.File file = imagePath == null ? null : new java.io.File(imagePath);
        for (int type = 0; type <= 2; type++) {
            V2TIMImageElem.V2TIMImage image = new V2TIMImageElem.V2TIMImage();
            image.setType(type);
            image.setUUID(message.getMsgID() + "-" + type);
            image.setUrl(imagePath);
            image.setSize(file != null && file.exists() ? (int) file.length() : 0);
            elem.getImageList().add(image);
        }
        message.setImageElem(elem);
        return message;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = newMessage(4);
        V2TIMSoundElem elem = new V2TIMSoundElem();
        elem.setPath(soundPath);
        elem.setUUID(message.getMsgID());
        elem.setUrl(soundPath);
        elem.setDuration(duration);
        java.io.File file = soundPath == null ? null : new java.io.File(soundPath);
        elem.setDataSize(file != null && file.exists() ? (int) file.length() : 0);
        message.setSoundElem(elem);
        return message;
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage message = newMessage(5);
        V2TIMVideoElem elem = new V2TIMVideoElem();
        elem.setVideoPath(videoFilePath);
        elem.setVideoUUID(message.getMsgID() + "-video");
        elem.setVideoUrl(videoFilePath);
        elem.setVideoType(type);
        elem.setDuration(duration);
        elem.setSnapshotPath(snapshotPath);
        elem.setSnapshotUUID(message.getMsgID() + "-snapshot");
        elem.setSnapshotUrl(snapshotPath);
        java.io.File file = videoFilePath == null ? null : new java.io.File(videoFilePath);
        elem.setVideoSize(file != null && file.exists() ? (int) file.length() : 0);
        message.setVideoElem(elem);
        return message;
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        V2TIMMessage message = newMessage(6);
        V2TIMFileElem elem = new V2TIMFileElem();
        elem.setPath(filePath);
        elem.setUUID(message.getMsgID());
        elem.setUrl(filePath);
        elem.setFileName(fileName);
        java.io.File file = filePath == null ? null : new java.io.File(filePath);
        elem.setFileSize(file != null && file.exists() ? (int) file.length() : 0);
        message.setFileElem(elem);
        return message;
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMMessage message = newMessage(8);
        V2TIMFaceElem elem = new V2TIMFaceElem();
        elem.setIndex(index);
        elem.setData(data);
        message.setFaceElem(elem);
        return message;
    }

    public V2TIMMessage createMergerMessage(List<V2TIMMessage> messageList, String title, List<String> abstractList,
                                           String compatibleText) {
        if (messageList == null || messageList.isEmpty()) return null;
        V2TIMMessage message = newMessage(10);
        V2TIMMergerElem elem = new V2TIMMergerElem();
        elem.setTitle(title);
        if (abstractList != null) elem.setAbstractList(new ArrayList<>(abstractList));
        elem.setMergedMessages(messageList);
        message.setMergerElem(elem);
        return message;
    }

    public V2TIMMessage createForwardMessage(V2TIMMessage source) {
        if (source == null) return null;
        V2TIMMessage message = newMessage(source.getElemType());
        message.setTextElem(source.getTextElem());
        message.setCustomElem(source.getCustomElem());
        message.setImageElem(source.getImageElem());
        message.setSoundElem(source.getSoundElem());
        message.setVideoElem(source.getVideoElem());
        message.setFileElem(source.getFileElem());
        message.setLocationElem(source.getLocationElem());
        message.setFaceElem(source.getFaceElem());
        message.setMergerElem(source.getMergerElem());
        message.setStreamElem(source.getStreamElem());
        message.setCloudCustomData(source.getCloudCustomData());
        return message;
    }

    // ---- sending ----

    /** Sends to a user (receiver) or a group (groupID); returns the message ID. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) {
            message.setStatus(3);
            return message.getMsgID();
        }
        message.setPriority(priority);
        message.setOfflinePushInfo(offlinePushInfo);
        // Delivery is an in-memory hand-off, so the callback below fires before sendMessage
        // returns. The SDK sends over the network and reports progress and the result later, once
        // the server has answered.
        int code = V2TIMMemoryCloud.deliver(me(), message, receiver, groupID);
        if (code != 0) {
            message.setStatus(3);
            if (callback != null) callback.onError(code, "send failed");
        } else if (callback != null) {
            // Progress is reported once, at 100, rather than in steps as the SDK does during an
            // upload.
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        return message.getMsgID();
    }

    // ---- clearing ----

    /** Removes the conversation's messages and keeps the conversation. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clearHistory(V2TIMMemoryCloud.c2cConversationID(userID), callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clearHistory(V2TIMMemoryCloud.groupConversationID(groupID), callback);
    }

    private void clearHistory(String conversationID, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        synchronized (V2TIMMemoryCloud.class) {
            V2TIMMemoryCloud.messagesOf(me()).remove(conversationID);
        }
        if (callback != null) callback.onSuccess();
    }

    // ---- reading ----

    /** A page of the conversation next to the anchor (lastMsg or lastMsgSeq; none: the newest), oldest first. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        String conversationID = option.getGroupID() != null && !option.getGroupID().isEmpty()
                ? V2TIMMemoryCloud.groupConversationID(option.getGroupID())
                : V2TIMMemoryCloud.c2cConversationID(option.getUserID());
        List<V2TIMMessage> all;
        synchronized (V2TIMMemoryCloud.class) {
            all = new ArrayList<>(V2TIMMemoryCloud.messagesOf(me()).getOrDefault(conversationID, Collections.emptyList()));
        }
        all.removeIf(m -> m.getStatus() == 4);
        // Cloud and local get types read the same in-memory list here. The SDK fetches the cloud
        // types from the server and the local types from the on-device store.
        boolean newer = option.getGetType() == V2TIM_GET_CLOUD_NEWER_MSG || option.getGetType() == V2TIM_GET_LOCAL_NEWER_MSG;
        int anchor = -1;
        if (option.getLastMsg() != null) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getMsgID().equals(option.getLastMsg().getMsgID())) anchor = i;
            }
        } else if (option.getLastMsgSeq() > 0) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getSeq() == option.getLastMsgSeq()) anchor = i;
            }
        }
        // The anchor and count are the only page limits. getTimeBegin, getTimePeriod and
        // messageSeqList set on the option have no effect in this stub.
        List<V2TIMMessage> result = new ArrayList<>();
        int count = option.getCount() <= 0 ? 20 : option.getCount();
        if (newer) {
            int start = anchor < 0 ? 0 : anchor + 1;
            for (int i = start; i < all.size() && result.size() < count; i++) result.add(all.get(i));
        } else {
            int start = anchor < 0 ? all.size() - 1 : anchor - 1;
            for (int i = start; i >= 0 && result.size() < count; i--) result.add(0, all.get(i));
        }
        if (!option.getMessageTypeList().isEmpty()) {
            result.removeIf(m -> !option.getMessageTypeList().contains(m.getElemType()));
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMMessage> result = new ArrayList<>();
        for (String id : messageIDList) {
            V2TIMMessage message = V2TIMMemoryCloud.findFor(me(), id);
            if (message != null) result.add(message);
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void searchLocalMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        V2TIMMessageSearchResult result = new V2TIMMessageSearchResult();
        Map<String, List<V2TIMMessage>> byConversation;
        synchronized (V2TIMMemoryCloud.class) {
            byConversation = new LinkedHashMap<>(V2TIMMemoryCloud.messagesOf(me()));
        }
        int total = 0;
        for (Map.Entry<String, List<V2TIMMessage>> entry : byConversation.entrySet()) {
            if (param.getConversationID() != null && !param.getConversationID().equals(entry.getKey())) continue;
            List<V2TIMMessage> hits = new ArrayList<>();
            for (V2TIMMessage message : entry.getValue()) {
                if (message.getStatus() == 4 || message.getStatus() == 6) continue;
                if (!param.getMessageTypeList().isEmpty() && !param.getMessageTypeList().contains(message.getElemType())) continue;
                if (!param.getSenderUserIDList().isEmpty() && !param.getSenderUserIDList().contains(message.getSender())) continue;
                String text = message.getTextElem() != null ? message.getTextElem().getText() : "";
                boolean match = param.getKeywordList().isEmpty();
                boolean all = param.getKeywordListMatchType() == 1;
                if (!match) {
                    match = all;
                    for (String keyword : param.getKeywordList()) {
                        boolean found = text != null && text.contains(keyword);
                        match = all ? match && found : match || found;
                    }
                }
                if (match) hits.add(message);
            }
            if (!hits.isEmpty()) {
                V2TIMMessageSearchResultItem item = new V2TIMMessageSearchResultItem();
                item.setConversationID(entry.getKey());
                item.setMessageCount(hits.size());
                item.setMessageList(hits);
                result.getMessageSearchResultItems().add(item);
                total += hits.size();
            }
        }
        result.setTotalCount(param.getConversationID() != null ? total : result.getMessageSearchResultItems().size());
        if (callback != null) callback.onSuccess(result);
    }

    // ---- changing ----

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        // Only the sender may revoke here, and at any age. In the SDK a revoke is refused after
        // the configured time limit, and group owners and admins may also revoke other members'
        // messages.
        if (message == null || !me().equals(message.getSender())) {
            if (callback != null) callback.onError(20016, "only the sender can revoke a message");
            return;
        }
        V2TIMUserFullInfo revoker = V2TIMMemoryCloud.ensureUser(me());
        for (V2TIMMessage copy : V2TIMMemoryCloud.allCopies(message.getMsgID())) {
            copy.setStatus(6);
            copy.setRevokerInfo(revoker);
        }
        message.setStatus(6);
        message.setRevokerInfo(revoker);
        if (callback != null) callback.onSuccess();
        for (V2TIMAdvancedMsgListener l : listenersSnapshot()) l.onRecvMessageRevoked(message.getMsgID(), revoker, "");
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        synchronized (V2TIMMemoryCloud.class) {
            for (V2TIMMessage message : messages) {
                for (List<V2TIMMessage> list : V2TIMMemoryCloud.messagesOf(me()).values()) {
                    list.removeIf(m -> m.getMsgID().equals(message.getMsgID()));
                }
                message.setStatus(4);
            }
        }
        if (callback != null) callback.onSuccess();
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMMemoryCloud.c2cConversationID(userID), callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMMemoryCloud.groupConversationID(groupID), callback);
    }

    void markRead(String conversationID, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        V2TIMConversation conversation = V2TIMMemoryCloud.conversationOf(me(), conversationID, false);
        for (V2TIMMessage message : V2TIMMemoryCloud.messagesOf(me()).getOrDefault(conversationID, Collections.emptyList())) {
            message.setRead(true);
        }
        if (conversation != null && conversation.getUnreadCount() != 0) {
            conversation.setUnreadCount(0);
            V2TIMManager.getConversationManager().notifyConversation(conversation, false);
        }
        if (callback != null) callback.onSuccess();
    }

    public void sendMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        for (V2TIMMessage message : messageList) {
            V2TIMMemoryCloud.readBy.computeIfAbsent(message.getMsgID(), k -> new LinkedHashSet<>()).add(me());
            message.setRead(true);
        }
        if (callback != null) callback.onSuccess();
    }

    public void getMessageReadReceipts(List<V2TIMMessage> messageList, V2TIMValueCallback<List<V2TIMMessageReceipt>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMMessageReceipt> result = new ArrayList<>();
        for (V2TIMMessage message : messageList) {
            Set<String> readers = V2TIMMemoryCloud.readBy.getOrDefault(message.getMsgID(), Collections.emptySet());
            V2TIMMessageReceipt receipt = new V2TIMMessageReceipt();
            receipt.setMsgID(message.getMsgID());
            receipt.setUserID(message.getUserID());
            receipt.setGroupID(message.getGroupID());
            receipt.setTimestamp(V2TIMMemoryCloud.now());
            if (message.getGroupID() != null && !message.getGroupID().isEmpty()) {
                Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.getOrDefault(message.getGroupID(), Collections.emptyMap());
                receipt.setReadCount(readers.size());
                receipt.setUnreadCount(Math.max(0, members.size() - 1 - readers.size()));
            } else {
                receipt.setPeerRead(!readers.isEmpty());
            }
            result.add(receipt);
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void getGroupMessageReadMemberList(V2TIMMessage message, int filter, long nextSeq, int count,
                                              V2TIMValueCallback<V2TIMGroupMessageReadMemberList> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Set<String> readers = V2TIMMemoryCloud.readBy.getOrDefault(message.getMsgID(), Collections.emptySet());
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        Map<String, V2TIMGroupMemberFullInfo> members = V2TIMMemoryCloud.groupMembers.getOrDefault(message.getGroupID(), Collections.emptyMap());
        for (String userID : members.keySet()) {
            if (userID.equals(message.getSender())) continue;
            boolean read = readers.contains(userID);
            if ((filter == 0) == read) list.add(V2TIMMemoryCloud.memberInfo(message.getGroupID(), userID));
        }
        V2TIMGroupMessageReadMemberList result = new V2TIMGroupMessageReadMemberList();
        int from = (int) Math.min(nextSeq, list.size());
        int to = count <= 0 ? list.size() : Math.min(list.size(), from + count);
        result.setMemberInfoList(new ArrayList<>(list.subList(from, to)));
        result.setNextSeq(to);
        result.setFinished(to >= list.size());
        if (callback != null) callback.onSuccess(result);
    }

    // ---- extensions ----

    public void setMessageExtensions(V2TIMMessage message, List<V2TIMMessageExtension> extensions,
                                     V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        if (!message.isSupportMessageExtension()) {
            if (callback != null) callback.onError(23001, "message does not support extensions");
            return;
        }
        Map<String, String> map = V2TIMMemoryCloud.extensions.computeIfAbsent(message.getMsgID(), k -> new LinkedHashMap<>());
        List<V2TIMMessageExtensionResult> results = new ArrayList<>();
        for (V2TIMMessageExtension extension : extensions) {
            map.put(extension.getExtensionKey(), extension.getExtensionValue());
            // Each result keeps resultCode 0 and no resultInfo, so every key reads as set. The SDK
            // reports a code per key, and a key can fail on its own.
            V2TIMMessageExtensionResult result = new V2TIMMessageExtensionResult();
            result.setExtension(extension);
            results.add(result);
        }
        if (callback != null) callback.onSuccess(results);
        for (V2TIMAdvancedMsgListener l : listenersSnapshot()) l.onRecvMessageExtensionsChanged(message.getMsgID(), extensions);
    }

    public void getMessageExtensions(V2TIMMessage message, V2TIMValueCallback<List<V2TIMMessageExtension>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMMessageExtension> result = new ArrayList<>();
        for (Map.Entry<String, String> entry : V2TIMMemoryCloud.extensions.getOrDefault(message.getMsgID(), Collections.emptyMap()).entrySet()) {
            V2TIMMessageExtension extension = new V2TIMMessageExtension();
            extension.setExtensionKey(entry.getKey());
            extension.setExtensionValue(entry.getValue());
            result.add(extension);
        }
        if (callback != null) callback.onSuccess(result);
    }

    public void deleteMessageExtensions(V2TIMMessage message, List<String> keys,
                                        V2TIMValueCallback<List<V2TIMMessageExtensionResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, String> map = V2TIMMemoryCloud.extensions.getOrDefault(message.getMsgID(), new HashMap<>());
        List<String> removed = new ArrayList<>(keys == null || keys.isEmpty() ? map.keySet() : keys);
        List<V2TIMMessageExtensionResult> results = new ArrayList<>();
        for (String key : removed) {
            map.remove(key);
            V2TIMMessageExtensionResult result = new V2TIMMessageExtensionResult();
            V2TIMMessageExtension extension = new V2TIMMessageExtension();
            extension.setExtensionKey(key);
            result.setExtension(extension);
            results.add(result);
        }
        if (callback != null) callback.onSuccess(results);
        for (V2TIMAdvancedMsgListener l : listenersSnapshot()) l.onRecvMessageExtensionsDeleted(message.getMsgID(), removed);
    }

    // ---- reactions ----

    public void addMessageReaction(V2TIMMessage message, String reactionID, V2TIMCallback callback) {
        changeReaction(message, reactionID, true, callback);
    }

    public void removeMessageReaction(V2TIMMessage message, String reactionID, V2TIMCallback callback) {
        changeReaction(message, reactionID, false, callback);
    }

    private void changeReaction(V2TIMMessage message, String reactionID, boolean add, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        Map<String, List<String>> map = V2TIMMemoryCloud.reactions.computeIfAbsent(message.getMsgID(), k -> new LinkedHashMap<>());
        List<String> userIDs = map.computeIfAbsent(reactionID, k -> new ArrayList<>());
        if (add) {
            if (userIDs.contains(me())) {
                if (callback != null) callback.onError(10045, "reaction already added");
                return;
            }
            userIDs.add(me());
        } else {
            if (!userIDs.remove(me())) {
                if (callback != null) callback.onError(10046, "reaction not added");
                return;
            }
            if (userIDs.isEmpty()) map.remove(reactionID);
        }
        if (callback != null) callback.onSuccess();
        V2TIMMessageReactionChangeInfo changeInfo = new V2TIMMessageReactionChangeInfo();
        changeInfo.setMessageID(message.getMsgID());
        changeInfo.setReactionList(reactionsOf(message.getMsgID(), 10));
        List<V2TIMMessageReactionChangeInfo> changes = Collections.singletonList(changeInfo);
        for (V2TIMAdvancedMsgListener l : listenersSnapshot()) l.onRecvMessageReactionsChanged(changes);
    }

    private List<V2TIMMessageReaction> reactionsOf(String msgID, int maxUserCount) {
        List<V2TIMMessageReaction> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : V2TIMMemoryCloud.reactions.getOrDefault(msgID, Collections.emptyMap()).entrySet()) {
            V2TIMMessageReaction reaction = new V2TIMMessageReaction();
            reaction.setReactionID(entry.getKey());
            reaction.setTotalUserCount(entry.getValue().size());
            reaction.setReactedByMyself(entry.getValue().contains(me()));
            for (String userID : entry.getValue()) {
                if (reaction.getPartialUserList().size() >= maxUserCount) break;
                reaction.getPartialUserList().add(V2TIMMemoryCloud.ensureUser(userID));
            }
            result.add(reaction);
        }
        return result;
    }

    public void getMessageReactions(List<V2TIMMessage> messageList, int maxUserCountPerReaction,
                                    V2TIMValueCallback<List<V2TIMMessageReactionResult>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMMessageReactionResult> results = new ArrayList<>();
        for (V2TIMMessage message : messageList) {
            V2TIMMessageReactionResult result = new V2TIMMessageReactionResult();
            result.setMessageID(message.getMsgID());
            result.setReactionList(reactionsOf(message.getMsgID(), maxUserCountPerReaction));
            results.add(result);
        }
        if (callback != null) callback.onSuccess(results);
    }

    public void getAllUserListOfMessageReaction(V2TIMMessage message, String reactionID, int nextSeq, int count,
                                                V2TIMValueCallback<V2TIMMessageReactionUserResult> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<String> userIDs = V2TIMMemoryCloud.reactions.getOrDefault(message.getMsgID(), Collections.emptyMap())
                .getOrDefault(reactionID, Collections.emptyList());
        V2TIMMessageReactionUserResult result = new V2TIMMessageReactionUserResult();
        int from = Math.min(nextSeq, userIDs.size());
        int to = count <= 0 ? userIDs.size() : Math.min(userIDs.size(), from + count);
        for (String userID : userIDs.subList(from, to)) result.getUserInfoList().add(V2TIMMemoryCloud.ensureUser(userID));
        result.setNextSeq(to);
        result.setFinished(to >= userIDs.size());
        if (callback != null) callback.onSuccess(result);
    }

    // ---- pinned group messages ----

    public void pinGroupMessage(String groupID, V2TIMMessage message, boolean isPinned, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<String> pinned = V2TIMMemoryCloud.pinnedMessages.computeIfAbsent(groupID, k -> new ArrayList<>());
        pinned.remove(message.getMsgID());
        if (isPinned) pinned.add(message.getMsgID());
        if (callback != null) callback.onSuccess();
        V2TIMGroupMemberInfo opUser = V2TIMMemoryCloud.memberInfo(groupID, me());
        for (V2TIMAdvancedMsgListener l : listenersSnapshot()) l.onGroupMessagePinned(groupID, message, isPinned, opUser);
    }

    public void getPinnedGroupMessageList(String groupID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!V2TIMManager.getInstance().checkLogin(callback)) return;
        List<V2TIMMessage> result = new ArrayList<>();
        for (String msgID : V2TIMMemoryCloud.pinnedMessages.getOrDefault(groupID, Collections.emptyList())) {
            V2TIMMessage message = V2TIMMemoryCloud.findFor(me(), msgID);
            if (message != null) result.add(message);
        }
        if (callback != null) callback.onSuccess(result);
    }

    /** No translation service: each text is answered unchanged. */
    public void translateText(List<String> sourceTextList, String source, String target,
                              V2TIMValueCallback<HashMap<String, String>> callback) {
        HashMap<String, String> result = new HashMap<>();
        if (sourceTextList != null) for (String text : sourceTextList) result.put(text, text);
        if (callback != null) callback.onSuccess(result);
    }
}

// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served, and for the chat cloud behind it, which can't be had:
// the users, friends, groups, conversations and messages that the real SDK keeps on the server, kept here in memory.
// One process is one cloud; the V2TIMManager client logs in as one of its users at a time, so a chat peer for a
// test is another user of the same cloud (log in as the peer, or send as the peer with sendAs).
package com.tencent.imsdk.v2;

import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

public final class V2TIMMemoryCloud {

    static final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    /** owner -> (friend userID -> friend info) */
    static final Map<String, Map<String, V2TIMFriendInfo>> friends = new HashMap<>();
    /** owner -> (blocked userID -> info) */
    static final Map<String, Map<String, V2TIMFriendInfo>> blackLists = new HashMap<>();
    /** receiver -> pending applications */
    static final Map<String, List<V2TIMFriendApplication>> friendApplications = new HashMap<>();
    static final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    /** groupID -> (userID -> member) */
    static final Map<String, Map<String, V2TIMGroupMemberFullInfo>> groupMembers = new HashMap<>();
    static final Map<String, Map<String, String>> groupAttributes = new HashMap<>();
    static final List<V2TIMGroupApplication> groupApplications = new ArrayList<>();
    /** groupID -> pinned message IDs */
    static final Map<String, List<String>> pinnedMessages = new HashMap<>();
    /** owner -> (conversationID -> messages in send order) */
    static final Map<String, Map<String, List<V2TIMMessage>>> messages = new HashMap<>();
    /** owner -> (conversationID -> conversation) */
    static final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    /** owner -> (conversation group name -> conversation IDs) */
    static final Map<String, Map<String, List<String>>> conversationGroups = new HashMap<>();
    /** msgID -> (reactionID -> userIDs) */
    static final Map<String, Map<String, List<String>>> reactions = new HashMap<>();
    /** msgID -> (key -> value) */
    static final Map<String, Map<String, String>> extensions = new HashMap<>();
    /** msgID -> users that read it */
    static final Map<String, Set<String>> readBy = new HashMap<>();

    private static final AtomicLong idCounter = new AtomicLong(1);

    private V2TIMMemoryCloud() {
    }

    /** Forgets everything (tests). The client is logged out. */
    public static synchronized void reset() {
        users.clear();
        friends.clear();
        blackLists.clear();
        friendApplications.clear();
        groups.clear();
        groupMembers.clear();
        groupAttributes.clear();
        groupApplications.clear();
        pinnedMessages.clear();
        messages.clear();
        conversations.clear();
        conversationGroups.clear();
        reactions.clear();
        extensions.clear();
        readBy.clear();
        V2TIMManager.getInstance().resetClient();
    }

    /** Registers a user (a login registers its user too). */
    public static synchronized V2TIMUserFullInfo ensureUser(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            info.setNickName(userID);
            users.put(userID, info);
        }
        return info;
    }

    /** Sends a text message from another user of the cloud (a chat peer) to a user or group. */
    public static V2TIMMessage sendAs(String senderID, String text, String receiverUserID, String groupID) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        deliver(senderID, message, receiverUserID, groupID);
        return message;
    }

    static String nextId(String prefix) {
        return prefix + idCounter.getAndIncrement();
    }

    static long now() {
        // Local wall-clock seconds stand in for server time, so timestamps and the orderKey
        // derived from them follow this machine's clock.
        return System.currentTimeMillis() / 1000;
    }

    static String c2cConversationID(String userID) {
        return "c2c_" + userID;
    }

    static String groupConversationID(String groupID) {
        return "group_" + groupID;
    }

    static Map<String, List<V2TIMMessage>> messagesOf(String owner) {
        return messages.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    static Map<String, V2TIMConversation> conversationsOf(String owner) {
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    static V2TIMConversation conversationOf(String owner, String conversationID, boolean create) {
        Map<String, V2TIMConversation> map = conversationsOf(owner);
        V2TIMConversation conversation = map.get(conversationID);
        if (conversation == null && create) {
            conversation = new V2TIMConversation();
            conversation.setConversationID(conversationID);
            if (conversationID.startsWith("c2c_")) {
                String peer = conversationID.substring(4);
                conversation.setType(1);
                conversation.setUserID(peer);
                V2TIMUserFullInfo user = ensureUser(peer);
                conversation.setShowName(user.getNickName());
                conversation.setFaceUrl(user.getFaceUrl());
            } else {
                String groupID = conversationID.substring(6);
                conversation.setType(2);
                conversation.setGroupID(groupID);
                V2TIMGroupInfo group = groups.get(groupID);
                if (group != null) {
                    conversation.setGroupType(group.getGroupType());
                    conversation.setShowName(group.getGroupName());
                    conversation.setFaceUrl(group.getFaceUrl());
                }
            }
            map.put(conversationID, conversation);
        }
        return conversation;
    }

    /** The message as one user sees it: a copy with that user's conversation fields. */
    static V2TIMMessage copyFor(V2TIMMessage source, String owner) {
        V2TIMMessage copy = new V2TIMMessage();
        copy.setMsgID(source.getMsgID());
        copy.setTimestamp(source.getTimestamp());
        copy.setSender(source.getSender());
        copy.setNickName(source.getNickName());
        copy.setFaceUrl(source.getFaceUrl());
        copy.setGroupID(source.getGroupID());
        copy.setSeq(source.getSeq());
        copy.setRandom(source.getRandom());
        copy.setStatus(source.getStatus());
        copy.setElemType(source.getElemType());
        copy.setTextElem(source.getTextElem());
        copy.setCustomElem(source.getCustomElem());
        copy.setImageElem(source.getImageElem());
        copy.setSoundElem(source.getSoundElem());
        copy.setVideoElem(source.getVideoElem());
        copy.setFileElem(source.getFileElem());
        copy.setLocationElem(source.getLocationElem());
        copy.setFaceElem(source.getFaceElem());
        copy.setGroupTipsElem(source.getGroupTipsElem());
        copy.setMergerElem(source.getMergerElem());
        copy.setStreamElem(source.getStreamElem());
        copy.setCloudCustomData(source.getCloudCustomData());
        copy.setGroupAtUserList(new ArrayList<>(source.getGroupAtUserList()));
        copy.setNeedReadReceipt(source.isNeedReadReceipt());
        copy.setSupportMessageExtension(source.isSupportMessageExtension());
        copy.setExcludedFromUnreadCount(source.isExcludedFromUnreadCount());
        copy.setOfflinePushInfo(source.getOfflinePushInfo());
        boolean self = owner.equals(source.getSender());
        copy.setSelf(self);
        copy.setRead(self);
        if (source.getGroupID() == null || source.getGroupID().isEmpty()) {
            copy.setUserID(self ? source.getUserID() : source.getSender());
        }
        return copy;
    }

    /**
     * Stores a message sent by senderID to a user or a group: the sender's copy is the given message, each
     * receiver gets its own copy; conversations are created or updated, and the logged-in client's listeners
     * hear about the messages and conversations that are its own.
     */
    static synchronized int deliver(String senderID, V2TIMMessage message, String receiverUserID, String groupID) {
        List<String> owners = new ArrayList<>();
        boolean isGroup = groupID != null && !groupID.isEmpty();
        if (isGroup) {
            Map<String, V2TIMGroupMemberFullInfo> members = groupMembers.get(groupID);
            if (members == null) return 10010;
            if (!members.containsKey(senderID) && !"AVChatRoom".equals(groups.get(groupID).getGroupType())) return 10007;
            owners.addAll(members.keySet());
            if (!owners.contains(senderID)) owners.add(0, senderID);
        } else {
            if (receiverUserID == null || receiverUserID.isEmpty()) return 6017;
            Map<String, V2TIMFriendInfo> blocked = blackLists.get(receiverUserID);
            if (blocked != null && blocked.containsKey(senderID)) return 20007;
            ensureUser(receiverUserID);
            owners.add(senderID);
            if (!receiverUserID.equals(senderID)) owners.add(receiverUserID);
        }
        V2TIMUserFullInfo sender = ensureUser(senderID);
        if (message.getMsgID() == null) message.setMsgID(nextId("msg-"));
        message.setSender(senderID);
        message.setNickName(sender.getNickName());
        message.setFaceUrl(sender.getFaceUrl());
        message.setTimestamp(now());
        message.setRandom(new Random().nextInt(Integer.MAX_VALUE));
        message.setStatus(2);
        message.setSelf(true);
        message.setRead(true);
        if (isGroup) {
            message.setGroupID(groupID);
            message.setUserID(null);
        } else {
            message.setUserID(receiverUserID);
        }
        long seq = 1;
        String ownConversationID = isGroup ? groupConversationID(groupID) : c2cConversationID(receiverUserID);
        List<V2TIMMessage> senderList = messagesOf(senderID).get(ownConversationID);
        if (senderList != null && !senderList.isEmpty()) seq = senderList.get(senderList.size() - 1).getSeq() + 1;
        message.setSeq(seq);

        for (String owner : owners) {
            V2TIMMessage copy = owner.equals(senderID) ? message : copyFor(message, owner);
            String conversationID = isGroup ? groupConversationID(groupID)
                    : c2cConversationID(owner.equals(senderID) ? receiverUserID : senderID);
            messagesOf(owner).computeIfAbsent(conversationID, k -> new ArrayList<>()).add(copy);
            boolean isNew = !conversationsOf(owner).containsKey(conversationID);
            V2TIMConversation conversation = conversationOf(owner, conversationID, true);
            conversation.setLastMessage(copy);
            conversation.setOrderKey(copy.getTimestamp() * 1000 + idCounter.incrementAndGet() % 1000);
            if (!copy.isSelf() && !copy.isExcludedFromUnreadCount()) {
                conversation.setUnreadCount(conversation.getUnreadCount() + 1);
            }
            V2TIMManager manager = V2TIMManager.getInstance();
            if (owner.equals(manager.getLoginUser())) {
                if (!copy.isSelf()) {
                    manager.messageManager.notifyNewMessage(copy);
                }
                manager.conversationManager.notifyConversation(conversation, isNew);
            }
        }
        return 0;
    }

    /** Finds the copy of a message that the given user holds. */
    static synchronized V2TIMMessage findFor(String owner, String msgID) {
        for (List<V2TIMMessage> list : messagesOf(owner).values()) {
            for (V2TIMMessage message : list) {
                if (msgID.equals(message.getMsgID())) return message;
            }
        }
        return null;
    }

    /** Every user's copy of a message. */
    static synchronized List<V2TIMMessage> allCopies(String msgID) {
        List<V2TIMMessage> result = new ArrayList<>();
        for (Map<String, List<V2TIMMessage>> byConversation : messages.values()) {
            for (List<V2TIMMessage> list : byConversation.values()) {
                for (V2TIMMessage message : list) {
                    if (msgID.equals(message.getMsgID())) result.add(message);
                }
            }
        }
        return result;
    }

    static V2TIMGroupMemberInfo memberInfo(String groupID, String userID) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        V2TIMUserFullInfo user = ensureUser(userID);
        info.setUserID(userID);
        info.setNickName(user.getNickName());
        info.setFaceUrl(user.getFaceUrl());
        Map<String, V2TIMGroupMemberFullInfo> members = groupMembers.get(groupID);
        if (members != null && members.get(userID) != null) info.setNameCard(members.get(userID).getNameCard());
        return info;
    }

    /** Posts a group tips message (join, invite, quit, kick, ...) into the group's conversation. */
    static void postGroupTips(String groupID, int type, String opUserID, List<String> memberIDs) {
        V2TIMGroupTipsElem tips = new V2TIMGroupTipsElem();
        tips.setGroupID(groupID);
        tips.setType(type);
        tips.setOpMember(memberInfo(groupID, opUserID));
        List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        for (String id : memberIDs) list.add(memberInfo(groupID, id));
        tips.setMemberList(list);
        Map<String, V2TIMGroupMemberFullInfo> members = groupMembers.get(groupID);
        tips.setMemberCount(members == null ? 0 : members.size());
        V2TIMMessage message = new V2TIMMessage();
        message.setElemType(9);
        message.setGroupTipsElem(tips);
        message.setExcludedFromUnreadCount(true);
        if (members != null && !members.isEmpty()) {
            String sender = members.containsKey(opUserID) ? opUserID : members.keySet().iterator().next();
            deliver(sender, message, null, groupID);
        }
    }

    static void finishDownload(String source, String path, V2TIMDownloadCallback callback) {
        if (callback == null) return;
        // The source is treated as a local file path. The real SDK downloads media from its cloud
        // over the network.
        if (path != null && new java.io.File(path).exists()) {
            long size = new java.io.File(path).length();
            callback.onProgress(new V2TIMElem.V2ProgressInfo(size, size));
            callback.onSuccess();
        } else if (source != null && new java.io.File(source).exists() && path != null) {
            try {
                java.nio.file.Files.copy(new java.io.File(source).toPath(), new java.io.File(path).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                long size = new java.io.File(path).length();
                callback.onProgress(new V2TIMElem.V2ProgressInfo(size, size));
                callback.onSuccess();
            } catch (java.io.IOException e) {
                callback.onError(6008, e.getMessage());
            }
        } else {
            callback.onError(6008, "no media cloud: nothing to download");
        }
    }
}

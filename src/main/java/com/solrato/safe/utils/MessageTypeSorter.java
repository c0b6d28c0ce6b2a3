/*
 * Filters and orders message-type entries for display, using a fixed table that ranks eleven known
 * type codes. filterSupportedTypes keeps only the non-null entries whose type appears in the
 * table. sortMessageTypes returns a sorted copy in which entries with a positive unread count come
 * ahead of those at zero, and each group is ordered by the table's rank.
 */
package com.solrato.safe.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solrato.entitybean.message.MessageNewUnreadCallbackBean;

public class MessageTypeSorter {
    /**
     * Maps a type code to its rank and is written only in the static block; a lower rank sorts
     * earlier.
     */
    private static final Map<Integer, Integer> priorityByType = new HashMap<>();

    static {
        // 消息类型到优先级的映射（数字越小优先级越高）
        priorityByType.put(7, 1);
        priorityByType.put(4, 2);
        priorityByType.put(5, 3);
        priorityByType.put(11, 4);
        priorityByType.put(12, 5);
        priorityByType.put(6, 6);
        priorityByType.put(2, 7);
        priorityByType.put(3, 8);
        priorityByType.put(8, 9);
        priorityByType.put(9, 10);
        priorityByType.put(1, 11);
    }
    
    /**
     * 过滤出支持的消息类型
     */
    public static List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> filterSupportedTypes(
            List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> messageTypes) {
        List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> filtered = new ArrayList<>();
        // Null or empty input yields a new empty list, never null.
        if (messageTypes == null || messageTypes.isEmpty()) return filtered;

        for (MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean item : messageTypes) {
            if (item == null) continue;
            if (isSupportedType(item.getMessageType())) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    public static boolean isSupportedType(int messageType) {
        return priorityByType.containsKey(messageType);
    }

    public static List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> sortMessageTypes(
            List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> messageTypes) {
        
        if (messageTypes == null || messageTypes.isEmpty()) {
            return new ArrayList<>();
        }
        
        // Sorts a copy, so the caller's list keeps its order. Elements must be non-null, because
        // the comparator calls their getters.
        List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> sortedList = 
            new ArrayList<>(messageTypes);
        
        // 使用Lambda表达式进行排序
        Collections.sort(sortedList, (o1, o2) -> {
            // 如果都有未读消息，则按照优先级排序
            int unreadNum1 = o1.getUnreadNum();
            int unreadNum2 = o2.getUnreadNum();
            int type1 = o1.getMessageType();
            int type2 = o2.getMessageType();
            
            // For example, type 4 with 3 unread sorts ahead of type 7 with 0 unread, but if both
            // had unread messages, type 7 (rank 1) would precede type 4 (rank 2). Any pair that is
            // not both positive, and not zero against positive, falls to the rank comparison.
            if (unreadNum1 > 0 && unreadNum2 > 0) {
                // 都有未读消息，按优先级排序
                return Integer.compare(getPriority(type1), getPriority(type2));
            } else if (unreadNum1 == 0 && unreadNum2 > 0) {
                // 第一个无未读消息，第二个有，第二个排在前面
                return 1;
            } else if (unreadNum1 > 0 && unreadNum2 == 0) {
                // 第一个有未读消息，第二个无，第一个排在前面
                return -1;
            } else {
                // 都无未读消息，按优先级排序
                return Integer.compare(getPriority(type1), getPriority(type2));
            }
        });
        
        return sortedList;
    }
    
    private static int getPriority(int messageType) {
        // Unlisted types get Integer.MAX_VALUE, and Integer.compare orders that value without the
        // overflow a subtraction could cause.
        Integer priority = priorityByType.get(messageType);
        // 未配置的类型放到末尾（大值表示低优先级）
        return priority == null ? Integer.MAX_VALUE : priority;
    }
    
}

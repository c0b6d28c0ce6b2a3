// Stand-in for the Easemob chat SDK (com.easemob.chat.EMGroupManager), which no registry serves. The chat cloud
// can't be reached: groups are kept in memory (createOrUpdateLocalGroup); leaving an unknown group fails.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.Map;

public class EMGroupManager {
    private static final EMGroupManager INSTANCE = new EMGroupManager();

    private final Map<String, EMGroup> groups = new HashMap<>();

    private EMGroupManager() {
    }

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public synchronized void createOrUpdateLocalGroup(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }

    public synchronized void exitFromGroup(String groupId) throws EaseMobException {
        if (groups.remove(groupId) == null) {
            throw new EaseMobException("group not found: " + groupId);
        }
    }

    public synchronized void exitAndDeleteGroup(String groupId) throws EaseMobException {
        exitFromGroup(groupId);
    }
}

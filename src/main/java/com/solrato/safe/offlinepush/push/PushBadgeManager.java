/*
 * Lazily created singleton holding a badge count and an unread count, both starting at zero. The
 * counts are only stored and returned by plain getters and setters, with no bounds or validation,
 * so negative values are kept as given.
 */
package com.solrato.safe.offlinepush.push;

public class PushBadgeManager {
    
    public static final int STATUS_CLOSED=0;
    public static final int STATUS_OPEN=1;

    public static final int MODE_DEFAULT=0;
    public static final int MODE_SILENT=1;
    public static final int MODE_VIBRATE=2;
    
    private int badgeCount=0;
    private int unreadCount=0;
    private static PushBadgeManager instance;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static PushBadgeManager getInstance(){
        if(instance==null){
            instance=new PushBadgeManager();
        }
        return instance;
    }
    
    public int getUnreadCount(){
        return unreadCount;
    }

    public int getBadgeCount(){
        return badgeCount;
    }

    public void setUnreadCount(int unreadCount){
        this.unreadCount=unreadCount;
    }

    public void setBadgeCount(int badgeCount){
        this.badgeCount=badgeCount;
    }
    
}

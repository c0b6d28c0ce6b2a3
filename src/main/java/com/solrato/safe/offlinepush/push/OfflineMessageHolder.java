/*
 * Wraps a single OfflineMessageBean in a public field, initially null.
 */
package com.solrato.safe.offlinepush.push;

/**
 * 推送消息对象
 */
public class OfflineMessageHolder {
    
    public OfflineMessageBean message;

}

package solrato.view.switchs;

/**
 * Passed back to the listener so one callback can tell switches apart.
 */
public enum SwitchNumber {
    PUSH,//推送通知开关
    SMS//短信通知开关
}

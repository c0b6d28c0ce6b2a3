/*
 * Holds one row of the motion and sleep list as four strings: a title, a time, and the wearer's
 * device id and name. It implements Serializable, so a row can be passed wherever Java
 * serialization is used, and it can be filled through setters or the four-argument constructor.
 */
package solrato.entitybean.health;

import java.io.Serializable;

/**
 *
 * 言       说：运动睡眠数据列表实体类
 */

public class MotionSleepListBean implements Serializable {
    private String title;
    private String time;
    private String wearerDeviceId;
    private String wearerName;
    public MotionSleepListBean() {
    }
    public String getTime() {
        return time;
    }
    public String getTitle() {
        return title;
    }
    public String getWearerDeviceId() {
        return wearerDeviceId;
    }
    public String getWearerName() {
        return wearerName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWearerDeviceId(String wearerDeviceId) {
        this.wearerDeviceId = wearerDeviceId;
    }

    public void setWearerName(String wearerName) {
        this.wearerName = wearerName;
    }

    /**
     * All four parameters are Strings, so a call in the wrong order, such as the name before the
     * device id, compiles and stores the values in the wrong fields.
     */
    public MotionSleepListBean(String title, String time, String wearerDeviceId, String wearerName) {
        this.title = title;
        this.time = time;
        this.wearerDeviceId = wearerDeviceId;
        this.wearerName = wearerName;
    }
}

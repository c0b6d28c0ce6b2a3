/*
 * Holds one sleep interval: start and end times as strings and an int status. Nothing checks that
 * the end comes after the start; values are kept as set.
 */
package solrato.entitybean.health;

import java.io.Serializable;

/**
 * One sleep segment: start and end time and its sleep status.
 */
public class SleepDataBean implements Serializable {

    private String endTime;
    private String startTime;
    /**
     * This class gives the integer no meaning of its own; unset, it reads 0.
     */
    private int status;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

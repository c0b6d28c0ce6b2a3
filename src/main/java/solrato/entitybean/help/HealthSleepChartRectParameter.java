/*
 * Holds an int status and a double rectwidch as one Serializable pair; both default to 0, and the
 * setters store any value unchanged.
 */
package solrato.entitybean.help;

import java.io.Serializable;

public class HealthSleepChartRectParameter implements Serializable {
    private int status;
    private double rectwidch;

    public double getRectwidch() {
        return rectwidch;
    }

    public int getStatus() {
        return status;
    }

    public void setRectwidch(double rectwidch) {
        this.rectwidch = rectwidch;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

package solrato.log.logger;

import android.util.Log;

/**
 * Tag and lowest level of a LogPrinter: messages below the level are dropped.
 */
public class LogSettings {
    private String tag;
    private int level = Log.VERBOSE;

    public LogSettings(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public LogSettings setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public LogSettings setLevel(int level) {
        this.level = level;
        return this;
    }
}

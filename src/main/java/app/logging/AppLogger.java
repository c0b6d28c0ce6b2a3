package app.logging;

import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * 基于 slf4j 的 Logger 接口.
 */
public interface AppLogger extends Logger {
    /** trace 级别 */
    public final static int LEVEL_TRACE = 0;
    /** debug 级别 */
    public final static int LEVEL_DEBUG = 10;
    /** info 级别 */
    public final static int LEVEL_INFO = 20;
    /** warn 级别 */
    public final static int LEVEL_WARN = 30;
    /** error 级别 */
    public final static int LEVEL_ERROR = 40;

    /**
     * 通用打印
     * @param level 日志等级
     */
    void log(final Marker marker, String name, int level, String message, final Object[] args, Throwable throwable);
}

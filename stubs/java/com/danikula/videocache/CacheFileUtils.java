// Stand-in for AndroidVideoCache (com.danikula.videocache): file checks used by the app's cache helpers.
package com.danikula.videocache;

import java.io.File;

public final class CacheFileUtils {
    private CacheFileUtils() {
    }

    /** True when a non-empty file exists at the path. */
    public static boolean exists(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /** True when the directory exists (it is created if missing) and can be written to. */
    public static boolean isUsable(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        return dir.isDirectory() && dir.canWrite();
    }
}

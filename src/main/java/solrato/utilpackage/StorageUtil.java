/*
 * Resolves app-specific directories on external storage and creates them when absent. An instance
 * roots its paths at an "Andun" folder under the external files directory, made in the
 * constructor, and childFile resolves relative paths against it. The static methods build a "safe"
 * folder inside that same location only while external storage is mounted, and the crash and log
 * folders fall back to the internal files directory when it is not.
 */
package solrato.utilpackage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtil {
    private static final String APP_PATH = "/data/data/example.app";

    // 最高目录 Android/data/packageName/files/Andun/safe
    private static final String SAFE_DIR = "safe";

    // 数据文件夹 Android/data/packageName/files/Andun/safe/data
    private static final String DATA_DIR = "data";

    // 崩溃文件夹 Android/data/packageName/files/Andun/safe/crash
    private static final String CRASH_DIR = "crash";

    // 日志文件夹 Android/data/packageName/files/Andun/safe/log
    private static final String LOG_DIR = "log";
    /**
     * Absolute path fixed at construction; every childFile call resolves against it.
     */
    private String baseDir;

    public StorageUtil(Context context){
        baseDir = new File(context.getExternalFilesDir(null), "Andun").getAbsolutePath();
        File dir = new File(baseDir);
        if(!dir.exists()){
            dir.mkdirs();
        }
    }

    /**
     * 获取数据文件夹，具体目录：
     * SDCard。 Android/data/packageName/files/Andun/safe
     * 如果SDCard不可用，返回 null
     * @param context
     * @return
     */
    public static File getSafeDir(Context context) {
        File safe = null;
        // Returns null when external storage is not mounted, so callers must handle null, as
        // getCrashDir and getLogDir do.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            safe = new File(context.getExternalFilesDir("Andun"), SAFE_DIR);
        }
        if (safe != null && !safe.exists()) {
            safe.mkdirs();
        }
        return safe;
    }

    /**
     * 用来保存异常信息的文件
     * @param context
     * @return
     */
    public static File getCrashDir(Context context) {
        // Falls back to the internal files directory when getSafeDir returns null.
        File safe = getSafeDir(context);
        // With storage mounted this is safe/crash inside the external "Andun" folder; otherwise
        // crash directly under the internal files directory.
        File crash = new File(safe != null ? safe : context.getFilesDir(), CRASH_DIR);
        if (!crash.exists()) {
            crash.mkdirs();
        }
        return crash;
    }

    public static File getLogDir(Context context) {
        File safe = getSafeDir(context);
        // Same fallback as getCrashDir, with the log folder name.
        File crash = new File(safe != null ? safe : context.getFilesDir(), LOG_DIR);
        if (!crash.exists()) {
            crash.mkdirs();
        }
        return crash;
    }

    public File childFile(String path){
        // The path is taken relative to baseDir; neither the file nor its parents are created
        // here.
        return new File(baseDir, path);
    }
}

/*
 * Clears or measures the app's internal and external cache directories, chosen by a ClearTag.
 * clearCache and getCacheSize switch on the same three tags and call the recursive deletePath or
 * getFolderSize on each chosen directory. They touch the external directory only when storage
 * reports mounted. getCacheSize adds both byte totals and turns them into text through formatSize.
 * No state is kept between calls.
 */
package solrato.utilpackage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import applog.output.DebugLog;

import java.io.File;
import java.math.BigDecimal;

/**
 * describe：清除缓存工具类
 */
public class MemoryClearUtil {

    /**
     * 按类型清除缓存
     */
    public static void clearCache(Context context, ClearTag clearTag) {
        // A null clearTag throws NullPointerException at this switch; the default branch runs only
        // for a tag not listed below.
        switch (clearTag) {
            case INTERNAL_CACHE:
                // 清除内部缓存(/data/data/[package]/cache)
                deletePath(context.getCacheDir().getAbsolutePath(), false);
                break;

            case EXTERNAL_CACHE:
                // 清除外部缓存(/mnt/sdcard/android/data/[package]/cache)
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    deletePath(context.getExternalCacheDir().getAbsolutePath(), false);
                }
                break;

            case ALL_CACHE:
                // 清除内部缓存(/data/data/[package]/cache)及外部缓存(/mnt/sdcard/android/data/[package]/cache)
                deletePath(context.getCacheDir().getAbsolutePath(), false);
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    deletePath(context.getExternalCacheDir().getAbsolutePath(), false);
                }
                break;

            default:
                break;
        }

    }

    /**
     * 递归删除路径下的文件；isDeleteSelf 为 true 时也删除该路径本身（目录仅在为空时删除）
     */
    public static void deletePath(String path, boolean isDeleteSelf) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // Children are always passed true, so each subdirectory is emptied, depth first,
                // before it is tried for removal.
                for (int i = 0; i < files.length; i++) {
                    deletePath(files[i].getAbsolutePath(), true);
                }
            }

            if (isDeleteSelf) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    // A directory is removed only if the recursion above emptied it; one file that
                    // failed to delete keeps every directory above it in place.
                    if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller gets no signal, and entries
            // after the failing one in that loop are not visited.
            e.printStackTrace();
        }

    }

    /**
     * 清除缓存类型
     */
    public enum ClearTag {
        ALL_CACHE,        //所有缓存
        INTERNAL_CACHE,    //内部缓存
        EXTERNAL_CACHE    //外部缓存
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context, ClearTag clearTag) {
        long cacheSize = 0;
        long externalSize = 0;
        try {
            switch (clearTag) {
                case INTERNAL_CACHE:
                    cacheSize = getFolderSize(context.getCacheDir());
                    break;

                case EXTERNAL_CACHE:
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        externalSize = getFolderSize(context.getExternalCacheDir());
                    }
                    break;

                case ALL_CACHE:
                    cacheSize = getFolderSize(context.getCacheDir());
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        externalSize = getFolderSize(context.getExternalCacheDir());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Zero takes this 0B path, while small non-zero totals come back from formatSize with a
        // Byte suffix; for example 500 becomes 500.0Byte.
        if (cacheSize > 0 || externalSize > 0) {
            return formatSize(cacheSize + externalSize);
        } else {
            return "0B";
        }
    }

    /**
     * 递归获取文件夹大小
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            // On an exception the sum so far is still returned, so a partly read tree yields a
            // smaller size rather than an error.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    private static String formatSize(double size) {
        // Each unit step divides by 1024. For example, 1536 bytes gives 1.5 kilobytes, which is
        // under one megabyte, so the result is 1.50KB.
        double kiloByte = (size / 1024);
        DebugLog.d("");
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = (kiloByte / 1024);
        if (megaByte < 1) {
            // Going through Double.toString makes the two-place rounding work on the printed
            // decimal, so 1.005 rounds half up to 1.01.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = (megaByte / 1024);
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = (gigaByte / 1024);
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        // Here the BigDecimal is built from the double itself, so rounding applies to its exact
        // binary value rather than its printed form.
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

}

package app.util3;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;

/** A class that provides file path of the app on disk. */
public final class AppDirs {

  /**
   * The path to the directory on the file system where the application can cache the data.
   *
   * @param context the context to obtain the storage path.
   * @return the path to the cache directory.
   */
  @NonNull
  public static String getCachePath(@NonNull Context context) {
    // Each later lookup runs only when the one before returned null. The code cache directory is
    // preferred over the regular cache directory.
    File cacheDir = context.getCodeCacheDir();
    if (cacheDir == null) {
      cacheDir = context.getCacheDir();
    }
    if (cacheDir == null) {
      // The last resort builds the path by hand under the data directory, so a path is always
      // returned. No directory is created here, so it may not exist yet.
      cacheDir = new File(getDataDirPath(context), "cache");
    }
    return cacheDir.getPath();
  }

  private static String getDataDirPath(Context context) {
    // getDataDir exists only from API 24. Older versions read the data directory from
    // ApplicationInfo instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return context.getDataDir().getPath();
    }
    return context.getApplicationInfo().dataDir;
  }

  /**
   * Returns root of flutter file directory path.
   *
   * @param context the context to obtain the directory.
   * @return the flutter directory path of this application.
   */
  @NonNull
  public static String getFlutterDirPath(@NonNull Context context) {
    // getDir creates the directory if needed and prefixes its name with app_. The hand-built
    // fallback mirrors that name.
    File flutterDir = context.getDir("flutter", Context.MODE_PRIVATE);
    if (flutterDir == null) {
      flutterDir = new File(getDataDirPath(context), "app_flutter");
    }
    return flutterDir.getPath();
  }

  /**
   * Returns the absolute path to the directory on the filesystem where all private files belonging
   * to this app are stored.
   *
   * @param context the context to obtain the directory.
   * @return the files directory path of this application.
   */
  @NonNull
  public static String getFilesDirPath(@NonNull Context context) {
    File filesDir = context.getFilesDir();
    if (filesDir == null) {
      filesDir = new File(getDataDirPath(context), "files");
    }
    return filesDir.getPath();
  }
}

/*
 * Plays one local audio file at a time through a single MediaPlayer and answers the Flutter
 * MethodChannel result given to play once playback ends. play first stops any earlier playback,
 * which answers that earlier caller with success, then prepares the new file asynchronously and
 * starts it when ready. The completion and error listeners release the player and post success or
 * a "play_failed" error to the main looper. The player and pending result are shared fields.
 * convertToMp3 is a separate static helper that copies the file's bytes under a .mp3 name.
 */
package com.solrato.safe.flutter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.log.AppLog2;

/**
 * 播放录音文件
 */
final class FlutterAudioPlayer {
  @Nullable
  private MediaPlayer mediaPlayer;

  @Nullable
  private MethodChannel.Result pendingResult;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** 将文件复制为同名 .mp3 文件（只改扩展名，不转码），已是 .mp3 时原样返回。 */
  static String convertToMp3(String m4aPath) throws Exception {
    if (TextUtils.isEmpty(m4aPath)) {
      throw new IllegalArgumentException("empty path");
    }
    File src = new File(m4aPath);
    if (!src.exists()) {
      throw new IllegalArgumentException("file missing");
    }
    // The check ignores case, so "a.MP3" is returned as is and nothing is copied.
    if (m4aPath.toLowerCase().endsWith(".mp3")) {
      return m4aPath;
    }
    // The regex strips only the last extension: "rec.m4a" becomes "rec.mp3", and "rec" becomes
    // "rec.mp3" in the same folder. An existing file with that name is truncated and overwritten.
    File dst = new File(src.getParentFile(), src.getName().replaceAll("\\.[^.]+$", "") + ".mp3");
    try (FileInputStream in = new FileInputStream(src);
        FileOutputStream out = new FileOutputStream(dst)) {
      byte[] buf = new byte[8192];
      int len;
      while ((len = in.read(buf)) > 0) {
        out.write(buf, 0, len);
      }
    }
    return dst.getAbsolutePath();
  }

  synchronized void play(@Nullable String localPath, @NonNull MethodChannel.Result result) {
    // Any previous caller still gets a success reply before this call replaces its pending result.
    stopPlayback(true);
    if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
      result.error("missing", "录音文件不存在", null);
      return;
    }
    // Set before prepareAsync so the listeners can find it. On success this method does not reply;
    // the caller waits until playback completes, fails or is stopped.
    pendingResult = result;
    try {
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setDataSource(localPath);
      mediaPlayer.setOnCompletionListener(mp -> onPlaybackCompletion(mp));
      mediaPlayer.setOnErrorListener((mp, what, extra) -> onPlaybackError(mp, what, extra));
      mediaPlayer.setOnPreparedListener(MediaPlayer::start);
      mediaPlayer.prepareAsync();
    } catch (Exception e) {
      AppLog2.error("FlutterSmellPlayer play fail: " + e.getMessage());
      // Cleared so a later stop cannot post a second reply for a result already answered with an
      // error here.
      pendingResult = null;
      releasePlayer();
      result.error("play_failed", "播放失败", null);
    }
  }

  synchronized void stop() {
    stopPlayback(true);
  }

  private void onPlaybackCompletion(MediaPlayer mp) {
    completePlayback(true);
  }

  private boolean onPlaybackError(MediaPlayer mp, int what, int extra) {
    completePlayback(false);
    // Returning true marks the error as handled, so MediaPlayer does not also invoke the
    // completion listener.
    return true;
  }

  private void completePlayback(boolean success) {
    // Take and clear the result so it is answered only once.
    MethodChannel.Result result = pendingResult;
    pendingResult = null;
    releasePlayer();
    if (result != null) {
      mainHandler.post(() -> deliverResult(success, result));
    }
  }

  private void stopPlayback(boolean deliverStop) {
    if (mediaPlayer != null) {
      try {
        // isPlaying or stop can throw in some player states; the exception is swallowed so release
        // still runs.
        if (mediaPlayer.isPlaying()) {
          mediaPlayer.stop();
        }
      } catch (Exception ignored) {
      }
      releasePlayer();
    }
    if (deliverStop) {
      MethodChannel.Result result = pendingResult;
      pendingResult = null;
      if (result != null) {
        mainHandler.post(() -> deliverSuccess(result));
      }
    }
  }

  private void releasePlayer() {
    if (mediaPlayer != null) {
      try {
        mediaPlayer.release();
      } catch (Exception ignored) {
      }
      mediaPlayer = null;
    }
  }

  private static void deliverResult(boolean success, @NonNull MethodChannel.Result result) {
    if (success) {
      result.success(null);
    } else {
      result.error("play_failed", "播放失败", null);
    }
  }

  private static void deliverSuccess(@NonNull MethodChannel.Result result) {
    result.success(null);
  }
}

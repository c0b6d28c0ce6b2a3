/*
 * Plays audio bytes received from Flutter through a MediaPlayer and answers each request's
 * MethodChannel.Result when playback ends. speak hands the bytes to a dedicated HandlerThread,
 * which writes them to a temporary file and plays it; that thread handles the player, the pending
 * result, the temp file and the focus request, and replies are posted back to the main thread. A
 * volatile requestId counter orders requests: each speak, stop and stopPending increments it, and
 * playback that is queued or still preparing is abandoned once its id no longer matches. Apart
 * from empty input, only a failure to start or a playback error reports an error; cancel, focus
 * loss and replacement all answer success(null).
 */
package com.solrato.safe.flutter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;

import app.log.AppLog2;

/** 播放 TTS 返回的 mp3 bytes。 */
final class FlutterTtsPlayer {

    private final Context context;
    private final HandlerThread playbackThread;
    private final Handler playbackHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AudioManager audioManager;
    /**
     * Incremented on the caller's thread and read on the playback thread, hence volatile. The
     * value captured by speak identifies that request.
     */
    private volatile int requestId = 0;

    private MediaPlayer mediaPlayer;
    private MethodChannel.Result pendingResult;
    private File tempFile;
    private AudioFocusRequest audioFocusRequest;

    FlutterTtsPlayer(@NonNull final Context context) {
        // The application context is kept, and its cache directory holds the temporary audio
        // files.
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.playbackThread = new HandlerThread("acme-flutter-tts");
        this.playbackThread.start();
        this.playbackHandler = new Handler(this.playbackThread.getLooper());
    }

    void speak(@Nullable final byte[] audioBytes, @NonNull final MethodChannel.Result result) {
        // Empty input is rejected on the calling thread before the counter changes, so it never
        // cancels playback that is already running.
        if (audioBytes == null || audioBytes.length == 0) {
            result.error("empty_audio", "TTS 音频为空", null);
            return;
        }

        final int id = ++requestId;
        // post fails once the playback looper has quit after stop(); the request is then answered
        // success(null) on the calling thread.
        if (!playbackHandler.post(() -> playBytesAsync(id, audioBytes, result))) {
            replyCancelled(result);
        }
    }

    void stop() {
        // 立即使排队中的播放请求失效（在播放线程处理队列前就生效）。
        ++requestId;
        // shutdown answers any pending result, releases the player and quits the thread; after
        // that, speak can no longer play.
        playbackHandler.post(this::shutdown);
    }

    void stopPending() {
        // Unlike stop, this keeps the playback thread and the player alive for later speak calls.
        ++requestId;
        playbackHandler.post(this::stopPlaybackOnCancel);
    }

    private void playBytesAsync(final int id,
                                @NonNull final byte[] audioBytes,
                                @NonNull final MethodChannel.Result result) {
        playBytes(id, audioBytes, result);
    }

    private void playBytes(final int id,
                           @NonNull final byte[] audioBytes,
                           @NonNull final MethodChannel.Result result) {
        // The first check drops requests superseded while they waited in the queue.
        if (id != requestId) {
            mainHandler.post(() -> replyCancelled(result));
            return;
        }

        // Stops whatever is playing and answers the previous request with success before this one
        // takes over.
        stopPlayer(true);

        // stopPlayer leaves requestId unchanged, so this second check catches a stop or speak
        // issued from another thread in the meantime.
        if (id != requestId) {
            mainHandler.post(() -> replyInterrupted(result));
            return;
        }

        pendingResult = result;
        try {
            // Focus is requested before the file is written and the player prepared.
            requestAudioFocus();

            // MediaPlayer is given a file path, so the bytes go to a fresh cache file that
            // stopPlayer, finishPlayback or the failure path deletes.
            final File outFile = File.createTempFile("acme_tts_", ".mp3", context.getCacheDir());
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                fos.write(audioBytes);
                fos.flush();
            }

            tempFile = outFile;

            MediaPlayer player = mediaPlayer;
            if (player == null) {
                player = new MediaPlayer();
                mediaPlayer = player;
            } else {
                try {
                    // A reused player must be reset to its idle state; if reset throws, it is
                    // released and replaced with a new instance.
                    player.reset();
                } catch (final Exception ignored) {
                    releasePlayer();
                    player = new MediaPlayer();
                    mediaPlayer = player;
                }
            }

            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(outFile.getAbsolutePath());
            player.setOnCompletionListener(mp -> onCompletion(mp));
            player.setOnErrorListener((mp, what, extra) -> onError(mp, what, extra));
            // prepare blocks the playback thread, and a stop or a new speak can increment
            // requestId meanwhile. The id is therefore checked again before start, and a
            // superseded request is answered with success by stopPlayer.
            player.prepare();
            if (id != requestId) {
                stopPlayer(true);
                return;
            }
            player.start();
        } catch (final Exception e) {
            // Any failure while writing, preparing or starting clears this request's state and
            // answers tts_play_failed on the main thread.
            AppLog2.error("FlutterTtsPlayer playBytes fail: " + e.getMessage());
            pendingResult = null;
            deleteTempFile();
            abandonAudioFocus();
            mainHandler.post(() -> replyPlayFailed(result));
        }
    }

    private void onCompletion(final MediaPlayer mp) {
        // Completion is re-posted to playbackHandler so that player state changes only on the
        // playback thread. A newer request that took over in between is left alone.
        final MethodChannel.Result result = pendingResult;
        playbackHandler.post(() -> {
            if (result == pendingResult) {
                onPlaybackCompleted();
            }
        });
    }

    private boolean onError(final MediaPlayer mp, final int what, final int extra) {
        playbackHandler.post(this::onPlaybackError);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }

    private void onPlaybackCompleted() {
        finishPlayback(true, null);
    }

    private void onPlaybackError() {
        finishPlayback(false, "TTS 播放失败");
    }

    private void shutdown() {
        stopPlayer(true);
        releasePlayer();
        try {
            playbackThread.quitSafely();
        } catch (final Exception ignored) {
        }
    }

    private void requestAudioFocus() {
        if (audioManager == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build())
                        .setAcceptsDelayedFocusGain(false)
                        .setOnAudioFocusChangeListener(focusChange -> onAudioFocusChange(focusChange))
                        .build();
                audioFocusRequest = focusRequest;
                audioManager.requestAudioFocus(focusRequest);
            } else {
                //noinspection deprecation
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            }
        } catch (final Exception ignored) {
        }
    }

    private void onAudioFocusChange(final int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS
                || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            // Only permanent or transient loss stops playback; a loss that allows ducking is not
            // matched, so playback continues.
            playbackHandler.post(this::stopPlaybackFromFocus);
        }
    }

    private void stopPlaybackFromFocus() {
        stopPlayer(true);
    }

    private void stopPlaybackOnCancel() {
        stopPlayer(true);
    }

    /**
     * With notifyResult true, a pending result is answered with success, so cancel, focus loss and
     * being superseded all look like normal completion to Flutter. With false no reply is
     * sent.
     */
    private void stopPlayer(final boolean notifyResult) {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (final Exception ignored) {
            }
            try {
                // The player is reset rather than released so the next playBytes can reuse it; it
                // is released only if reset throws.
                mediaPlayer.reset();
            } catch (final Exception ignored) {
                releasePlayer();
            }
        }
        deleteTempFile();
        abandonAudioFocus();

        if (!notifyResult) {
            return;
        }

        // The field is cleared before the reply is posted, so this path answers a request at most
        // once.
        final MethodChannel.Result result = pendingResult;
        pendingResult = null;
        if (result != null) {
            mainHandler.post(() -> replySuccess(result));
        }
    }

    private void finishPlayback(final boolean success,
                                @Nullable final String errorMessage) {
        // Cleared first so that a later stopPlayer finds nothing to answer.
        final MethodChannel.Result result = pendingResult;
        pendingResult = null;

        deleteTempFile();
        abandonAudioFocus();

        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
            } catch (final Exception ignored) {
                releasePlayer();
            }
        }

        // A null result means the request was already answered by stopPlayer or by the failure
        // path, so nothing more is sent.
        if (result == null) {
            return;
        }

        mainHandler.post(() -> replyPlaybackResult(success, result, errorMessage));
    }

    private void releasePlayer() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.release();
        } catch (final Exception ignored) {
        }
        mediaPlayer = null;
    }

    private void deleteTempFile() {
        if (tempFile != null) {
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
            tempFile = null;
        }
    }

    private void abandonAudioFocus() {
        if (audioManager == null) {
            return;
        }
        try {
            // From Android O on, the stored request is abandoned and cleared; before O,
            // abandonAudioFocus(null) matches the null listener used when requesting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (audioFocusRequest != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                    audioFocusRequest = null;
                }
            } else {
                //noinspection deprecation
                audioManager.abandonAudioFocus(null);
            }
        } catch (final Exception ignored) {
        }
    }

    private static void replySuccess(@NonNull final MethodChannel.Result result) {
        result.success(null);
    }

    /**
     * Cancelled and interrupted outcomes send the same success(null) as a normal finish.
     */
    private static void replyCancelled(@NonNull final MethodChannel.Result result) {
        result.success(null);
    }

    private static void replyInterrupted(@NonNull final MethodChannel.Result result) {
        result.success(null);
    }

    private static void replyPlayFailed(@NonNull final MethodChannel.Result result) {
        result.error("tts_play_failed", "TTS 播放失败", null);
    }

    /**
     * An error without a message falls back to the default "TTS 播放失败" text.
     */
    private static void replyPlaybackResult(final boolean success,
                                            @NonNull final MethodChannel.Result result,
                                            @Nullable final String errorMessage) {
        if (success) {
            result.success(null);
        } else {
            result.error("tts_play_failed",
                    errorMessage == null ? "TTS 播放失败" : errorMessage,
                    null);
        }
    }
}

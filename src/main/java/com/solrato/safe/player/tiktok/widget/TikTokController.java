/*
 * Video controller with no layout resource of its own that starts and stops the base class's
 * progress updates according to play state. It passes each progress update with a positive
 * position to an optional listener. onPlayStateChanged toggles the updates, and the overridden
 * setProgress forwards each update after the base handling.
 */
package com.solrato.safe.player.tiktok.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    private OnPlayProgressListener progressListener;

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // Returns false instead of the base class's decision on showing a network warning.
        return false;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // Base handling always runs first. States 0, -1, 4 and 5 call stopProgress(), state 3 calls startProgress(), and
        // any other state gets only the base handling.
        super.onPlayStateChanged(playState);
        switch (playState) {
            case 0:
            case -1:
                stopProgress();
                break;
            case 5:
                stopProgress();
                break;
            case 4:
                stopProgress();
                break;
            case 3:
                startProgress();
                break;
        }
    }

    @Override
    protected void setProgress(int currentPosition, int duration) {
        super.setProgress(currentPosition, duration);
        // Updates at position 0 are not forwarded; for example, (0, 15000) is dropped and (500,
        // 15000) is passed on with the duration unchanged.
        if (progressListener != null && currentPosition > 0) {
            progressListener.onProgress(currentPosition, duration);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        this.progressListener = listener;
    }

    public interface OnPlayProgressListener {
        void onProgress(int currentPosition, int duration);
    }
}

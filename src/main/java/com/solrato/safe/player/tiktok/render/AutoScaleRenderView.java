/*
 * Wraps another IRenderView, passing attachment, rotation, screenshots, view access, sizing and
 * release straight through while taking over the choice of scale type. When unlocked, each valid
 * video size picks the type from the aspect ratio: portrait gets 5 and anything else gets 0.
 * lockScale fixes the type at 5 (crop) or 3 and keeps it across later size changes and scale
 * requests until resetScale unlocks it.
 */
package com.solrato.safe.player.tiktok.render;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.render.IRenderView;

public class AutoScaleRenderView implements IRenderView {

    private final IRenderView renderView;
    private boolean scaleLocked;
    private boolean cropMode;

    /**
     * Package-private, so instances are built inside this package, as the render factory does.
     */
    AutoScaleRenderView(@NonNull IRenderView renderView) {
        this.renderView = renderView;
    }

    @Override
    public void attachToPlayer(@NonNull xyz.doikki.videoplayer.player.AbstractPlayer player) {
        renderView.attachToPlayer(player);
    }

    @Override
    public void setScaleType(int scaleType) {
        // The requested type is ignored: when locked, the locked type is reapplied; when unlocked,
        // nothing changes, so only the video size picks the type.
        if (scaleLocked) {
            applyScaleType();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        renderView.setVideoRotation(degree);
    }

    @Override
    public Bitmap doScreenShot() {
        return renderView.doScreenShot();
    }

    @Override
    public View getView() {
        return renderView.getView();
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Zero or negative sizes are dropped without reaching the wrapped view.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        renderView.setVideoSize(videoWidth, videoHeight);
        if (scaleLocked) {
            applyScaleType();
            return;
        }
        applyScaleForSize(videoWidth, videoHeight);
    }

    @Override
    public void release() {
        renderView.release();
    }

    public void lockCrop() {
        lockScale(true);
    }

    public void lockScale(boolean crop) {
        scaleLocked = true;
        cropMode = crop;
        applyScaleType();
    }

    public void resetScale(int videoWidth, int videoHeight) {
        // The lock is cleared even when the size is invalid; the current type then stays until the
        // next valid setVideoSize.
        scaleLocked = false;
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        applyScaleForSize(videoWidth, videoHeight);
    }

    // Portrait videos use scale type 5, others the default 0
    private void applyScaleForSize(int videoWidth, int videoHeight) {
        // Example: 720x1280 is portrait and gets 5; 1280x720 and a square 720x720 both get 0.
        if (videoHeight > videoWidth) {
            renderView.setScaleType(5);
        } else {
            renderView.setScaleType(0);
        }
        // requestLayout makes the view lay itself out again with the new scale type.
        renderView.getView().requestLayout();
    }

    private void applyScaleType() {
        renderView.setScaleType(computeScaleType());
        renderView.getView().requestLayout();
    }

    private int computeScaleType() {
        if (cropMode) {
            return 5;
        }
        return 3;
    }
}

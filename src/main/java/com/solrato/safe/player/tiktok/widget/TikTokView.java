/*
 * Control layer of one short-video page. It takes every touch, turns a tap with little movement
 * into performClick, and shows or hides the cover image according to the play state. The player
 * attaches a ControlWrapper through attach. A tap goes first to the optional OnVideoClickListener
 * and toggles play only when that listener is absent or returns false. The other IControlComponent
 * callbacks are left empty.
 */
package com.solrato.safe.player.tiktok.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 短视频单页的控制层：封面图在开始播放前显示，单击切换播放/暂停（监听器可先消费单击）。
 * 页面布局 item_tik_tok 里的 tiktok_View，内含 iv_thumb 与 tv_title。
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * 单击视频的回调，返回 true 表示已处理，不再切换播放状态
     */
    public interface OnVideoClickListener {
        boolean onVideoClick();
    }

    private ControlWrapper controlWrapper;
    private OnVideoClickListener onVideoClickListener;
    private ImageView thumb;
    /**
     * Touch-down position, kept until the matching up event so the movement can be measured.
     */
    private float downX;
    private float downY;

    public TikTokView(@NonNull Context context) {
        super(context);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.onVideoClickListener = listener;
    }

    /**
     * Looked up on first use and cached. It stays null if there is no iv_thumb child, and
     * onPlayStateChanged checks for that.
     */
    private ImageView thumb() {
        if (thumb == null) {
            thumb = findViewById(com.solrato.safe.R.id.iv_thumb);
        }
        return thumb;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Claiming the down event is what lets this view receive the later up event.
                return true;
            case MotionEvent.ACTION_UP:
                // 只把几乎没有位移的抬起当作单击，滑动交给翻页
                if (Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20) {
                    performClick();
                }
                return true;
            default:
                // Moves and cancels are claimed too, with no effect here.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        // Calling super keeps any OnClickListener and the accessibility click event working.
        super.performClick();
        if (onVideoClickListener != null && onVideoClickListener.onVideoClick()) {
            return true;
        }
        if (controlWrapper != null) {
            // Without an attached wrapper the tap does nothing more, but it is still reported as
            // handled.
            controlWrapper.togglePlay();
        }
        return true;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        ImageView cover = thumb();
        switch (playState) {
            // The cover shows until playback starts and stays hidden through a pause, so the
            // paused frame remains visible. Other states leave the cover as it is.
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
                if (cover != null) {
                    cover.setVisibility(VISIBLE);
                }
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
                if (cover != null) {
                    cover.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}

/*
 * Detaches a player view from its parent so it can be added to another page.
 */
package tiktok;

import android.view.ViewGroup;
import android.view.ViewParent;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放器工具
 */
public class VideoPlayerUtils {

    /**
     * 把播放器从当前所在的页面上移除，以便挂到新的页面
     */
    public static void removeFromParent(VideoView videoView) {
        if (videoView == null) {
            return;
        }
        ViewParent parent = videoView.getParent();
        // Only a ViewGroup parent can remove the view, and a view without a parent is left alone.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoView);
        }
    }
}

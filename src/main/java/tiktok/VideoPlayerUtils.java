package tiktok;

public class VideoPlayerUtils {
    public static void removeFromParent(xyz.doikki.videoplayer.player.VideoView p0) {
    }
}

package solrato.utilpackage.image;

import android.content.Context;

import com.bumptech.glide.Glide;

public class ImageCacheUtil {
    /**
     * Downloads the picture into Glide's disk cache ahead of its showing, so the goods page's colour choices show
     * at once. Glide keys the cached file by the URL; fileName names the picture in the log only.
     */
    public static void cacheImage(String url, String fileName, Context context) {
        common.log.LogUtil.log("缓存图片：" + fileName + " " + url);
        Glide.with(context.getApplicationContext()).downloadOnly().load(url).submit();
    }
}

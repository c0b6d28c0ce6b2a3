package solrato.utilpackage;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide loads of list pictures.
 */
public class GlideUtils {
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Centre-cropped picture with corners rounded by radiusDp; placeholder and error are drawable
     * ids, 0 for none.
     */
    public static void loadRoundedImage(Context context, String url, Object imageView, float radiusDp, int placeholder, int error) {
        int radius = Math.max(1, DensityUtil.dip2px(context, radiusDp));
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius));
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (error != 0) {
            request = request.error(error);
        }
        request.into((ImageView) imageView);
    }
}

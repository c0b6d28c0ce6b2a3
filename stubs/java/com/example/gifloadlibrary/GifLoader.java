// Stand-in for the gifloadlibrary GIF loader (com.example.gifloadlibrary): plays a GIF resource in an ImageView
// (AnimatedImageDrawable from ImageDecoder; a still image where the resource is not animated or cannot be decoded).
package com.example.gifloadlibrary;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public final class GifLoader {

    private static final GifLoader INSTANCE = new GifLoader();

    private GifLoader() {
    }

    public static GifLoader getInstance() {
        return INSTANCE;
    }

    public Request with(Context context) {
        return new Request(context);
    }

    public static final class Request {
        private final Context context;
        private int resId;

        Request(Context context) {
            this.context = context;
        }

        public Request load(int resId) {
            this.resId = resId;
            return this;
        }

        public void into(ImageView imageView) {
            if (imageView == null || resId == 0) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    Drawable drawable = ImageDecoder.decodeDrawable(
                            ImageDecoder.createSource(context.getResources(), resId));
                    imageView.setImageDrawable(drawable);
                    if (drawable instanceof AnimatedImageDrawable) {
                        ((AnimatedImageDrawable) drawable).setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
                        ((AnimatedImageDrawable) drawable).start();
                    }
                    return;
                } catch (Exception ignored) {
                    // falls back to a still image
                }
            }
            imageView.setImageResource(resId);
        }
    }
}

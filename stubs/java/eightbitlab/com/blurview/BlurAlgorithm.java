// Stand-in for BlurView (eightbitlab.com.blurview): a way of blurring the captured background bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap (in place where possible) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}

// Stand-in for BlurView (eightbitlab.com.blurview): the API 31+ algorithm; here it blurs the captured bitmap in
// software (box blur), which needs no hardware render node.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {

    public RenderEffectBlur() {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return BoxBlur.blur(bitmap, blurRadius);
    }

    @Override
    public void destroy() {
    }
}

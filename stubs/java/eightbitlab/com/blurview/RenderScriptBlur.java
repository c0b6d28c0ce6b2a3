// Stand-in for BlurView (eightbitlab.com.blurview): blurs with RenderScript's intrinsic blur (radius up to 25),
// falling back to a software box blur where RenderScript is not available.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@SuppressWarnings("deprecation")
public class RenderScriptBlur implements BlurAlgorithm {
    private final Context context;
    private RenderScript renderScript;
    private ScriptIntrinsicBlur script;

    public RenderScriptBlur(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        try {
            if (renderScript == null) {
                renderScript = RenderScript.create(context);
                script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            }
            Allocation in = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation out = Allocation.createTyped(renderScript, in.getType());
            // Clamps the radius into 0.1–25 here, where ScriptIntrinsicBlur.setRadius itself
            // throws for values outside (0, 25].
            script.setRadius(Math.max(0.1f, Math.min(25f, blurRadius)));
            script.setInput(in);
            script.forEach(out);
            out.copyTo(bitmap);
            in.destroy();
            out.destroy();
            return bitmap;
        } catch (RuntimeException e) {
            return BoxBlur.blur(bitmap, blurRadius);
        }
    }

    @Override
    public void destroy() {
        if (script != null) {
            script.destroy();
        }
        if (renderScript != null) {
            renderScript.destroy();
        }
        script = null;
        renderScript = null;
    }
}

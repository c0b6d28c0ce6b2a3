package com.solrato.safe;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The phone's surface behind a SurfaceView (the report camera's preview), for the start command and the screen tests
 * that name it: as on a device, the view has its surface while it is attached to its screen's window, visible and laid
 * out with a size (the window counts as shown while the view is attached: Robolectric's legacy graphics, which the
 * screen tests run, reports an activity's window gone). Its holder's callbacks hear surfaceCreated, then surfaceChanged
 * (the holder's format and the view's size), when the surface comes; surfaceChanged when the view's size changes;
 * surfaceDestroyed when the view is hidden or detached. Robolectric's own SurfaceView holder keeps the callbacks and
 * never calls them.
 */
@Implements(SurfaceView.class)
public class PhoneSurface extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;
    private boolean attached;
    /** The surface's size while the view has one, else 0. */
    private int width;
    private int height;

    @Override
    @Implementation
    protected void onAttachedToWindow() {
        attached = true;
        updateSurface();
    }

    @Implementation
    protected void onDetachedFromWindow() {
        attached = false;
        updateSurface();
        reflector(SurfaceViewReflector.class, view).onDetachedFromWindow();
    }

    /** What the view's changes (laid out, shown, hidden, detached) call: the surface follows them. */
    @Implementation
    protected void updateSurface() {
        FakeSurfaceHolder holder = getFakeSurfaceHolder();
        boolean shown = attached && view.getVisibility() == View.VISIBLE && view.getWidth() > 0 && view.getHeight() > 0;
        if (!shown) {
            if (width > 0) {
                width = height = 0;
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceDestroyed(holder);
                }
            }
            return;
        }
        if (width == view.getWidth() && height == view.getHeight()) {
            return;
        }
        if (width == 0) {
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        }
        width = view.getWidth();
        height = view.getHeight();
        holder.emitSurfaceChanged(holder.getRequestedFormat(), width, height);
    }

    /**
     * A VideoView's surface, the same as any SurfaceView's (Robolectric's own VideoView shadow is no PhoneSurface): the
     * view plays its video as a phone's does, on the phone's media player, once its surface comes.
     */
    @Implements(VideoView.class)
    public static class Video extends PhoneSurface {
    }

    @ForType(SurfaceView.class)
    interface SurfaceViewReflector {
        @Direct
        void onDetachedFromWindow();
    }
}

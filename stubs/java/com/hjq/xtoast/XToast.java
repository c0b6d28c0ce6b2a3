// Stand-in for XToast (com.hjq.xtoast), the floating window helper: only the members the app calls. The window is
// a WindowManager overlay (application overlay type when built from a non-Activity context).
package com.hjq.xtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.xtoast.draggable.BaseDraggable;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    public interface OnTouchListener<V extends View> {
        boolean onTouch(XToast<?> toast, V view, MotionEvent event);
    }

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final WindowRoot root;
    private BaseDraggable draggable;
    private boolean showing;

    public XToast(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.root = new WindowRoot(context);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (context instanceof Activity) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    public Context getContext() {
        return context;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public View getDecorView() {
        return root;
    }

    public X setContentView(View view) {
        root.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return (X) this;
    }

    public X setXOffset(int px) {
        params.x = px;
        update();
        return (X) this;
    }

    public X setYOffset(int px) {
        params.y = px;
        update();
        return (X) this;
    }

    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        if (draggable != null) {
            draggable.start(this);
        }
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int id, final OnClickListener<V> listener) {
        final V view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(XToast.this, view);
                }
            });
        }
        return (X) this;
    }

    public <V extends View> X setOnTouchListener(int id, final OnTouchListener<V> listener) {
        final V view = root.findViewById(id);
        if (view != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return listener.onTouch(XToast.this, view, event);
                }
            });
        }
        return (X) this;
    }

    public X setVisibility(int id, int visibility) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return (X) this;
    }

    public X show() {
        if (root.getChildCount() == 0) {
            return (X) this;
        }
        if (showing) {
            update();
            return (X) this;
        }
        try {
            windowManager.addView(root, params);
            showing = true;
        } catch (RuntimeException e) {
            showing = false;
        }
        return (X) this;
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        try {
            windowManager.removeViewImmediate(root);
        } catch (RuntimeException ignored) {
        }
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void update() {
        if (showing) {
            try {
                windowManager.updateViewLayout(root, params);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** Root of the window: hands a drag that starts anywhere on it (even on a clickable child) to the draggable. */
    private final class WindowRoot extends FrameLayout {
        private final int touchSlop;
        private float downX;
        private float downY;

        WindowRoot(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (draggable == null) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    draggable.onTouch(this, ev);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    return Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (draggable != null) {
                return draggable.onTouch(this, event);
            }
            return super.onTouchEvent(event);
        }
    }
}

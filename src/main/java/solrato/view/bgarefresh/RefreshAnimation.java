/*
 * Inflates a refresh layout into this frame and slides its image horizontally from 0 to the
 * frame's measured width once per second, repeating until stopped. Every constructor calls init to
 * build the animator, so start and stop only toggle it.
 */
package solrato.view.bgarefresh;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.model.AppResources;

import app.log.AppLog2;

public class RefreshAnimation extends FrameLayout {
    private ObjectAnimator animator;
    private View loadingView;

    public RefreshAnimation(Context context) {
        super(context);
        init();
    }


    public RefreshAnimation(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshAnimation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void stop() {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    public void init() {
        loadingView = inflate(getContext(), AppResources.LayoutIds.refreshAnimation, this);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the content's natural
        // width; it is read once here and later size changes do not alter the travel distance.
        measure(0, 0);
        animator = ObjectAnimator.ofFloat(((ImageView) loadingView.findViewById(AppResources.ViewIds.refreshImage)),
                "translationX", 0, this.getMeasuredWidth());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void start() {
        if (animator != null && animator.isRunning()) {
            AppLog2.log("正在运行");
            return;
        }
        AppLog2.log("动画启动");
        animator.start();
    }
}

/*
 * Provides two flip animations that swap a front and a back view. flip runs a 2D Y-axis property
 * animation from one view to another, and rotate3d runs a two-stage Rotate3dAnimation on a single
 * view. Both read the static front view, back view and state flag that setViews must set first,
 * and both swap visibility when the first half ends. rotate3d stores its view in a static field;
 * the end listener and the runnable it posts read that field later and use the position argument
 * to choose the second half's angles and visibility.
 */
package solrato.utilpackage;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * 二维翻转和三维翻转动画.
 */
public class ViewFlipHelper {
    private static View frontView, backView;
    /**
     * 0 shows the front and 1 shows the back after a 2D flip; any other value leaves both views as
     * they are.
     */
    private static int flipState;

    /**
     * 2D翻转（y轴翻转）.
     *
     * @param from     旋转过程中，完全消失的view
     * @param to       效果：要模拟旋转出现的view
     * @param duration ms
     */
    public static void flip(final View from, final View to, final long duration) {
        // from turns until it is edge-on, and then to comes in from the opposite edge, -90 to 0.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(from, "rotationY", 0f, 90f);
        final ObjectAnimator inAnimator = ObjectAnimator.ofFloat(to, "rotationY", -90f, 0f);
        // A tension of 2 makes to swing past 0 and settle back.
        inAnimator.setInterpolator(new OvershootInterpolator(2.0f));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //结束旋转
                from.setVisibility(View.GONE);
                // This runs after from is hidden, so if from is the front or back view, the
                // flipState branch sets its final visibility.
                if (flipState == 0) {
                    frontView.setVisibility(View.VISIBLE);
                    backView.setVisibility(View.GONE);
                } else if (flipState == 1) {
                    frontView.setVisibility(View.GONE);
                    backView.setVisibility(View.VISIBLE);
                }
                inAnimator.setDuration(duration).start();
                to.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.setDuration(duration).start();
    }

    private static View flipTarget;

    /**
     * 3D翻转（y轴翻转）.
     *
     * @param view     被旋转的view（flipTarget）
     * @param position 大于-1时翻到背面，否则翻到正面
     * @param start    旋转开始角度
     * @param end      旋转结束角度
     */
    public static void rotate3d(View view, int position, float start, float end) {
        flipTarget = view;
        float centerX = view.getWidth() / 2.0f;
        float centerY = view.getWidth() / 2.0f;


        Animation rotateAnimation = new Rotate3dAnimation(start, end,
                centerX, centerY, 310.0f, true);
        rotateAnimation.setDuration(500);
        // With fill-after off, the view drops the transform when the first half ends, and the
        // second half's start angle takes over.
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        // The listener is created with reverse set to true.
        rotateAnimation.setAnimationListener(new FlipEndListener(position, true));

        flipTarget.startAnimation(rotateAnimation);
    }

    private static class FlipEndListener implements Animation.AnimationListener {
        private boolean reverse;
        private int position;

        public FlipEndListener(int position, boolean reverse) {
            this.reverse = reverse;
            this.position = position;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Posting defers the second half until this animation callback has returned.
            flipTarget.post(new FlipSwapRunnable(position));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }


    private static class FlipSwapRunnable implements Runnable {
        private int position;

        public FlipSwapRunnable(int position) {
            this.position = position;
        }

        @Override
        public void run() {
            float centerX = flipTarget.getWidth() / 2.0f;
            float centerY = flipTarget.getWidth() / 2.0f;
            Animation rotateAnimation;
            // A position of 0 or above goes to 270..360 and shows the back; -1 or below goes to
            // 90..0 and shows the front.
            if (position > -1) {
                rotateAnimation = new Rotate3dAnimation(270, 360, centerX, centerY, 310.0f, false);
                frontView.setVisibility(View.GONE);
                backView.setVisibility(View.VISIBLE);

            } else {
                rotateAnimation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f, false);
                frontView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.GONE);

            }

            rotateAnimation.setDuration(500);
            rotateAnimation.setFillAfter(false);
            rotateAnimation.setInterpolator(new DecelerateInterpolator());

            flipTarget.startAnimation(rotateAnimation);
        }
    }

    /**
     * 设置要切换的两个view及当前状态
     *
     * @param f         正面view
     * @param b         背面view
     * @param stateFlag 当前状态：0 显示正面，1 显示背面
     */
    public static void setViews(View f, View b, int stateFlag) {
        frontView = f;
        backView = b;
        // Must run before flip or rotate3d, whose callbacks dereference these fields.
        flipState = stateFlag;
    }
}

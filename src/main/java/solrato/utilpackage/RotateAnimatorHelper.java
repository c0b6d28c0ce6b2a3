/*
 * Runs a two-stage card flip around the Y axis on one view and swaps which of two views is visible
 * at the halfway point. init stores the views and the state flag in static fields and builds both
 * animators; start then picks one animator by that flag. Turning to the back rotates 0 to 90,
 * hides the front, shows the back and finishes 270 to 360; turning to the front runs 360 to 270,
 * then 90 to 0. Nothing here updates the state, so init must run again before the direction can
 * change, and start before any init throws NullPointerException.
 */
package solrato.utilpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class RotateAnimatorHelper {
    private static View frontView,backView;
    private static ObjectAnimator toFrontAnimator, toBackAnimator;
    /**
     * A value of 1 turns to the back; any other value turns to the front.
     */
    private static int state;
    private static View rotatingView;

    /**
     * 使用前，先调用init初始化，外部需决定开始时哪个页面显示.
     * @param view1 旋转的view
     * @param v1 显示前面的view
     * @param v2 开始是不显示，但再次旋转可见的view
     * @param state1 前后状态标志
     */
    public static void init(View view1, View v1,View v2,int state1) {
        //初始化要进行操作的view
        rotatingView = view1;
        frontView = v1;
        backView = v2;

        state = state1;
        // At 90 degrees the view is edge-on, so the visibility swap at the end is not seen.
        toBackAnimator = ObjectAnimator.ofFloat(view1,"rotationY",0,90);
        toBackAnimator.setDuration(500);
        toBackAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.d("main--rotate1--End","旋转：结束");
                frontView.setVisibility(View.GONE);
                backView.setVisibility(View.VISIBLE);

                // The turn resumes from 270 degrees (the other edge-on angle), so the back appears
                // to keep turning the same way instead of swinging back; a new animator is created
                // on each end.
                ObjectAnimator object = ObjectAnimator.ofFloat(rotatingView,"rotationY",270,360);
                object.setDuration(500);
                object.setInterpolator(new DecelerateInterpolator());
                object.start();

            }
        });

        // 360 degrees looks the same as 0, so this leg turns the opposite way to the back turn and
        // reaches edge-on at 270.
        toFrontAnimator = ObjectAnimator.ofFloat(view1,"rotationY",360,270);
        toFrontAnimator.setDuration(500);
        toFrontAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Log.d("main--rotate1--End","旋转：结束");
                frontView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.GONE);

                ObjectAnimator object = ObjectAnimator.ofFloat(rotatingView,"rotationY",90,0);
                object.setDuration(500);
                object.setInterpolator(new DecelerateInterpolator());
                object.start();

            }
        });

    }
    public static void start() {
        // Each call replays the animator that init chose for the stored state.
        if (state ==1) {
            toBackAnimator.start();
        }else{
            toFrontAnimator.start();
        }
    }
}

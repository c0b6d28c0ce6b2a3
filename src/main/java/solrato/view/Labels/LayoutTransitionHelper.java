/*
 * Builds one shared LayoutTransition setup for view groups. Children scale in with an overshoot
 * when added and scale out when removed, and siblings that move slide to their new bounds while
 * fading. getInstance hands out a single lazily created helper. Each createLayoutTransition call
 * builds fresh animators from the shared duration. Callers install the result on a ViewGroup.
 */
package solrato.view.Labels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class LayoutTransitionHelper {

    /**
     * Passed to both change animators and then to the whole transition in createLayoutTransition,
     * so it sets the length of all four animation types.
     */
    private long duration = 200;

    /**
     * The holder idiom: INSTANCE is created only when getInstance first touches this class, and
     * the JVM's class initialization makes that creation happen once even across threads.
     */
    private static final class InstanceHolder {
        private static final LayoutTransitionHelper INSTANCE = new LayoutTransitionHelper();
    }

    private ObjectAnimator createScaleInAnimator() {
        // Three keyframes give an overshoot: scale runs 0 to 1.2 then settles at 1, while alpha
        // reaches 0.5 at the midpoint and 1 at the end.
        PropertyValuesHolder alphaPropertyValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f, 1f);
        PropertyValuesHolder scaleXPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0, 1.2f, 1f);
        PropertyValuesHolder scaleYPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0, 1.2f, 1f);
        // The helper is only the initial target; LayoutTransition runs each animator against the
        // child view it is animating, and that is what makes the View cast in the end listeners
        // below hold.
        return ObjectAnimator.ofPropertyValuesHolder(this, alphaPropertyValuesHolder, scaleXPropertyValuesHolder, scaleYPropertyValuesHolder);
    }

    private ObjectAnimator createAppearAnimator(PropertyValuesHolder pvhLeft,
                                                PropertyValuesHolder pvhTop,
                                                PropertyValuesHolder pvhRight,
                                                PropertyValuesHolder pvhBottom) {
        PropertyValuesHolder alphaPointValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        ObjectAnimator appearAnimator = ObjectAnimator.ofPropertyValuesHolder(this,  pvhLeft, pvhTop, pvhRight, pvhBottom,alphaPointValuesHolder).
                setDuration(duration);
        // onAnimationEnd also fires when the animator is cancelled, so the child ends fully opaque
        // even when a change animation is cut short.
        appearAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setAlpha(1f);
            }
        });
        return appearAnimator;
    }

    private ObjectAnimator createDisappearAnimator(PropertyValuesHolder pvhLeft,
                                                   PropertyValuesHolder pvhTop,
                                                   PropertyValuesHolder pvhRight,
                                                   PropertyValuesHolder pvhBottom) {
        PropertyValuesHolder alphaPointValuesHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator disAppearAnimator = ObjectAnimator.ofPropertyValuesHolder(this, pvhLeft, pvhTop, pvhRight, pvhBottom,alphaPointValuesHolder).
                setDuration(duration);
        // This animator fades a child that stays in the layout to 0 while it moves, so alpha must
        // be set back to 1 at the end or the child would stay invisible.
        disAppearAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setAlpha(1f);
            }
        });
        return disAppearAnimator;
    }

    private ObjectAnimator createScaleOutAnimator() {
        PropertyValuesHolder alphaPointValuesHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f, 0f);
        // With a single value, ObjectAnimator starts from the property's current value, so the
        // removed child grows from its present scale to 1.2 while fading out.
        PropertyValuesHolder scaleXPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
        PropertyValuesHolder scaleYPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
        return ObjectAnimator.ofPropertyValuesHolder(this, alphaPointValuesHolder, scaleXPropertyValuesHolder, scaleYPropertyValuesHolder);
    }

    public static LayoutTransitionHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private LayoutTransitionHelper() {
    }

    public LayoutTransition createLayoutTransition() {
        LayoutTransition transition = new LayoutTransition();
        // Each moving sibling starts its change animation 30 ms after the one before it, so a row
        // of children ripples instead of moving all at once.
        transition.setStagger(LayoutTransition.CHANGE_APPEARING, 30);
        transition.setStagger(LayoutTransition.CHANGE_DISAPPEARING, 30);
        transition.setAnimator(LayoutTransition.APPEARING, createScaleInAnimator());
        transition.setAnimator(LayoutTransition.DISAPPEARING, createScaleOutAnimator());

        // The same four holders feed both change animators; LayoutTransition sets left, top, right
        // and bottom from each child's old and new bounds when it runs them.
        PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofInt("left", 0, 1);
        PropertyValuesHolder pvhTop = PropertyValuesHolder.ofInt("top", 0, 1);
        PropertyValuesHolder pvhRight = PropertyValuesHolder.ofInt("right", 0, 1);
        PropertyValuesHolder pvhBottom = PropertyValuesHolder.ofInt("bottom", 0, 1);

        transition.setAnimator(LayoutTransition.CHANGE_APPEARING, createAppearAnimator(pvhLeft, pvhTop, pvhRight, pvhBottom));
        transition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, createDisappearAnimator(pvhLeft, pvhTop, pvhRight, pvhBottom));
        // Also gives a length to the appearing and disappearing animators, which set none of their
        // own.
        transition.setDuration(duration);

        return transition;
    }
}

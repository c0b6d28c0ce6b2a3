package com.solrato.safe;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host support (src/test/resources/robolectric.properties names it for every test and the start command): a
 * ViewAnimator (ViewSwitcher, ViewFlipper) runs its own code, as on a device. Robolectric's ShadowViewAnimator keeps
 * the shown child in a field of its own, so after a showNext ViewSwitcher.getNextView, which reads the real one,
 * answers the child on show (ActionAdviceBinder's advice card then hides both of its children).
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}

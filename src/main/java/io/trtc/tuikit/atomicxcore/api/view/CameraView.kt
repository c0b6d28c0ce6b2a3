/*
 * Declares a FrameLayout subclass with no behavior of its own, whose constructors each chain down
 * to the three-argument platform constructor.
 */
package io.trtc.tuikit.atomicxcore.api.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView: FrameLayout {
  /**
   * create
   */
  constructor(context: Context) : this(context, null) {
  }
  /**
   * Passing 0 as defStyleAttr means no default style attribute is looked up.
   */
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
  }
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
      : super(context, attrs, defStyleAttr)

}

/*
 * Registers the onNoDoubleClick binding attribute, which wraps the given listener in a
 * SafeClickListener so that clicks reach it through onSafeClick.
 */
package cn.bingoogolapple.baseadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ClickBindingAdapter {
    @BindingAdapter("onNoDoubleClick")
    public static void setNoDoubleClick(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                listener.onClick(v);
            }
        });
    }
}

/*
 * Makes and fills banner pages; with the defaults, createView returns null and updateUI does
 * nothing.
 */
package banner;

import android.content.Context;
import android.view.View;

public interface BannerHolder<T> {
    default View createView(Context context) {
        return null;
    }

    default void updateUI(Context context, int position, String data) { }
}

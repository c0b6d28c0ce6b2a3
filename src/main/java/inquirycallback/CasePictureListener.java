/*
 * Reports the clicked picture's view and its position, and every implementer must handle it.
 */
package inquirycallback;

import android.view.View;

public interface CasePictureListener {
    void onPictureClicked(View view, int position);
}

/*
 * Passes the clicked android.view.View for the upload action to the listener.
 */
package address.view;

import android.view.View;

public interface LaboratoryUploadCallback {
    void clickResultUploadLaboratory(View view);
}

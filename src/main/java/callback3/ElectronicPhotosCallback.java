/*
 * Callback that pairs a photos-loaded result with an error path that takes a NotDataResponseBean.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;

public interface ElectronicPhotosCallback {
    void onPhotosLoaded(ElectronicPhotosBean bean);
    void onPhotosError(NotDataResponseBean baseException);
}

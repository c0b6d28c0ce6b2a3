/*
 * Receives two band-preparation results, the prepare bean and the pregnancy-check bean, each
 * through its own method.
 */
package family.callback;

import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;

public interface BandPrepareCallback {

    void onBandPrepared(BandDevicePrepareCallBackBean bean);

    void onBandPrepareCheckPregnant(BandDevicePrepareCheckPregnantCallBackBean bean);


}

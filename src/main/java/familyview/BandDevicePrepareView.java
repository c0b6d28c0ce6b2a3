/*
 * Two results of the band device preparation step, the preparation itself and the pregnancy check,
 * and both default to empty.
 */
package familyview;

import solrato.entitybean.family.BandDevicePrepareCallBackBean;
import solrato.entitybean.family.BandDevicePrepareCheckPregnantCallBackBean;

public interface BandDevicePrepareView {
    default void onBandDevicePrepare(BandDevicePrepareCallBackBean bean) { }

    default void onCheckPregnant(BandDevicePrepareCheckPregnantCallBackBean bean) { }
}

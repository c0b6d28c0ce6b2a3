/*
 * Callbacks for the electronic photo list and for photo deletion. onPhotos and
 * onElectronicPhotoList take the same bean but stay independent no-ops.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicPhotosBean;

public interface ElectronicPhotoPresenterContract {
    default void onPhotos(ElectronicPhotosBean electronicPhotosBean) { }

    default void onPhotoNoData(NotDataResponseBean notDataResponseBean) { }

    default void onElectronicPhotoList(ElectronicPhotosBean electronicPhotosBean) { }

    default void onElectronicPhotoDeleted(NotDataResponseBean notDataResponseBean) { }
}

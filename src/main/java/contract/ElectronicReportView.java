/*
 * Callbacks for the electronic report screen: login request, device settings, saved records and
 * photo upload, all as no-op defaults.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

public interface ElectronicReportView {
    default void onRequestLoginResult(NotDataResponseBean notDataBean) { }

    default void onDeviceSettingsResult(NotDataResponseBean notDataBean) { }

    /**
     * A class that also implements ElectronicIdentifyPresenterContract must override this method
     * itself.
     */
    default void onElectronicRecordSaved(ElectronidSavedSuccessfully electronidSavedSuccessfully) { }

    default void onElectPhotoUploadResult(ImageReportBean imageReportBean) { }
}

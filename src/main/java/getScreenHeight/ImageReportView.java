/*
 * Routes ElectronicReportView's results onto simpler hooks: a saved electronic record goes to
 * onElectronicSaved, and a photo upload result goes to onImageReport. onImageReportNotData and
 * onImageReportSaved receive no forwarded calls here and stay empty unless they are overridden.
 */
package getScreenHeight;

import contract.ElectronicReportView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

public interface ImageReportView extends ElectronicReportView {
    default void onImageReport(ImageReportBean bean) { }

    default void onImageReportNotData(NotDataResponseBean notDataResponseBean) { }

    default void onImageReportSaved(NotDataResponseBean notDataResponseBean) { }

    default void onElectronicSaved(ElectronidSavedSuccessfully electronidSavedSuccessfully) { }

    default void onElectronicRecordSaved(ElectronidSavedSuccessfully successfully) {
        onElectronicSaved(successfully);
    }

    default void onElectPhotoUploadResult(ImageReportBean imageReportBean) {
        onImageReport(imageReportBean);
    }
}

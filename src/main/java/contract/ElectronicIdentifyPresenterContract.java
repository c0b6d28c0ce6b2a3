/*
 * Callbacks for electronic record recognition: dropdown options, recognition results, photo
 * upload, saved records and image reports. Each is a no-op default and none forwards to another,
 * so results of the same bean type stay on separate methods.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

public interface ElectronicIdentifyPresenterContract {
    default void onElectronicIdentifyDropdownResult(ElectronicIdentifyDropdownBean electronicIdentifyDropdownBean) { }

    /**
     * ElectronicIdentifySuccessBean reaches four separate methods: this one,
     * onLabReportIdentifyResult, onIdentifySuccess and onIdentifyLoaded. An override of one does
     * not cover the others.
     */
    default void onElectronicIdentifySuccessResult(ElectronicIdentifySuccessBean identifySuccessBean) { }

    default void onLabReportIdentifyResult(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) { }

    default void onElectronicPhotoUploadResult(ElectronicPhotoUploadBean electronicPhotoUploadBean) { }

    /**
     * Four methods share NotDataResponseBean: this one, onElectronicRecordListResult,
     * onIdentifyError and onIdentifyNoData.
     */
    default void onElectronicOperationResult(NotDataResponseBean notDataResponseBean) { }

    /**
     * Has the same signature as in ElectronicReportView, so a class implementing both interfaces
     * must override it.
     */
    default void onElectronicRecordSaved(ElectronidSavedSuccessfully electronidSavedSuccessfully) { }

    default void onElectronicRecordListResult(NotDataResponseBean notDataResponseBean) { }

    default void onImageReportResult(ImageReportBean imageReportBean) { }

    default void onIdentifyError(NotDataResponseBean notDataResponseBean) { }

    default void onDropdown(ElectronicIdentifyDropdownBean electronicIdentifyDropdownBean) { }

    default void onIdentifySuccess(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) { }

    default void onImageReport(ImageReportBean identifyReportBean) { }

    default void onPhotoUpload(ElectronicPhotoUploadBean electronicPhotoUploadBean) { }

    default void onIdentifyNoData(NotDataResponseBean notDataResponseBean) { }

    default void onSavedSuccess(ElectronidSavedSuccessfully bean) { }

    default void onIdentifyLoaded(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) { }
}

/*
 * Callback contract with separate methods for dropdown data, identify results, image reports, save
 * results and photo uploads. Identify failures and save failures each arrive as a
 * NotDataResponseBean through their own error method, so an implementer must handle both the
 * success path and the error path of each step.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;

public interface ElectronicIdentifyCallback {

    void onIdentifyDropdown(ElectronicIdentifyDropdownBean bean);

    void onIdentifyResult(ElectronicIdentifySuccessBean bean);

    void onIdentifyError(NotDataResponseBean bean);

    void onImageReport(ImageReportBean bean);

    void onSavedSuccessfully(ElectronidSavedSuccessfully bean);

    void onSaveError(NotDataResponseBean bean);

    void onPhotoUploaded(ElectronicPhotoUploadBean bean);

    void onIdentifyComplete(ElectronicIdentifySuccessBean bean);
}

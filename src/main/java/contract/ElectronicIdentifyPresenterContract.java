package contract;

public interface ElectronicIdentifyPresenterContract {
    default void onElectronicIdentifyDropdownResult(solrato.entitybean.help.ElectronicIdentifyDropdownBean p0) { }

    default void onElectronicIdentifySuccessResult(solrato.entitybean.help.ElectronicIdentifySuccessBean p0) { }

    default void onLabReportIdentifyResult(solrato.entitybean.help.ElectronicIdentifySuccessBean p0) { }

    default void onElectronicPhotoUploadResult(solrato.entitybean.help.ElectronicPhotoUploadBean p0) { }

    default void onElectronicOperationResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onElectronicRecordSaved(solrato.entitybean.help.ElectronidSavedSuccessfully p0) { }

    default void onElectronicRecordListResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onImageReportResult(solrato.entitybean.help.ImageReportBean p0) { }

    default void onIdentifyError(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDropdown(solrato.entitybean.help.ElectronicIdentifyDropdownBean p0) { }

    default void onIdentifySuccess(solrato.entitybean.help.ElectronicIdentifySuccessBean p0) { }

    default void onImageReport(solrato.entitybean.help.ImageReportBean p0) { }

    default void onPhotoUpload(solrato.entitybean.help.ElectronicPhotoUploadBean p0) { }

    default void onIdentifyNoData(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onSavedSuccess(solrato.entitybean.help.ElectronidSavedSuccessfully p0) { }

    default void onIdentifyLoaded(solrato.entitybean.help.ElectronicIdentifySuccessBean p0) { }
}

package contract;

public interface ElectronicReportView {
    default void onRequestLoginResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onDeviceSettingsResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onElectronicRecordSaved(solrato.entitybean.help.ElectronidSavedSuccessfully p0) { }

    default void onElectPhotoUploadResult(solrato.entitybean.help.ImageReportBean p0) { }
}

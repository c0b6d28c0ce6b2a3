package getScreenHeight;

public interface ImageReportView extends contract.ElectronicReportView {
    default void onImageReport(solrato.entitybean.help.ImageReportBean p0) { }

    default void onImageReportNotData(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onImageReportSaved(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onElectronicSaved(solrato.entitybean.help.ElectronidSavedSuccessfully p0) { }

    default void onElectronicRecordSaved(solrato.entitybean.help.ElectronidSavedSuccessfully p0) {
        onElectronicSaved(p0);
    }

    default void onElectPhotoUploadResult(solrato.entitybean.help.ImageReportBean p0) {
        onImageReport(p0);
    }
}

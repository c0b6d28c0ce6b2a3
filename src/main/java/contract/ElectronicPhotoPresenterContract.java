package contract;

public interface ElectronicPhotoPresenterContract {
    default void onPhotos(solrato.entitybean.help.ElectronicPhotosBean p0) { }

    default void onPhotoNoData(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onElectronicPhotoList(solrato.entitybean.help.ElectronicPhotosBean p0) { }

    default void onElectronicPhotoDeleted(solrato.entitybean.base.NotDataResponseBean p0) { }
}

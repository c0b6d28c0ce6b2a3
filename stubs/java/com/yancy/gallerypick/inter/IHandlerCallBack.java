// Stand-in for GalleryPick (com.yancy.gallerypick): result callback of the picker and of the camera shortcut.
package com.yancy.gallerypick.inter;

import java.util.List;

public interface IHandlerCallBack {
    void onStart();

    /** The chosen (or just photographed) image paths. */
    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}

// Stand-in for ZoomPreviewPicture (com.previewlibrary): collects the images to preview and opens GPreviewActivity.
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    private final Context context;
    private final Intent intent;

    private GPreviewBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Context context) {
        return new GPreviewBuilder(context);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        ArrayList<String> urls = new ArrayList<>();
        if (imgUrls != null) {
            for (T info : imgUrls) {
                urls.add(info.getUrl());
            }
        }
        intent.putStringArrayListExtra(GPreviewActivity.KEY_URLS, urls);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(imgUrl.getUrl());
        intent.putStringArrayListExtra(GPreviewActivity.KEY_URLS, urls);
        intent.putExtra(GPreviewActivity.KEY_POSITION, 0);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    /** false keeps drag-down-to-close off (the preview closes on a tap). */
    public GPreviewBuilder setDrag(boolean isDrag) {
        // GPreviewActivity in this stub never reads this extra, so the value passed here changes
        // nothing, whereas the library's preview acts on it.
        intent.putExtra(GPreviewActivity.KEY_DRAG, isDrag);
        return this;
    }

    public void start() {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

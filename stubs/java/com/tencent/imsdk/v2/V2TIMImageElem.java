// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMImageElem): message element with the fields its callers read
package com.tencent.imsdk.v2;

import java.util.*;

public class V2TIMImageElem extends V2TIMElem {
    private String path;
    private List<V2TIMImageElem.V2TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<V2TIMImageElem.V2TIMImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<V2TIMImageElem.V2TIMImage> imageList) {
        this.imageList = imageList;
    }

    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    /** One size of the image (original, thumbnail or large). */
    public static class V2TIMImage implements java.io.Serializable {
        private String UUID;
        private int type;
        private int size;
        private int width;
        private int height;
        private String url;

        public String getUUID() { return UUID; }
        public void setUUID(String UUID) { this.UUID = UUID; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public int getSize() { return size; }
        public void setSize(int size) { this.size = size; }
        public int getWidth() { return width; }
        public void setWidth(int width) { this.width = width; }
        public int getHeight() { return height; }
        public void setHeight(int height) { this.height = height; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }

        /**
         * The url is read as a local file path and copied to path. The real SDK downloads the
         * image from the cloud over the network.
         */
        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            V2TIMMemoryCloud.finishDownload(url, path, callback);
        }
    }
}

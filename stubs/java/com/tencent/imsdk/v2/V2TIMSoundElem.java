// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMSoundElem): message element with the fields its callers read
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private String path;
    private String UUID;
    private int dataSize;
    private int duration;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        // No media cloud here: the file is "downloaded" when the local path already holds it.
        V2TIMMemoryCloud.finishDownload(path, path, callback);
    }

    public void convertVoiceToText(String language, V2TIMValueCallback<String> callback) {
        // No speech service: the recognised text is empty.
        if (callback != null) callback.onSuccess("");
    }
}

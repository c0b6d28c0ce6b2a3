// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMFileElem): message element with the fields its callers read
package com.tencent.imsdk.v2;

public class V2TIMFileElem extends V2TIMElem {
    private String path;
    private String UUID;
    private String fileName;
    private int fileSize;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void downloadFile(String path, V2TIMDownloadCallback callback) {
        // No media cloud here: the file is "downloaded" when the local path already holds it.
        V2TIMMemoryCloud.finishDownload(path, path, callback);
    }
}

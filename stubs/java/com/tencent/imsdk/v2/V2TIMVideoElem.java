// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.v2.V2TIMVideoElem): message element with the fields its callers read
package com.tencent.imsdk.v2;

public class V2TIMVideoElem extends V2TIMElem {
    private String videoPath;
    private String videoUUID;
    private int videoSize;
    private int duration;
    private String videoType;
    private String videoUrl;
    private String snapshotPath;
    private String snapshotUUID;
    private int snapshotWidth;
    private int snapshotHeight;
    private String snapshotUrl;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public void setVideoUUID(String videoUUID) {
        this.videoUUID = videoUUID;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public void setSnapshotUUID(String snapshotUUID) {
        this.snapshotUUID = snapshotUUID;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public void setSnapshotWidth(int snapshotWidth) {
        this.snapshotWidth = snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    public void setSnapshotHeight(int snapshotHeight) {
        this.snapshotHeight = snapshotHeight;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    /**
     * Unlike the SDK, which fetches the video from its server into path and reports progress, this
     * stub passes the element's own videoPath as the source.
     */
    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        // No media cloud here: the file is "downloaded" when the local path already holds it.
        V2TIMMemoryCloud.finishDownload(videoPath, path, callback);
    }

    /**
     * As with the video, the source is the element's own snapshotPath, not a copy fetched from the
     * server as in the SDK.
     */
    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        // No media cloud here: the file is "downloaded" when the local path already holds it.
        V2TIMMemoryCloud.finishDownload(snapshotPath, path, callback);
    }
}

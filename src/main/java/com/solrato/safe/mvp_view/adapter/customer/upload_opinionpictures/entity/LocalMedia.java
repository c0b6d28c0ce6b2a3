/*
 * Holds the local file path of one chosen picture; being Serializable, it can be put into an
 * Intent extra or Bundle.
 */
package com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity;

import java.io.Serializable;

/**
 * 已选择的本地图片
 */
public class LocalMedia implements Serializable {

    private String path;//图片本地路径

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

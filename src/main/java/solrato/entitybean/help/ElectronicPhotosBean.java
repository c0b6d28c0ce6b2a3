/*
 * Wraps an int code, a msg string and a DataBean whose erecordImgs list groups images: each
 * ErecordImgsBean pairs a time string with a list of ImagesBean, and each ImagesBean holds an
 * erecordId, an imgUrl and an uploadTime. A caller walks getData, getErecordImgs, then each
 * group's getImages, and any level never set is null.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 *电子病历图片回调
 */
public class ElectronicPhotosBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept by reference: setErecordImgs stores the caller's list and the getter returns that
         * same list, so changes on either side are shared.
         */
        private List<ErecordImgsBean> erecordImgs;

        public List<ErecordImgsBean> getErecordImgs() {
            return erecordImgs;
        }

        public void setErecordImgs(List<ErecordImgsBean> erecordImgs) {
            this.erecordImgs = erecordImgs;
        }

        public static class ErecordImgsBean implements Serializable {

            /**
             * The group time and each image's uploadTime are separate Strings; nothing here parses
             * either or checks that they agree.
             */
            private String time;
            private List<ImagesBean> images;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public static class ImagesBean implements Serializable {

                /**
                 * Each image carries its own erecordId, and nothing here requires the images in
                 * one group to share the same value.
                 */
                private String erecordId;
                private String imgUrl;
                private String uploadTime;

                public String getErecordId() {
                    return erecordId;
                }

                public void setErecordId(String erecordId) {
                    this.erecordId = erecordId;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getUploadTime() {
                    return uploadTime;
                }

                public void setUploadTime(String uploadTime) {
                    this.uploadTime = uploadTime;
                }
            }
        }
    }
}

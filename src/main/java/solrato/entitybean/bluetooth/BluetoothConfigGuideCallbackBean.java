/*
 * Serializable envelope holding an int code, a message string and a list of guide entries; each
 * entry has an id, sort order, phone model, tab value, two texts and a video URL. Nothing here
 * sorts, filters or validates: the list keeps the order it was given, and sortOrder is only
 * stored.
 */
package solrato.entitybean.bluetooth;

import java.io.Serializable;
import java.util.List;

public class BluetoothConfigGuideCallbackBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set; getData returns this same list, so callers can change it in place.
     */
    private List<GuideItem> data;

    public int getCode() {
        return code;
    }

    public List<GuideItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<GuideItem> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so entries can be built alone; it is Serializable so that the envelope's list
     * of entries can be written too.
     */
    public static class GuideItem implements Serializable {

        private String copyText;
        private String guideText;
        /**
         * These ints default to 0 when never set, so 0 cannot be told apart from a missing id or
         * sort order.
         */
        private int id;
        private String phoneModel;
        private int sortOrder;
        private String tabValue;
        private String videoUrl;

        public String getCopyText() {
            return copyText;
        }

        public String getGuideText() {
            return guideText;
        }

        public int getId() {
            return id;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public String getTabValue() {
            return tabValue;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCopyText(String copyText) {
            this.copyText = copyText;
        }

        public void setGuideText(String guideText) {
            this.guideText = guideText;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPhoneModel(String phoneModel) {
            this.phoneModel = phoneModel;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setTabValue(String tabValue) {
            this.tabValue = tabValue;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}

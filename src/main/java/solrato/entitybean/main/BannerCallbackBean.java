/*
 * Holds the start-up image reply in three levels. The top level has the status code and message;
 * DataBean has the image, its link title and URL, a second image string named initImgBirthday, an
 * id and a list of tab-bar entries; and there is one TabBarBean per tab. Every level is
 * Serializable and stores values as given, so choosing between the images and ordering the tabs is
 * left to the code that reads them.
 */
package solrato.entitybean.main;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getInitImg: code, msg and data.
 */
public class BannerCallbackBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String imgLinkTitle;
        private String imgLinkUrl;
        private String initImg;
        private String initImgBirthday;
        /**
         * An int id that reads 0 when unset, so a missing id and an id of 0 look alike.
         */
        private int initImgId;
        private List<TabBarBean> tabBar;

        public String getImgLinkTitle() {
            return imgLinkTitle;
        }

        public void setImgLinkTitle(String imgLinkTitle) {
            this.imgLinkTitle = imgLinkTitle;
        }

        public String getImgLinkUrl() {
            return imgLinkUrl;
        }

        public void setImgLinkUrl(String imgLinkUrl) {
            this.imgLinkUrl = imgLinkUrl;
        }

        public String getInitImg() {
            return initImg;
        }

        public void setInitImg(String initImg) {
            this.initImg = initImg;
        }

        public String getInitImgBirthday() {
            return initImgBirthday;
        }

        public void setInitImgBirthday(String initImgBirthday) {
            this.initImgBirthday = initImgBirthday;
        }

        public int getInitImgId() {
            return initImgId;
        }

        public void setInitImgId(int initImgId) {
            this.initImgId = initImgId;
        }

        /**
         * Returns the stored list or null; the tab count follows the list size, with no fixed
         * limit here.
         */
        public List<TabBarBean> getTabBar() {
            return tabBar;
        }

        public void setTabBar(List<TabBarBean> tabBar) {
            this.tabBar = tabBar;
        }

        public static class TabBarBean implements Serializable {

            private String colorValue;
            /**
             * Typed int although named iconName; this class attaches no meaning to its values.
             */
            private int iconName;
            /**
             * Two URL strings, one per selection state; neither falls back to the other when null.
             */
            private String notSelectionUrl;
            private String selectionUrl;
            /**
             * Raw int status with no range check; 0 is the unset value.
             */
            private int status;

            public String getColorValue() {
                return colorValue;
            }

            public void setColorValue(String colorValue) {
                this.colorValue = colorValue;
            }

            public int getIconName() {
                return iconName;
            }

            public void setIconName(int iconName) {
                this.iconName = iconName;
            }

            public String getNotSelectionUrl() {
                return notSelectionUrl;
            }

            public void setNotSelectionUrl(String notSelectionUrl) {
                this.notSelectionUrl = notSelectionUrl;
            }

            public String getSelectionUrl() {
                return selectionUrl;
            }

            public void setSelectionUrl(String selectionUrl) {
                this.selectionUrl = selectionUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

        }
    }
}

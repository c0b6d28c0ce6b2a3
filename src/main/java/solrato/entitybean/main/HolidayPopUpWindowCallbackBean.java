/*
 * Holds the pop-up or floating window reply in three levels: the status code and message, a
 * DataBean wrapping one PopUpWindowBean, and that window's resource URL, skip URL and window id.
 * Each level is Serializable and only stores values, so a missing window shows up as null at
 * either data or popUpWindow.
 */
package solrato.entitybean.main;

import java.io.Serializable;

/**
 * Reply of ApiService#getPopUpWindow, ApiService#getFloatingWindow: code, msg and data.
 */
public class HolidayPopUpWindowCallbackBean implements Serializable {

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

        private PopUpWindowBean popUpWindow;

        /**
         * A single window, not a list; it is null when the reply has none, so callers check it
         * after checking getData.
         */
        public PopUpWindowBean getPopUpWindow() {
            return popUpWindow;
        }

        public void setPopUpWindow(PopUpWindowBean popUpWindow) {
            this.popUpWindow = popUpWindow;
        }

        public static class PopUpWindowBean implements Serializable {

            private String resourceUrl;
            private String skipUrl;
            /**
             * windowId is a String, so any comparison against a stored id must use equals, not ==.
             */
            private String windowId;

            public String getResourceUrl() {
                return resourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                this.resourceUrl = resourceUrl;
            }

            public String getSkipUrl() {
                return skipUrl;
            }

            public void setSkipUrl(String skipUrl) {
                this.skipUrl = skipUrl;
            }

            public String getWindowId() {
                return windowId;
            }

            public void setWindowId(String windowId) {
                this.windowId = windowId;
            }

        }
    }
}

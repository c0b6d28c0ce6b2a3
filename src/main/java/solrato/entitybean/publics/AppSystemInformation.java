/*
 * Holds device system information: a SystemInfo with system, model and version strings, plus a
 * SafeArea of four int edge coordinates. The outer toString reads through the SystemInfo getters
 * and the SafeArea getters to build one brace-delimited summary. SafeArea has its own toString in
 * a different key style, which the outer method does not call.
 */
package solrato.entitybean.publics;

import java.io.Serializable;

/**
 * Description:系统信息bean
 */
public class AppSystemInformation implements Serializable {

    private SystemInfo systemInfo;

    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    /**
     * Calls getters on systemInfo and on getSafeArea() with no null checks, so both must be set
     * first or a NullPointerException is thrown; a null string inside prints as "null". For
     * example, system "s", model "m", version null and edges right 100, top 20, left 0, bottom 200
     * give {system:s, model:m, version:null, SafeArea:{right:100, top:20, left:0, bottom:200}}.
     */
    @Override
    public String toString() {
        // Edges appear in the order right, top, left, bottom with colon separators, which differs
        // from SafeArea.toString.
        return "{" +
                "system:" + systemInfo.getSystem()+
                ", model:" + systemInfo.getModel() +
                ", version:" + systemInfo.getVersion() +
                ", SafeArea:{" +
                "right:" + systemInfo.getSafeArea().getRigth() +
                ", top:" +systemInfo.getSafeArea().getTop() +
                ", left:" + systemInfo.getSafeArea().getLeft()+
                ", bottom:" + systemInfo.getSafeArea().getBottom() +
                "}"+
                "}";
    }

    public static class SystemInfo implements Serializable{
        private String system;
        private String model;
        private String version;
        private SafeArea safeArea;

        public String getModel() {
            return model;
        }

        public SafeArea getSafeArea() {
            return safeArea;
        }

        public String getSystem() {
            return system;
        }

        public String getVersion() {
            return version;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setSafeArea(SafeArea safeArea) {
            this.safeArea = safeArea;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Only stores the four coordinates; no check keeps left below rigth or top below bottom.
         */
        public static class SafeArea  implements Serializable{

            /**
             * 安全区域最底部Y值
             */
            private int bottom;
            /**
             * 安全区域最顶部Y值
             */
            private int top;
            /**
             * 安全区域最左边X值
             */
            private int left;
            /**
             * 安全区域最右边X值
             */
            private int rigth;

            public int getBottom() {
                return bottom;
            }

            public int getLeft() {
                return left;
            }

            public int getRigth() {
                return rigth;
            }

            public int getTop() {
                return top;
            }

            public void setBottom(int bottom) {
                this.bottom = bottom;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public void setRigth(int rigth) {
                this.rigth = rigth;
            }

            public void setTop(int top) {
                this.top = top;
            }

            /**
             * Prints the fields in the order bottom, top, left, rigth with = separators, for
             * example SafeArea{bottom=200, top=20, left=0, rigth=100}.
             */
            @Override
            public String toString() {
                return "SafeArea{" +
                        "bottom=" + bottom +
                        ", top=" + top +
                        ", left=" + left +
                        ", rigth=" + rigth +
                        '}';
            }
        }
    }


}

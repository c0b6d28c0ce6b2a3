/*
 * Models a response envelope with an int code, a String msg and a DataBean payload whose only
 * content is a list of MeridianHealthPreser entries. Each level is a mutable bean reached through
 * getters and setters, with no logic beyond storing and returning references. The whole graph
 * implements Serializable, so Java serialization of the outer object also writes the payload and,
 * through the list, each entry. MeridianHealthPreser is also reused by
 * NewrSearchCallBackBean.SearchDataBean as the element type of acuPointsList.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

public class HealthPreservationCallBackBean implements Serializable {

    /**
     * Defaults to 0 until set, and nothing in this class gives any code value a meaning.
     */
    private int code;
    /**
     * Stays null until setData is called, so a caller chaining into
     * getData().getMeridianHealthPreservation() must handle a null payload first.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created and serialized without an outer
     * HealthPreservationCallBackBean instance.
     */
    public static class DataBean implements Serializable {
        private List<MeridianHealthPreser> meridianHealthPreservation;

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean. It is null until set.
         */
        public List<MeridianHealthPreser> getMeridianHealthPreservation() {
            return meridianHealthPreservation;
        }

        public void setMeridianHealthPreservation(List<MeridianHealthPreser> meridianHealthPreservation) {
            this.meridianHealthPreservation = meridianHealthPreservation;
        }

        /**
         * Static nested and Serializable like its enclosing types. Its fourteen fields are read
         * and written only through matching getters and setters, with no checks.
         */
        public static class MeridianHealthPreser implements Serializable {

            private String acuPointName;
            private String acuPointPictures;
            private String bianstone;
            private String goodsId;
            private String acuPointVideo;
            /**
             * copyContentId and isBuy are the only int fields here, so they read 0 when unset,
             * while the twelve String fields read null.
             */
            private int copyContentId;
            private String acuPointMoxibustion;
            private String acuPointIndications;
            private int isBuy;
            private String acuPointMassage;
            private String notes;
            private String acuPointLocalization;
            private String acuPointEffect;
            private String acuPointCover;

            public String getAcuPointName() {
                return acuPointName;
            }

            public void setAcuPointName(String acuPointName) {
                this.acuPointName = acuPointName;
            }

            public String getAcuPointPictures() {
                return acuPointPictures;
            }

            public void setAcuPointPictures(String acuPointPictures) {
                this.acuPointPictures = acuPointPictures;
            }

            /**
             * The getter and setter follow the field spelling exactly, so bean-property tools see
             * this as the property bianstone.
             */
            public String getBianstone() {
                return bianstone;
            }

            public void setBianstone(String bianstone) {
                this.bianstone = bianstone;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getAcuPointVideo() {
                return acuPointVideo;
            }

            public void setAcuPointVideo(String acuPointVideo) {
                this.acuPointVideo = acuPointVideo;
            }

            public int getCopyContentId() {
                return copyContentId;
            }

            public void setCopyContentId(int copyContentId) {
                this.copyContentId = copyContentId;
            }

            public String getAcuPointMoxibustion() {
                return acuPointMoxibustion;
            }

            public void setAcuPointMoxibustion(String acuPointMoxibustion) {
                this.acuPointMoxibustion = acuPointMoxibustion;
            }

            public String getAcuPointIndications() {
                return acuPointIndications;
            }

            public void setAcuPointIndications(String acuPointIndications) {
                this.acuPointIndications = acuPointIndications;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public String getAcuPointMassage() {
                return acuPointMassage;
            }

            public void setAcuPointMassage(String acuPointMassage) {
                this.acuPointMassage = acuPointMassage;
            }

            public String getNotes() {
                return notes;
            }

            public void setNotes(String notes) {
                this.notes = notes;
            }

            public String getAcuPointLocalization() {
                return acuPointLocalization;
            }

            public void setAcuPointLocalization(String acuPointLocalization) {
                this.acuPointLocalization = acuPointLocalization;
            }

            public String getAcuPointEffect() {
                return acuPointEffect;
            }

            public void setAcuPointEffect(String acuPointEffect) {
                this.acuPointEffect = acuPointEffect;
            }

            public String getAcuPointCover() {
                return acuPointCover;
            }

            public void setAcuPointCover(String acuPointCover) {
                this.acuPointCover = acuPointCover;
            }
        }
    }
}

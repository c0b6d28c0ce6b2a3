/*
 * Models a food response envelope: an int code, a String msg and a DataBean whose only content is
 * a list of KindsOfPorridgerBean entries. Each level is a Serializable bean of private fields
 * behind getters and setters, with no logic. Java serialization of the outer object therefore also
 * writes its DataBean and, through the list, each entry. KindsOfPorridgerBean is also the element
 * type of kindsOfPorridgeList in NewrSearchCallBackBean.SearchDataBean.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

public class ServiceFoodCallBackBean implements Serializable{

    private int code;
    /**
     * Null until setData is called, so readers chaining into getData() must check it first.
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
     * Static nested, so it needs no outer instance to be built or deserialized.
     */
    public static class DataBean implements Serializable{

        /**
         * Spelled kindsofPorridger here, and the getter and setter keep that spelling. The bean
         * property is therefore kindsofPorridger, not the kindsOfPorridgeList name used in the
         * search response.
         */
        private List<KindsOfPorridgerBean> kindsofPorridger;

        /**
         * Returns the stored list itself, so changes through it show in this bean. It is null
         * until set.
         */
        public List<KindsOfPorridgerBean> getKindsofPorridger() {
            return kindsofPorridger;
        }

        public void setKindsofPorridger(List<KindsOfPorridgerBean> kindsofPorridger) {
            this.kindsofPorridger = kindsofPorridger;
        }

        /**
         * Fourteen fields, mostly prefixed with food. Only goodsId, isBuy and copyContentId share
         * their names with ServiceDrugCallBackbean, so code copying between the two must map the
         * other fields by hand.
         */
        public static class KindsOfPorridgerBean implements Serializable{
            private String foodPicture;
            private String foodPrincipally;
            private String foodMattersNeedingAttention;
            private String goodsId;
            private String foodEfficacy;
            private String foodName;
            private String foodVideo;
            private String foodForm;
            private String foodCover;
            /**
             * isBuy and copyContentId are the only ints and read 0 when unset. The twelve Strings
             * read null, and no setter checks its argument.
             */
            private int isBuy;
            private String foodFabrication;
            private int copyContentId;
            private String foodIndications;
            private String foodSource;

            public String getFoodPicture() {
                return foodPicture;
            }

            public void setFoodPicture(String foodPicture) {
                this.foodPicture = foodPicture;
            }

            public String getFoodPrincipally() {
                return foodPrincipally;
            }

            public void setFoodPrincipally(String foodPrincipally) {
                this.foodPrincipally = foodPrincipally;
            }

            public String getFoodMattersNeedingAttention() {
                return foodMattersNeedingAttention;
            }

            public void setFoodMattersNeedingAttention(String foodMattersNeedingAttention) {
                this.foodMattersNeedingAttention = foodMattersNeedingAttention;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getFoodEfficacy() {
                return foodEfficacy;
            }

            public void setFoodEfficacy(String foodEfficacy) {
                this.foodEfficacy = foodEfficacy;
            }

            public String getFoodName() {
                return foodName;
            }

            public void setFoodName(String foodName) {
                this.foodName = foodName;
            }

            public String getFoodVideo() {
                return foodVideo;
            }

            public void setFoodVideo(String foodVideo) {
                this.foodVideo = foodVideo;
            }

            /**
             * Singular foodForm, where ServiceDrugCallBackbean and FootBathCallBackbean use forms.
             */
            public String getFoodForm() {
                return foodForm;
            }

            public void setFoodForm(String foodForm) {
                this.foodForm = foodForm;
            }

            public String getFoodCover() {
                return foodCover;
            }

            public void setFoodCover(String foodCover) {
                this.foodCover = foodCover;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public String getFoodFabrication() {
                return foodFabrication;
            }

            public void setFoodFabrication(String foodFabrication) {
                this.foodFabrication = foodFabrication;
            }

            public int getCopyContentId() {
                return copyContentId;
            }

            public void setCopyContentId(int copyContentId) {
                this.copyContentId = copyContentId;
            }

            public String getFoodIndications() {
                return foodIndications;
            }

            public void setFoodIndications(String foodIndications) {
                this.foodIndications = foodIndications;
            }

            public String getFoodSource() {
                return foodSource;
            }

            public void setFoodSource(String foodSource) {
                this.foodSource = foodSource;
            }
        }
    }
}

/*
 * Maps the reply of the proved recipe request: a code and msg envelope around a DataBean whose
 * single list holds one ProvedRecipeBean per recipe. Gson fills the private fields by their names,
 * and the getters return the stored objects, including the list itself, without copying. Keys
 * missing from the JSON keep Java defaults: 0 for the int fields and null for everything else.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

/**
 * @desc   验方
 */
public class ServiceProvedRecipeCallBackBean implements Serializable {
    /**
     * Status value passed through untouched. This class never checks it, so data can be null or
     * filled whatever the code says.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean implements Serializable{

        /**
         * Null rather than empty when the reply has no provedRecipe key, so callers check it
         * before iterating.
         */
        private List<ProvedRecipeBean> provedRecipe;

        public List<ProvedRecipeBean> getProvedRecipe() {
            return provedRecipe;
        }

        public void setProvedRecipe(List<ProvedRecipeBean> provedRecipe) {
            this.provedRecipe = provedRecipe;
        }

        /**
         * One recipe. Its fourteen fields match the tea drink entry of
         * ServiceTeaDrinksCallBackBean name for name, yet the two types are separate: an object of
         * one cannot be passed where the other is expected, and a change to one does not reach the
         * other.
         */
        public static class ProvedRecipeBean implements Serializable{
            /**
             * copyContentId is an int while goodsId is a string, so the ids in this entry do not
             * share one type. When absent, they read as 0 and null respectively.
             */
            private int copyContentId;
            private String cover;
            private String drugs;
            private String effects;
            private String fabrication;
            private String forms;
            private String goodsId;
            private String indications;
            /**
             * isBuy holds the raw int from the server and reads 0 when absent. This class attaches
             * no meaning to any of its values.
             */
            private int isBuy;
            private String mattersNeedingAttention;
            private String name;
            /**
             * cover, picture and video are kept as plain strings with no format check, so an empty
             * or malformed value reaches callers unchanged.
             */
            private String picture;
            private String sources;
            private String video;

            public int getCopyContentId() {
                return copyContentId;
            }

            public String getCover() {
                return cover;
            }

            public String getDrugs() {
                return drugs;
            }

            public String getEffects() {
                return effects;
            }

            public String getFabrication() {
                return fabrication;
            }

            public String getForms() {
                return forms;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getIndications() {
                return indications;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public String getMattersNeedingAttention() {
                return mattersNeedingAttention;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public String getSources() {
                return sources;
            }

            public String getVideo() {
                return video;
            }

            public void setCopyContentId(int copyContentId) {
                this.copyContentId = copyContentId;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDrugs(String drugs) {
                this.drugs = drugs;
            }

            public void setEffects(String effects) {
                this.effects = effects;
            }

            public void setFabrication(String fabrication) {
                this.fabrication = fabrication;
            }

            public void setForms(String forms) {
                this.forms = forms;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setIndications(String indications) {
                this.indications = indications;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public void setMattersNeedingAttention(String mattersNeedingAttention) {
                this.mattersNeedingAttention = mattersNeedingAttention;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setSources(String sources) {
                this.sources = sources;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }
    }
}

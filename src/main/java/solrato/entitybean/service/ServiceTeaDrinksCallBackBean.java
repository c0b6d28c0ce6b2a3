/*
 * Maps the reply of the health tea drinks request: a code and msg envelope around a DataBean with
 * one list of tea drink entries. Gson fills the fields by name, and the getters return the stored
 * references, the list included. Missing keys leave 0 in the int fields and null in the rest.
 */
package solrato.entitybean.service;

import java.io.Serializable;
import java.util.List;

/**
 * @desc   养生茶饮
 */
public class ServiceTeaDrinksCallBackBean implements Serializable {
    /**
     * Not checked anywhere in this class. data is filled or left null purely from the JSON.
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

    public static class DataBean implements Serializable {

        /**
         * The field and its nested element class share the name healthPreservingTeaDrinks. Java
         * keeps type names and variable names apart, so the type here resolves to the nested
         * class, and Gson reads the JSON key healthPreservingTeaDrinks into this list.
         */
        private List<healthPreservingTeaDrinks> healthPreservingTeaDrinks;

        /**
         * The accessors spell out the element type with its full outer path, which names the same
         * nested class as the field declaration.
         */
        public List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> getHealthPreservingTeaDrinks() {
            return healthPreservingTeaDrinks;
        }

        public void setHealthPreservingTeaDrinks(List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> healthPreservingTeaDrinks) {
            this.healthPreservingTeaDrinks = healthPreservingTeaDrinks;
        }

        /**
         * Tea drink entry. A lowercase class name is legal Java, and Gson matches fields by name
         * rather than by class name, so the name does not affect parsing. Its fields repeat
         * ProvedRecipeBean in ServiceProvedRecipeCallBackBean one for one, but the types are
         * distinct, and edits to one do not carry over to the other.
         */
        public static class healthPreservingTeaDrinks implements Serializable {
            private int copyContentId;
            private String cover;
            private String drugs;
            private String effects;
            private String fabrication;
            private String forms;
            /**
             * goodsId is a string while copyContentId is an int, so compare each only with values
             * of its own type.
             */
            private String goodsId;
            private String indications;
            /**
             * isBuy is a raw int that reads 0 when absent. Nothing here gives meaning to its
             * values.
             */
            private int isBuy;
            private String mattersNeedingAttention;
            private String name;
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

/*
 * Holds one foot bath entry as plain mutable state. It has fourteen private fields, each read and
 * written only through its own getter and setter, with no checks or logic between them.
 * NewrSearchCallBackBean.SearchDataBean carries a list of these as footBathList. The field names
 * and types match ServiceDrugCallBackbean one for one, but the two classes share no supertype
 * besides Object and Serializable, so one can't be used where the other is expected.
 */
package solrato.entitybean.service;

import java.io.Serializable;

/**
 * 足浴
 */
public class FootBathCallBackbean implements Serializable {

    /**
     * Unset int fields read as 0 and unset String fields read as null, since no constructor or
     * initializer gives them other values.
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
     * Kept as an int, not a boolean, so the setter accepts any int value without a range check.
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

    public void setCopyContentId(int copyContentId) {
        this.copyContentId = copyContentId;
    }

    public String getCover() {
        return cover;
    }

    /**
     * Every setter stores its argument as given, so null and empty strings pass through unchanged
     * to whoever reads the getter.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDrugs() {
        return drugs;
    }

    public void setDrugs(String drugs) {
        this.drugs = drugs;
    }

    public String getEffects() {
        return effects;
    }

    public void setEffects(String effects) {
        this.effects = effects;
    }

    public String getFabrication() {
        return fabrication;
    }

    public void setFabrication(String fabrication) {
        this.fabrication = fabrication;
    }

    public String getForms() {
        return forms;
    }

    public void setForms(String forms) {
        this.forms = forms;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getIndications() {
        return indications;
    }

    public void setIndications(String indications) {
        this.indications = indications;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getMattersNeedingAttention() {
        return mattersNeedingAttention;
    }

    public void setMattersNeedingAttention(String mattersNeedingAttention) {
        this.mattersNeedingAttention = mattersNeedingAttention;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getSources() {
        return sources;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}

/*
 * Holds one decoction entry as fourteen private fields, each reached only through its own getter
 * and setter, with no checks or derived values. NewrSearchCallBackBean.SearchDataBean uses it as
 * the element type of both prescriptList and drugGuidanceList. Its fields match
 * FootBathCallBackbean one for one. However, the classes share no supertype beyond Object and
 * Serializable, so converting between them means copying each field.
 */
package solrato.entitybean.service;

import java.io.Serializable;

/**
 * 服务，汤药
 */
public class ServiceDrugCallBackbean implements Serializable {

    private String cover;
    private String effects;
    private String fabrication;
    private String forms;
    private String sources;
    private String video;
    private String name;
    private String picture;
    /**
     * isBuy and copyContentId are ints and read 0 when unset, while the twelve String fields read
     * null.
     */
    private int isBuy;
    private String goodsId;
    private int copyContentId;
    private String indications;
    private String drugs;
    private String mattersNeedingAttention;

    /**
     * Getters return the stored reference and setters keep whatever is passed, nulls and empty
     * strings included, so callers must check before use.
     */
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getCopyContentId() {
        return copyContentId;
    }

    public void setCopyContentId(int copyContentId) {
        this.copyContentId = copyContentId;
    }

    public String getIndications() {
        return indications;
    }

    public void setIndications(String indications) {
        this.indications = indications;
    }

    public String getDrugs() {
        return drugs;
    }

    public void setDrugs(String drugs) {
        this.drugs = drugs;
    }

    public String getMattersNeedingAttention() {
        return mattersNeedingAttention;
    }

    /**
     * mattersNeedingAttention shares its name and type with the FootBathCallBackbean field. The
     * entry beans in the other files use food- or acuPoint-prefixed names or notes instead.
     */
    public void setMattersNeedingAttention(String mattersNeedingAttention) {
        this.mattersNeedingAttention = mattersNeedingAttention;
    }
}

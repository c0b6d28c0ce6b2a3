/*
 * Holds one flat record of an item's display and sharing values: title, cover image, HTML body,
 * share title, info and icon, several ids, a collect flag and a total count. There is no nested
 * type and no logic; each setter stores its argument as given and each getter returns it, so unset
 * Strings read null and unset ints read 0. It implements Serializable and holds only String and
 * int fields, so an instance serializes as it is.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

public class InformationMessBean implements Serializable {

    /**
     * Kept as a String, while id and shareId are ints, so comparing or passing these ids between
     * fields needs a conversion.
     */
    private String colectId;
    private String coverImg;
    private String createTime;
    private int id;
    private String infoHtml;
    /**
     * An int, not a boolean: any value is stored, and this class does not map it to true or false.
     */
    private int isCollect;
    private String likeId;
    private String shareIcon;
    private int shareId;
    private String shareInfo;
    private String shareTitle;
    private String title;
    /**
     * Holds whatever was set; nothing here computes it from the other fields.
     */
    private int total;

    public String getColectId() {
        return colectId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getInfoHtml() {
        return infoHtml;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getLikeId() {
        return likeId;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public int getShareId() {
        return shareId;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public void setColectId(String colectId) {
        this.colectId = colectId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfoHtml(String infoHtml) {
        this.infoHtml = infoHtml;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

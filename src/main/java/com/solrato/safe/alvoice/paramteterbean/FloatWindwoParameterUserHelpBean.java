/*
 * Carries the page parameters for the floating window's common-questions and report pages: URLs,
 * titles, share data, ids for likes and collections, and a set of int show switches for comment,
 * collect, like and share controls. It is a pure holder in which setters store values unchecked
 * and getters return them. toString covers most fields for logging but leaves out imageUrl, fdsUrl
 * and voiceTitle, so those never appear in that output.
 */
package com.solrato.safe.alvoice.paramteterbean;

import java.io.Serializable;

/**
 * 悬浮 常见问题和报告使用的页面新版参数
 */

public class FloatWindwoParameterUserHelpBean implements Serializable{
    private String url;
    private String userTitle;
    /**
     * Stored as given, with no check against any fixed set of values.
     */
    private int type;
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private int  id;
    private String   comment;
    /**
     * likeId and colectId are Strings while id is an int, so they are kept separately and never
     * converted to each other.
     */
    private String likeId;
    private String colectId;
    /**
     * An int, not a boolean, so any value can be stored, not just two states.
     */
    private int   isCollect_int;
    /**
     * Because the field name starts with "is", the accessors are isRefreshShopingFragment and
     * setRefreshShopingFragment, so the bean property name is refreshShopingFragment rather than
     * the field name.
     */
    private boolean   isRefreshShopingFragment;//是否刷新商铺Fragment
    /**
     * commentShow, collectShow, likedShow, isShare and shareShow are all ints that are stored
     * unchecked, and each defaults to 0 when its setter is never called.
     */
    private int   commentShow;
    private String   fdsUrl;//fdsURL
    private int   collectShow;
    private int   likedShow;
    private int   isShare;//是否需要分享
    private int   shareShow;

    /**
     * Defaults to false, and its accessors follow the same is-prefix naming as
     * isRefreshShopingFragment.
     */
    private boolean isShowFloatingWindow;//是否显示悬浮窗口

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private  String   imageUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public String getColectId() {
        return colectId;
    }

    public void setColectId(String colectId) {
        this.colectId = colectId;
    }

    public int getIsCollect_int() {
        return isCollect_int;
    }

    public void setIsCollect_int(int isCollect_int) {
        this.isCollect_int = isCollect_int;
    }

    public boolean isRefreshShopingFragment() {
        return isRefreshShopingFragment;
    }

    /**
     * The parameter name differs from the field name, so the plain assignment reaches the field
     * without needing this.
     */
    public void setRefreshShopingFragment(boolean refreshShopingFragment) {
        isRefreshShopingFragment = refreshShopingFragment;
    }

    public int getCommentShow() {
        return commentShow;
    }

    public void setCommentShow(int commentShow) {
        this.commentShow = commentShow;
    }

    public int getCollectShow() {
        return collectShow;
    }

    public void setCollectShow(int collectShow) {
        this.collectShow = collectShow;
    }

    public int getLikedShow() {
        return likedShow;
    }

    public void setLikedShow(int likedShow) {
        this.likedShow = likedShow;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getShareShow() {
        return shareShow;
    }

    public void setShareShow(int shareShow) {
        this.shareShow = shareShow;
    }

    public boolean isShowFloatingWindow() {
        return isShowFloatingWindow;
    }

    /**
     * The assignment works without this because the parameter name showFloatingWindow does not
     * shadow the field name isShowFloatingWindow.
     */
    public void setShowFloatingWindow(boolean showFloatingWindow) {
        isShowFloatingWindow = showFloatingWindow;
    }

    public String getFdsUrl() {
        return fdsUrl;
    }

    public void setFdsUrl(String fdsUrl) {
        this.fdsUrl = fdsUrl;
    }

    public String getVoiceTitle() {
        return voiceTitle;
    }

    public void setVoiceTitle(String voiceTitle) {
        this.voiceTitle = voiceTitle;
    }

    /**
     * Declared after its accessors, and left out of toString.
     */
    private String voiceTitle;

    @Override
    public String toString() {
        // Prints every field from url through isShowFloatingWindow, quoting the String values and
        // printing ints and booleans bare, so a null String appears as url='null'.
        return "FloatWindwoParameterUserHelpBean{" +
                "url='" + url + '\'' +
                ", userTitle='" + userTitle + '\'' +
                ", type=" + type +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareInfo='" + shareInfo + '\'' +
                ", shareIcon='" + shareIcon + '\'' +
                ", id=" + id +
                ", comment='" + comment + '\'' +
                ", likeId='" + likeId + '\'' +
                ", colectId='" + colectId + '\'' +
                ", isCollect_int=" + isCollect_int +
                ", isRefreshShopingFragment=" + isRefreshShopingFragment +
                ", commentShow=" + commentShow +
                ", collectShow=" + collectShow +
                ", likedShow=" + likedShow +
                ", isShare=" + isShare +
                ", shareShow=" + shareShow +
                ", isShowFloatingWindow=" + isShowFloatingWindow +
                '}';
    }
}

/*
 * Models a response for value-added service banners as a tree of plain Serializable objects. A
 * status code and message wrap a data object, which holds an fdsUrl string and a slideshow list,
 * which in turn holds two lists of the same banner item type. Nothing here computes or validates
 * anything. Each class only holds fields, and its getters return the stored references, so a list
 * a caller changes is changed for every holder of this object. Each nested class implements
 * Serializable because Java serialization needs every object in the graph to be serializable.
 */
package solrato.realm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 增值服务banner界面
 */
public class ValueaddedServiceBannerBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from this class's shape. Adding,
     * removing or renaming members changes it, and older serialized instances then fail to load;
     * the same holds for each nested class. A fresh instance has code 0 and null msg and data, and
     * nothing here interprets the code value.
     */
    private int code;
    private String msg;
    /**
     * data may be null, so callers check it before reaching into getData().
     */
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

    /**
     * Static nested, so it can be created and serialized without an outer
     * ValueaddedServiceBannerBean; each level still implements Serializable on its own.
     */
    public static class DataBean implements Serializable {

        private SlideshowListBean slideshowList;
        private String fdsUrl;

        public String getFdsUrl() {
            return fdsUrl;
        }

        public SlideshowListBean getSlideshowList() {
            return slideshowList;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setSlideshowList(SlideshowListBean slideshowList) {
            this.slideshowList = slideshowList;
        }

        /**
         * Both lists use ShopBannerFirstBean as their element type, so one item class serves both
         * banner groups. The field names keep their underscore form. Default Java serialization
         * writes field names into the stream, so renaming them breaks reading older data.
         */
        public static class SlideshowListBean implements Serializable {
            /**
             * Serialization succeeds only if the List instance assigned here is itself
             * serializable, such as an ArrayList. Either list may also be null or empty.
             */
            private List<ShopBannerFirstBean> shop_banner_first;
            private List<ShopBannerFirstBean> service_banner_new;

            public List<ShopBannerFirstBean> getService_banner_new() {
                return service_banner_new;
            }

            public List<ShopBannerFirstBean> getShop_banner_first() {
                return shop_banner_first;
            }

            /**
             * Stores the caller's list itself, not a copy, so later changes to that list show
             * through getService_banner_new.
             */
            public void setService_banner_new(List<ShopBannerFirstBean> service_banner_new) {
                this.service_banner_new = service_banner_new;
            }

            public void setShop_banner_first(List<ShopBannerFirstBean> shop_banner_first) {
                this.shop_banner_first = shop_banner_first;
            }

            /**
             * One banner entry with display, timing, sharing and counter fields; it holds the
             * values and applies none of them.
             */
            public static class ShopBannerFirstBean implements Serializable{

                private String pic;
                private int slideshowId;
                /**
                 * isShow, isDelete and isShare are ints rather than booleans, and nothing here
                 * limits their values; a fresh entry reads 0 for each.
                 */
                private int isShow;
                private String title;
                private String remark;
                private String linkUrl;
                private String position;
                private String createId;
                /**
                 * gmtCreate, putStartTime and putEndTime are plain strings with no parsing, so
                 * ordering or range checks on them are left to callers.
                 */
                private String gmtCreate;
                private String putEndTime;
                private int isDelete;
                private String putStartTime;
                private int isShare;
                private String shareTitle;
                private String shareInfo;
                private String shareIcon;
                /**
                 * watchCount and shareCount are ints with no bounds check, so a setter accepts any
                 * value, negatives included.
                 */
                private int watchCount;
                private int shareCount;
                private String startEventName;
                private String endEventName;
                private String channel;
                /**
                 * sort and orderNum are two separate int fields. Nothing here sorts entries by
                 * either, so any ordering is the caller's job.
                 */
                private int sort;
                private int orderNum;
                private String shareUrl;

                public String getShareUrl() {
                    return shareUrl;
                }

                public void setShareUrl(String shareUrl) {
                    this.shareUrl = shareUrl;
                }

                public String getPic() {
                    return pic;
                }

                public int getSlideshowId() {
                    return slideshowId;
                }

                public int getIsShow() {
                    return isShow;
                }

                public String getTitle() {
                    return title;
                }

                public String getRemark() {
                    return remark;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public String getPosition() {
                    return position;
                }

                public String getCreateId() {
                    return createId;
                }

                public String getGmtCreate() {
                    return gmtCreate;
                }

                public String getPutEndTime() {
                    return putEndTime;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public String getPutStartTime() {
                    return putStartTime;
                }

                public int getIsShare() {
                    return isShare;
                }

                public String getShareTitle() {
                    return shareTitle;
                }

                public String getShareInfo() {
                    return shareInfo;
                }

                public String getShareIcon() {
                    return shareIcon;
                }

                public int getWatchCount() {
                    return watchCount;
                }

                public int getShareCount() {
                    return shareCount;
                }

                public String getStartEventName() {
                    return startEventName;
                }

                public String getEndEventName() {
                    return endEventName;
                }

                public String getChannel() {
                    return channel;
                }

                public int getSort() {
                    return sort;
                }

                public int getOrderNum() {
                    return orderNum;
                }

                /**
                 * Each setter stores its argument as given, including null for the string fields.
                 */
                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setSlideshowId(int slideshowId) {
                    this.slideshowId = slideshowId;
                }

                public void setIsShow(int isShow) {
                    this.isShow = isShow;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public void setCreateId(String createId) {
                    this.createId = createId;
                }

                public void setGmtCreate(String gmtCreate) {
                    this.gmtCreate = gmtCreate;
                }

                public void setPutEndTime(String putEndTime) {
                    this.putEndTime = putEndTime;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public void setPutStartTime(String putStartTime) {
                    this.putStartTime = putStartTime;
                }

                public void setIsShare(int isShare) {
                    this.isShare = isShare;
                }

                public void setShareTitle(String shareTitle) {
                    this.shareTitle = shareTitle;
                }

                public void setShareInfo(String shareInfo) {
                    this.shareInfo = shareInfo;
                }

                public void setShareIcon(String shareIcon) {
                    this.shareIcon = shareIcon;
                }

                public void setWatchCount(int watchCount) {
                    this.watchCount = watchCount;
                }

                public void setShareCount(int shareCount) {
                    this.shareCount = shareCount;
                }

                public void setStartEventName(String startEventName) {
                    this.startEventName = startEventName;
                }

                public void setEndEventName(String endEventName) {
                    this.endEventName = endEventName;
                }

                public void setChannel(String channel) {
                    this.channel = channel;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setOrderNum(int orderNum) {
                    this.orderNum = orderNum;
                }
            }
        }
    }
}

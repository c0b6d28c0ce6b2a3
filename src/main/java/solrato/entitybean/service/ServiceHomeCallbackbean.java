/*
 * Holds the parsed reply of the service home request as plain Gson-mapped beans: an outer envelope
 * of code, msg and data, where data (DataBean) groups the home page blocks such as tile menus,
 * labels, videos, recommended and followed doctors, and an internet hospital section. There is no
 * logic here. Gson fills the private fields by name from the JSON, and the getters hand back the
 * stored objects and lists themselves, so a caller that edits a returned list changes the bean.
 * Every nested type implements Serializable so the tree can go through Java serialization, which
 * also requires the imported element types to be serializable. Keys missing from the JSON leave
 * Java defaults: 0 for int and double, and null for strings, lists and nested beans.
 */
package solrato.entitybean.service;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import solrato.entitybean.base.SafeUnreadCountDeserializer;
import solrato.entitybean.tiktok.TiktokCallBackBean;

/**
 * @desc 服务首页接口回调bean
 */
public class ServiceHomeCallbackbean implements Serializable {
    /**
     * Reply status from the server. Nothing in this class compares it with a success value, so
     * data is filled or left null purely by what the JSON contains.
     */
    private int code;
    private String msg;
    /**
     * Null when the JSON has no data object or it is null, so callers must check it before
     * reaching the nested lists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the same DataBean instance that Gson created, not a copy.
     */
    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Payload of the home reply. Each list is null rather than empty when its key is absent, so
     * every getter result needs a null check before iterating.
     */
    public static class DataBean implements Serializable {

        /*服务宫格菜单信息*/
        private List<DiamondPositionListBean> diamondPositionList;
        /*调理标签列表*/
        private List<ConditioningLabelListBean> conditioningLabelList;
        /*视频介绍*/
        private List<TiktokCallBackBean.DataBean.VideoListBean> videoList;
        /*fds url*/
        private String fdsUrl;

        /**
         * 推荐医生：图片、职称、医院、所属科室、擅长、图文服务价格、视频服务价格、审方员
         */
        private List<RecommendedDoctorsBean> recommendedDoctors;
        /*sku编码*/
        private String skuCode;
        /*互联网医院信息*/
        private InternetHospitalBean internetHospital;
        /*关注医生*/
        private List<RecommendedDoctorsBean> followedDoctors;

        public List<ConditioningLabelListBean> getConditioningLabelList() {
            return conditioningLabelList;
        }

        public List<DiamondPositionListBean> getDiamondPositionList() {
            return diamondPositionList;
        }

        public String getFdsUrl() {
            return fdsUrl;
        }

        /**
         * followedDoctors uses the same RecommendedDoctorsBean element type as recommendedDoctors,
         * so both JSON arrays are parsed with one field set. A key that only one of the arrays
         * supplies stays at its default in the other.
         */
        public List<RecommendedDoctorsBean> getFollowedDoctors() {
            return followedDoctors;
        }

        public InternetHospitalBean getInternetHospital() {
            return internetHospital;
        }

        public List<RecommendedDoctorsBean> getRecommendedDoctors() {
            return recommendedDoctors;
        }

        public String getSkuCode() {
            return skuCode;
        }

        /**
         * The elements reuse TiktokCallBackBean's nested video entry type, so the JSON items here
         * must have that reply's video shape. Any change to that nested type also changes how this
         * list is parsed.
         */
        public List<TiktokCallBackBean.DataBean.VideoListBean> getVideoList() {
            return videoList;
        }

        public void setConditioningLabelList(List<ConditioningLabelListBean> conditioningLabelList) {
            this.conditioningLabelList = conditioningLabelList;
        }

        public void setDiamondPositionList(List<DiamondPositionListBean> diamondPositionList) {
            this.diamondPositionList = diamondPositionList;
        }

        public void setFdsUrl(String fdsUrl) {
            this.fdsUrl = fdsUrl;
        }

        public void setFollowedDoctors(List<RecommendedDoctorsBean> followedDoctors) {
            this.followedDoctors = followedDoctors;
        }

        public void setInternetHospital(InternetHospitalBean internetHospital) {
            this.internetHospital = internetHospital;
        }

        public void setRecommendedDoctors(List<RecommendedDoctorsBean> recommendedDoctors) {
            this.recommendedDoctors = recommendedDoctors;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setVideoList(List<TiktokCallBackBean.DataBean.VideoListBean> videoList) {
            this.videoList = videoList;
        }

        /**
         * Internet hospital block. It mixes its own nested beans with element types borrowed from
         * ActiveConsultOrdersCallbackBean and FeaturedDoctorsCallbackBean, so those classes' field
         * layouts decide how orders and doctors are read here.
         */
        public static class InternetHospitalBean implements Serializable {
            /**
             * Gson hands this field to SafeUnreadCountDeserializer instead of its default Integer
             * parsing, so the forms that class accepts or rejects decide the stored value. The
             * boxed Integer can hold null, unlike the primitive counters elsewhere in this file.
             */
            @JsonAdapter(SafeUnreadCountDeserializer.class)
            private Integer activeConsultUnreadCount;
            /**
             * When reading, Gson accepts either the plural key or the singular alternate, and both
             * fill this same list. When the bean is written back to JSON, only the plural name is
             * used.
             */
            @SerializedName(value = "activeConsultOrders", alternate = {"activeConsultOrder"})
            private List<ActiveConsultOrdersCallbackBean.OrderBean> activeConsultOrders;
            /*问诊优惠券*/
            private ConsultCouponBean consultCoupon;
            /**
             * Dictionary-style entries, each carrying a module, an id and a bizKey/bizValue pair
             * as strings. Nothing here indexes them, so finding an entry by key means a caller
             * scans the list.
             */
            private List<DoctorHomeDictBean> doctorHomeDict;
            /*问诊医生列表*/
            private List<FeaturedDoctorsCallbackBean.DoctorBean> doctors;

            public List<ActiveConsultOrdersCallbackBean.OrderBean> getActiveConsultOrders() {
                return activeConsultOrders;
            }

            /**
             * Returns the boxed value as stored. Unboxing it into an int without a null check
             * throws NullPointerException when the count was absent or null.
             */
            public Integer getActiveConsultUnreadCount() {
                return activeConsultUnreadCount;
            }

            public ConsultCouponBean getConsultCoupon() {
                return consultCoupon;
            }

            public List<DoctorHomeDictBean> getDoctorHomeDict() {
                return doctorHomeDict;
            }

            public List<FeaturedDoctorsCallbackBean.DoctorBean> getDoctors() {
                return doctors;
            }

            public void setActiveConsultOrders(List<ActiveConsultOrdersCallbackBean.OrderBean> activeConsultOrders) {
                this.activeConsultOrders = activeConsultOrders;
            }

            public void setActiveConsultUnreadCount(Integer activeConsultUnreadCount) {
                this.activeConsultUnreadCount = activeConsultUnreadCount;
            }

            public void setConsultCoupon(ConsultCouponBean consultCoupon) {
                this.consultCoupon = consultCoupon;
            }

            public void setDoctorHomeDict(List<DoctorHomeDictBean> doctorHomeDict) {
                this.doctorHomeDict = doctorHomeDict;
            }

            public void setDoctors(List<FeaturedDoctorsCallbackBean.DoctorBean> doctors) {
                this.doctors = doctors;
            }

        }

        /**
         * Doctor card shared by the recommended and followed lists. Fees, praise rate and service
         * count arrive as strings, so any arithmetic or sorting on them needs parsing by the
         * caller. The int flags and codes carry raw server values that this class never
         * interprets.
         */
        public static class RecommendedDoctorsBean implements Serializable {
            private String inetUserId;
            private String name;
            private String account;
            private String praiseRate;
            private String serviceCount;
            private String consultFee;
            private String inquiryFee;
            private int onlineState;
            private int distance;
            private String majors;
            /**
             * managerId is an int while inetUserId and account are strings, so the identifiers on
             * this card do not share one type.
             */
            private int managerId;
            private String hospitals;
            private String departments;
            private String positions;
            /**
             * lon and lat are primitives that default to 0.0 when absent, so a missing position
             * cannot be told apart from coordinates 0,0.
             */
            private double lon;
            private double lat;
            private int consultOpen;
            private int inquiryOpen;
            private String photo;
            private int pharmacyStaff;
            private int tag;
            private int relationShipStatus;

            public String getAccount() {
                return account;
            }

            public String getConsultFee() {
                return consultFee;
            }

            public int getConsultOpen() {
                return consultOpen;
            }

            public String getDepartments() {
                return departments;
            }

            public int getDistance() {
                return distance;
            }

            public String getHospitals() {
                return hospitals;
            }

            public String getInetUserId() {
                return inetUserId;
            }

            public String getInquiryFee() {
                return inquiryFee;
            }

            public int getInquiryOpen() {
                return inquiryOpen;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public String getMajors() {
                return majors;
            }

            public int getManagerId() {
                return managerId;
            }

            public String getName() {
                return name;
            }

            public int getOnlineState() {
                return onlineState;
            }

            public int getPharmacyStaff() {
                return pharmacyStaff;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPositions() {
                return positions;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public int getRelationShipStatus() {
                return relationShipStatus;
            }

            public String getServiceCount() {
                return serviceCount;
            }

            public int getTag() {
                return tag;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setConsultFee(String consultFee) {
                this.consultFee = consultFee;
            }

            public void setConsultOpen(int consultOpen) {
                this.consultOpen = consultOpen;
            }

            public void setDepartments(String departments) {
                this.departments = departments;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setHospitals(String hospitals) {
                this.hospitals = hospitals;
            }

            public void setInetUserId(String inetUserId) {
                this.inetUserId = inetUserId;
            }

            public void setInquiryFee(String inquiryFee) {
                this.inquiryFee = inquiryFee;
            }

            public void setInquiryOpen(int inquiryOpen) {
                this.inquiryOpen = inquiryOpen;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }

            public void setMajors(String majors) {
                this.majors = majors;
            }

            public void setManagerId(int managerId) {
                this.managerId = managerId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOnlineState(int onlineState) {
                this.onlineState = onlineState;
            }

            public void setPharmacyStaff(int pharmacyStaff) {
                this.pharmacyStaff = pharmacyStaff;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPositions(String positions) {
                this.positions = positions;
            }

            public void setPraiseRate(String praiseRate) {
                this.praiseRate = praiseRate;
            }

            public void setRelationShipStatus(int relationShipStatus) {
                this.relationShipStatus = relationShipStatus;
            }

            public void setServiceCount(String serviceCount) {
                this.serviceCount = serviceCount;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }
        }

        /**
         * Tile of the grid menu. sortNum is only stored: the list keeps the order the JSON had, so
         * any ordering by sortNum is left to whoever reads the list. jumpPage and jumpPageH5 are
         * separate targets kept side by side, and this class neither checks nor chooses between
         * them.
         */
        public static class DiamondPositionListBean implements Serializable {
            private int sortNum;
            private int id;
            private String coverUrl;
            private String titleName;
            private String jumpPage;
            private String jumpPageH5;
            /**
             * sign is a raw int with no meaning assigned in this class. ConditioningLabelListBean
             * has a field of the same name that is equally uninterpreted.
             */
            private int sign;

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getId() {
                return id;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            public String getJumpPageH5() {
                return jumpPageH5;
            }

            public int getSign() {
                return sign;
            }

            public int getSortNum() {
                return sortNum;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJumpPage(String jumpPage) {
                this.jumpPage = jumpPage;
            }

            public void setJumpPageH5(String jumpPageH5) {
                this.jumpPageH5 = jumpPageH5;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

        }

        /**
         * Label entry. As with sortNum in the tile bean, sort is stored but never applied.
         */
        public static class ConditioningLabelListBean implements Serializable {
            private int sort;
            private String label;
            private int sign;
            /**
             * isSelected is an int rather than a boolean, so the JSON must carry a number here. A
             * JSON true or false would fail to parse into it.
             */
            private int isSelected;

            public int getIsSelected() {
                return isSelected;
            }

            public String getLabel() {
                return label;
            }

            public int getSign() {
                return sign;
            }

            public int getSort() {
                return sort;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

        }


        public static class DoctorHomeDictBean implements Serializable {
            private String module;
            /**
             * id is a String here but an int in DiamondPositionListBean, so the two identifiers
             * cannot be compared directly.
             */
            private String id;
            private String bizKey;
            private String bizValue;

            public String getBizKey() {
                return bizKey;
            }

            public String getBizValue() {
                return bizValue;
            }

            public String getId() {
                return id;
            }

            public String getModule() {
                return module;
            }

            public void setBizKey(String bizKey) {
                this.bizKey = bizKey;
            }

            public void setBizValue(String bizValue) {
                this.bizValue = bizValue;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setModule(String module) {
                this.module = module;
            }
        }

        /**
         * Coupon banner. The price arrives only as display text in priceText, so there is no
         * numeric amount to compute with. total is the only numeric field and reads 0 when absent.
         */
        public static class ConsultCouponBean implements Serializable {
            private String action;
            private String buttonText;
            private String countText;
            /**
             * couponId and doctorId are plain strings. Nothing in this file links doctorId to the
             * inetUserId of RecommendedDoctorsBean.
             */
            private String couponId;
            private String couponTitle;
            private String doctorId;
            private String doctorText;
            private String priceText;
            private int total;

            public String getAction() {
                return action;
            }

            public String getButtonText() {
                return buttonText;
            }

            public String getCountText() {
                return countText;
            }

            public String getCouponId() {
                return couponId;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public String getDoctorId() {
                return doctorId;
            }

            public String getDoctorText() {
                return doctorText;
            }

            public String getPriceText() {
                return priceText;
            }

            public int getTotal() {
                return total;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setButtonText(String buttonText) {
                this.buttonText = buttonText;
            }

            public void setCountText(String countText) {
                this.countText = countText;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }

            public void setDoctorId(String doctorId) {
                this.doctorId = doctorId;
            }

            public void setDoctorText(String doctorText) {
                this.doctorText = doctorText;
            }

            public void setPriceText(String priceText) {
                this.priceText = priceText;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

    }
}

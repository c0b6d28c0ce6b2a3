/*
 * Carries a reply made of an int status code, a text message and a DataBean payload. DataBean
 * groups a purchase flag and a remaining-days count with three nested holders: AllShareBean for
 * share text and links, GoodBean for the product on offer and WearUserBean for the wearer's
 * profile. Every class here is a mutable holder with the implicit no-argument constructor and a
 * getter and setter per field, and no logic beyond storing values. Nothing creates the nested
 * objects, so a reader walking getData().getGood() or getData().getWearUser() must null-check each
 * step.
 */
package solrato.entitybean.help;

public class HealthSugarRenewalFeeCallBackBean {

    /**
     * Nothing in this class reads or checks the code. An int field starts at 0 when never set, so
     * an unset code and a sent 0 look the same.
     */
    private int code;
    /**
     * Stays null until setData is called, so a chain such as getData().getGood() throws
     * NullPointerException on a response whose payload was never set.
     */
    private DataBean data;
    /**
     * Null when unset. It is stored separately from code, and nothing keeps the two consistent.
     */
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through the returned object
     * show up in this response.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Replaces the payload reference as given. Null is accepted, and later getData calls then
     * return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it can be built without an outer instance, as in new
     * HealthSugarRenewalFeeCallBackBean.DataBean(). Of its five fields, four start as null and
     * deviceRemainingDays starts at 0.
     */
    public static class DataBean {

        private AllShareBean allShare;//分享
        /**
         * Kept as a String, not a boolean, so checks must compare text. A missing value is null
         * rather than false, which makes a call like canBuy.equals(x) throw when it was never set.
         */
        private String canBuy;//是否可以购买
        /**
         * Holds whole days only. When never set it reads 0, which cannot be told apart from a sent
         * zero.
         */
        private int deviceRemainingDays;//设备剩余天数
        private GoodBean good;//商品
        private WearUserBean wearUser;//用户信息

        public AllShareBean getAllShare() {
            return allShare;
        }

        public String getCanBuy() {
            return canBuy;
        }

        public int getDeviceRemainingDays() {
            return deviceRemainingDays;
        }

        public GoodBean getGood() {
            return good;
        }

        public WearUserBean getWearUser() {
            return wearUser;
        }

        public void setAllShare(AllShareBean allShare) {
            this.allShare = allShare;
        }

        /**
         * Stores the text unchanged, with no trimming or case folding, so "1" and " 1" remain
         * different values for any caller comparing them.
         */
        public void setCanBuy(String canBuy) {
            this.canBuy = canBuy;
        }

        /**
         * Accepts any int, including negative values, because no range check is made here.
         */
        public void setDeviceRemainingDays(int deviceRemainingDays) {
            this.deviceRemainingDays = deviceRemainingDays;
        }

        public void setGood(GoodBean good) {
            this.good = good;
        }

        public void setWearUser(WearUserBean wearUser) {
            this.wearUser = wearUser;
        }

        /**
         * The wearer's profile, flat, with one field per attribute. Numeric fields default to 0
         * and references to null, so a partly filled instance reports 0 for age, stature or weight
         * rather than an empty value.
         */
        public static class WearUserBean {

            private String accountId;//用户id
            private String accountType;//账号类型
            /**
             * Stored apart from residence. The two strings are set independently, and nothing
             * copies one into the other.
             */
            private String address;//地址
            /**
             * Stored apart from birthday. Nothing here derives age from the birthday text, so the
             * two can disagree if only one is updated.
             */
            private int age;//年龄
            private int ageSign;//年龄标记
            private String agreementFile;//知情同意文件
            private String agreementTime;//知情同意签署时间
            private String agreementVersion;//知情同意协议版本
            private int alarmCount;//警告次数
            private String allAgreementFile;//全部知情同意文件
            private int areaId;//区id
            private int attentionLevel;//关注级别
            private String birthday;//生日
            /**
             * Kept as free text. No parsing or unit handling happens here.
             */
            private String bpStandard;//血压标准
            /**
             * The region codes country, provinceId, cityId and areaId are plain ints with no
             * lookup or validation here. An unset code reads 0.
             */
            private int cityId;//市ID
            private int country;//国家
            /**
             * This and the other String time fields are kept as text. Nothing here parses or
             * compares them, so any ordering or expiry check needs its own parsing step first.
             */
            private String createTime;//创建时间
            private String emcontact;//紧急人联系方式
            private String emergencyPeople;//紧急联系人
            private String emergencyPhone;//紧急联系人电话
            private String firstCommunicationTime;//第一次通讯时间
            /**
             * Typed Object, unlike the String time fields, so it holds whatever value is set. A
             * reader must test its runtime type before casting, or a ClassCastException follows.
             */
            private Object firstWearTime;//首次佩戴时间
            private int flag;//标记
            private String gender;//性别
            private String healthDays;
            private String historyName;//历史用户名
            /**
             * Separate from userId and accountId. The class never links these three, so setting
             * one leaves the other two as they were.
             */
            private String id;
            private String idcard;//身份证
            /**
             * A flag held as a String, while isSignAgreement, isSugar and isTumour are ints.
             * Callers must compare each flag using the type it actually has.
             */
            private String isInsurance;//是否加入保险
            private String isOwnerUsername;
            private int isPsign;
            private int isSignAgreement;//是否签署知情同意
            private int isSugar;
            private int isTumour;
            private int iscustomerupdate;
            /**
             * Typed Object like firstWearTime, so the same type test applies before a cast.
             */
            private Object leaseDueTime;
            private int locationCount;//定位次数
            private String medicalHistory;//病史
            private String nearestCommunicationTime;//最后通讯时间
            /**
             * Typed Object here, while sugarSign is an int. The two are stored independently, and
             * nothing keeps them in step.
             */
            private Object nearestSugarSign;//最近血糖标记
            private String occupation;//职业
            private String phoneNum;//手机号
            private int provinceId;//省id
            private String remark;//备注
            private String residence;//居住地址
            private Object searchtime;
            private int stature;//身高
            /**
             * Paired with sugarStartTime, but both are separate strings with separate setters.
             * Nothing checks that one precedes the other, or that either is present.
             */
            private String sugarEndTime;//血糖使用失效时间
            private int sugarSign;//血糖标记
            private String sugarStartTime;//血糖使用生效时间
            /**
             * Set independently of useDueTime. The class does not derive this sign from that time,
             * so a caller updating one must update the other itself.
             */
            private int useDueSign;//使用到期标记
            private String useDueTime;//使用到期时间
            private String userId;//用户id
            private String username;//姓名
            private int vipDueCount;
            /**
             * Typed Object, while vipSign is a String and vipDueCount is an int. The three VIP
             * values are unrelated fields with no shared check.
             */
            private Object vipDueTime;//会员到期时间
            private String vipSign;//会员标记
            private int voiceSign;//语音标记
            private int voiceSignN;
            /**
             * The accessors are getWTSyn and setWTSyn. java.beans.Introspector names the property
             * WTSyn, because decapitalize leaves names whose first two letters are capitals
             * unchanged. Mapping by field name (wTSyn) and mapping by property name therefore give
             * different keys.
             */
            private int wTSyn;

            public String getAccountId() {
                return accountId;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getAddress() {
                return address;
            }

            /**
             * Returns 0 when age was never set, the same as for a stated age of zero.
             */
            public int getAge() {
                return age;
            }

            public int getAgeSign() {
                return ageSign;
            }

            public String getAgreementFile() {
                return agreementFile;
            }

            public String getAgreementTime() {
                return agreementTime;
            }

            public String getAgreementVersion() {
                return agreementVersion;
            }

            public int getAlarmCount() {
                return alarmCount;
            }

            public String getAllAgreementFile() {
                return allAgreementFile;
            }

            public int getAreaId() {
                return areaId;
            }

            public int getAttentionLevel() {
                return attentionLevel;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getBpStandard() {
                return bpStandard;
            }

            public int getCityId() {
                return cityId;
            }

            public int getCountry() {
                return country;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEmcontact() {
                return emcontact;
            }

            public String getEmergencyPeople() {
                return emergencyPeople;
            }

            public String getEmergencyPhone() {
                return emergencyPhone;
            }

            public String getFirstCommunicationTime() {
                return firstCommunicationTime;
            }

            /**
             * Returns the stored reference as is. It may be of any type, or null.
             */
            public Object getFirstWearTime() {
                return firstWearTime;
            }

            public int getFlag() {
                return flag;
            }

            public String getGender() {
                return gender;
            }

            public String getHealthDays() {
                return healthDays;
            }

            public String getHistoryName() {
                return historyName;
            }

            public String getId() {
                return id;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getIsInsurance() {
                return isInsurance;
            }

            public String getIsOwnerUsername() {
                return isOwnerUsername;
            }

            public int getIsPsign() {
                return isPsign;
            }

            public int getIsSignAgreement() {
                return isSignAgreement;
            }

            public int getIsSugar() {
                return isSugar;
            }

            public int getIsTumour() {
                return isTumour;
            }

            public int getIscustomerupdate() {
                return iscustomerupdate;
            }

            public Object getLeaseDueTime() {
                return leaseDueTime;
            }

            public int getLocationCount() {
                return locationCount;
            }

            public String getMedicalHistory() {
                return medicalHistory;
            }

            public String getNearestCommunicationTime() {
                return nearestCommunicationTime;
            }

            public Object getNearestSugarSign() {
                return nearestSugarSign;
            }

            public String getOccupation() {
                return occupation;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public String getRemark() {
                return remark;
            }

            public String getResidence() {
                return residence;
            }

            public Object getSearchtime() {
                return searchtime;
            }

            public int getStature() {
                return stature;
            }

            public String getSugarEndTime() {
                return sugarEndTime;
            }

            public int getSugarSign() {
                return sugarSign;
            }

            public String getSugarStartTime() {
                return sugarStartTime;
            }

            public int getUseDueSign() {
                return useDueSign;
            }

            public String getUseDueTime() {
                return useDueTime;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public int getVipDueCount() {
                return vipDueCount;
            }

            public Object getVipDueTime() {
                return vipDueTime;
            }

            public String getVipSign() {
                return vipSign;
            }

            public int getVoiceSign() {
                return voiceSign;
            }

            public int getVoiceSignN() {
                return voiceSignN;
            }

            public int getWTSyn() {
                return wTSyn;
            }

            public int getWaySign() {
                return waySign;
            }

            public int getWeight() {
                return weight;
            }

            /**
             * Declared after the getters that read them. Field order in a class body does not
             * affect access in Java, so getWaySign and getWeight still return the default 0 until
             * their setters run.
             */
            private int waySign;//方式标记
            /**
             * An int, so a fractional value cannot be held in this field.
             */
            private int weight;//体重

            /**
             * Each setter in this class stores its argument as is, with no validation, trimming or
             * copying. A later call simply overwrites the earlier value.
             */
            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAgeSign(int ageSign) {
                this.ageSign = ageSign;
            }

            public void setAgreementFile(String agreementFile) {
                this.agreementFile = agreementFile;
            }

            public void setAgreementTime(String agreementTime) {
                this.agreementTime = agreementTime;
            }

            public void setAgreementVersion(String agreementVersion) {
                this.agreementVersion = agreementVersion;
            }

            public void setAlarmCount(int alarmCount) {
                this.alarmCount = alarmCount;
            }

            public void setAllAgreementFile(String allAgreementFile) {
                this.allAgreementFile = allAgreementFile;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public void setAttentionLevel(int attentionLevel) {
                this.attentionLevel = attentionLevel;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setBpStandard(String bpStandard) {
                this.bpStandard = bpStandard;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public void setCountry(int country) {
                this.country = country;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEmcontact(String emcontact) {
                this.emcontact = emcontact;
            }

            public void setEmergencyPeople(String emergencyPeople) {
                this.emergencyPeople = emergencyPeople;
            }

            public void setEmergencyPhone(String emergencyPhone) {
                this.emergencyPhone = emergencyPhone;
            }

            public void setFirstCommunicationTime(String firstCommunicationTime) {
                this.firstCommunicationTime = firstCommunicationTime;
            }

            /**
             * Accepts any object and stores it without conversion. The matching getter returns
             * exactly that reference.
             */
            public void setFirstWearTime(Object firstWearTime) {
                this.firstWearTime = firstWearTime;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setHealthDays(String healthDays) {
                this.healthDays = healthDays;
            }

            public void setHistoryName(String historyName) {
                this.historyName = historyName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public void setIsInsurance(String isInsurance) {
                this.isInsurance = isInsurance;
            }

            public void setIsOwnerUsername(String isOwnerUsername) {
                this.isOwnerUsername = isOwnerUsername;
            }

            public void setIsPsign(int isPsign) {
                this.isPsign = isPsign;
            }

            public void setIsSignAgreement(int isSignAgreement) {
                this.isSignAgreement = isSignAgreement;
            }

            public void setIsSugar(int isSugar) {
                this.isSugar = isSugar;
            }

            public void setIsTumour(int isTumour) {
                this.isTumour = isTumour;
            }

            public void setIscustomerupdate(int iscustomerupdate) {
                this.iscustomerupdate = iscustomerupdate;
            }

            /**
             * Like the other Object setters, it stores any value without conversion, so the type a
             * reader finds depends entirely on what was set.
             */
            public void setLeaseDueTime(Object leaseDueTime) {
                this.leaseDueTime = leaseDueTime;
            }

            public void setLocationCount(int locationCount) {
                this.locationCount = locationCount;
            }

            public void setMedicalHistory(String medicalHistory) {
                this.medicalHistory = medicalHistory;
            }

            public void setNearestCommunicationTime(String nearestCommunicationTime) {
                this.nearestCommunicationTime = nearestCommunicationTime;
            }

            public void setNearestSugarSign(Object nearestSugarSign) {
                this.nearestSugarSign = nearestSugarSign;
            }

            public void setOccupation(String occupation) {
                this.occupation = occupation;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setResidence(String residence) {
                this.residence = residence;
            }

            public void setSearchtime(Object searchtime) {
                this.searchtime = searchtime;
            }

            public void setStature(int stature) {
                this.stature = stature;
            }

            public void setSugarEndTime(String sugarEndTime) {
                this.sugarEndTime = sugarEndTime;
            }

            public void setSugarSign(int sugarSign) {
                this.sugarSign = sugarSign;
            }

            public void setSugarStartTime(String sugarStartTime) {
                this.sugarStartTime = sugarStartTime;
            }

            public void setUseDueSign(int useDueSign) {
                this.useDueSign = useDueSign;
            }

            public void setUseDueTime(String useDueTime) {
                this.useDueTime = useDueTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setVipDueCount(int vipDueCount) {
                this.vipDueCount = vipDueCount;
            }

            public void setVipDueTime(Object vipDueTime) {
                this.vipDueTime = vipDueTime;
            }

            public void setVipSign(String vipSign) {
                this.vipSign = vipSign;
            }

            public void setVoiceSign(int voiceSign) {
                this.voiceSign = voiceSign;
            }

            public void setVoiceSignN(int voiceSignN) {
                this.voiceSignN = voiceSignN;
            }

            public void setWTSyn(int wTSyn) {
                this.wTSyn = wTSyn;
            }

            public void setWaySign(int waySign) {
                this.waySign = waySign;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }

        /**
         * A product or service record. Amounts and counts are ints, so no fractional amount can be
         * stored, and an unset one reads 0.
         */
        public static class GoodBean {

            private int deliveryFee;//运送费用
            private int goodsAppIncer;
            private String goodsHeaderImg;//商品头部图片
            private String goodsImg;//商品图片
            private String goodsInfo;//商品信息
            private String goodsName;//商品名称
            private String goodsPDesp;//商品头部描述
            private String goodsPTitle;//商品头部标题
            /**
             * One of three separate deposit values. Nothing here chooses between goodsPledge,
             * goodsPledgeDoctor and goodsPledgeNormal, so the caller decides which one applies.
             */
            private int goodsPledge;//商品押金标准
            private int goodsPledgeDoctor;//商品押金标准 - 医生
            private int goodsPledgeNormal;//商品押金标准 - 普通
            private String goodsRemarks;//备注
            private int goodsType;//商品类型
            /**
             * A String here, while HealthTipsBean in the same package uses an int id. It is also
             * unrelated to WearUserBean.id, even though the names match.
             */
            private String id;
            private String serviceName;//服务项目名称
            /**
             * Stored apart from deliveryFee, and no total is kept. Any sum is the caller's
             * arithmetic on two ints, which wraps silently past Integer.MAX_VALUE.
             */
            private int servicePrice;//服务价格
            private String serviceUrl;//服务地址
            /**
             * An int count. Nothing stops a negative value from being stored.
             */
            private int skuNum;//商品数量
            /**
             * A flag held as text rather than a boolean or int, so checks must compare strings and
             * allow for null.
             */
            private String useSign;//是否使用

            public int getDeliveryFee() {
                return deliveryFee;
            }

            public int getGoodsAppIncer() {
                return goodsAppIncer;
            }

            public String getGoodsHeaderImg() {
                return goodsHeaderImg;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPDesp() {
                return goodsPDesp;
            }

            public String getGoodsPTitle() {
                return goodsPTitle;
            }

            public int getGoodsPledge() {
                return goodsPledge;
            }

            public int getGoodsPledgeDoctor() {
                return goodsPledgeDoctor;
            }

            public int getGoodsPledgeNormal() {
                return goodsPledgeNormal;
            }

            public String getGoodsRemarks() {
                return goodsRemarks;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getId() {
                return id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public int getServicePrice() {
                return servicePrice;
            }

            public String getServiceUrl() {
                return serviceUrl;
            }

            public int getSkuNum() {
                return skuNum;
            }

            public String getUseSign() {
                return useSign;
            }

            /**
             * As in the other holders, each setter below assigns the value unchanged and performs
             * no checks.
             */
            public void setDeliveryFee(int deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public void setGoodsAppIncer(int goodsAppIncer) {
                this.goodsAppIncer = goodsAppIncer;
            }

            public void setGoodsHeaderImg(String goodsHeaderImg) {
                this.goodsHeaderImg = goodsHeaderImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPDesp(String goodsPDesp) {
                this.goodsPDesp = goodsPDesp;
            }

            public void setGoodsPTitle(String goodsPTitle) {
                this.goodsPTitle = goodsPTitle;
            }

            public void setGoodsPledge(int goodsPledge) {
                this.goodsPledge = goodsPledge;
            }

            public void setGoodsPledgeDoctor(int goodsPledgeDoctor) {
                this.goodsPledgeDoctor = goodsPledgeDoctor;
            }

            public void setGoodsPledgeNormal(int goodsPledgeNormal) {
                this.goodsPledgeNormal = goodsPledgeNormal;
            }

            public void setGoodsRemarks(String goodsRemarks) {
                this.goodsRemarks = goodsRemarks;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServicePrice(int servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setServiceUrl(String serviceUrl) {
                this.serviceUrl = serviceUrl;
            }

            public void setSkuNum(int skuNum) {
                this.skuNum = skuNum;
            }

            public void setUseSign(String useSign) {
                this.useSign = useSign;
            }
        }

        /**
         * Four text fields used for sharing. All are null until set, and the URL and icon are
         * plain strings with no format check.
         */
        public static class AllShareBean {

            private String detailUrl;//分享地址
            private String shareIcon;//分享图片
            private String shareInfo;//分享描述信息
            private String shareTitle;//分享标题

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getShareIcon() {
                return shareIcon;
            }

            public String getShareInfo() {
                return shareInfo;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            /**
             * Stores the link text as given. Nothing here checks that it is a well-formed URL.
             */
            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setShareIcon(String shareIcon) {
                this.shareIcon = shareIcon;
            }

            public void setShareInfo(String shareInfo) {
                this.shareInfo = shareInfo;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }
        }
    }
}

/*
 * Holds a coupon preview result, with a status code and message at the top and a DataBean below
 * them. The DataBean carries its own status string, message and an optional PopupBean. PopupBean
 * is declared at the top level of the outer class, beside DataBean rather than inside it, and
 * DataBean reaches it only through its popup field. Nearly every popup field is display text or an
 * id kept as a String, with topHospital the one int, and no field is parsed, checked or derived.
 */
package solrato.entitybean.service;

import java.io.Serializable;

/**
 * 咨询购买页优惠券预览接口数据
 */
public class ConsultCouponPreviewCallbackBean implements Serializable {
    /**
     * The outer numeric code is separate from DataBean.status, which is a String; no code here
     * links the two.
     */
    private int code;
    /**
     * Null until setData is called.
     */
    private DataBean data;
    private String msg;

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
     * Its message and status sit one level below the outer msg and code, so a caller may have two
     * messages and two statuses to choose from.
     */
    public static class DataBean implements Serializable {
        private String message;
        /**
         * Null when no popup was set, so check it before reading any popup field.
         */
        private PopupBean popup;
        private String status;

        public String getMessage() {
            return message;
        }

        public PopupBean getPopup() {
            return popup;
        }

        public String getStatus() {
            return status;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPopup(PopupBean popup) {
            this.popup = popup;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Static nested in the outer class, so it is named ConsultCouponPreviewCallbackBean.PopupBean
     * and not DataBean.PopupBean. It is Serializable because DataBean's popup field is serialized
     * along with DataBean.
     */
    public static class PopupBean implements Serializable {
        private String avatar;
        private String badge;
        /**
         * benefitText, countText and priceText are plain Strings with no numeric value behind
         * them, so any arithmetic on a price or count means parsing the text first.
         */
        private String benefitText;
        private String buttonText;
        private String cardId;
        private String claimCode;
        private String countText;
        private String couponName;
        private String doctorId;
        private String doctorLabel;
        private String doctorName;
        /**
         * Kept as a String with no date parsing, so checking whether a coupon has expired requires
         * converting it first.
         */
        private String expireDate;
        private String headline;
        private String hint;
        private String hospital;
        private String priceText;
        private String subtitle;
        private String title;
        /**
         * The only int in PopupBean. It reads 0 when unset, and nothing here says which values
         * mean a top hospital, unlike the Boolean and boolean fields of the same name in the other
         * beans.
         */
        private int topHospital;
        /**
         * A String, not a number, so the limit is carried only as text.
         */
        private String usageLimit;

        public String getAvatar() {
            return avatar;
        }

        public String getBadge() {
            return badge;
        }

        public String getBenefitText() {
            return benefitText;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getCardId() {
            return cardId;
        }

        public String getClaimCode() {
            return claimCode;
        }

        public String getCountText() {
            return countText;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorLabel() {
            return doctorLabel;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getHeadline() {
            return headline;
        }

        public String getHint() {
            return hint;
        }

        public String getHospital() {
            return hospital;
        }

        public String getPriceText() {
            return priceText;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public int getTopHospital() {
            return topHospital;
        }

        public String getUsageLimit() {
            return usageLimit;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public void setBenefitText(String benefitText) {
            this.benefitText = benefitText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setClaimCode(String claimCode) {
            this.claimCode = claimCode;
        }

        public void setCountText(String countText) {
            this.countText = countText;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorLabel(String doctorLabel) {
            this.doctorLabel = doctorLabel;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopHospital(int topHospital) {
            this.topHospital = topHospital;
        }

        public void setUsageLimit(String usageLimit) {
            this.usageLimit = usageLimit;
        }
    }
}

/*
 * Holds the response for a completed health habit: a code, a message and a DataBean with credit
 * and medal details. Both the outer class and DataBean implement Serializable. All their other
 * fields are ints and Strings, so the whole object can go through Java serialization.
 */
package solrato.entitybean.help;

import java.io.Serializable;

public class HealthHabitCompleteCallbackBean implements Serializable{

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and itself Serializable; without that, serializing the outer object would fail
     * with NotSerializableException once data is non-null.
     */
    public static class DataBean  implements Serializable{

        /**
         * isGiveCredits and isGiveMedal are ints that read 0 when unset, and nothing here ties
         * creditsNum or medalImg to them.
         */
        private int isGiveCredits;
        private int medalType;
        private int isGiveMedal;
        private String medalImg;
        private int creditsNum;
        private String benefit;

        private int type;
        private String title;
        private int templateId;

        public int getIsGiveCredits() {
            return isGiveCredits;
        }

        public void setIsGiveCredits(int isGiveCredits) {
            this.isGiveCredits = isGiveCredits;
        }

        public int getMedalType() {
            return medalType;
        }

        public void setMedalType(int medalType) {
            this.medalType = medalType;
        }

        public int getIsGiveMedal() {
            return isGiveMedal;
        }

        public void setIsGiveMedal(int isGiveMedal) {
            this.isGiveMedal = isGiveMedal;
        }

        public String getMedalImg() {
            return medalImg;
        }

        public void setMedalImg(String medalImg) {
            this.medalImg = medalImg;
        }

        public int getCreditsNum() {
            return creditsNum;
        }

        public void setCreditsNum(int creditsNum) {
            this.creditsNum = creditsNum;
        }

        public String getBenefit() {
            return benefit;
        }

        public void setBenefit(String benefit) {
            this.benefit = benefit;
        }
    }
}

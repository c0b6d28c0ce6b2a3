/*
 * Wraps a health-detail response: a code and a message plus a Data object that holds a
 * HealthDetailBean profile and extra organ, illness and int fields. Callers reach the profile
 * through getData().getHealthWearUserBean(), and either step returns null if it was not set.
 */
package solrato.entitybean.help;

public class HealthDetailCallBackBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declared as a non-static inner class, so each Data instance is tied to an enclosing
     * HealthDetailCallBackBean and, from outside, must be created as outer.new Data().
     */
    public class Data {

        /**
         * Named healthWearUserBean but typed HealthDetailBean, not the HealthWearUserBeanBean used
         * in HealthDataSugarCallBackBean.
         */
        private HealthDetailBean healthWearUserBean;
        private String aboutOrgan;
        private String aboutIllness;
        /**
         * These three ints are stored as given with no range check and read 0 until set.
         */
        private int isHealthAnalysisHistory;
        private int isConcat;
        private int expressEdition;

        public HealthDetailBean getHealthWearUserBean() {
            return healthWearUserBean;
        }

        public String getAboutOrgan() {
            return aboutOrgan;
        }

        public String getAboutIllness() {
            return aboutIllness;
        }

        public int getIsHealthAnalysisHistory() {
            return isHealthAnalysisHistory;
        }

        public int getIsConcat() {
            return isConcat;
        }

        public int getExpressEdition() {
            return expressEdition;
        }

        public void setHealthWearUserBean(HealthDetailBean healthWearUserBean) {
            this.healthWearUserBean = healthWearUserBean;
        }

        public void setAboutOrgan(String aboutOrgan) {
            this.aboutOrgan = aboutOrgan;
        }

        public void setAboutIllness(String aboutIllness) {
            this.aboutIllness = aboutIllness;
        }

        public void setIsHealthAnalysisHistory(int isHealthAnalysisHistory) {
            this.isHealthAnalysisHistory = isHealthAnalysisHistory;
        }

        public void setIsConcat(int isConcat) {
            this.isConcat = isConcat;
        }

        public void setExpressEdition(int expressEdition) {
            this.expressEdition = expressEdition;
        }
    }
}

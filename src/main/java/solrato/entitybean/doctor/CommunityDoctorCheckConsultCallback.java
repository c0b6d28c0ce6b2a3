/*
 * Carries a consult check result: an outer code and msg, plus a nested DataBean with a credit
 * balance, a per-consultation cost and a flag on whether credits are to be deducted.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;

/**
 * Consult check reply: credits available and credits a consultation costs.
 */
public class CommunityDoctorCheckConsultCallback implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * An int that defaults to 0, so a reply that never sets it reads the same as a real zero
         * balance; expendCredits behaves the same way.
         */
        private int credits;
        private int expendCredits;
        /**
         * Defaults to false until setNeedDeductCredits runs.
         */
        private boolean needDeductCredits;

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        public int getExpendCredits() {
            return expendCredits;
        }

        public void setExpendCredits(int expendCredits) {
            this.expendCredits = expendCredits;
        }

        public boolean isNeedDeductCredits() {
            return needDeductCredits;
        }

        public void setNeedDeductCredits(boolean needDeductCredits) {
            this.needDeductCredits = needDeductCredits;
        }
    }
}

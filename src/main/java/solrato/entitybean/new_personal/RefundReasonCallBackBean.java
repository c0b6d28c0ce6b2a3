/*
 * Holds a reply whose data wraps a list of RefundReasonListBean entries, and each entry has an int
 * id, a String reasonName and a boolean flag. The classes only store and return values, and
 * nothing here limits how many entries have the flag set.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getRefundReason: code, msg and data.
 */
public class RefundReasonCallBackBean implements Serializable {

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

        private List<RefundReasonListBean> refundReasonList;

        /**
         * Returns the stored list itself, so flag changes made on its entries show in this object.
         * The list is null until set.
         */
        public List<RefundReasonListBean> getRefundReasonList() {
            return refundReasonList;
        }

        public void setRefundReasonList(List<RefundReasonListBean> refundReasonList) {
            this.refundReasonList = refundReasonList;
        }

        public static class RefundReasonListBean implements Serializable {

            private int id;
            private String reasonName;
            /**
             * This defaults to false for each entry. It can be set on any number of entries,
             * because no code here clears the flag on the others.
             */
            private boolean selection;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReasonName() {
                return reasonName;
            }

            public void setReasonName(String reasonName) {
                this.reasonName = reasonName;
            }

            public boolean isSelection() {
                return selection;
            }

            public void setSelection(boolean selection) {
                this.selection = selection;
            }

        }
    }
}

/*
 * Holds a reply whose data carries a List of EntryListBean entries, each with an id string and a
 * checked flag. checked has a setter and defaults to false, so code can mark entries in place on
 * the list it got from getEntryList.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getActivityBeneficiaryList: code, msg and data.
 */
public class SelectBeneficiariesCallbackBean implements Serializable {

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

        private List<EntryListBean> entryList;

        public List<EntryListBean> getEntryList() {
            return entryList;
        }

        public void setEntryList(List<EntryListBean> entryList) {
            this.entryList = entryList;
        }

        public static class EntryListBean implements Serializable {

            /**
             * Its accessors are getTWearUserId and setTWearUserId, with the letter after get and
             * set in upper case.
             */
            private String tWearUserId;
            private boolean checked;

            public String getTWearUserId() {
                return tWearUserId;
            }

            public void setTWearUserId(String tWearUserId) {
                this.tWearUserId = tWearUserId;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

        }
    }
}

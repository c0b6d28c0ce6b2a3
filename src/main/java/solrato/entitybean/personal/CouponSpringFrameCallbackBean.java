/*
 * Nests a reply three levels deep: the outer bean holds a DataBean, the DataBean holds a List of
 * PopupListBean, and each PopupListBean holds one popup entry. Callers reach the entries by
 * getData().getPopupList(), and either step yields null when unset. Every level implements
 * Serializable, so the tree passes through Java serialization given a serializable List.
 */
package solrato.entitybean.personal;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#discountCouponPopup: code, msg and data.
 */
public class CouponSpringFrameCallbackBean implements Serializable {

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
         * The list reference is stored as passed, so later edits to the caller's list show up
         * here.
         */
        private List<PopupListBean> popupList;

        public List<PopupListBean> getPopupList() {
            return popupList;
        }

        public void setPopupList(List<PopupListBean> popupList) {
            this.popupList = popupList;
        }

        public static class PopupListBean implements Serializable {

            /**
             * amount and fullMinusMoney are ints with no relation enforced between them, while
             * endTime and type are kept as unparsed strings.
             */
            private int amount;
            private String endTime;
            private int fullMinusMoney;
            private String name;
            private String type;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getFullMinusMoney() {
                return fullMinusMoney;
            }

            public void setFullMinusMoney(int fullMinusMoney) {
                this.fullMinusMoney = fullMinusMoney;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

        }
    }
}

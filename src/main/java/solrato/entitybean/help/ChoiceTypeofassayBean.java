/*
 * Holds a list of named options under DataBean, each ResultBean pairing a name with a selected
 * flag, beneath code and msg. The flag stays mutable after the object is filled, so the same
 * instances can record a user's choice.
 */
package solrato.entitybean.help;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#selectErecordSubjectByType: code, msg and data.
 */
public class ChoiceTypeofassayBean implements Serializable {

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

        private List<ResultBean> result;

        /**
         * Returns the live list, so reordering or editing it changes what later getResult calls
         * see.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean implements Serializable {

            private String name;
            /**
             * Starts false unless set; it uses an is-prefixed getter, the usual form for a
             * primitive boolean.
             */
            private boolean selected;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

        }
    }
}

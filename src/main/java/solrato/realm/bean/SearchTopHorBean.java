/*
 * Holds a response with a message, an int code and a list of DataBean items, each carrying a label
 * String plus isSelected and sign ints, with plain getters and setters only.
 */
package solrato.realm.bean;

import java.io.Serializable;
import java.util.List;

/*
 * @描述       搜索资讯水平推荐
 */
public class SearchTopHorBean implements Serializable {

    private String msg;
    private int code;
    /**
     * The list is stored and returned by reference, so it is null before setData, and the caller
     * and this bean share the same list object.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so items can be created and serialized without an enclosing response
     * instance.
     */
    public static class DataBean implements Serializable {

        private int isSelected;
        private String label;
        private int sign;

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getSign() {
            return sign;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }
    }
}

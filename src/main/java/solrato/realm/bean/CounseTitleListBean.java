package solrato.realm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope for the categories of the counselling guide, with msg and code beside the
 * payload in data.
 */
public class CounseTitleListBean implements Serializable {

    private String msg;
    private DataBean data;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int code;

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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The category list reads null when the server leaves it out.
     */
    public static class DataBean implements Serializable {

        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * One guide category: its id is sent back when the guide list is requested, its name is
         * the tab title.
         */
        public static class CategoryBean implements Serializable {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

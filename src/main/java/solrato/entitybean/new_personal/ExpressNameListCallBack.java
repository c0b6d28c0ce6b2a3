/*
 * Holds a response made of an int code, a message string and a data part whose only content is a
 * list of entries, each with a code string, a name string, an int id and a selection flag. Every
 * class here implements Serializable, so a whole response, nested list included, can pass through
 * Java object serialization as one graph. Members are plain getters and setters with no checks,
 * and unset fields read as 0, false or null.
 */
package solrato.entitybean.new_personal;

import java.io.Serializable;
import java.util.List;

/**
 * 查询物流名称列表返回实体类
 */

public class ExpressNameListCallBack implements Serializable {

    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so a DataDTO can be built without an enclosing response instance.
     */
    public static class DataDTO implements Serializable {
        private List<ExpressDictDTO> expressDict;

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * object; it is null, not empty, until setExpressDict runs.
         */
        public List<ExpressDictDTO> getExpressDict() {
            return expressDict;
        }

        public void setExpressDict(List<ExpressDictDTO> expressDict) {
            this.expressDict = expressDict;
        }

        public static class ExpressDictDTO implements Serializable {
            private String expressCode;
            private String expressName;
            private int id;
            /**
             * The accessor pair is isSelect and setSelect rather than getIsSelect, so
             * JavaBeans-style tools see a boolean property named select; it starts false.
             */
            private boolean isSelect;

            public String getExpressCode() {
                return expressCode;
            }

            public String getExpressName() {
                return expressName;
            }

            public int getId() {
                return id;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setExpressCode(String expressCode) {
                this.expressCode = expressCode;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}

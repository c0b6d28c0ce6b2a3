/*
 * Models a two-level department tree for selection: the outer bean holds code, msg and a DataBean,
 * whose list of DepartmentLinkageBean entries each carry an id, a name, a list of ChildrenBean
 * entries and a left-side selected flag, while each child carries a name, an id and a right-side
 * selected flag. The selected flags sit on the same objects as the reply data, so setting one
 * changes the entry held in the list.
 */
package solrato.entitybean.doctor;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ApiService#getDepartmentLinkage: code, msg and data.
 */
public class DoctorDepartmentCallBackBean implements Serializable {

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
         * Returned by reference with no copy; null until set.
         */
        private List<DepartmentLinkageBean> departmentLinkage;

        public List<DepartmentLinkageBean> getDepartmentLinkage() {
            return departmentLinkage;
        }

        public void setDepartmentLinkage(List<DepartmentLinkageBean> departmentLinkage) {
            this.departmentLinkage = departmentLinkage;
        }

        public static class DepartmentLinkageBean implements Serializable {

            /**
             * Null when absent, so walking from a parent into its children needs a null check on
             * this list.
             */
            private List<ChildrenBean> children;
            private String id;
            private String name;
            /**
             * Defaults to false, so a new entry is unselected until setLeftIsSelect(true) is
             * called; nothing here clears the flag on other entries, so keeping one selection at a
             * time is up to the caller.
             */
            private boolean leftIsSelect;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isLeftIsSelect() {
                return leftIsSelect;
            }

            public void setLeftIsSelect(boolean leftIsSelect) {
                this.leftIsSelect = leftIsSelect;
            }

            public static class ChildrenBean implements Serializable {

                private String name;
                /**
                 * Also false by default; it is separate from the parent's leftIsSelect, so a child
                 * can be marked while its parent is not.
                 */
                private boolean rightIsSelect;
                private String id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isRightIsSelect() {
                    return rightIsSelect;
                }

                public void setRightIsSelect(boolean rightIsSelect) {
                    this.rightIsSelect = rightIsSelect;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

            }
        }
    }
}

/*
 * Mutable holder for one relationship type label and its selected flag; the fields start as null
 * and false until set.
 */
package solrato.view.dialog.adapter.bean;

/**
 * 紧急联系人关系类型的一项：类型名称和是否选中。
 */
public class EmergencyContactTypeBean {
    private String type;
    private boolean select;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Holds a nickname with two boolean display flags and an int mark type. A new instance has
 * selected and showMark false and markType 0, so it reads as the first mark code until setMarkType
 * is called.
 */
package solrato.entitybean.help;

public class HealthNickNameTitleBean {

    private String nickName;
    private boolean selected;
    private boolean showMark;//是否展示标识
    private int markType;//0 最近选择 1 绑定的用户 2 常用亲友 3 PP终端用户

    public int getMarkType() {
        return markType;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowMark() {
        return showMark;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowMark(boolean showMark) {
        this.showMark = showMark;
    }
}

/*
 * Keeps one selectable item's display values as Strings plus two flags, isSelect and isavailable,
 * both false until set.
 */
package solrato.entitybean.personal;

import java.io.Serializable;

public class MySelectTalraRoBean implements Serializable {
    /**
     * Under JavaBeans naming, isSelect() and setSelect() expose this field as a property called
     * select, not isSelect.
     */
    private boolean isSelect;
    private String title;
    /**
     * price is a String, unlike the int amount in the coupon records of MyChoiceTalraRoBean, so no
     * arithmetic or format check happens here.
     */
    private String price;
    private String dissatisfaction;  //不满足
    private String priceDesiber;
    private String termofvalidity;
    //优惠券是否可用
    private boolean isavailable;

    public String getDissatisfaction() {
        return dissatisfaction;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDesiber() {
        return priceDesiber;
    }

    public String getTermofvalidity() {
        return termofvalidity;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Getter named isIsavailable, so JavaBeans tools see the property as isavailable.
     */
    public boolean isIsavailable() {
        return isavailable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDissatisfaction(String dissatisfaction) {
        this.dissatisfaction = dissatisfaction;
    }

    public void setIsavailable(boolean isavailable) {
        this.isavailable = isavailable;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDesiber(String priceDesiber) {
        this.priceDesiber = priceDesiber;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTermofvalidity(String termofvalidity) {
        this.termofvalidity = termofvalidity;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

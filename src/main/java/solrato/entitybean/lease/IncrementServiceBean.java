/*
 * Holds one service item's id, name, image and three integer amounts, and implements Parcelable so
 * Android can copy it between components. writeToParcel and CREATOR.createFromParcel handle the
 * same six fields in the same order, three strings then three ints. The two must stay in step,
 * because a reader that falls out of order takes each later value from the wrong slot.
 */
package solrato.entitybean.lease;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @データタイプ増加サービス項目情報
 * @場能:データタイプ
 */

public class IncrementServiceBean implements Parcelable {

    private String id;      //增值服务编码
    private String goodsName;   //商品名称
    private String goodsImg;    //商品图片
    private int goodsPrice;     //商品价格
    private int goodsNum;   //商品数量
    /**
     * Stored as given, not derived: a goodsPrice of 500 and a goodsNum of 2 leave goodsMoney at 0
     * until it is set to 1000 separately.
     */
    private int goodsMoney; //商品总计金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(int goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed, since Parcel.writeString records null and readString later
        // returns null.
        dest.writeString(id);
        dest.writeString(goodsName);
        dest.writeString(goodsImg);
        dest.writeInt(goodsPrice);
        dest.writeInt(goodsNum);
        dest.writeInt(goodsMoney);

    }
    /**
     * Android looks up a public static field named CREATOR to rebuild instances, so the field must
     * keep this name and modifiers.
     */
    public static final Creator<IncrementServiceBean> CREATOR = new Creator<IncrementServiceBean>() {

        @Override
        public IncrementServiceBean createFromParcel(Parcel source) {
            // Fills the private fields directly instead of through the setters, which the
            // anonymous class may do because it is nested inside IncrementServiceBean.
            IncrementServiceBean incrementServiceBean = new IncrementServiceBean();
            incrementServiceBean.id = source.readString();
            incrementServiceBean.goodsName = source.readString();
            incrementServiceBean.goodsImg = source.readString();
            incrementServiceBean.goodsPrice = source.readInt();
            incrementServiceBean.goodsNum = source.readInt();
            incrementServiceBean.goodsMoney = source.readInt();
            return incrementServiceBean;
        }

        @Override
        public IncrementServiceBean[] newArray(int size) {
            return new IncrementServiceBean[size];
        }
    };
}

/*
 * Describes one advertisement for the shop page as a Realm model: picture and link URLs, contact
 * details, creation and operator information, an enable flag, a type and a sort position. Each
 * public getter and setter forwards to its realmGet$ or realmSet$ method, which a Realm proxy
 * subclass overrides so that managed objects read and write the database. The private fields back
 * only unmanaged instances. Nothing here validates, converts or orders values.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_ShoppingAdvertBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * @Description: 商城页面广告实体类
 */
public class ShoppingAdvertBean extends RealmObject implements Serializable, solrato_realm_bean_ShoppingAdvertBeanRealmProxyInterface {
    /**
     * id and useSign are Strings while type, guidePageType and sortNum are ints, so callers must
     * compare the enable flag as text, not as a number.
     */
    private String id;//广告id
    private String picUrl;
    private String useSign;//是否启用广告
    private String createTime;//创建时间
    private String operater;//操作人帐号
    private String operaterTime;
    private int guidePageType;
    private int type;//广告类型
    private String linkUrl;//链接
    private String linkUser;//负责人
    private String linkPhone;//电话号码
    /**
     * sortNum only stores the position; any ordering of adverts by it happens wherever they are
     * queried or sorted.
     */
    private int sortNum;//广告顺序

    /**
     * Only a Realm proxy subclass takes the injectObjectContext branch; new ShoppingAdvertBean()
     * gives an unmanaged object whose values live in the fields above until it is stored.
     */
    public ShoppingAdvertBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Use the public accessors rather than the fields, because on a managed instance the fields
     * are not filled and only the overridden accessors reach the stored values.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public int getGuidePageType() {
        return realmGet$guidePageType();
    }

    public String getLinkPhone() {
        return realmGet$linkPhone();
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public String getLinkUser() {
        return realmGet$linkUser();
    }

    public String getOperater() {
        return realmGet$operater();
    }

    public String getOperaterTime() {
        return realmGet$operaterTime();
    }

    public String getPicUrl() {
        return realmGet$picUrl();
    }

    public int getSortNum() {
        return realmGet$sortNum();
    }

    public int getType() {
        return realmGet$type();
    }

    public String getUseSign() {
        return realmGet$useSign();
    }

    /**
     * The setters accept null Strings and any int without checks.
     */
    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public void setGuidePageType(int guidePageType) {
        realmSet$guidePageType(guidePageType);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLinkPhone(String linkPhone) {
        realmSet$linkPhone(linkPhone);
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public void setLinkUser(String linkUser) {
        realmSet$linkUser(linkUser);
    }

    public void setOperater(String operater) {
        realmSet$operater(operater);
    }

    public void setOperaterTime(String operaterTime) {
        realmSet$operaterTime(operaterTime);
    }

    public void setPicUrl(String picUrl) {
        realmSet$picUrl(picUrl);
    }

    public void setSortNum(int sortNum) {
        realmSet$sortNum(sortNum);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUseSign(String useSign) {
        realmSet$useSign(useSign);
    }

    /**
     * These overrides implement Realm's proxy interface. For an unmanaged instance they are the
     * real storage, and the proxy replaces them for managed ones, so they stay plain field reads
     * and writes.
     */
    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$guidePageType() {
        return guidePageType;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$linkPhone() {
        return linkPhone;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$linkUser() {
        return linkUser;
    }

    @Override
    public String realmGet$operater() {
        return operater;
    }

    @Override
    public String realmGet$operaterTime() {
        return operaterTime;
    }

    @Override
    public String realmGet$picUrl() {
        return picUrl;
    }

    @Override
    public int realmGet$sortNum() {
        return sortNum;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$useSign() {
        return useSign;
    }

    /**
     * The realmSet$ methods match the realmGet$ methods one for one and cover all twelve fields.
     */
    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$guidePageType(int guidePageType) {
        this.guidePageType = guidePageType;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$linkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$linkUser(String linkUser) {
        this.linkUser = linkUser;
    }

    @Override
    public void realmSet$operater(String operater) {
        this.operater = operater;
    }

    @Override
    public void realmSet$operaterTime(String operaterTime) {
        this.operaterTime = operaterTime;
    }

    @Override
    public void realmSet$picUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public void realmSet$sortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$useSign(String useSign) {
        this.useSign = useSign;
    }
}

/*
 * Represents a system message for Realm storage and Parcelable transfer. It carries a uuid, title,
 * creation time, content, an int read flag, a type string, an icon int, a linked information id
 * and an interaction message, plus a link to an InformationMessageBean. writeToParcel and
 * CREATOR.createFromParcel move nine values in one fixed order through realmGet$/realmSet$. The
 * information link is not among those nine values, so a parcel round trip leaves information null
 * on the new object. Public getters and setters also route through realmGet$/realmSet$, letting a
 * Realm proxy redirect them to the stored row.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_SystemMessageBean2RealmProxyInterface;

public class SystemMessageBean2 extends RealmObject implements Parcelable, solrato_realm_bean_SystemMessageBean2RealmProxyInterface {

    /**UUID编号 ，标题，创建时间 ，内容，是否已经读，类型*/
    private String uuid;
    /*系统消息的标题*/
    private String title;
    /*消息创建的时间*/
    private String createTime;
    /*消息的内容*/
    private String content;
    /*当前消息是否已读*/
    private int isRead;
    /*消息的类型*/
    private String type;
    /*图标展示*/
    private int icon;
    /*资讯信息*/
    private InformationMessageBean information;

    /**关联资讯编号*/
    private String informationId;
    /**关联的互动消息*/
    private String interactionMsg;

    /**
     * Reads values in the order writeToParcel wrote them: four strings, an int, a string, an int,
     * then two strings. Changing one side alone shifts values into the wrong fields or mixes up
     * int and string reads.
     */
    public static final Creator<SystemMessageBean2> CREATOR = new Creator<SystemMessageBean2>() {
        @Override
        public SystemMessageBean2 createFromParcel(Parcel in) {
            // Built with new, so it is not a proxy; the realmSet$ calls set fields directly, and
            // information keeps its default of null.
            SystemMessageBean2 systemMessageBean = new SystemMessageBean2();
            systemMessageBean.realmSet$uuid(in.readString());
            systemMessageBean.realmSet$title(in.readString());
            systemMessageBean.realmSet$createTime(in.readString());
            systemMessageBean.realmSet$content(in.readString());
            systemMessageBean.realmSet$isRead(in.readInt());
            systemMessageBean.realmSet$type(in.readString());
            systemMessageBean.realmSet$icon(in.readInt());
            systemMessageBean.realmSet$informationId(in.readString());
            systemMessageBean.realmSet$interactionMsg(in.readString());
            return systemMessageBean;
        }

        @Override
        public SystemMessageBean2[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new SystemMessageBean2[size];
        }
    };

    public SystemMessageBean2() {
        // Only a Realm proxy subclass passes this check; it binds its Realm context before any
        // accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getIcon() {
        return realmGet$icon();
    }

    public void setIcon(int icon) {
        realmSet$icon(icon);
    }

    /**
     * 获取消息的创建时间
     * @return 时间
     */
    public String getCreateTime() {
        return realmGet$createTime();
    }


    /**
     * 设置消息的创建时间
     * @param createTime 时间
     */
    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * 获取消息的内容
     * @return 内容
     */
    public String getContent() {
        return realmGet$content();
    }


    /**
     * 设置消息的内容
     * @param content 内容
     */
    public void setContent(String content) {
        realmSet$content(content);
    }

    /**
     * 获取消息是否已读
     * @return 是否已读
     */
    public int getIsRead() {
        // The read flag is an int rather than a boolean, and this class assigns no meaning to its
        // values.
        return realmGet$isRead();
    }


    /**
     * 设置消息是否已读
     * @param isRead 是否已读
     */
    public void setIsRead(int isRead) {
        realmSet$isRead(isRead);
    }

    /**
     * 获取消息的类型
     * @return 类型
     */
    public String getType() {
        return realmGet$type();
    }


    /**
     * 设置消息的类型
     * @param type 类型
     */
    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * 获取关联资讯编号
     * @return 资讯编号
     */
    public String getInformationId() {
        return realmGet$informationId();
    }


    /**
     * 设置关联资讯编号
     * @param informationId 资讯编号
     */
    public void setInformationId(String informationId) {
        realmSet$informationId(informationId);
    }

    /**
     * 获取关联的互动消息
     * @return 互动消息
     */
    public String getInteractionMsg() {
        return realmGet$interactionMsg();
    }


    /**
     * 设置关联的互动消息
     * @param interactionMsg 互动消息
     */
    public void setInteractionMsg(String interactionMsg) {
        realmSet$interactionMsg(interactionMsg);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reading through realmGet$ lets a managed proxy write its stored values; this order must
        // match createFromParcel exactly.
        dest.writeString(realmGet$uuid());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$createTime());
        dest.writeString(realmGet$content());
        dest.writeInt(realmGet$isRead());
        dest.writeString(realmGet$type());
        dest.writeInt(realmGet$icon());
        dest.writeString(realmGet$informationId());
        dest.writeString(realmGet$interactionMsg());
    }

    /**
     * Field-backed bodies for an unmanaged instance; a Realm proxy overrides them to reach the
     * stored row.
     */
    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    /**
     * The information link is reached only through this method and realmSet$information, as no
     * public getter or setter wraps it.
     */
    @Override
    public InformationMessageBean realmGet$information() {
        return information;
    }

    @Override
    public String realmGet$informationId() {
        return informationId;
    }

    @Override
    public String realmGet$interactionMsg() {
        return interactionMsg;
    }

    @Override
    public int realmGet$isRead() {
        return isRead;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$content(String value) {
        content=value;
    }

    @Override
    public void realmSet$createTime(String value) {
        createTime=value;
    }

    @Override
    public void realmSet$icon(int value) {
        icon=value;
    }

    @Override
    public void realmSet$information(InformationMessageBean value) {
        information=value;
    }

    @Override
    public void realmSet$informationId(String value) {
        informationId=value;
    }

    @Override
    public void realmSet$interactionMsg(String value) {
        interactionMsg=value;
    }

    @Override
    public void realmSet$isRead(int value) {
        isRead=value;
    }

    @Override
    public void realmSet$title(String value) {
        title=value;
    }

    @Override
    public void realmSet$type(String value) {
        type=value;
    }

    @Override
    public void realmSet$uuid(String value) {
        uuid=value;
    }
}

/*
 * Holds one category of system messages (a count, the latest time, a type id and name, and content
 * text) as a Realm-persisted object that can also be passed between Android components as a
 * Parcelable. The public getters and setters delegate to the realmGet$/realmSet$ accessors, and
 * the parcel code uses those accessors too. A Realm proxy subclass that overrides them therefore
 * sees every read and write. The parcel writer and the CREATOR must keep the same field order.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface;

/**
 * 分类消息
 */
public class SystemMessageTypeBean extends RealmObject implements Parcelable, solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface {

    private int msgCount;
    private String msgRecentTime;
    private int msgTypeId;
    private String msgTypeName;
    private String msgContent;

    /**
     * Realm's proxy subclasses pass through this constructor, and only for them is the object
     * context injected. A plain instance made with new stays unmanaged and skips the call.
     */
    public SystemMessageTypeBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMsgContent() {
        return realmGet$msgContent();
    }

    public int getMsgCount() {
        return realmGet$msgCount();
    }

    public String getMsgRecentTime() {
        return realmGet$msgRecentTime();
    }

    public int getMsgTypeId() {
        return realmGet$msgTypeId();
    }

    public String getMsgTypeName() {
        return realmGet$msgTypeName();
    }

    public void setMsgContent(String mMessageType) {
        realmSet$msgContent(mMessageType);
    }

    public void setMsgCount(int mMessageNum) {
        realmSet$msgCount(mMessageNum);
    }

    public void setMsgRecentTime(String mMessageTime) {
        realmSet$msgRecentTime(mMessageTime);
    }

    public void setMsgTypeId(int mMessageTypeId) {
        realmSet$msgTypeId(mMessageTypeId);
    }

    public void setMsgTypeName(String mMessageTypeName) {
        realmSet$msgTypeName(mMessageTypeName);
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because only ints and strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes int, String, int, String, String in that order, and createFromParcel reads the
        // same sequence. Any field added, removed or reordered here must be mirrored there, or
        // later values are read from the wrong slots.
        dest.writeInt(this.realmGet$msgCount());
        dest.writeString(this.realmGet$msgRecentTime());
        dest.writeInt(this.realmGet$msgTypeId());
        dest.writeString(this.realmGet$msgTypeName());
        dest.writeString(this.realmGet$msgContent());
    }

    public static final Parcelable.Creator<SystemMessageTypeBean> CREATOR = new Parcelable.Creator<SystemMessageTypeBean>() {
        @Override
        public SystemMessageTypeBean createFromParcel(Parcel temp) {
            // Built with new, so the result is a plain unmanaged object tied to no Realm until a
            // caller copies it in. Reads follow writeToParcel's order exactly.
            SystemMessageTypeBean bean = new SystemMessageTypeBean();
            bean.realmSet$msgCount(temp.readInt());
            bean.realmSet$msgRecentTime(temp.readString());
            bean.realmSet$msgTypeId(temp.readInt());
            bean.realmSet$msgTypeName(temp.readString());
            bean.realmSet$msgContent(temp.readString());
            return bean;
        }

        @Override
        public SystemMessageTypeBean[] newArray(int size) {
            return new SystemMessageTypeBean[size];
        }
    };

    @Override
    public String realmGet$msgContent() {
        return msgContent;
    }

    @Override
    public int realmGet$msgCount() {
        return msgCount;
    }

    @Override
    public String realmGet$msgRecentTime() {
        return msgRecentTime;
    }

    @Override
    public int realmGet$msgTypeId() {
        return msgTypeId;
    }

    @Override
    public String realmGet$msgTypeName() {
        return msgTypeName;
    }

    @Override
    public void realmSet$msgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    @Override
    public void realmSet$msgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    @Override
    public void realmSet$msgRecentTime(String msgRecentTime) {
        this.msgRecentTime = msgRecentTime;
    }

    @Override
    public void realmSet$msgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    @Override
    public void realmSet$msgTypeName(String msgTypeName) {
        this.msgTypeName = msgTypeName;
    }
}

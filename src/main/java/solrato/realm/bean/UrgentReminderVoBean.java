/*
 * Stores one urgent visit notice as a Realm-persisted object: a title, content text, a creation
 * time kept as a string, an int icon value and a uuid string. Public accessors forward to the
 * realmGet$/realmSet$ methods, so a Realm proxy subclass that overrides them handles all reads and
 * writes.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 就诊紧急通知
 */
public class UrgentReminderVoBean extends RealmObject implements solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface {

    private String content;
    private String createTime;
    /**
     * An int, so an unset icon reads as 0 rather than null.
     */
    private int icon;
    private String title;
    /**
     * No annotation here marks uuid as a primary key or index, so Realm enforces no uniqueness
     * rule for it and two notices may share a value.
     */
    private String uuid;

    /**
     * Context injection happens only for Realm proxies; instances made with new stay unmanaged.
     */
    public UrgentReminderVoBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public int getIcon() {
        return realmGet$icon();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public void setIcon(int icon) {
        realmSet$icon(icon);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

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

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$icon(int icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}

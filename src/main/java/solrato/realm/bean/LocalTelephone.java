/*
 * Stores a phone number and its display name as a Realm model that can also be passed through a
 * Parcel. Both the public accessors and the parcel code call realmGet$ and realmSet$, which a
 * Realm proxy subclass overrides, so a managed object is read from the database and the plain
 * fields serve only unmanaged ones.
 */
package solrato.realm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_LocalTelephoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class LocalTelephone extends RealmObject implements Serializable,Parcelable,solrato_realm_bean_LocalTelephoneRealmProxyInterface{
    private String phoneNum;
    private String phoneName;

    /**
     * Calls realm$injectObjectContext only when the instance is a Realm proxy; a plain new
     * LocalTelephone() skips it and stays unmanaged.
     */
    public LocalTelephone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPhoneName() {
        return realmGet$phoneName();
    }

    public String getPhoneNum() {
        return realmGet$phoneNum();
    }

    public void setPhoneName(String phoneName) {
        realmSet$phoneName(phoneName);
    }

    public void setPhoneNum(String phoneNum) {
        realmSet$phoneNum(phoneNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes phoneNum before phoneName; createFromParcel reads in that same order, and swapping
     * either side would silently exchange the two Strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$phoneNum());
        dest.writeString(realmGet$phoneName());
    }

    public static final Parcelable.Creator<LocalTelephone> CREATOR
            = new Parcelable.Creator<LocalTelephone>() {
        public LocalTelephone createFromParcel(Parcel in) {
            // The rebuilt object is a new unmanaged instance even when the written one was
            // managed, so it carries the values only and belongs to no Realm.
            LocalTelephone telephone = new LocalTelephone();
            telephone.realmSet$phoneNum(in.readString());
            telephone.realmSet$phoneName(in.readString());
            return telephone;
        }

        public LocalTelephone[] newArray(int size) {
            return new LocalTelephone[size];
        }
    };

    @Override
    public String realmGet$phoneName() {
        return phoneName;
    }

    @Override
    public String realmGet$phoneNum() {
        return phoneNum;
    }

    @Override
    public void realmSet$phoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    @Override
    public void realmSet$phoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}

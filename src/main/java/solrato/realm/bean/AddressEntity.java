package solrato.realm.bean;

import io.realm.RealmObject;

import java.io.Serializable;

public class AddressEntity  extends RealmObject implements Serializable {

    private String id;      //地址ID
    private String parentId;//地址父ID
    private String name;    //地址名字

    public String getId() {

        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setId(String id) {

        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Fields are stored as given; no null, empty or duplicate id check happens here.
     */
    public AddressEntity(String id, String parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    /**
     * Realm needs this public no-argument constructor to create instances, so it must stay.
     */
    public AddressEntity() {
    }
}

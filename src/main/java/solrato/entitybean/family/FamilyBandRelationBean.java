/*
 * Holds one selectable entry: an int id, a display name and a select flag that starts false. The
 * flag is mutable, so one instance shared by two lists shows the same selection in both.
 */
package solrato.entitybean.family;

import java.io.Serializable;

/**
 * One relationship choice (id, name) with its selected state.
 */
public class FamilyBandRelationBean implements Serializable {

    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

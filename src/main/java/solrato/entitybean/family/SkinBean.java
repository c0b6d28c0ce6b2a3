/*
 * Serializable pair of an int image id and a selected flag, each with a getter and setter. They
 * read 0 and false until set.
 */
package solrato.entitybean.family;

import java.io.Serializable;

public class SkinBean implements Serializable {

    private int imgId;
    private boolean selected;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

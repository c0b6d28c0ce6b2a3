/*
 * Each constant holds one mutable coordinate. Enum constants are single instances, so these
 * positions are shared by every user of the type.
 */
package solrato.view.cropview;

/**
 * 裁剪框的四条边，各自记住在视图中的坐标。
 */
public enum CropBorder {
    LEFT, TOP, RIGHT, BOTTOM;

    private float position;

    public void setPosition(float position) {
        this.position = position;
    }

    public float getPosition() {
        return position;
    }

    public void offset(float distance) {
        position += distance;
    }

    public static float getWidth() {
        return RIGHT.position - LEFT.position;
    }

    public static float getHeight() {
        return BOTTOM.position - TOP.position;
    }
}

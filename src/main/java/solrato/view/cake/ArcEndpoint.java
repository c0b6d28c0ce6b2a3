/*
 * Computes and holds one point on a circle's edge from a center, a radius and an angle in degrees,
 * read back through getX and getY; both stay 0 until computePoint has run.
 */
package solrato.view.cake;

/**
 * 扇形图边界点坐标
 *
 */

public class ArcEndpoint {
    private float x=0; // 横坐标
    private float y=0; // 纵坐标

    // computePoint 方法功能和正弦、余弦的定义，结合函数图像有关系
    public void computePoint(float x, float y, float radius, float angel) {
        float arc = (float) (angel * Math.PI / 180);
        // Each branch folds the angle into 0 to 90 degrees and picks signs by quadrant, giving the
        // same point as center plus (cos, sin) times radius, with y growing as the angle grows.
        // Example: angel 120 uses arc 60, so x becomes x - 0.5r and y becomes y + 0.866r.
        if (angel < 90) {
            this.x = x + (float) Math.cos(arc) * radius;
            this.y = y + (float) Math.sin(arc) * radius;
        } else if (angel == 90) {
            this.x = x;
            this.y = y + radius;
        } else if (angel > 90 && angel < 180) {
            arc = (float) ((180 - angel) * Math.PI / 180);
            this.x = x - (float) Math.cos(arc) * radius;
            this.y = y + (float) Math.sin(arc) * radius;

        } else if (angel == 180) {
            this.x = x - radius;
            this.y = y;

        } else if (angel > 180 && angel < 270) {
            arc = (float) ((angel - 180) * Math.PI / 180);
            this.x = x - (float) Math.cos(arc) * radius;
            this.y = y - (float) Math.sin(arc) * radius;

        } else if (angel == 270) {
            this.x = x;
            this.y = y - radius;

        } else {
            arc = (float) ((360 - angel) * Math.PI / 180);
            this.x = x + (float) Math.cos(arc) * radius;
            this.y = y - (float) Math.sin(arc) * radius;

        }
    }

    /**
     * @return x
     */
    public float getX() {
        return x;
    }

    /**
     * @return y
     */
    public float getY() {
        return y;
    }
}

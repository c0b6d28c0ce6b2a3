/*
 * Plain holder for one ball's integer position, radius, speed on each axis and color, with getters
 * and setters that do no checks.
 */
package solrato.view.PregnantBall;

/**
 * 一个在 BallShow 里弹跳的小球：位置、半径、速度和颜色。
 */
public class Ball {
    /**
     * Every field starts at 0 until it is set. Nothing here ties position to radius or to any
     * bounds, so whoever moves the ball must keep it in range.
     */
    private int x;
    private int y;
    private int radius;
    private int speedX;
    private int speedY;
    private int color;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getSpeedX() {
        return speedX;
    }

    public void setSpeedX(int speedX) {
        this.speedX = speedX;
    }

    public int getSpeedY() {
        return speedY;
    }

    public void setSpeedY(int speedY) {
        this.speedY = speedY;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}

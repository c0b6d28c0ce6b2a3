/*
 * Read-only view of a delimiter run: its length, its position, and whether it can open or close.
 */
package app.text;

public interface DelimiterRun {

    int length();

    boolean canOpen();

    boolean canClose();

    int getPosition();

}

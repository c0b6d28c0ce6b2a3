/*
 * Two int callbacks: one when progress changes, one when it is reset.
 */
package app.callbacks2;

public interface ProgressListener {
    void onProgressChanged(int progress);

    void onProgressReset(int progress);
}

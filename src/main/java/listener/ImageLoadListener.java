/*
 * Single no-argument callback signalling that an image load finished.
 */
package listener;

public interface ImageLoadListener {
    void onImageLoadFinish();
}

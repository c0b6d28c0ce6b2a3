/*
 * Abstract banner callback; the banner arrives as Object, so implementers must cast it.
 */
package saveVideoList;

public interface LeftCategoryListener {
    void showBanner(int code, String msg, Object valueaddedServiceBannerBean);
}

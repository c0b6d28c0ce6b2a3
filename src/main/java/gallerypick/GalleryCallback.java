/*
 * Adds nothing to the library's handler callback and only gives it another type name.
 */
package gallerypick;

public interface GalleryCallback extends com.yancy.gallerypick.inter.IHandlerCallBack {

}

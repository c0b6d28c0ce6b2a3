/*
 * Empty interface that declares no methods, so it serves only as a type.
 */
package listener;

public interface OnCasePictureClickListener {

}

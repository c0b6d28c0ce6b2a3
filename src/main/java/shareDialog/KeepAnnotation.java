/*
 * Marker annotation that is stored in class files but cannot be read by reflection at runtime.
 */
package shareDialog;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface KeepAnnotation {

}

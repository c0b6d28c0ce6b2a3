/*
 * Marker annotation with no elements, kept in class files but not at runtime.
 */
package app.keep;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface Marker {

}

/*
 * Empty marker annotation, recorded in class files but not visible through runtime reflection.
 */
package app.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface DocumentedMarker {

}

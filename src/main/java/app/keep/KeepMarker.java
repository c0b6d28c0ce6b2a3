/*
 * Annotation with no members, itself tagged @Marker and kept in class files by default.
 */
package app.keep;

@Marker
public @interface KeepMarker {
}

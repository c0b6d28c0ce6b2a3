/*
 * Marker annotation for types, methods, constructors and fields, recorded in class files but not
 * visible through runtime reflection.
 */
package app.keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({
        ElementType.TYPE,
        ElementType.METHOD,
        ElementType.CONSTRUCTOR,
        ElementType.FIELD
}) @Retention(RetentionPolicy.CLASS) @Marker
public @interface KeepAnnotation {
}

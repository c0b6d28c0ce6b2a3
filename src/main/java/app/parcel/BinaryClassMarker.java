/*
 * Member-less class marker, recorded in class files but not reflective; n8.c_2 and n8.d_2 carry
 * Kotlin BINARY retention and CLASS target values.
 */
package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@n8.c_2(AnnotationRetention.BINARY)
@n8.d_2(allowedTargets = {AnnotationTarget.CLASS})
public @interface BinaryClassMarker {
}

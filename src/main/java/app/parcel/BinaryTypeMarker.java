/*
 * Type-use marker stored in class files but not readable through reflection at runtime; n8.c_2 and
 * n8.d_2 carry Kotlin BINARY and TYPE values.
 */
package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE_USE})
@n8.c_2(AnnotationRetention.BINARY)
@n8.d_2(allowedTargets = {AnnotationTarget.TYPE})
public @interface BinaryTypeMarker {
}

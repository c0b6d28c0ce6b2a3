/*
 * Type-use marker discarded by the compiler, so it never reaches class files; n8.c_2 and n8.d_2
 * carry Kotlin SOURCE retention and TYPE target.
 */
package app.parcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
@n8.c_2(AnnotationRetention.SOURCE)
@n8.d_2(allowedTargets = {AnnotationTarget.TYPE})
public @interface SourceTypeMarker {
}

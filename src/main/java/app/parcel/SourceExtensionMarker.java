/*
 * Source-only marker whose empty Java target list lets Java code place it nowhere; n8.d_2 lists
 * the Kotlin PROPERTY target.
 */
package app.parcel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@n8.c_2(AnnotationRetention.SOURCE)
@n8.d_2(allowedTargets = AnnotationTarget.PROPERTY)
public @interface SourceExtensionMarker {
}

package app.annotation;

import kotlin.annotation.AnnotationRetention;

/**
 * Retention of a Kotlin-facing annotation, as Kotlin's own Retention meta-annotation gives it.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
@java.lang.annotation.Target(java.lang.annotation.ElementType.ANNOTATION_TYPE)
public @interface RetentionMarker {
    AnnotationRetention value() default AnnotationRetention.RUNTIME;
}

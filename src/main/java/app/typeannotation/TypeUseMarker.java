/*
 * Documented type-use annotation with runtime retention, usable on any type occurrence such as
 * casts, type arguments or throws clauses.
 */
package app.typeannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE_USE) @Retention(RetentionPolicy.RUNTIME) @Documented
public @interface TypeUseMarker {}

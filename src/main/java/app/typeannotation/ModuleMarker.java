/*
 * Documented runtime marker allowed on modules, packages, types, methods and constructors, so
 * javadoc lists it and reflection can read it.
 */
package app.typeannotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.MODULE, ElementType.PACKAGE, ElementType.TYPE,
        ElementType.METHOD, ElementType.CONSTRUCTOR}) @Retention(RetentionPolicy.RUNTIME) @Documented
public @interface ModuleMarker {}

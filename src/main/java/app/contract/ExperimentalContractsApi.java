/*
 * Opt-in marker for the experimental contract API: callers must opt in, and the annotation is kept
 * in class files but not visible at runtime.
 */
package app.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import app.annotation.DocumentedMarker;
import app.annotation.RetentionMarker;
import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

@SinceKotlin(
        version = "1.3"
)
@RequiresOptIn
@RetentionMarker(AnnotationRetention.BINARY)
@DocumentedMarker
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalContractsApi {
}

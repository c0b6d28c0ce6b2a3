/*
 * Source-only marker annotation; runtime reflection cannot find it on any element.
 */
package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceMarkerI {}

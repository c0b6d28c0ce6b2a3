/*
 * Source-only method annotation that names a mapping string, with optional nested IntMapping
 * entries pairing an int value and mask with a name; no class file keeps it.
 */
package app.mapping;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface MethodMapping {
	@NonNull String value();

	@Retention(RetentionPolicy.SOURCE)
	@Target({})
	@interface IntMapping {
		int value();
		@NonNull String name();
		int mask() default 0;
	}

	@NonNull IntMapping[] intMapping() default {};
}

/*
 * Class-level runtime annotation holding a key/value pair. Because of @Inherited, a subclass
 * without its own tag reports its superclass's tag, but an implemented interface's tag is not
 * inherited.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * KeyedTag 注解
 * 类型级注解，带 key（默认 "_t"）和 value，可被子类继承
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface KeyedTag {
    /**
     * Used when a use site omits the key.
     */
    String key() default "_t";
    String value() default "";
}

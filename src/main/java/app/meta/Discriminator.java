/*
 * Runtime-retained annotation for methods, fields and parameters, carrying a string value and an
 * on/off flag that reflection can read.
 */
package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Discriminator 注解
 * 用于方法、字段和参数，带 value 和 useDiscriminator 开关
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface Discriminator {
    String value() default "";
    // Off unless a use site sets it to true.
    boolean useDiscriminator() default false;
}

/*
 * Nests the option ints in a source-retained annotation, so marking an int with it costs nothing
 * at runtime.
 */
package app.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushFlags {
    /**
     * Option values 0, 1 and 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushOption {
        int optionFirst = 0;
        int optionSecond = 1;
        int optionThird = 2;
    }
}

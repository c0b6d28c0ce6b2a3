/*
 * String action names for push events, held as constants inside an annotation type.
 */
package app.config4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushKeys {
    
    /**
     * SOURCE retention discards the annotation at compile time, but its string constants remain
     * usable.
     */
    @Retention(RetentionPolicy.SOURCE)
  public @interface PushActions {
        String TRANSMIT_ACTION = "push_transmit";
        String NO_SHOW_BY_FOLD_ACTION = "push_no_show_by_fold";
        String DELETE_BY_FOLD_ACTION = "push_delete_by_fold";
        String REGISTER_ACTION = "push_register";
    }
}

/*
 * Holds the push event action strings as constants of a source-retained annotation. Annotated uses
 * leave no trace at runtime, and each string constant is inlined where it is used.
 */
package app.push;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushActions {
    /**
     * Action names for push events.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushActionNames {
        String showAction = "push_show";

        String noShowAction = "push_no_show";

        String readAction = "push_read_message";

        String clickAction = "push_click";

        String deleteAction = "push_delete";

        String channelNoneAction = "push_channel_none_importance";

        String appNoShowAction = "push_app_no_show";
    }
}

/*
 * Builds a centered dialog from the text info layout and keeps references to its five text views.
 * It sets no text and adds no listeners, so the views show the layout's own text.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import app.model.AppResources;
import app.model.AppResources.ViewIds;

public class TextInfoDialog extends Dialog {
    private Context context;
    private TextView secondText;
    private TextView firstText;
    private TextView thirdText;
    private TextView fourthText;
    private TextView fifthText;

    public TextInfoDialog(Context context) {
        super(context, AppResources.StyleIds.common_dialog);
        this.context = context;
        // Only outside taps are disabled; cancelable is left at the Dialog default, so the back
        // key still closes it.
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_text_info);
        Window window = this.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        firstText = findViewById(ViewIds.tv_info_first);
        secondText = findViewById(ViewIds.tv_info_second);
        thirdText = findViewById(ViewIds.tv_info_third);
        fourthText = findViewById(ViewIds.tv_info_fourth);
        fifthText = findViewById(ViewIds.tv_info_fifth);
    }
}

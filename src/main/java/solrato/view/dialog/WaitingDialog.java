/*
 * Shows a centered dialog holding a RoundWaittingView; outside taps do not close it. The view is
 * public so callers can drive it directly.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import address.view.IndexCallback;
import app.model.AppResources;
import app.model.AppResources.ViewIds;
import solrato.view.round.RoundWaittingView;

public class WaitingDialog extends Dialog {
    private IndexCallback listener;
    /**
     * Public so callers can reach the waiting view without a getter; it is looked up once in the
     * constructor.
     */
    public RoundWaittingView waitingView;

    public WaitingDialog(Context context, IndexCallback listener) {
        super(context, AppResources.StyleIds.common_dialog);
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_waiting);
        Window window = this.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;

        waitingView = findViewById(ViewIds.round_waiting_view);
    }


    public void prepare() {

    }

}

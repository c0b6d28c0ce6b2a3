/*
 * Shows a centered dialog, full display width and 300 dp tall, that lists logistics trace entries
 * in a vertical RecyclerView through LogisticsAdapter. Callers hand the traces to setTraces and
 * open the dialog with showIfNotShowing, and the close button dismisses it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import address.view.DialogTextCallback;
import res.R;
import solrato.entitybean.lease.PostInfoCallbackBean;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.adapter.LogisticsAdapter;

public class LogisticsDialog extends Dialog implements View.OnClickListener {

    private DialogTextCallback listener;
    private final RecyclerView traceList;
    private final LogisticsAdapter traceAdapter;

    public LogisticsDialog(Context context, DialogTextCallback listener) {
        super(context, R.style.AlphaDialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_check_logistics_dialog);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = wm.getDefaultDisplay().getWidth();
        p.height = DensityUtil.dp2px(context, 300f);
        window.setAttributes(p);
        window.getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        View confirmImg = findViewById(R.id.close_logistics_button);
        confirmImg.setOnClickListener(this);
        traceList = findViewById(R.id.logistics_trace_list);
        // The adapter is created once and kept for the dialog's lifetime, so setTraces can be
        // called before or after the dialog is shown.
        traceAdapter = new LogisticsAdapter(context);
        traceList.setLayoutManager(new LinearLayoutManager(context));
        traceList.setAdapter(traceAdapter);

    }

    public void setTraces(List<PostInfoCallbackBean.DataBean.KdNiaoBeanBean.TracesBean> traces) {
        traceAdapter.setTraces(traces);
    }

    public void showIfNotShowing() {
        // When the dialog is already visible, a repeated call has no effect.
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered, so every click here dismisses.
        LogisticsDialog.this.dismiss();
    }
}

/*
 * Presents a fixed list of courier company names on a wheel picker in a bottom sheet and reports
 * the chosen name through DialogValueCallback. The constructor sizes the window, wires cancel and
 * confirm, then loads the names into the wheel. onClick maps the wheel's current index back into
 * the same list. Outside taps don't close it, so one of the two buttons must be used.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import resources.R;
import uicallbacks.DialogValueCallback;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

/**
 * Describe：快递公司的提示框
 */
public class ExpressCompanyDialog extends Dialog implements View.OnClickListener {

    private WheelView wheelView;
    private ArrayList<String> expressNames;
    private DialogValueCallback callback;

    public ExpressCompanyDialog(Context context, DialogValueCallback callback) {
        super(context, R.style.dialogTheme);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.expressCompanyLayout);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth(); // 宽度
        // Height is 220 dp converted to pixels for the current screen density.
        lp.height = DensityUtil.dpToPx(context, 220.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM; // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.windowAnimation); // 添加动画效果
        this.callback = callback;

        findViewById(R.id.expressCancel).setOnClickListener(this);
        findViewById(R.id.expressConfirm).setOnClickListener(this);
        this.wheelView = findViewById(R.id.expressWheel);

        loadExpressNames();
    }

    /**
     * 载入快递公司的名称
     */
    public void loadExpressNames() {
        // A new list is built on each call, so the wheel and expressNames always hold the same
        // entries in the same order; onClick relies on that to turn the wheel index into a name.
        expressNames = new ArrayList<>();
        expressNames.add("百世快运");
        expressNames.add("德邦");
        expressNames.add("EMS");
        expressNames.add("天天快递");
        expressNames.add("百世快递");
        expressNames.add("顺丰快递");
        expressNames.add("申通快递");
        expressNames.add("优速快递");
        expressNames.add("韵达快递");
        expressNames.add("圆通速递");
        expressNames.add("邮政平邮");
        expressNames.add("中通速递");
        // Starts the wheel at index 0, the first name added above.
        wheelView.setItems(expressNames, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.expressConfirm) {
            // Sends the EXPRESS type with the name at the wheel's current index and null as the
            // third argument; for example, index 2 yields the third entry added in
            // loadExpressNames.
            callback.onDialogValue(DialogType.EXPRESS, expressNames.get(wheelView.getCurrentItem()), null);
        }
        // Both buttons close the dialog, and cancel does so without calling the callback.
        this.dismiss();
    }
}

/*
 * Shows a bottom sheet, full width and 220 dp tall, with one WheelView that picks either a height
 * or a weight; touching outside cancels it. The constructor builds both value lists once.
 * showPicker loads one list into the wheel with a starting item and remembers which kind is shown.
 * Confirm reads the wheel's current item from that same list and reports it through
 * HeightWeightCallback.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import address.view.HeightWeightCallback;
import res.R;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

/**
 * 身高、体重选择
 */
public class PickerDialog extends Dialog implements View.OnClickListener {

    /**
     * 回调监听
     */
    private HeightWeightCallback listener;

    private TextView titleView;
    private WheelView wheelView;

    /**
     * 1：身高，其他：体重
     */
    private int pickType;

    /**
     * Built once by loadValues and reused on every showPicker; wheel indexes map directly into
     * these lists.
     */
    private ArrayList<String> heightList;
    private ArrayList<String> weightList;

    public PickerDialog(Context context, HeightWeightCallback listener) {
        super(context, R.style.BottomDialog);
        setCanceledOnTouchOutside(true); // 设置窗口外可点击取消
        setContentView(R.layout.activity_picker);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = wm.getDefaultDisplay().getWidth();
        p.height = DensityUtil.dp2px( context, 220f);// 设置对话框的高
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;// 设置重力
        window.setWindowAnimations(R.style.AnimBottom);

        this.listener = listener;

        View cancelImg = findViewById(R.id.confirm_cancel_btn);
        cancelImg.setOnClickListener(this);   // 取消

        View confirmImg = findViewById(R.id.confirm_confirm_btn);
        confirmImg.setOnClickListener(this);  // 确定回调

        titleView = findViewById(R.id.title_view);
        wheelView = findViewById(R.id.weel_view);

        loadValues();
    }

    public void loadValues() {
        heightList = new ArrayList<>();
        // Heights run from 100 to 300 cm inclusive (201 items) and weights from 10 to 300 kg (291
        // items). Each is stored as text with its unit, so index 0 is "100 cm".
        for (int i = 100; i < 301; i++) {
            heightList.add(i + " cm");
        }
        weightList = new ArrayList<>();
        for (int i = 10; i < 301; i++) {
            weightList.add(i + " kg");
        }
    }


    /**
     * 显示选择器
     * @param pickType  1：身高，其他：体重
     */
    public void showPicker(int pickType,String source) {
        this.pickType = pickType;
        if (pickType == 1) {
            titleView.setText("身高");
            if (TextUtils.isEmpty(source)) {
                // With no source the wheel starts at "160 cm", index 160 − 100 = 60.
                wheelView.setItems(heightList, heightList.indexOf("160 cm"));
            } else {
                // The source must match an entry exactly, with number, space and unit; "175 cm"
                // gives index 75. Any other string makes indexOf return -1, and that value is
                // passed to the wheel as is.
                wheelView.setItems(heightList, heightList.indexOf(source));
            }
        } else {
            titleView.setText("体重");
            if (TextUtils.isEmpty(source)) {
                // With no source the wheel starts at "50 kg", index 50 − 10 = 40.
                wheelView.setItems(weightList, weightList.indexOf("50 kg"));
            } else {
                wheelView.setItems(weightList, weightList.indexOf(source));
            }
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // pickType holds the value from the last showPicker call, so the result comes from the
        // list that was loaded into the wheel.
        if (v.getId() == R.id.confirm_confirm_btn) {
            if (pickType == 1) { // 身高
                listener.onDialogResult(DialogType.HEIGHT, heightList.get(wheelView.getCurrentItem()), null);
            } else {
                listener.onDialogResult(DialogType.WEIGHT, weightList.get(wheelView.getCurrentItem()), null);
            }
        }
        // Reached for both buttons, so cancel closes without a callback.
        PickerDialog.this.dismiss();
    }

}

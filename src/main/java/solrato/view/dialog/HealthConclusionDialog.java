/*
 * Shows a centred explanation popup that closes from its close icon. Its title, body text and
 * background are chosen by the two arguments to showConclusion. The views are looked up once in
 * the constructor and rewritten on each call.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.log.AppLog2;
import app.model.AppResources;

public class HealthConclusionDialog extends Dialog implements View.OnClickListener {
    private ImageView closeImage;
    private TextView titleText;
    private TextView bodyText;
    private RelativeLayout contentLayout;

    public HealthConclusionDialog(Context context) {
        super(context, AppResources.StyleIds.center_dialog);
        //mark 1、获取布局
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_health_conclusion);
        //mark 2、设置位置
       Window window = getWindow();
        window.getAttributes().gravity= Gravity.CENTER;
        //mark 3、赋值
        contentLayout = findViewById(AppResources.ViewIds.conclusion_layout);
        closeImage = findViewById(AppResources.ViewIds.conclusion_close);
        closeImage.setOnClickListener(this);
        titleText = findViewById(AppResources.ViewIds.conclusion_title);
        bodyText = findViewById(AppResources.ViewIds.conclusion_body);
    }

    public void showConclusion(int conditionType,int backgroundType) {
        // Returns early while the popup is visible, so a second call cannot change the text of the
        // popup already on screen.
        if (isShowing())
            return;

        AppLog2.debug("健康结论的解释弹窗type："+conditionType);
        // Background type 0 picks the default drawable; every other value picks the alternative
        // one.
        if (backgroundType == 0) {
            contentLayout.setBackgroundResource(AppResources.DrawableIds.conclusion_background_default);
        } else {
            contentLayout.setBackgroundResource(AppResources.DrawableIds.conclusion_background_other);
        }
        // Condition type 3 shows the disease explanation; every other value, for example 1 or 2,
        // falls through to the modelling explanation.
        if (conditionType == 3) {
            titleText.setText("疾病答疑");
            bodyText.setText("“疾病”状态是中医概念里的疾病，即经络瘀滞或气血亏虚严重，您可参考APP健康报告内的调养建议进行休息或调理。如果任其持续下去，就会发生各种西医范畴内的“疾病”。");
        } else {
            titleText.setText("建模答疑");
            bodyText.setText("“建模”是安顿生命健康预警系统对不同体质人群加以分析，以器官模型为基础，高频采集个人基础生理数据，建立个人数据健康模型的过程。");
        }

            show();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.conclusion_close) {
            dismiss();
        }
    }
}

/*
 * Shows a centered dialog with a title, an optional hint line and one of four button layouts: two
 * choices, a single OK, and two further two-button panels. A tapped button is reported to
 * ChoiceIndexCallback as an int code, and the dialog then dismisses. The constructor binds all
 * views once; each show method then sets texts and makes exactly one of the four layouts visible.
 * The codes are left 0, right 1, OK 2, the first button of either extra panel 3 and the second 4.
 * Touching outside does not close it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import address.view.ChoiceIndexCallback;
import app.model.AppResources;

/**
 * 全局提示公用弹窗
 */


public class ChoiceDialog extends Dialog implements View.OnClickListener {
    private TextView tv_hintText;//顶部可选的提示文字
    private TextView tv_title;//选项上部标题
    private LinearLayout ll_Select, ll_ok,ll_Select3,ll_Select4;//整个选择布局包括两个选项，ok的布局、3个文字的布局和4个文字的布局
    private TextView tv_left, tv_right;//左侧和右侧的两个选项
    private TextView tv_ok;//只有确定选项按钮的提示
    private TextView tv_One,tv_two;//4个文字的布局中的第1和第2个选项文字
    private TextView tv_Three,tv_Four;//3个文字的布局中的第1和第2个选项文字
    /**
     * Told which button was tapped, as an int from 0 to 4; see onClick.
     */
    private ChoiceIndexCallback listener;

    public ChoiceDialog(Context context, ChoiceIndexCallback listener) {
        super(context, AppResources.StyleIds.dialog_center);
        // Touching outside the dialog does not close it, so the user has to answer through one of
        // the buttons.
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_choice);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.listener = listener;
        tv_title = window.findViewById(AppResources.ViewIds.tv_title);//上面标题
        tv_hintText = window.findViewById(AppResources.ViewIds.tv_hint_text);//上方提示

        //两个button的布局
        ll_Select = window.findViewById(AppResources.ViewIds.ll_select);
        tv_left = window.findViewById(AppResources.ViewIds.tv_left);
        tv_left.setOnClickListener(this);
        tv_right = window.findViewById(AppResources.ViewIds.tv_right);
        tv_right.setOnClickListener(this);

        //只有确定按钮提示功能的布局
        ll_ok = window.findViewById(AppResources.ViewIds.ll_ok);
        tv_ok = window.findViewById(AppResources.ViewIds.tv_ok);
        // The listener is set on the ll_ok container, not on tv_ok, so onClick matches the
        // container id ll_ok.
        ll_ok.setOnClickListener(this);

        ll_Select3 = window.findViewById(AppResources.ViewIds.ll_select3);
        tv_Three = window.findViewById(AppResources.ViewIds.tv_three);
        tv_Three.setOnClickListener(this);
        tv_Four = window.findViewById(AppResources.ViewIds.tv_four);
        tv_Four.setOnClickListener(this);

        ll_Select4 = window.findViewById(AppResources.ViewIds.ll_select4);
        tv_One = window.findViewById(AppResources.ViewIds.tv_one);
        tv_One.setOnClickListener(this);
        tv_two = window.findViewById(AppResources.ViewIds.tv_two);
        tv_two.setOnClickListener(this);

        // dialog_choice also holds the views of CloseableConfirmDialog, TurnOffNoticeDialog and ModalChoiceDialog: only this dialog's own show.
        List<View> ownViews = Arrays.asList(tv_title, tv_hintText, ll_Select, ll_ok, ll_Select3, ll_Select4);
        // The container is taken to be tv_title's parent. The sweep below only reaches views that
        // are direct children of that same parent.
        ViewGroup content = (ViewGroup) tv_title.getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // contains uses equals, which View inherits from Object, so only these exact instances
            // stay visible.
            if (!ownViews.contains(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the two-choice layout with new left and right labels and hides the hint. The hint
     * colour set here only takes effect once a later call makes the hint visible.
     */
    public void showTwoChoices(String title, String left, String right) {
        super.show();
        tv_hintText.setVisibility(View.GONE);
        tv_hintText.setTextColor(Color.parseColor("#FFFF7581"));
        tv_title.setText(title);
        ll_Select.setVisibility(View.VISIBLE);
        ll_ok.setVisibility(View.GONE);
        ll_Select3.setVisibility(View.GONE);
        ll_Select4.setVisibility(View.GONE);
        tv_left.setText(left);
        tv_right.setText(right);
        if (isShowing())
            return;
        show();
    }
    /**
     * Picks a layout by type: 1 is OK with one label, 2 is the two-choice layout, 3 is ll_Select3
     * and 4 is OK with another label. Types 2 and 3 keep whatever button texts were set before.
     * Any other type leaves the layout visibility as it was.
     */
    public void showByType(String hintStr, String title, int type) {
        super.show();
        if (type == 1) {
            //开始仅确定一个按钮的类型
            ll_Select.setVisibility(View.GONE);
            ll_ok.setVisibility(View.VISIBLE);
            ll_Select3.setVisibility(View.GONE);
            ll_Select4.setVisibility(View.GONE);
            tv_ok.setText("知道了");
        } else if (type == 2) {
            //显示两个选项按钮
            ll_Select.setVisibility(View.VISIBLE);
            ll_ok.setVisibility(View.GONE);
            ll_Select3.setVisibility(View.GONE);
            ll_Select4.setVisibility(View.GONE);
        } else if (type == 3) {
            //显示3个文字的选项布局
            ll_Select.setVisibility(View.GONE);
            ll_ok.setVisibility(View.GONE);
            ll_Select3.setVisibility(View.VISIBLE);
            ll_Select4.setVisibility(View.GONE);
        } else if (type == 4) {
            //仅一个确定按钮，按钮文字不同的类型
            ll_Select.setVisibility(View.GONE);
            ll_ok.setVisibility(View.VISIBLE);
            ll_Select3.setVisibility(View.GONE);
            ll_Select4.setVisibility(View.GONE);
            tv_ok.setText("好的，谢谢");
        }
        // TextUtils.isEmpty is true for both null and "", so either of these hides the hint line.
        if (!TextUtils.isEmpty(hintStr)) {
            tv_hintText.setVisibility(View.VISIBLE);
            tv_hintText.setText(hintStr);
            tv_hintText.setTextColor(Color.parseColor("#ff188eff"));
        } else {
            tv_hintText.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        if (isShowing())
            return;
        show();
    }

    /**
     * @param hintStr。  提示语
     * @param title.     标题
     * @param name_three. 第1个选项的文字
     * @param name_four.  第2个选项的文字
     */
    public void showTwoPanel(String hintStr, String title, String name_three, String name_four) {
        super.show();
        if (!TextUtils.isEmpty(hintStr)) {
            tv_hintText.setVisibility(View.VISIBLE);
            tv_hintText.setText(hintStr);
            tv_hintText.setTextColor(Color.parseColor("#FFFF7581"));
        } else {
            tv_hintText.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        ll_Select.setVisibility(View.GONE);
        ll_ok.setVisibility(View.GONE);
        ll_Select3.setVisibility(View.VISIBLE);
        ll_Select4.setVisibility(View.GONE);
        tv_Three.setText(name_three);
        tv_Four.setText(name_four);
        if (isShowing())
            return;
        show();
    }
    /**
     * @param hintStr。  提示语
     * @param title.     标题
     * @param name_First. 第1个选项的文字
     * @param name_Second.  第2个选项的文字
     */
    public void showThreePanel(String hintStr, String title, String name_First, String name_Second) {
        super.show();
        if (!TextUtils.isEmpty(hintStr)) {
            tv_hintText.setVisibility(View.VISIBLE);
            tv_hintText.setText(hintStr);
            tv_hintText.setTextColor(Color.parseColor("#2390F3"));
        } else {
            tv_hintText.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        ll_Select.setVisibility(View.GONE);
        ll_ok.setVisibility(View.GONE);
        ll_Select3.setVisibility(View.GONE);
        ll_Select4.setVisibility(View.VISIBLE);
        tv_One.setText(name_First);
        tv_two.setText(name_Second);
        if (isShowing())
            return;
        show();
    }


    @Override
    public void onClick(View v) {
        // Each branch reports its code before dismissing, so the callback runs while the dialog is
        // still showing. A click from any other view does nothing.
        if (v.getId() == AppResources.ViewIds.tv_left) {
            listener.onIntSelected(0);
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.tv_right) {
            listener.onIntSelected(1);
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.ll_ok) {
            listener.onIntSelected(2);
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.tv_three || v.getId() == AppResources.ViewIds.tv_one) {
            listener.onIntSelected(3);
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.tv_four || v.getId() == AppResources.ViewIds.tv_two) {
            listener.onIntSelected(4);
            dismiss();
        }
    }
}

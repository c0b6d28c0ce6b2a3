/*
 * Lists upgrade meal packages in a full-width sheet at the bottom of the screen. showSetMeals
 * rebuilds the list on every call: a price header for the 有绑手环 group and its packages, then a
 * header for the 无绑手环 group and its packages. It then shows the dialog if the dialog is hidden.
 * Tapping a package dismisses the dialog and passes that package's id and bean to the listener.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.model.AppResources;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.view.dialog.listener.UpgradeDialogListener;

/**
 * 升级套餐（底部弹出）：有绑手环和无绑手环两组套餐及各自的折扣和实付金额。
 * 点一个套餐把它的 id 和套餐对象报给 UpgradeDialogListener。
 */
public class UpgradeDialog extends Dialog {

    private final UpgradeDialogListener listener;
    /**
     * Holds only the generated header and package rows, which showSetMeals empties and refills.
     */
    private final LinearLayout mealList;

    public UpgradeDialog(Context context, UpgradeDialogListener listener) {
        super(context, AppResources.StyleIds.bottom_dialog);
        this.listener = listener;
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, "升级套餐", 18));
        mealList = new LinearLayout(context);
        mealList.setOrientation(LinearLayout.VERTICAL);
        content.addView(mealList);
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "关闭", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        })));
        setContentView(content);
        Window window = getWindow();
        // When getWindow returns null, the full width, bottom gravity and slide animation are all
        // skipped.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);
        }
    }

    public void showSetMeals(List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoods,
                             List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoods,
                             int haveBsDiscountMoney, int haveBsTotalMoney, int noBsDiscountMoney, int noBsTotalMoney,
                             String fdsUrl) {
        // Clearing first keeps a repeat call from stacking the new rows under the old ones.
        mealList.removeAllViews();
        // Amounts are ints and are printed as they are, with no decimal formatting. For example,
        // discount 20 and total 180 give 优惠 ¥20，实付 ¥180.
        mealList.addView(DialogViews.text(getContext(), "有绑手环：优惠 ¥" + haveBsDiscountMoney + "，实付 ¥" + haveBsTotalMoney, 14));
        // Both lists are iterated directly, so neither may be null. An empty list leaves its
        // header with no rows under it.
        for (final ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean bean : haveBsGoods) {
            mealList.addView(meal(bean.getGoodsName(), bean.getId(), bean));
        }
        mealList.addView(DialogViews.text(getContext(), "无绑手环：优惠 ¥" + noBsDiscountMoney + "，实付 ¥" + noBsTotalMoney, 14));
        for (final ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean bean : noBsGoods) {
            mealList.addView(meal(bean.getGoodsName(), bean.getId(), bean));
        }
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Builds one tappable row with 8 dp padding and a light gray background. The bean is typed
     * Object so that one method serves both bean types, and the listener receives it unchanged.
     */
    private TextView meal(String name, final String id, final Object bean) {
        TextView view = DialogViews.text(getContext(), name, 15);
        int pad = DialogViews.dp(getContext(), 8);
        view.setPadding(pad, pad, pad, pad);
        view.setBackgroundColor(Color.parseColor("#F2F2F2"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. Every tap is reported as
                // DialogType.PROMPT_DIALOG, so the two groups can be told apart only by id or by
                // bean type.
                dismiss();
                listener.onDialogEvent(DialogType.PROMPT_DIALOG, id, bean);
            }
        });
        return view;
    }
}

/*
 * Shows one herbal tea record. showDetail puts the name in the title and joins the non-empty
 * fields into one labelled block in the scrolling body. It then shows the dialog if the dialog is
 * hidden. One instance can be reused, because each call replaces both texts.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.model.AppResources;
import solrato.entitybean.shop.ShoppingHerbalTeaInfoBean;

/**
 * 茶饮详情：名称、组方、材料、主治、功效、做法、服用时间、注意事项和出处，“关闭”收起。
 */
public class TeaDetailDialog extends Dialog {

    private final TextView detailText;
    private final TextView titleText;

    public TeaDetailDialog(Context context) {
        super(context, AppResources.StyleIds.common_dialog);
        LinearLayout content = DialogViews.column(context);
        titleText = DialogViews.text(context, "", 18);
        content.addView(titleText);
        ScrollView scroll = new ScrollView(context);
        detailText = DialogViews.text(context, "", 14);
        scroll.addView(detailText);
        // The scroll area is fixed at 300 dp tall, so a long body scrolls inside it while the
        // close button row stays below.
        content.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogViews.dp(context, 300)));
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "关闭", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        })));
        setContentView(content);
    }

    public void showDetail(ShoppingHerbalTeaInfoBean.DataBean.TeaDrinkInfoBean info) {
        // A null record leaves the dialog as it is: no text changes and nothing is shown.
        if (info == null) {
            return;
        }
        titleText.setText(info.getNameOfDaliPill());
        StringBuilder text = new StringBuilder();
        append(text, "组方", info.getTeamParty());
        append(text, "材料", info.getMaterialScience());
        append(text, "主治", info.getPrincipalAndTreatment());
        append(text, "功效", info.getDrugEffect());
        append(text, "做法", info.getPractice());
        append(text, "服用时间", info.getTakeTheTime());
        append(text, "注意事项", info.getConsideration());
        append(text, "出处", info.getSource());
        detailText.setText(text.toString());
        // The isShowing check lets a repeat call refresh the text of a dialog that is already
        // open.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Empty or null values are dropped along with their label. Each kept field ends with a blank
     * line, for example 功效 with "清热" gives "功效：清热" followed by two newlines.
     */
    private static void append(StringBuilder text, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            text.append(label).append("：").append(value).append("\n\n");
        }
    }
}

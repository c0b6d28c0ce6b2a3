/*
 * Builds its bottom sheet in code once, in the constructor. showServiceTypes then fills the two
 * option lists from bean lists, loads the header image with Glide, and shows the dialog if it is
 * hidden. Each option is a TextView. A click repaints its list so only that child looks selected,
 * then reports the index to BuyDialogListener. The current choice is held only in the option
 * colors. The beans' isSelected values are read only when the lists are filled. The confirm button
 * only dismisses.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.model.AppResources;
import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.dialog.listener.BuyDialogListener;

/**
 * 购买选项（底部弹出）：商品图、设备款式和服务类型。点一项即选中它（蓝底白字）并回调页面。
 */
public class BuyDialog extends Dialog {

    private final BuyDialogListener listener;
    private final ImageView headerImage;
    private final LinearLayout colorList;
    private final LinearLayout serverTypeList;

    public BuyDialog(Context context, BuyDialogListener listener) {
        super(context, AppResources.StyleIds.bottom_dialog);
        this.listener = listener;
        // The layout is stacked in order: an 80 dp square header image, a heading and the color
        // list, a heading and the service list, then the confirm row.
        LinearLayout content = DialogViews.column(context);
        headerImage = new ImageView(context);
        int size = DialogViews.dp(context, 80);
        content.addView(headerImage, new LinearLayout.LayoutParams(size, size));
        content.addView(DialogViews.text(context, "设备款式", 15));
        colorList = new LinearLayout(context);
        colorList.setOrientation(LinearLayout.VERTICAL);
        content.addView(colorList);
        content.addView(DialogViews.text(context, "服务类型", 15));
        serverTypeList = new LinearLayout(context);
        serverTypeList.setOrientation(LinearLayout.VERTICAL);
        content.addView(serverTypeList);
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "确定", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        })));
        setContentView(content);
        // Only when a window exists is it widened to full width, pinned to the bottom and given
        // the slide animation.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);
        }
    }

    /**
     * colors and serverTypes must not be null, because size() is called on both.
     */
    public void showServiceTypes(final List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors,
                                 final List<ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean> serverTypes,
                                 String headerImg, String fdsUrl) {
        Glide.with(getContext()).load(headerImg).into(headerImage);
        // The old options are removed first, so calling this again replaces them instead of adding
        // more.
        colorList.removeAllViews();
        for (int i = 0; i < colors.size(); i++) {
            // The index is captured for the click handler. Options are added in list order, so it
            // also matches the child index that select repaints.
            final int position = i;
            colorList.addView(option(colors.get(i).getColorName(), colors.get(i).isSelected(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(colorList, position);
                    listener.onDeviceColorSelected(position);
                }
            }));
        }
        serverTypeList.removeAllViews();
        for (int i = 0; i < serverTypes.size(); i++) {
            final int position = i;
            ShoppingDetailPatentCallBackBean.DataBean.ServerTypeListBean bean = serverTypes.get(i);
            // The option text is the service name, two spaces, then ¥ and the pledge. For example,
            // a name of Basic and a pledge of 99 give "Basic  ¥99".
            serverTypeList.addView(option(bean.getServiceName() + "  ¥" + bean.getGoodsPledge(), bean.isSelected(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(serverTypeList, position);
                    listener.onServerTypeSelected(position);
                }
            }));
        }
        // If the dialog is already showing, only its content is refreshed.
        if (!isShowing()) {
            show();
        }
    }

    private TextView option(String text, boolean selected, View.OnClickListener click) {
        TextView view = DialogViews.text(getContext(), text, 15);
        int pad = DialogViews.dp(getContext(), 8);
        view.setPadding(pad, pad, pad, pad);
        paint(view, selected);
        view.setOnClickListener(click);
        return view;
    }

    /**
     * Every child must be a TextView, or the cast fails. All children are repainted and only the
     * matching index gets the selected colors. An index with no matching child leaves every option
     * unselected.
     */
    private static void select(LinearLayout list, int position) {
        for (int i = 0; i < list.getChildCount(); i++) {
            paint((TextView) list.getChildAt(i), i == position);
        }
    }

    private static void paint(TextView view, boolean selected) {
        view.setBackgroundColor(selected ? DialogViews.BUTTON_COLOR : Color.parseColor("#F2F2F2"));
        view.setTextColor(selected ? Color.WHITE : DialogViews.TEXT_COLOR);
    }
}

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
import solrato.entitybean.shop.ShoppingDetailUrlCallBackBean;
import solrato.view.dialog.listener.BuyDialogListener;

/**
 * 手表购买选项（底部弹出）：颜色、服务类型、表带、碎屏险四组选项，价格区间，碎屏险条款和提交。
 * 点选项回调页面，页面改好选中状态后用 refresh 方法重画；提交时报四组当前的选中位置（未选为 -1，碎屏险未选为页面认的 1000）。
 */
public class ShoppingBuyDialog extends Dialog {

    private final BuyDialogListener listener;
    private final TextView priceText;
    private final LinearLayout colorGroup;
    private final LinearLayout serverTypeGroup;
    private final LinearLayout strapGroup;
    private final LinearLayout brokenScreenGroup;

    private List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colors;
    private List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypes;
    private List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> straps;
    private List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreens;
    private int colorPosition = -1;
    private int serverTypePosition = -1;
    private int strapPosition = -1;
    private int brokenScreenPosition = 1000;

    public ShoppingBuyDialog(Context context, BuyDialogListener listener) {
        super(context, AppResources.StyleIds.bottom_dialog);
        this.listener = listener;
        LinearLayout content = DialogViews.column(context);
        priceText = DialogViews.text(context, "", 18);
        priceText.setTextColor(Color.parseColor("#EB5757"));
        content.addView(priceText);
        colorGroup = group(content, "颜色");
        serverTypeGroup = group(content, "服务类型");
        strapGroup = group(content, "表带");
        brokenScreenGroup = group(content, "碎屏险");
        TextView terms = DialogViews.text(context, "碎屏险条款", 13);
        terms.setTextColor(DialogViews.BUTTON_COLOR);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingBuyDialog.this.listener.onBrokenScreenTermsClick();
            }
        });
        content.addView(terms);
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "提交订单", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ShoppingBuyDialog.this.listener.onSubmitOrder(colorPosition, strapPosition, serverTypePosition, brokenScreenPosition);
            }
        })));
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);
        }
    }

    private LinearLayout group(LinearLayout content, String title) {
        content.addView(DialogViews.text(getContext(), title, 15));
        LinearLayout group = new LinearLayout(getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        content.addView(group);
        return group;
    }

    public void showBuyOptions(String fdsUrl,
                               List<ShoppingDetailUrlCallBackBean.DataBean.DeviceColorListBean> colorList,
                               List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypeList,
                               List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreenList,
                               String priceRange,
                               List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> strapList,
                               String goodsId, int deviceType) {
        this.colors = colorList;
        this.serverTypes = serverTypeList;
        this.brokenScreens = brokenScreenList;
        this.straps = strapList;
        priceText.setText(priceRange == null ? "" : "¥" + priceRange);
        drawColors();
        drawServerTypes();
        drawStraps();
        drawBrokenScreens();
        show();
    }

    public void refreshServerTypes(List<ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean> serverTypeList,
                                   int colorPosition, int strapPosition, int brokenScreenPosition) {
        this.serverTypes = serverTypeList;
        this.colorPosition = colorPosition;
        this.strapPosition = strapPosition;
        this.brokenScreenPosition = brokenScreenPosition;
        drawServerTypes();
    }

    public void refreshBrokenScreensByServerType(List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreenList,
                                                 int price, String serviceName, int brokenScreenPosition, int strapPosition) {
        this.brokenScreens = brokenScreenList;
        this.brokenScreenPosition = brokenScreenPosition;
        this.strapPosition = strapPosition;
        priceText.setText("¥" + price);
        drawBrokenScreens();
    }

    public void refreshStraps(List<ShoppingDetailUrlCallBackBean.DataBean.StrapListBean> strapList,
                              int colorPosition, int serverTypePosition, int brokenScreenPosition) {
        this.straps = strapList;
        this.colorPosition = colorPosition;
        this.serverTypePosition = serverTypePosition;
        this.brokenScreenPosition = brokenScreenPosition;
        drawStraps();
    }

    public void refreshBrokenScreens(List<ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean> brokenScreenList,
                                     int colorPosition, int serverTypePosition, int brokenScreenPosition, int strapPosition) {
        this.brokenScreens = brokenScreenList;
        this.colorPosition = colorPosition;
        this.serverTypePosition = serverTypePosition;
        this.brokenScreenPosition = brokenScreenPosition;
        this.strapPosition = strapPosition;
        drawBrokenScreens();
    }

    private void drawColors() {
        colorGroup.removeAllViews();
        if (colors == null) return;
        for (int i = 0; i < colors.size(); i++) {
            final int position = i;
            if (colors.get(i).isSelected()) colorPosition = i;
            colorGroup.addView(option(colors.get(i).getColorName(), colors.get(i).isSelected(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorPosition = position;
                    for (int j = 0; j < colorGroup.getChildCount(); j++) paint((TextView) colorGroup.getChildAt(j), j == position);
                    listener.onColorSelected(position);
                }
            }));
        }
    }

    private void drawServerTypes() {
        serverTypeGroup.removeAllViews();
        if (serverTypes == null) return;
        for (int i = 0; i < serverTypes.size(); i++) {
            final int position = i;
            ShoppingDetailUrlCallBackBean.DataBean.ServerTypeListBean bean = serverTypes.get(i);
            if (bean.isSelected()) serverTypePosition = i;
            serverTypeGroup.addView(option(bean.getServiceName() + "  ¥" + bean.getGoodsPledge() / 100, bean.isSelected(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    serverTypePosition = position;
                    listener.onServerTypeSelected(position, colorPosition, strapPosition, brokenScreenPosition);
                }
            }));
        }
    }

    private void drawStraps() {
        strapGroup.removeAllViews();
        if (straps == null) return;
        for (int i = 0; i < straps.size(); i++) {
            final int position = i;
            ShoppingDetailUrlCallBackBean.DataBean.StrapListBean bean = straps.get(i);
            if (bean.isSelected()) strapPosition = i;
            strapGroup.addView(option(bean.getServiceName(), bean.isSelected(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    strapPosition = position;
                    listener.onStrapSelected(position, colorPosition, serverTypePosition, brokenScreenPosition);
                }
            }));
        }
    }

    private void drawBrokenScreens() {
        brokenScreenGroup.removeAllViews();
        if (brokenScreens == null) return;
        for (int i = 0; i < brokenScreens.size(); i++) {
            final int position = i;
            ShoppingDetailUrlCallBackBean.DataBean.BrokenScreenRisksListBean bean = brokenScreens.get(i);
            brokenScreenGroup.addView(option(bean.getServiceName() + "  ¥" + bean.getServicePledge() / 100, bean.isSelected(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String serialType = serverTypePosition >= 0 && serverTypes != null && serverTypePosition < serverTypes.size()
                            ? serverTypes.get(serverTypePosition).getId() : "";
                    listener.onBrokenScreenSelected(position, colorPosition, serverTypePosition, serialType, strapPosition);
                }
            }));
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

    private static void paint(TextView view, boolean selected) {
        view.setBackgroundColor(selected ? DialogViews.BUTTON_COLOR : Color.parseColor("#F2F2F2"));
        view.setTextColor(selected ? Color.WHITE : DialogViews.TEXT_COLOR);
    }
}

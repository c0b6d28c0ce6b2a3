/*
 * Shows a full-width, 350dp-high dialog at the bottom of the screen for choosing one of a goods
 * item's spec tiers from a four-column grid. It also shows the item's image and the pledge amount
 * and day count of the selected tier. showGoods loads the specs together with a tier index,
 * chooseTC, which is both the initial selection and the highest tier that may be picked. Taps at
 * or below that index move the selection, and taps above it call callback.onAction. Confirm
 * reports the selected index through onIntResult; cancel only dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import address.view.IntAndActionCallback;
import app.model.AppResources;
import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.view.dialog.adapter.IntegralSpecAdapter;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 健康金兑换服务期选择弹窗
 */

public class HealthPledgeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private IntAndActionCallback callback;
    private ImageView iv_icon;
    private TextView tv_healthPledge,tv_day;
    private RelativeLayout rl_cancel,rl_determine;
    private GridViewForScrollView gridView;
    /**
     * clickPosition is the currently selected index into creditsGoodsSpecs. chooseTC is the
     * highest index that can be selected, and it also carries the recommend mark.
     */
    private int clickPosition,chooseTC;//被点击的档位和当前跟随显示的档位
    /**
     * Set by showGoods from the data passed in. The selected and recommend flags are written
     * straight onto these spec objects.
     */
    private List<IntegralExchangeShopSkuCallbackBean.DataBean.CreditsGoodsSpecsBean> creditsGoodsSpecs;
    private IntegralSpecAdapter adapter;

    public HealthPledgeDialog(Context context, IntAndActionCallback intCallback) {
        super(context, AppResources.StyleIds.dialog_bottom);
        this.context = context;
        this.callback = intCallback;
        setCanceledOnTouchOutside(true);// 可以被取消
        setContentView(AppResources.LayoutIds.dialog_health_pledge);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = wm.getDefaultDisplay().getWidth();// 设置对话框的宽度为屏幕宽度
        params.height = DensityUtil.dpToPx(context,350f);
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.dialog_bottom_animation); // 底部弹出的动画

        iv_icon = window.findViewById(AppResources.ViewIds.iv_icon);
        tv_healthPledge = window.findViewById(AppResources.ViewIds.tv_health_pledge);
        tv_day = window.findViewById(AppResources.ViewIds.tv_day);
        rl_cancel = window.findViewById(AppResources.ViewIds.rl_cancel);
        rl_cancel.setOnClickListener(this);
        rl_determine =window.findViewById(AppResources.ViewIds.rl_determine);
        rl_determine.setOnClickListener(this);
        gridView = window.findViewById(AppResources.ViewIds.gv_spec);//设置规格的GridView列表
        gridView.setNumColumns(4);
        gridView.setGravity(Gravity.CENTER);
        gridView.setHorizontalSpacing(5);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppLog2.log("服务期点击选择了："+position);
                // With chooseTC = 2, taps on positions 0, 1 and 2 select that tier, while a tap on
                // 3 leaves the selection unchanged and calls onAction instead.
                if(position <= chooseTC){//点击可选择的档位
                    clickPosition = position;
                    tv_healthPledge.setText(creditsGoodsSpecs.get(clickPosition).getGoodsPledge() + "健康金"); // 健康金数量
                    tv_day.setText("已选"+creditsGoodsSpecs.get(clickPosition).getGoodsSpecsDays()+"天服务期");
                    // Exactly one spec ends up with selected true. The adapter is then refreshed
                    // so the grid redraws from these flags.
                    for(int i=0;i<creditsGoodsSpecs.size();i++){
                        if(i == clickPosition){
                            creditsGoodsSpecs.get(i).setSelected(true);
                        }else{
                            creditsGoodsSpecs.get(i).setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    //提示获取健康金
                    AppLog2.log("选择的档位健康金值大于拥有健康金值，提示去挣健康金");
                    callback.onAction();
                }
            }
        });
    }
    /**
     * @param  data 数据源
     * @param  chooseTimeCode 跟随显示的档位
     */
    public void showGoods(IntegralExchangeShopSkuCallbackBean.DataBean data,int chooseTimeCode) {
        // clickPosition starts at chooseTimeCode, so confirming without a tap reports that tier.
        creditsGoodsSpecs = data.getCreditsGoodsSpecs();
        chooseTC = chooseTimeCode;
        clickPosition = chooseTimeCode;
        ImageLoader.with(context).asBitmap().load(data.getCreditsGoods().getGoodsHeaderImg()).into(iv_icon);
        tv_healthPledge.setText(creditsGoodsSpecs.get(clickPosition).getGoodsPledge() + "健康金"); // 健康金数量
        tv_day.setText("已选"+creditsGoodsSpecs.get(clickPosition).getGoodsSpecsDays()+"天服务期");

        // selected and recommend both start on chooseTC. Later taps move only the selected flag,
        // so recommend stays on chooseTC.
        for(int i=0;i<creditsGoodsSpecs.size();i++){
            if(i == chooseTC){
                creditsGoodsSpecs.get(i).setSelected(true);
                creditsGoodsSpecs.get(i).setRecommend(true);
            }else{
                creditsGoodsSpecs.get(i).setSelected(false);
                creditsGoodsSpecs.get(i).setRecommend(false);
            }
        }
        // A new adapter is built on each call and is the one the grid click handler refreshes.
        adapter = new IntegralSpecAdapter(context,creditsGoodsSpecs, AppResources.LayoutIds.item_integral_spec);
        gridView.setAdapter(adapter);
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.rl_cancel) {
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.rl_determine) {
            // The reported value is an index into the creditsGoodsSpecs list that the last
            // showGoods call set.
            callback.onIntResult(clickPosition);
            dismiss();
        }
    }
}

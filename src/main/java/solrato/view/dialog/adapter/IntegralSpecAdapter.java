/*
 * Binds one goods-spec cell of a points-exchange grid: the spec text, a recommend icon shown only
 * for recommended items, and selected or normal colours and background taken from the item's
 * selected flag. Selection is only read here, never set, so the caller changes the flags and
 * refreshes the grid.
 */
package solrato.view.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import app.model.AppResources;

import solrato.entitybean.help.IntegralExchangeShopSkuCallbackBean;
import solrato.view.gridviewe.ListDataAdapter;
import solrato.view.gridviewe.ViewHolder;

/**
 * 积分兑换商品规格适配器
 *
 */
public class IntegralSpecAdapter extends ListDataAdapter<IntegralExchangeShopSkuCallbackBean.DataBean.CreditsGoodsSpecsBean> {

    /**
     * Views of the cell currently being bound, reassigned on each convert call.
     */
    private RelativeLayout specLayout;
    private TextView specText;
    private ImageView recommendIcon;

    public IntegralSpecAdapter(Context context, List<IntegralExchangeShopSkuCallbackBean.DataBean.CreditsGoodsSpecsBean> list, int resource) {
        super(context, list, resource);
    }

    @Override
    public void convert(ViewHolder holder, IntegralExchangeShopSkuCallbackBean.DataBean.CreditsGoodsSpecsBean item) {
        specLayout = (RelativeLayout) holder.findView(AppResources.ViewIds.spec_layout);
        specText = (TextView) holder.findView(AppResources.ViewIds.spec_text);
        recommendIcon = (ImageView) holder.findView(AppResources.ViewIds.spec_recommend);

        // An empty spec text clears the text view.
        if (!TextUtils.isEmpty(item.getGoodsSpecsInfo())) {
            specText.setText(item.getGoodsSpecsInfo());
        } else {
            specText.setText("");
        }
        // Visibility is set in both branches so a reused cell doesn't keep the previous item's
        // icon.
        if (item.isRecommend()) {
            recommendIcon.setVisibility(View.VISIBLE);
        } else {
            recommendIcon.setVisibility(View.GONE);
        }

        // The text colour and background change together, so both must be updated in each branch
        // for a reused cell.
        if (item.isSelected()) {
            specText.setTextColor(Color.parseColor("#FFFFA62A"));
            specLayout.setBackgroundResource(AppResources.BackgroundIds.spec_selected);
        } else {
            specText.setTextColor(Color.parseColor("#FF333333"));
            specLayout.setBackgroundResource(AppResources.BackgroundIds.spec_normal);
        }



    }

}

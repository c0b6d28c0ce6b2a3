/*
 * Shows the goods available for points exchange in swipe-menu rows, each with name, info, pledge
 * scope and a header image. A tap on a row passes that row's goods bean to the ShopItemCallback.
 * The adapter also keeps a separate list of random numbers that grows by one per product through
 * addRandomValues; binding does not read it.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.listeners.ShopItemCallback;
import solrato.entitybean.help.IntegralExchangeCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

public class IntegralExchangeAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private ShopItemCallback clickListener;
    private List<IntegralExchangeCallbackBean.DataBean.ShopListBean> shopList;
    /**
     * Filled only by addRandomValues, one value per product passed in.
     */
    private List<Integer> randomValues = new ArrayList<>();

    public IntegralExchangeAdapter(Context context, List<IntegralExchangeCallbackBean.DataBean.ShopListBean> shopList, ShopItemCallback listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.shopList = shopList;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (shopList.size() > 0) {
            return shopList.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new IntegralExchangeViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_integral_exchange, null);
    }

    /**
     * Appends one value per product in the given list, without clearing earlier values.
     */
    public void addRandomValues(List<IntegralExchangeCallbackBean.DataBean.ShopListBean> Productlist) {
        for (int i = 0; i < Productlist.size(); i++) {
            // Math.random() is in [0, 1), so the value is 700 plus up to 300, truncated to 700
            // through 999; a draw of 0.5 gives 850.
            randomValues.add((int) (700 + Math.random() * (1000 - 700)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean's name, info and pledge scope go straight into the three text views.
        IntegralExchangeCallbackBean.DataBean.ShopListBean bean = shopList.get(position);
        ((IntegralExchangeViewHolder) holder).title.setText(bean.getGoodsName());
        ((IntegralExchangeViewHolder) holder).info.setText(bean.getGoodsInfo());
        ((IntegralExchangeViewHolder) holder).pledge.setText(bean.getPledgeScope());

        // With no header image URL, the cover view shows the no-picture image.
        if (!TextUtils.isEmpty(bean.getGoodsHeaderImg())) {
            // A non-empty header URL loads as a bitmap, with the no-picture image while loading
            // and on failure.
            ImageLoader.with(context).asBitmap()
                    .load(bean.getGoodsHeaderImg())
                    .placeholder(R.mipmap.no_picture_value)
                    .error(R.mipmap.no_picture_value)
                    .into(((IntegralExchangeViewHolder) holder).coverImage);
            // Logs the header image URL used for this row.
            AppLog2.log("图片地址------" + bean.getGoodsHeaderImg());
        } else {
            // Clearing this view's image request first keeps a load started for an earlier row on
            // this reused view from replacing the placeholder afterwards.
            ImageLoader.with(context).clear(((IntegralExchangeViewHolder) holder).coverImage);
            ((IntegralExchangeViewHolder) holder).coverImage.setImageResource(R.mipmap.no_picture_value);
        }

        ((IntegralExchangeViewHolder) holder).itemLayout.setTag(bean);
        ((IntegralExchangeViewHolder) holder).itemLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // 积分兑换条目被点击
        if (v.getId() == R.id.rel_item_layout) {
            // The tag holds the bean set during binding.
            IntegralExchangeCallbackBean.DataBean.ShopListBean shopListBean = (IntegralExchangeCallbackBean.DataBean.ShopListBean) v.getTag();
            clickListener.onShopItemSelected(shopListBean);
        }
    }

    /**
     * Looks up the row views once so each bind can reuse them.
     */
    class IntegralExchangeViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        private TextView bloodSugarText;
        private TextView monitorValue;
        private RoundCornerImageViewQuicknews coverImage;
        private TextView title;
        private TextView info;
        private TextView pledge;

        public IntegralExchangeViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rel_item_layout);
            bloodSugarText = view.findViewById(R.id.blood_sugar);
            monitorValue = view.findViewById(R.id.tv_value_service_monitor);
            coverImage = view.findViewById(R.id.iv_value_service_image);
            title = view.findViewById(R.id.tv_value_service_title);
            info = view.findViewById(R.id.tv_value_sercive_info);
            pledge = view.findViewById(R.id.tv_value_sercive_goodspledge);
        }
    }
}

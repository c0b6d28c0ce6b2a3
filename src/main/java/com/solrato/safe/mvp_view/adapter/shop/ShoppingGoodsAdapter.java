/*
 * Binds one of two product lists into rows of the item_activity_drug_down layout and chooses the
 * list by type: 1 reads haveBsGoodsList, and any other value reads noBsGoodsList. getItemCount and
 * onBindViewHolder make the same type test, so the count and the positions always refer to the
 * same list. Each row gets a name, a yuan price, a quantity that is never shown below one, an info
 * text, and a cover loaded from fdsUrl joined to the item's header image name.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.shop.ShoppingDetailPatentCallBackBean;
import solrato.glide.ImageLoader;

/**
 * 专利商品下单页的商品清单。type 1 列出套餐（含血糖服务）商品，type 2 列出普通商品；
 * 每行显示头图（fdsUrl + 头图名）、名称、价格、数量和简介。
 */
public class ShoppingGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Fixed at construction. 1 selects haveBsGoodsList and anything else selects noBsGoodsList.
     */
    private int type;
    private List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoodsList;
    private List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoodsList;
    /**
     * Prefix joined to each header image name. A null value is treated as empty.
     */
    private String fdsUrl;

    public ShoppingGoodsAdapter(Context context, List<ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean> haveBsGoodsList, int type,
                                List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoodsList, String fdsUrl) {
        this.context = context;
        this.haveBsGoodsList = haveBsGoodsList;
        this.type = type;
        this.noBsGoodsList = noBsGoodsList;
        this.fdsUrl = fdsUrl;
    }

    /**
     * Leaves haveBsGoodsList null, so with type 1 this adapter reports zero rows.
     */
    public ShoppingGoodsAdapter(Context context, List<ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean> noBsGoodsList, int type, String fdsUrl) {
        this.context = context;
        this.noBsGoodsList = noBsGoodsList;
        this.type = type;
        this.fdsUrl = fdsUrl;
    }

    @Override
    public int getItemCount() {
        if (type == 1) {
            // A null list counts as empty and does not throw.
            return haveBsGoodsList == null ? 0 : haveBsGoodsList.size();
        }
        return noBsGoodsList == null ? 0 : noBsGoodsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_activity_drug_down, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        String headerImg;
        if (type == 1) {
            ShoppingDetailPatentCallBackBean.DataBean.HaveBsGoodsListBean bean = haveBsGoodsList.get(position);
            headerImg = bean.getGoodsHeaderImg();
            viewHolder.name.setText(bean.getGoodsName());
            viewHolder.price.setText("¥" + bean.getGoodsPrice());
            // A skuNum of zero or below is shown as x1. A skuNum of 3 is shown as x3.
            viewHolder.number.setText("x" + Math.max(bean.getSkuNum(), 1));
            viewHolder.info.setText(bean.getGoodsInfo());
        } else {
            ShoppingDetailPatentCallBackBean.DataBean.NoBsGoodsListBean bean = noBsGoodsList.get(position);
            headerImg = bean.getGoodsHeaderImg();
            viewHolder.name.setText(bean.getGoodsName());
            viewHolder.price.setText("¥" + bean.getGoodsPrice());
            viewHolder.number.setText("x" + Math.max(bean.getSkuNum(), 1));
            viewHolder.info.setText(bean.getGoodsInfo());
        }
        // Without the null check, Java would join a null fdsUrl as the text null. With fdsUrl null
        // and a.png as the name, only a.png is loaded.
        if (!TextUtils.isEmpty(headerImg)) {
            ImageLoader.with(context).asBitmap()
                    .load((fdsUrl == null ? "" : fdsUrl) + headerImg)
                    .placeholder(R.mipmap.no_picture_value)
                    .error(R.mipmap.no_picture_value)
                    .into(viewHolder.image);
        } else {
            // An empty image name still goes through the loader, with a null source and the same
            // placeholder and error drawables. Leaving the ImageView untouched would let a
            // recycled row keep the previous row's picture.
            ImageLoader.with(context).asBitmap()
                    .load((String) null)
                    .placeholder(R.mipmap.no_picture_value)
                    .error(R.mipmap.no_picture_value)
                    .into(viewHolder.image);
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView name;
        private TextView price;
        private TextView number;
        private TextView info;

        public GoodsViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_drug_western_image);
            name = view.findViewById(R.id.iv_drug_western_name);
            price = view.findViewById(R.id.iv_drug_western_price);
            number = view.findViewById(R.id.iv_drug_western_number);
            info = view.findViewById(R.id.iv_drug_western_usage);
        }
    }
}

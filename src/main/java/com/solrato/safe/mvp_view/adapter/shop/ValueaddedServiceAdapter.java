/*
 * Binds goods into item_integral_exchange rows showing the name, info, pledge value and a cover
 * image, and reports a tap with the goods bean and its id. The inflater is created once from the
 * constructor's context and reused for every row. fdsUrl arrives only through setFdsUrl. Rows
 * bound before that call load the bare image name and keep that image until they are bound again.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.mvp_view.adapter.shop.listener.GoodsClickListener;

import java.util.List;

import solrato.glide.ImageLoader;
import solrato.realm.bean.ValueaddedServicebean;

/**
 * 增值服务商品列表。图片地址为 fdsUrl + 商品头图；点击一行把该商品和它的 id 交给 GoodsClickListener。
 */
public class ValueaddedServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Built once in the constructor so that onCreateViewHolder does not look it up for each row.
     */
    private LayoutInflater inflater;
    private List<ValueaddedServicebean.DataBean.GoodsBean> goodsList;
    private String pictureFrame;
    private String fdsUrl;
    private GoodsClickListener listener;

    public ValueaddedServiceAdapter(Context context, List<ValueaddedServicebean.DataBean.GoodsBean> goodsList, String pictureFrame, GoodsClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goodsList = goodsList;
        this.pictureFrame = pictureFrame;
        this.listener = listener;
    }

    public void setFdsUrl(String fdsUrl) {
        this.fdsUrl = fdsUrl;
    }

    public void setPictureFrame(String pictureFrame) {
        this.pictureFrame = pictureFrame;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(inflater.inflate(R.layout.item_integral_exchange, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        ValueaddedServicebean.DataBean.GoodsBean bean = goodsList.get(position);
        viewHolder.title.setText(bean.getGoodsName());
        viewHolder.info.setText(bean.getGoodsInfo());
        // String.valueOf makes setText receive text. If the pledge is an int, it is shown as a
        // number and not looked up as a resource id.
        viewHolder.pledge.setText(String.valueOf(bean.getGoodsPledge()));
        // A null fdsUrl becomes an empty prefix here, so a name such as a.png is loaded as it
        // stands.
        if (!TextUtils.isEmpty(bean.getGoodsHeaderImg())) {
            ImageLoader.with(context).asBitmap()
                    .load((fdsUrl == null ? "" : fdsUrl) + bean.getGoodsHeaderImg())
                    .placeholder(R.mipmap.no_picture_value)
                    .error(R.mipmap.no_picture_value)
                    .into(viewHolder.coverImage);
        } else {
            // With no image name, the loader is cleared for this view and the placeholder is set
            // directly. A recycled row therefore shows the placeholder and not an earlier cover.
            ImageLoader.with(context).clear(viewHolder.coverImage);
            viewHolder.coverImage.setImageResource(R.mipmap.no_picture_value);
        }
        // The tag holds the bean itself, so onClick needs no position and reports the goods that
        // were bound when the row was tapped.
        viewHolder.itemLayout.setTag(bean);
        viewHolder.itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_item_layout) {
            ValueaddedServicebean.DataBean.GoodsBean bean = (ValueaddedServicebean.DataBean.GoodsBean) v.getTag();
            // The id passed alongside comes from the same bean's getId.
            listener.ShopClickListener(bean, bean.getId());
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        private ImageView coverImage;
        private TextView title;
        private TextView info;
        private TextView pledge;

        public GoodsViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rel_item_layout);
            coverImage = view.findViewById(R.id.iv_value_service_image);
            title = view.findViewById(R.id.tv_value_service_title);
            info = view.findViewById(R.id.tv_value_sercive_info);
            pledge = view.findViewById(R.id.tv_value_sercive_goodspledge);
        }
    }
}

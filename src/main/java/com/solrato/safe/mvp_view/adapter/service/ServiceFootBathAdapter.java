/*
 * Binds a swipe-menu list of foot bath entries. Each row shows a picture, a name, and its effects
 * text cut to at most nine characters. Each bind stores the row position in a keyed view tag. A
 * tap sends that position together with sourceTag to the StringResultListener.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.StringResultListener;
import solrato.entitybean.service.FootBathCallBackbean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

/**
 * 足浴列表适配器
 */
public class ServiceFootBathAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    /**
     * Public and stored without copying; clicked positions index into this list.
     */
    public List<FootBathCallBackbean> foodBathList;           // 足浴列表

    private LayoutInflater inflater;

    /**
     * Receives the clicked position and sourceTag from onClick.
     */
    private StringResultListener itemListener;           // item点击事件

    /**
     * Null until setSourceTag is called; it is read when the tap happens.
     */
    private String sourceTag;               // 点击回调时一并传出的tag

    public ServiceFootBathAdapter(Context context, List<FootBathCallBackbean> foodBathList, StringResultListener itemListener) {
        this.context = context;
        this.foodBathList = foodBathList;
        inflater = LayoutInflater.from(context);
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        // Equal to size(); an empty list gives no rows.
        return foodBathList.size() > 0 ? foodBathList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // 自定义的ViewHolder，持有每个Item的所有界面元素
        return new FootBathViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout_ attributes are not applied here.
        return inflater.inflate(R.layout.item_service_foot_bath, null);
    }

    /**
     * 设置点击回调时一并传出的tag
     */
    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FootBathCallBackbean footBathCallBackbean = foodBathList.get(position);
        FootBathViewHolder footBathViewHolder = (FootBathViewHolder) holder;
        // 设置Item选中监听事件
        footBathViewHolder.itemLayout.setTag(R.id.service_condit_footbath_layout, position);
        // The tag key must match the one onClick reads; the position is the one from the last
        // bind.
        footBathViewHolder.itemLayout.setOnClickListener(this);

        // 设置图片
        ImageLoader.with(context).asBitmap().load(footBathCallBackbean.getPicture()).into(footBathViewHolder.image);
        // 设置足浴名称
        footBathViewHolder.title.setText(footBathCallBackbean.getName());
        // 设置功效
        if (footBathCallBackbean.getEffects().length() > 9) {
            // Longer texts keep only their first nine UTF-16 units, e.g. a 12-character text shows
            // characters 0 to 8; texts of nine or fewer are shown whole.
            String effects = footBathCallBackbean.getEffects().substring(0, 9);
            footBathViewHolder.info.setText(effects);
        } else {
            footBathViewHolder.info.setText(footBathCallBackbean.getEffects());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the item layout's id is handled; other views using this listener are ignored.
        if (v.getId() == R.id.rel_service_footbath_item_layout) {       // 足浴内容
            // Unboxes the Integer tag stored under the same key during binding.
            int position = (int) v.getTag(R.id.service_condit_footbath_layout);
            itemListener.onResult(position, sourceTag);
        }
    }

    /**
     * Caches the four row views, looked up once per holder.
     */
    public class FootBathViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout itemLayout;              // item内容
        private RoundCornerImageViewQuicknews image;            // 足浴图片
        private TextView title;                 // 标题
        private TextView info;                 // 介绍

        public FootBathViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_service_footbath_item_layout);
            image = itemView.findViewById(R.id.iv_service_condit_footbath_image);
            title = itemView.findViewById(R.id.tv_service_condit_footbath_title);
            info = itemView.findViewById(R.id.tv_service_condit_footbath_info);
        }
    }
}

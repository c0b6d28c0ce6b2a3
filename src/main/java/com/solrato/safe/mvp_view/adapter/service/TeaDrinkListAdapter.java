/*
 * Binds health tea drink entries to swipe-menu RecyclerView rows, using a different row layout
 * from TeaDrinkAdapter and no margin handling. Each row shows a picture, the name, at most nine
 * characters of effects, and a cart icon only when a goods id is present. onCreateContentView
 * inflates the row and onCompatCreateViewHolder wraps it in TeaListViewHolder. onBindViewHolder
 * fills the row and tags its layout with the position. Every row shares this adapter as click
 * listener, and onClick passes the tagged position with the keyword from setKeyword to the
 * StringResultListener.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.StringResultListener;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.service.ServiceTeaDrinksCallBackBean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

public class TeaDrinkListAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    //条件
    private String keyword;
    private Context context;
    public List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> items;
    private LayoutInflater inflater;
    private StringResultListener listener;

    /**
     * Stores the caller's list itself, which must not be null since getItemCount calls size() on
     * it. A caller that changes it later must notify the adapter.
     */
    public TeaDrinkListAdapter(Context context, List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> items, StringResultListener listener) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Gives items.size() on either branch, so an empty list means 0 rows.
        return (items.size() > 0) ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View rootView, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = new TeaDrinkListAdapter.TeaListViewHolder(rootView);
        return holder;

    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {

        // Inflated with no parent, so root layout params from the XML are not applied.
        return inflater.inflate(R.layout.item_service_condit_tea, null);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks data = items.get(position);
        // The position is tagged on the row layout under the same key TeaDrinkAdapter uses, and
        // this adapter is set as listener. onClick reads the position back from that tag.
        TeaDrinkListAdapter.TeaListViewHolder viewHolder = (TeaDrinkListAdapter.TeaListViewHolder) holder;
        // 指定标签
        viewHolder.layout.setTag(R.id.service_condit_tea_item_layout, position);
        // 为View设置点击事件监听
        viewHolder.layout.setOnClickListener(this);
        // null and "" both count as no goods id. Setting both states matters because holders are
        // recycled.
        if (!TextUtils.isEmpty(data.getGoodsId())) {
            viewHolder.cartIcon.setVisibility(View.VISIBLE);
        }else {
            viewHolder.cartIcon.setVisibility(View.GONE);
        }
        //Glide加载图片
        ImageLoader.with(context).asBitmap().load(data.getPicture()).into(viewHolder.image);
        viewHolder.title.setText(data.getName());

        // Effects must be non-null. Text longer than nine characters is cut to the first nine, so
        // an eleven-character text shows only its first nine.
        if (data.getEffects().length() > 9) {
            viewHolder.info.setText(data.getEffects().substring(0, 9));
        } else {
            viewHolder.info.setText(data.getEffects());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the row layout carries this listener, so its id is the single case.
            case R.id.rel_service_condit_tea_item_layout:
                int position = (int) view.getTag(R.id.service_condit_tea_item_layout);
                // keyword is null until setKeyword is called.
                listener.onResult(position, keyword);
                break;
        }
    }

    public class TeaListViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private RoundCornerImageViewQuicknews image;
        private TextView title;
        private TextView info;
        private RelativeLayout buyLayout;
        private ImageView cartIcon;
        /**
         * Finds the row's child views once per holder so binding reuses them.
         */
        public TeaListViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.rel_service_condit_tea_item_layout);
            image = itemView.findViewById(R.id.iv_service_condit_tea_image);
            title = itemView.findViewById(R.id.tv_service_condit_tea_title);
            info = itemView.findViewById(R.id.tv_service_condit_tea_info);
            buyLayout = itemView.findViewById(R.id.rel_service_condit_tea_buy);
            cartIcon = itemView.findViewById(R.id.iv_service_condit_shoppingcart);
        }
    }

    public class SimpleExerciseViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageViewQuicknews image;
        private RelativeLayout layout;
        private TextView name;

        /**
         * Looks up an image, a layout and a name view by id from itemView.
         */
        public SimpleExerciseViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_service_condit_exercise_image);
            layout = itemView.findViewById(R.id.rel_service_condit_exercise_layout);
            name = itemView.findViewById(R.id.tv_service_condit_exercise_name);
        }
    }
}

/*
 * Binds health tea drink entries to swipe-menu RecyclerView rows. Each row shows a picture, the
 * name, up to nine characters of effects and a cart icon only when the entry has a goods id.
 * onCreateContentView inflates the row and onCompatCreateViewHolder wraps it in
 * TeaDrinkViewHolder. onBindViewHolder fills the row, tags its layout with the position and sets
 * vertical margins by pairs of positions. Every row shares this adapter as click listener, and
 * onClick passes the tagged position with the keyword from setKeyword to the StringResultListener.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * @desc   : 养生茶饮
 */
public class TeaDrinkAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    //条件
    private String keyword;
    private Context context;
    public List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> items;
    private LayoutInflater inflater;
    private StringResultListener listener;

    /**
     * Keeps the caller's list, not a copy. It must not be null because getItemCount calls size()
     * on it.
     */
    public TeaDrinkAdapter(Context context, List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> items, StringResultListener listener) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches return items.size(), so an empty list yields 0 rows.
        return (items.size() > 0) ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View rootView, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = new TeaDrinkAdapter.TeaDrinkViewHolder(rootView);
        return holder;

    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout params are dropped. Spacing is set
        // on the inner layout when binding.
        return inflater.inflate(R.layout.item_search_teadrink, null);

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setData(List<ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks> data) {
        // Replaces the list reference and redraws every row through notifyDataSetChanged.
        items = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceTeaDrinksCallBackBean.DataBean.healthPreservingTeaDrinks data = items.get(position);
        // The position is tagged on the row layout under a resource id key, and this adapter is
        // made its listener, so the shared onClick can find the row.
        TeaDrinkAdapter.TeaDrinkViewHolder viewHolder = (TeaDrinkAdapter.TeaDrinkViewHolder) holder;
        // 指定标签
        viewHolder.layout.setTag(R.id.service_condit_tea_item_layout, position);
        // 为View设置点击事件监听
        viewHolder.layout.setOnClickListener(this);
        // TextUtils.isEmpty treats both null and "" as no goods id. Both branches set visibility
        // because a recycled row may still show the previous entry's icon.
        if (!TextUtils.isEmpty(data.getGoodsId())) {
            viewHolder.cartIcon.setVisibility(View.VISIBLE);
        }else {
            viewHolder.cartIcon.setVisibility(View.GONE);
        }
        //Glide加载图片
        ImageLoader.with(context).asBitmap().load(data.getPicture()).into(viewHolder.image);
        viewHolder.title.setText(data.getName());

        // Effects must be non-null. Anything over nine characters is cut to the first nine, so a
        // ten-character text loses its last character.
        if (data.getEffects().length() > 9) {
            viewHolder.info.setText(data.getEffects().substring(0, 9));
        } else {
            viewHolder.info.setText(data.getEffects());
        }

        //设置item间距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.layout.getLayoutParams();
        // The cast above needs the row layout's XML parent to be a LinearLayout. position / 2
        // groups positions in pairs, and (count - 1) / 2 is the last pair's index.
        int count = items.size();
        int positon = position / 2;
        // dp values become pixels and are truncated by the int cast. At density 1.5, 20 dp gives
        // 30 px and 10 dp gives 15 px.
        int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        int bottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        int top2 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        int bottom2 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));

        // With count 6, positions 0 and 1 get 20 dp top and 10 dp bottom, and 2 and 3 get 10 dp
        // each. Positions 4 and 5 (pair 2) get 10 dp top and 20 dp bottom. If all items fall into
        // pair 0, only this branch applies.
        if (positon == 0) {
            layoutParams.topMargin = top;
            layoutParams.bottomMargin = bottom2;
        } else if (positon == (count - 1) / 2) {
            layoutParams.topMargin = top2;
            layoutParams.bottomMargin = bottom;
        } else {
            layoutParams.topMargin = top2;
            layoutParams.bottomMargin = bottom2;
        }
        // Applied on every bind because recycled rows keep margins from their previous position.
        viewHolder.layout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // The item layout is the only view given this listener, so only its id is handled.
        switch (view.getId()) {
            case R.id.rel_search_condit_tea_item_layout:
                int position = (int) view.getTag(R.id.service_condit_tea_item_layout);
                listener.onResult(position, keyword);
                break;
        }
    }

    public class TeaDrinkViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private RoundCornerImageViewQuicknews image;
        private TextView title;
        private TextView info;
        private RelativeLayout buyLayout;
        private ImageView cartIcon;
        /**
         * Finds the row's child views once so each bind reuses them.
         */
        public TeaDrinkViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.rel_search_condit_tea_item_layout);
            image = itemView.findViewById(R.id.iv_search_condit_tea_image);
            title = itemView.findViewById(R.id.tv_search_condit_tea_title);
            info = itemView.findViewById(R.id.tv_search_condit_tea_info);
            buyLayout = itemView.findViewById(R.id.rel_search_condit_tea_buy);
            cartIcon = itemView.findViewById(R.id.iv_search_condit_shoppingcart);
        }
    }
    public class ExerciseViewHolder extends RecyclerView.ViewHolder {

        private RoundCornerImageViewQuicknews image;
        private RelativeLayout layout;
        private TextView name;

        /**
         * Looks up an image, a layout and a name view from itemView by id.
         */
        public ExerciseViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_service_condit_exercise_image);
            layout = itemView.findViewById(R.id.rel_service_condit_exercise_layout);
            name = itemView.findViewById(R.id.tv_service_condit_exercise_name);
        }
    }
}

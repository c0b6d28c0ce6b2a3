/*
 * Binds a list of foot bath entries to swipe-menu RecyclerView rows. Each row shows a loaded
 * picture, the name and at most nine characters of the effects text. onCreateContentView inflates
 * the row and onCompatCreateViewHolder wraps it in FootBathViewHolder. onBindViewHolder then fills
 * the row, tags its layout with the position and sets vertical margins by pairs of positions.
 * Every row shares this adapter as click listener, and onClick reads the tag back and hands the
 * position plus the keyword from setKeyword to the StringResultListener.
 */
package com.solrato.safe.mvp_view.adapter.service;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.StringResultListener;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.service.FootBathCallBackbean;
import solrato.glide.ImageLoader;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

/**
 * @desc   : 泡足
 */
public class FootBathAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    //条件
    private String keyword;
    private Context context;
    private LayoutInflater inflater;
    public List<FootBathCallBackbean> items;
    private StringResultListener listener;

    /**
     * Keeps the caller's list itself, not a copy. It must not be null, since getItemCount calls
     * size() on it.
     */
    public FootBathAdapter(Context context, List<FootBathCallBackbean> items, StringResultListener listener) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches yield items.size(), so an empty list gives 0 rows.
        return (items.size() > 0) ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View rootView, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = new FootBathViewHolder(rootView);
        return holder;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the row root gets no layout params from the XML. Margins
        // are set on the inner layout view instead.
        return inflater.inflate(R.layout.item_search_foot_bath, null);

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setData(List<FootBathCallBackbean> data) {
        items = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FootBathCallBackbean data = items.get(position);
        // The position is stored as a tag on the item layout, keyed by a resource id, and this
        // adapter is registered as its click listener. The shared onClick uses that tag to tell
        // rows apart.
        FootBathViewHolder viewHolder = (FootBathViewHolder) holder;
        // 指定标签
        viewHolder.layout.setTag(R.id.service_condit_footbath_layout, position);
        // 为View设置点击事件监听
        viewHolder.layout.setOnClickListener(this);
        ImageLoader.with(context).asBitmap().load(data.getPicture()).into(viewHolder.image);

        viewHolder.title.setText(data.getName());
        // Effects must be non-null. Text longer than nine characters is cut to its first nine, so
        // a twelve-character string shows characters 0 to 8.
        if (data.getEffects().length() > 9) {
            viewHolder.info.setText(data.getEffects().substring(0, 9));
        } else {
            viewHolder.info.setText(data.getEffects());
        }

        //设置item间距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.layout.getLayoutParams();
        // Casting the layout params above needs the item layout's XML parent to be a LinearLayout,
        // or it throws ClassCastException. position / 2 is the pair index and (count - 1) / 2 is
        // the last pair's index.
        int count = items.size();
        int positon = position / 2;
        // dp values are converted to pixels and truncated by the cast. At density 2.0 the 20 dp
        // margins become 40 px and the 10 dp ones 20 px.
        int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        int bottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        int top2 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        int bottom2 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));

        // With count 5, positions 0 and 1 get 20 dp on top and 10 below, and 2 and 3 get 10 on
        // both. Position 4 (pair 2) gets 10 on top and 20 below. With one or two items, pair 0
        // matches this first branch, so no row gets the 20 dp bottom.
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
        // Margins are reassigned on every bind because recycled rows keep the margins from their
        // last position.
        viewHolder.layout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        // Only the item layout has this adapter as listener, so its id is the one case handled.
        switch (view.getId()) {
            case R.id.rel_search_footbath_item_layout:
                int position = (int) view.getTag(R.id.service_condit_footbath_layout);
                // keyword is null if setKeyword was never called.
                listener.onResult(position, keyword);
                break;
        }
    }

    public class FootBathViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private RoundCornerImageViewQuicknews image;
        private TextView title;
        private TextView info;

        /**
         * Looks the four child views up once per holder so each bind reuses them.
         */
        public FootBathViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.rel_search_footbath_item_layout);
            image = itemView.findViewById(R.id.iv_search_condit_footbath_image);
            title = itemView.findViewById(R.id.tv_search_condit_footbath_title);
            info = itemView.findViewById(R.id.tv_search_condit_footbath_info);
        }
    }
}

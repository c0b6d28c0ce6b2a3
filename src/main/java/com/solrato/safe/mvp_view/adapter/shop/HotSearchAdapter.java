/*
 * Shows a ranked list of hot search words in a swipe-menu list, numbering rows from 1. The first
 * three ranks get their own number colors and a fire icon. Each row keeps its position as a tag,
 * and the shared click handler passes that position to the PositionListener's onPositionSelected.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callbacks.listeners.PositionListener;
import solrato.realm.bean.SearchRecommendBean;

/**
 * 热门搜索结果适配器
 *
 */
public class HotSearchAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private List<SearchRecommendBean.DataBean.HotWordsListBean> hotWords;
    private PositionListener listener;

    public HotSearchAdapter(Context context, List<SearchRecommendBean.DataBean.HotWordsListBean> hotWords, PositionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.hotWords = hotWords;
        this.listener = listener;
    }


    // 获取条目个数
    @Override
    public int getItemCount() {
        // The ternary reduces to the list size; an empty list gives zero rows.
        return hotWords.size() > 0 ? hotWords.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Wraps the view that onCreateContentView inflated; onBindViewHolder later casts holders
        // back to this type.
        return new HotSearchAdapter.HotSearchHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated without a parent; the swipe base class turns this view into a holder through
        // onCompatCreateViewHolder.
        return inflater.inflate(R.layout.item_search_hot, null);
    }

    /**
     * The tag and listener are set on every bind, so the tag always matches the position the row
     * is currently showing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HotSearchAdapter.HotSearchHolder) holder).layout.setTag(position);
        ((HotSearchAdapter.HotSearchHolder) holder).layout.setOnClickListener(this);
        ((HotSearchAdapter.HotSearchHolder) holder).numberView.setText(position + 1 + "");
        ((HotSearchAdapter.HotSearchHolder) holder).nameView.setText(hotWords.get(position).getName());
        // The rank text is position + 1, so position 0 shows "1". Positions 0, 1 and 2 each get a
        // distinct number color and a visible fire icon. Every other position gets one shared
        // color and the icon hidden. The default branch must hide the icon, because a recycled row
        // that once held a top-three word would otherwise keep it.
        switch (position) {
            case 0:
                ((HotSearchAdapter.HotSearchHolder) holder).numberView.setTextColor(Color.parseColor("#FD4015"));
                ((HotSearchAdapter.HotSearchHolder) holder).fireView.setVisibility(View.VISIBLE);
                break;
            case 1:
                ((HotSearchAdapter.HotSearchHolder) holder).numberView.setTextColor(Color.parseColor("#FF621F"));
                ((HotSearchAdapter.HotSearchHolder) holder).fireView.setVisibility(View.VISIBLE);
                break;
            case 2:
                ((HotSearchAdapter.HotSearchHolder) holder).numberView.setTextColor(Color.parseColor("#FFA941"));
                ((HotSearchAdapter.HotSearchHolder) holder).fireView.setVisibility(View.VISIBLE);
                break;
            default:
                ((HotSearchAdapter.HotSearchHolder) holder).numberView.setTextColor(Color.parseColor("#666666"));
                ((HotSearchAdapter.HotSearchHolder) holder).fireView.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Only the row layout triggers the callback, and the tag set in onBindViewHolder supplies
        // the position.
        if (v.getId() == R.id.ll_hotSearch) {//选项
            int position = (int) v.getTag();
            listener.onPositionSelected(position);
        }
    }

    class HotSearchHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private TextView numberView;
        private TextView nameView;
        private ImageView fireView;


        /**
         * Finds the row layout, rank number, word and fire icon once per holder.
         */
        public HotSearchHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_hotSearch);
            numberView = itemView.findViewById(R.id.tv_hotSearch_num);
            nameView = itemView.findViewById(R.id.tv_hotSearch_name);
            fireView = itemView.findViewById(R.id.img_hotSearch_fire);
        }
    }
}

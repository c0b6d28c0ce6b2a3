/*
 * Draws a row of search category tabs from tab beans and styles each tab as selected or not from
 * its isSelected flag. Tapping a tab sends its position to PositionListener.onPositionChanged. The
 * adapter never changes the flags itself, so the caller must update isSelected and refresh for the
 * highlight to move.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.listeners.PositionListener;
import solrato.realm.bean.SearchTopHorBean;

/**
 * Detail:搜索页面topAdapter
 *
 */
public class SearchTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    private Context context;
    /**
     * The constructor replaces this empty list with its argument.
     */
    private List<SearchTopHorBean.DataBean> tabs = new ArrayList<>();
    private PositionListener listener;

    public SearchTopAdapter(Context context, List<SearchTopHorBean.DataBean> tabs, PositionListener listener) {
        this.context = context;
        this.tabs = tabs;
        this.listener = listener;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item's layout parameters come from
        // the parent while RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_top_hor, parent, false);
        return new SearchTopHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position is stored under a keyed tag, which leaves the view's plain tag free;
        // onClick reads it back with the same key.
        SearchTopHorBean.DataBean dataBean = tabs.get(position);
        ((SearchTopHolder) holder).root.setTag(R.id.rel_search_top_hor_position, position);
        ((SearchTopHolder) holder).root.setOnClickListener(this);

        ((SearchTopHolder) holder).label.setText(dataBean.getLabel());
        // Only a value of 1 means selected: a bold, darker label and a visible underline. Other
        // values give the normal style with the underline INVISIBLE, which keeps its space so the
        // tab's height does not change when the selection moves.
        if (dataBean.getIsSelected() == 1) {
            ((SearchTopHolder) holder).label.setTextColor(Color.parseColor("#333333"));
            ((SearchTopHolder) holder).label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((SearchTopHolder) holder).line.setVisibility(View.VISIBLE);
        } else {
            ((SearchTopHolder) holder).label.setTextColor(Color.parseColor("#666666"));
            ((SearchTopHolder) holder).label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((SearchTopHolder) holder).line.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // Equal to the list size; an empty list gives zero tabs.
        return tabs.size() > 0 ? tabs.size() : 0;
    }

    public class SearchTopHolder extends RecyclerView.ViewHolder {

        private RelativeLayout root;
        private TextView label;
        private LinearLayout line;
        private ImageView icon;

        /**
         * Finds the root, label and underline once per holder.
         */
        public SearchTopHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.rel_item_search_top_hor);
            label = itemView.findViewById(R.id.tv_search_top_hor);
            line = itemView.findViewById(R.id.ll_search_top_hor_line);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the tab root triggers the callback, and reading the tag needs the same key that was
        // used at bind time.
        if (v.getId() == R.id.rel_item_search_top_hor) {//标签
            int position = (int) v.getTag(R.id.rel_search_top_hor_position);
            listener.onPositionChanged(position);
        }
    }
}

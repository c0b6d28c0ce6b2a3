/*
 * Binds sleep music entries to swipe-menu RecyclerView rows that show only the track name.
 * onCreateContentView inflates the row and onCompatCreateViewHolder wraps it in
 * SleepMusicViewHolder. onBindViewHolder sets the name, tags the row layout with its position and
 * sets vertical margins by pairs of positions. All rows share this adapter as click listener, and
 * onClick reports the tagged position with the keyword from setKeyword to the
 * StringResultListener. setData swaps in a new list and redraws every row.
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

import solrato.entitybean.service.ServiceSleepCallBackBean;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;

/**
 * @desc   : 睡眠音乐
 */
public class SearchSleepMusicAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    //条件
    private String keyword;
    private Context context;
    private LayoutInflater inflater;
    public List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> items;
    private StringResultListener listener;

    /**
     * Keeps the caller's list, which must be non-null for getItemCount.
     */
    public SearchSleepMusicAdapter(Context context, List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> items, StringResultListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Evaluates to items.size() either way, so an empty list gives 0 rows.
        return (items.size() > 0) ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View rootView, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = new SearchSleepMusicAdapter.SleepMusicViewHolder(rootView);
        return holder;

    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so root layout params from the XML are not kept. Margins go on
        // the inner layout instead.
        return inflater.inflate(R.layout.item_search_sleep_music, null);

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setData(List<ServiceSleepCallBackBean.DataBean.SleepMusicBean> data) {
        // Replaces the list reference and rebinds all rows, since the adapter cannot tell which
        // entries changed.
        items = data;
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceSleepCallBackBean.DataBean.SleepMusicBean data = items.get(position);
        // The position is tagged on the row layout under a resource id key, and this adapter is
        // set as its listener, so onClick can tell which row was tapped.
        SearchSleepMusicAdapter.SleepMusicViewHolder viewHolder = (SearchSleepMusicAdapter.SleepMusicViewHolder) holder;
        // 指定标签
        viewHolder.layout.setTag(R.id.service_condit_sleep_layout, position);
        // 为View设置点击事件监听
        viewHolder.layout.setOnClickListener(this);

        viewHolder.name.setText(data.getMusicName());

        //设置item间距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.layout.getLayoutParams();
        // The cast above needs the XML parent of the row layout to be a LinearLayout. position / 2
        // is the pair index and (count - 1) / 2 is the index of the last pair.
        int count = items.size();
        int positon = position / 2;
        int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        int bottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics()));
        int top2 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        int bottom2 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));

        // With count 4, positions 0 and 1 get 20 dp top and 10 dp bottom. Positions 2 and 3 (last
        // pair 1) get 10 dp top and 20 dp bottom. With one or two items, only this first branch
        // runs.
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
        // Set on every bind because recycled rows keep their earlier margins.
        viewHolder.layout.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_search_sleep_muisc_layout:
                int position = (int) view.getTag(R.id.service_condit_sleep_layout);
                // keyword stays null until setKeyword is called.
                listener.onResult(position, keyword);
                break;
        }
    }

    class SleepMusicViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private RoundCornerImageViewQuicknews image;
        private TextView name;
        /**
         * Finds the row layout and name view once per holder.
         */
        public SleepMusicViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.rel_search_sleep_muisc_layout);
            name = itemView.findViewById(R.id.tv_search_slepp_muisc_name);
        }
    }
}

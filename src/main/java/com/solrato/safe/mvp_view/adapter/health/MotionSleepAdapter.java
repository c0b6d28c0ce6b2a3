/*
 * Shows motion-and-sleep cards in a RecyclerView, each with a fixed icon and title plus the
 * wearer's name and time from a MotionSleepListBean. Items arrive through updateItems, which
 * replaces the list and refreshes all rows. Each row stores its bean as the view tag. The adapter,
 * as the shared click listener, passes that bean to MotionSleepListener.onMotionSleepLoaded.
 */
package com.solrato.safe.mvp_view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;

import app.callbacks.MotionSleepListener;
import solrato.entitybean.health.MotionSleepListBean;

/**
 * 运动睡眠卡片适配器
 */
public class MotionSleepAdapter extends RecyclerView.Adapter<MotionSleepAdapter.MotionSleepViewHolder> implements View.OnClickListener {
    private final LayoutInflater inflater;
    /**
     * Set only by updateItems, and getItemCount reads its size directly, so updateItems has to run
     * before the RecyclerView first asks for the count.
     */
    private ArrayList<MotionSleepListBean> items;
    private MotionSleepListener listener;
    private int iconRes;
    private String title;

    public MotionSleepAdapter(Context context, MotionSleepListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        // Icon and title are fixed at construction and are the same on every card.
        iconRes = R.mipmap.motion_sleep;
        title = "运动与睡眠";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MotionSleepViewHolder holder, int position) {
        MotionSleepListBean item = items.get(position);
        holder.icon.setImageResource(iconRes);
        holder.titleText.setText(title);
        holder.nameText.setText(item.getWearerName());
        holder.timeText.setText(item.getTime());
        // The whole bean is stored as the tag so onClick can hand it back without looking up a
        // position.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public MotionSleepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_motion_sleep, null);
        return new MotionSleepViewHolder(convertView);
    }

    //更新数据
    public void updateItems(ArrayList<MotionSleepListBean> items) {
        this.items = items;
        // Replaces the whole list and rebinds every visible card.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        listener.onMotionSleepLoaded((MotionSleepListBean) v.getTag());
    }

    public class MotionSleepViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView icon;
        public TextView titleText;
        public TextView nameText;
        public TextView timeText;

        public MotionSleepViewHolder(View view) {
            super(view);
            itemView = view;
            icon = view.findViewById(R.id.ItemMotionSleep_iv_Icon);
            titleText = view.findViewById(R.id.ItemMotionSleep_tv_Title);
            nameText = view.findViewById(R.id.ItemMotionSleep_tv_ObservableName);
            timeText = view.findViewById(R.id.ItemMotionSleep_tv_Time);
        }
    }
}

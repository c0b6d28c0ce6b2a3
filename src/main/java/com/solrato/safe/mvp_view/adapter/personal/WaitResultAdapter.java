/*
 * Shows a list of step labels that share one state. While waiting, each row's icon shows the
 * loading image and spins; once success is set, every row shows the success image with the spin
 * stopped. setItems replaces the labels and the state together and redraws the whole list. The
 * labels are copied into the adapter's own list, so later changes to the caller's list do not
 * reach it.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

public class WaitResultAdapter extends RecyclerView.Adapter<WaitResultAdapter.WaitResultViewHolder> {

    private final List<String> items = new ArrayList<>();
    private final Context context;
    /**
     * One flag for all rows; false until setItems passes true.
     */
    private boolean success = false;

    public WaitResultAdapter(Context context) {
        this.context = context;
    }

    private void startRotateAnimation(ImageView icon) {
        // The animation is loaded again on each bind, so each row runs its own rotation.
        Animation rotateAnimation = AnimationUtils.loadAnimation(this.context, R.anim.rotate_clock);
        icon.startAnimation(rotateAnimation);
    }

    private void stopRotateAnimation(ImageView icon) {
        // Holders are reused, so clearing matters: a recycled row could otherwise keep spinning
        // after success.
        icon.clearAnimation();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull WaitResultViewHolder holder, int position) {
        String title = items.get(position);
        holder.stateText.setText(title);
        // The flag covers every row, so one redraw after success stops all spinners.
        if (success) {
            stopRotateAnimation(holder.stateIcon);
            holder.stateIcon.setImageResource(R.drawable.image_state_success);
        } else {
            startRotateAnimation(holder.stateIcon);
            holder.stateIcon.setImageResource(R.drawable.image_state_loading);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public WaitResultViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_wait_result, parent, false);
        return new WaitResultViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<String> items, boolean success) {
        // Set before the list is swapped so the full redraw binds every row with the new state.
        this.success = success;
        // Clears and copies the given labels; the list passed in must not be null.
        this.items.clear();
        this.items.addAll(items);
        // The whole list is refreshed because both the labels and the shared state may change at
        // once.
        notifyDataSetChanged();
    }

    public static class WaitResultViewHolder extends RecyclerView.ViewHolder {


        private final ImageView stateIcon;
        private final TextView stateText;

        public WaitResultViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            stateIcon = itemView.findViewById(R.id.iv_state);
            stateText = itemView.findViewById(R.id.tv_state);
        }
    }
}

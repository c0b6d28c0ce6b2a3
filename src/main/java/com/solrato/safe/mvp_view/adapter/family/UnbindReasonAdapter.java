/*
 * Shows unbind reasons as a tappable list, each row with a name and a selected or unselected mark
 * taken from the reason's state flag. Taps go to the adapter's onClick, which changes the flags in
 * the list passed to the constructor and redraws every row, so the caller reads the choice from
 * that same list. The last reason is exclusive: it can only be selected alone, while the earlier
 * reasons can be selected together.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;

/**
 * 解绑设备原因适配器
 */
public class UnbindReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> reasons;

    public UnbindReasonAdapter(Context context, List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getItemCount() {
        // Always equals reasons.size(); the list must not be null.
        return reasons.size() > 0 ? reasons.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < reasons.size()) {
            UnbindReasonViewHolder unbindReasonViewHolder = (UnbindReasonViewHolder) holder;
            unbindReasonViewHolder.unbindReasonLayout.setOnClickListener(this);
            // The tag is the position at bind time; every tap ends in notifyDataSetChanged, which
            // rebinds all rows and keeps these tags current.
            unbindReasonViewHolder.unbindReasonLayout.setTag(position);
            unbindReasonViewHolder.reasonNameText.setText(reasons.get(position).getReasonName());
            if (reasons.get(position).isReasonState()) {
                unbindReasonViewHolder.reasonStateImage.setImageResource(R.mipmap.vip_selected);
            } else {
                unbindReasonViewHolder.reasonStateImage.setImageResource(R.mipmap.vip_unselected);
            }
        }
    }

    /**
     * Index of the last reason, recomputed on every tap from the current list size.
     */
    private int lastPosition;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.UnbindReason_Rel:

                lastPosition = reasons.size() -1;

                int mPosition = (int) view.getTag();

                // Tapping the last reason selects it and clears all the others; tapping it again
                // while it is selected changes nothing.
                if (mPosition == lastPosition) {
                    if (reasons.get(lastPosition).isReasonState()) {
                    } else {
                        //设置当前最后一条为true，前面的为false
                        reasons.get(lastPosition).setReasonState(true);
                        for (int i = 0; i < lastPosition; i++) {
                            reasons.get(i).setReasonState(false);
                        }
                    }
                }else{//从第一条到倒数第二条
                    // Any other reason toggles, and selecting one clears the last reason. Example
                    // with four reasons, the last one selected: tapping index 1 sets index 3 false
                    // and index 1 true; tapping index 3 afterwards sets it true and clears 0 to 2.
                    if (reasons.get(mPosition).isReasonState()) {//如果当前是true的话则变成false
                        reasons.get(mPosition).setReasonState(false);
                    }else{//如果当前是false的话则需要变成true
                        //先把最后一条变为false
                        reasons.get(lastPosition).setReasonState(false);
                        reasons.get(mPosition).setReasonState(true);
                    }
                }

                // All rows are redrawn because one tap can change several flags.
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_unbindreason, null);
        return new UnbindReasonAdapter.UnbindReasonViewHolder(view);
    }

    public class UnbindReasonViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout unbindReasonLayout;
        private TextView reasonNameText;
        private ImageView reasonStateImage;

        public UnbindReasonViewHolder(View view) {
            super(view);
            unbindReasonLayout = view.findViewById(R.id.UnbindReason_Rel);
            reasonNameText = view.findViewById(R.id.UnbindReason_Name);
            reasonStateImage = view.findViewById(R.id.UnbindReason_State);
        }
    }
}

/*
 * Shows linked wearer accounts in swipe-menu rows, each with a nickname, phone number, main or sub
 * account label and creation time. The adapter has no click handling. removeItem lets the owner
 * drop a row with RecyclerView's removal animation while keeping the shared list in step.
 */
package com.solrato.safe.mvp_view.adapter.family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import solrato.entitybean.family.RelevanlyAppCallBackBean;

public class RelevancyAdapter extends SwipeMenuAdapter<RelevancyAdapter.RelevancyViewHolder> {
    //佩戴用户数据列表
    private List<RelevanlyAppCallBackBean.WearUserInfo> wearers;

    private Context context;

    public RelevancyAdapter(List<RelevanlyAppCallBackBean.WearUserInfo> list, Context context) {
        wearers = list;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Equals wearers.size(), so the list must be non-null.
        return wearers.size() > 0 ? wearers.size() : 0;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it keeps the layout params from the row
        // layout.
        return LayoutInflater.from(context).inflate(R.layout.item_relevancy, parent, false);
    }

    /**
     * Takes the adapter position, which both the notify call and the list removal use, so the list
     * must still hold the item at that index when this is called. An index out of range makes
     * List.remove throw.
     */
    public void removeItem(int position) {
        //  RecyclerView的方法，带删除动画的更新移除数据
        notifyItemRemoved(position);
        //  同时移除数据源保证数据源同步
        wearers.remove(position);
    }

    @Override
    public void onBindViewHolder(RelevancyViewHolder holder, final int position) {
        // 适配 wearers 集合数据
        if (position < wearers.size()) {
            holder.nickNameText.setText(wearers.get(position).getNickName());
            holder.phoneText.setText(wearers.get(position).getPhoneNum());
            // An owner flag of "1" gives the main-account label and "0" gives the sub-account
            // label. Any other value leaves the text the recycled view already held.
            if (wearers.get(position).getIsOwnerUsername().equals("1")) {
                holder.ownerText.setText("主账户");
            } else if (wearers.get(position).getIsOwnerUsername().equals("0")) {
                holder.ownerText.setText("子账户");
            }
            holder.createTimeText.setText(wearers.get(position).getCreateTime1());
        }
    }

    @Override
    public RelevancyViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new RelevancyViewHolder(view);
    }

    class RelevancyViewHolder extends RecyclerView.ViewHolder {

        private TextView nickNameText;

        private TextView phoneText;

        private TextView ownerText;

        private TextView createTimeText;

        public RelevancyViewHolder(View itemView) {
            super(itemView);
            nickNameText = itemView.findViewById(R.id.Relevancy_UserName);
            phoneText = itemView.findViewById(R.id.Relevancy_PhoneNum);
            ownerText = itemView.findViewById(R.id.isOwnerCount);
            createTimeText = itemView.findViewById(R.id.CreateTime);
        }
    }

}

/*
 * Lists wearers in one of three modes, fixed by which constructor built the adapter. The base mode
 * reports clicks by position, the pregnancy-check mode reports the chosen wearer, and the
 * blood-sugar mode reports the chosen wearer and adds a trailing add-wearer row. Each mode keeps
 * its own list and listener, and getItemCount, onBindViewHolder and onClick test the lists in the
 * same order (pregnancy, then sugar, then base), so the non-null one drives them. Every row shares
 * one layout and holder, and its position travels from binding to onClick as the container's tag.
 */
package com.solrato.safe.mvp_view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callbacks.listeners.WearUserListener;
import com.solrato.safe.mvp_view.adapter.shop.listener.WearUserClickListener;
import com.solrato.safe.mvp_view.adapter.shop.listener.WearUserSelectListener;
import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;
import solrato.entitybean.family.SugarWearUserInfoCallBackBean;
import solrato.entitybean.shop.PregnantWearUserChoiceCallBackBean;

/**
 * 佩戴者列表Adapter
 */
public class WearUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<BaseServiceWearUserInfoCallBackBean.DataBean.WearUserListBean> users;
    private WearUserListener listener;
    // 孕检选择佩戴者：点击一行回调该佩戴者
    private List<PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean> pregnantUsers;
    private WearUserSelectListener selectListener;
    // 血糖服务：点击一行回调该佩戴者，末尾一行是"添加其他佩戴者"
    private List<SugarWearUserInfoCallBackBean.DataBean.WearUserListBean> sugarUsers;
    private WearUserClickListener clickListener;

    // 构造函数
    public WearUserAdapter(Context context, List<BaseServiceWearUserInfoCallBackBean.DataBean.WearUserListBean> users, WearUserListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    public WearUserAdapter(Context context, List<PregnantWearUserChoiceCallBackBean.DataBean.WearUserListBean> users, WearUserSelectListener listener) {
        this.context = context;
        this.pregnantUsers = users;
        this.selectListener = listener;
    }

    public WearUserAdapter(Context context, List<SugarWearUserInfoCallBackBean.DataBean.WearUserListBean> users, WearUserClickListener listener) {
        this.context = context;
        this.sugarUsers = users;
        this.clickListener = listener;
    }

    /**
     * RecyclerView.Adapter<RecyclerView.ViewHolder>中重写的方法，必须实现
     */
    @Override
    public int getItemCount() {
        // Example: three sugar users give four rows, where position 3 is the add row; a null base
        // list gives zero rows.
        if (pregnantUsers != null) {
            return pregnantUsers.size();
        }
        if (sugarUsers != null) {
            return sugarUsers.size() + 1;
        }
        return  users == null? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WearUserViewHolder viewHolder = (WearUserViewHolder) holder;
        // Tagging and registering on every bind keeps the tag equal to the row's current position
        // as holders are recycled.
        viewHolder.container.setTag(position);
        viewHolder.container.setOnClickListener(this);
        if (pregnantUsers != null) {
            viewHolder.username.setText(pregnantUsers.get(position).getUsername());
            // A gender value of 1 shows one label and any other value shows the other; in this
            // mode the age is shown in the due-time field.
            viewHolder.nickname.setText(pregnantUsers.get(position).getGender() == 1 ? "男" : "女");
            viewHolder.useDueTime.setText(pregnantUsers.get(position).getAge());
            return;
        }
        if (sugarUsers != null) {
            boolean footer = position >= sugarUsers.size();
            // Visibility is set in both directions each time, because a holder recycled from the
            // footer row would otherwise keep its fields hidden.
            viewHolder.nickname.setVisibility(footer ? View.GONE : View.VISIBLE);
            viewHolder.useDueTime.setVisibility(footer ? View.GONE : View.VISIBLE);
            if (footer) {
                viewHolder.username.setText("+ 添加其他佩戴者");
                return;
            }
            SugarWearUserInfoCallBackBean.DataBean.WearUserListBean user = sugarUsers.get(position);
            viewHolder.username.setText(user.getUsername());
            viewHolder.nickname.setText(user.getNickName());
            // Shows the end time when buying is allowed (flag 1) or no reason is given, and shows
            // the reason otherwise; for example, a flag of 0 with a reason text shows that text.
            viewHolder.useDueTime.setText(user.getSugarCanBuy() == 1 || user.getSugarCanBuyReason() == null
                    ? user.getSugarEndTime() : user.getSugarCanBuyReason());
            return;
        }
        viewHolder.username.setText(users.get(position).getUsername());
        viewHolder.nickname.setText(users.get(position).getNickName());
        viewHolder.useDueTime.setText(users.get(position).getUseDueTime());
    }

    /**
     * item的点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the row container carries the position tag, so the id check guards the integer
        // cast.
        if(v.getId() == R.id.rel_baseService_User){
            int pos = (int) v.getTag();
            if (pregnantUsers != null) {
                selectListener.onWearUserSelected(pregnantUsers.get(pos));
            } else if (sugarUsers != null) {
                // A position at or beyond the sugar list size can only be the footer, so it
                // triggers the add-wearer callback instead of a list lookup.
                if (pos >= sugarUsers.size()) {
                    clickListener.addOtherWearUserClick();
                } else {
                    clickListener.onItemClick(sugarUsers.get(pos));
                }
            } else {
                listener.onWearUserClick(pos);
            }
        }
    }



    /**
     * RecyclerView.Adapter<RecyclerView.ViewHolder>中重写的方法，必须实现
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching, which gives it the parent's
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_baseservice_user, parent, false);
        return new WearUserViewHolder(view);
    }


    // 定义 View holder
    class WearUserViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        private TextView username;
        private TextView nickname;
        private TextView useDueTime;

        public WearUserViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rel_baseService_User);
            username = view.findViewById(R.id.tv_baseService_username);
            nickname = view.findViewById(R.id.tv_baseService_nickname);
            useDueTime  = view.findViewById(R.id.tv_baseService_useDueTime);
        }
    }
}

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
import solrato.entitybean.family.BaseServiceWearUserInfoCallBackBean;

/**
 * 佩戴者列表Adapter
 */
public class WearUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<BaseServiceWearUserInfoCallBackBean.DataBean.WearUserListBean> users;
    private WearUserListener listener;

    // 构造函数
    public WearUserAdapter(Context context, List<BaseServiceWearUserInfoCallBackBean.DataBean.WearUserListBean> users, WearUserListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    /**
     * RecyclerView.Adapter<RecyclerView.ViewHolder>中重写的方法，必须实现
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built without users shows nothing instead of
        // failing.
        return  users == null? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WearUserViewHolder viewHolder = (WearUserViewHolder) holder;
        // The bind-time position rides on the container's tag. onClick reads it back and hands it
        // to the listener as the index into users.
        viewHolder.container.setTag(position);
        viewHolder.container.setOnClickListener(this);
        viewHolder.username.setText(users.get(position).getUsername());
        viewHolder.nickname.setText(users.get(position).getNickName());
        viewHolder.useDueTime.setText(users.get(position).getUseDueTime());
    }

    /**
     * item的点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the row container registers this listener, so the id check selects it.
        if(v.getId() == R.id.rel_baseService_User){
            int pos = (int) v.getTag();
            listener.onWearUserClick(pos);
        }
    }



    /**
     * RecyclerView.Adapter<RecyclerView.ViewHolder>中重写的方法，必须实现
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the size params from the row XML and leaves
        // attaching to RecyclerView.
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

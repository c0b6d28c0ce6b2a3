/*
 * Lists wearers with their name, nickname and due time, followed by one extra row for adding
 * another beneficiary. A tap is reported either as the chosen wearer or as the add request. Both
 * row kinds use the same layout and holder, and getItemViewType separates them by comparing the
 * position with the list size. Each bind tags the container with its position, and onClick turns
 * that position back into a user or into the footer action.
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
import com.solrato.safe.mvp_view.adapter.shop.listener.WatchRenewUserItemListener;

import solrato.entitybean.family.WatchRenewUserInfoCallBackBean;

import java.util.List;

/**
 * 手表续费-选择受益人列表。每行显示姓名、昵称和到期时间，末尾一行是"添加其他受益人"。
 */
public class WatchRenewUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context context;
    private List<WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean> users;
    private WatchRenewUserItemListener listener;
    /**
     * Exactly one footer row is appended after the users.
     */
    private static final int FOOTER_COUNT = 1;

    public WatchRenewUserAdapter(Context context, List<WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean> users, WatchRenewUserItemListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int count = users == null ? 0 : users.size();
        // The footer is counted even for a null or empty list, so there is always at least one
        // row. Three users give four rows.
        return count + FOOTER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the user count are users, and the rest is the footer. With three users,
        // positions 0 to 2 are items and 3 is the footer.
        return position < (users == null ? 0 : users.size()) ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baseservice_user, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder viewHolder = (UserViewHolder) holder;
        viewHolder.container.setTag(position);
        viewHolder.container.setOnClickListener(this);
        // The footer puts its label in the username view and hides the other two views.
        if (getItemViewType(position) == TYPE_FOOTER) {
            viewHolder.username.setText("+ 添加其他受益人");
            viewHolder.nickname.setVisibility(View.GONE);
            viewHolder.info.setVisibility(View.GONE);
            return;
        }
        WatchRenewUserInfoCallBackBean.DataBean.WearUserListBean user = users.get(position);
        // Shows again the two views that the footer branch hides, because both row kinds share the
        // holder class and layout.
        viewHolder.nickname.setVisibility(View.VISIBLE);
        viewHolder.info.setVisibility(View.VISIBLE);
        viewHolder.username.setText(user.getUsername());
        viewHolder.nickname.setText(user.getNickName());
        viewHolder.info.setText("到期时间：" + user.getUseDueTime());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_baseService_User) {
            int position = (int) v.getTag();
            // Uses the same size test as binding, so the footer position never reaches users.get.
            if (getItemViewType(position) == TYPE_FOOTER) {
                listener.onAddOtherWearUser();
            } else {
                listener.onWearUserClick(users.get(position));
            }
        }
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        private TextView username;
        private TextView nickname;
        private TextView info;

        public UserViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rel_baseService_User);
            username = view.findViewById(R.id.tv_baseService_username);
            nickname = view.findViewById(R.id.tv_baseService_nickname);
            info = view.findViewById(R.id.tv_baseService_useDueTime);
        }
    }
}

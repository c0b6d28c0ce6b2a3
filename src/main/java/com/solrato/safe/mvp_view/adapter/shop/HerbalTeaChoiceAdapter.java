/*
 * Binds one row per wearer and routes row taps back to the listener. Each bind stores the row's
 * adapter position as the container's plain tag and sets the adapter as its click listener.
 * onClick reads that tag and passes the matching list element to onWearUserItemClick. The list is
 * held by reference, and a null list shows no rows.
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
import com.solrato.safe.mvp_view.adapter.shop.listener.WearUserItemListener;

import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;

import java.util.List;

/**
 * 药茶/药膳-选择佩戴者列表，显示姓名、电话和地址，点击一行回调该佩戴者。
 */
public class HerbalTeaChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean> users;
    private WearUserItemListener listener;

    public HerbalTeaChoiceAdapter(Context context, List<HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean> users, WearUserItemListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView does the
        // attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.item_baseservice_user, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder viewHolder = (UserViewHolder) holder;
        // The tag is reset on every bind because holders are recycled, and a stale tag would
        // report another wearer. It holds the bind-time position, so it stays correct only until
        // the list changes and the rows are rebound.
        viewHolder.container.setTag(position);
        viewHolder.container.setOnClickListener(this);
        HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean user = users.get(position);
        viewHolder.username.setText(user.getUsername());
        // The view held as nickname shows the phone number, and the one held as info shows the
        // address.
        viewHolder.nickname.setText(user.getPhoneNum());
        viewHolder.info.setText(user.getAddress());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_baseService_User) {
            // The tag comes back as an Integer and is unboxed. The list is then indexed again, so
            // the lookup follows the list's current contents.
            int position = (int) v.getTag();
            listener.onWearUserItemClick(users.get(position));
        }
    }

    /**
     * Looks up the row's four views once per inflated row.
     */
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

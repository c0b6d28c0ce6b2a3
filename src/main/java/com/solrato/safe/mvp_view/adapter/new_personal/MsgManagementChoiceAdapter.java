/*
 * Shows a selectable list of wearer users, each row holding a username and the nickname in
 * parentheses. Binding attaches the user entry itself as the row layout's tag. onClick hands that
 * entry to WearUserListCallback.onWearUsersLoaded, so the caller receives the object rather than a
 * position.
 */
package com.solrato.safe.mvp_view.adapter.new_personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.callback3.WearUserListCallback;
import solrato.entitybean.new_personal.MsgManagementCallBackBean;

/**
 * @desc : 消息管理选择
 */

public class MsgManagementChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * The constructor argument replaces the initial empty list, and binding and counting then read
     * that list directly.
     */
    private List<MsgManagementCallBackBean.DataBean.WearUserListBean> users = new ArrayList<>();
    private WearUserListCallback listener;

    public MsgManagementChoiceAdapter(Context context, List<MsgManagementCallBackBean.DataBean.WearUserListBean> users, WearUserListCallback listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_msgmanagement_choice, null);
        return new WearUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The count comes from the same list, so i stays in range as long as the caller notifies
        // the adapter after changes.
        MsgManagementCallBackBean.DataBean.WearUserListBean userListBean = users.get(i);
        WearUserViewHolder vHolder = (WearUserViewHolder) viewHolder;
        // The tag and the listener go on the row layout, which matches the rel_msgmanagement case
        // in onClick.
        vHolder.itemLayout.setOnClickListener(this);
        vHolder.itemLayout.setTag(userListBean);
        vHolder.nameText.setText(userListBean.getUsername());
        // Wraps the nickname in full-width parentheses; a null nickname prints as "null" inside
        // them through string concatenation.
        vHolder.nicknameText.setText("（" + userListBean.getNickName() + "）");
    }

    @Override
    public int getItemCount() {
        return users.size() > 0 ? users.size() : 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_msgmanagement:
                // Reads the entry stored at bind time, so the callback receives the user object
                // directly.
                MsgManagementCallBackBean.DataBean.WearUserListBean userListBean = (MsgManagementCallBackBean.DataBean.WearUserListBean) v.getTag();
                listener.onWearUsersLoaded(userListBean);
                break;

            default:
                break;
        }
    }

    public class WearUserViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView nicknameText;
        private RelativeLayout itemLayout;

        /**
         * Finds the row container and both text views once per inflated row.
         */
        public WearUserViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_msgmanagement);
            nameText = itemView.findViewById(R.id.item_msgmanagement_name);
            nicknameText = itemView.findViewById(R.id.item_msgmanagment_nickname);
        }
    }

}

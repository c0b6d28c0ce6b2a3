/*
 * Lists message types with a help icon and an on/off switch image in each row. Each bind stores
 * the row index as the tag on both icons. The shared onClick reports which icon was tapped by
 * calling onPositionChanged for the help icon or onPositionStarted for the switch, passing that
 * index. The switch image reflects msgSwitch only at bind time; the adapter does not flip it on
 * click.
 */
package com.solrato.safe.mvp_view.adapter.new_personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.List;

import app.callback3.PositionCallback;
import solrato.entitybean.new_personal.MessageManageCallBackBean;

/**
 * @desc : 消息管理
 */

public class MessageManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private PositionCallback listener;
    /**
     * Kept by reference; binding and counting read it directly.
     */
    private List<MessageManageCallBackBean.DataBean.UserMessageManagerListBean> messages;

    public MessageManageAdapter(Context context, List<MessageManageCallBackBean.DataBean.UserMessageManagerListBean> messages, PositionCallback listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_manage, null);
        return new MessageManageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Guards against an index past the end of the list; such a row keeps whatever it showed
        // before.
        if (i < messages.size()) {
            MessageManageViewHolder vHolder = (MessageManageViewHolder) viewHolder;
            vHolder.nameText.setText(messages.get(i).getMsgType());
            // The listener and the tag are set on every bind, because holders are reused for other
            // rows and the tag must name the current index.
            vHolder.askIcon.setOnClickListener(this);
            vHolder.askIcon.setTag(i);
            // A msgSwitch of 0 shows the off image; any other value, not only 1, shows the on
            // image.
            if (messages.get(i).getMsgSwitch() == 0) {
                vHolder.toggleIcon.setImageResource(R.mipmap.ios7_switch_off);
            } else {
                vHolder.toggleIcon.setImageResource(R.mipmap.ios7_switch_on);
            }
            vHolder.toggleIcon.setOnClickListener(this);
            vHolder.toggleIcon.setTag(i);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size() > 0 ? messages.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // Routes by the tapped view's id, because both icons share this one listener; tapping the
        // switch on row 2 calls onPositionStarted(2).
        switch (v.getId()) {
            case R.id.img_MessManage_ask:
                listener.onPositionChanged((int) v.getTag());
                break;
            case R.id.img_MessManage_toggle:
                listener.onPositionStarted((int) v.getTag());
                break;

            default:
                break;
        }
    }

    public class MessageManageViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView askIcon;
        private ImageView toggleIcon;

        public MessageManageViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_MessManageName);
            askIcon = itemView.findViewById(R.id.img_MessManage_ask);
            toggleIcon = itemView.findViewById(R.id.img_MessManage_toggle);
        }
    }
}

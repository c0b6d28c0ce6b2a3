package com.solrato.safe.mvp_view.adapter.message;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import app.callback4.NumberListener;
import solrato.entitybean.message.MessageNewUnreadCallbackBean;

/**
 * 描述：消息类型横向列表的adapter
 */
public class MessageTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * This initial list is replaced by the constructor argument, which must not be null because
     * getItemCount calls size() on it.
     */
    private List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> typeList = new ArrayList<>();
    private NumberListener listener;//点击回调


    public MessageTypeAdapter(Context context, List<MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean> typeList, NumberListener listener) {
        this.context = context;
        this.typeList = typeList;
        this.listener = listener;
    }

    /**
     * 将dp 转换 为 px
     */
    public static int dpToPx(Context context, float dp) {
        // densityDpi / 160 gives pixels per dp. At 480 dpi the scale is 3, so 57 dp becomes 171
        // px. At 420 dpi, 57 × 2.625 = 149.625, and the int cast truncates it to 149.
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dp * scale);
    }

    @Override
    public int getItemCount() {
        return typeList.size() > 0 ? typeList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Types other than those handled below set no name or icon, so the row keeps whatever the
        // reused holder showed before.
        MessageNewUnreadCallbackBean.DataBean.MessageTypeVosBean data = typeList.get(position);
        //1安顿快讯，2安顿提醒，3互动消息，4紧急预警，5疾病预警，6器官异常，7SOS求助，8健康咨询，9医生问诊，11健康预警，12健康提示
        if (data.getMessageType() == 1) {
            //安顿快讯
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("安顿快讯");
            // The icon is set as a background, not as the image source.
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_andun_news);
        } else if (data.getMessageType() == 2) {
            //安顿提醒
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("安顿提醒");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_andun_tip);
        } else if (data.getMessageType() == 3) {
            //互动消息
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("互动消息");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_interation);
        } else if (data.getMessageType() == 4) {
            //紧急预警
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("紧急预警");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_tip);
        } else if (data.getMessageType() == 5) {
            //疾病预警
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("疾病预警");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_disease);
        } else if (data.getMessageType() == 11) {
            //健康预警
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("健康预警");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_health_reminder);
        } else if (data.getMessageType() == 12) {
            //健康提示
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("健康提示");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_health_hint);
        } else if (data.getMessageType() == 6) {
            //器官异常
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("器官异常");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_organ);
        } else if (data.getMessageType() == 7) {
            //SOS求助
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("SOS求助");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_sos_new);
        } else if (data.getMessageType() == 8) {
            //健康咨询
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("健康咨询");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_seek);
        } else if (data.getMessageType() == 9) {
            //医生问诊
            MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
            messageTypeViewHolder.nameView.setText("医生问诊");
            messageTypeViewHolder.iconView.setBackgroundResource(R.mipmap.message_icon_doctor_consu);
        }

        MessageTypeViewHolder messageTypeViewHolder = (MessageTypeViewHolder) holder;
        // The position is stored under a dedicated key. onClick reads it back with the same key.
        messageTypeViewHolder.itemLayout.setTag(R.id.rel_message_new_hor_position, position);//标记tag
        messageTypeViewHolder.itemLayout.setOnClickListener(this);//点击回调

        //设置RelativeLayout的宽度
        int maxWidth = 0;
        // Width steps by unread count: 0 gives 57 dp, 2 to 10 give 62, 11 to 99 give 67, and over
        // 99 gives 72. A count of exactly 1, or a negative one, matches no branch and leaves the
        // width from the last bind. The checks run from largest to smallest, so their order
        // matters.
        if (data.getUnreadNum() == 0) {
            //未读消息数为0
            maxWidth = MessageTypeAdapter.dpToPx(context, 57);

            // Changing params alone does not relayout, so setLayoutParams is called again to apply
            // the width.
            ViewGroup.LayoutParams layoutParams = messageTypeViewHolder.itemLayout.getLayoutParams();
            layoutParams.width = maxWidth;
            messageTypeViewHolder.itemLayout.setLayoutParams(layoutParams);

        } else if (data.getUnreadNum() > 99) {
            //未读消息数大于99
            maxWidth = MessageTypeAdapter.dpToPx(context, 72);

            ViewGroup.LayoutParams layoutParams = messageTypeViewHolder.itemLayout.getLayoutParams();
            layoutParams.width = maxWidth;
            messageTypeViewHolder.itemLayout.setLayoutParams(layoutParams);

        } else if (data.getUnreadNum() > 10) {
            //未读消息数大于10
            maxWidth = MessageTypeAdapter.dpToPx(context, 67);

            ViewGroup.LayoutParams layoutParams = messageTypeViewHolder.itemLayout.getLayoutParams();
            layoutParams.width = maxWidth;
            messageTypeViewHolder.itemLayout.setLayoutParams(layoutParams);

        } else if (data.getUnreadNum() > 1) {
            //未读消息数大于1
            maxWidth = MessageTypeAdapter.dpToPx(context, 62);

            ViewGroup.LayoutParams layoutParams = messageTypeViewHolder.itemLayout.getLayoutParams();
            layoutParams.width = maxWidth;
            messageTypeViewHolder.itemLayout.setLayoutParams(layoutParams);
        }

        //设置是否选中
        if (data.isSelect()) {
            //选中
            messageTypeViewHolder.nameView.setTextColor(Color.parseColor("#2390F3"));
        } else {
            //未选中
            messageTypeViewHolder.nameView.setTextColor(Color.parseColor("#444444"));
        }

        //设置未读消息数
        if (data.getUnreadNum() > 0) {
            //有未读消息
            messageTypeViewHolder.unreadView.setVisibility(View.VISIBLE);
            // Over 99 shows "99+" on the widest badge. 11 to 99 use the two-digit badge. 1 to 10
            // use the single badge, so 10 also gets the single one.
            if (data.getUnreadNum() > 99) {
                messageTypeViewHolder.unreadView.setBackgroundResource(R.mipmap.message_home_unred_three);
                messageTypeViewHolder.unreadView.setText("99+");
            } else if (data.getUnreadNum() > 10) {
                messageTypeViewHolder.unreadView.setBackgroundResource(R.mipmap.message_home_unred_two);
                messageTypeViewHolder.unreadView.setText(data.getUnreadNum() + "");
            } else {
                messageTypeViewHolder.unreadView.setBackgroundResource(R.mipmap.message_home_unred_one);
                messageTypeViewHolder.unreadView.setText(data.getUnreadNum() + "");
            }
        } else {
            //无未读消息
            messageTypeViewHolder.unreadView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_message_new_home_hor:
                // The listener receives the adapter position, so the caller indexes its own
                // typeList with it.
                int position = (int) v.getTag(R.id.rel_message_new_hor_position);
                listener.onNumberChanged(position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the RecyclerView's layout params, which the
        // width changes in onBindViewHolder need to be non-null.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_new_home_hor, parent, false);
        return new MessageTypeViewHolder(view);
    }

    /**
     * 描述：消息类型条目的控件布局类
     */

    public class MessageTypeViewHolder extends RecyclerView.ViewHolder {

        //定义控件

        private ImageView iconView;//图标
        private TextView nameView;//模块名称
        private TextView unreadView;//未读消息数
        private RelativeLayout itemLayout;//条目布局

        public MessageTypeViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.iv_message_new_image);
            unreadView = itemView.findViewById(R.id.tv_messagehome_new_unread);
            nameView = itemView.findViewById(R.id.tv_messagehome_new_name);
            itemLayout = itemView.findViewById(R.id.rel_message_new_home_hor);
        }
    }
}

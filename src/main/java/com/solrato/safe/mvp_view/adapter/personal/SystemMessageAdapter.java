package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback4.SystemMessageTypeListener;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog2;
import solrato.realm.bean.SystemMessageBean;
import solrato.realm.bean.SystemMessageTypeBean;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.NetworkChecker;

public class SystemMessageAdapter extends SwipeMenuAdapter<SystemMessageAdapter.SystemMessageViewHolder> implements View.OnClickListener {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_LAST = 1;

    private static final int COLOR_DARK_TEXT = 0xff1a1a1a;
    private static final int COLOR_GRAY_TEXT = 0xff808080;

    private Context context;
    private LayoutInflater inflater;
    private List<SystemMessageTypeBean> messageTypes = new ArrayList<>();
    private SystemMessageBean latestMessage;
    private SystemMessageTypeListener listener;

    public SystemMessageAdapter(Context context, SystemMessageTypeListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * 获取总个数
     */
    @Override
    public int getItemCount() {
        // This null check is needed because updateMessageTypes may store a null list.
        return messageTypes == null ? 0 : messageTypes.size();
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_my_message, null);
    }

    /**
     * 清除所有消息记录
     */
    public void clearItems() {
        // Clears, in place, the list last passed to updateMessageTypes, since that list is held by
        // reference.
        if (messageTypes != null && messageTypes.size() > 0) {
            messageTypes.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 移除指定消息项
     */
    public void removeItem(int position) {

        // position must be a valid index into messageTypes.
        this.notifyItemRemoved(position);
        messageTypes.remove(position);
    }

    public String getEmptyMessage() {
        return null;
    }

    public String getEmptyTip() {
        return null;
    }

    public String getPlaceholder() {
        return "";
    }

    public String getTypeIdAt(int position) {
        // Returns the type id as a string. For example, id 9 gives "9".
        return "" + messageTypes.get(position).getMsgTypeId();
    }

    public boolean hasItems() {
        if (messageTypes != null && messageTypes.size() > 0) {
            for (int i=0;i<messageTypes.size();i++) {
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(SystemMessageViewHolder holder, final int position) {

        final SystemMessageTypeBean data = messageTypes.get(position);


        holder.titleText.setText(data.getMsgTypeName());
        // The date is cleared when empty so a reused row does not keep the previous row's time.
        if (!TextUtils.isEmpty(data.getMsgRecentTime())) {
            holder.dateText.setText(DateUtils.formatRelativeDateTime(data.getMsgRecentTime()));
        } else {
            holder.dateText.setText("");
        }
        holder.descriptionText.setText(data.getMsgContent());

        holder.container.setTag(R.id.message_title_position, data);
        holder.container.setOnClickListener(this);

        // A count of 0 or less hides the badge. 1 to 9 uses the small background, 10 to 99 the
        // wider one, and above 99 shows "99+" on the wider one.
        if (data.getMsgCount() > 0) {
            holder.unreadContainer.setVisibility(View.VISIBLE);
            if (data.getMsgCount() < 10) {
                holder.unreadCountText.setText("" + data.getMsgCount());
                holder.unreadCountText.setBackgroundResource(R.mipmap.messagefragmeng_msgcount);
            } else if (data.getMsgCount() >= 10 && data.getMsgCount() <= 99) {
                holder.unreadCountText.setText("" + data.getMsgCount());
                holder.unreadCountText.setBackgroundResource(R.mipmap.message_fragmeng_msgcount);
            } else if (data.getMsgCount() > 99) {
                holder.unreadCountText.setText("99+");
                holder.unreadCountText.setBackgroundResource(R.mipmap.message_fragmeng_msgcount);
            }

        } else {
            holder.unreadContainer.setVisibility(View.GONE);
        }


        // Ids 1 to 9 each map to one icon. Any other id sets no icon here.
        if (data.getMsgTypeId() == 1) {
            holder.iconView.setImageResource(R.mipmap.system_message);
        } else if (data.getMsgTypeId() == 2) {
            holder.iconView.setImageResource(R.mipmap.interaction);
        } else if (data.getMsgTypeId() == 3) {
            holder.iconView.setImageResource(R.mipmap.message_sos);
        } else if (data.getMsgTypeId() == 4) {
            holder.iconView.setImageResource(R.mipmap.medicalcare);
        } else if (data.getMsgTypeId() == 5) {
            holder.iconView.setImageResource(R.mipmap.message_urgent);
        } else if (data.getMsgTypeId() == 6) {
            holder.iconView.setImageResource(R.mipmap.message_msg);
        } else if (data.getMsgTypeId() == 7) {
            holder.iconView.setImageResource(R.mipmap.message_organ);
        } else if (data.getMsgTypeId() == 8) {
            holder.iconView.setImageResource(R.mipmap.message_privatemessage);
        } else if (data.getMsgTypeId() == 9) {
            //问诊
            holder.iconView.setImageResource(R.mipmap.message_inquiries_bg);
        }

        // The bottom divider is shown only under the last row.
        if (position == messageTypes.size() - 1) {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.bottomDivider.setVisibility(View.GONE);
        }

    }

    @Override
    public SystemMessageViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new SystemMessageViewHolder(realContentView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ItemMyMessage_rl_Container) {
            // When offline, the listener gets null with code 3 and the tag is not read. When
            // online, it gets the bound bean with code 0.
            if (!NetworkChecker.isNetworkConnected(context)) {
                listener.onMessageTypeSelected(null, 3);
            } else {
                SystemMessageTypeBean data = (SystemMessageTypeBean) v.getTag(R.id.message_title_position);
                listener.onMessageTypeSelected(data, 0);
            }
        }
    }

    public void updateMessageTypes(List<SystemMessageTypeBean> messages) {

        // 包含问诊类型消息时广播显示，否则广播隐藏
        if (messages != null && messages.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < messages.size(); i++) {
                SystemMessageTypeBean data = messages.get(i);
                buffer.append(data.getMsgTypeId());
                buffer.append(",");
            }

            // The ids are joined with commas, so types 1 and 9 give "1,9,". The check looks for
            // "9" in that text.
            if (buffer.toString().contains("9")) {

                AppLog2.log("###刷新消息消息数量：包含问诊");
                Intent intent = new Intent("showinquiries");
                // setPackage limits delivery to receivers in this app's own package.
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            } else {
                Intent intent = new Intent("hideinquiries");
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);

                AppLog2.log("###刷新消息消息数量：没有包含问诊");
            }

        }
        // Stored by reference, so a later clearItems also empties the caller's list.
        messageTypes = messages;
        notifyDataSetChanged();
    }

    class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RelativeLayout container;
        public ImageView iconView;
        public TextView titleText;
        public TextView descriptionText;
        public TextView dateText;
        public TextView unreadCountText;
        private RelativeLayout unreadContainer;
        private View bottomDivider;

        public SystemMessageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            container = itemView.findViewById(R.id.ItemMyMessage_rl_Container);
            iconView = itemView.findViewById(R.id.ItemMyMessage_iv_Image);
            titleText = itemView.findViewById(R.id.ItemMyMessage_tv_Title);
            // Fake bold is set once per inflated view, since holders are reused.
            titleText.getPaint().setFakeBoldText(true);
            descriptionText = itemView.findViewById(R.id.ItemMyMessage_tv_Describe);
            dateText = itemView.findViewById(R.id.ItemMyMessage_tv_Date);
            unreadCountText = itemView.findViewById(R.id.item_mymessageisread);
            unreadContainer = itemView.findViewById(R.id.rel_item_mymessageisread);
            bottomDivider = itemView.findViewById(R.id.view_bottomHeight);
        }
    }
}

package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.MessageSecondLevelListener;
import solrato.entitybean.message.MessageSecondLevelCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.NetworkChecker;
import solrato.utilpackage.ToastUtils;
import solrato.view.roundCorner.RoundCornerImageViewQuicknews;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * Description:消息列表数据
 */
public class MessageAdapter extends SwipeMenuAdapter<MessageAdapter.MessageViewHolder> implements View.OnClickListener {

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_QUICK_NEWS = 1;
    private Context context;
    private int messageType;
    private LayoutInflater inflater;
    private List<MessageSecondLevelCallbackBean.DataBean.MessageBeansBean> messages;
    private MessageSecondLevelListener listener;
    private boolean showSummary = false;

    /**
     * messages stays null until setMessages is called, and getItemCount reports 0 until then.
     */
    public MessageAdapter(Context context, int messageType,MessageSecondLevelListener listener) {
        this.context = context;
        this.messageType = messageType;
        AppLog2.log("消息类型："+messageType);
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_* attributes in the XML are not
        // applied.
        return inflater.inflate(R.layout.item_mysecond_message, null);
    }

    @Override
    public MessageViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new MessageViewHolder(realContentView);
    }

    /**
     * Replaces the list reference and the summary flag together, then rebinds every row. The list
     * is kept, not copied.
     */
    public void setMessages(List<MessageSecondLevelCallbackBean.DataBean.MessageBeansBean> messages, boolean show) {
        this.messages = messages;
        this.showSummary = show;
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index, or messages.remove throws.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        messages.remove(position);
    }

    /**
     * Needs at least one message. An empty or unset list throws.
     */
    public String getLastCreateTime() {
        return messages.get(getItemCount() - 1).getCreateTime();
    }

    /**
     * p must be a valid index into the current list.
     */
    public String getMessageUuid(int p){
        return messages.get(p).getUuid();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_public_message_list_item) {
            //判断网络是否连接
            if (!NetworkChecker.isNetworkConnected(this.context)) {
                //弹出Toast
                ToastUtils.showToast(this.context, this.context.getResources().getString(R.string.network_connect_error));
                return;
            }
            AppLog2.log ("***********************消息点击");
            // Both tags are set in onBindViewHolder: the unread icon view and the bound message
            // bean.
            ImageView messageType = (ImageView) view.getTag(R.id.message_state);
            MessageSecondLevelCallbackBean.DataBean.MessageBeansBean message = (MessageSecondLevelCallbackBean.DataBean.MessageBeansBean) view.getTag(R.id.message_title_position);
            AppLog2.log("点击是否已读---"+message.getIsRead());
            // isRead 0 hides the unread icon immediately and reports 0. Anything else reports 1.
            // The bean's isRead field is not changed here.
            if (message.getIsRead() == 0) {
                messageType.setVisibility(View.GONE);
                listener.onMessageClicked(message,0);
            }else{
                listener.onMessageClicked(message,1);
            }
        }
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull MessageViewHolder holder, int position) {
        // The row carries three tags: the bean, its unread icon and the bind-time position used by
        // the long press.
        MessageSecondLevelCallbackBean.DataBean.MessageBeansBean bean = messages.get(position);
        //给资源赋值
        holder.publicMessageItem.setTag(R.id.message_title_position, bean);
        holder.publicMessageItem.setTag(R.id.message_state, holder.unreadIcon);
        holder.publicMessageItem.setTag(R.id.message_detail_position, position);
        holder.publicMessageItem.setOnClickListener(this);
        holder.publicMessageItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int detailPosition = (int) v.getTag(R.id.message_detail_position);
                listener.onMessageTypeChanged(detailPosition);
                // Returning true consumes the long press, so onClick does not also fire.
                return true;
            }
        });
        // Type 1 uses the information layout and hides the regular container. Every other type
        // does the opposite. Both visibilities are set because holders are reused across types.
        if (messageType == 1) {
            AppLog2.log("显示咨询布局");
            holder.informationLayout.setVisibility(View.VISIBLE);
            holder.containerLayout.setVisibility(View.GONE);
            holder.quickNewsDate.setText(DateUtils.formatRelativeDateTimeWithDay(bean.getCreateTime()));
            // With a cover image, the content is cut to one line and unread state shows as the
            // image badge. Without one, it gets two lines and the red dot. Each branch hides the
            // other indicator so a reused holder never shows both.
            if (!TextUtils.isEmpty(bean.getCoverUrl())) {
                AppLog2.log("封面地址："+bean.getCoverUrl());
                holder.coverImage.setVisibility(View.VISIBLE);
                ImageLoader.with(context)
                        .load(bean.getCoverUrl())
                        .into(holder.coverImage);
                holder.quickNewsLayout.setBackgroundResource(R.drawable.shape__item_anton_information_bottom);
                holder.quickNewsContent.setMaxLines(1);
                holder.quickNewsUnreadIcon.setVisibility(View.GONE);
                if (bean.getIsRead() == 0) {
                    holder.quickNewsUnreadImage.setVisibility(View.VISIBLE);
                } else {
                    holder.quickNewsUnreadImage.setVisibility(View.GONE);
                }
            } else {
                holder.coverImage.setVisibility(View.GONE);
                holder.quickNewsLayout.setBackgroundResource(R.drawable.bg_recycler_item_selector_shape);
                holder.quickNewsContent.setMaxLines(2);
                holder.quickNewsUnreadImage.setVisibility(View.GONE);
                if (bean.getIsRead() == 0) {
                    holder.quickNewsUnreadIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.quickNewsUnreadIcon.setVisibility(View.GONE);
                }
            }
            holder.quickNewsContent.setText(bean.getContent());
            holder.quickNewsContent.setEllipsize(TextUtils.TruncateAt.END);
            holder.quickNewsTitle.setText(bean.getTitle());
        } else {
            holder.informationLayout.setVisibility(View.GONE);
            holder.containerLayout.setVisibility(View.VISIBLE);
            holder.titleText.setText(bean.getTitle());
            // Type 8 shows a round doctor photo loaded from path plus file name, and shows the
            // consult tag only when isConsulting is 1.
            if (messageType == 8) {
                holder.doctorPhoto.setVisibility(View.VISIBLE);
                //设置圆形图片
                com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new CircleBorderTransform());
                com.bumptech.glide.Glide.with(this.context)
                        .load(bean.getFdsPath() + bean.getPhoto())
                        .apply(requestOptions)
                        .placeholder(R.mipmap.default_doctoiconr)
                        .into(holder.doctorPhoto);
                if (bean.getIsConsulting() == 1) {
                    holder.consultText.setVisibility(View.VISIBLE);
                } else {
                    holder.consultText.setVisibility(View.GONE);
                }

            } else {
                holder.doctorPhoto.setVisibility(View.GONE);
            }
            // With showSummary set, titles containing the reply keywords get a fixed prompt line.
            // A title containing "评论入选" shows its own content.
            if (showSummary) {
                if (bean.getTitle().contains("反馈回复")) {
                    holder.describeText.setText("您的反馈有了新回复，点击查看...");
                } else if (bean.getTitle().contains("评论回复")) {
                    holder.describeText.setText("您的评论有了新回复，点击查看...");
                } else if (bean.getTitle().contains("评论入选")) {
                    holder.describeText.setText(bean.getContent());
                }
            } else {
                holder.describeText.setText(bean.getContent());
            }
            holder.dateText.setText(DateUtils.formatRelativeDateTimeWithDay(bean.getCreateTime()));
            if (bean.getIsRead() == 0) {
                holder.unreadIcon.setVisibility(View.VISIBLE);
            } else {
                holder.unreadIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One holder covers both the regular and the information layouts. All views are looked up
     * once.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        //显示公共消息布局
        public LinearLayout publicMessageItem;
        public View itemView;
        //公共消息
        public LinearLayout containerLayout;//容器
        public TextView tvNoticeTitle;//公共消息类型title
        public TextView titleText;//标题
        public TextView consultText;//问诊标识
        public TextView describeText;//描述
        public TextView dateText;//时间
        public ImageView unreadIcon;//未读图表
        public ImageView doctorPhoto;//医生头像
        //资讯
        public LinearLayout informationLayout;//资讯布局
        public TextView quickNewsDate;//顶部日期
        public RoundCornerImageViewQuicknews coverImage;//封面图片
        public TextView quickNewsTitle;//标题
        public TextView quickNewsContent;//内容
        public LinearLayout quickNewsLayout;//设置背景颜色
        public ImageView quickNewsUnreadIcon;//未读红点
        public RelativeLayout quickNewsUnreadImage;//是否未读图布局


        public MessageViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.publicMessageItem = itemView.findViewById(R.id.ll_public_message_list_item);
            this.containerLayout = itemView.findViewById(R.id.ItemMyMessage_rl_Container);
            this.titleText = itemView.findViewById(R.id.ItemMyMessage_tv_Title);
            this.consultText = itemView.findViewById(R.id.tv_doctor_consult);
            this.describeText = itemView.findViewById(R.id.ItemMyMessage_tv_Describe);
            this.dateText = itemView.findViewById(R.id.ItemMyMessage_tv_Date);
            this.unreadIcon = itemView.findViewById(R.id.item_mymessageisread);
            this.doctorPhoto = itemView.findViewById(R.id.ItemMyMessage_img_doctorPhoto);
            this.informationLayout = itemView.findViewById(R.id.ll_anton_information_layout);
            this.quickNewsDate = itemView.findViewById(R.id.tv_item_mymessage_tv_date_news);
            this.coverImage = itemView.findViewById(R.id.iv_item_mymessage_cover);
            this.quickNewsTitle = itemView.findViewById(R.id.tv_item_mymessage_title);
            this.quickNewsContent = itemView.findViewById(R.id.tv_item_mymessage_content);
            this.quickNewsLayout = itemView.findViewById(R.id.ll_message_quick_news);
            this.quickNewsUnreadIcon = itemView.findViewById(R.id.item_mymessageisread_quick_news);
            this.quickNewsUnreadImage = itemView.findViewById(R.id.rel_quick_news_unread_image);
        }
    }

}

/*
 * Shows a message list in a swipe-menu RecyclerView: each row has the author's name, a relative
 * time, the message text, a gender-based avatar and, when present, a reply block. The first row
 * alone also shows a header with the comment count passed to the constructor. The swipe-menu base
 * class asks for the row content through onCreateContentView and for the holder through
 * onCompatCreateViewHolder. Binding then sets every view and hides optional parts that do not
 * apply, because holders are reused across positions.
 */
package com.solrato.safe.mvp_view.adapter.comment;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.CommentListListener;

import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.DateUtils;

/**
 * 留言列表适配器
 */
public class CommentAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private LayoutInflater inflater;
    private Context context;
    /**
     * 留言数据
     */
    private List<CommentListBean.DataBean.CommentsBean> comments;
    /**
     * 留言数量
     */
    private int commentCount;
    private CommentListListener callback;

    /**
     * The list is kept by reference and must be non-null; commentCount is displayed as given and
     * is not derived from the list size, so the two can differ.
     */
    public CommentAdapter(Context context, List<CommentListBean.DataBean.CommentsBean> appCommentDataBeans, int commentCount) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.comments = appCommentDataBeans;
        this.commentCount = commentCount;
    }

    @Override
    public int getItemCount() {
        // Equals comments.size() for a non-null list; a null list throws.
        return comments.size() > 0 ? comments.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        return new CommentViewHolder(itemView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the XML root's layout parameters are not applied to the
        // content view.
        return inflater.inflate(R.layout.item_activity_commentlist, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder verticalViewHolder, int position) {
        // Each optional part is set to VISIBLE or GONE on every bind so recycled holders lose
        // stale state. Gender 1 picks the male avatar and any other value the female one. The
        // reply block appears only when getComment() is non-null, and its time uses the same
        // relative date formatting as the message.
        CommentListBean.DataBean.CommentsBean commentsBean = comments.get(position);
        // Both branches set visibility because a recycled holder may have shown the header at
        // position 0; with a count of 12, "12" appears on the first row only.
        if (position == 0) {
            ((CommentViewHolder) verticalViewHolder).commentCountLayout.setVisibility(View.VISIBLE);
            ((CommentViewHolder) verticalViewHolder).commentCountText.setText("" + commentCount);
        } else {
            ((CommentViewHolder) verticalViewHolder).commentCountLayout.setVisibility(View.GONE);
        }


        ((CommentViewHolder) verticalViewHolder).userNameText.setText(commentsBean.getUserName());
        ((CommentViewHolder) verticalViewHolder).timeText.setText(DateUtils.formatRelativeDateTimeWithDay(commentsBean.getCreateTime()));
        ((CommentViewHolder) verticalViewHolder).contentText.setText(commentsBean.getCommentInfo());
        // 1：男，否则：女
        if (commentsBean.getGender() == 1) {
            ((CommentViewHolder) verticalViewHolder).userImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.comment_male));
        } else {
            ((CommentViewHolder) verticalViewHolder).userImage.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.comment_female));
        }
        ((CommentViewHolder) verticalViewHolder).commentLayout.setTag(commentsBean);
        ((CommentViewHolder) verticalViewHolder).commentLayout.setOnClickListener(this);

        //有回复信息
        if (commentsBean.getComment() != null) {
            ((CommentViewHolder) verticalViewHolder).replyLayout.setVisibility(View.VISIBLE);
            ((CommentViewHolder) verticalViewHolder).replyTimeText.setText(DateUtils.formatRelativeDateTimeWithDay(commentsBean.getComment().getCreateTime()));
            ((CommentViewHolder) verticalViewHolder).replyContentText.setText(commentsBean.getComment().getCommentInfo());
        } else {
            ((CommentViewHolder) verticalViewHolder).replyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Views are looked up once per inflated row; commentLayout is the view that binding tags with
     * its comment bean and wires to the adapter's click handler.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout commentLayout;
        private LinearLayout commentCountLayout;
        private TextView commentCountText;
        private ImageView userImage;
        private TextView userNameText, timeText, contentText;

        private LinearLayout replyLayout;
        private TextView replyTimeText, replyContentText;

        public CommentViewHolder(View itemView) {
            super(itemView);
            commentLayout = itemView.findViewById(R.id.rel_comment);
            commentCountLayout = itemView.findViewById(R.id.ll_comment_num);
            commentCountText = itemView.findViewById(R.id.tv_comment_num);
            userImage = itemView.findViewById(R.id.iv_comment_userimage);
            userNameText = itemView.findViewById(R.id.tv_comment_username);
            timeText = (TextView) itemView.findViewById(R.id.tv_comment_time);
            contentText = (TextView) itemView.findViewById(R.id.tv_comment_content);
            replyLayout = itemView.findViewById(R.id.rl_comment_reply);
            replyTimeText = itemView.findViewById(R.id.tv_comment_reply_time);
            replyContentText = (TextView) itemView.findViewById(R.id.tv_comment_reply_content);
        }
    }
}

/*
 * Renders a two-section comment list in a RecyclerView: an optional block of the current user's
 * own comments, framed by a header row and a divider row, then everyone's comments, then an
 * optional footer row. setData replaces both backing lists and the footer flag, then asks for a
 * full refresh. getItemViewType, getItemCount and onBindViewHolder all derive their offsets from
 * getMySectionCount, so they must keep the same row layout. Own-comment rows have a delete button
 * that hands the bound item to the listener. Both comment row kinds share the avatar and date
 * helpers.
 */
package com.solrato.safe.mvp_view.adapter.tiktok;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.DateUtils;

/**
 * 评论列表适配器
 *
 * 列表结构：
 * [0] 我的评论标题（仅当 myComments 列表不为空时显示）
 * [1..n] 我的评论项
 * [n+1] 分隔线（仅当 myComments 列表不为空时显示）
 * [n+2..] 所有人评论项
 * [最后] footer（仅当 showFooter 为 true 时显示）
 *
 */
public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder maps each one to a layout
     * and holder class.
     */
    private static final int TYPE_MY_HEADER = 0;
    private static final int TYPE_MY_COMMENT = 1;
    private static final int TYPE_DIVIDER = 2;
    private static final int TYPE_COMMENT = 3;
    private static final int TYPE_FOOTER = 4;

    /**
     * Lists owned by the adapter; setData copies the caller's entries into them, so later changes
     * to the caller's list objects do not change the row count until setData runs again.
     */
    private final List<CommentListBean.DataBean.MyCommentsBean> myComments = new ArrayList<>();
    private final List<CommentListBean.DataBean.CommentsBean> comments = new ArrayList<>();

    /**
     * When true, one extra row follows the last comment.
     */
    private boolean showFooter = false;
    /**
     * May be null, in which case delete clicks do nothing.
     */
    private OnCommentDeleteListener deleteListener;

    /**
     * 我的评论项删除回调接口
     */
    public interface OnCommentDeleteListener {
        /**
         * 点击删除按钮回调
         *
         * @param myComment 被点击的我的评论项
         */
        void onDelete(CommentListBean.DataBean.MyCommentsBean myComment);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 own comments: position 0 is the header, positions 1 and 2 are own
        // comments, position 3 is the divider, and everything from 4 on falls through.
        if (hasMyComments()) {
            if (position == 0) return TYPE_MY_HEADER;
            if (position <= myComments.size()) return TYPE_MY_COMMENT;
            if (position == myComments.size() + 1) return TYPE_DIVIDER;
        }

        // With no own comments the offset is 0, so the position is used directly as the comments
        // index.
        int commentPosition = getCommentPositionAdjusted(position);
        // The footer sits one past the last comment index. Example: 2 own comments, 3 comments,
        // footer on gives 8 rows, and position 7 maps to index 3, which equals comments.size().
        if (showFooter && commentPosition == comments.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_COMMENT;
    }

    @Override
    public int getItemCount() {
        // The own section adds 2 rows (header and divider) only when it is non-empty, plus 1 for
        // the footer.
        int count = getMySectionCount() + comments.size();
        if (showFooter) {
            count++;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the holder casts below match the holder
        // that onCreateViewHolder built for that type; header, divider and footer rows bind
        // nothing.
        int viewType = getItemViewType(position);

        if (viewType == TYPE_MY_COMMENT) {
            final CommentListBean.DataBean.MyCommentsBean item =
                    myComments.get(position - 1);
            MyCommentViewHolder vh = (MyCommentViewHolder) holder;

            vh.userName.setText(nullToEmpty(item.getUserName()));
            vh.content.setText(nullToEmpty(item.getCommentInfo()));
            vh.date.setText(formatDate(item.getCreateTime(), item.getCommentTime()));
            loadAvatar(vh.avatar, item.getHeadImg(), item.getGender());

            // A new listener is set on every bind and captures this row's item, so a recycled
            // holder reports the item it currently shows. deleteListener is read at click time, so
            // a listener set after binding is still used.
            vh.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.onDelete(item);
                    }
                }
            });
        } else if (viewType == TYPE_COMMENT) {
            // Example with 2 own comments: position 4 minus the section count of 4 gives comments
            // index 0.
            int commentPosition = getCommentPositionAdjusted(position);
            CommentListBean.DataBean.CommentsBean item = comments.get(commentPosition);
            CommentViewHolder vh = (CommentViewHolder) holder;
            vh.userName.setText(nullToEmpty(item.getUserName()));
            vh.content.setText(nullToEmpty(item.getCommentInfo()));
            vh.date.setText(formatDate(item.getCreateTime(), item.getCommentTime()));
            loadAvatar(vh.avatar, item.getHeadImg(), item.getGender());
        }
    }

    /**
     * Header, divider and footer rows carry no bound data, so all three use the empty
     * FooterViewHolder with different layouts.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_MY_HEADER:
                return new FooterViewHolder(
                        inflater.inflate(R.layout.item_tiktok_comment_my_header, parent, false));
            case TYPE_MY_COMMENT:
                return new MyCommentViewHolder(
                        inflater.inflate(R.layout.item_tiktok_comment_my, parent, false));
            case TYPE_DIVIDER:
                return new FooterViewHolder(
                        inflater.inflate(R.layout.item_tiktok_comment_divider, parent, false));
            case TYPE_FOOTER:
                return new FooterViewHolder(
                        inflater.inflate(R.layout.item_tiktok_comment_footer, parent, false));
            case TYPE_COMMENT:
            // Any unknown type is built as a normal comment row.
            default:
                return new CommentViewHolder(
                        inflater.inflate(R.layout.item_tiktok_comment, parent, false));
        }
    }

    public void setData(List<CommentListBean.DataBean.MyCommentsBean> myCommentList,
                        List<CommentListBean.DataBean.CommentsBean> commentList,
                        boolean showFooterItem) {
        // A null list is treated as empty, which also hides the own-comment header and divider.
        myComments.clear();
        if (myCommentList != null) {
            myComments.addAll(myCommentList);
        }
        comments.clear();
        if (commentList != null) {
            comments.addAll(commentList);
        }
        showFooter = showFooterItem;
        // A full refresh is used because a change in own-comment count shifts the position of
        // every later row.
        notifyDataSetChanged();
    }

    /**
     * 设置我的评论删除回调监听器
     *
     * @param listener 删除回调，传 null 则不回调
     */
    public void setOnMyCommentDeleteListener(OnCommentDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * 是否有"我的评论"数据
     *
     * @return true 表示列表不为空，展示标题和分隔线
     */
    private boolean hasMyComments() {
        return !myComments.isEmpty();
    }

    /**
     * 获取"我的评论"区域在 adapter 中占的总行数（含标题和分隔线）
     *
     * @return 有数据时返回 myComments.size() + 2，否则返回 0
     */
    private int getMySectionCount() {
        // Example: 3 own comments give 5 rows (header, 3 items, divider); an empty list gives 0.
        return hasMyComments() ? myComments.size() + 2 : 0;
    }

    /**
     * 获取全局 position 对应的 comments 列表索引
     *
     * @param position adapter 全局 position
     * @return comments 列表中的对应索引
     */
    private int getCommentPositionAdjusted(int position) {
        return position - getMySectionCount();
    }

    /**
     * 空字符串转换，防止显示 null
     *
     * @param value 原始字符串，可能为 null
     * @return 非 null 字符串，null 转为空字符串
     */
    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * 加载用户头像，有 headImg 则加载网络图，否则显示默认头像
     *
     * @param avatarImage ImageView 控件
     * @param headImg     网络头像地址
     * @param gender      性别（1=男，其他=女）
     */
    private static void loadAvatar(ImageView avatarImage, String headImg, int gender) {
        // When a URL is present, the gender-based default image serves as both the placeholder and
        // the error image, and the image is circle-cropped.
        if (!TextUtils.isEmpty(headImg)) {
            int defaultResId = gender == 1 ? R.mipmap.comment_male : R.mipmap.comment_female;
            Glide.with(avatarImage.getContext())
                    .load(headImg)
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(defaultResId)
                            .error(defaultResId))
                    .into(avatarImage);
        } else {
            // Clearing cancels any Glide request still pending on this recycled view, so an
            // earlier URL load cannot replace the default avatar set next.
            Glide.with(avatarImage.getContext()).clear(avatarImage);
            setDefaultAvatar(avatarImage, gender);
        }
    }

    /**
     * 设置默认头像
     *
     * @param avatarImage ImageView 控件
     * @param gender      性别（1=男，其他=女）
     */
    private static void setDefaultAvatar(ImageView avatarImage, int gender) {
        int defaultResId = gender == 1 ? R.mipmap.comment_male : R.mipmap.comment_female;
        // Decodes the default image from resources on every call.
        Bitmap bitmap = BitmapFactory.decodeResource(avatarImage.getResources(), defaultResId);
        avatarImage.setImageBitmap(bitmap);
    }

    /**
     * 格式化日期显示：优先用 createTime，fallback 用 commentTime
     *
     * @param createTime  创建时间（长度不少于10位时才格式化）
     * @param commentTime API 返回的显示时间文本（直接使用）
     * @return 格式化后的日期字符串
     */
    private static String formatDate(String createTime, String commentTime) {
        // Strings shorter than 10 characters skip formatting. If DateUtils throws, the exception
        // is swallowed and the code falls back to commentTime, which becomes an empty string when
        // null.
        if (!TextUtils.isEmpty(createTime) && createTime.length() >= 10) {
            try {
                return DateUtils.formatRelativeDateTimeWithDay(createTime);
            } catch (Exception ignored) {
            }
        }
        return commentTime == null ? "" : commentTime;
    }

    /**
     * 我的评论 ViewHolder（带删除按钮）
     */
    static class MyCommentViewHolder extends RecyclerView.ViewHolder {

        /**
         * All views are looked up once in the constructor, so binding does no view searches.
         */
        final ImageView avatar;
        final TextView userName;
        final TextView content;
        final TextView date;
        final TextView deleteButton;

        MyCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_comment_avatar);
            userName = itemView.findViewById(R.id.tv_comment_user);
            content = itemView.findViewById(R.id.tv_comment_content);
            date = itemView.findViewById(R.id.tv_comment_date);
            deleteButton = itemView.findViewById(R.id.tv_comment_delete);
        }
    }

    /**
     * 普通评论 ViewHolder（无删除按钮）
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {

        final ImageView avatar;
        final TextView userName;
        final TextView content;
        final TextView date;

        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_comment_avatar);
            userName = itemView.findViewById(R.id.tv_comment_user);
            content = itemView.findViewById(R.id.tv_comment_content);
            date = itemView.findViewById(R.id.tv_comment_date);
        }
    }

    /**
     * Footer / 标题 等轻量 ViewHolder
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no views; it only wraps the inflated layout for rows that need no binding.
         */
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

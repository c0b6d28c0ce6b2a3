/*
 * Shows a list of collected items in a swipe-menu list, each row with a title, a relative creation
 * day, a rounded cover image, an optional video badge and a selection icon. The caller passes the
 * list, edit mode and image base address through setData. setSelectMode later switches only the
 * mode and base address, and both calls rebind every row. Each bound row's root layout and select
 * icon carry two tags: the row position under R.id.my_collect and the bean as the plain tag.
 * onClick reads both tags back to call the listener. removeItem and clear change the very list the
 * caller handed in.
 */
package com.solrato.safe.mvp_view.adapter.personal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrato.safe.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import app.callback4.CommentListener;
import app.log.AppLog2;
import solrato.realm.bean.CollectionBean;
import solrato.utilpackage.DateUtils;
import solrato.view.roundavatar.RoundedCornersTransform;

/**
 * Clicks from every bound row come back through this one listener, which tells the two clickable
 * views apart by their id.
 */
public class CollectionCommentAdapter extends SwipeMenuAdapter<com.solrato.safe.mvp_view.adapter.personal.CollectionCommentAdapter.CollectionCommentViewHolder> implements View.OnClickListener {
    private final static int ITEM_TYPE_DEFAULT = 0;
    private final static int ITEM_TYPE_ALT = 1;
    private Context context;
    private LayoutInflater inflater;
    private CommentListener listener;
    /**
     * Set by reference in setData and null until then, in which case getItemCount reports zero
     * rows.
     */
    private List<CollectionBean.DataBean.CommentsBean> comments;
    private boolean selectMode = false;// 记录是否是编辑模式
    private String imageBaseUrl; //收藏图片地址
    private static final int COLOR_TITLE_DARK = 0xff1A1A1A;
    private static final int COLOR_TIME_GREY = 0xff808080;

    //构造函数
    public CollectionCommentAdapter(Context context, CommentListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row is created without parent layout params.
        return inflater.inflate(R.layout.item_activity_counselistconfim, null);
    }

    /**
     * Requires setData to have run and 0 <= position < size. For a list of 5 and position 1, the
     * list shrinks to 4 and rows 1 to 3 are rebound. Their stored position tags therefore shift
     * down by one, and later clicks report the right index.
     */
    public void removeItem(int position) {
        // 通知数据移除
        notifyItemRemoved(position);
        comments.remove(position);
        // 后面的条目位置前移，重新绑定以更新其位置标记
        notifyItemRangeChanged(position, comments.size() - position);
    }

    public void clear() {
        // 通知数据移除
        if (comments != null && comments.size() > 0) {
            AppLog2.log("清空list--------------------------------------------");
            comments.clear();
        }
        // Notifies even when the list is null or already empty, so the view always resyncs with
        // the data.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CollectionCommentViewHolder holder, int position) {
        // The position goes under a keyed tag because the plain tag of these same views is set to
        // the bean further down, and onClick needs both.
        holder.rootLayout.setTag(R.id.my_collect, position);
        holder.selectIcon.setTag(R.id.my_collect, position);

        CollectionBean.DataBean.CommentsBean collectionBean = comments.get(position);
        holder.titleText.setText(collectionBean.getTitle());

        if (!TextUtils.isEmpty(collectionBean.getCreateTime())) {
            // Only a non-empty creation time is formatted into a relative day.
            holder.timeText.setText(DateUtils.formatRelativeDay(collectionBean.getCreateTime()));
        }
        if (!TextUtils.isEmpty(collectionBean.getCoverImg())) {
            // The full address is the base address from setData or setSelectMode followed by the
            // item's cover path, so one of those calls must have set it first.
            AppLog2.log("资讯图片地址：" + imageBaseUrl + collectionBean.getCoverImg());
            // 设置图片圆角角度
            RoundedCornersTransform transform = new RoundedCornersTransform(10.0F);
            RequestOptions myOptions = RequestOptions.bitmapTransform(transform);
            Glide.with(context).load(imageBaseUrl + collectionBean.getCoverImg()).apply(myOptions).placeholder(R.mipmap.no_picture_value).into(holder.coverImage);
            // The video badge appears only for information type 1 and only when a cover exists;
            // without a cover it is hidden.
            if (collectionBean.getInformationType() == 1) {
                holder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoIcon.setVisibility(View.GONE);
            }
        } else {
            Glide.with(context).load(R.mipmap.no_picture_value).into(holder.coverImage);
            holder.videoIcon.setVisibility(View.GONE);
        }
        // User sign 0 draws the row greyed: light title and time text, a visible mask, and the
        // mask picture loaded into the cover view.
        if (collectionBean.getUserSign() == 0) {
            holder.titleText.setTextColor(Color.parseColor("#FFCCCCCC"));
            holder.timeText.setTextColor(Color.parseColor("#FFCCCCCC"));
            holder.maskImage.setVisibility(View.VISIBLE);

            // 设置图片圆角角度
            RoundedCornersTransform transform = new RoundedCornersTransform(10.0F);
            RequestOptions myOptions = RequestOptions.bitmapTransform(transform);
            // This Glide load targets the same view as the cover load above, so for these rows the
            // mask picture is what ends up shown.
            Glide.with(context).load(R.mipmap.collect_mask).apply(myOptions).placeholder(R.mipmap.no_picture_value).into(holder.coverImage);
        } else {
            holder.titleText.setTextColor(Color.parseColor("#FF333333"));
            holder.timeText.setTextColor(Color.parseColor("#FF999999"));
            holder.maskImage.setVisibility(View.GONE);
        }

        //判断第几项,如果是最后一项，就隐藏此横线
        if (position == comments.size() - 1) {
            // Only the last row hides its divider.
            holder.dividerLine.setVisibility(View.GONE);
        }
        //设置数据
        holder.rootLayout.setTag(collectionBean);
        // The adapter itself handles the click; the bean tag set just before is what onClick casts
        // back.
        holder.rootLayout.setOnClickListener(this);

        holder.selectIcon.setTag(collectionBean);
        holder.selectIcon.setOnClickListener(this);

        // The select icon is visible only in edit mode, but its image always mirrors the bean's
        // isSelect flag.
        if (selectMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        if (collectionBean.isSelect()) {
            holder.selectIcon.setImageResource(R.mipmap.message_select);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.message_noselect);
        }
    }

    @Override
    public CollectionCommentViewHolder onCompatCreateViewHolder(View view, int viewType) {
        return new CollectionCommentViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        // Both ids behave the same way. In edit mode the listener gets the bean and its position
        // through onCommentReplied; otherwise it gets only the bean through onCommentRemoved.
        int i = view.getId();
        if (i == R.id.collect_isselect) {//选择键
            // The unboxing cast expects the Integer stored under R.id.my_collect in
            // onBindViewHolder.
            int position = (int) view.getTag(R.id.my_collect);
            if (selectMode) {
                CollectionBean.DataBean.CommentsBean collectBean = (CollectionBean.DataBean.CommentsBean) view.getTag();
                listener.onCommentReplied(collectBean, position);
            } else {
                CollectionBean.DataBean.CommentsBean collectBean = (CollectionBean.DataBean.CommentsBean) view.getTag();
                listener.onCommentRemoved(collectBean);
            }
        } else if (i == R.id.rel_counse_list) {
            int position = (int) view.getTag(R.id.my_collect);
            if (selectMode) {
                CollectionBean.DataBean.CommentsBean collectBean = (CollectionBean.DataBean.CommentsBean) view.getTag();
                listener.onCommentReplied(collectBean, position);
            } else {
                CollectionBean.DataBean.CommentsBean collectBean = (CollectionBean.DataBean.CommentsBean) view.getTag();
                listener.onCommentRemoved(collectBean);
            }
        }
    }

    /**
     * 获取资讯信息
     */
    public void setData(List<CollectionBean.DataBean.CommentsBean> comments, boolean selectMode, String imageBaseUrl) {
        // Stores the caller's list reference as is, so later removeItem and clear calls change the
        // caller's list too.
        this.imageBaseUrl = imageBaseUrl;
        this.selectMode = selectMode;
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current list and rebinds all rows, so the select icons appear or disappear
     * together.
     */
    public void setSelectMode(boolean selectMode, String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    class CollectionCommentViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        private ImageView coverImage;
        private ImageView videoIcon;
        private TextView titleText;
        private TextView timeText;
        private TextView readingCountText;
        private TextView upvoteText;
        private View dividerLine;
        private ImageView selectIcon; //是否选中
        private ImageView maskImage;

        /**
         * Looks up the row views once per holder; these ids must exist in
         * item_activity_counselistconfim.
         */
        public CollectionCommentViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.rel_counse_list);
            coverImage = view.findViewById(R.id.iv_counse_image);
            videoIcon = view.findViewById(R.id.img_counse_video);
            titleText = view.findViewById(R.id.tv_counse_title);
            timeText = view.findViewById(R.id.tv_counse_time);
            readingCountText = view.findViewById(R.id.textView_readingCount);
            upvoteText = view.findViewById(R.id.textView_upvote);
            dividerLine = view.findViewById(R.id.view_line);
            selectIcon = view.findViewById(R.id.collect_isselect);
            maskImage = view.findViewById(R.id.img_mask);
        }
    }

}

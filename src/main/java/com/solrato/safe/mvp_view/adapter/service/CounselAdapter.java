/*
 * Feeds a swipe-menu RecyclerView with counsel items. Each row inflates one layout that holds both
 * an article block and a video block, and shows only one of them according to the item's type.
 * onCreateContentView inflates that layout, onCompatCreateViewHolder wraps it in a holder that
 * caches the child views, and onBindViewHolder fills the visible block from the InformationBean at
 * that position. Taps on either block reach this adapter's onClick, which reads the bean back from
 * the view's tag and hands it to the InformationListener.
 */
package com.solrato.safe.mvp_view.adapter.service;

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

import app.callback4.InformationListener;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.realm.bean.InformationBean;
import solrato.utilpackage.DateUtils;
import solrato.view.roundCorner.RoundCornerImageViewShop;

/**
 * 咨询列表
 */
public class CounselAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Used as the context for each image request made in onBindViewHolder.
     */
    private Context context;
    private LayoutInflater inflater;
    private String imageBaseUrl;
    /**
     * Receives the bean of a tapped row from onClick; it is called without a null check, so the
     * constructor must be given a listener.
     */
    private InformationListener clickListener;          // 点击监听事件
    /**
     * Backs every row and is indexed directly by adapter position; it is stored without copying,
     * and the constructor calls size() on it, so it must not be null.
     */
    private List<InformationBean> counselList;         // 咨询数据

    /**
     * Keeps the list and listener as given; because the size is logged here, a null list fails at
     * construction rather than at the first layout pass.
     */
    public CounselAdapter(Context context, List<InformationBean> counselList, InformationListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.counselList = counselList;
        this.clickListener = clickListener;
        AppLog2.log("adapter------" + this.counselList.size());
    }

    @Override
    public int getItemCount() {
        // Gives the same result as size(), since a size is never negative; an empty list yields no
        // rows.
        return counselList.size() > 0 ? counselList.size() : 0;
    }

    /**
     * Builds the holder from the content view the base class passes in; every lookup in the holder
     * searches that view, so the ids it uses must exist in the layout inflated below.
     */
    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // 自定义的ViewHolder，持有每个Item的所有界面元素
        return new CounselViewHolder(realContentView);
    }

    /**
     * Inflated without a parent, so the layout_ attributes of the XML root are not applied here;
     * one layout serves every view type because both blocks live inside it.
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_message_home_counselist, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 0 takes the article branch; any other value, such as 1 or 2, renders the video
        // block.
        InformationBean Counsel = counselList.get(position);
        // 图文咨询
        if (Counsel.getInformationType() == 0) {
            CounselViewHolder adviceViewHolder = (CounselViewHolder) holder;
            // Both blocks share one recycled view, so each branch sets both visibilities;
            // otherwise a row last bound as video would keep its video block showing next to the
            // article block.
            adviceViewHolder.itemLayout.setVisibility(View.VISIBLE);
            adviceViewHolder.videoItemLayout.setVisibility(View.GONE);

            // 标题
            adviceViewHolder.titleText.setText(Counsel.getTitle());
            // 来源
            adviceViewHolder.sourceText.setText(Counsel.getArticleFrom());


            // 时间
            if (!TextUtils.isEmpty(Counsel.getOptTime())) {
                // Only non-empty times are formatted; clearing the text in the else branch stops a
                // recycled holder from showing another row's time.
                adviceViewHolder.timeText.setText(DateUtils.formatRelativeDay(Counsel.getOptTime()));
            } else {
                adviceViewHolder.timeText.setText("");
            }

            //  图片
            if (!TextUtils.isEmpty(Counsel.getCoverImg())) {
                // The test is contains, not a prefix check, so any path containing "http" is
                // loaded as-is; other paths are appended to getFdsUrl(), e.g. "base/" plus
                // "img/a.jpg" loads "base/img/a.jpg".
                if (Counsel.getCoverImg().contains("http")) {           // 不含http时需要拼接fdsUrl
                    ImageLoader.with(context).asBitmap().load(Counsel.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(adviceViewHolder.coverImage);
                } else {
                    ImageLoader.with(context).asBitmap().load(Counsel.getFdsUrl() + Counsel.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(adviceViewHolder.coverImage);
                }

                if (Counsel.getInformationType() == 1) {
                    adviceViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    adviceViewHolder.videoIcon.setVisibility(View.GONE);
                }
            } else {
                // A null model is still requested with the same placeholder and error image, so
                // the view gets a fresh request instead of keeping the cover of whichever row last
                // used this holder.
                ImageLoader.with(context).asBitmap().load((String) null).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(adviceViewHolder.coverImage);
            }
            // 已收藏
            if (Counsel.getIsCollect() == 1) {
                // Only the value 1 shows the collected label; 0 or any other value hides it.
                adviceViewHolder.collectedLayout.setVisibility(View.VISIBLE);
            } else {
                adviceViewHolder.collectedLayout.setVisibility(View.GONE);
            }
            // 绑定跳转事件
            adviceViewHolder.itemLayout.setTag(Counsel);
            // The bean travels in the view's tag, so onClick needs no position lookup; setting the
            // listener on every bind is cheap because it is always this adapter.
            adviceViewHolder.itemLayout.setOnClickListener(this);

        } else {        // 视频咨询
            // Same single holder type as the article branch; only which block is filled differs.
            CounselViewHolder videoViewHolder = (CounselViewHolder) holder;
            videoViewHolder.itemLayout.setVisibility(View.GONE);
            videoViewHolder.videoItemLayout.setVisibility(View.VISIBLE);

            // 视频标题
            videoViewHolder.videoTitleText.setText(Counsel.getTitle());
            // 来源
            videoViewHolder.videoSourceText.setText(Counsel.getArticleFrom());


            // 时间
            if (!TextUtils.isEmpty(Counsel.getOptTime())) {
                // Same rule as the article block: an empty time clears the text so a recycled
                // holder shows nothing stale.
                videoViewHolder.videoTimeText.setText(DateUtils.formatRelativeDay(Counsel.getOptTime()));
            } else {
                videoViewHolder.videoTimeText.setText("");
            }

            //  图片
            if (!TextUtils.isEmpty(Counsel.getCoverImg())) {
                // Same absolute-or-prefixed rule as the article cover, written into the video
                // cover view.
                if (Counsel.getCoverImg().contains("http")) {           // 不含http时需要拼接fdsUrl
                    ImageLoader.with(context).asBitmap().load(Counsel.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(videoViewHolder.videoCoverImage);
                } else {
                    ImageLoader.with(context).asBitmap().load(Counsel.getFdsUrl() + Counsel.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(videoViewHolder.videoCoverImage);
                }
            } else {
                // Null request resets the video cover for recycled holders, as in the article
                // branch.
                ImageLoader.with(context).asBitmap().load((String) null).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(videoViewHolder.videoCoverImage);
            }
            // 视频时长
            videoViewHolder.videoDurationText.setText(Counsel.getVideoDuration());
            // 已收藏
            if (Counsel.getIsCollect() == 1) {
                // Only 1 shows the video block's collected label.
                videoViewHolder.videoCollectedLayout.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.videoCollectedLayout.setVisibility(View.GONE);
            }
            // 绑定跳转事件
            videoViewHolder.videoItemLayout.setTag(Counsel);
            // The tag goes on the video block because onClick matches that block's id.
            videoViewHolder.videoItemLayout.setOnClickListener(this);
        }

        // 判断是不是最后一个
        if (position == counselList.size() - 1) {
            // 底部横线消失
            ((CounselViewHolder) holder).dividerLine.setVisibility(View.GONE);
            ((CounselViewHolder) holder).bottomSpace.setVisibility(View.VISIBLE);
        } else {
            ((CounselViewHolder) holder).dividerLine.setVisibility(View.VISIBLE);
            ((CounselViewHolder) holder).bottomSpace.setVisibility(View.GONE);
        }
    }

    /**
     * Both block ids share one case, so a tap on either passes the tagged bean, e.g. a tap on row
     * 3's video block passes the bean that was at index 3 at its last bind.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_counse_list:  //  图文布局
            case R.id.rel_counse_list_video_counse:        // 视频布局
                InformationBean informationBean = (InformationBean) v.getTag();
                clickListener.onInformationSelected(informationBean);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the views of both blocks for one row; they are looked up once per holder and reused
     * across binds.
     */
    class CounselViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;     // 图文布局
        private RoundCornerImageViewShop coverImage;     // 图片
        private ImageView videoIcon;        //视频图标
        private TextView titleText;           // 标题
        private TextView sourceText;         // 来源
        private TextView timeText;            // 更新时间
        private TextView readCountText;      // 阅读
        private TextView upvoteText;         // 点赞
        private View dividerLine;            // 横线
        private LinearLayout collectedLayout;    // 已收藏标签布局
        private RelativeLayout videoItemLayout;     // 视频布局
        private RoundCornerImageViewShop videoCoverImage;        // 视频封面
        private TextView videoDurationText;      // 视频时长
        private TextView videoTitleText;       // 视频标题
        private TextView videoSourceText;         //视频来源
        private TextView videoTimeText;             // 视频时间
        private LinearLayout videoCollectedLayout;    // 视频 已收藏标签布局
        /**
         * Shown only under the last row, where the divider line is hidden instead.
         */
        private View bottomSpace;

        public CounselViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rel_counse_list);
            coverImage = itemView.findViewById(R.id.iv_counse_image);
            videoIcon = itemView.findViewById(R.id.img_counse_video);
            titleText = itemView.findViewById(R.id.tv_counse_title);
            sourceText = itemView.findViewById(R.id.tv_new_souse);
            timeText = itemView.findViewById(R.id.tv_counse_time);
            readCountText = itemView.findViewById(R.id.textView_readingCount);
            upvoteText = itemView.findViewById(R.id.textView_upvote);
            dividerLine = itemView.findViewById(R.id.view_line);
            collectedLayout = itemView.findViewById(R.id.ll_already_collected);

            videoItemLayout = itemView.findViewById(R.id.rel_counse_list_video_counse);
            videoCoverImage = itemView.findViewById(R.id.iv_counse_image_video_counse);
            videoDurationText = itemView.findViewById(R.id.tv_counse_video_duration_counse);
            videoTitleText = itemView.findViewById(R.id.tv_counse_title_video_counse);
            videoSourceText = itemView.findViewById(R.id.tv_new_souse_video_counse);
            videoTimeText = itemView.findViewById(R.id.tv_counse_time_video_counse);
            videoCollectedLayout = itemView.findViewById(R.id.ll_already_collected_video_counse);

            bottomSpace = itemView.findViewById(R.id.view_bottomHeight_message_home);
        }
    }
}

/*
 * Binds a list of InformationBean entries as rows in a swipe-menu RecyclerView, where each row
 * layout holds both an article layout and a video layout. onBindViewHolder shows one of the two
 * according to informationType, fills title, source, relative time, cover image and collected
 * badge, and stores the bean as the tag of the visible layout. onClick reads that bean back and
 * hands it to InformationListener.onInformationSelected. The last row also hides its divider and
 * shows a bottom spacer.
 */
package com.solrato.safe.mvp_view.adapter.message;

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
 * 描述：首页资讯列表的adapter控制类
 */
public class InformationAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be non-null: the constructor and getItemCount call size on it without a check.
     */
    private List<InformationBean> informationList;
    private InformationListener listener;//点击回调监听
    private String keyword;

    public InformationAdapter(Context context, List<InformationBean> informationList, InformationListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.informationList = informationList;
        this.listener = listener;
        AppLog2.info("adapter------" + this.informationList.size());
    }


    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives zero rows.
        return informationList.size() > 0 ? informationList.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Every row uses InformationViewHolder, so the casts in onBindViewHolder hold for all
        // positions.
        return new InformationViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so the content view gets no parent layout params at this
        // point.
        return inflater.inflate(R.layout.item_message_home_counselist, null);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InformationBean informationBean = informationList.get(position);
        // Type 0 selects the article layout; every other value, not only 1, falls through to the
        // video layout.
        if (informationBean.getInformationType() == 0) {
            // 0文章，1视频
            InformationViewHolder informationViewHolder = (InformationViewHolder) holder;
            // Holders are reused across rows of both types, so each branch sets the visibility of
            // both layouts every time instead of relying on the inflated state.
            informationViewHolder.rootLayout.setVisibility(View.VISIBLE);
            informationViewHolder.videoLayout.setVisibility(View.GONE);

            informationViewHolder.titleView.setText(informationBean.getTitle());
            informationViewHolder.sourceView.setText(informationBean.getArticleFrom());
            // An empty time clears the text view.
            if (!TextUtils.isEmpty(informationBean.getOptTime())) {
                // formatRelativeDay is given the raw optTime string from the bean.
                informationViewHolder.timeView.setText(DateUtils.formatRelativeDay(informationBean.getOptTime()));
            } else {
                informationViewHolder.timeView.setText("");
            }
            if (!TextUtils.isEmpty(informationBean.getCoverImg())) {
                // A value containing "http" is loaded as it is. Anything else is treated as a path
                // and prefixed with fdsUrl; for example fdsUrl "base/" and cover "img/1.jpg" load
                // "base/img/1.jpg". An empty cover shows the placeholder image.
                if (informationBean.getCoverImg().contains("http")) {
                    // Placeholder and error image are the same, so a pending load and a failed
                    // load look alike on screen.
                    ImageLoader.with(context).asBitmap().load(informationBean.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(informationViewHolder.coverImage);
                } else {
                    ImageLoader.with(context).asBitmap().load(informationBean.getFdsUrl() + informationBean.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(informationViewHolder.coverImage);
                }
                if (informationBean.getInformationType() == 1) {
                    //视频
                    informationViewHolder.videoIcon.setVisibility(View.VISIBLE);
                } else {
                    informationViewHolder.videoIcon.setVisibility(View.GONE);
                }
            } else {
                ImageLoader.with(context).asBitmap().load(informationBean.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(informationViewHolder.coverImage);
            }

            // Only the value 1 shows the collected badge; any other value hides it.
            if (informationBean.getIsCollect() == 1) {
                //已收藏
                informationViewHolder.collectedLayout.setVisibility(View.VISIBLE);
            } else {
                //未收藏
                informationViewHolder.collectedLayout.setVisibility(View.GONE);
            }

            // The whole bean rides on the tag so onClick can pass it on without indexing the list.
            informationViewHolder.rootLayout.setTag(informationBean);
            informationViewHolder.rootLayout.setOnClickListener(this);


        } else {
            // 0文章，1视频
            InformationViewHolder informationViewHolder = (InformationViewHolder) holder;
            // Mirror of the article branch with the two layouts' visibility swapped.
            informationViewHolder.rootLayout.setVisibility(View.GONE);
            informationViewHolder.videoLayout.setVisibility(View.VISIBLE);

            informationViewHolder.videoTitleView.setText(informationBean.getTitle());
            informationViewHolder.videoSourceView.setText(informationBean.getArticleFrom());
            if (!TextUtils.isEmpty(informationBean.getOptTime())) {
                informationViewHolder.videoTimeView.setText(DateUtils.formatRelativeDay(informationBean.getOptTime()));
            }
            if (!TextUtils.isEmpty(informationBean.getCoverImg())) {
                // Same cover rule as the article branch: values containing http are loaded
                // directly, others get fdsUrl prepended.
                if (informationBean.getCoverImg().contains("http")) {
                    ImageLoader.with(context).asBitmap().load(informationBean.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(informationViewHolder.videoCoverImage);
                } else {
                    ImageLoader.with(context).asBitmap().load(informationBean.getFdsUrl() + informationBean.getCoverImg()).placeholder(R.mipmap.no_picture_consulting_image).error(R.mipmap.no_picture_consulting_image).into(informationViewHolder.videoCoverImage);
                }

            }

            // The duration value is passed straight to setText with no formatting.
            informationViewHolder.videoDurationView.setText(informationBean.getVideoDuration());

            if (informationBean.getIsCollect() == 1) {
                //已收藏
                informationViewHolder.videoCollectedLayout.setVisibility(View.VISIBLE);
            } else {
                //未收藏
                informationViewHolder.videoCollectedLayout.setVisibility(View.GONE);
            }

            // Tagged on the video layout, whose id is the second case in onClick.
            informationViewHolder.videoLayout.setTag(informationBean);
            informationViewHolder.videoLayout.setOnClickListener(this);
        }


        // Compares against the current list size; for example with 5 items only position 4 hides
        // the divider and shows the spacer. Both views are set in each branch because a holder
        // bound as last may later be reused for a middle row.
        if (position == informationList.size() - 1) {
            //最后一条数据，隐藏分割线，显示底部高度尺寸
            InformationViewHolder informationViewHolder = (InformationViewHolder) holder;
            informationViewHolder.dividerView.setVisibility(View.GONE);
            informationViewHolder.bottomHeightView.setVisibility(View.VISIBLE);
        } else {
            //其他数据，隐藏底部高度尺寸
            InformationViewHolder informationViewHolder = (InformationViewHolder) holder;
            informationViewHolder.dividerView.setVisibility(View.VISIBLE);
            informationViewHolder.bottomHeightView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the article and video layouts route here, and either tag holds the bean set
            // during binding.
            case R.id.rel_counse_list:
            case R.id.rel_counse_list_video_counse:
                // The tag is always an InformationBean because onBindViewHolder sets it on both
                // clickable layouts.
                listener.onInformationSelected((InformationBean) v.getTag());
                break;
        }

    }


    /**
     * 描述：首页资料列表的布局类
     */
    class InformationViewHolder extends RecyclerView.ViewHolder {
        //定义控件
        public RelativeLayout rootLayout;//根布局
        private RoundCornerImageViewShop coverImage;//新闻配图
        private ImageView videoIcon;//视频图标
        private TextView titleView;//新闻title
        private TextView sourceView;//新闻来源
        private TextView timeView;//新闻时间
        private TextView readCountView;//阅读数
        private TextView upvoteView;//点赞数
        private View dividerView;//分割线
        private LinearLayout collectedLayout;//已收藏布局

        /**
         * Alternative root shown instead of rootLayout for non-article items; both exist in every
         * row.
         */
        private RelativeLayout videoLayout;//视频的根布局
        private RoundCornerImageViewShop videoCoverImage;//视频配图
        private TextView videoDurationView;//视频时长
        private TextView videoTitleView;//视频新闻title
        private TextView videoSourceView;//视频新闻来源
        private TextView videoTimeView;//视频新闻时间
        private LinearLayout videoCollectedLayout;//已收藏布局

        private View bottomHeightView;//资料列表底部的高度尺寸

        /**
         * Looks up every child of both layouts once per holder, so binding only toggles visibility
         * and fills values.
         */
        public InformationViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rel_counse_list);
            coverImage = itemView.findViewById(R.id.iv_counse_image);
            videoIcon = itemView.findViewById(R.id.img_counse_video);
            titleView = itemView.findViewById(R.id.tv_counse_title);
            sourceView = itemView.findViewById(R.id.tv_new_souse);
            timeView = itemView.findViewById(R.id.tv_counse_time);
            readCountView = itemView.findViewById(R.id.textView_readingCount);
            upvoteView = itemView.findViewById(R.id.textView_upvote);
            dividerView = itemView.findViewById(R.id.view_line);
            collectedLayout = itemView.findViewById(R.id.ll_already_collected);


            videoLayout = itemView.findViewById(R.id.rel_counse_list_video_counse);
            videoCoverImage = itemView.findViewById(R.id.iv_counse_image_video_counse);
            videoDurationView = itemView.findViewById(R.id.tv_counse_video_duration_counse);
            videoTitleView = itemView.findViewById(R.id.tv_counse_title_video_counse);
            videoSourceView = itemView.findViewById(R.id.tv_new_souse_video_counse);
            videoTimeView = itemView.findViewById(R.id.tv_counse_time_video_counse);
            videoCollectedLayout = itemView.findViewById(R.id.ll_already_collected_video_counse);

            // Spacer shown only under the last row, set in onBindViewHolder.
            bottomHeightView = itemView.findViewById(R.id.view_bottomHeight_message_home);

        }
    }

}
